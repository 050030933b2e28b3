/*
 * Carries a deviceId with an operationType that both constructors set to the same fixed string.
 * When built from a VisitorCallEvent it also takes that event's transId, attachmentId and roomId.
 * Setters allow any field to be changed after construction.
 */
package cn.bramenex.app.net.request;

import cn.bramenex.app.receiver.event.VisitorCallEvent;

public class DeviceOperationRequest {
    /**
     * deviceId : 1
     * operationType : 1
     */

    private String deviceId;
    private String operationType;
    private long transId;
    private String attachmentId;
    private String roomId;

    public DeviceOperationRequest(String deviceId) {
        this.deviceId = deviceId;
        // Only deviceId is given here, so transId stays 0 and attachmentId and roomId stay null
        // unless set later.
        this.operationType = "16";
    }

    /**
     * Reads the four values from the event once, at construction. It uses the same fixed
     * operationType, so setOperationType is the only way to send another.
     */
    public DeviceOperationRequest(VisitorCallEvent event){
        this.deviceId = event.getDeviceId();
        this.operationType = "16";
        this.transId = event.getTransId();
        this.attachmentId = event.getAttachmentId();
        this.roomId = event.getRoomId();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public long getTransId() {
        return transId;
    }

    public void setTransId(long transId) {
        this.transId = transId;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
