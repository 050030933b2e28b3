/*
 * Wraps one feedbackOrigin string, set at construction and changeable later, matching the origin
 * field that FeedbackAddRequest also carries.
 */
package cn.bramenex.app.net.request;

public class GetFeedBackListRequest {
    private String feedbackOrigin;

    public GetFeedBackListRequest(String feedbackOrigin) {
        this.feedbackOrigin = feedbackOrigin;
    }

    public String getFeedbackOrigin() {
        return feedbackOrigin;
    }

    public void setFeedbackOrigin(String feedbackOrigin) {
        this.feedbackOrigin = feedbackOrigin;
    }
}
