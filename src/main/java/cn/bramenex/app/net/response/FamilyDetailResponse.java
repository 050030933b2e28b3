/*
 * Holds one member's record, read through getters; only featureStatus also has a setter, so a
 * caller can change that value in place on the parsed object.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Details of one family member.
 */
public class FamilyDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A long id, unlike the string fields beside it; when unset it reads 0.
         */
        private long custId;
        private String custName;
        private String featureStatus;
        private String phoneNo;
        private String portraitUrl;

        public long getCustId() {
            return custId;
        }

        public String getCustName() {
            return custName;
        }

        public String getFeatureStatus() {
            return featureStatus;
        }

        /**
         * Replaces the stored status with no check on the value.
         */
        public void setFeatureStatus(String featureStatus) {
            this.featureStatus = featureStatus;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }
    }
}
