/*
 * Holds the detail of one property payment: transaction number, receivable and paid amounts,
 * status, time, remark and an untyped fee breakdown. Money is BigDecimal, so comparing amounts
 * needs compareTo, because equals also weighs scale and treats 1.0 and 1.00 as different.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.math.BigDecimal;

public class PropertyPayRecordInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One payment. payStatus 1 is success, 0 failure.
     */
    public static class DataBean {

        private String transactionNo;
        private BigDecimal receivableMoney;
        private BigDecimal payMoney;
        /**
         * An unset payStatus reads 0, which the status rule counts as failure.
         */
        private int payStatus;
        private String payTime;
        private String remark;
        /**
         * Fee type mapped to its period rows, kept as the parsed JSON object.
         */
        private Object detailMap;

        public String getTransactionNo() {
            return transactionNo;
        }

        public BigDecimal getReceivableMoney() {
            return receivableMoney;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Returns Object, so callers must test and cast it to the map type the parser produced.
         */
        public Object getDetailMap() {
            return detailMap;
        }
    }
}
