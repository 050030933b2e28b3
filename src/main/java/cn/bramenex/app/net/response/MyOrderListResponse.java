/*
 * Holds one page of orders in rows, plus total, the count of all matching orders, which may be
 * larger than rows.size(). Each row carries goods in two places: a row-level snapshot list and a
 * per-shop list in shopOrderList, each shop with its own payFee. Only the row-level snapshot list
 * and status have setters, so those two can be replaced on a loaded row.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the user's orders, with total.
 */
public class MyOrderListResponse extends BaseResponse {

    /**
     * An int, so it reads 0 when never set; comparing it with the number of rows loaded so far
     * tells whether more pages remain.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String createTime;
        private List<GoodsSpecsListBean> goodsSpecsSnapshotList;
        /**
         * Primitive, so an absent value reads as false.
         */
        private boolean hasAfterSale;
        private String payFee;
        private String refundAmount;
        private String refundStatus;
        private String refundTime;
        private List<ShopOrderListBean> shopOrderList;
        private String status;
        private String totalOrderCode;

        public String getCreateTime() {
            return createTime;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsSnapshotList() {
            return goodsSpecsSnapshotList;
        }

        /**
         * Replaces the list reference outright; the shop lists in shopOrderList are left as they
         * were.
         */
        public void setGoodsSpecsSnapshotList(List<GoodsSpecsListBean> goodsSpecsSnapshotList) {
            this.goodsSpecsSnapshotList = goodsSpecsSnapshotList;
        }

        public boolean isHasAfterSale() {
            return hasAfterSale;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public List<ShopOrderListBean> getShopOrderList() {
            return shopOrderList;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Overwrites status as given, with no check on its value.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotalOrderCode() {
            return totalOrderCode;
        }

        public static class ShopOrderListBean {

            private List<GoodsSpecsListBean> goodsSpecsSnapshotList;
            private String payFee;
            private String shopCode;
            private String shopName;

            public List<GoodsSpecsListBean> getGoodsSpecsSnapshotList() {
                return goodsSpecsSnapshotList;
            }

            public String getPayFee() {
                return payFee;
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
