package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Coupons usable for an order.
 */
public class MyCouponListResponse extends BaseResponse {
}
