/*
 * Holds one goods item of the user's own shop: name, monthly sales, gallery pictures through the
 * shared ImgListBean, detail pictures, description blocks and specs. Its nested classes mirror
 * those of the other goods replies but are separate types. The spec here carries BigDecimal money
 * and an agent rate, not int fen.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.app.net.common.ImgListBean;

import java.math.BigDecimal;
import java.util.List;

public class SMyGoodsInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One goods item of the user's own shop: pictures, description blocks and specs.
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
         * Distinct from the same-named classes in the other goods replies, so instances cannot be
         * passed between them despite identical fields.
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
         * One spec. agentRate is the agent's share of specsDiscount.
         */
        public static class GoodsSpecsListBean {

            private String specsName;
            /**
             * BigDecimal multiplication adds the scales of its operands. For example, 20.00 times
             * 0.10 gives 2.0000, so set a scale before showing a product of discount and rate.
             */
            private BigDecimal specsDiscount;
            private BigDecimal agentRate;
            /**
             * originalPrice is text while the discount is BigDecimal, so comparing them means
             * parsing first. new BigDecimal(originalPrice) throws NumberFormatException on empty
             * or non-numeric text.
             */
            private String originalPrice;

            public String getSpecsName() {
                return specsName;
            }

            public BigDecimal getSpecsDiscount() {
                return specsDiscount;
            }

            public BigDecimal getAgentRate() {
                return agentRate;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
