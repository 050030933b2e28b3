/*
 * Holds an int relateId with two longs, dynamicPublishUser and custId, all fixed by the
 * constructor in that order.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodInfoRequest {

    private int relateId;
    private long dynamicPublishUser;
    private long custId;

    public GetNeighborhoodInfoRequest(int relateId,long dynamicPublishUser,long custId){
        this.relateId = relateId;
        this.dynamicPublishUser = dynamicPublishUser;
        this.custId = custId;
    }
}
