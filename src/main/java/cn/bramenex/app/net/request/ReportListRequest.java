/*
 * Bundles custId with pageNum and pageSize, stored as given by the constructor with no range check
 * and no accessors.
 */
package cn.bramenex.app.net.request;

public class ReportListRequest {

    /**
     * custId : 1
     * pageNum : 1
     * pageSize : 1
     */

    private long custId;
    private int pageNum;
    private int pageSize;

    public ReportListRequest(long custId, int pageNum, int pageSize) {
        this.custId = custId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
