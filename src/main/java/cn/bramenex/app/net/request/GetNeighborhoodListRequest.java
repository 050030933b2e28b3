/*
 * Holds the filters for one page of neighborhood posts: the house given as neighborhood, building,
 * floor, unit and room text, the customer, a tag and a type, plus the page number and size. Every
 * field is filled by its own setter after construction, and none is read back in this class.
 */
package cn.bramenex.app.net.request;

/**
 * One page of neighborhood posts for a house, filtered by type and tag.
 */
public class GetNeighborhoodListRequest {
    private String neighborhoodId;
    private String buildingNumber;
    private String floorNumber;
    private String unitNumber;
    private String roomNumber;
    /**
     * Stays 0 when setCustId is never called, while the text filters stay null instead.
     */
    private long custId;
    private String tagId;
    private String type;
    private int pageNumber;
    private int pageSize;

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
