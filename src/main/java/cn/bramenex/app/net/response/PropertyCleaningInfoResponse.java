/*
 * Holds the detail of a single cleaning or repair work order from the server. The reply carries
 * the order's own fields, the contact and processor, a list of processing steps and the completion
 * record, and each part has its own attachment list. Values are only read through getters, because
 * no setter exists. Processing steps reuse the order's attachment class, while completion
 * attachments have a class of their own with the same two fields.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The order sits under data. That field stays null unless a value is assigned to it, so check
 * getData before reading any order field.
 */
public class PropertyCleaningInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One work order with its dispatch, processing and completion records. orderStatus 0 pending,
     * 1 dispatched, 2 in progress, 3 done.
     */
    public static class DataBean {

        private String orderNo;
        /**
         * An int left unset stays 0, which reads as pending, so a missing status and a pending one
         * cannot be told apart.
         */
        private int orderStatus;
        private String createTime;
        private String linkman;
        private String linkmanPhone;
        private String appointmentTime;
        private String orderDesc;
        private List<AttachmentListBean> attachmentList;
        private String processorName;
        private String processorPhone;
        private List<ProcessListBean> processList;
        private String completionInfo;
        private String completionTime;
        private List<CompleteAttachmentListBean> completeAttachmentList;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkmanPhone() {
            return linkmanPhone;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items changes what
         * every holder of this object sees.
         */
        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public String getProcessorName() {
            return processorName;
        }

        public String getProcessorPhone() {
            return processorPhone;
        }

        public List<ProcessListBean> getProcessList() {
            return processList;
        }

        public String getCompletionInfo() {
            return completionInfo;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public List<CompleteAttachmentListBean> getCompleteAttachmentList() {
            return completeAttachmentList;
        }

        public static class AttachmentListBean {

            private String attachmentUrl;
            /**
             * attachmentType is text here, whereas report attachments in ReportListResponse use an
             * int type, so the two are compared differently.
             */
            private String attachmentType;

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getAttachmentType() {
                return attachmentType;
            }
        }

        /**
         * One processing step.
         */
        public static class ProcessListBean {

            private String processTime;
            private String processDesc;
            /**
             * Uses the order-level AttachmentListBean, so changing that class also changes how
             * step attachments are read.
             */
            private List<AttachmentListBean> attachmentList;

            public String getProcessTime() {
                return processTime;
            }

            public String getProcessDesc() {
                return processDesc;
            }

            public List<AttachmentListBean> getAttachmentList() {
                return attachmentList;
            }
        }

        /**
         * Same two fields as AttachmentListBean but a distinct type, so neither can be passed
         * where the other is expected, and code handling both must accept each type.
         */
        public static class CompleteAttachmentListBean {

            private String attachmentUrl;
            private String attachmentType;

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getAttachmentType() {
                return attachmentType;
            }
        }
    }
}
