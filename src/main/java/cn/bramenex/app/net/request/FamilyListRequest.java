package cn.bramenex.app.net.request;

/**
 * One page of the family members of a room.
 */
public class FamilyListRequest {
    private String roomId;
    private int pageNum;
    private int pageSize;

    public FamilyListRequest(String roomId, int pageNum, int pageSize) {
        this.roomId = roomId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
