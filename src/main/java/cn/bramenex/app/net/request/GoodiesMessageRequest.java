/*
 * Holds a message on a goodies post, filled by setters; it mirrors the neighborhood comment
 * request, except that the post is named by a text id rather than a long relateId.
 */
package cn.bramenex.app.net.request;

/**
 * A message on a goodies post; parent and message ids are 0 for a top-level message.
 */
public class GoodiesMessageRequest {
    private long custId;
    /**
     * The only id kept as text; custId, roomId, parentId and messageId are longs that stay 0 when
     * unset.
     */
    private String id;
    private long roomId;
    private long parentId;
    private long messageId;
    private String content;
    private String messageImage;
    private String messageType;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setId(String id) {
        this.id = id;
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
