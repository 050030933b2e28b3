/*
 * Mutable holder of neighbourhoodId and shopId as strings and custId as a long, filled through
 * setters after the default constructor.
 */
package cn.bramenex.app.net.request;

public class MyProxyStatusRequest {
    /**
     * neighbourhoodId : 1111
     * shopId : 1111
     * custId : 1
     */

    private String neighbourhoodId;
    private String shopId;
    /**
     * Stays 0 unless setCustId is called, since no constructor sets it.
     */
    private long custId;

    public String getNeighbourhoodId() {
        return neighbourhoodId;
    }

    public void setNeighbourhoodId(String neighbourhoodId) {
        this.neighbourhoodId = neighbourhoodId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }
}
