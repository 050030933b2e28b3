package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Visit purposes offered for a visitor pass.
 */
public class GetVisitorPurposeResponse extends BaseResponse {
}
