/*
 * Carries custId and otherId, both longs, plus pageNum and pageSize. Because the two ids share a
 * type, swapped constructor arguments still compile.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodListHomePageRequest {
    /**
     * custId : 1
     * otherId : 1
     * pageNum : 1
     * pageSize : 1
     */

    private long custId;
    private long otherId;
    private int pageNum;
    private int pageSize;

    public GetNeighborhoodListHomePageRequest(long custId, long otherId, int pageNum, int pageSize){
        this.custId = custId;
        this.otherId = otherId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
