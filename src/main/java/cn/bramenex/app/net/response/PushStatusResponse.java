package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Reply to changing the push switches; callers read only code and msg.
 */
public class PushStatusResponse extends BaseResponse {

}
