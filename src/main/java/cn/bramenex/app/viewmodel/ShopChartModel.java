/*
 * Sends the shop cart calls: fetching the cart for a shop id and user id, posting a
 * ShopCartAddRequest, posting add-num and minus-num requests built on a goods-id request, and
 * deleting through a goods-id list request. Each method passes its call with its own LiveData to
 * useList, and none keeps state between calls.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.ShopCartAddRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdListRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdRequest;
import cn.bramenex.app.net.response.MyShopChartResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class ShopChartModel extends BaseViewModelT<NetService> {
    public MutableLiveData<MyShopChartResponse> shopCartResponse = new MutableLiveData<>();  //门店-购物车
    /**
     * Shares the inline comment of shopCartResponse, but it is the target of postShopCart and is
     * typed only as BaseResponse.
     */
    public MutableLiveData<BaseResponse> shopCartPostResponse = new MutableLiveData<>();  //门店-购物车
    public MutableLiveData<BaseResponse> shopCartAddNumResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> shopCartMinusNumResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> shopCartDelResponse = new MutableLiveData<>();

    /**
     * The shop id is a String, as in the shop calls in ShopHomeModel; the user id is a long.
     */
    public void getShopCart(String shopId,long userId) {
        useList(netService.getShopCart(shopId,userId), shopCartResponse);
    }

    public void postShopCart(ShopCartAddRequest request) {
        useList(netService.postShopCart(request), shopCartPostResponse);
    }

    public void postShopCartAddNum(ShopCartGoodsIdRequest request) {
        // Add-num and minus-num take the same ShopCartGoodsIdRequest type and differ only in the
        // NetService call and the LiveData they target.
        useList(netService.postShopCartAddNum(request), shopCartAddNumResponse);
    }

    public void postShopCartMinusNum(ShopCartGoodsIdRequest request) {
        useList(netService.postShopCartMinusNum(request), shopCartMinusNumResponse);
    }

    public void postShopCartDel(ShopCartGoodsIdListRequest request) {
        // Deletion takes the list form of the goods-id request, unlike the two count calls above.
        useList(netService.postShopCartDel(request), shopCartDelResponse);
    }
}
