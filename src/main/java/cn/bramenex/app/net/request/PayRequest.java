package cn.bramenex.app.net.request;

/**
 * Asks for the payment data of an order.
 */
public class PayRequest {
    private String orderNo;

    public PayRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
