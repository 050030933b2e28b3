package cn.bramenex.app.net.request;

/**
 * Refuses a visitor call; transId is the call's transaction id as text.
 */
public class RefuseOpenRequest {
    private String transId;

    public RefuseOpenRequest(String transId) {
        this.transId = transId;
    }
}
