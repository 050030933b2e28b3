package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The property merchants of an estate; any row means bills can be paid online.
 */
public class PropertyMerchantResponse extends BaseResponse {

    private List<Object> rows;

    public List<Object> getRows() {
        return rows;
    }
}
