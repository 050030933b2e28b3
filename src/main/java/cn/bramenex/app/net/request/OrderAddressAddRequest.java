/*
 * Collects a new delivery address through setters: neighborhood, name, phone, building, unit,
 * floor, room, roomId, the owning user, a detailed address line and the default flag.
 */
package cn.bramenex.app.net.request;

/**
 * A new delivery address; isDefault is 0 for a new one.
 */
public class OrderAddressAddRequest {
    private String neighborhoodId;
    private String name;
    private String phone;
    private String building;
    private String unit;
    private String floor;
    private String room;
    /**
     * roomId is text here, whereas the goods order request holds it as a long.
     */
    private String roomId;
    private long userId;
    private String detailedAddress;
    /**
     * An int that stays 0 when setIsDefault is never called; the fix request holds the same flag
     * as a String, so a value cannot move between the two without conversion.
     */
    private int isDefault;

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
