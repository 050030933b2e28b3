/*
 * Holds one page of a shop's sales orders in rows with total across pages, each row giving
 * shopSalesCode, shopName and goods specs as shared GoodsSpecsListBean items.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.app.net.common.GoodsSpecsListBean;

import java.util.List;

/**
 * One page of the sales orders of the user's shop.
 */
public class MyShopSaleOrderResponse extends BaseResponse {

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

        private String shopSalesCode;
        private String shopName;
        /**
         * The specs bought, as snapshotted with the order.
         */
        private List<GoodsSpecsListBean> goodsSpecsSnapshotList;

        public String getShopSalesCode() {
            return shopSalesCode;
        }

        public String getShopName() {
            return shopName;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsSnapshotList() {
            return goodsSpecsSnapshotList;
        }
    }
}
