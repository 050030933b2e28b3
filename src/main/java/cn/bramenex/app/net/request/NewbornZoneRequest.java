package cn.bramenex.app.net.request;

/**
 * One page of the new-user goods of a stage.
 */
public class NewbornZoneRequest {
    private String stageId;
    private int pageNum;
    private int pageSize;

    public NewbornZoneRequest(String stageId, int pageNum, int pageSize) {
        this.stageId = stageId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
