/*
 * Holds one agreement as a flat data object whose type and content strings are read only through
 * getters.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * One agreement (service or privacy) with its type and content.
 */
public class AgreementResponse extends BaseResponse {

    /**
     * Stays null unless assigned, so getData callers should check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as a string; no values are enforced here.
         */
        private String agreementType;
        private String content;

        public String getAgreementType() {
            return agreementType;
        }

        public String getContent() {
            return content;
        }
    }
}
