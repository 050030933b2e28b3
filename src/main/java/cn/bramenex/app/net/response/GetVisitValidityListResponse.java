package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Validity periods offered for a visitor pass.
 */
public class GetVisitValidityListResponse extends BaseResponse {
}
