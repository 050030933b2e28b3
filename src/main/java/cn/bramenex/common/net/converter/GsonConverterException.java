/*
 * Runtime exception that carries a message and a BaseResponse, which catchers read back through
 * getValue.
 */
package cn.bramenex.common.net.converter;

import cn.bramenex.common.net.response.BaseResponse;

public class GsonConverterException extends RuntimeException {

    private BaseResponse value;

    public GsonConverterException(String message, BaseResponse response) {
        super(message);
        this.value = response;
    }

    public BaseResponse getValue() {
        return this.value;
    }
}
