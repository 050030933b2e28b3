/*
 * Holds a comment or reply on a notice, filled field by field through setters; unlike the
 * neighborhood comment request it also carries relateType and keeps every id as text, so an unset
 * id stays null rather than 0.
 */
package cn.bramenex.app.net.request;

/**
 * A comment or reply on a notice; every id travels as text.
 */
public class GetNoticeCommentRequest {
    private String custId;
    private String relateId;
    private String relateType;
    private String roomId;
    /**
     * The caller must turn numeric ids into text before setting them, and nothing here checks
     * their format.
     */
    private String messageId;
    private String parentId;
    private String content;
    private String messageImage;
    private String messageType;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
