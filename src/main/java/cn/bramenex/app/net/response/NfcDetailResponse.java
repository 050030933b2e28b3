package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class NfcDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One door card: its picture number (nfcSubject), name, time and how it was entered.
     */
    public static class DataBean {

        private String nfcSubject;
        private String nfcName;
        private String time;
        /**
         * "1" phone, "2" property office, "3" other.
         */
        private String entryMethod;

        public String getNfcSubject() {
            return nfcSubject;
        }

        public String getNfcName() {
            return nfcName;
        }

        public String getTime() {
            return time;
        }

        public String getEntryMethod() {
            return entryMethod;
        }
    }
}
