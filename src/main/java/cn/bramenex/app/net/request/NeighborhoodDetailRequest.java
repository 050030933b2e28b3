/*
 * Wraps one neighborhoodId string set at construction; it has the same shape as
 * CustomerServiceRequest but is its own type.
 */
package cn.bramenex.app.net.request;

public class NeighborhoodDetailRequest {
    /**
     * neighborhoodId : 1111
     */

    private String neighborhoodId;

    public NeighborhoodDetailRequest(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public String getNeighborhoodId() {
        return neighborhoodId;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }
}
