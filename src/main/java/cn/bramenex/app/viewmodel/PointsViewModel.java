/*
 * Backs the points and prize screens: lottery pools and draws, prize pool listing and status,
 * winners, points rules and records, a user's points, and points for shop visits. Each method
 * forwards its arguments to netService and passes that call to the inherited use with one
 * dedicated MutableLiveData field. prizePoolList and pointsRecord both page through the single
 * shared counter. On refresh each one resets page to 1, and before each load-more it advances
 * page.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.PointsLotteryRequest;
import cn.bramenex.app.net.request.PointsPrizeStatusRequest;
import cn.bramenex.app.net.request.PointsTurntableRequest;
import cn.bramenex.app.net.request.ShopMyPointsRequest;
import cn.bramenex.app.net.request.ShopVisitPointsRequest;
import cn.bramenex.app.net.request.VisitShopRequest;
import cn.bramenex.app.net.response.PointsLotteryPoolResponse;
import cn.bramenex.app.net.response.PointsMyResponse;
import cn.bramenex.app.net.response.PointsPrizePoolResponse;
import cn.bramenex.app.net.response.PointsRecordResponse;
import cn.bramenex.app.net.response.PointsRuleResponse;
import cn.bramenex.app.net.response.PointsUserResponse;
import cn.bramenex.app.net.response.VisitShopResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class PointsViewModel extends BaseViewModelT<NetService> {

    public MutableLiveData<PointsLotteryPoolResponse> lotteryPoolListResponse = new MutableLiveData<>();
    public void lotteryPoolList(String stageId) {
        // Fetches the whole pool for one stage; this call has no paging and does not touch page.
        use(netService.lotteryPoolList(stageId), lotteryPoolListResponse);
    }


    public MutableLiveData<BaseResponse> sweepstakesResponse = new MutableLiveData<>();
    public void sweepstakes(String activityId) {
        // Wraps activityId in a PointsTurntableRequest, so callers pass only the id.
        use(netService.sweepstakes(new PointsTurntableRequest(activityId)), sweepstakesResponse);
    }

    public MutableLiveData<BaseResponse> lotteryPoolResponse = new MutableLiveData<>();
    public void lotteryPool(PointsLotteryRequest pointsLotteryRequest) {
        // The lottery request object comes from the caller and is forwarded as is.
        use(netService.lotteryPool(pointsLotteryRequest), lotteryPoolResponse);
    }


    public MutableLiveData<PointsPrizePoolResponse> prizePoolRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<PointsPrizePoolResponse> prizePoolLoadMoreResponse = new MutableLiveData<>();
    /**
     * Refresh resets page to 1 and posts to the refresh stream. Load-more advances page first and
     * posts to the load-more stream. stageId is not stored, so a load-more must pass the same
     * id as its refresh.
     */
    public void prizePoolList(boolean isRefresh, String stageId) {
        MutableLiveData<PointsPrizePoolResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = prizePoolRefreshResponse;
        } else {
            page++;
            mutableLiveData = prizePoolLoadMoreResponse;
        }
        use(netService.prizePoolList(stageId, page, PAGE_SIZE), mutableLiveData);
    }


    public MutableLiveData<BaseResponse> prizePoolStatusResponse = new MutableLiveData<>();
    public void prizePoolStatus(PointsPrizeStatusRequest pointsPrizeStatusRequest) {
        // Status changes go out as a caller-built request and come back as a plain BaseResponse.
        use(netService.prizePoolStatus(pointsPrizeStatusRequest), prizePoolStatusResponse);
    }


    public MutableLiveData<PointsUserResponse> userListResponse = new MutableLiveData<>();
    public void winningUserList(String neighborhoodId) {
        // Winners are looked up by neighborhood alone, with no paging.
        use(netService.winningUserList(neighborhoodId), userListResponse);
    }


    public MutableLiveData<PointsRuleResponse> pointsRuleResponse = new MutableLiveData<>();
    public void pointsRule(String province, String city) {
        // province and city are forwarded unchanged and are not checked here.
        use(netService.pointsRule(province, city), pointsRuleResponse);
    }


    public MutableLiveData<PointsRecordResponse> pointsRecordRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<PointsRecordResponse> pointsRecordLoadMoreResponse = new MutableLiveData<>();
    /**
     * Because page is shared with prizePoolList, switching between the lists shifts paging.
     * Example: a prize pool refresh and two load-mores leave page at 3. A pointsRecord refresh
     * then sets it to 1, so the next prizePoolList load-more asks for page 2, not 4.
     */
    public void pointsRecord(boolean isRefresh, String neighborhoodId) {
        MutableLiveData<PointsRecordResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = pointsRecordRefreshResponse;
        } else {
            page++;
            mutableLiveData = pointsRecordLoadMoreResponse;
        }
        use(netService.pointsRecord(neighborhoodId, page, PAGE_SIZE), mutableLiveData);
    }

    public MutableLiveData<PointsMyResponse> myPointsResponse = new MutableLiveData<>();
    public void getMyPoints(ShopMyPointsRequest shopMyPointsRequest) {
        // The caller builds the request, which carries whatever identifies the user.
        use(netService.getMyPoints(shopMyPointsRequest), myPointsResponse);
    }

    public MutableLiveData<BaseResponse> visitorPointsResponse = new MutableLiveData<>();
    public void getVisitShopPoints(ShopVisitPointsRequest shopVisitPointsRequest) {
        // Awards for a shop visit come back as a plain BaseResponse with no typed payload.
        use(netService.getVisitShopPoints(shopVisitPointsRequest), visitorPointsResponse);
    }

    public MutableLiveData<VisitShopResponse> visitorShopResponse = new MutableLiveData<>();
    public void getVisitShop(VisitShopRequest visitShopRequest) {
        // Shop visit details come back typed as VisitShopResponse, separate from the visit-points
        // call above.
        use(netService.getVisitShop(visitShopRequest), visitorShopResponse);
    }

    /**
     * Item count asked for on each paged request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Shared by both paged lists and starts at 1; only their refresh and load-more branches change
     * it.
     */
    private int page = 1;
}
