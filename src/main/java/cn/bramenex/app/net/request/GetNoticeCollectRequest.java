/*
 * Pairs a noticeId with a custId, both as strings, set together at construction and each
 * replaceable through its setter.
 */
package cn.bramenex.app.net.request;

public class GetNoticeCollectRequest {
    /**
     * noticeId : 1111
     * custId : 1111
     */

    private String noticeId;
    /**
     * custId is a String here, whereas several sibling requests take it as a long.
     */
    private String custId;

    public GetNoticeCollectRequest(String noticeId, String custId) {
        this.noticeId = noticeId;
        this.custId = custId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
