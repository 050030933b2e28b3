/*
 * Gathers a goods order in one object: seven BigDecimal fees, the customer, the house and its
 * region, a remark, the delivery window and address, an invoice flag, the stage, the goods list
 * and the coupon fields. All of it goes in through setters and none comes back out, and the goods
 * list is kept as the caller's own list rather than a copy.
 */
package cn.bramenex.app.net.request;

import cn.bramenex.app.net.common.GoodsListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A goods order: fees in hundredths of a yuan, the house, the address, the delivery slot,
 * the goods and an optional coupon.
 */
public class OrderCreateRequest {
    /**
     * The seven fees are independent fields; nothing here adds them up or checks that payFee
     * matches the others. Because they are BigDecimal objects, a fee left unset is null rather
     * than zero.
     */
    private BigDecimal packFee;
    private BigDecimal activityFee;
    private BigDecimal deliveryFee;
    private BigDecimal climbingFee;
    private BigDecimal payFee;
    private BigDecimal goodsFee;
    private BigDecimal discountFee;
    /**
     * custId is a long that stays 0 when unset, beside custName and custPhone as text.
     */
    private long custId;
    private String custName;
    private String custPhone;
    private String neighborhoodId;
    private String neighborhoodName;
    private String buildingNumber;
    private String unitNumber;
    private String roomNumber;
    /**
     * roomId is a long beside the text building, unit and room numbers, and stays 0 when unset.
     */
    private long roomId;
    private String province;
    private String city;
    private String county;
    private String remark;
    /**
     * The delivery window is two strings, with no format or order check here.
     */
    private String deliveryStartTime;
    private String deliveryEndTime;
    private String deliveryAddr;
    /**
     * A text flag, not a boolean; null if never set.
     */
    private String invoiceFlag;
    private String stageId;
    private String stageName;
    /**
     * Holds the caller's list itself, so later changes to that list change this order; it stays
     * null if setGoodsList is never called.
     */
    private List<GoodsListBean> goodsList;
    /**
     * With no coupon chosen and setCouponId never called, couponId stays 0 and couponName and
     * couponMethod stay null.
     */
    private long couponId;
    private String couponName;
    private String couponMethod;

    public void setPackFee(BigDecimal packFee) {
        this.packFee = packFee;
    }

    public void setActivityFee(BigDecimal activityFee) {
        this.activityFee = activityFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setClimbingFee(BigDecimal climbingFee) {
        this.climbingFee = climbingFee;
    }

    public void setPayFee(BigDecimal payFee) {
        this.payFee = payFee;
    }

    public void setGoodsFee(BigDecimal goodsFee) {
        this.goodsFee = goodsFee;
    }

    public void setDiscountFee(BigDecimal discountFee) {
        this.discountFee = discountFee;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setNeighborhoodName(String neighborhoodName) {
        this.neighborhoodName = neighborhoodName;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public void setDeliveryAddr(String deliveryAddr) {
        this.deliveryAddr = deliveryAddr;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponMethod(String couponMethod) {
        this.couponMethod = couponMethod;
    }
}
