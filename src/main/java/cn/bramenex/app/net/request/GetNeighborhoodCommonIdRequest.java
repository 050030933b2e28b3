/*
 * Like GetNeighborhoodCommonCustIdRequest but keyed by an int id instead of a long custId; paging
 * values are stored unchecked.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodCommonIdRequest {
    /**
     * id : 1
     * pageNum : 1
     * pageSize : 1
     */

    private int id;
    private int pageNum;
    private int pageSize;

    public GetNeighborhoodCommonIdRequest(int id, int pageNum, int pageSize) {
        this.id = id;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
