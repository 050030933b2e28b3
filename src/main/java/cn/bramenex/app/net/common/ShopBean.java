/*
 * Holds one shop's identity and its list of goods specs. Callers fill it through setters. shopName
 * and every GoodsBean field except specsId have no getter in this class, so they can be set but
 * not read back here. goodsList stays null until setGoodsList is called.
 */
package cn.bramenex.app.net.common;

import java.util.List;

/**
 * Goods of an order grouped by shop.
 */
public class ShopBean {
    private String shopId;
    private String shopName;
    private List<GoodsBean> goodsList;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this bean.
     */
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One goods spec of the shop and its quantity.
     */
    public static class GoodsBean {
        private String goodsCode;
        private String goodsName;
        private String url;
        private String specsId;
        private String specsName;
        private int num;
        private int specsDiscount;

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * specsId is the only GoodsBean field with a getter here, so it is the only one callers
         * can read back from a bean.
         */
        public String getSpecsId() {
            return specsId;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSpecsDiscount(int specsDiscount) {
            this.specsDiscount = specsDiscount;
        }
    }
}
