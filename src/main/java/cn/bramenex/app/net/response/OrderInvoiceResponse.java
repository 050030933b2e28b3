/*
 * Wraps the customer's saved invoice details in data, which is null if none are returned.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class OrderInvoiceResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The customer's saved invoice details. companyType "1" is personal, "2" a company.
     */
    public static class DataBean {

        /**
         * The id is text, not a number.
         */
        private String id;
        /**
         * Compared as text, "1" or "2". Every field in this bean is a String.
         */
        private String companyType;
        private String invoiceTitle;
        private String taxNumber;
        /**
         * No field here has a setter, so the object is read as received.
         */
        private String receiverName;
        private String receiverPhone;
        private String receiverEmail;

        public String getId() {
            return id;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverEmail() {
            return receiverEmail;
        }
    }
}
