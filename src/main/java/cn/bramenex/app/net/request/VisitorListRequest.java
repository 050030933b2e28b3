package cn.bramenex.app.net.request;

/**
 * One page of the visitor records of a room.
 */
public class VisitorListRequest {
    private String roomId;
    private int pageNum;
    private int pageSize;

    public VisitorListRequest(String roomId, int pageNum, int pageSize) {
        this.roomId = roomId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
