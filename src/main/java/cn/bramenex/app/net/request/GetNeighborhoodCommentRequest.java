/*
 * Bundles an int id and a long custId with pageNum and pageSize for a paged request. The
 * constructor stores them unchecked, so zero or negative page values pass through.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodCommentRequest {
    /**
     * id : 1
     * custId : 1
     * pageNum : 1
     * pageSize : 1
     */

    private int id;
    private long custId;
    private int pageNum;
    private int pageSize;

    public GetNeighborhoodCommentRequest(int id,long custId,int pageNum,int pageSize){
        this.id = id;
        this.custId = custId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
