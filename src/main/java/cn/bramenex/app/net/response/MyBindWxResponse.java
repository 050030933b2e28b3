package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Whether the user's account is bound to WeChat.
 */
public class MyBindWxResponse extends BaseResponse {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
