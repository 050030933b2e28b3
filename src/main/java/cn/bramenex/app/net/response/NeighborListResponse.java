/*
 * Holds a paged list response in which a total count sits beside a list of DataBean rows, each
 * bean carrying post values and a nested list of attachment beans. The list is stored in a field
 * named rows but is reached only through getData and setData. Most accessors pass values through
 * unchanged. The exception is getPublishTime, which trims the end of the stored string on every
 * read.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class NeighborListResponse extends BaseResponse {

    /**
     * Kept apart from rows and never derived from the list size, so it can differ from the number
     * of rows actually held.
     */
    private int total;
    /**
     * Reached through getData and setData; there is no getRows or setRows.
     */
    private List<DataBean> rows;

    /**
     * Returns the list reference itself, so a change made by the caller changes this response. The
     * result is null when setData was never called.
     */
    public List<DataBean> getData() {
        return rows;
    }

    /**
     * Stores the given list as is, with no copy taken, so later changes to the caller's list show
     * up here.
     */
    public void setData(List<DataBean> dataBeanList) {
        this.rows = dataBeanList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Each field holds exactly its setter's argument, except publishTime, whose getter returns a
     * shortened form.
     */
    public static class DataBean {

        private String noticeTitle;
        private String noticeContent;
        private String noticeImg;
        /**
         * These Object fields default to null and take any value; check the runtime type before
         * casting.
         */
        private Object privateLetter;
        private Object allowComment;
        /**
         * comment and upvote are ints defaulting to 0, while commentCount and votesCount below are
         * Object, so each pair is read differently.
         */
        private int comment;
        private Object collect;
        private int upvote;
        private Object photoUrl;
        private Object commentCount;
        private Object votesCount;
        private Object collectCount;
        private Object workAttachList;
        private String relateTypes;
        /**
         * A primitive boolean, so it reads false when never set, unlike the Object-typed ifUpvote
         * in NeighborAddCommentResponse.
         */
        private boolean ifUpvote;
        private int votesFlag;
        private int id;
        private int relateId;
        private String tagName;
        private String dynamicContent;
        /**
         * A long, unlike the int ids; narrowing it to int needs an explicit cast.
         */
        private long dynamicPublishUser;
        private String dynamicPublishName;
        private Object headUrl;
        /**
         * Stored untrimmed; only getPublishTime shortens it when read.
         */
        private String publishTime;
        private int dynamicMessageNumber;
        private int dynamicCollectNumber;
        private int dynamicLikeNumber;
        private int dynamicPinnedNumber;
        private Object dynamicImage;
        private Object messageStatus;
        private String custName;

        /**
         * Defaults to false for each new bean and changes only through setIfTop.
         */
        private boolean ifTop;

        /**
         * Null until set; there is no empty-list default, so iterate only after a null check.
         */
        private List<DynamicAttachListBean> dynamicAttachList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRelateId() {
            return relateId;
        }

        public void setRelateId(int relateId) {
            this.relateId = relateId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public void setDynamicContent(String dynamicContent) {
            this.dynamicContent = dynamicContent;
        }

        public long getDynamicPublishUser() {
            return dynamicPublishUser;
        }

        public void setDynamicPublishUser(long dynamicPublishUser) {
            this.dynamicPublishUser = dynamicPublishUser;
        }

        public String getDynamicPublishName() {
            return dynamicPublishName;
        }

        public void setDynamicPublishName(String dynamicPublishName) {
            this.dynamicPublishName = dynamicPublishName;
        }

        public Object getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(Object headUrl) {
            this.headUrl = headUrl;
        }

        // Drops the last eight characters of the publish time
        public String getPublishTime() {
            // A null time gives an empty string instead of null, so display code can use the
            // result directly.
            if (publishTime != null) {
                // The end index is length - 8, so a 19-character value returns its first 11
                // characters, and an exactly 8-character value returns "". A value shorter than 8
                // makes the end index negative, and substring then throws
                // StringIndexOutOfBoundsException.
                return publishTime.substring(0, publishTime.length() - 8);
            } else {
                return "";
            }
        }

        /**
         * Stores the full string; since each read trims from this stored value, repeated reads
         * return the same result rather than shortening further.
         */
        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getDynamicMessageNumber() {
            return dynamicMessageNumber;
        }

        public void setDynamicMessageNumber(int dynamicMessageNumber) {
            this.dynamicMessageNumber = dynamicMessageNumber;
        }

        public int getDynamicCollectNumber() {
            return dynamicCollectNumber;
        }

        public void setDynamicCollectNumber(int dynamicCollectNumber) {
            this.dynamicCollectNumber = dynamicCollectNumber;
        }

        public int getDynamicLikeNumber() {
            return dynamicLikeNumber;
        }

        public void setDynamicLikeNumber(int dynamicLikeNumber) {
            this.dynamicLikeNumber = dynamicLikeNumber;
        }

        public int getDynamicPinnedNumber() {
            return dynamicPinnedNumber;
        }

        public void setDynamicPinnedNumber(int dynamicPinnedNumber) {
            this.dynamicPinnedNumber = dynamicPinnedNumber;
        }

        public Object getDynamicImage() {
            return dynamicImage;
        }

        public void setDynamicImage(Object dynamicImage) {
            this.dynamicImage = dynamicImage;
        }

        /**
         * Returns the stored list reference, or null when none was set.
         */
        public List<DynamicAttachListBean> getDynamicAttachList() {
            return dynamicAttachList;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setDynamicAttachList(List<DynamicAttachListBean> dynamicAttachList) {
            this.dynamicAttachList = dynamicAttachList;
        }

        public Object getMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(Object messageStatus) {
            this.messageStatus = messageStatus;
        }

        public Object getPrivateLetter() {
            return privateLetter;
        }

        public void setPrivateLetter(Object privateLetter) {
            this.privateLetter = privateLetter;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeImg() {
            return noticeImg;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeImg(String noticeImg) {
            this.noticeImg = noticeImg;
        }

        public Object getAllowComment() {
            return allowComment;
        }

        public void setAllowComment(Object allowComment) {
            this.allowComment = allowComment;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public Object getCollect() {
            return collect;
        }

        public void setCollect(Object collect) {
            this.collect = collect;
        }

        public int getUpvote() {
            return upvote;
        }

        public void setUpvote(int upvote) {
            this.upvote = upvote;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Object commentCount) {
            this.commentCount = commentCount;
        }

        public Object getVotesCount() {
            return votesCount;
        }

        public void setVotesCount(Object votesCount) {
            this.votesCount = votesCount;
        }

        public Object getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(Object collectCount) {
            this.collectCount = collectCount;
        }

        public Object getWorkAttachList() {
            return workAttachList;
        }

        public void setWorkAttachList(Object workAttachList) {
            this.workAttachList = workAttachList;
        }

        public String getRelateTypes() {
            return relateTypes;
        }

        public void setRelateTypes(String relateTypes) {
            this.relateTypes = relateTypes;
        }

        /**
         * Returns false both when the value was never set and when it was set to false.
         */
        public boolean isIfUpvote() {
            return ifUpvote;
        }

        public void setIfUpvote(boolean ifUpvote) {
            this.ifUpvote = ifUpvote;
        }

        /**
         * An int flag that reads 0 when never set.
         */
        public int getVotesFlag() {
            return votesFlag;
        }

        public void setVotesFlag(int votesFlag) {
            this.votesFlag = votesFlag;
        }

        /**
         * False by default, so an unset bean is never reported as on top.
         */
        public boolean isIfTop() {
            return ifTop;
        }

        public void setIfTop(boolean ifTop) {
            this.ifTop = ifTop;
        }

        /**
         * Holds one attachment as three Strings, each stored and returned unchanged and null when
         * unset.
         */
        public static class DynamicAttachListBean {

            private String attachmentType;
            private String attachmentUrl;
            private String attachmentName;

            public String getAttachmentType() {
                return attachmentType;
            }

            public void setAttachmentType(String attachmentType) {
                this.attachmentType = attachmentType;
            }

            /**
             * Returns the URL exactly as set; no check or normalisation is done here.
             */
            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public String getAttachmentName() {
                return attachmentName;
            }

            /**
             * Last setter; like the others it overwrites the field with no validation.
             */
            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }
        }
    }
}
