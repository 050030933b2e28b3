/*
 * Same shape as GetNeighborhoodAddCommentLikeRequest plus a roomId; custId, relateId and roomId
 * are longs fixed by the constructor.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodAddTopRequest {
    /**
     * custId : 1
     * relateId : 1
     */

    private long custId;
    private long relateId;
    private long roomId;

    public GetNeighborhoodAddTopRequest(long custId, long relateId, long roomId) {
        this.custId = custId;
        this.relateId = relateId;
        this.roomId = roomId;
    }
}
