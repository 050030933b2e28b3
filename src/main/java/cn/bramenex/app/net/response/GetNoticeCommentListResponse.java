/*
 * Holds one page of top-level notice comments as nested beans: the response carries a total and a
 * list of RowsBean, and each RowsBean carries its own list of ChildMsgBean replies. ChildMsgBean
 * is also the row type of GetNoticeCommentChildListResponse, so replies from a later page have the
 * same shape as embedded ones. Both bean types have setters for most fields, so a caller can
 * update a comment or reply in place. total, rows, messageId and totalCount have only getters.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of top-level comments on a notice, with total.
 */
public class GetNoticeCommentListResponse extends BaseResponse {

    /**
     * Count across all pages, kept apart from rows, which holds only this page. It is 0 until
     * something assigns it.
     */
    private int total;
    /**
     * Has no initializer, so it is null rather than empty until assigned; guard for null before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One top-level comment, with the replies that came embedded with it.
     */
    public static class RowsBean {

        /**
         * Replies embedded with this comment. setChildMsg can replace the list with the rows of a
         * GetNoticeCommentChildListResponse, because both lists hold ChildMsgBean.
         */
        private List<ChildMsgBean> childMsg;
        private String content;
        private String createTime;
        private String headUrl;
        /**
         * The comment's own identifier, separate from messageId. messageId has no setter, while id
         * can be reassigned.
         */
        private long id;

        /**
         * 1 when the user has liked the comment. Callers read it through isIfUpvote(),
         * which returns this int.
         */
        private int ifUpvote;
        private long messageId;
        private String messageImage;
        private String messageType;
        private String nickName;
        /**
         * A read-only count kept apart from childMsg. Because it is stored separately, it can
         * differ from childMsg.size(), for example 5 here with only 2 replies embedded.
         */
        private int totalCount;
        /**
         * Like count, stored apart from ifUpvote. setUpvote and setIfUpvote are separate calls, so
         * a caller changing one must change the other to keep the two consistent.
         */
        private int upvote;

        public List<ChildMsgBean> getChildMsg() {
            return childMsg;
        }

        public void setChildMsg(List<ChildMsgBean> childMsg) {
            this.childMsg = childMsg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * The result is an int, so it cannot be used directly as a condition; compare it with 1.
         */
        public int isIfUpvote() {
            return ifUpvote;
        }

        public void setIfUpvote(int ifUpvote) {
            this.ifUpvote = ifUpvote;
        }

        public long getMessageId() {
            return messageId;
        }

        public String getMessageImage() {
            return messageImage;
        }

        public void setMessageImage(String messageImage) {
            this.messageImage = messageImage;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getUpvote() {
            return upvote;
        }

        public void setUpvote(int upvote) {
            this.upvote = upvote;
        }

        /**
         * A reply. Its fields are those of RowsBean without childMsg, messageId and totalCount,
         * plus pNickName, so replies do not nest further in this shape.
         */
        public static class ChildMsgBean {

            private String content;
            private String createTime;
            private String headUrl;
            private long id;

            /**
             * 1 when the user has liked the reply.
             */
            private int ifUpvote;
            private String messageImage;
            private String messageType;
            private String nickName;
            /**
             * A second nickname carried next to nickName. Its accessors are getpNickName and
             * setpNickName, with a lowercase p.
             */
            private String pNickName;
            private int upvote;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * Uses a get prefix where RowsBean uses isIfUpvote. Both return the raw int.
             */
            public int getIfUpvote() {
                return ifUpvote;
            }

            public void setIfUpvote(int ifUpvote) {
                this.ifUpvote = ifUpvote;
            }

            public String getMessageImage() {
                return messageImage;
            }

            public void setMessageImage(String messageImage) {
                this.messageImage = messageImage;
            }

            public String getMessageType() {
                return messageType;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getpNickName() {
                return pNickName;
            }

            public void setpNickName(String pNickName) {
                this.pNickName = pNickName;
            }

            public int getUpvote() {
                return upvote;
            }

            public void setUpvote(int upvote) {
                this.upvote = upvote;
            }
        }
    }
}
