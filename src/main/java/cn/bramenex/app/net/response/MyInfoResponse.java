/*
 * Wraps the user's profile in two layers, data and then custInfo. Reading any field takes
 * getData().getCustInfo() with a null check at each step. CustInfoBean holds the id, name, phone,
 * portrait URL, push settings and status strings. featureStatus is its only field with a setter.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The user's own profile.
 */
public class MyInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CustInfoBean custInfo;

        public CustInfoBean getCustInfo() {
            return custInfo;
        }

        public static class CustInfoBean {

            private String accessPassword;
            /**
             * callPush and warnPush are strings, not booleans, so checks on them compare text.
             */
            private String callPush;
            private long custId;
            private String custName;
            /**
             * The only mutable field of the profile, so it can be updated in place without a new
             * response.
             */
            private String featureStatus;
            private String phoneNo;
            private String portraitUrl;
            private String warnPush;

            public String getAccessPassword() {
                return accessPassword;
            }

            public String getCallPush() {
                return callPush;
            }

            public long getCustId() {
                return custId;
            }

            public String getCustName() {
                return custName;
            }

            public String getFeatureStatus() {
                return featureStatus;
            }

            public void setFeatureStatus(String featureStatus) {
                this.featureStatus = featureStatus;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public String getPortraitUrl() {
                return portraitUrl;
            }

            public String getWarnPush() {
                return warnPush;
            }
        }
    }
}
