/*
 * Builds a visitor-call event from a push's string extras. Each value is copied by key when the
 * event is constructed, so later reads do not touch the map.
 */
package cn.bramenex.app.receiver.event;

import java.util.Map;

/**
 * A visitor call push, read from its extras by key. transId must be a decimal number.
 */
public class VisitorCallEvent {
    private String deviceId;
    private long transId;
    private String attachmentId;
    private String roomId;
    private String imagePath;

    public VisitorCallEvent(Map<String, String> extras) {
        this.deviceId = extras.get("deviceId");
        // Long.parseLong throws NumberFormatException when the key is missing or its value is not
        // decimal, so the event is never built; for example "1024" gives 1024. The other keys
        // simply become null when missing.
        this.transId = Long.parseLong(extras.get("transId"));
        this.attachmentId = extras.get("attachmentId");
        this.roomId = extras.get("roomId");
        this.imagePath = extras.get("imagePath");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getTransId() {
        return transId;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getImagePath() {
        return imagePath;
    }
}
