/*
 * Wraps another user's home-page summary in data, which stays null if the reply has none.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class NeighborHomePageInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Another user's home page: who they are, follow counts and how the viewer relates to them.
     */
    public static class DataBean {

        private String headUrl;
        private String nickName;
        /**
         * ifConcern and attentionByNumber are the only fields with setters, so they can be changed
         * in place, as after a follow toggle, while ifFriend and attentionNumber stay as read.
         */
        private boolean ifConcern;
        private boolean ifFriend;
        /**
         * Both counts default to 0 when absent.
         */
        private int attentionNumber;
        private int attentionByNumber;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isIfConcern() {
            return ifConcern;
        }

        public void setIfConcern(boolean ifConcern) {
            this.ifConcern = ifConcern;
        }

        public boolean isIfFriend() {
            return ifFriend;
        }

        public int getAttentionNumber() {
            return attentionNumber;
        }

        public int getAttentionByNumber() {
            return attentionByNumber;
        }

        public void setAttentionByNumber(int attentionByNumber) {
            this.attentionByNumber = attentionByNumber;
        }
    }
}
