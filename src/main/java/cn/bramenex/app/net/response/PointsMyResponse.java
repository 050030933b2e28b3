/*
 * Wraps one DataBean of three int counters and one boolean, all set and read through plain
 * accessors on top of BaseResponse; data is null until setData is called.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class PointsMyResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These ints read 0 when unset.
         */
        private int integral;
        private int viewsTime;
        private int producePoint;
        /**
         * Reads false when never set. Its getter is isIfGetPointToday, the boolean bean form of is
         * plus the capitalized field name.
         */
        private boolean ifGetPointToday;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getViewsTime() {
            return viewsTime;
        }

        public void setViewsTime(int viewsTime) {
            this.viewsTime = viewsTime;
        }

        public int getProducePoint() {
            return producePoint;
        }

        public void setProducePoint(int producePoint) {
            this.producePoint = producePoint;
        }

        public boolean isIfGetPointToday() {
            return ifGetPointToday;
        }

        public void setIfGetPointToday(boolean ifGetPointToday) {
            this.ifGetPointToday = ifGetPointToday;
        }
    }
}
