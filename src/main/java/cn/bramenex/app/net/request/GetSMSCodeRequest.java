package cn.bramenex.app.net.request;

/**
 * Asks for an SMS code sent to the phone number.
 */
public class GetSMSCodeRequest {
    private String phoneNo;

    public GetSMSCodeRequest(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
