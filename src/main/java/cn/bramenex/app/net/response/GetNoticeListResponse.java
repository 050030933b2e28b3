/*
 * Carries a list of notices and a total. Each notice is a DataBean holding its title, content,
 * image, author name, counters and attachments. The user's liked and collected states are booleans
 * with setters, while the collect, comment and upvote counters are read-only. Flipping a flag
 * locally therefore leaves the matching count unchanged.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Notices of the user's neighbourhood.
 */
public class GetNoticeListResponse extends BaseResponse {

    private int total;
    /**
     * Null until assigned. It holds only the notices in this response, separately from total.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The notice's attachments, kept apart from the single noticeImg string.
         */
        private List<AttachmentBean> attachmentList;
        private int collect;
        private int comment;
        private String createTime;
        private String custName;
        private long id;
        /**
         * ifCollect and ifUpvote are the only DataBean fields with setters; every other field is
         * read-only.
         */
        private boolean ifCollect;
        private boolean ifUpvote;
        private String noticeContent;
        private String noticeImg;
        private String noticeTitle;
        private int upvote;

        public List<AttachmentBean> getAttachmentList() {
            return attachmentList;
        }

        public int getCollect() {
            return collect;
        }

        public int getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustName() {
            return custName;
        }

        public long getId() {
            return id;
        }

        public boolean isIfCollect() {
            return ifCollect;
        }

        public void setIfCollect(boolean ifCollect) {
            this.ifCollect = ifCollect;
        }

        public boolean isIfUpvote() {
            return ifUpvote;
        }

        public void setIfUpvote(boolean ifUpvote) {
            this.ifUpvote = ifUpvote;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeImg() {
            return noticeImg;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public int getUpvote() {
            return upvote;
        }

        /**
         * One attachment of a notice. attachmentType is an int here, whereas GoodiesListResponse
         * stores its attachment type as a String.
         */
        public static class AttachmentBean {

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
