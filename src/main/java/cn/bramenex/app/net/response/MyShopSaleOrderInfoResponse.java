/*
 * Holds one sales order of a shop under data, with codes, times, an address, two refund amounts
 * and a reason all as strings, plus its goods images. Only getters are offered, so an instance is
 * read-only through this class.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class MyShopSaleOrderInfoResponse extends BaseResponse {

    /**
     * Null until filled; check it before reading any refund field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One sales order of the user's shop, with its refund details.
     */
    public static class DataBean {

        private String totalSalesCode;
        private String createTime;
        private String startTime;
        private String endTime;
        private String address;
        /**
         * dueRefundAmount and actualRefundAmount are separate strings; nothing here compares them
         * or derives one from the other.
         */
        private String dueRefundAmount;
        private String actualRefundAmount;
        private String refundTime;
        private String reasonName;
        private List<GoodsListBean> goodsList;

        public String getTotalSalesCode() {
            return totalSalesCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAddress() {
            return address;
        }

        public String getDueRefundAmount() {
            return dueRefundAmount;
        }

        public String getActualRefundAmount() {
            return actualRefundAmount;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getReasonName() {
            return reasonName;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Each goods entry keeps only mainImage, so names and quantities are not available from
         * this response.
         */
        public static class GoodsListBean {

            private String mainImage;

            public String getMainImage() {
                return mainImage;
            }
        }
    }
}
