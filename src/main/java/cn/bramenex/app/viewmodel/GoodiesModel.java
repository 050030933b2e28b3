/*
 * Drives the second-hand goods screens. It pages the goods list, first-level comments and
 * second-level comments, and reads, adds, deletes, changes the status of or comments on a single
 * item. Every request goes through the inherited useList helper into a LiveData that screens
 * observe. The three paged methods share one page counter, so a refresh or load-more in one moves
 * the position that the next call to any other starts from.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.GoodiesAddRequest;
import cn.bramenex.app.net.request.GoodiesMessageRequest;
import cn.bramenex.app.net.request.GoodiesStatusRequest;
import cn.bramenex.app.net.response.GoodiesCommentResponse;
import cn.bramenex.app.net.response.GoodiesCommentTwoResponse;
import cn.bramenex.app.net.response.GoodiesInfoResponse;
import cn.bramenex.app.net.response.GoodiesListResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class GoodiesModel extends BaseViewModelT<NetService> {

    /**
     * goodiesList posts page 1 here and every later page to loadMoreListResponse.
     */
    public MutableLiveData<GoodiesListResponse> refreshListResponse = new MutableLiveData<>();
    public MutableLiveData<GoodiesListResponse> loadMoreListResponse = new MutableLiveData<>();
    public MutableLiveData<GoodiesInfoResponse> infoResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> addResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> delResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> statusResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> messageResponse = new MutableLiveData<>();

    /**
     * goodiesMessageFirstList posts page 1 here and later pages to firstLoadMoreResponse.
     */
    public MutableLiveData<GoodiesCommentResponse> firstRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<GoodiesCommentResponse> firstLoadMoreResponse = new MutableLiveData<>();

    /**
     * goodiesMessageTwoList posts page 1 here and later pages to twoLoadMoreResponse.
     */
    public MutableLiveData<GoodiesCommentTwoResponse> twoRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<GoodiesCommentTwoResponse> twoLoadMoreResponse = new MutableLiveData<>();

    private static final int PAGE_SIZE = 10;
    /**
     * Shared counter for all three paged methods, starting at 1.
     */
    private int page = 1;

    /**
     * Example: a refresh asks for page 1 with size 10; the next load-more asks for page 2 for this
     * neighborhood and customer.
     */
    public void goodiesList(boolean isRefresh, String neighborhoodId, String custId) {
        MutableLiveData<GoodiesListResponse> response;
        if (isRefresh) {
            page = 1;
            response = refreshListResponse;
        } else {
            // The counter moves before the request and is not rolled back here if the request
            // fails.
            page++;
            response = loadMoreListResponse;
        }
        useList(netService.goodiesList(neighborhoodId, custId, page, PAGE_SIZE), response);
    }

    public void goodiesInfo(String id) {
        useList(netService.goodiesInfo(id), infoResponse);
    }

    public void goodiesAdd(GoodiesAddRequest request) {
        useList(netService.goodiesAdd(request), addResponse);
    }

    public void goodiesDel(String id) {
        useList(netService.goodiesDel(id), delResponse);
    }

    public void goodiesStatus(GoodiesStatusRequest request) {
        useList(netService.goodiesStatus(request), statusResponse);
    }

    public void goodiesMessage(GoodiesMessageRequest request) {
        useList(netService.goodiesMessage(request), messageResponse);
    }

    /**
     * 二手物品评论
     */
    public void goodiesMessageFirstList(boolean isRefresh, String articleId) {
        // Pages comments of articleId on the shared counter. So a refresh here followed by a
        // load-more in goodiesList asks for page 2 of the goods list.
        MutableLiveData<GoodiesCommentResponse> response;
        if (isRefresh) {
            page = 1;
            response = firstRefreshResponse;
        } else {
            page++;
            response = firstLoadMoreResponse;
        }
        useList(netService.goodiesMessageFirstList(articleId, page, PAGE_SIZE), response);
    }

    /**
     * 二手物品评论二级
     */
    public void goodiesMessageTwoList(boolean isRefresh, String messageId) {
        // Second-level comments of messageId, paged the same way as goodiesList.
        MutableLiveData<GoodiesCommentTwoResponse> response;
        // Resets the counter that goodiesList and goodiesMessageFirstList also use.
        if (isRefresh) {
            page = 1;
            response = twoRefreshResponse;
        } else {
            page++;
            response = twoLoadMoreResponse;
        }
        useList(netService.goodiesMessageTwoList(messageId, page, PAGE_SIZE), response);
    }
}
