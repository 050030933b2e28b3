package cn.bramenex.app.net.request;

/**
 * Makes the room the default one.
 */
public class SetDefaultRoomRequest {
    private String roomId;

    public SetDefaultRoomRequest(String roomId) {
        this.roomId = roomId;
    }
}
