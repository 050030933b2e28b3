package cn.bramenex.app.net.request;

/**
 * Carries only the customer id.
 */
public class CommonCustIdRequest {
    private long custId;

    public void setCustId(long custId) {
        this.custId = custId;
    }
}
