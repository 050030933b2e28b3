/*
 * Wraps income statistics in a DataBean of four strings: monthly income, monthly orders, monthly
 * visitors and total income.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Income statistics of the user's shops.
 */
public class MyIncomeDataResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All four figures are Strings, so any arithmetic on them needs parsing first. The visitor
         * getter is spelled getMonthlyVistor.
         */
        private String monthlyIncome;
        private String monthlyOrders;
        private String monthlyVistor;
        private String totalIncome;

        public String getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getMonthlyOrders() {
            return monthlyOrders;
        }

        public String getMonthlyVistor() {
            return monthlyVistor;
        }

        public String getTotalIncome() {
            return totalIncome;
        }
    }
}
