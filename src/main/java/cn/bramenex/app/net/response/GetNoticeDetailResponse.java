/*
 * Wraps the data part of a response in a GetNoticeListResponse.DataBean, so both responses share
 * one record type.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class GetNoticeDetailResponse extends BaseResponse {

    private GetNoticeListResponse.DataBean data;

    public GetNoticeListResponse.DataBean getData() {
        return data;
    }

    public void setData(GetNoticeListResponse.DataBean data) {
        this.data = data;
    }


}
