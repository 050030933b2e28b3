/*
 * Carries one page of goods that can be exchanged for points. total counts all goods and rows
 * holds this page. Each row gives codes for the goods, shop, supplier and spec, along with its
 * images.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of goods that can be exchanged for points.
 */
public class PointsPrizePoolResponse extends BaseResponse {

    private int total;
    /**
     * Null when absent; its size may be below total.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String goodsCode;
        private String goodsName;
        /**
         * Kept as a String, unlike the int in PointsLotteryPoolResponse, so parse it before
         * comparing it with a points balance.
         */
        private String requirePoints;
        /**
         * Stage id as text, a field PointsLotteryPoolResponse also carries.
         */
        private String stageId;
        private String shopCode;
        private String supplierCode;
        private String secondarySupplierCode;
        /**
         * All spec fields are text, with no setters.
         */
        private String specsId;
        private String specsName;
        private String specsUnit;
        private String floatUnit;
        /**
         * Image list, which may be null when absent; each entry holds just a url string.
         */
        private List<ImgListBean> imgList;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getRequirePoints() {
            return requirePoints;
        }

        public String getStageId() {
            return stageId;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSecondarySupplierCode() {
            return secondarySupplierCode;
        }

        public String getSpecsId() {
            return specsId;
        }

        public String getSpecsName() {
            return specsName;
        }

        public String getSpecsUnit() {
            return specsUnit;
        }

        public String getFloatUnit() {
            return floatUnit;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
