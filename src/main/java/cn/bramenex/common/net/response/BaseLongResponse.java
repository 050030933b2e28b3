package cn.bramenex.common.net.response;

/**
 * A reply whose data is a number, such as the id of a new record.
 */
public class BaseLongResponse extends BaseResponse {

    private Long data;

    public Long getData() {
        return data;
    }

    public void setData(Long data) {
        this.data = data;
    }
}
