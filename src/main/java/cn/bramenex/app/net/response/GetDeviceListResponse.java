/*
 * Lists device entries, each holding only a string deviceId read through a getter.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Door devices of the current house.
 */
public class GetDeviceListResponse extends BaseResponse {

    /**
     * Stays null if never assigned, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }
    }
}
