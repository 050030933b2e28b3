package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.response.GoodsConfListResponse;
import cn.bramenex.app.net.response.SHomeGoodsInfoResponse;
import cn.bramenex.app.net.response.SHomeGoodsListResponse;
import cn.bramenex.app.net.response.SHomeReviewLabelResponse;
import cn.bramenex.app.net.response.SHomeReviewListResponse;
import cn.bramenex.app.net.response.ShopHomeEvaluateNumResponse;
import cn.bramenex.app.net.response.ShopHomeInfoResponse;
import cn.bramenex.app.net.response.ShopHomeListResponse;
import cn.bramenex.app.net.response.ShopHomeNumResponse;
import cn.bramenex.common.base.BaseViewModelT;

/**
 * The shop, goods and review lists each keep their own page counter, so loading one of them does
 * not move the page that the next load-more of the others sends.
 */
public class ShopHomeModel extends BaseViewModelT<NetService> {
    public MutableLiveData<ShopHomeListResponse> shopRefreshListResponse = new MutableLiveData<>();  //门店列表
    public MutableLiveData<ShopHomeListResponse> shopLoadMoreListResponse = new MutableLiveData<>();  //门店列表
    public MutableLiveData<ShopHomeInfoResponse> shopInfoResponse = new MutableLiveData<>();  //门店详情（普通店铺和积分兑换）
    public MutableLiveData<ShopHomeNumResponse> shopNumResponse = new MutableLiveData<>();  //门店-商品和门店评价数量
    public MutableLiveData<SHomeGoodsListResponse> goodsRefreshListResponse = new MutableLiveData<>();  //商品列表-积分兑换商品列表
    public MutableLiveData<SHomeGoodsListResponse> goodsLoadMoreListResponse = new MutableLiveData<>();  //商品列表-积分兑换商品列表
    public MutableLiveData<SHomeGoodsInfoResponse> goodsInfoResponse = new MutableLiveData<>();  //商品详情
    public MutableLiveData<SHomeReviewListResponse> evaluateRefreshListResponse = new MutableLiveData<>();  //评论列表
    public MutableLiveData<SHomeReviewListResponse> evaluateLoadMoreListResponse = new MutableLiveData<>();  //评论列表
    public MutableLiveData<SHomeReviewLabelResponse> evaluateLabelResponse = new MutableLiveData<>();  //评论标签
    public MutableLiveData<ShopHomeEvaluateNumResponse> evaluateNumResponse = new MutableLiveData<>();  //评论数量统计
    public MutableLiveData<GoodsConfListResponse> goodsConfListResponse = new MutableLiveData<>();  //配置列表
    private static final int PAGE_SIZE = 10;
    private int page = 1;
    private int goodsPage = 1;
    private int evaluatePage = 1;

    //门店列表
    public void getShopList(boolean isRefresh, String shopName, String stageId, String neighborhoodId) {
        // A refresh requests page 1 into shopRefreshListResponse. A load-more increments page
        // first and posts to shopLoadMoreListResponse. With PAGE_SIZE at 10, page 3 covers items
        // 21 to 30.
        MutableLiveData<ShopHomeListResponse> data;
        if (isRefresh) {
            page = 1;
            data = shopRefreshListResponse;
        } else {
            page++;
            data = shopLoadMoreListResponse;
        }
        useList(netService.getShopList(shopName, stageId, neighborhoodId, page, PAGE_SIZE), data);
    }

    //商品和门店评价数量
    public void getShopGoodsAndEvaluateNum(String shopCode, String stageId) {
        useList(netService.getShopGoodsAndEvaluateNum(shopCode, stageId), shopNumResponse);
    }

    //门店详情（普通店铺和积分兑换）
    public void getShopInfo(String neighborhoodShopId) {
        useList(netService.getShopInfo(neighborhoodShopId), shopInfoResponse);
    }

    //商品列表（按价格排序）
    public void getShopGoodsList(boolean isRefresh, String shopCode, String stageId,
                                 String neighborhoodId, long goodsConfId) {
        // goodsConfId is sent as given, with no range check here.
        MutableLiveData<SHomeGoodsListResponse> data;
        if (isRefresh) {
            goodsPage = 1;
            data = goodsRefreshListResponse;
        } else {
            goodsPage++;
            data = goodsLoadMoreListResponse;
        }
        useList(netService.getShopGoodsList(shopCode, stageId, neighborhoodId, goodsConfId, goodsPage, PAGE_SIZE), data);
    }
    //商品列表
    public void getShopGoodsList(boolean isRefresh, String shopCode, String stageId,
                                 String neighborhoodId) {
        // This works like the price-sorted overload but sends null for goodsConfId. Both overloads
        // fill the same goods LiveData and share goodsPage, so switching overloads mid-list keeps
        // counting from the current page.
        MutableLiveData<SHomeGoodsListResponse> data;
        if (isRefresh) {
            goodsPage = 1;
            data = goodsRefreshListResponse;
        } else {
            goodsPage++;
            data = goodsLoadMoreListResponse;
        }
        useList(netService.getShopGoodsList(shopCode, stageId, neighborhoodId, null, goodsPage, PAGE_SIZE), data);
    }

    //商品详情
    public void getShopGoodsInfo(String goodsId, String stageId) {
        useList(netService.getShopGoodsInfo(goodsId, stageId), goodsInfoResponse);
    }

    //评论列表(普通店铺和积分兑换)
    public void getShopEvaluateList(boolean isRefresh, String shopCode, String type) {
        // This pages like the shop list. shopCode and type are passed through unchanged, and a
        // new type only starts from page 1 when isRefresh is true.
        MutableLiveData<SHomeReviewListResponse> data;
        if (isRefresh) {
            evaluatePage = 1;
            data = evaluateRefreshListResponse;
        } else {
            evaluatePage++;
            data = evaluateLoadMoreListResponse;
        }
        useList(netService.getShopEvaluateList(shopCode, type, evaluatePage, PAGE_SIZE), data);
    }

    //评论数量统计
    public void evaluateNumStatistics(String shopCode) {
        // The counts depend only on shopCode. Every call overwrites evaluateNumResponse.
        useList(netService.evaluateNumStatistics(shopCode), evaluateNumResponse);
    }

    //评论标签统计
    public void getShopEvaluateLabel(String shopCode, String type) {
        useList(netService.getShopEvaluateLabel(shopCode, type), evaluateLabelResponse);
    }

    //配置列表
    public void getGoodsConfList() {
        useList(netService.getGoodsConfList(), goodsConfListResponse);
    }
}
