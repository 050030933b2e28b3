/*
 * Carries one page of goods: a total count plus a list of rows, where each row nests its own list
 * of specification records. It extends BaseResponse, so whatever that base holds comes along with
 * these fields. Values pass only through plain setters and getters, with no validation, defaults
 * or derived values. A reader walks getRows, then each row's getSpecsList, and must check each
 * list for null because none is created here.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class NewbornZoneResponse extends BaseResponse {

    /**
     * Set independently of rows. Nothing here makes total equal rows.size(), so code that pages
     * through results should not assume the two match; for example, a total of 40 can arrive
     * alongside 10 rows.
     */
    private int total;
    /**
     * Null until setRows is called. getRows hands back the very list object that was stored, not a
     * copy, so edits made through it change this response.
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One goods entry. Its goodsCode is stored apart from the goodsCode inside each SpecsListBean
     * below, and nothing here keeps the two equal.
     */
    public static class RowsBean {

        private String goodsCode;
        private String goodsName;
        private String imgUrl;
        /**
         * inventoryFlag, like warnFlag and fragileFlag further down, is a String rather than a
         * boolean. Tests on it must compare contents with equals rather than ==, and an absent
         * value reads as null.
         */
        private String inventoryFlag;
        private String deliveryFeePayer;
        /**
         * Null unless set. Null and an empty list stay distinct, and callers see whichever was
         * stored.
         */
        private List<SpecsListBean> specsList;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getInventoryFlag() {
            return inventoryFlag;
        }

        public void setInventoryFlag(String inventoryFlag) {
            this.inventoryFlag = inventoryFlag;
        }

        public String getDeliveryFeePayer() {
            return deliveryFeePayer;
        }

        public void setDeliveryFeePayer(String deliveryFeePayer) {
            this.deliveryFeePayer = deliveryFeePayer;
        }

        public List<SpecsListBean> getSpecsList() {
            return specsList;
        }

        public void setSpecsList(List<SpecsListBean> specsList) {
            this.specsList = specsList;
        }

        /**
         * One specification of a goods entry, holding limit, location, supplier, size and price
         * values side by side. No field is checked against another.
         */
        public static class SpecsListBean {

            private String specsId;
            private String specsName;
            /**
             * Int fields here such as limitNumber, specsDiscount, newbornPrice and inventory read
             * as 0 when never set. Through these getters, a real zero cannot be told apart from a
             * missing value.
             */
            private int limitNumber;
            /**
             * Typed Object, so any value may be stored. A caller must check its runtime type with
             * instanceof before casting, or risk a ClassCastException.
             */
            private Object payMethod;
            private String warnFlag;
            private int specsDiscount;
            private String province;
            private String city;
            private String goodsCode;
            private String goodsName;
            private String shopCode;
            private String shopName;
            private String supplierCode;
            private String supplierName;
            private String specsUnit;
            private String secondarySupplierCode;
            /**
             * Weight is a double while length, width and height are ints, so arithmetic mixing
             * them widens the ints; for example, 1.5 * 10 * 20 * 30 gives 9000.0.
             */
            private double specsWeight;
            private int specsLength;
            private int specsWidth;
            private int specsHeight;
            /**
             * supplyPrice is a String while newbornPrice is an int, so comparing them means
             * parsing supplyPrice first. Integer.parseInt("12.5") would throw
             * NumberFormatException, whereas Double.parseDouble accepts it.
             */
            private String supplyPrice;
            private String stageId;
            private String fragileFlag;
            private int newbornPrice;
            private int inventory;

            /**
             * specsId is a String here but an int in OrderCreateStockResponse.DataBean, so
             * matching the two needs a conversion, such as Integer.parseInt("1001") giving 1001.
             */
            public String getSpecsId() {
                return specsId;
            }

            public void setSpecsId(String specsId) {
                this.specsId = specsId;
            }

            public String getSpecsName() {
                return specsName;
            }

            public void setSpecsName(String specsName) {
                this.specsName = specsName;
            }

            public int getLimitNumber() {
                return limitNumber;
            }

            public void setLimitNumber(int limitNumber) {
                this.limitNumber = limitNumber;
            }

            public Object getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(Object payMethod) {
                this.payMethod = payMethod;
            }

            public String getWarnFlag() {
                return warnFlag;
            }

            public void setWarnFlag(String warnFlag) {
                this.warnFlag = warnFlag;
            }

            public int getSpecsDiscount() {
                return specsDiscount;
            }

            public void setSpecsDiscount(int specsDiscount) {
                this.specsDiscount = specsDiscount;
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

            public String getShopCode() {
                return shopCode;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public String getShopName() {
                return shopName;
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

            public String getSpecsUnit() {
                return specsUnit;
            }

            public void setSpecsUnit(String specsUnit) {
                this.specsUnit = specsUnit;
            }

            public String getSecondarySupplierCode() {
                return secondarySupplierCode;
            }

            public void setSecondarySupplierCode(String secondarySupplierCode) {
                this.secondarySupplierCode = secondarySupplierCode;
            }

            public double getSpecsWeight() {
                return specsWeight;
            }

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

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public String getStageId() {
                return stageId;
            }

            public void setStageId(String stageId) {
                this.stageId = stageId;
            }

            public String getFragileFlag() {
                return fragileFlag;
            }

            public void setFragileFlag(String fragileFlag) {
                this.fragileFlag = fragileFlag;
            }

            public int getNewbornPrice() {
                return newbornPrice;
            }

            public void setNewbornPrice(int newbornPrice) {
                this.newbornPrice = newbornPrice;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }
        }
    }
}
