/*
 * Holds a house's unpaid bills in data, each with a date, a total amount and fee rows. Bills and
 * fee rows both carry a local choose flag, and bills also carry an open flag. List code sets these
 * flags through the setters.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * The unpaid property bills of a house, one per billing date.
 */
public class PropertyBillResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bill with its fee rows. choose and open are local list state.
     */
    public static class DataBean {

        private String date;
        /**
         * A BigDecimal that nothing here sums from detailList, so the value is kept as sent.
         */
        private BigDecimal amount;
        private List<DetailListBean> detailList;
        private boolean choose;
        private boolean open;

        public String getDate() {
            return date;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * One fee row of a bill, in yuan.
         */
        public static class DetailListBean {

            private long id;
            private String feeItemName;
            /**
             * In yuan, unlike OrderFeeResponse's fen, so 12.50 here is twelve and a half yuan.
             */
            private BigDecimal receivable;
            /**
             * A per-row choice, separate from the bill's own choose. No code here marks the rows
             * when the bill is chosen, or the bill when all its rows are.
             */
            private boolean choose;

            public long getId() {
                return id;
            }

            public String getFeeItemName() {
                return feeItemName;
            }

            public BigDecimal getReceivable() {
                return receivable;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
