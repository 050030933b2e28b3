/*
 * Holds the reason choices as a list directly under data, each with reasonId, reasonName, a text
 * flag and a choose mark.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Reasons offered for an after-sale request.
 */
public class MyOrderSaleReasonResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private boolean choose;
        private String flag;
        private long reasonId;
        private String reasonName;

        /**
         * choose can be set but has no getter here, so the mark cannot be read back through this
         * class.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getFlag() {
            return flag;
        }

        public long getReasonId() {
            return reasonId;
        }

        public String getReasonName() {
            return reasonName;
        }
    }
}
