/*
 * Holds the cart under data as shopList, goods grouped per shop, and invalidGoodsList kept apart
 * from any shop. Both lists use MyShopChartGoodsResponse items, so the same getters and setters
 * serve a line in either place.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The shopping cart, grouped by shop, and its goods no longer on sale.
 */
public class MyShopChartResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty; returned as the list itself.
         */
        private List<MyShopChartGoodsResponse> invalidGoodsList;
        private List<ShopListBean> shopList;

        public List<MyShopChartGoodsResponse> getInvalidGoodsList() {
            return invalidGoodsList;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public static class ShopListBean {

            /**
             * The shop's own selection mark; it is stored separately from each goods item's choose
             * flag and nothing here keeps the two in step.
             */
            private boolean choose;
            private List<MyShopChartGoodsResponse> goodsList;
            private String shopId;
            private String shopName;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public List<MyShopChartGoodsResponse> getGoodsList() {
                return goodsList;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}
