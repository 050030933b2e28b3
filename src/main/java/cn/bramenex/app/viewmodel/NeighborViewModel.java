/*
 * Backs the neighborhood feed screens by turning screen actions into NetService calls and passing
 * each call with a target LiveData to the inherited use method, which the screens observe. Paged
 * lists come in refresh/load-more pairs: the boolean first picks which of two LiveData fields
 * receives the page, and whether the page counter is reset or advanced before the request is
 * built. Most paged lists step one shared counter, page, while the first-level and second-level
 * comment lists keep their own counters. Non-paged actions such as posting, liking, following,
 * collecting, pinning, deleting and the notification switches forward a request or id to one
 * dedicated field.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.GetNeighborhoodAddCollectRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddCommentLikeRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddInterestRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddTopRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommentAddRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommentRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommonCustIdRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommonIdRequest;
import cn.bramenex.app.net.request.GetNeighborhoodInfoRequest;
import cn.bramenex.app.net.request.GetNeighborhoodListHomePageRequest;
import cn.bramenex.app.net.request.GetNeighborhoodListRequest;
import cn.bramenex.app.net.request.NeighborAddRequest;
import cn.bramenex.app.net.response.GetNeighborHomePageResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborAddCommentResponse;
import cn.bramenex.app.net.response.NeighborCollectResponse;
import cn.bramenex.app.net.response.NeighborCommentResponse;
import cn.bramenex.app.net.response.NeighborCommentTwoResponse;
import cn.bramenex.app.net.response.NeighborHomePageInfoResponse;
import cn.bramenex.app.net.response.NeighborHomePageResponse;
import cn.bramenex.app.net.response.NeighborInfoResponse;
import cn.bramenex.app.net.response.NeighborInterestResponse;
import cn.bramenex.app.net.response.NeighborListResponse;
import cn.bramenex.app.net.response.NeighborOnOffResponse;
import cn.bramenex.app.net.response.NeighborTagResponse;
import cn.bramenex.app.net.response.UploadResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @desc: 邻里
 */
public class NeighborViewModel extends BaseViewModelT<NetService> {
    /**
     * The page size of every paged list here except the second-level comments, which pass 5.
     */
    private  static final int PAGE_SIZE=10;
    /**
     * Filled by getNeighborTagList; homeTagResponse, of the same type, is filled by getTypeList
     * from a different endpoint.
     */
    public MutableLiveData<NeighborTagResponse> tagResponse = new MutableLiveData<>();

    public MutableLiveData<NeighborTagResponse> homeTagResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> addResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> delResponse = new MutableLiveData<>();//删除

    public MutableLiveData<NeighborOnOffResponse> messageOnOffResponse = new MutableLiveData<>();

    public MutableLiveData<NeighborOnOffResponse> imOnOffResponse = new MutableLiveData<>();

    public MutableLiveData<NeighborInfoResponse> infoResponse = new MutableLiveData<>();//获取详情信息

    /**
     * The four comment fields form two refresh/load-more pairs, so observers can tell a first page
     * from a following page by which field fires.
     */
    public MutableLiveData<NeighborCommentResponse> refreshCommentListResponse = new MutableLiveData<>(); //刷新一级评论

    public MutableLiveData<NeighborCommentResponse> loadMoreCommentListResponse = new MutableLiveData<>(); //加载更多一级评论

    public MutableLiveData<NeighborCommentTwoResponse> refreshCommentTwoListResponse = new MutableLiveData<>(); //刷新二级评论

    public MutableLiveData<NeighborCommentTwoResponse> loadMoreCommentTwoListResponse = new MutableLiveData<>(); //加载二级评论

    public MutableLiveData<NeighborListResponse> refreshListResponse = new MutableLiveData<>(); //刷新

    public MutableLiveData<NeighborListResponse> loadMoreListResponse = new MutableLiveData<>(); //加载更多

    public MutableLiveData<NeighborCollectResponse> refreshCollectListResponse = new MutableLiveData<>(); //收藏刷新

    public MutableLiveData<NeighborCollectResponse> loadMoreCollectListResponse = new MutableLiveData<>(); //收藏加载更多

    public MutableLiveData<NeighborCollectResponse> refreshTopListResponse = new MutableLiveData<>(); //置顶刷新

