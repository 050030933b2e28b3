/*
 * Holds the user's door cards as a list in data, which is null if the reply has none.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's door cards.
 */
public class NfcListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Record id as a long, separate from the text nfcId.
         */
        private long id;
        private String nfcId;
        private String nfcName;
        /**
         * Picture number of the card, a digit as text; empty means 1.
         */
        private String nfcSubject;

        public long getId() {
            return id;
        }

        public String getNfcId() {
            return nfcId;
        }

        public String getNfcName() {
            return nfcName;
        }

        /**
         * Returns the stored text unchanged, including empty or null; this getter does not apply
         * the default of 1.
         */
        public String getNfcSubject() {
            return nfcSubject;
        }
    }
}
