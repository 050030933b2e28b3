/*
 * Pairs a neighborhoodId with a parentId, both strings given to the constructor and open to change
 * through setters.
 */
package cn.bramenex.app.net.request;

public class GetFacilitiesListRequest {
    /**
     * neighborhoodId : 1111
     * parentId : 1111
     */

    private String neighborhoodId;
    /**
     * Stored as a String, like neighborhoodId. The constructor takes both in that order, so
     * swapping the arguments goes unnoticed by the compiler.
     */
    private String parentId;

    public GetFacilitiesListRequest(String neighborhoodId, String parentId) {
        this.neighborhoodId = neighborhoodId;
        this.parentId = parentId;
    }

    public String getNeighborhoodId() {
        return neighborhoodId;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
