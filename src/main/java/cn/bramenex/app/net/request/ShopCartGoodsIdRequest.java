package cn.bramenex.app.net.request;

/**
 * One cart entry whose quantity goes up or down by one.
 */
public class ShopCartGoodsIdRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
