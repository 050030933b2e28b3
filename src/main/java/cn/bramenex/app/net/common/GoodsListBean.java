/*
 * Holds one goods record as a plain mutable data object. Each private field has a getter that
 * returns it and a setter that overwrites it. There is no constructor beyond the implicit one, no
 * validation and no derived value. The accessors share no state, so the order of calls matters
 * only in that a getter returns the last value set for its field. Before any set, a getter returns
 * the Java default: null, 0 or 0.0.
 */
package cn.bramenex.app.net.common;

public class GoodsListBean {

    /**
     * Text fields start as null and stay null until their setter runs, so any reader that calls
     * methods on them must allow for null.
     */
    private String goodsName;
    private String goodsCode;
    private String supplyGoodsCode;
    private String shopCode;
    private String shopName;
    private String specsName;
    /**
     * Int fields start at 0. A record whose value was never set therefore reads the same as one
     * explicitly set to zero, and the class cannot tell the two apart.
     */
    private int specsNumber;
    private String specsUnit;
    private int floatNumber;
    private String floatUnit;
    /**
     * Prices and the pack fee are plain ints. The class does no arithmetic on them and applies no
     * unit or scale, leaving any such meaning to the code that reads them.
     */
    private int supplyPrice;
    /**
     * specsWeight is the only double field here, so it can hold a fractional value such as 1.5
     * that the int size fields beside it cannot; it reads 0.0 until set.
     */
    private double specsWeight;
    private int specsLength;
    private int specsWidth;
    private int specsHeight;
    private int limitNumber;
    /**
     * Status-like strings here and below are stored exactly as given: any value, empty or null, is
     * kept without being checked against a fixed set.
     */
    private String status;
    private int specsDiscount;
    private int activityPrice;
    private int originalPrice;
    private int packFee;
    /**
     * The rate fields accept any int, including negatives, and nothing bounds or normalises them.
     */
    private int operationRate;
    private int purchaseRate;
    private int deliveryRate;
    private int actualInventory;
    private String supplierCode;
    private String supplierName;
    private String goodsUrl;
    /**
     * agencyUserId is an int, while stageId, specsId and the code fields are strings, so joining
     * this record with others by these identifiers may need a conversion on the caller's side.
     */
    private int agencyUserId;
    private String stageId;
    private String stageName;
    /**
     * specsId is a String here but an int in GoodsSpecsListBean. Copying a value between the two
     * needs an explicit conversion, and neither class provides one.
     */
    private String specsId;
    private String secondarySupplierCode;
    /**
     * The after-sale times are kept as raw strings; the class neither parses them nor checks that
     * the start comes before the end.
     */
    private String afterSaleStartTime;
    private String afterSaleEndTime;
    private int afterSaleTerm;
    private String afterSaleStatus;
    private String noAfterSaleReason;
    private String sellAgainFlag;
    private String supplyMethod;
    private String province;
    private String city;
    private String county;
    private int agentRate;
    private String payMethod;
    /**
     * requirePoints is held as a String, so any numeric use of it needs parsing by the reader.
     */
    private String requirePoints;
    private String prizeId;
    private int orderQuantity;

    /**
     * Getters return the stored value with no copy and no substitute for null. Setters overwrite
     * unconditionally, so the last call wins and passing null clears a text field.
     */
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSupplyGoodsCode() {
        return supplyGoodsCode;
    }

    public void setSupplyGoodsCode(String supplyGoodsCode) {
        this.supplyGoodsCode = supplyGoodsCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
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

    public int getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(int supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public double getSpecsWeight() {
        return specsWeight;
    }

    /**
     * Stores the double unchanged; no rounding happens here, so 2.345 reads back as 2.345.
     */
    public void setSpecsWeight(double specsWeight) {
        this.specsWeight = specsWeight;
    }

    public int getSpecsLength() {
        return specsLength;
    }

    public void setSpecsLength(int specsLength) {
        this.specsLength = specsLength;
    }

    public int getSpecsWidth() {
        return specsWidth;
    }

    public void setSpecsWidth(int specsWidth) {
        this.specsWidth = specsWidth;
    }

    public int getSpecsHeight() {
        return specsHeight;
    }

    public void setSpecsHeight(int specsHeight) {
        this.specsHeight = specsHeight;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSpecsDiscount() {
        return specsDiscount;
    }

    public void setSpecsDiscount(int specsDiscount) {
        this.specsDiscount = specsDiscount;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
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

    public int getOperationRate() {
        return operationRate;
    }

    public void setOperationRate(int operationRate) {
        this.operationRate = operationRate;
    }

    public int getPurchaseRate() {
        return purchaseRate;
    }

    public void setPurchaseRate(int purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public int getDeliveryRate() {
        return deliveryRate;
    }

    public void setDeliveryRate(int deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    public int getAgentRate() {
        return agentRate;
    }

    public void setAgentRate(int agentRate) {
        this.agentRate = agentRate;
    }

    public int getActualInventory() {
        return actualInventory;
    }

    /**
     * actualInventory takes any int as given. A negative or zero value is stored without
     * complaint, and no setter in this class adjusts it against orderQuantity.
     */
    public void setActualInventory(int actualInventory) {
        this.actualInventory = actualInventory;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getAgencyUserId() {
        return agencyUserId;
    }

    public void setAgencyUserId(int agencyUserId) {
        this.agencyUserId = agencyUserId;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getAfterSaleEndTime() {
        return afterSaleEndTime;
    }

    public void setAfterSaleEndTime(String afterSaleEndTime) {
        this.afterSaleEndTime = afterSaleEndTime;
    }

    public String getAfterSaleStartTime() {
        return afterSaleStartTime;
    }

    public void setAfterSaleStartTime(String afterSaleStartTime) {
        this.afterSaleStartTime = afterSaleStartTime;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public int getAfterSaleTerm() {
        return afterSaleTerm;
    }

    /**
     * afterSaleTerm is an int with no unit attached here. It is independent of the start and end
     * time strings, and nothing keeps the three consistent.
     */
    public void setAfterSaleTerm(int afterSaleTerm) {
        this.afterSaleTerm = afterSaleTerm;
    }

    public String getNoAfterSaleReason() {
        return noAfterSaleReason;
    }

    public void setNoAfterSaleReason(String noAfterSaleReason) {
        this.noAfterSaleReason = noAfterSaleReason;
    }

    public String getSellAgainFlag() {
        return sellAgainFlag;
    }

    public void setSellAgainFlag(String sellAgainFlag) {
        this.sellAgainFlag = sellAgainFlag;
    }

    public String getSupplyMethod() {
        return supplyMethod;
    }

    public void setSupplyMethod(String supplyMethod) {
        this.supplyMethod = supplyMethod;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    /**
     * orderQuantity is stored as given; it is not compared with limitNumber or actualInventory, so
     * a quantity above either is accepted.
     */
    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getSecondarySupplierCode() {
        return secondarySupplierCode;
    }

    public void setSecondarySupplierCode(String secondarySupplierCode) {
        this.secondarySupplierCode = secondarySupplierCode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getRequirePoints() {
        return requirePoints;
    }

    public void setRequirePoints(String requirePoints) {
        this.requirePoints = requirePoints;
    }

    public String getPrizeId() {
        return prizeId;
    }

    /**
     * Like every setter here, this one replaces the previous value outright and keeps no history
     * of earlier values.
     */
    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }
}
