/*
 * Holds one goods specification record as a plain mutable data object. Beyond the fields it shares
 * with GoodsListBean, it carries an ImgListBean list, a snapshot id, a supply count, an order code
 * and isZan. Each private field has a getter that returns it and a setter that overwrites it, with
 * no validation and no derived value. Only isZan has an initializer; every other field starts at
 * the Java default until it is set.
 */
package cn.bramenex.app.net.common;

import java.util.List;

public class GoodsSpecsListBean {

    private int activityPrice;
    private String afterSaleEndTime;
    private String afterSaleStartTime;
    private String afterSaleStatus;
    private int agentRate;
    private int deliveryRate;
    private int floatNumber;
    private String floatUnit;
    private String goodsCode;
    private String goodsName;
    /**
     * imgList starts as null, not as an empty list. Code that iterates the result of getImgList
     * must check for null first.
     */
    private List<ImgListBean> imgList;
    private int limitNumber;
    private int operationRate;
    private int orderQuantity;
    private int originalPrice;
    private int packFee;
    private int purchaseRate;
    private String shopCode;
    private String shopName;
    /**
     * snapshotId is an int that defaults to 0, so a record that was never given one cannot be told
     * apart from a snapshot id of zero.
     */
    private int snapshotId;
    private int specsDiscount;
    private int specsHeight;
    /**
     * specsId is an int here but a String in GoodsListBean, so moving a value between the two
     * classes needs an explicit conversion.
     */
    private int specsId;
    private int specsLength;
    private String specsName;
    private int specsNumber;
    private String specsUnit;
    /**
     * specsWeight is an int here but a double in GoodsListBean. A fractional weight cannot be
     * held, and casting a double into it truncates, so 1.9 becomes 1.
     */
    private int specsWeight;
    private int specsWidth;
    private String stageId;
    private String supplierCode;
    /**
     * supplyNum accepts any int, including negatives, and nothing ties it to orderQuantity or
     * limitNumber.
     */
    private int supplyNum;
    private int supplyPrice;
    private String totalOrderCode;

    /**
     * isZan is the only field with an initial value. A record whose setter was never called reads
     * "0" rather than null, while setIsZan(null) replaces it with null.
     */
    private String isZan = "0";

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleStartTime() {
        return afterSaleStartTime;
    }

    public void setAfterSaleStartTime(String afterSaleStartTime) {
        this.afterSaleStartTime = afterSaleStartTime;
    }

    public String getAfterSaleEndTime() {
        return afterSaleEndTime;
    }

    public void setAfterSaleEndTime(String afterSaleEndTime) {
        this.afterSaleEndTime = afterSaleEndTime;
    }

    public String getIsZan() {
        return isZan;
    }

    /**
     * Accepts any string, empty or null included, with no check against "0" or any other expected
     * value.
     */
    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getAgentRate() {
        return agentRate;
    }

    public void setAgentRate(int agentRate) {
        this.agentRate = agentRate;
    }

    public int getDeliveryRate() {
        return deliveryRate;
    }

    public void setDeliveryRate(int deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    public int getFloatNumber() {
        return floatNumber;
    }

    public void setFloatNumber(int floatNumber) {
        this.floatNumber = floatNumber;
    }

    public String getFloatUnit() {
        return floatUnit;
    }

    public void setFloatUnit(String floatUnit) {
        this.floatUnit = floatUnit;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public int getOperationRate() {
        return operationRate;
    }

    public void setOperationRate(int operationRate) {
        this.operationRate = operationRate;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPackFee() {
        return packFee;
    }

    public void setPackFee(int packFee) {
        this.packFee = packFee;
    }

    public int getPurchaseRate() {
        return purchaseRate;
    }

    public void setPurchaseRate(int purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public int getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(int snapshotId) {
        this.snapshotId = snapshotId;
    }

    public int getSpecsDiscount() {
        return specsDiscount;
    }

    public void setSpecsDiscount(int specsDiscount) {
        this.specsDiscount = specsDiscount;
    }

    public int getSpecsHeight() {
        return specsHeight;
    }

    public void setSpecsHeight(int specsHeight) {
        this.specsHeight = specsHeight;
    }

    public int getSpecsId() {
        return specsId;
    }

    public void setSpecsId(int specsId) {
        this.specsId = specsId;
    }

    public int getSpecsLength() {
        return specsLength;
    }

    public void setSpecsLength(int specsLength) {
        this.specsLength = specsLength;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public int getSpecsNumber() {
        return specsNumber;
    }

    public void setSpecsNumber(int specsNumber) {
        this.specsNumber = specsNumber;
    }

    public String getSpecsUnit() {
        return specsUnit;
    }

    public void setSpecsUnit(String specsUnit) {
        this.specsUnit = specsUnit;
    }

    public int getSpecsWeight() {
        return specsWeight;
    }

    /**
     * Takes an int, so a caller holding a double weight must cast it before the call and accept
     * the truncation.
     */
    public void setSpecsWeight(int specsWeight) {
        this.specsWeight = specsWeight;
    }

    public int getSpecsWidth() {
        return specsWidth;
    }

    public void setSpecsWidth(int specsWidth) {
        this.specsWidth = specsWidth;
    }

    public int getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(int supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public String getTotalOrderCode() {
        return totalOrderCode;
    }

    /**
     * totalOrderCode stays null until this setter runs; the class never fills it in.
     */
    public void setTotalOrderCode(String totalOrderCode) {
        this.totalOrderCode = totalOrderCode;
    }

    public int getSupplyNum() {
        return supplyNum;
    }

    public void setSupplyNum(int supplyNum) {
        this.supplyNum = supplyNum;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * Stores the list reference itself, and getImgList returns that same reference. Adding to or
     * clearing the list through either side therefore changes what this bean holds.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }
}
