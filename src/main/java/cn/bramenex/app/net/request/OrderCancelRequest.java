package cn.bramenex.app.net.request;

/**
 * Cancels an order with the reason chosen by the user.
 */
public class OrderCancelRequest {
    private String orderNo;
    private String closeReason;

    public OrderCancelRequest(String orderNo, String closeReason) {
        this.orderNo = orderNo;
        this.closeReason = closeReason;
    }
}
