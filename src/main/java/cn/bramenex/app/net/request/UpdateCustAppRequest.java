package cn.bramenex.app.net.request;

/**
 * Registers the push device token of a customer; RemoveCustAppRequest undoes it.
 */
public class UpdateCustAppRequest {
    private long custId;
    private String phoneNo;
    private String deviceToken;

    public UpdateCustAppRequest(long custId, String phoneNo, String deviceToken) {
        this.custId = custId;
        this.phoneNo = phoneNo;
        this.deviceToken = deviceToken;
    }
}
