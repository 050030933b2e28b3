/*
 * Sends the shop-owner screens' network calls through the inherited netService and puts each
 * result into a public MutableLiveData that the UI observes. Every method builds one NetService
 * call and passes it, with its target LiveData, to the inherited useList, and none returns a
 * value. Four lists (income records, evaluations, orders and sale orders) are paged through one
 * shared page counter, and each sends refresh and load-more results to separate LiveData. Refresh
 * a list before loading more of it, because a load-more only advances whatever page the last paged
 * call left.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.BindingWxAccountRequest;
import cn.bramenex.app.net.request.MyProxyCancelRequest;
import cn.bramenex.app.net.request.MyProxyStatusRequest;
import cn.bramenex.app.net.request.MyShopEvaluationRequest;
import cn.bramenex.app.net.response.FitFeeStatusResponse;
import cn.bramenex.app.net.response.MyBindWxResponse;
import cn.bramenex.app.net.response.MyIncomeDataResponse;
import cn.bramenex.app.net.response.MyIncomeInfoResponse;
import cn.bramenex.app.net.response.MyIncomeResponse;
import cn.bramenex.app.net.response.MyShopEvaluationInfoResponse;
import cn.bramenex.app.net.response.MyShopEvaluationResponse;
import cn.bramenex.app.net.response.MyShopInfoResponse;
import cn.bramenex.app.net.response.MyShopListResponse;
import cn.bramenex.app.net.response.MyShopOrderInfoResponse;
import cn.bramenex.app.net.response.MyShopOrderResponse;
import cn.bramenex.app.net.response.MyShopSaleOrderInfoResponse;
import cn.bramenex.app.net.response.MyShopSaleOrderResponse;
import cn.bramenex.app.net.response.SMyGoodsInfoResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class ShopMyModel extends BaseViewModelT<NetService> {
    /**
     * Rows per page, sent by all four paged methods; a refresh followed by two load-mores covers
     * at most 30 rows.
     */
    private static final int PAGE_SIZE=10;
    public MutableLiveData<MyShopListResponse> shopListResponse = new MutableLiveData<>();
    public MutableLiveData<MyShopInfoResponse> shopInfoResponse = new MutableLiveData<>();
    public MutableLiveData<SMyGoodsInfoResponse> goodsInfoResponse = new MutableLiveData<>();

    public MutableLiveData<MyBindWxResponse> ifBindWxAccountResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> bindWxAccountResponse = new MutableLiveData<>();

    /**
     * Filled by myProxyStatus; the two fields below are filled by queryTransferStatus and
     * myProxyCancel.
     */
    public MutableLiveData<FitFeeStatusResponse> myProxyStatusResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> queryFitFeeResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> myProxyCancelResponse = new MutableLiveData<>();

    public MutableLiveData<MyIncomeDataResponse> myProxyIncomeStatisticsResponse = new MutableLiveData<>();
    public MutableLiveData<MyIncomeResponse> incomeRefreshRecordResponse = new MutableLiveData<>();
    public MutableLiveData<MyIncomeResponse> incomeLoadMoreRecordResponse = new MutableLiveData<>();
    /**
     * Filled by myShopIncomeRecordInfo with one record's detail; no paged call writes to it.
     */
    public MutableLiveData<MyIncomeInfoResponse> myShopRecordInfoResponse = new MutableLiveData<>();

    public MutableLiveData<MyShopEvaluationResponse> evaluationRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<MyShopEvaluationResponse> evaluationLoadMoreResponse = new MutableLiveData<>();
    /**
     * Filled by myShopEvaluationInfo for a single commentId; it takes no part in paging.
     */
    public MutableLiveData<MyShopEvaluationInfoResponse> evaluationInfoMoreResponse = new MutableLiveData<>();

    public MutableLiveData<MyShopOrderResponse> orderRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<MyShopOrderResponse> orderLoadMoreResponse = new MutableLiveData<>();
    public MutableLiveData<MyShopOrderInfoResponse> orderInfoMoreResponse = new MutableLiveData<>();

    public MutableLiveData<MyShopSaleOrderResponse> orderSaleRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<MyShopSaleOrderResponse> orderSaleLoadMoreResponse = new MutableLiveData<>();
    public MutableLiveData<MyShopSaleOrderInfoResponse> orderSaleInfoResponse = new MutableLiveData<>();
    /**
     * One counter shared by myShopIncomeRecord, myShopEvaluation, myShopOrder and myShopSaleOrder.
     * A refresh of any of them resets it for all, and a load-more on one list continues from the
     * page another list left. After an order refresh and one order load-more (page 2), an
     * evaluation load-more asks for page 3.
     */
    private int page=1;

    public void getMyShopList(long uid) {
        useList(netService.getMyShopList(uid), shopListResponse);
    }

    public void getMyShopInfo(String shopId, String stageId) {
        useList(netService.getMyShopInfo(shopId, stageId), shopInfoResponse);
    }

    public void getMyShopGoodsInfo(String goodsId, String stageId) {
        useList(netService.getMyShopGoodsInfo(goodsId, stageId), goodsInfoResponse);
    }

    public void ifBindWxAccount(long custId) {
        useList(netService.ifBindWxAccount(custId), ifBindWxAccountResponse);
    }

    public void bindingWxAccount(BindingWxAccountRequest request) {
        useList(netService.bindingWxAccount(request), bindWxAccountResponse);
    }

    public void myProxyStatus(MyProxyStatusRequest request) {
        useList(netService.myProxyStatus(request), myProxyStatusResponse);
    }

    public void queryTransferStatus(String outBatchNo){
        useList(netService.queryTransferStatus(outBatchNo), queryFitFeeResponse);
    }

    public void myProxyCancel(MyProxyCancelRequest request){
        useList(netService.myProxyCancel(request), myProxyCancelResponse);
    }

    public void myShopIncomeStatistics(long custId,int year,int month){
        useList(netService.myShopIncomeStatistics(custId, year, month), myProxyIncomeStatisticsResponse);
    }

    /**
     * On refresh, page is set to 1 and the result goes to incomeRefreshRecordResponse. Otherwise
     * page is raised before the call and the result goes to incomeLoadMoreRecordResponse, so a
     * refresh and two load-mores request pages 1, 2 and 3. Nothing here lowers page again, so a
     * load-more repeated after a failed one asks for the page after that.
     */
    public void myShopIncomeRecord(boolean Refresh,long custId,int year,int month){
        MutableLiveData<MyIncomeResponse> liveData;
        if (Refresh){
            page=1;
            liveData=incomeRefreshRecordResponse;
        }else {
            page++;
            liveData=incomeLoadMoreRecordResponse;
        }
        useList(netService.myShopIncomeRecord(custId, year, month, page, PAGE_SIZE), liveData);
    }

    public void myShopIncomeRecordInfo(String orderId,String orderType){
        useList(netService.myShopIncomeRecordInfo(orderId, orderType), myShopRecordInfoResponse);
    }

    /**
     * Writes the chosen page and PAGE_SIZE into the caller's request object, replacing any values
     * already there, so the caller's object is changed by this call. The page and the target
     * LiveData are picked by the same refresh/load-more rule as myShopIncomeRecord.
     */
    public void myShopEvaluation(boolean Refresh,MyShopEvaluationRequest request){
        MutableLiveData<MyShopEvaluationResponse> liveData;
        if (Refresh){
            page=1;
            liveData=evaluationRefreshResponse;
        }else {
            page++;
            liveData=evaluationLoadMoreResponse;
        }
        request.setPageNum(page);
        request.setPageSize(PAGE_SIZE);
        useList(netService.myShopEvaluation(request), liveData);
    }

    public void myShopEvaluationInfo(String commentId){
        useList(netService.myShopEvaluationInfo(commentId), evaluationInfoMoreResponse);
    }

    /**
     * Uses the same paging rule. The orderId string is passed through unchanged with every page.
     */
    public void myShopOrder(boolean Refresh,long custId,String orderId){
        MutableLiveData<MyShopOrderResponse> liveData;
        if (Refresh){
            page=1;
            liveData=orderRefreshResponse;
        }else {
            page++;
            liveData=orderLoadMoreResponse;
        }
        useList(netService.myShopOrder(custId, orderId, page, PAGE_SIZE), liveData);
    }

    public void myShopOrderInfo(String orderId){
        useList(netService.myShopOrderInfo(orderId), orderInfoMoreResponse);
    }

    /**
     * Pages like myShopOrder but posts to the orderSale pair. Because the counter is shared,
     * switching between the order and sale-order lists needs a refresh first.
     */
    public void myShopSaleOrder(boolean Refresh,long custId,String orderId){
        MutableLiveData<MyShopSaleOrderResponse> liveData;
        if (Refresh){
            page=1;
            liveData=orderSaleRefreshResponse;
        }else {
            page++;
            liveData=orderSaleLoadMoreResponse;
        }
        useList(netService.myShopSaleOrder(custId, orderId, page, PAGE_SIZE),
                liveData);
    }

    public void myShopSaleOrderInfo(String orderId){
        useList(netService.myShopSaleOrderInfo(orderId), orderSaleInfoResponse);
    }
}
