package cn.bramenex.app.net.request;

/**
 * Asks for the snapshot of a goods item as it was in an order.
 */
public class GoodsSnapshotRequest {
    private String goodsId;
    private String orderId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
