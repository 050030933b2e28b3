package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the house's cleaning and repair work orders.
 */
public class PropertyCleaningListResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One work order. orderStatus 0 pending, 1 dispatched, 2 in progress, 3 done.
     */
    public static class RowsBean {

        private int id;
        private String orderDesc;
        private String createTime;
        private int orderStatus;
        /**
         * Attachment addresses; the first is shown as the thumbnail.
         */
        private List<String> attachmentList;

        public int getId() {
            return id;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public List<String> getAttachmentList() {
            return attachmentList;
        }
    }
}
