/*
 * Describes one cart line as a flat set of fields read through getters, and serves as the element
 * type of the cart's goods lists. Three fields can be changed in place: choose, num and show;
 * everything else is read-only once built. Prices, discount, limit and stock are ints, specsWeight
 * is a double, and ids and codes are strings.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * One goods line in the shopping cart.
 */
public class MyShopChartGoodsResponse extends BaseResponse {

    private int actualInventory;
    private String afterSaleStatus;
    private int afterSaleTerm;
    /**
     * Per-line selection; no code in this class links it to the owning shop's choose flag.
     */
    private boolean choose;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private String id;
    private int limitNumber;
    /**
     * setNum stores any value as given; nothing here compares it with limitNumber or
     * actualInventory, so a caller must keep the quantity in range itself.
     */
    private int num;
    private int originalPrice;
    private String secondarySupplierCode;
    private String shopId;
    private String shopName;
    /**
     * A flag with a setter; its effect is decided by callers, not here.
     */
    private boolean show;
    private String specId;
    private String specName;
    private int specsDiscount;
    private double specsWeight;
    private String stageId;
    private String supplierCode;

    public int getActualInventory() {
        return actualInventory;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public int getAfterSaleTerm() {
        return afterSaleTerm;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getSecondarySupplierCode() {
        return secondarySupplierCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public int getSpecsDiscount() {
        return specsDiscount;
    }

    public double getSpecsWeight() {
        return specsWeight;
    }

    public String getStageId() {
        return stageId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }
}
