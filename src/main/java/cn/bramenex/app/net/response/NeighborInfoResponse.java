/*
 * Wraps one post's detail in data: who published it, its text and time, an attachment list, three
 * counters and the viewer's flags. Setters exist for the collect and pinned counters and for
 * ifInvolved, ifCollect and ifTop, so each toggle can update its flag and counter in place. The
 * message counter, messageStatus and privateLetter are read only. Unlike NeighborHomePageResponse,
 * attachment types are ints here.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class NeighborInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One post with its counters and the viewer's follow, collect and top state.
     */
    public static class DataBean {

        /**
         * The post id is an int; the publisher's id is the long dynamicPublishUser.
         */
        private int id;
        private long dynamicPublishUser;
        private String dynamicPublishName;
        private String headUrl;
        private String dynamicContent;
        private String publishTime;
        private int dynamicMessageNumber;
        /**
         * Collect counter. Nothing here ties it to ifCollect, so a caller changing one updates the
         * other itself.
         */
        private int dynamicCollectNumber;
        /**
         * Pinned counter, settable alongside ifTop, with the same lack of linkage.
         */
        private int dynamicPinnedNumber;
        /**
         * Null when the reply omits it. The getter returns the stored list.
         */
        private List<DynamicAttachListBean> dynamicAttachList;
        /**
         * Involvement flag for the viewer, false when absent like every boolean in this bean.
         */
        private boolean ifInvolved;
        private boolean ifCollect;
        private boolean ifTop;
        /**
         * 2 means the poster closed comments.
         */
        private int messageStatus;
        /**
         * 2 means the poster closed private letters.
         */
        private int privateLetter;

        public int getId() {
            return id;
        }

        public long getDynamicPublishUser() {
            return dynamicPublishUser;
        }

        public String getDynamicPublishName() {
            return dynamicPublishName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getDynamicMessageNumber() {
            return dynamicMessageNumber;
        }

        public int getDynamicCollectNumber() {
            return dynamicCollectNumber;
        }

        public void setDynamicCollectNumber(int dynamicCollectNumber) {
            this.dynamicCollectNumber = dynamicCollectNumber;
        }

        public int getDynamicPinnedNumber() {
            return dynamicPinnedNumber;
        }

        public void setDynamicPinnedNumber(int dynamicPinnedNumber) {
            this.dynamicPinnedNumber = dynamicPinnedNumber;
        }

        public List<DynamicAttachListBean> getDynamicAttachList() {
            return dynamicAttachList;
        }

        public boolean isIfInvolved() {
            return ifInvolved;
        }

        public void setIfInvolved(boolean ifInvolved) {
            this.ifInvolved = ifInvolved;
        }

        public boolean isIfCollect() {
            return ifCollect;
        }

        public void setIfCollect(boolean ifCollect) {
            this.ifCollect = ifCollect;
        }

        public boolean isIfTop() {
            return ifTop;
        }

        public void setIfTop(boolean ifTop) {
            this.ifTop = ifTop;
        }

        public int getMessageStatus() {
            return messageStatus;
        }

        public int getPrivateLetter() {
            return privateLetter;
        }

        /**
         * An attached image (type 1) or video (type 2).
         */
        public static class DynamicAttachListBean {

            /**
             * Stored as an int, so compare it with 1 or 2 rather than text. It is 0 when absent.
             */
            private int attachmentType;
            private String attachmentUrl;

            public int getAttachmentType() {
                return attachmentType;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }
        }
    }
}
