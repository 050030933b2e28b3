/*
 * Holds a page of a shop's reviews. Each row gives the reviewer's name and avatar, the time, the
 * review text, the shop's reply and any attached pictures.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of a shop's reviews.
 */
public class SHomeReviewListResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * custAvatar is an image address as text.
         */
        private String custAvatar;
        private String custName;
        private String createTime;
        private String evaluateContent;
        /**
         * The shop's reply; empty when there is none.
         */
        private String replyContent;
        /**
         * Pictures arrive as single-url items, not plain strings, so reading an address takes
         * getUrl on each item.
         */
        private List<AttachmentListBean> materialList;

        public String getCustAvatar() {
            return custAvatar;
        }

        public String getCustName() {
            return custName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        /**
         * Empty text, not only null, marks a review without a reply, so a null check alone is not
         * enough.
         */
        public String getReplyContent() {
            return replyContent;
        }

        public List<AttachmentListBean> getMaterialList() {
            return materialList;
        }

        /**
         * A picture attached to the review.
         */
        public static class AttachmentListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
