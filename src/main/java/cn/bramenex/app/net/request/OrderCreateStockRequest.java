package cn.bramenex.app.net.request;

import java.util.List;

/**
 * Asks whether the goods are in stock before an order is made.
 */
public class OrderCreateStockRequest {
    private List<GoodsListBean> goodsList;

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One goods spec and the quantity wanted.
     */
    public static class GoodsListBean {
        private String goodsCode;
        private int orderQuantity;
        private String specsId;
        private String stageId;

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setOrderQuantity(int orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }
    }
}
