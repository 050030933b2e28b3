/*
 * Holds one page of the estate's shops, with total for paging. Each row has labels, recent
 * customer avatars and a goods list whose pictures and specs reuse ShopOpenInfoResponse's nested
 * types, so spec prices are BigDecimal fen. A flattened goods list and per-item shop setters let a
 * screen gather the goods of all rows into one list while each item still names its shop.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the estate's shops, each with its labels, recent customers and goods.
 */
public class ShopHomeListResponse extends BaseResponse {

    private int total;
    /**
     * rows holds only this page, while total counts across all pages.
     */
    private List<RowsBean> rows;
    /**
     * The goods of all rows in one list, filled in locally by the search screen.
     */
    private List<RowsBean.GoodsListBean> allGoodsList;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Null until setAllGoodsList is called.
     */
    public List<RowsBean.GoodsListBean> getAllGoodsList() {
        return allGoodsList;
    }

    /**
     * Stores the given list itself, not a copy. For example, rows with 3 and 4 goods gathered
     * together give 7 items, each of which should carry its shop's code and name set through the
     * item setters.
     */
    public void setAllGoodsList(List<RowsBean.GoodsListBean> allGoodsList) {
        this.allGoodsList = allGoodsList;
    }

    public static class RowsBean {

        private String shopCode;
        private String shopName;
        private String shopAvatar;
        private String operateImg;
        private String agentUserBuildingNumber;
        /**
         * Counts and score as text; empty when the shop has none yet.
         */
        private String shopScore;
        /**
         * Counts are text like the score, so parse them before comparing or summing. Empty text
         * does not parse as a number.
         */
        private String evaluationCount;
        private String shopSalesTotal;
        private List<LabelBean> label;
        /**
         * Avatar addresses of recent customers.
         */
        private List<String> custAvatarList;
        private List<GoodsListBean> goodsList;

        public String getShopCode() {
            return shopCode;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getOperateImg() {
            return operateImg;
        }

        public String getAgentUserBuildingNumber() {
            return agentUserBuildingNumber;
        }

        public String getShopScore() {
            return shopScore;
        }

        public String getEvaluationCount() {
            return evaluationCount;
        }

        public String getShopSalesTotal() {
            return shopSalesTotal;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        /**
         * Returns the stored list, so edits through it reach every holder of this row.
         */
        public List<String> getCustAvatarList() {
            return custAvatarList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * A label holds only its name as text.
         */
        public static class LabelBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }

        /**
         * One goods item. shopCode and shopName are copied in from its shop row.
         */
        public static class GoodsListBean {

            private String goodsCode;
            private String goodsName;
            /**
             * Reuses the picture and spec classes of ShopOpenInfoResponse, so changing those
             * classes changes how goods here are read.
             */
            private List<ShopOpenInfoResponse.DataBean.GoodsListBean.ImgListBean> imgList;
            private List<ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean> goodsSpecsList;
            private String shopCode;
            private String shopName;

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public List<ShopOpenInfoResponse.DataBean.GoodsListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public List<ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean> getGoodsSpecsList() {
                return goodsSpecsList;
            }

            public String getShopCode() {
                return shopCode;
            }

            /**
             * Together with setShopName, this is what lets an item in the flattened list point
             * back to its shop.
             */
            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
