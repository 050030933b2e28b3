/*
 * Holds one page of income records, plus a total. Each RowsBean has a creation time, an amount, an
 * order id, a shop name and three int codes, all read-only.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of shop income records, with total.
 */
public class MyIncomeResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String createTime;
        /**
         * A String, so totals across rows require parsing each amount.
         */
        private String income;
        /**
         * incomeStatus, incomeType and incordec are raw ints; no code here maps them to meanings.
         */
        private int incomeStatus;
        private int incomeType;
        private int incordec;
        private String orderId;
        private String shopName;

        public String getCreateTime() {
            return createTime;
        }

        public String getIncome() {
            return income;
        }

        public int getIncomeStatus() {
            return incomeStatus;
        }

        public int getIncomeType() {
            return incomeType;
        }

        public int getIncordec() {
            return incordec;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
