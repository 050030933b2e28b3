/*
 * Holds one page of a post's comments as read from the server. The outer total and rows describe
 * top-level comments, and each RowsBean may carry a ChildrenBean with a first batch of its replies
 * plus their full count. ChildrenRowsBean is the reply row, and NeighborCommentTwoResponse uses
 * the same type for later pages of replies, so both views share one row shape. The getters return
 * the stored lists themselves, not copies, so code that adds to them changes this object. Fields
 * the reply leaves out keep Java defaults: null for lists and strings, 0 for numbers and false for
 * flags.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of top-level comments on a post, each with its first replies nested in children.
 */
public class NeighborCommentResponse extends BaseResponse {

    /**
     * Count of top-level comments across all pages. It has no setter, so it keeps whatever the
     * reply filled in, and it is 0 if the reply left it out.
     */
    private int total;
    /**
     * Only this page's comments, so its size can be below total. It is null when absent, so check
     * it before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A top-level comment. Most fields have setters so a list can edit a row in place, but custId
     * has none.
     */
    public static class RowsBean {

        private int id;
        /**
         * The commenter's customer id is a long, unlike the int comment id.
         */
        private long custId;
        private String headUrl;
        private String nickName;
        private String content;
        private String createTime;
        /**
         * Image or video address; messageType tells which (1 image, 2 video).
         */
        private String messageImage;
        /**
         * Defaults to 0 when missing, which is neither the image value nor the video value.
         */
        private int messageType;
        /**
         * The viewer's upvote flag, which can be flipped locally through its setter.
         */
        private boolean ifUpvote;
        /**
         * Upvote count. It is stored apart from ifUpvote and nothing here keeps the two in step,
         * so a caller that changes one sets the other itself.
         */
        private int upvote;
        /**
         * Null when the comment has no replies yet.
         */
        private ChildrenBean children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCustId() {
            return custId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public String getMessageImage() {
            return messageImage;
        }

        public void setMessageImage(String messageImage) {
            this.messageImage = messageImage;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public boolean isIfUpvote() {
            return ifUpvote;
        }

        public void setIfUpvote(boolean ifUpvote) {
            this.ifUpvote = ifUpvote;
        }

        public int getUpvote() {
            return upvote;
        }

        public void setUpvote(int upvote) {
            this.upvote = upvote;
        }

        public ChildrenBean getChildren() {
            return children;
        }

        public void setChildren(ChildrenBean children) {
            this.children = children;
        }

        /**
         * The replies loaded so far and how many exist in all.
         */
        public static class ChildrenBean {

            /**
             * Full number of replies. For example, a total of 5 with 2 rows means 3 replies have
             * not been loaded yet; later pages come as NeighborCommentTwoResponse rows.
             */
            private int total;
            /**
             * Only the replies loaded so far. setRows lets the holder replace the list, for
             * instance after fetching more.
             */
            private List<ChildrenRowsBean> rows;

            public int getTotal() {
                return total;
            }

            public List<ChildrenRowsBean> getRows() {
                return rows;
            }

            public void setRows(List<ChildrenRowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One reply. It mirrors RowsBean's fields without children, so this shape nests one
             * level only, and it adds messageNickName.
             */
            public static class ChildrenRowsBean {

                private int id;
                /**
                 * The replier's customer id has no setter, as on RowsBean.
                 */
                private long custId;
                private String headUrl;
                private String nickName;
                /**
                 * Nickname of the user this reply answers.
                 */
                private String messageNickName;
                private String content;
                private String createTime;
                private String messageImage;
                private int messageType;
                private boolean ifUpvote;
                private int upvote;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public long getCustId() {
                    return custId;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public void setHeadUrl(String headUrl) {
                    this.headUrl = headUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getMessageNickName() {
                    return messageNickName;
                }

                public void setMessageNickName(String messageNickName) {
                    this.messageNickName = messageNickName;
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

                public String getMessageImage() {
                    return messageImage;
                }

                public void setMessageImage(String messageImage) {
                    this.messageImage = messageImage;
                }

                public int getMessageType() {
                    return messageType;
                }

                public void setMessageType(int messageType) {
                    this.messageType = messageType;
                }

                public boolean isIfUpvote() {
                    return ifUpvote;
                }

                public void setIfUpvote(boolean ifUpvote) {
                    this.ifUpvote = ifUpvote;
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
}
