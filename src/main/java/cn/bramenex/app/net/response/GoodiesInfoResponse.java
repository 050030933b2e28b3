/*
 * Wraps one goodies post. data splits into detail, which holds the post's text, author, counters
 * and flags, and attachmentList, which holds its media. ifFocus is the only field in the file with
 * a setter, so it is the one value a caller can change after the response is built.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * A goodies post: its detail and attachments.
 */
public class GoodiesInfoResponse extends BaseResponse {

    /**
     * Null until assigned; reading detail or attachments needs a null check here first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AttachmentListBean> attachmentList;
        /**
         * Null until assigned, independently of attachmentList.
         */
        private DetailBean detail;

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class AttachmentListBean {

            private int attachmentType;
            private String attachmentUrl;

            public int getAttachmentType() {
                return attachmentType;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }
        }

        public static class DetailBean {

            /**
             * commentFlag and privateFlag are raw ints; no code here gives their values a meaning.
             */
            private int commentFlag;
            private int commentNum;
            private String content;
            private long custId;
            /**
             * A String, while custId is a long.
             */
            private String goodsId;
            private String headUrl;
            private boolean ifFocus;
            private boolean ifUpvote;
            private String nickName;
            private int privateFlag;
            private int upvoteNum;

            public int getCommentFlag() {
                return commentFlag;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getContent() {
                return content;
            }

            public long getCustId() {
                return custId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public boolean isIfFocus() {
                return ifFocus;
            }

            /**
             * The only setter in the file, so the follow state can be changed without touching the
             * read-only counters.
             */
            public void setIfFocus(boolean ifFocus) {
                this.ifFocus = ifFocus;
            }

            public boolean isIfUpvote() {
                return ifUpvote;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPrivateFlag() {
                return privateFlag;
            }

            public int getUpvoteNum() {
                return upvoteNum;
            }
        }
    }
}
