/*
 * Holds a response whose data part is a single DataBean of ints, one double and two time strings.
 * Plain getters and setters reach every value, and nothing computes, converts or checks one.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class FitFeeStatusResponse extends BaseResponse {

    /**
     * Null until setData is called, so callers must check it before reading the bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field keeps exactly what its setter was given; an int field that is never set reads as
     * 0.
     */
    public static class DataBean {

        private int orderNum;
        private int salesOrderNum;
        private int paidin;
        /**
         * pitFee is the only double here, while returnPitFee is an int, so comparing or combining
         * the two mixes types and any fraction is lost if the result is stored back as an int.
         */
        private double pitFee;
        /**
         * Both time values stay as raw Strings that are never parsed, so their format is whatever
         * the setter received, and they are null when unset.
         */
        private String agentTime;
        private String agentEndTime;
        private int agentDays;
        private int returnPitFee;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getSalesOrderNum() {
            return salesOrderNum;
        }

        public void setSalesOrderNum(int salesOrderNum) {
            this.salesOrderNum = salesOrderNum;
        }

        public int getPaidin() {
            return paidin;
        }

        public void setPaidin(int paidin) {
            this.paidin = paidin;
        }

        public double getPitFee() {
            return pitFee;
        }

        public void setPitFee(double pitFee) {
            this.pitFee = pitFee;
        }

        public String getAgentTime() {
            return agentTime;
        }

        public void setAgentTime(String agentTime) {
            this.agentTime = agentTime;
        }

        public String getAgentEndTime() {
            return agentEndTime;
        }

        public void setAgentEndTime(String agentEndTime) {
            this.agentEndTime = agentEndTime;
        }

        public int getAgentDays() {
            return agentDays;
        }

        public void setAgentDays(int agentDays) {
            this.agentDays = agentDays;
        }

        public int getReturnPitFee() {
            return returnPitFee;
        }

        public void setReturnPitFee(int returnPitFee) {
            this.returnPitFee = returnPitFee;
        }
    }
}
