/*
 * Holds a list of stock records, each pairing an ordered quantity with inventory, price and naming
 * values for one specification. It extends BaseResponse and adds only the data list. Every nested
 * value moves through plain setters and getters with no checks or computation. The enough flag is
 * stored as supplied rather than derived from orderQuantity and actualInventory, so nothing here
 * keeps it consistent with those two counts.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class OrderCreateStockResponse extends BaseResponse {

    /**
     * Null until setData is called. getData returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * inventoryId, payMethod, maxInventory, warnInventory, inventoryUnit, saleNumber and
         * productDate are typed Object. Their runtime type depends on whatever filled them and
         * must be checked before any cast.
         */
        private Object inventoryId;
        private String goodsCode;
        /**
         * An int here but a String in NewbornZoneResponse's SpecsListBean, so comparing ids from
         * the two means converting one side; for example, String.valueOf(1001) equals "1001".
         */
        private int specsId;
        private int specsDiscount;
        /**
         * Prices and counts are ints that read 0 when never set, so an unset activityPrice looks
         * the same as a price of zero.
         */
        private int activityPrice;
        private int originalPrice;
        private String secondarySupplierCode;
        private String specsName;
        private Object payMethod;
        /**
         * Nothing here compares orderQuantity with actualInventory. A caller doing so gets, for
         * example, 5 - 3 = 2 units more ordered than held.
         */
        private int orderQuantity;
        private int actualInventory;
        private Object maxInventory;
        private Object warnInventory;
        private Object inventoryUnit;
        /**
         * stageId is a String both here and in NewbornZoneResponse, so the two can be compared
         * with equals without conversion.
         */
        private String stageId;
        private int collectNumber;
        private Object saleNumber;
        private String goodsName;
        private Object productDate;
        /**
         * Reads false when never set, the same as an explicit false.
         */
        private boolean enough;

        public Object getInventoryId() {
            return inventoryId;
        }

        public void setInventoryId(Object inventoryId) {
            this.inventoryId = inventoryId;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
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

        public String getSecondarySupplierCode() {
            return secondarySupplierCode;
        }

        public void setSecondarySupplierCode(String secondarySupplierCode) {
            this.secondarySupplierCode = secondarySupplierCode;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public Object getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(Object payMethod) {
            this.payMethod = payMethod;
        }

        public int getOrderQuantity() {
            return orderQuantity;
        }

        public void setOrderQuantity(int orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public int getActualInventory() {
            return actualInventory;
        }

        public void setActualInventory(int actualInventory) {
            this.actualInventory = actualInventory;
        }

        public Object getMaxInventory() {
            return maxInventory;
        }

        public void setMaxInventory(Object maxInventory) {
            this.maxInventory = maxInventory;
        }

        public Object getWarnInventory() {
            return warnInventory;
        }

        public void setWarnInventory(Object warnInventory) {
            this.warnInventory = warnInventory;
        }

        public Object getInventoryUnit() {
            return inventoryUnit;
        }

        public void setInventoryUnit(Object inventoryUnit) {
            this.inventoryUnit = inventoryUnit;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public Object getSaleNumber() {
            return saleNumber;
        }

        public void setSaleNumber(Object saleNumber) {
            this.saleNumber = saleNumber;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getProductDate() {
            return productDate;
        }

        public void setProductDate(Object productDate) {
            this.productDate = productDate;
        }

        /**
         * The boolean getter uses the is prefix with the field name, the standard bean form, so
         * property-based access sees a property named enough.
         */
        public boolean isEnough() {
            return enough;
        }

        public void setEnough(boolean enough) {
            this.enough = enough;
        }
    }
}
