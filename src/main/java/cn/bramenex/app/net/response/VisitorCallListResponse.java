package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of visitor calls at the house's door.
 */
public class VisitorCallListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        /**
         * Path of the caller's photo, relative to the server address.
         */
        private String visitorImg;
        /**
         * How the call was handled; a screen may add a placeholder row when empty.
         */
        private List<TransListBean> transList;

        public String getTime() {
            return time;
        }

        public String getVisitorImg() {
            return visitorImg;
        }

        public List<TransListBean> getTransList() {
            return transList;
        }

        /**
         * One handling of a call. status "2" opened, "3" refused. callData is the call it belongs
         * to, set locally for display.
         */
        public static class TransListBean {

            private String status;
            private String custName;
            private String createTime;
            private String time;
            private DataBean callData;

            public String getStatus() {
                return status;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTime() {
                return time;
            }

            public DataBean getCallData() {
                return callData;
            }

            public void setCallData(DataBean callData) {
                this.callData = callData;
            }
        }
    }
}
