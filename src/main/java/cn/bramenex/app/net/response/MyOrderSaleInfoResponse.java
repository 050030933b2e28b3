/*
 * Holds one after-sale case under data as two parts: orderInfo with codes, times, an address and
 * amounts as strings, and saleAfterGoodsList with the goods involved. The two parts are
 * independent objects; nothing here links a goods entry to a field of orderInfo. All members are
 * read-only from outside.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Details of one after-sale order.
 */
public class MyOrderSaleInfoResponse extends BaseResponse {

    /**
     * Null until filled; callers must check it before calling getOrderInfo or
     * getSaleAfterGoodsList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderInfoBean orderInfo;
        /**
         * May be null; the getter hands back the list itself, not a copy.
         */
        private List<SaleAfterGoodsListBean> saleAfterGoodsList;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public List<SaleAfterGoodsListBean> getSaleAfterGoodsList() {
            return saleAfterGoodsList;
        }

        public static class OrderInfoBean {

            private String createTime;
            /**
             * Kept as text here, so it must be parsed before use in arithmetic.
             */
            private String dueRefundAmount;
            private String endTime;
            /**
             * operateFlag and status are raw strings; their meanings are not interpreted in this
             * class.
             */
            private String operateFlag;
            private String pickUpAddr;
            private String reasonName;
            private String startTime;
            private String status;
            private String totalSalesCode;

            public String getCreateTime() {
                return createTime;
            }

            public String getDueRefundAmount() {
                return dueRefundAmount;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getOperateFlag() {
                return operateFlag;
            }

            public String getPickUpAddr() {
                return pickUpAddr;
            }

            public String getReasonName() {
                return reasonName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalSalesCode() {
                return totalSalesCode;
            }
        }

        public static class SaleAfterGoodsListBean {

            private String goodsImgUrl;
            private String goodsName;
            /**
             * orderQuantity and specsDiscount are ints, read as 0 when never set, unlike the text
             * amounts in orderInfo.
             */
            private int orderQuantity;
            private int specsDiscount;
            private String specsName;

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getOrderQuantity() {
                return orderQuantity;
            }

            public int getSpecsDiscount() {
                return specsDiscount;
            }

            public String getSpecsName() {
                return specsName;
            }
        }
    }
}
