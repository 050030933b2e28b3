/*
 * Carries a house address, a delivery time slot and goods lines as one fee query body; each setter
 * stores its argument unchanged, with no check or trimming, and any field never set stays null.
 */
package cn.bramenex.app.net.request;

import cn.bramenex.app.net.common.GoodsListBean;

import java.util.List;

/**
 * Asks for the delivery, packing and climbing fees of a house and delivery slot.
 */
public class OrderFeeRequest {
    private String province;
    private String neighborhoodId;
    private String buildingNumber;
    private String floorNumber;
    private String unitNumber;
    private String roomNumber;
    /**
     * The start and end of the slot are plain strings; nothing here checks their format or that
     * the start comes before the end.
     */
    private String deliveryStartTime;
    private String deliveryEndTime;
    /**
     * Uses the shared GoodsListBean from the common package, not the nested one of
     * OrderCreateStockRequest.
     */
    private List<GoodsListBean> goodsList;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * request.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
