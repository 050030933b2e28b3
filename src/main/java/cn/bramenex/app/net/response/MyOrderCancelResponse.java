/*
 * Holds a response whose data part is a list of beans, each with an id, a name, a remark and a
 * selection flag.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class MyOrderCancelResponse extends BaseResponse {

    /**
     * Null until setData is called; getData hands back the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to false for every new bean; it is changed only by setChoose, whose accessors
         * drop the "is" prefix from the field name.
         */
        private boolean isChoose;
        private int cancelReasonId;
        private String reasonName;

        private String remark;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public int getCancelReasonId() {
            return cancelReasonId;
        }

        public void setCancelReasonId(int cancelReasonId) {
            this.cancelReasonId = cancelReasonId;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
