package cn.bramenex.app.net.request;

/**
 * Confirms receipt of an order.
 */
public class OrderSureRequest {
    private String orderNo;

    public OrderSureRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
