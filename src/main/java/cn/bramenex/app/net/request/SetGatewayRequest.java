/*
 * Targets one deviceId, given to the constructor, and carries three status strings that are set
 * one by one through setters.
 */
package cn.bramenex.app.net.request;

public class SetGatewayRequest {
    /**
     * deviceId : 1
     * infraredDefenseStatus : 1
     * alarmRingtoneStatus : 1
     * callRingtoneStatus : 1
     */

    private String deviceId;
    /**
     * Each status is held as a String rather than a boolean or number.
     */
    private String infraredDefenseStatus;
    private String alarmRingtoneStatus;
    private String callRingtoneStatus;

    /**
     * Only deviceId is set here, so infraredDefenseStatus, alarmRingtoneStatus and
     * callRingtoneStatus stay null until their setters run, and a caller can set just one of them.
     */
    public SetGatewayRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getInfraredDefenseStatus() {
        return infraredDefenseStatus;
    }

    public void setInfraredDefenseStatus(String infraredDefenseStatus) {
        this.infraredDefenseStatus = infraredDefenseStatus;
    }

    public String getAlarmRingtoneStatus() {
        return alarmRingtoneStatus;
    }

    public void setAlarmRingtoneStatus(String alarmRingtoneStatus) {
        this.alarmRingtoneStatus = alarmRingtoneStatus;
    }

    public String getCallRingtoneStatus() {
        return callRingtoneStatus;
    }

    public void setCallRingtoneStatus(String callRingtoneStatus) {
        this.callRingtoneStatus = callRingtoneStatus;
    }
}
