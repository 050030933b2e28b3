/*
 * Wraps the signed payment order in data, which is null if the reply holds none.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class PayResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The signed WeChat Pay order from the pay relay, one field for each field of the WeChat SDK's
     * PayReq.
     */
    public static class DataBean {

        /**
         * Each field is a String, the same type the matching PayReq field takes, so values can be
         * copied across without conversion.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        /**
         * The time stamp is also text, so it needs no number parsing before it is handed on.
         */
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
