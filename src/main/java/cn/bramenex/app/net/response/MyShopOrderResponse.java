/*
 * Holds one page of shop orders in rows with total across all pages; each row gives the order
 * code, shop name and goods as shared GoodsSpecsListBean items.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of orders of the user's shops, with total.
 */
public class MyShopOrderResponse extends BaseResponse {

    /**
     * Reads 0 when never set; compare it with rows loaded so far to tell whether more pages
     * remain.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private List<GoodsSpecsListBean> goodsSpecsSnapshotList;
        private String orderCode;
        private String shopName;

        public List<GoodsSpecsListBean> getGoodsSpecsSnapshotList() {
            return goodsSpecsSnapshotList;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
