/*
 * Carries one order under data: buyer and address text, timing text, a set of fee fields and a
 * list of per-shop sub-orders. Every scalar in DataBean is a String, including ids, times and
 * status, so any arithmetic or comparison needs parsing first and must cope with null. Goods for
 * each shop sit in that shop's list of shared GoodsSpecsListBean items rather than at the top
 * level.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Details of one order. Amounts are in fen, as text.
 */
public class MyOrderInfoResponse extends BaseResponse {

    /**
     * Stays null unless filled, and getData returns it directly rather than a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Offers only getters, so an instance cannot be changed through this class once built.
     */
    public static class DataBean {

        private String city;
        /**
         * climbingFee, deliveryFee, discountFee, goodsFee and packFee are kept as separate
         * strings; nothing here adds them up or checks them against payFee.
         */
        private String climbingFee;
        private String createTime;
        private String custName;
        private String custPhone;
        private String deliveryAddr;
        private String deliveryEndTime;
        private String deliveryFee;
        private String deliveryStartTime;
        private String discountFee;
        private String goodsFee;
        private String neighborhoodId;
        private String neighborhoodName;
        private String packFee;
        private String payFee;
        private String payTime;
        private String province;
        private String remark;
        /**
         * May be null or empty; the getter returns the list itself, so edits by a caller change
         * this object.
         */
        private List<ShopOrderListBean> shopOrderList;
        private String stageId;
        private String stageName;
        private String status;
        private String totalOrderCode;

        public String getCity() {
            return city;
        }

        public String getClimbingFee() {
            return climbingFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public String getDeliveryAddr() {
            return deliveryAddr;
        }

        public String getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public String getDeliveryStartTime() {
            return deliveryStartTime;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public String getGoodsFee() {
            return goodsFee;
        }

        public String getNeighborhoodId() {
            return neighborhoodId;
        }

        public String getNeighborhoodName() {
            return neighborhoodName;
        }

        public String getPackFee() {
            return packFee;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getProvince() {
            return province;
        }

        public String getRemark() {
            return remark;
        }

        public List<ShopOrderListBean> getShopOrderList() {
            return shopOrderList;
        }

        public String getStageId() {
            return stageId;
        }

        public String getStageName() {
            return stageName;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalOrderCode() {
            return totalOrderCode;
        }

        /**
         * Groups goods by shop: shopCode and shopName identify the shop, and
         * goodsSpecsSnapshotList holds its goods as shared spec items.
         */
        public static class ShopOrderListBean {

            private List<GoodsSpecsListBean> goodsSpecsSnapshotList;
            private String shopCode;
            private String shopName;

            public List<GoodsSpecsListBean> getGoodsSpecsSnapshotList() {
                return goodsSpecsSnapshotList;
            }

            public String getShopCode() {
                return shopCode;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}
