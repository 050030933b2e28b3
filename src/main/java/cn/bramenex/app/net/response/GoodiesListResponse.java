/*
 * Holds one page of goodies posts as RowsBean entries, plus a total. Each row has its content,
 * creation time, attachments and two int flags. commentFlag and privateFlag are the only fields
 * with setters, so a caller can change a listed post's flags in place.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of goodies posts, with total.
 */
public class GoodiesListResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private List<AttachmentListBean> attachmentList;
        private int commentFlag;
        private String content;
        private String createTime;
        /**
         * A String here, matching goodsId in GoodiesInfoResponse.
         */
        private String id;
        private int privateFlag;

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public int getCommentFlag() {
            return commentFlag;
        }

        public void setCommentFlag(int commentFlag) {
            this.commentFlag = commentFlag;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getPrivateFlag() {
            return privateFlag;
        }

        public void setPrivateFlag(int privateFlag) {
            this.privateFlag = privateFlag;
        }

        public static class AttachmentListBean {

            /**
             * A String here, unlike the int attachmentType in
             * GoodiesInfoResponse.AttachmentListBean, so comparing it with a number means parsing
             * it first.
             */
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
