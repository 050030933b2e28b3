/*
 * Holds the user's shops under data as shopList, each with its own daily orders, income and
 * visitors, plus a statistics object with the same three figures. Every figure is a string, and
 * nothing here sums the shop rows into statistics or checks that they agree.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's shops and today's totals.
 */
public class MyShopListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShopListBean> shopList;
        /**
         * Reads null until filled; callers should check it before reading its figures.
         */
        private StatisticsBean statistics;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public static class ShopListBean {

            /**
             * Counts and income arrive as strings, so parse before adding or comparing.
             */
            private String dailyOrderNum;
            private String shopId;
            private String shopName;
            private String todayIncome;
            private String todayVisitor;

            public String getDailyOrderNum() {
                return dailyOrderNum;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getTodayIncome() {
                return todayIncome;
            }

            public String getTodayVisitor() {
                return todayVisitor;
            }
        }

        /**
         * Same three fields as ShopListBean but without shop id or name.
         */
        public static class StatisticsBean {

            private String dailyOrderNum;
            private String todayIncome;
            private String todayVisitor;

            public String getDailyOrderNum() {
                return dailyOrderNum;
            }

            public String getTodayIncome() {
                return todayIncome;
            }

            public String getTodayVisitor() {
                return todayVisitor;
            }
        }
    }
}
