/*
 * Holds one shop order under data: its code, created and paid times as strings, and its goods as
 * shared GoodsSpecsListBean snapshot items. All fields are read-only from outside; data and the
 * list may be null until filled.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Details of one order of the user's shop.
 */
public class MyShopOrderInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String createTime;
        private List<GoodsSpecsListBean> goodsSpecsSnapshotList;
        private String orderCode;
        /**
         * Kept as text; parse before any time comparison.
         */
        private String payTime;

        public String getCreateTime() {
            return createTime;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsSnapshotList() {
            return goodsSpecsSnapshotList;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