    public MutableLiveData<NeighborCollectResponse> loadMoreTopListResponse = new MutableLiveData<>(); //置顶加载更多

    public MutableLiveData<UploadResponse> imgResponse = new MutableLiveData<>();

    public MutableLiveData<UploadResponse> videoResponse = new MutableLiveData<>();

    public MutableLiveData<NeighborAddCommentResponse> addCommentResponse = new MutableLiveData<>();//邻里回复评论信息

    public MutableLiveData<BaseResponse> addInterestResponse = new MutableLiveData<>();//关注邻里信息

    /**
     * Both getNeighborCircleConcernAppList and getNeighborCircleBeConcernAppList post into this
     * pair, so a screen observing it receives results from both lists.
     */
    public MutableLiveData<NeighborInterestResponse> refreshInterestListResponse = new MutableLiveData<>(); //刷新关注列表

    public MutableLiveData<NeighborInterestResponse> loadMoreInterestListResponse = new MutableLiveData<>(); //加载更多关注列表

    public MutableLiveData<BaseResponse> addCollectResponse = new MutableLiveData<>();//收藏

    public MutableLiveData<BaseResponse> addTopResponse = new MutableLiveData<>();//置顶

    public MutableLiveData<BaseResponse> addCommentLikeResponse = new MutableLiveData<>();//评论点赞



    public MutableLiveData<NeighborHomePageInfoResponse> homePageResponse = new MutableLiveData<>();//查询被关注情况

    public MutableLiveData<GetNeighborHomePageResponse> myHomePageResponse = new MutableLiveData<>();//查询我自己的主页的信息

    public MutableLiveData<NeighborHomePageResponse> refreshHomePageNeighborListResponse = new MutableLiveData<>();//点击别人的邻里查询个人主页的列表

    public MutableLiveData<NeighborHomePageResponse> loadMoreHomePageNeighborListResponse = new MutableLiveData<>();//更多

    /**
     * Filled by getNeighborCollectApplist with NeighborListResponse; distinct from
     * refreshCollectListResponse, which getNeighborCircleCollectAppList fills with
     * NeighborCollectResponse.
     */
    public MutableLiveData<NeighborListResponse> refreshCollectResponse = new MutableLiveData<>(); //刷新

    public MutableLiveData<NeighborListResponse> loadMoreCollectResponse = new MutableLiveData<>(); //加载更多


    /**
     * This one counter is shared by every paged list in this class except the first-level comment
     * list, which uses commentPage, and the second-level comment list, which uses commentTwoPage.
     * A refresh of any list resets it, and a load-more advances from whatever value the most
     * recent call left.
     */
    private int page = 1;

    /**
     * Counter for getNeighborCircleMessageAppList only; reset to 1 on refresh and increased by one
     * on each load-more.
     */
    private int commentPage = 1;

    /**
     * Counter for getNeighborCircleMessageAppTwoList only. A refresh sets it to 2, not 1, so the
     * first request asks for page 2 and later load-mores for pages 3, 4 and so on.
     */
    private int commentTwoPage = 1;


    public void getTypeList() {
        use(netService.getTypeList(), homeTagResponse);
    }

    public void getNeighborTagList() {
        use(netService.getNeighborTagList(), tagResponse);
    }

    public void addNeighbor(NeighborAddRequest request) {
        use(netService.addNeighbor(request), addResponse);
    }

