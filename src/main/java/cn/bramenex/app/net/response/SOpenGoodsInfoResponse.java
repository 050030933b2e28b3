/*
 * Holds one goods item of a shop open for agency: name, monthly sales, gallery pictures through
 * the shared ImgListBean, detail pictures, description blocks and specs. The nested classes repeat
 * those of the other goods replies as separate types. Here every spec price stays as display text
 * rather than a number.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.app.net.common.ImgListBean;

import java.util.List;

public class SOpenGoodsInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One goods item of a shop open for agency: pictures, description blocks and specs.
     */
    public static class DataBean {

        private String goodsName;
        private int monthlySales;
        private List<ImgListBean> imgList;
        private List<DetailImgListBean> detailImgList;
        private List<GoodsContentListBean> goodsContentList;
        private List<GoodsSpecsListBean> goodsSpecsList;

        public String getGoodsName() {
            return goodsName;
        }

        public int getMonthlySales() {
            return monthlySales;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public List<DetailImgListBean> getDetailImgList() {
            return detailImgList;
        }

        public List<GoodsContentListBean> getGoodsContentList() {
            return goodsContentList;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsList() {
            return goodsSpecsList;
        }

        /**
         * A separate type from the same-named classes in SHomeGoodsInfoResponse and
         * SMyGoodsInfoResponse, so their lists cannot be assigned to one another.
         */
        public static class DetailImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * A description block (type "1") or a buying tip (any other type).
         */
        public static class GoodsContentListBean {

            /**
             * Any type other than "1", including null, counts as a buying tip.
             */
            private String type;
            private String title;
            private String content;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * One spec, with its prices as display text.
         */
        public static class GoodsSpecsListBean {

            private String specsName;
            /**
             * Both prices are text, so arithmetic needs parsing first. new BigDecimal on empty
             * text throws NumberFormatException.
             */
            private String specsDiscount;
            private String originalPrice;

            public String getSpecsName() {
                return specsName;
            }

            public String getSpecsDiscount() {
                return specsDiscount;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
