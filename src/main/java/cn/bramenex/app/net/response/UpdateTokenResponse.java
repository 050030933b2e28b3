package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class UpdateTokenResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The refreshed login token that replaces the stored one.
         */
        private String newToken;

        public String getNewToken() {
            return newToken;
        }
    }
}
