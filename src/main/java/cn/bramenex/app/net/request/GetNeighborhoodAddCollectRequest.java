/*
 * Fixes custId, dynamicId and roomId as longs at construction; with no accessors, its fields are
 * reachable only through reflection.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodAddCollectRequest {
    /**
     * custId : 1
     * dynamicId : 1
     */

    private long custId;
    private long dynamicId;
    private long roomId;

    public GetNeighborhoodAddCollectRequest(long custId, long dynamicId, long roomId) {
        this.custId = custId;
        this.dynamicId = dynamicId;
        this.roomId = roomId;
    }
}
