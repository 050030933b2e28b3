/*
 * Mutable holder for a feedback submission: origin, description, type, phone number and up to four
 * annex strings. It declares no constructor, so an instance starts with null strings and a
 * feedbackType of 0 until the setters fill it.
 */
package cn.bramenex.app.net.request;

public class FeedbackAddRequest {

    private String feedbackOrigin;
    private String description;
    /**
     * Stays 0 when setFeedbackType is never called, so a caller that skips the setter sends 0.
     */
    private int feedbackType;
    private String phoneNo;
    /**
     * annex1 to annex4 are four fixed slots; a fifth value has no place, and unused slots stay
     * null.
     */
    private String annex1;
    private String annex2;
    private String annex3;
    private String annex4;

    public String getFeedbackOrigin() {
        return feedbackOrigin;
    }

    public void setFeedbackOrigin(String feedbackOrigin) {
        this.feedbackOrigin = feedbackOrigin;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAnnex1() {
        return annex1;
    }

    public void setAnnex1(String annex1) {
        this.annex1 = annex1;
    }

    public String getAnnex2() {
        return annex2;
    }

    public void setAnnex2(String annex2) {
        this.annex2 = annex2;
    }

    public String getAnnex3() {
        return annex3;
    }

    public void setAnnex3(String annex3) {
        this.annex3 = annex3;
    }

    public String getAnnex4() {
        return annex4;
    }

    public void setAnnex4(String annex4) {
        this.annex4 = annex4;
    }
}
