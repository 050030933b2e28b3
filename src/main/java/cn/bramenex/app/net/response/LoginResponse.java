/*
 * Wraps a login result. data holds the token, a publicKey string and custInfo, which carries the
 * customer's id, names, avatar URL and phone. The token and the profile fields custName, headUrl,
 * nickName and phoneNo have setters, so they can be replaced in place. custId and publicKey are
 * read-only.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Login result: token, user info and the key for fingerprint login.
 */
public class LoginResponse extends BaseResponse {

    /**
     * Null until assigned. Reaching the token takes getData().getToken(), so check data for null
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CustInfoBean custInfo;
        private String publicKey;
        /**
         * setToken lets a caller replace the token without rebuilding DataBean.
         */
        private String token;

        public CustInfoBean getCustInfo() {
            return custInfo;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public static class CustInfoBean {

            /**
             * Read-only, held as a long, and 0 until assigned.
             */
            private long custId;
            private String custName;
            private String headUrl;
            private String nickName;
            private String phoneNo;

            public long getCustId() {
                return custId;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }
        }
    }
}
