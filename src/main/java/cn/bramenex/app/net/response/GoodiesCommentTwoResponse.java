package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * One page of replies under a goodies comment.
 */
public class GoodiesCommentTwoResponse extends BaseResponse {
}
