/*
 * Returns one contact id inside data, which stays null if never assigned.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The customer service contact bought for a shop.
 */
public class CustomerServiceResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A string id, read-only here.
         */
        private String employeeId;

        public String getEmployeeId() {
            return employeeId;
        }
    }
}
