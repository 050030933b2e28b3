/*
 * Holds the parts of a room address and the resident's name; each setter stores its value
 * unchanged, and fields never set stay null.
 */
package cn.bramenex.app.net.request;

/**
 * Registers a room of a neighborhood for the named resident.
 */
public class RoomAddRequest {
    private String neighborhoodId;
    private String buildingNumber;
    private String unitNumber;
    /**
     * All the number parts are strings, so values such as leading zeros are kept exactly as
     * passed.
     */
    private String floorNumber;
    private String roomNumber;
    private String custName;

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }
}
