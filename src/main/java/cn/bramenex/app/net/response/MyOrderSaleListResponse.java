/*
 * Holds one page of after-sale cases in rows with total across all pages. Each row nests shops in
 * shopOrderList, each shop with its own returnExchangeGoodsList, and also has a row-level
 * returnExchangeGoodsList of the same nested type with a setter. That setter and setStatus are the
 * only mutators, so callers can fill the row-level list and replace status after loading.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the user's after-sale orders, with total.
 */
public class MyOrderSaleListResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * An int here while refundAmount is text, so it reads 0 when absent and needs no parsing.
         */
        private int dueRefundAmount;
        private String operateFlag;
        private String refundAmount;
        private String refundStatus;
        private String refundTime;
        /**
         * Typed by the nested ShopOrderListBean.ReturnExchangeGoodsListBean, the same element type
         * as each shop's list, so entries from a shop list can be placed here without conversion.
         */
        private List<ShopOrderListBean.ReturnExchangeGoodsListBean> returnExchangeGoodsList;
        private List<ShopOrderListBean> shopOrderList;
        private String status;
        private String totalSalesCode;

        public int getDueRefundAmount() {
            return dueRefundAmount;
        }

        public String getOperateFlag() {
            return operateFlag;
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

        public List<ShopOrderListBean.ReturnExchangeGoodsListBean> getReturnExchangeGoodsList() {
            return returnExchangeGoodsList;
        }

        /**
         * Stores the reference given; the shop lists are not touched or cleared.
         */
        public void setReturnExchangeGoodsList(List<ShopOrderListBean.ReturnExchangeGoodsListBean> returnExchangeGoodsList) {
            this.returnExchangeGoodsList = returnExchangeGoodsList;
        }

        public List<ShopOrderListBean> getShopOrderList() {
            return shopOrderList;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotalSalesCode() {
            return totalSalesCode;
        }

        public static class ShopOrderListBean {

            private List<ReturnExchangeGoodsListBean> returnExchangeGoodsList;
            private String shopName;

            public List<ReturnExchangeGoodsListBean> getReturnExchangeGoodsList() {
                return returnExchangeGoodsList;
            }

            public String getShopName() {
                return shopName;
            }

            /**
             * Carries only imgList, the images of one goods entry.
             */
            public static class ReturnExchangeGoodsListBean {

                private List<ImgListBean> imgList;

                public List<ImgListBean> getImgList() {
                    return imgList;
                }
            }
        }
    }
}
