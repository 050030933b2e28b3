/*
 * Holds one page of goods listings as plain data: a count plus a list of RowsBean entries, each of
 * which nests its own lists of specs, text sections, detail images, videos and images. The classes
 * only store and return values. No method computes, checks or converts anything, so every getter
 * hands back exactly what its setter last received. A field that was never set returns the Java
 * default: null for objects and lists, 0 for int and 0.0 for double. The nested classes are static
 * and share no state, so each can be built or read on its own.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adds only total and rows on top of BaseResponse; nothing inherited is overridden here, so
 * BaseResponse behaves unchanged.
 */
public class SHomeGoodsListResponse extends BaseResponse {

    /**
     * Kept apart from rows, and nothing ties it to rows.size(). A total of 57 with a rows list of
     * 10 entries is a state this class accepts, so code needing one of the two numbers must not
     * derive it from the other.
     */
    private int total;
    /**
     * Null until setRows runs. getRows returns this same list object, not a copy, so adding to,
     * removing from or clearing the returned list changes this response.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list also
     * show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One goods entry. Most scalar fields here are typed Object, so their runtime type is whatever
     * was stored. Read them with an instanceof check or String.valueOf rather than a blind cast,
     * because a cast to the wrong type throws ClassCastException at the call site, and
     * String.valueOf turns a null into the text null. Fields typed String, int or List can be used
     * directly.
     */
    public static class RowsBean {
        private String afterSaleFlag;
        /**
         * Primitive, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int afterSaleTerm;
        private Object city;
        /**
         * createDate, createTime and updateTime are Object and never parsed here, unlike the
         * String time fields in GoodsSpecsListBean.
         */
        private Object createDate;
        private Object createTime;
        /**
         * The five list fields are independent of one another, and a null list and an empty list
         * are different states here. A loop over any of them needs a null check first, or it
         * throws NullPointerException.
         */
        private List<DetailImgListBean> detailImgList;
        /**
         * Each specs entry in goodsSpecsList carries its own goodsCode, and nothing keeps those
         * equal to this one. Code that relies on them matching has to compare them explicitly.
         */
        private String goodsCode;
        private Object goodsConfId;
        private Object goodsConfName;
        private List<GoodsContentListBean> goodsContentList;
        private String goodsName;
        private List<GoodsSpecsListBean> goodsSpecsList;
        private Object goodsUnit;
        /**
         * Unlike the other media lists, whose element types are declared inside this class, this
         * one uses ImgListBean from another package.
         */
        private List<ImgListBean> imgList;
        /**
         * Stored as given; no method here adds to it or resets it, and the int type caps it at
         * 2147483647.
         */
        private int monthlySales;
        private Object noAfterSaleReason;
        private Object packageType;
        private Object province;
        private Object refuseReason;
        private Object remark;
        private String secondarySupplierCode;
        private Object sellAgainFlag;
        private Object setInventoryFlag;
        /**
         * shopCode, supplierCode and secondarySupplierCode are separate strings with no link
         * enforced between them. The specs entries also carry their own shopCode, which this class
         * never checks against this one.
         */
        private String shopCode;
        private Object sort;
        private Object stageId;
        private Object status;
        private String supplierCode;
        /**
         * Typed Object here but String in GoodsSpecsListBean. Comparing the two needs a conversion
         * such as String.valueOf first, because equals between a String and a non-String object
         * returns false.
         */
        private Object supplyGoodsCode;
        private Object supplyMethod;
        private Object updateTime;
        private List<VideoListBean> videoList;
        private Object viewsCount;

        public String getSecondarySupplierCode() {
            return secondarySupplierCode;
        }

