/*
 * Base of every reply type. Gson fills code and msg from the top-level fields, isSuccess compares
 * code with 200, and subclasses add their data alongside.
 */
package cn.bramenex.common.net.response;

/**
 * Every reply body: code and msg, with 200 meaning success.
 */
public class BaseResponse implements IResponse {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A reply without a code parses as 0, so it counts as a failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
