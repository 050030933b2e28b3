/*
 * Mutable holder of roomId, visitorPurpose and visitValidity, all strings set through setters
 * after the default constructor.
 */
package cn.bramenex.app.net.request;

public class VisitorAddRequest {

    /**
     * roomId : 1
     * visitorPurpose : 1
     * visitValidity : 1
     */

    private String roomId;
    private String visitorPurpose;
    /**
     * Held as a String, like the other two fields; any value never set stays null.
     */
    private String visitValidity;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVisitorPurpose() {
        return visitorPurpose;
    }

    public void setVisitorPurpose(String visitorPurpose) {
        this.visitorPurpose = visitorPurpose;
    }

    public String getVisitValidity() {
        return visitValidity;
    }

    public void setVisitValidity(String visitValidity) {
        this.visitValidity = visitValidity;
    }
}
