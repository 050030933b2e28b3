/*
 * Carries only the fields inherited from BaseResponse and adds none.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class NeighborhoodDetailResponse extends BaseResponse {

}
