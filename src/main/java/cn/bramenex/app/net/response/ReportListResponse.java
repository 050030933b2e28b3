/*
 * Holds one page of the user's past reports. Each row carries the reason name, the user's
 * description, the creation time, the reply and attached media.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the user's past reports.
 */
public class ReportListResponse extends BaseResponse {

    /**
     * total counts all reports across pages, not the rows in this page.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String reportName;
        private String reportDescription;
        private String createTime;
        /**
         * The reply to the report; empty until one is given.
         */
        private String reportRecover;
        /**
         * Each attachment's int type selects image or video. An unset type reads 0, which is
         * neither, so a display switch needs a default branch.
         */
        private List<ImageUrlListBean> imageUrlList;

        public String getReportName() {
            return reportName;
        }

        public String getReportDescription() {
            return reportDescription;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * A check for null alone misses the unanswered case, since that case is empty text.
         */
        public String getReportRecover() {
            return reportRecover;
        }

        public List<ImageUrlListBean> getImageUrlList() {
            return imageUrlList;
        }

        /**
         * An attached image (type 1) or video (type 2).
         */
        public static class ImageUrlListBean {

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
