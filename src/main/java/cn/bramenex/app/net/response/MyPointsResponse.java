/*
 * Wraps one int balance, integral, inside DataBean under data; data is null until filled.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The user's points balance.
 */
public class MyPointsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when never set.
         */
        private int integral;

        public int getIntegral() {
            return integral;
        }
    }
}
