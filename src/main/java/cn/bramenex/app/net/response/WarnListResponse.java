package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of a gateway's alarm records.
 */
public class WarnListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One alarm. warnType "0" is the emergency button, "1" the infrared curtain.
     */
    public static class DataBean {

        private String warnType;
        private String time;

        public String getWarnType() {
            return warnType;
        }

        public String getTime() {
            return time;
        }
    }
}
