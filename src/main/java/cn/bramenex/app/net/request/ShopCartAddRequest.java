/*
 * Describes one cart line, with the spec, shop, stage and goods details copied in by the caller;
 * setters store values as given, strings left unset stay null and userId defaults to 0.
 */
package cn.bramenex.app.net.request;

/**
 * Puts one goods spec into the user's cart.
 */
public class ShopCartAddRequest {
    /**
     * Spec and goods are named by separate ids, and neither is checked against the other here.
     */
    private String specId;
    private String specName;
    private String specUnit;
    private String shopId;
    private String shopName;
    private String stageId;
    /**
     * The only numeric field; every id beside it is a string.
     */
    private long userId;
    private String goodsId;
    /**
     * Holds the image reference as text; nothing here loads or checks it.
     */
    private String goodsImg;
    private String goodsName;

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecUnit(String specUnit) {
        this.specUnit = specUnit;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
