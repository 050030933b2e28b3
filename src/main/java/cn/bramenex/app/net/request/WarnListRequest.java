package cn.bramenex.app.net.request;

/**
 * Warnings of a device; the page is set after construction.
 */
public class WarnListRequest {
    private String deviceId;
    private int currPage;
    private int pageSize;

    public WarnListRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
