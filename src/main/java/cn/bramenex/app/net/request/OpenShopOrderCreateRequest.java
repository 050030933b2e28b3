/*
 * Holds the order for running a shop: the user, the shop's id, avatar and name, its neighborhood
 * and region, and the chosen pit fee with its daily discount price. Every field, ids and amounts
 * alike, is a String, so the caller passes numbers as text and nothing here parses or checks them.
 */
package cn.bramenex.app.net.request;

/**
 * Order for running a shop in a neighborhood for the chosen pit fee period.
 */
public class OpenShopOrderCreateRequest {
    /**
     * userId is text here, while the proxy cancel request keeps its userId as a long.
     */
    private String userId;
    private String shopId;
    private String shopAvatar;
    private String shopName;
    private String neighborhoodId;
    private String shopCity;
    private String shopCounty;
    private String shopProvince;
    private String pitFeeId;
    private String pitFee;
    private String dailyDiscountPrice;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public void setShopCounty(String shopCounty) {
        this.shopCounty = shopCounty;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    public void setPitFeeId(String pitFeeId) {
        this.pitFeeId = pitFeeId;
    }

    public void setPitFee(String pitFee) {
        this.pitFee = pitFee;
    }

    public void setDailyDiscountPrice(String dailyDiscountPrice) {
        this.dailyDiscountPrice = dailyDiscountPrice;
    }
}
