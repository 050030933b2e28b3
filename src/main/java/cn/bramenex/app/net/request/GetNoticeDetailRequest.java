package cn.bramenex.app.net.request;

/**
 * Asks for one notice by its id.
 */
public class GetNoticeDetailRequest {
    private long noticeId;

    public GetNoticeDetailRequest(long noticeId) {
        this.noticeId = noticeId;
    }
}
