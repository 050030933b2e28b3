package cn.bramenex.app.receiver.event;

/**
 * A notice push: carries the notice id as the push extras give it, as text.
 */
public class NoticeEvent {
    private String noticeId;

    public NoticeEvent(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeId() {
        return noticeId;
    }
}
