/*
 * Holds relateId, upvoteType and custId, all strings, taken together by the constructor and each
 * open to change through its own setter.
 */
package cn.bramenex.app.net.request;

public class GetNoticeUnlikeRequest {
    /**
     * relateId : 1111
     * upvoteType : 1111
     * custId : 1
     */

    private String relateId;
    private String upvoteType;
    private String custId;

    /**
     * All three parameters are Strings, so the compiler cannot catch arguments passed out of
     * order; the order is relateId, upvoteType, custId.
     */
    public GetNoticeUnlikeRequest(String relateId, String upvoteType, String custId) {
        this.relateId = relateId;
        this.upvoteType = upvoteType;
        this.custId = custId;
    }

    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public String getUpvoteType() {
        return upvoteType;
    }

    public void setUpvoteType(String upvoteType) {
        this.upvoteType = upvoteType;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
