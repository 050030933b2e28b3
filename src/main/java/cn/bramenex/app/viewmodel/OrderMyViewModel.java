/*
 * Backs the user's own account screens: points balance and history, coupons, order list and
 * detail, cancel and confirm, after-sale requests, reviews, goods snapshots and order tracking.
 * Each method forwards to netService and passes that call to the inherited use together with one
 * MutableLiveData field. Three methods page through lists: myIntegralRecord, myOrderList and
 * mySalesOrderList. They share the single page counter and split their results between a refresh
 * field and a load-more field.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.GoodsSnapshotRequest;
import cn.bramenex.app.net.request.MyOrderApplySaleRequest;
import cn.bramenex.app.net.request.MyOrderEvaluateRequest;
import cn.bramenex.app.net.request.OrderCancelRequest;
import cn.bramenex.app.net.request.OrderSureRequest;
import cn.bramenex.app.net.response.GoodsSnapshotResponse;
import cn.bramenex.app.net.response.MyCouponResponse;
import cn.bramenex.app.net.response.MyOrderCancelResponse;
import cn.bramenex.app.net.response.MyOrderCirculationResponse;
import cn.bramenex.app.net.response.MyOrderEvaluateLabelResponse;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.net.response.MyOrderListResponse;
import cn.bramenex.app.net.response.MyOrderSaleInfoResponse;
import cn.bramenex.app.net.response.MyOrderSaleListResponse;
import cn.bramenex.app.net.response.MyOrderSaleReasonResponse;
import cn.bramenex.app.net.response.MyPointsListResponse;
import cn.bramenex.app.net.response.MyPointsResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class OrderMyViewModel extends BaseViewModelT<NetService> {

    public MutableLiveData<MyPointsResponse> myIntegralResponse = new MutableLiveData<>();
    public void myIntegral(long custId) {
        // custId is a long here, while myOrderList and mySalesOrderList take it as a String.
        use(netService.myIntegral(custId), myIntegralResponse);
    }

    public MutableLiveData<MyPointsListResponse> myIntegralRefreshRecordResponse = new MutableLiveData<>();
    public MutableLiveData<MyPointsListResponse> myIntegralLoadMoreRecordResponse = new MutableLiveData<>();
    /**
     * Example: a refresh sends page 1 to the refresh field, and two load-mores then send pages 2
     * and 3 to the load-more field. The counter is raised before the call is made, and nothing
     * here lowers it again, so a load-more whose request fails still leaves page one higher.
     */
    public void myIntegralRecord(boolean isRefresh, long custId) {
        MutableLiveData<MyPointsListResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = myIntegralRefreshRecordResponse;
        } else {
            page++;
            mutableLiveData = myIntegralLoadMoreRecordResponse;
        }
        use(netService.myIntegralRecord(custId, page, PAGE_SIZE), mutableLiveData);
    }

    public MutableLiveData<MyCouponResponse> myCouponRecordResponse = new MutableLiveData<>();
    public void myCoupon(long custId, String couponType) {
        use(netService.myCoupon(custId, couponType), myCouponRecordResponse);
    }

    // ======================================= 订单 =======================================

    public MutableLiveData<MyOrderListResponse> myOrderRefreshResponse = new MutableLiveData<>();
    /**
     * Refresh results and load-more results arrive in separate fields, so a screen can replace its
     * list on the first and append on the second.
     */
    public MutableLiveData<MyOrderListResponse> myOrderLoadMoreResponse = new MutableLiveData<>();
    /**
     * status, type and orderId are forwarded unchanged and are not stored. Because page is shared,
     * a myIntegralRecord refresh between two order load-mores sets it back to 1, so the next order
     * load-more asks for page 2 again.
     */
    public void myOrderList(boolean isRefresh, String custId, String status, String type, String orderId) {
        MutableLiveData<MyOrderListResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = myOrderRefreshResponse;
        } else {
            page++;
            mutableLiveData = myOrderLoadMoreResponse;
        }
        use(netService.myOrderList(custId, status, type, orderId, page, PAGE_SIZE), mutableLiveData);
    }

    public MutableLiveData<MyOrderInfoResponse> myOrderInfoResponse = new MutableLiveData<>();
    public void myOrderInfo(String orderNo) {
        use(netService.myOrderInfo(orderNo), myOrderInfoResponse);
    }

    public MutableLiveData<BaseResponse> myOrderCancelResponse = new MutableLiveData<>();
    public void myOrderCancel(String orderNo, String closeReason) {
        // Wraps the order number and close reason in an OrderCancelRequest, so callers pass plain
        // strings.
        use(netService.myOrderCancel(new OrderCancelRequest(orderNo, closeReason)), myOrderCancelResponse);
    }

    public MutableLiveData<BaseResponse> myOrderSureResponse = new MutableLiveData<>();
    public void myOrderSure(String orderNo) {
        // Confirming takes only the order number, wrapped in an OrderSureRequest.
        use(netService.myOrderSure(new OrderSureRequest(orderNo)), myOrderSureResponse);
    }

    public MutableLiveData<MyOrderSaleListResponse> myAfterOrderRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<MyOrderSaleListResponse> myAfterOrderLoadMoreResponse = new MutableLiveData<>();
    /**
     * Uses the same shared counter. custId and status are not remembered, so a load-more must pass
     * the same values as the refresh it follows.
     */
    public void mySalesOrderList(boolean isRefresh, String custId, String status) {
        MutableLiveData<MyOrderSaleListResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = myAfterOrderRefreshResponse;
        } else {
            page++;
            mutableLiveData = myAfterOrderLoadMoreResponse;
        }
        use(netService.mySalesOrderList(custId, status, page, PAGE_SIZE), mutableLiveData);
    }

    public MutableLiveData<MyOrderSaleInfoResponse> mySaleInfoResponse = new MutableLiveData<>();
    public void mySalesOrderInfo(String saleNo) {
        // Detail of one after-sale order, looked up by its sale number; it has no paging and does
        // not touch page.
        use(netService.mySalesOrderInfo(saleNo), mySaleInfoResponse);
    }

    public MutableLiveData<BaseResponse> myAfterOrderCancelResponse = new MutableLiveData<>();
    public void mySalesOrderCancel(String saleNo) {
        // Unlike myOrderCancel, the sale number is sent as a plain string with no request object.
        use(netService.mySalesOrderCancel(saleNo), myAfterOrderCancelResponse);
    }

    public MutableLiveData<MyOrderCancelResponse> orderCancelReasonResponse = new MutableLiveData<>();
    public void orderCancelReason(String useScope) {
        // useScope is forwarded as given; cancel reasons come from the service, not from this
        // class.
        use(netService.orderCancelReason(useScope), orderCancelReasonResponse);
    }

    public MutableLiveData<MyOrderEvaluateLabelResponse> evaluateLabelResponse = new MutableLiveData<>();
    public void evaluateLabel(String useScope, String type, String level, String deliveryLevel) {
        // All four filters are passed through unchanged; none is checked or defaulted here.
        use(netService.evaluateLabel(useScope, type, level, deliveryLevel), evaluateLabelResponse);
    }

    public MutableLiveData<BaseResponse> evaluateOrderResponse = new MutableLiveData<>();
    public void evaluateOrder(MyOrderEvaluateRequest myOrderEvaluateRequest) {
        // The caller builds the whole review request; this method only forwards it.
        use(netService.evaluateOrder(myOrderEvaluateRequest), evaluateOrderResponse);
    }

    public MutableLiveData<BaseResponse> applySaleAfterResponse = new MutableLiveData<>();
    public void myOrderApplySale(MyOrderApplySaleRequest myOrderApplySaleRequest) {
        // The after-sale application is also built by the caller and sent as is.
        use(netService.myOrderApplySale(myOrderApplySaleRequest), applySaleAfterResponse);
    }

    public MutableLiveData<MyOrderSaleReasonResponse> saleAfterReasonResponse = new MutableLiveData<>();
    public void orderSaleAfterReason(String type) {
        // type selects which reason list is asked for and is forwarded unchanged.
        use(netService.orderSaleAfterReason(type), saleAfterReasonResponse);
    }

    public MutableLiveData<GoodsSnapshotResponse> goodsSnapshotReasonResponse = new MutableLiveData<>();
    public void myOrderGoodsSnapshot(GoodsSnapshotRequest goodsSnapshotRequest) {
        // The snapshot request object comes from the caller.
        use(netService.myOrderGoodsSnapshot(goodsSnapshotRequest), goodsSnapshotReasonResponse);
    }

    public MutableLiveData<MyOrderCirculationResponse> myOrderCirculationResponse = new MutableLiveData<>();
    public void orderCirculation(String orderNo) {
        // Tracking is fetched by order number alone.
        use(netService.orderCirculation(orderNo), myOrderCirculationResponse);
    }

    /**
     * Item count requested on every paged call in this class.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * A single counter for all three paged lists; it starts at 1 and is changed only by their
     * refresh and load-more branches.
     */
    private int page = 1;
}
