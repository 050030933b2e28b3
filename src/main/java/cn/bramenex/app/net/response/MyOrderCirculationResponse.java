/*
 * Wraps an order's delivery details. data holds deliveryInfo, which is the delivery person's name
 * and phone, and recordList, the order's status entries. Each entry has a time, a status and a
 * remark. All values are read-only strings.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Delivery person and status history of an order.
 */
public class MyOrderCirculationResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null until assigned, independently of recordList, so each needs its own null check.
         */
        private DeliveryInfoBean deliveryInfo;
        private List<RecordListBean> recordList;

        public DeliveryInfoBean getDeliveryInfo() {
            return deliveryInfo;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public static class DeliveryInfoBean {

            private String fullName;
            private String phonenumber;

            public String getFullName() {
                return fullName;
            }

            public String getPhonenumber() {
                return phonenumber;
            }
        }

        public static class RecordListBean {

            /**
             * Kept as a string with no parsing or sorting here, so entries stay in the order the
             * list was filled.
             */
            private String operatingTime;
            private String remark;
            private String status;

            public String getOperatingTime() {
                return operatingTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
