package cn.bramenex.app.net.request;

/**
 * Asks for an open-door code for one unit: neighborhood, building and unit.
 */
public class GetOpenDoorQrRequest {
    private String neighborhoodId;
    private String buildingNumber;
    private String unitNumber;

    public GetOpenDoorQrRequest(String neighborhoodId, String buildingNumber, String unitNumber) {
        this.neighborhoodId = neighborhoodId;
        this.buildingNumber = buildingNumber;
        this.unitNumber = unitNumber;
    }
}
