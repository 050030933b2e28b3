package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of users followed by, or following, the current customer.
 */
public class NeighborInterestResponse extends BaseResponse {

    private int total;
    private List<RowBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowBean> getRows() {
        return rows;
    }

    public static class RowBean {

        /**
         * The follower's customer id.
         */
        private long custId;
        /**
         * The followed user's customer id.
         */
        private long beConcern;
        private String nickName;
        private String headUrl;
        private String createTime;
        /**
         * True when the follow goes both ways.
         */
        private boolean ifConcern;

        public long getCustId() {
            return custId;
        }

        public long getBeConcern() {
            return beConcern;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isIfConcern() {
            return ifConcern;
        }

        public void setIfConcern(boolean ifConcern) {
            this.ifConcern = ifConcern;
        }
    }
}
