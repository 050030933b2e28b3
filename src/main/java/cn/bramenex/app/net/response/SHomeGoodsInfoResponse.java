/*
 * Holds one goods item as a shop page shows it: code, name, monthly sales, after-sale terms,
 * picture lists, description blocks and specs. Gallery pictures use the shared ImgListBean, while
 * detail pictures use a nested class with one url. Each spec carries the reply's fields plus id
 * and chartNum written locally, so the same objects hold both the goods data and the user's cart
 * state for it.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.app.net.common.ImgListBean;

import java.util.List;

public class SHomeGoodsInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One goods item as a shop shows it: pictures, description blocks and specs.
     */
    public static class DataBean {

        private String goodsCode;
        private String goodsName;
        private int monthlySales;
        /**
         * "1" when after-sale service is offered, for afterSaleTerm days.
         */
        private String afterSaleFlag;
        /**
         * The term matters only with afterSaleFlag "1". For example, flag "1" with term 7 means
         * seven days of service, and an unset term reads 0.
         */
        private int afterSaleTerm;
        private String noAfterSaleReason;
        private List<ImgListBean> imgList;
        private List<DetailImgListBean> detailImgList;
        private List<GoodsContentListBean> goodsContentList;
        private List<GoodsSpecsListBean> goodsSpecsList;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getMonthlySales() {
            return monthlySales;
        }

        public String getAfterSaleFlag() {
            return afterSaleFlag;
        }

        public int getAfterSaleTerm() {
            return afterSaleTerm;
        }

        public String getNoAfterSaleReason() {
            return noAfterSaleReason;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it reach every holder of
         * this object.
         */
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
             * Any type other than "1", including null, falls into the buying-tip case.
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
         * One spec; prices in fen. id and chartNum are the cart line, set locally from the cart.
         */
        public static class GoodsSpecsListBean {

            private String specsId;
            private String specsName;
            private String specsUnit;
            /**
             * Prices are int fen, and int division drops the fraction, so 1990 / 100 gives 19, not
             * 19.90. Convert to a decimal type before dividing for display.
             */
            private int specsDiscount;
            private int originalPrice;
            /**
             * An unset count reads 0, which cannot be told from a real zero in the reply.
             */
            private int actualInventory;
            private int limitNumber;
            /**
             * id stays null and chartNum 0 until they are set from the cart. Both describe one
             * cart line, so keep them in step whenever the cart changes.
             */
            private String id;
            private int chartNum;

            public String getSpecsId() {
                return specsId;
            }

            public String getSpecsName() {
                return specsName;
            }

            public String getSpecsUnit() {
                return specsUnit;
            }

            public int getSpecsDiscount() {
                return specsDiscount;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public int getActualInventory() {
                return actualInventory;
            }

            public int getLimitNumber() {
                return limitNumber;
            }

            public String getId() {
                return id;
            }

            /**
             * These setters are the only mutators in this reply. A freshly parsed reply starts
             * without cart state, so refreshing goods data loses id and chartNum unless they are
             * copied across.
             */
            public void setId(String id) {
                this.id = id;
            }

            public int getChartNum() {
                return chartNum;
            }

            public void setChartNum(int chartNum) {
                this.chartNum = chartNum;
            }
        }
    }
}
