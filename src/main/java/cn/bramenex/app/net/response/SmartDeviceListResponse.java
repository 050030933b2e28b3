/*
 * Carries a room's devices. Each device has an id and two ringtone switches, and both switches
 * stay as the server's text codes.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The smart devices of a room.
 */
public class SmartDeviceListResponse extends BaseResponse {

    /**
     * Null when the reply has no data field. An empty array gives an empty list instead.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One gateway with its ringtone switches, "1" on and "2" off.
     */
    public static class DataBean {

        private String deviceId;
        /**
         * Compare this as a string such as "1", never as an int.
         */
        private String alarmRingtoneStatus;
        private String callRingtoneStatus;

        public String getDeviceId() {
            return deviceId;
        }

        public String getAlarmRingtoneStatus() {
            return alarmRingtoneStatus;
        }

        public String getCallRingtoneStatus() {
            return callRingtoneStatus;
        }
    }
}
