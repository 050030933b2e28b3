package cn.bramenex.app.net.request;

/**
 * Asks whether the room may still place a new-user order.
 */
public class NewbornValidZoneRequest {
    private long roomId;

    public NewbornValidZoneRequest(long roomId) {
        this.roomId = roomId;
    }
}
