package cn.bramenex.app.net.request;

/**
 * Submits the uploaded face of a customer.
 */
public class SetFeatureRequest {
    private String custId;

    public SetFeatureRequest(String custId) {
        this.custId = custId;
    }
}
