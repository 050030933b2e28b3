package cn.bramenex.app.net.request;

/**
 * Door devices of one unit: neighborhood, building and unit.
 */
public class GetDeviceListRequest {
    private String neighborhoodId;
    private String buildingNumber;
    private String unitNumber;

    public GetDeviceListRequest(String neighborhoodId, String buildingNumber, String unitNumber) {
        this.neighborhoodId = neighborhoodId;
        this.buildingNumber = buildingNumber;
        this.unitNumber = unitNumber;
    }
}
