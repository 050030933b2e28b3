/*
 * Wraps the network calls behind opening a shop: browsing listings and goods, identity checks, fee
 * lookup, order creation, pay-status checks and image upload. Each method passes one NetService
 * call and its result LiveData to the inherited useList. Only the shop list is paged; it keeps its
 * own counter and splits refresh and load-more results across two LiveData.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.CommonCustIdRequest;
import cn.bramenex.app.net.request.OpenShopOrderCreateRequest;
import cn.bramenex.app.net.request.OpenShopPayStatusRequest;
import cn.bramenex.app.net.request.UserAuthRequest;
import cn.bramenex.app.net.response.AgentOrderResponse;
import cn.bramenex.app.net.response.AuthAndCanProxyResponse;
import cn.bramenex.app.net.response.OpenShopPitFeeResponse;
import cn.bramenex.app.net.response.SOpenGoodsInfoResponse;
import cn.bramenex.app.net.response.ShopOpenInfoResponse;
import cn.bramenex.app.net.response.ShopOpenListResponse;
import cn.bramenex.app.net.response.UploadResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

import okhttp3.MultipartBody;

public class ShopOpenModel extends BaseViewModelT<NetService> {
    /**
     * Rows per request for getOpenShopList, the only paged call in this class.
     */
    private static final int PAGE_SIZE=10;
    public MutableLiveData<ShopOpenListResponse> shopRefreshListResponse = new MutableLiveData<>();
    public MutableLiveData<ShopOpenListResponse> shopLoadMoreListResponse = new MutableLiveData<>();

    public MutableLiveData<ShopOpenInfoResponse> shopInfoResponse = new MutableLiveData<>();
    public MutableLiveData<SOpenGoodsInfoResponse> shopGoodsInfoResponse = new MutableLiveData<>();

    /**
     * Filled by ifAuthAndCanProxy; userAuth writes its plain BaseResponse to the field below.
     */
    public MutableLiveData<AuthAndCanProxyResponse> isProxyResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> userAuthResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> agencyAgreementResponse = new MutableLiveData<>();
    /**
     * Filled by openShopPitFee, which passes scope and neighborhoodId to the service as given.
     */
    public MutableLiveData<OpenShopPitFeeResponse> shopPitFeeResponse = new MutableLiveData<>();

    public MutableLiveData<AgentOrderResponse> orderCreateResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> orderStatusResponse = new MutableLiveData<>();
    public MutableLiveData<UploadResponse> imgResponse = new MutableLiveData<>();
    /**
     * Used only by getOpenShopList. It is raised before a load-more request and nothing here
     * lowers it, so a load-more repeated after an error asks for the following page rather than
     * the same one.
     */
    private int page=1;

    /**
     * The shopName, stageId and neighborhoodId filters are sent with every page, but only a refresh resets the page
     * count. With PAGE_SIZE 10, a refresh followed by two load-mores requests pages 1, 2 and 3 of
     * ten each.
     */
    public void getOpenShopList(boolean Refresh,String shopName,String stageId,String neighborhoodId) {
        MutableLiveData<ShopOpenListResponse> liveData;
        if (Refresh){
            page=1;
            liveData=shopRefreshListResponse;
        }else {
            page++;
            liveData=shopLoadMoreListResponse;
        }
        useList(netService.getOpenShopList(shopName, stageId, neighborhoodId, page, PAGE_SIZE), liveData);
    }

    public void getOpenShopInfo(String shopId,String stageId) {
        useList(netService.getOpenShopInfo(shopId, stageId), shopInfoResponse);
    }

    public void getOpenShopGoodsInfo(String goodsId,String stageId){
        useList(netService.getOpenShopGoodsInfo(goodsId, stageId), shopGoodsInfoResponse);
    }

    public void ifAuthAndCanProxy(CommonCustIdRequest request) {
        useList(netService.ifAuthAndCanProxy(request), isProxyResponse);
    }

    public void userAuth(UserAuthRequest request) {
        useList(netService.userAuth(request), userAuthResponse);
    }

    public void openShopPitFee(String scope,String neighborhoodId){
        useList(netService.openShopPitFee(scope, neighborhoodId), shopPitFeeResponse);
    }

    public void createAgencyOrder(OpenShopOrderCreateRequest request){
        useList(netService.createAgencyOrder(request), orderCreateResponse);
    }

    /**
     * The pay-status result is a plain BaseResponse, kept apart from the AgentOrderResponse that
     * createAgencyOrder posts to orderCreateResponse.
     */
    public void openShopPayStatus(OpenShopPayStatusRequest request){
        useList(netService.openShopPayStatus(request), orderStatusResponse);
    }

    /**
     * Uploads of every type post to the same imgResponse, so an observer gets each result in turn
     * without the type value that produced it.
     */
    public void uploadOpenShopImg(List<MultipartBody.Part> part,int type) {
        useList(netService.uploadOpenShopImg(part, type), imgResponse);
    }
}
