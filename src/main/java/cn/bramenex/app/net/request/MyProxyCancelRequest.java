package cn.bramenex.app.net.request;

/**
 * Closes a shop run by the user in a neighborhood.
 */
public class MyProxyCancelRequest {
    private long userId;
    private String shopId;
    private String neighborhoodId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }
}
