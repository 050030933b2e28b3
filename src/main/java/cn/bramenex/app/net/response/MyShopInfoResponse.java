/*
 * Holds one shop under data with its name, score text, agent count, an image and its goods. Each
 * goods item carries images and a list of specs, and each spec holds original price, discount and
 * agent rate as ints.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One of the user's shops with its goods.
 */
public class MyShopInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, read as 0 when never set.
         */
        private int agentCount;
        private List<GoodsListBean> goodsList;
        private String operateImg;
        private String shopName;
        /**
         * Score as text; parse before any numeric use.
         */
        private String shopScore;

        public int getAgentCount() {
            return agentCount;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public String getOperateImg() {
            return operateImg;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopScore() {
            return shopScore;
        }

        public static class GoodsListBean {

            private String goodsCode;
            private String goodsName;
            private List<GoodsSpecsListBean> goodsSpecsList;
            private List<ImgListBean> imgList;

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public List<GoodsSpecsListBean> getGoodsSpecsList() {
                return goodsSpecsList;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            /**
             * A member type distinct from the shared GoodsSpecsListBean in the common package;
             * inside GoodsListBean the simple name resolves to this class, so the two cannot be
             * mixed without conversion.
             */
            public static class GoodsSpecsListBean {

                /**
                 * agentRate, originalPrice and specsDiscount are ints, 0 when absent; nothing in
                 * this class derives one from another.
                 */
                private int agentRate;
                private int originalPrice;
                private int specsDiscount;
                private String specsName;

                public int getAgentRate() {
                    return agentRate;
                }

                public int getOriginalPrice() {
                    return originalPrice;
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
}
