/*
 * Holds one page of points records in rows with total, each record giving the amount in integral,
 * a createTime string and two int codes.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the user's points records, with total.
 */
public class MyPointsListResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * addorsub and type are plain ints read as 0 when absent; their codes are not interpreted
         * in this class.
         */
        private int addorsub;
        private String createTime;
        private int integral;
        private int type;

        public int getAddorsub() {
            return addorsub;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIntegral() {
            return integral;
        }

        public int getType() {
            return type;
        }
    }
}
