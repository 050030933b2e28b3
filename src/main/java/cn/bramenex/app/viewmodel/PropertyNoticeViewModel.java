/*
 * Wraps the notice screens' NetService calls: each method builds or takes a request, makes the
 * call and passes it, with the LiveData field it targets, to use or useList from BaseViewModelT.
 * The three paged lists pick a refresh or load-more LiveData by isRefresh and send a page held in
 * a counter on this object. Because the counters start at 1 and load-more advances them first,
 * callers should refresh before loading more. The other calls keep no state, and repeated calls
 * target the same field.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.GetNoticeCollectRequest;
import cn.bramenex.app.net.request.GetNoticeCommentRequest;
import cn.bramenex.app.net.request.GetNoticeDetailRequest;
import cn.bramenex.app.net.request.GetNoticeListRequest;
import cn.bramenex.app.net.request.GetNoticeUnlikeRequest;
import cn.bramenex.app.net.response.GetNoticeCommentAddResponse;
import cn.bramenex.app.net.response.GetNoticeCommentChildListResponse;
import cn.bramenex.app.net.response.GetNoticeCommentListResponse;
import cn.bramenex.app.net.response.GetNoticeDetailResponse;
import cn.bramenex.app.net.response.GetNoticeListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.UploadResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * One page counter serves the notice list and the comment list, and the child-comment list keeps
 * its own. The last of the first two loaded sets the page that the next load-more of either sends.
 */
public class PropertyNoticeViewModel extends BaseViewModelT<NetService> {
    public MutableLiveData<GetNoticeListResponse> refreshNoticeListResponse = new MutableLiveData<>();  //通知列表
    public MutableLiveData<GetNoticeListResponse> loadMoreNoticeListResponse = new MutableLiveData<>();  //通知列表
    public MutableLiveData<GetNoticeDetailResponse> getNoticeDetailResponse = new MutableLiveData<>();  //通知详情
    public MutableLiveData<BaseResponse> unlikeResponse = new MutableLiveData<>();//不喜欢
    public MutableLiveData<BaseResponse> upvoteResponse = new MutableLiveData<>();//点赞
    public MutableLiveData<BaseResponse> collectResponse = new MutableLiveData<>();//收藏
    public MutableLiveData<BaseResponse> collectRemoveResponse = new MutableLiveData<>();//取消收藏
    public MutableLiveData<GetNoticeCommentAddResponse> commentResponse = new MutableLiveData<>();  //通知评论添加
    public MutableLiveData<GetNoticeCommentListResponse> refreshCommentListResponse = new MutableLiveData<>();  //通知评论
    public MutableLiveData<GetNoticeCommentListResponse> loadMoreCommentListResponse = new MutableLiveData<>();  //通知评论
    public MutableLiveData<GetNoticeCommentChildListResponse> refreshCommentChildListResponse = new MutableLiveData<>();  //通知子评论
    public MutableLiveData<GetNoticeCommentChildListResponse> loadMoreCommentChildListResponse = new MutableLiveData<>();  //通知子评论
    public MutableLiveData<UploadResponse> uploadResponse = new MutableLiveData<>();
    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 1, so a load-more sent before any refresh asks for page 2. Only a refresh of the
     * notice or comment list sets it back to 1, and nothing here lowers it, so a load-more whose
     * request fails still leaves it advanced.
     */
    private int page = 1;
    /**
     * Used only by the child-comment list, so loading notices or comments never moves it.
     */
    private int childPage = 1;

    /**
     * houseData must not be null. Its neighborhood, building, unit, floor and room numbers
     * scope the notice list.
     */
    public void getNoticeList(boolean isRefresh, MyHouseResponse.DataBean houseData) {
        MutableLiveData<GetNoticeListResponse> data;
        if (isRefresh) {
            page = 1;
            data = refreshNoticeListResponse;
        } else {
            // Raised before the request is built. After a refresh sends page 1, the next load-more
            // sends 2 and the one after that sends 3.
            page++;
            data = loadMoreNoticeListResponse;
        }
        GetNoticeListRequest getNoticeListRequest = new GetNoticeListRequest(houseData.getNeighborhoodId(), houseData.getBuildingNumber(), houseData.getUnitNumber(), houseData.getFloorNumber(), houseData.getRoomNumber());
        getNoticeListRequest.setCurrPage(page);
        getNoticeListRequest.setPageSize(PAGE_SIZE);
        // The notice list goes through useList, while the detail and action calls below go through
        // use.
        useList(netService.getNoticeList(getNoticeListRequest), data);
    }

    public void getNoticeDetail(long noticeId) {
        // noticeId is wrapped as given. Every call targets the single getNoticeDetailResponse, so
        // overlapping calls for different notices share one field.
        use(netService.getNoticeDetail(new GetNoticeDetailRequest(noticeId)), getNoticeDetailResponse);
    }

    public void unlikeNotice(GetNoticeUnlikeRequest request) {
        // Unlike and upvote take the same GetNoticeUnlikeRequest type but target separate
        // LiveData, so observers can tell which action a reply belongs to.
        use(netService.unlikeNotice(request), unlikeResponse);
    }

    public void upvoteNotice(GetNoticeUnlikeRequest request) {
        use(netService.upvoteNotice(request), upvoteResponse);
    }

    public void collectNotice(GetNoticeCollectRequest request) {
        // Collect and remove-collect share GetNoticeCollectRequest and differ only in the
        // NetService call and the target LiveData.
        use(netService.collectNotice(request), collectResponse);
    }

    public void collectRemoveNotice(GetNoticeCollectRequest request) {
        use(netService.collectRemoveNotice(request), collectRemoveResponse);
    }

    public void commentNotice(GetNoticeCommentRequest request) {
        use(netService.commentNotice(request), commentResponse);
    }

    /**
     * This pages the same way as the notice list. relateType is sent as given, with no check on its
     * value.
     */
    public void commentListNotice(boolean isRefresh, long noticeId, String relateType) {
        MutableLiveData<GetNoticeCommentListResponse> data;
        if (isRefresh) {
            page = 1;
            data = refreshCommentListResponse;
        } else {
            page++;
            data = loadMoreCommentListResponse;
        }
        // The arguments go as separate values rather than a request object: relateType, noticeId,
        // the current page and the fixed size of 10.
        use(netService.commentListNotice(relateType, noticeId, page, PAGE_SIZE), data);
    }

    public void commentChildListNotice(boolean isRefresh, long messageId) {
        MutableLiveData<GetNoticeCommentChildListResponse> data;
        if (isRefresh) {
            // A refresh sets the child counter to 2, not 1. The refresh sends page 2, the next
            // load-more sends 3, then 4.
            childPage = 2;
            data = refreshCommentChildListResponse;
        } else {
            childPage++;
            data = loadMoreCommentChildListResponse;
        }
        // Child pages are sent with a size of 5, written inline here, not PAGE_SIZE.
        use(netService.commentChildListNotice(messageId, childPage, 5), data);
    }

    public void uploadCommentImg(List<MultipartBody.Part> requestBody) {
        // The multipart parts are passed on unchanged. The reply targets uploadResponse, apart
        // from commentResponse.
        use(netService.uploadCommentImg(requestBody), uploadResponse);
    }



}
