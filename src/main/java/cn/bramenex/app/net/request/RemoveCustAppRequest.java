/*
 * Pairs a custId long with a deviceToken string, both given to the constructor and each
 * replaceable through a setter.
 */
package cn.bramenex.app.net.request;

public class RemoveCustAppRequest {

    /**
     * custId : 123
     * deviceToken : DEVICE_TOKEN
     */

    private long custId;
    /**
     * Kept as passed; a null or empty token is not rejected here.
     */
    private String deviceToken;

    public RemoveCustAppRequest(long custId, String deviceToken) {
        this.custId = custId;
        this.deviceToken = deviceToken;
    }

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
