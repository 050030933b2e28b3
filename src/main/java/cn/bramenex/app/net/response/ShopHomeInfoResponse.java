package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class ShopHomeInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A shop's header: name, avatar, score and the building of its agent.
     */
    public static class DataBean {

        private String shopName;
        private String shopAvatar;
        /**
         * The score as text, e.g. "4.856".
         */
        private String shopScore;
        /**
         * Empty when nobody in the estate acts as the shop's agent.
         */
        private String agentUserBuildingNumber;

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getShopScore() {
            return shopScore;
        }

        public String getAgentUserBuildingNumber() {
            return agentUserBuildingNumber;
        }
    }
}
