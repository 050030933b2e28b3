package cn.bramenex.app.net.request;

/**
 * Visitor calls of a room; the page is set after construction.
 */
public class VisitorCallListRequest {
    private String roomId;
    private int currPage;
    private int pageSize;

    public VisitorCallListRequest(String roomId) {
        this.roomId = roomId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
