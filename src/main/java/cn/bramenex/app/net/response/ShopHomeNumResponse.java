/*
 * Wraps one shop's two counts under data. data stays null unless a value is assigned, so check
 * getData first.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class ShopHomeNumResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A shop's goods and review counts, as display text.
     */
    public static class DataBean {

        /**
         * Both counts are text, so Integer.parseInt is needed for arithmetic, and it throws
         * NumberFormatException on empty text.
         */
        private String goodsNum;
        private String evaluateNum;

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getEvaluateNum() {
            return evaluateNum;
        }
    }
}
