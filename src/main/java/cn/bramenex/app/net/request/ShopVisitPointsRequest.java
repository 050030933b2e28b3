/*
 * Names a customer, a shop and a points amount; setters store values unchanged, and an unset
 * custId or integral stays 0.
 */
package cn.bramenex.app.net.request;

/**
 * Claims the points for having browsed a shop.
 */
public class ShopVisitPointsRequest {
    private long custId;
    /**
     * An int amount with no range check, so zero or negative values pass through.
     */
    private int integral;
    private String shopId;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
