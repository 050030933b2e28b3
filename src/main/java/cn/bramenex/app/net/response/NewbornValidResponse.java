package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class NewbornValidResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * flag "1": the family may still order in the newborn zone; "0": it already has.
     */
    public static class DataBean {

        private String flag;

        public String getFlag() {
            return flag;
        }
    }
}
