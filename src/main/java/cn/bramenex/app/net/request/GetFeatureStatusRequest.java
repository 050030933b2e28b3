package cn.bramenex.app.net.request;

/**
 * Asks for the face-entry status of a customer.
 */
public class GetFeatureStatusRequest {
    private String custId;

    public GetFeatureStatusRequest(String custId) {
        this.custId = custId;
    }
}
