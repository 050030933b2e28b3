/*
 * Gathers an after-sale application in one object: the order code, the stage, the house and its
 * region, the customer, the reason, the operate flag, a start and end time, the goods lines and
 * the pictures. Every field is set through its own setter and there are no getters; the two list
 * setters keep the caller's lists themselves. The numeric ids roomId, custId and reasonId are
 * longs that stay 0 when unset, while the string fields stay null.
 */
package cn.bramenex.app.net.request;

import java.util.List;

/**
 * After-sale application for an order: the house, the reason, the pick-up time, the goods
 * and any pictures. operateFlag "1" is an exchange; anything else is a return and refund.
 */
public class MyOrderApplySaleRequest {
    private String totalOrderCode;
    private String stageId;
    private String stageName;
    private String neighborhoodId;
    private String neighborhoodName;
    private String county;
    private String province;
    private String city;
    private String buildingNumber;
    private String unitNumber;
    private String roomNumber;
    private long roomId;
    private long custId;
    /**
     * Free-text pick-up address, held apart from the building, unit and room numbers above.
     */
    private String pickUpAddr;
    private String custName;
    private String custPhone;
    private long reasonId;
    private String reasonName;
    private String operateFlag;
    /**
     * The pick-up time is held as two plain strings; nothing here checks their format or that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * Stored as given, without a copy or a null check, so a caller that changes the list after
     * setting it changes this request too.
     */
    private List<ReturnExchangeGoodsListBean> returnExchangeGoodsList;
    private List<ImgListBean> imgList;

    public void setTotalOrderCode(String totalOrderCode) {
        this.totalOrderCode = totalOrderCode;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setNeighborhoodName(String neighborhoodName) {
        this.neighborhoodName = neighborhoodName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setPickUpAddr(String pickUpAddr) {
        this.pickUpAddr = pickUpAddr;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReturnExchangeGoodsList(List<ReturnExchangeGoodsListBean> returnExchangeGoodsList) {
        this.returnExchangeGoodsList = returnExchangeGoodsList;
    }

    /**
     * Stays null unless setImgList is called.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * One goods item to return or exchange.
     */
    public static class ReturnExchangeGoodsListBean {
        /**
         * How many of this goods line to return or exchange; an int that stays 0 if never set.
         */
        private int orderQuantity;
        private String goodsCode;
        private String goodsName;
        /**
         * specsId is an int, while the order, sales, shop and supplier codes beside it are
         * strings.
         */
        private int specsId;
        private String totalSalesCode;
        private String shopCode;
        /**
         * Each goods line carries a stageId of its own beside the application's stageId; nothing
         * here keeps the two equal.
         */
        private String stageId;
        private String purpose;
        private String supplierCode;

        public void setOrderQuantity(int orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
        }

        public void setTotalSalesCode(String totalSalesCode) {
            this.totalSalesCode = totalSalesCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }
    }

    /**
     * One picture; type 1 is an image.
     */
    public static class ImgListBean {
        private String url;
        /**
         * An int here, unlike the text attachmentType of the goodies post, and 0 when unset.
         */
        private int type;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
