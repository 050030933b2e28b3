/*
 * Carries one page of a user's posts: total counts all of them, rows holds this page, and each row
 * lists its attachments in imageUrlList. Only messageStatus and privateLetter can be set, so the
 * two switches can be changed locally. Their 1/2 values match those a NeighborOnOffResponse
 * returns, while every other field stays as read.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of a user's own circle posts.
 */
public class NeighborHomePageResponse extends BaseResponse {

    private int total;
    /**
     * Null when absent; its size can be below total.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int id;
        /**
         * The publisher's customer id is a long, distinct from the int post id.
         */
        private long dynamicPublishUser;
        private String tagName;
        private String dynamicContent;
        /**
         * Publish time without seconds.
         */
        private String dynamicPublishTime;
        private int dynamicMessageNumber;
        private int dynamicPinnedNumber;
        /**
         * Pinned flag, false when the reply omits it.
         */
        private boolean ifTop;
        /**
         * 1 comments open, 2 closed.
         */
        private int messageStatus;
        /**
         * 1 private letters open, 2 closed.
         */
        private int privateLetter;
        /**
         * Attachments of the post. attachmentType is a String here, so compare it with "2", while
         * NeighborInfoResponse stores it as an int.
         */
        private List<ImageUrlListBean> imageUrlList;

        public int getId() {
            return id;
        }

        public long getDynamicPublishUser() {
            return dynamicPublishUser;
        }

        public String getTagName() {
            return tagName;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public String getDynamicPublishTime() {
            return dynamicPublishTime;
        }

        public int getDynamicMessageNumber() {
            return dynamicMessageNumber;
        }

        public int getDynamicPinnedNumber() {
            return dynamicPinnedNumber;
        }

        public boolean isIfTop() {
            return ifTop;
        }

        public int getMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(int messageStatus) {
            this.messageStatus = messageStatus;
        }

        public int getPrivateLetter() {
            return privateLetter;
        }

        public void setPrivateLetter(int privateLetter) {
            this.privateLetter = privateLetter;
        }

        public List<ImageUrlListBean> getImageUrlList() {
            return imageUrlList;
        }

        /**
         * An attachment; type "2" is a video.
         */
        public static class ImageUrlListBean {

            private String attachmentType;
            private String attachmentUrl;

            public String getAttachmentType() {
                return attachmentType;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }
        }
    }
}
