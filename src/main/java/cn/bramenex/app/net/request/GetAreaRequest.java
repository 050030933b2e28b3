package cn.bramenex.app.net.request;

/**
 * Asks for the areas under an area code.
 */
public class GetAreaRequest {
    private String areaCode;

    public GetAreaRequest(String areaCode) {
        this.areaCode = areaCode;
    }
}
