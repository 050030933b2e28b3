/*
 * Holds one page of reviews in rows with total across all pages, each row giving evaluateId,
 * shopName, totalOrderCode, a level string and the review text.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of reviews of the user's shop, with total.
 */
public class MyShopEvaluationResponse extends BaseResponse {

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

        private String evaluateContent;
        /**
         * A string id, so it passes through as text without parsing.
         */
        private String evaluateId;
        private String level;
        private String shopName;
        private String totalOrderCode;

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public String getEvaluateId() {
            return evaluateId;
        }

        public String getLevel() {
            return level;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTotalOrderCode() {
            return totalOrderCode;
        }
    }
}
