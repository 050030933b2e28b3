/*
 * Holds a list of member records that share FamilyDetailResponse's fields and add card, relation
 * and time fields. Only featureStatus is writable after parsing; every other field is read-only.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Family members of the current house.
 */
public class FamilyListResponse extends BaseResponse {

    /**
     * Null if never assigned, which differs from an empty list, so callers should test for both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long custId;
        private String custName;
        private String featureStatus;
        /**
         * Kept as an int; the class gives no meaning to its values.
         */
        private int nfcCard;
        private String phoneNo;
        private String portraitUrl;
        /**
         * A long id separate from custId; both read 0 when absent.
         */
        private long relationId;
        /**
         * The time is text; nothing is parsed here.
         */
        private String time;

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

        public int getNfcCard() {
            return nfcCard;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public long getRelationId() {
            return relationId;
        }

        public String getTime() {
            return time;
        }
    }
}
