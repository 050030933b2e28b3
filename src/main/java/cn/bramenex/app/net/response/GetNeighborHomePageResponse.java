/*
 * Holds four counts inside one data object, all read through getters and all typed as strings.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Counts shown on the user's neighbour-circle home page.
 */
public class GetNeighborHomePageResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The counts are strings, so a caller that needs arithmetic must parse them and handle
         * null or non-numeric text.
         */
        private String attentionByNumber;
        /**
         * attentionByNumber and attentionNumber are separate values; the class does not relate
         * them.
         */
        private String attentionNumber;
        private String collectNumber;
        private String friendNumber;

        public String getAttentionByNumber() {
            return attentionByNumber;
        }

        public String getAttentionNumber() {
            return attentionNumber;
        }

        public String getCollectNumber() {
            return collectNumber;
        }

        public String getFriendNumber() {
            return friendNumber;
        }
    }
}
