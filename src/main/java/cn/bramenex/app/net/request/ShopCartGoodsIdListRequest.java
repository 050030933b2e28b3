package cn.bramenex.app.net.request;

import java.util.List;

/**
 * Cart entries to delete, by id.
 */
public class ShopCartGoodsIdListRequest {
    private List<String> idList;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
