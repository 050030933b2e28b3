/*
 * Holds one page of a house's payment list: a total for paging plus this page's rows with id,
 * creation time, amount and status.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of a house's property payments.
 */
public class PropertyPayRecordResponse extends BaseResponse {

    /**
     * total is the whole count across pages, so for example total 25 with 20 rows loaded leaves 5
     * still to fetch.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One payment. payStatus 1 is success, 0 failure.
     */
    public static class RowsBean {

        private int id;
        private String createTime;
        private BigDecimal payMoney;
        /**
         * An unset status reads 0, which counts as failure.
         */
        private int payStatus;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public int getPayStatus() {
            return payStatus;
        }
    }
}
