package cn.bramenex.app.net.request;

/**
 * Asks for the state of one door device.
 */
public class DoorStatusRequest {
    private String deviceId;

    public DoorStatusRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
