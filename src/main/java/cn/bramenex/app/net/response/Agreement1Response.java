/*
 * Wraps the reply in nested levels, data then agreementInfo then content, which a caller must walk
 * in that order.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The shop agency agreement; its text is in agreementInfo.content.
 */
public class Agreement1Response extends BaseResponse {

    /**
     * Stays null if never assigned, and so may agreementInfo and content, so a caller reading
     * content should check each level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AgreementInfoBean agreementInfo;

        public AgreementInfoBean getAgreementInfo() {
            return agreementInfo;
        }

        public static class AgreementInfoBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
