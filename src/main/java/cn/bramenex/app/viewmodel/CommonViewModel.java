/*
 * Forwards app-wide requests to the injected NetService: update checks, token refresh, uploads,
 * face features, agreements, reports, customer service, neighborhood sales and qualification
 * listings. Each reply goes to a public MutableLiveData that screens observe. Most methods pass
 * their arguments, raw or wrapped in a request object, to NetService, then hand that call and its
 * target LiveData to the inherited use or useAll helper. Only checkUpdate subscribes by itself,
 * after reading the installed package. The report list and the qualification list share one page
 * counter, so a refresh of either resets paging for both.
 */
package cn.bramenex.app.viewmodel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.CheckUpdateRequest;
import cn.bramenex.app.net.request.CustomerServiceRequest;
import cn.bramenex.app.net.request.GetFeatureStatusRequest;
import cn.bramenex.app.net.request.ReportAddRequest;
import cn.bramenex.app.net.request.ReportListRequest;
import cn.bramenex.app.net.request.SetFeatureRequest;
import cn.bramenex.app.net.response.Agreement1Response;
import cn.bramenex.app.net.response.AgreementResponse;
import cn.bramenex.app.net.response.CheckUpdateResponse;
import cn.bramenex.app.net.response.CustomerServiceResponse;
import cn.bramenex.app.net.response.NeighborSaleResponse;
import cn.bramenex.app.net.response.QualificationResponse;
import cn.bramenex.app.net.response.ReportListResponse;
import cn.bramenex.app.net.response.ReportTypeResponse;
import cn.bramenex.app.net.response.UpdateTokenResponse;
import cn.bramenex.app.net.response.UploadResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.common.net.response.BaseStringResponse;

import java.util.List;

import okhttp3.MultipartBody;

public class CommonViewModel extends BaseViewModelT<NetService> {
    public MutableLiveData<UploadResponse> uploadResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> uploadFaceImgResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> setFeatureResponse = new MutableLiveData<>();
    public MutableLiveData<BaseStringResponse> getFeatureStatusResponse = new MutableLiveData<>();
    public MutableLiveData<CheckUpdateResponse> checkUpdateResponse = new MutableLiveData<>();
    public MutableLiveData<UpdateTokenResponse> updateTokenResponse = new MutableLiveData<>();
    public MutableLiveData<AgreementResponse> agreementResponse = new MutableLiveData<>();
    public MutableLiveData<Agreement1Response> agreement1Response = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> reportAddResponse = new MutableLiveData<>();
    public MutableLiveData<CustomerServiceResponse> msgResponse = new MutableLiveData<>();
    public MutableLiveData<ReportTypeResponse> reportTypeResponse = new MutableLiveData<>();
    /**
     * getReportList posts page 1 replies here and every later page to reportLoadMoreListResponse.
     */
    public MutableLiveData<ReportListResponse> reportRefreshListResponse = new MutableLiveData<>();
    public MutableLiveData<ReportListResponse> reportLoadMoreListResponse = new MutableLiveData<>();

    public MutableLiveData<NeighborSaleResponse> neighborSaleResponse = new MutableLiveData<>();
    /**
     * enterpriseQualification posts page 1 replies here and later pages to
     * qualificationLoadMoreResponse.
     */
    public MutableLiveData<QualificationResponse> qualificationRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<QualificationResponse> qualificationLoadMoreResponse = new MutableLiveData<>();

    /**
     * Fixed page size for both paged calls in this class.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Last page requested, starting at 1 before any call; getReportList and
     * enterpriseQualification both read and change it.
     */
    private int page = 1;

    public void updateToken() {
        use(netService.updateToken(), updateTokenResponse);
    }

    /**
     * Reads the running app's own package name and versionName from PackageManager and sends them
     * in the update check.
     */
    public void checkUpdate(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // The second argument is the fixed text "4", whatever device or build is running.
            CheckUpdateRequest request = new CheckUpdateRequest(info.packageName, "4", info.versionName);

            // setValue is LiveData's main-thread setter, so this success callback needs to run on
            // the main thread; errors go to the inherited onThrowable.
            use(netService.checkUpdate(request))
                    .subscribe(response -> checkUpdateResponse.setValue(response),
                            throwable -> onThrowable(throwable));
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the stack trace is printed, no request is
            // sent and checkUpdateResponse keeps its old value.
            e.printStackTrace();
        }
    }

    public void upload(List<MultipartBody.Part> parts) {
        use(netService.upload(parts), uploadResponse);
    }

    public void uploadFaceImg(List<MultipartBody.Part> parts) {
        useAll(netService.uploadFaceImg(parts), uploadFaceImgResponse);
    }

    public void setFeature(String custId) {
        useAll(netService.setFeature(new SetFeatureRequest(custId)), setFeatureResponse);
    }

    public void getFeatureStatus(String custId) {
        useAll(netService.getFeatureStatus(new GetFeatureStatusRequest(custId)), getFeatureStatusResponse);
    }

    public void getAgreement(String agreementType, String useScope) {
        use(netService.getAgreement(agreementType, useScope), agreementResponse);
    }

    public void agencyAgreement(String pitFeeId, String shopName, String userName, String neighborhoodName) {
        // The first argument is always the fixed text "6"; the reply lands in agreement1Response,
        // not agreementResponse.
        use(netService.agencyAgreement("6", pitFeeId, shopName, userName, neighborhoodName), agreement1Response);
    }

    public void getReportTypeList(String reportType) {
        use(netService.getReportTypeList(reportType), reportTypeResponse);
    }

    public void addReport(ReportAddRequest request) {
        use(netService.addReport(request), reportAddResponse);
    }

    /**
     * Refresh resets the counter to 1 and targets reportRefreshListResponse; load-more bumps it
     * and targets the load-more LiveData. Example: refresh asks for page 1, then two load-mores
     * ask for pages 2 and 3, each with size 10.
     */
    public void getReportList(boolean isRefresh, long custId) {
        MutableLiveData<ReportListResponse> response;
        if (isRefresh) {
            page = 1;
            response = reportRefreshListResponse;
        } else {
            // The counter moves before the request is sent, and nothing here rolls it back if the
            // request fails.
            page++;
            response = reportLoadMoreListResponse;
        }
        use(netService.getReportList(new ReportListRequest(custId, page, PAGE_SIZE)), response);
    }

    public void purchaseCustomerService(String neighborhoodId) {
        use(netService.purchaseCustomerService(new CustomerServiceRequest(neighborhoodId)), msgResponse);
    }

    public void neighborInfoSale(String neighborhoodId) {
        use(netService.neighborInfoSale(neighborhoodId), neighborSaleResponse);
    }

    /**
     * Pages exactly like getReportList, but on the shared counter. So after getReportList has
     * reached page 3, a load-more here asks for page 4.
     */
    public void enterpriseQualification(boolean isRefresh) {
        MutableLiveData<QualificationResponse> response;
        if (isRefresh) {
            page = 1;
            response = qualificationRefreshResponse;
        } else {
            page++;
            response = qualificationLoadMoreResponse;
        }
        use(netService.enterpriseQualification(page, PAGE_SIZE), response);
    }
}
