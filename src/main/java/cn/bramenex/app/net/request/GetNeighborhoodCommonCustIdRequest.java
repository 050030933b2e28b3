/*
 * Bundles custId with pageNum and pageSize for paging; values are stored as given, with no range
 * check and no accessors.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodCommonCustIdRequest {
    /**
     * custId : 1
     * pageNum : 1
     * pageSize : 1
     */

    private long custId;
    private int pageNum;
    private int pageSize;

    public GetNeighborhoodCommonCustIdRequest(long custId, int pageNum, int pageSize) {
        this.custId = custId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