    /**
     * dataBean must not be null, since its fields are read into the request. Trace: first=true
     * sends page 1, then two calls with first=false send pages 2 and 3, each of PAGE_SIZE 10,
     * unless another paged list changed page in between.
     */
    public void getNeighborList(boolean first, MyHouseResponse.DataBean dataBean,String type,String tagId) {
        MutableLiveData<NeighborListResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshListResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreListResponse;
            page = page + 1;
        }
        // Location and customer fields are copied one by one from the selected house, and tagId
        // and type are passed through unchanged, so the server gets all of them in one request.
        GetNeighborhoodListRequest request=new GetNeighborhoodListRequest();
        request.setNeighborhoodId(dataBean.getNeighborhoodId());
        request.setBuildingNumber(dataBean.getBuildingNumber());
        request.setFloorNumber(dataBean.getFloorNumber());
        request.setUnitNumber(dataBean.getUnitNumber());
        request.setRoomNumber(dataBean.getRoomNumber());
        request.setCustId(dataBean.getCustId());
        request.setTagId(tagId);
        request.setType(type);
        request.setPageNumber(page);
        request.setPageSize(PAGE_SIZE);
        use(netService.getDynamicList(request), mutableLiveData);
    }

    /**
     * The type argument is forwarded unchanged; images and videos report to separate fields, so an
     * observer can tell the two uploads apart.
     */
    public void uploadNeighborImg(List<MultipartBody.Part> parts, int type) {
        use(netService.uploadNeighborImg(parts,type), imgResponse);
    }

    public void uploadNeighborVideo(List<MultipartBody.Part> parts, int type) {
        use(netService.uploadNeighborVideo(parts,type), videoResponse);
    }

    /**
     * 获取邻里信息
     */
    public void getDynamicInfo(GetNeighborhoodInfoRequest getNeighborhoodInfoRequest){
        use(netService.getDynamicInfo(getNeighborhoodInfoRequest), infoResponse);
    }

    //评论
    public void getNeighborCircleMessageAppList(boolean first, int neighborhoodCircleId,long custId) {
        // Unlike the list methods that use page, this one steps commentPage, so loading more
        // comments does not move a feed's position, and the reverse holds too.
        MutableLiveData<NeighborCommentResponse> mutableLiveData;
        if (first) {
            commentPage = 1;
            mutableLiveData = refreshCommentListResponse;
        } else {
            commentPage = commentPage + 1;
            mutableLiveData = loadMoreCommentListResponse;
        }
        // custId is passed through unchanged.
        use(netService.getNeighborCircleMessageAppList(new GetNeighborhoodCommentRequest(neighborhoodCircleId,custId,commentPage,PAGE_SIZE)), mutableLiveData);
    }

    public void getNeighborCircleMessageAppTwoList(boolean first,int messageId) {
        MutableLiveData<NeighborCommentTwoResponse> mutableLiveData;
        if (first) {
            commentTwoPage = 2;
            mutableLiveData = refreshCommentTwoListResponse;
        } else {
            commentTwoPage = commentTwoPage + 1;
            mutableLiveData = loadMoreCommentTwoListResponse;
        }
        // Second-level replies are fetched five at a time rather than PAGE_SIZE, and the message
        // id, page and size are passed as separate arguments instead of a request object.
        use(netService.getNeighborCircleMessageAppTwoList(messageId,commentTwoPage,5), mutableLiveData);
    }

    /**
     * 收藏列表
     */
    public void getNeighborCircleCollectAppList(boolean first,int id){
        // Worked example of the shared counter: refresh this list (page 1), load more twice (page
        // 3), then a load-more on the top list requests page 4, not 2.
        MutableLiveData<NeighborCollectResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshCollectListResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreCollectListResponse;
            page = page + 1;
        }
        use(netService.getNeighborCircleCollectAppList(new GetNeighborhoodCommonIdRequest(id,page,PAGE_SIZE)), mutableLiveData);
    }


    /**
     * 置顶列表
     */
    public void getNeighborCircleTopAppList(boolean first,int id){
        // Same pattern as the collect list, but results go to the top-list fields; both build a
        // GetNeighborhoodCommonIdRequest from the id, page and PAGE_SIZE.
        MutableLiveData<NeighborCollectResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshTopListResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreTopListResponse;
            page = page + 1;
        }
        use(netService.getNeighborCircleTopAppList(new GetNeighborhoodCommonIdRequest(id,page,PAGE_SIZE)), mutableLiveData);
    }


    /**
     * 我关注的人列表
     */
    public void getNeighborCircleConcernAppList(boolean first, long custId){
        // Resets or steps the shared page counter and reports to the interest pair, exactly as the
        // followers list below does.
        MutableLiveData<NeighborInterestResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshInterestListResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreInterestListResponse;
            page = page + 1;
        }
        use(netService.getNeighborCircleConcernAppList(new GetNeighborhoodCommonCustIdRequest(custId,page,PAGE_SIZE)), mutableLiveData);
    }


    /**
     *  关注我的人列表
     */
    public void getNeighborCircleBeConcernAppList(boolean first, long custId){
        // Differs from the method above only in the endpoint; both write to
        // refreshInterestListResponse and loadMoreInterestListResponse.
        MutableLiveData<NeighborInterestResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshInterestListResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreInterestListResponse;
            page = page + 1;
        }
        use(netService.getNeighborCircleBeConcernAppList(new GetNeighborhoodCommonCustIdRequest(custId,page,PAGE_SIZE)), mutableLiveData);
    }

    /**
     * 添加邻里圈回复评论
     */
    public void addNeighborCircleMessageApp(GetNeighborhoodCommentAddRequest getNeighborhoodCommentAddRequest){
        use(netService.addNeighborCircleMessageApp(getNeighborhoodCommentAddRequest), addCommentResponse);
    }


    //关注邻里圈
    public void addNeighborCircleAttentionApp(GetNeighborhoodAddInterestRequest getNeighborhoodAddInterestRequest){
        use(netService.addNeighborCircleAttentionApp(getNeighborhoodAddInterestRequest), addInterestResponse);
    }

    //收藏
    public void addNeighborCircleCollectApp(GetNeighborhoodAddCollectRequest getNeighborhoodAddCollectRequest){
        use(netService.addNeighborCircleCollectApp(getNeighborhoodAddCollectRequest), addCollectResponse);
    }


    //置顶
    public void addNeighborCircleTopApp(GetNeighborhoodAddTopRequest getNeighborhoodAddTopRequest){
        use(netService.addNeighborCircleTopApp(getNeighborhoodAddTopRequest), addTopResponse);
    }

    //删除
    public void deletedNeighborCircleApplist(long id){
        // Deletion, like the two notification switches below, sends only an id; each reports to
        // its own field.
        use(netService.deletedNeighborCircleApplist(id), delResponse);
    }

    //开启或关闭消息通知功能
    public void openOrOffMessage(long id){
        // The call sends only the id, with no on or off value, and the NeighborOnOffResponse in
        // messageOnOffResponse carries the outcome.
        use(netService.openOrOffMessage(id), messageOnOffResponse);
    }

    //开启或关闭私信通知功能
    public void openOrOffPrivateLetter(long id){
        use(netService.openOrOffPrivateLetter(id), imOnOffResponse);
    }

    //评论点赞
    public void addNeighborCommentLikeApp(GetNeighborhoodAddCommentLikeRequest getNeighborhoodAddCommentLikeRequest){
        use(netService.addNeighborCommentLikeApp(getNeighborhoodAddCommentLikeRequest), addCommentLikeResponse);
    }


    //查询别人 邻里圈 我对他的关注情况
    public void getNeighborCircleOtherAttentionApp(long dynamicPublishUser,long custId){
        // Both ids are forwarded in this order, with the publisher first; the answer lands in
        // homePageResponse.
        use(netService.getNeighborCircleOtherAttentionApp(dynamicPublishUser,custId), homePageResponse);
    }

    /**
     * Paged with the shared counter; custId and otherCustId both go into the request along with
     * page and PAGE_SIZE.
     */
    public void getNeighborCircleOtherAppList(boolean first,long custId,long otherCustId){
        MutableLiveData<NeighborHomePageResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshHomePageNeighborListResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreHomePageNeighborListResponse;
            page = page + 1;
        }
        use(netService.getNeighborCircleOtherAppList(new GetNeighborhoodListHomePageRequest(custId,otherCustId,page,PAGE_SIZE)), mutableLiveData);
    }


    public void getNeighborCircleApp(long custId){
       // Not paged: a single call for one customer's own page, reported through
       // myHomePageResponse.
       use(netService.getNeighborCircleApp(custId), myHomePageResponse);
    }


    /**
     * Also steps the shared page counter, so a load-more here continues from whatever position any
     * other list left unless first is true.
     */
    public void getNeighborCollectApplist(boolean first,long custId){
        MutableLiveData<NeighborListResponse> mutableLiveData;
        if (first) {
            mutableLiveData = refreshCollectResponse;
            page = 1;
        } else {
            mutableLiveData = loadMoreCollectResponse;
            page = page + 1;
        }
        use(netService.getNeighborCollectApplist(new GetNeighborhoodCommonCustIdRequest(custId,page,PAGE_SIZE)), mutableLiveData);
    }
}
