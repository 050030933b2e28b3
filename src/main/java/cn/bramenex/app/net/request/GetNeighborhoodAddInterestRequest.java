/*
 * Holds custId and dynamicPublishUser, two longs set once by the constructor and exposed through
 * no method.
 */
package cn.bramenex.app.net.request;

public class GetNeighborhoodAddInterestRequest {
    /**
     * custId : 1
     * dynamicPublishUser : 1
     */

    private long custId;
    private long dynamicPublishUser;

    public GetNeighborhoodAddInterestRequest(long custId,long dynamicPublishUser){
        this.custId = custId;
        this.dynamicPublishUser = dynamicPublishUser;
    }
}
