/*
 * Carries one page of lottery winners: total counts all of them, and each row holds only the
 * winner's name.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of lottery winners.
 */
public class PointsRecordResponse extends BaseResponse {

    /**
     * 0 when the reply omits it.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String custName;

        public String getCustName() {
            return custName;
        }
    }
}
