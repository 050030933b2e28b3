package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The new order's id, handed on to payment.
 */
public class OrderCreateResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
