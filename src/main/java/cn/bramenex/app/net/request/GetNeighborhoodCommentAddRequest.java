package cn.bramenex.app.net.request;

/**
 * A comment or reply on a neighborhood post. Parent and message ids are 0 for a
 * top-level comment; messageType is "1" for an image and "2" for a video.
 */
public class GetNeighborhoodCommentAddRequest {
    private long custId;
    private long relateId;
    private long roomId;
    private long parentId;
    private long messageId;
    private String content;
    private String messageImage;
    private String messageType;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setRelateId(long relateId) {
        this.relateId = relateId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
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
