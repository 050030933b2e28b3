/*
 * Response type whose only own field is a private string named data.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * 访问店铺里面的服务
 */
public class VisitShopResponse extends BaseResponse {

    private String data;
}
