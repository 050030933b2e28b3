/*
 * Holds custId and relateId as longs set once by the constructor, with no getters or setters.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodAddCommentLikeRequest {
    /**
     * custId : 1
     * relateId : 1
     */

    private long custId;
    private long relateId;

    public GetNeighborhoodAddCommentLikeRequest(long custId, long relateId) {
        this.custId = custId;
        this.relateId = relateId;
    }
}
