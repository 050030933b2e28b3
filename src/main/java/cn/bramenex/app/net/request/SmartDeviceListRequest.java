package cn.bramenex.app.net.request;

/**
 * Smart devices of a room.
 */
public class SmartDeviceListRequest {
    private String roomId;

    public SmartDeviceListRequest(String roomId) {
        this.roomId = roomId;
    }
}
