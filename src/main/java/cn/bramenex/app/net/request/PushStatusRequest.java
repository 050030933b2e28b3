/*
 * Holds callPush and warnPush as strings filled through setters; each is independent and stays
 * null until its setter runs.
 */
package cn.bramenex.app.net.request;

public class PushStatusRequest {
    /**
     * callPush : 1
     * warnPush : 1
     */

    private String callPush;
    private String warnPush;

    public String getCallPush() {
        return callPush;
    }

    public void setCallPush(String callPush) {
        this.callPush = callPush;
    }

    public String getWarnPush() {
        return warnPush;
    }

    public void setWarnPush(String warnPush) {
        this.warnPush = warnPush;
    }
}
