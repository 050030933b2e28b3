/*
 * Builds a notice-list query whose house is fixed at construction, while the page number and size
 * can be set, and set again, afterwards.
 */
package cn.bramenex.app.net.request;

/**
 * Notices for a house; the page is set after construction.
 */
public class GetNoticeListRequest {
    private String neighborhoodId;
    private String buildingNumber;
    private String unitNumber;
    private String floorNumber;
    private String roomNumber;
    private int currPage;
    private int pageSize;

    /**
     * Five String arguments in a row, with unit before floor, so a swapped pair still compiles;
     * currPage and pageSize stay 0 until their setters run.
     */
    public GetNoticeListRequest(String neighborhoodId, String buildingNumber, String unitNumber, String floorNumber, String roomNumber) {
        this.neighborhoodId = neighborhoodId;
        this.buildingNumber = buildingNumber;
        this.unitNumber = unitNumber;
        this.floorNumber = floorNumber;
        this.roomNumber = roomNumber;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
