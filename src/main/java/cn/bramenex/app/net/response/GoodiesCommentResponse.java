/*
 * Holds one page of top-level comments on a goodies post as RowsBean entries, plus a total. Each
 * entry carries its replies in childList as ChildListBean. No field in either bean has a setter,
 * so no code here changes a comment or reply after it is built. Unlike the notice comment beans,
 * the like state here is a boolean and messageType is an int. Neither comments nor replies carry
 * an id.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of top-level comments on a goodies post, with total.
 */
public class GoodiesCommentResponse extends BaseResponse {

    private int total;
    /**
     * Null until assigned. It holds only this page, apart from total.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Replies to this comment. ChildListBean has no list of its own, so nesting stops at one
         * level.
         */
        private List<ChildListBean> childList;
        private String content;
        private String createTime;
        private String headUrl;
        /**
         * A boolean, so it can be used directly in a condition, unlike the int ifUpvote of the
         * notice comment beans.
         */
        private boolean ifUpvote;
        private String messageImage;
        private int messageType;
        private String nickName;
        private int upvote;

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public boolean isIfUpvote() {
            return ifUpvote;
        }

        public String getMessageImage() {
            return messageImage;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUpvote() {
            return upvote;
        }

        /**
         * A reply. It adds custId and messageNickName to the fields of a comment and has no
         * childList.
         */
        public static class ChildListBean {

            private String content;
            private String createTime;
            /**
             * The only numeric identifier in either bean, held as a long.
             */
            private long custId;
            private String headUrl;
            private boolean ifUpvote;
            private String messageImage;
            /**
             * A second nickname, kept alongside nickName.
             */
            private String messageNickName;
            private int messageType;
            private String nickName;
            private int upvote;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public long getCustId() {
                return custId;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public boolean isIfUpvote() {
                return ifUpvote;
            }

            public String getMessageImage() {
                return messageImage;
            }

            public String getMessageNickName() {
                return messageNickName;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getNickName() {
                return nickName;
            }

            public int getUpvote() {
                return upvote;
            }
        }
    }
}
