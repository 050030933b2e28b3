package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The review labels of a shop; no caller reads more than code and msg.
 */
public class SHomeReviewLabelResponse extends BaseResponse {

}