        public void setSecondarySupplierCode(String secondarySupplierCode) {
            this.secondarySupplierCode = secondarySupplierCode;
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

        public Object getGoodsConfId() {
            return goodsConfId;
        }

        public void setGoodsConfId(Object goodsConfId) {
            this.goodsConfId = goodsConfId;
        }

        public Object getGoodsConfName() {
            return goodsConfName;
        }

        public void setGoodsConfName(Object goodsConfName) {
            this.goodsConfName = goodsConfName;
        }

        public int getMonthlySales() {
            return monthlySales;
        }

        public void setMonthlySales(int monthlySales) {
            this.monthlySales = monthlySales;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getAfterSaleFlag() {
            return afterSaleFlag;
        }

        public void setAfterSaleFlag(String afterSaleFlag) {
            this.afterSaleFlag = afterSaleFlag;
        }

        public int getAfterSaleTerm() {
            return afterSaleTerm;
        }

        public void setAfterSaleTerm(int afterSaleTerm) {
            this.afterSaleTerm = afterSaleTerm;
        }

        public Object getNoAfterSaleReason() {
            return noAfterSaleReason;
        }

        public void setNoAfterSaleReason(Object noAfterSaleReason) {
            this.noAfterSaleReason = noAfterSaleReason;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public Object getSupplyMethod() {
            return supplyMethod;
        }

        public void setSupplyMethod(Object supplyMethod) {
            this.supplyMethod = supplyMethod;
        }

        public Object getSetInventoryFlag() {
            return setInventoryFlag;
        }

        public void setSetInventoryFlag(Object setInventoryFlag) {
            this.setInventoryFlag = setInventoryFlag;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(Object viewsCount) {
            this.viewsCount = viewsCount;
        }

        public Object getPackageType() {
            return packageType;
        }

        public void setPackageType(Object packageType) {
            this.packageType = packageType;
        }

        public Object getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(Object goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getStageId() {
            return stageId;
        }

        public void setStageId(Object stageId) {
            this.stageId = stageId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(Object refuseReason) {
            this.refuseReason = refuseReason;
        }

        public Object getSupplyGoodsCode() {
            return supplyGoodsCode;
        }

        public void setSupplyGoodsCode(Object supplyGoodsCode) {
            this.supplyGoodsCode = supplyGoodsCode;
        }

        public Object getSellAgainFlag() {
            return sellAgainFlag;
        }

        public void setSellAgainFlag(Object sellAgainFlag) {
            this.sellAgainFlag = sellAgainFlag;
        }

        /**
         * Returns the stored list itself. A caller that sorts or filters it should copy it first,
         * or the order and contents of this entry change too.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public List<DetailImgListBean> getDetailImgList() {
            return detailImgList;
        }

        public void setDetailImgList(List<DetailImgListBean> detailImgList) {
            this.detailImgList = detailImgList;
        }

        public List<GoodsContentListBean> getGoodsContentList() {
            return goodsContentList;
        }

        public void setGoodsContentList(List<GoodsContentListBean> goodsContentList) {
            this.goodsContentList = goodsContentList;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsList() {
            return goodsSpecsList;
        }

        public void setGoodsSpecsList(List<GoodsSpecsListBean> goodsSpecsList) {
            this.goodsSpecsList = goodsSpecsList;
        }




        /**
         * One spec of the entry. The price-named fields use three different types: supplyPrice is
         * a String, activityPrice and originalPrice are int, and packFee is a BigDecimal. Any sum
         * therefore needs conversion; for example, BigDecimal.valueOf(originalPrice).add(packFee)
         * with 100 and 2.5 gives 102.5.
         */
        public static class GoodsSpecsListBean {

            private int chartNum;
            private String specsId;
            private String goodsCode;
            private String supplyGoodsCode;
            private String shopCode;
            private String shopName;
            private String specsName;
            /**
             * The number and its unit sit in separate fields, and nothing here joins them into one
             * value or label.
             */
            private int specsNumber;
            private String specsUnit;
            /**
             * Same split as specsNumber and specsUnit: floatNumber and floatUnit are stored apart
             * and never combined.
             */
            private int floatNumber;
            private String floatUnit;
            /**
             * Kept as text, so arithmetic on it goes through new BigDecimal(supplyPrice). That
             * constructor throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String supplyPrice;
            /**
             * A double, so decimal values such as 0.1 are not held exactly, and two weights should
             * not be compared with ==.
             */
            private double specsWeight;
            /**
             * The three dimensions are typed Object, unlike specsWeight, so check for Number
             * before doing any arithmetic on them.
             */
            private Object specsLength;
            private Object specsWidth;
            private Object specsHeight;
            /**
             * Unset reads as 0, the same value as an explicit limit of 0.
             */
            private int limitNumber;
            /**
             * A String, so compare it with equals; == compares references and can fail even for
             * equal text.
             */
            private String status;
            private int specsDiscount;
            /**
             * activityPrice and originalPrice are integers, so they cannot hold a fractional part.
             * The two are independent, and nothing here checks one against the other.
             */
            private int activityPrice;
            private int originalPrice;
            /**
             * Null when unset, unlike the int fields around it, which read 0. Check it for null
             * before calling add or compareTo on it.
             */
            private BigDecimal packFee;
            /**
             * The four rate fields are plain ints with no scale fixed here; nothing sums them or
             * checks their range.
             */
            private int operationRate;
            private int purchaseRate;
            private int deliveryRate;
            private int agentRate;
            /**
             * createTime and updateTime are text as received and are never parsed; in RowsBean the
             * same names are typed Object.
             */
            private String createTime;
            private String updateTime;
            /**
             * Reads 0 both when unset and when given as 0, and nothing here decrements or
             * refreshes it.
             */
            private int actualInventory;

            public int getChartNum() {
                return chartNum;
            }

            public void setChartNum(int chartNum) {
                this.chartNum = chartNum;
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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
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

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public double getSpecsWeight() {
                return specsWeight;
            }

            public void setSpecsWeight(double specsWeight) {
                this.specsWeight = specsWeight;
            }

            public Object getSpecsLength() {
                return specsLength;
            }

            public void setSpecsLength(Object specsLength) {
                this.specsLength = specsLength;
            }

            public Object getSpecsWidth() {
                return specsWidth;
            }

            public void setSpecsWidth(Object specsWidth) {
                this.specsWidth = specsWidth;
            }

            public Object getSpecsHeight() {
                return specsHeight;
            }

            public void setSpecsHeight(Object specsHeight) {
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

            public BigDecimal getPackFee() {
                return packFee;
            }

            public void setPackFee(BigDecimal packFee) {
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getActualInventory() {
                return actualInventory;
            }

            public void setActualInventory(int actualInventory) {
                this.actualInventory = actualInventory;
            }
        }


        /**
         * A titled text section of the entry. The type field is a free String, so any branching on
         * it must use equals. The goodsCode field is Object here, though RowsBean declares its
         * goodsCode as a String.
         */
        public static class GoodsContentListBean {

            /**
             * Primitive, so an unset id reads 0.
             */
            private int describeId;
            private Object goodsCode;
            private String type;
            private String content;
            private String title;

            public int getDescribeId() {
                return describeId;
            }

            public void setDescribeId(int describeId) {
                this.describeId = describeId;
            }

            public Object getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(Object goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Has the same fields as VideoListBean plus extraType. The two classes share no supertype,
         * so code cannot handle both lists through one type without wrapping them.
         */
        public static class DetailImgListBean {

            private int id;
            private String relateId;
            private String relateType;
            private String status;
            private String type;
            private String url;
            /**
             * Present only on detail images; nothing here derives it from type or the other
             * fields.
             */
            private String extraType;

            public String getRelateType() {
                return relateType;
            }

            public void setRelateType(String relateType) {
                this.relateType = relateType;
            }

            public String getRelateId() {
                return relateId;
            }

            public void setRelateId(String relateId) {
                this.relateId = relateId;
            }

            public String getExtraType() {
                return extraType;
            }

            public void setExtraType(String extraType) {
                this.extraType = extraType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Matches DetailImgListBean field for field except extraType. The url is returned as
         * stored, with no check on its form.
         */
        public static class VideoListBean {


            private int id;
            private String relateId;
            private String relateType;
            private String status;
            private String type;
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRelateId() {
                return relateId;
            }

            public void setRelateId(String relateId) {
                this.relateId = relateId;
            }

            public String getRelateType() {
                return relateType;
            }

            public void setRelateType(String relateType) {
                this.relateType = relateType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
