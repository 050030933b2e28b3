package cn.bramenex.app.net.request;

/**
 * Neighborhood search by street, area and name; the dialog reuses one instance
 * and the view model sets the page before each call.
 */
public class GetNeighborhoodRequest {
    private String streetCode;
    private String areaCode;
    private String name;
    private int pageNum;
    private int pageSize;

    public GetNeighborhoodRequest(String streetCode, String areaCode, String name) {
        this.streetCode = streetCode;
        this.areaCode = areaCode;
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
