package cn.bramenex.common.net.response;

/**
 * A reply whose data is a string.
 */
public class BaseStringResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
