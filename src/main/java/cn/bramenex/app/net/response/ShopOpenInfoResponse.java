/*
 * Holds a shop open for agency: code, name, avatar or operating image, agent count, score and
 * goods. Each goods item carries a picture list and a spec list. ShopHomeListResponse reuses those
 * nested types, so changes here reach that reply too.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.math.BigDecimal;
import java.util.List;

public class ShopOpenInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A shop open for agency, with its goods.
     */
    public static class DataBean {

        private String shopCode;
        private String shopName;
        private String shopAvatar;
        /**
         * Shown instead of the avatar when not empty.
         */
        private String operateImg;
        /**
         * agentCount reads 0 when unset, the same as a shop with no agents.
         */
        private int agentCount;
        /**
         * The score is text, as in the other shop replies.
         */
        private String shopScore;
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

        public int getAgentCount() {
            return agentCount;
        }

        public String getShopScore() {
            return shopScore;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {

            private String goodsCode;
            private String goodsName;
            private int monthlySales;
            private List<ImgListBean> imgList;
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

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public List<GoodsSpecsListBean> getGoodsSpecsList() {
                return goodsSpecsList;
            }

            /**
             * A picture address. This class is separate from the ImgListBean in the common package
             * that the goods detail replies use.
             */
            public static class ImgListBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * One spec; prices in fen.
             */
            public static class GoodsSpecsListBean {

                private String specsName;
                /**
                 * Prices are BigDecimal fen. To show yuan, divide by 100 with a scale, so 1990
                 * becomes 19.90 via divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).
                 */
                private BigDecimal specsDiscount;
                private BigDecimal originalPrice;

                public String getSpecsName() {
                    return specsName;
                }

                public BigDecimal getSpecsDiscount() {
                    return specsDiscount;
                }

                public BigDecimal getOriginalPrice() {
                    return originalPrice;
                }
            }
        }
    }
}
