/*
 * Holds a single neighborhoodId string, set by the constructor and changeable through its setter,
 * as the body of a request.
 */
package cn.bramenex.app.net.request;

public class CustomerServiceRequest {
    /**
     * neighborhoodId : 1
     */

    private String neighborhoodId;

    public CustomerServiceRequest(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }


    public String getNeighborhoodId() {
        return neighborhoodId;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }
}
