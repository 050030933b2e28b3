package cn.bramenex.app.net.request;

/**
 * Door cards of a customer; a null custId is sent as absent.
 */
public class NfcListRequest {
    private String custId;

    public NfcListRequest(String custId) {
        this.custId = custId;
    }
}
