package cn.bramenex.app.net.request;

/**
 * Sets the pay status of a shop agency order.
 */
public class OpenShopPayStatusRequest {
    private long agentId;
    private long orderId;
    private int payStatus;

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
