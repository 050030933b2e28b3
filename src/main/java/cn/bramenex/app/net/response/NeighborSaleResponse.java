package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class NeighborSaleResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * "N" turns delivery off for the estate; any other value leaves it on.
         */
        private String isJipinDeliveryEnabled;

        public String getIsJipinDeliveryEnabled() {
            return isJipinDeliveryEnabled;
        }
    }
}
