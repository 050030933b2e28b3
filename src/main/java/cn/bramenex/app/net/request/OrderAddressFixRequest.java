/*
 * Holds a full copy of a saved address, keyed by its long id, with each field filled through its
 * own setter.
 */
package cn.bramenex.app.net.request;

/**
 * Changes a saved delivery address; isDefault "1" makes it the default.
 */
public class OrderAddressFixRequest {
    /**
     * Stays 0 if setId is never called; this id picks which saved address the change applies to.
     */
    private long id;
    private String detailedAddress;
    private String neighborhoodId;
    private String building;
    private String unit;
    private String floor;
    private String room;
    private String roomId;
    private String name;
    private String phone;
    /**
     * userId is a long that stays 0 when unset, while roomId above is text.
     */
    private long userId;
    /**
     * Text here, not the int used by the add request, so "1" must be passed as a string; an unset
     * flag is null rather than 0.
     */
    private String isDefault;

    public void setId(long id) {
        this.id = id;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
