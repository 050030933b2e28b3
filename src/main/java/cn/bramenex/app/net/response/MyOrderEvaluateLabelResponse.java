/*
 * Holds two separate label lists, one for the delivery and one for the order, each inside DataBean
 * under data. Both label kinds carry a choose flag with the only setter, so selection can be
 * changed on the objects in place while ids and names stay read-only.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Labels offered when rating an order and its delivery.
 */
public class MyOrderEvaluateLabelResponse extends BaseResponse {

    /**
     * Null until filled; getData returns this same object, so callers should check it before
     * reading either list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DeliveryEvaluateLabelBean> deliveryEvaluateLabel;
        private List<OrderEvaluateLabelBean> orderEvaluateLabel;

        public List<DeliveryEvaluateLabelBean> getDeliveryEvaluateLabel() {
            return deliveryEvaluateLabel;
        }

        public List<OrderEvaluateLabelBean> getOrderEvaluateLabel() {
            return orderEvaluateLabel;
        }

        /**
         * Delivery labels are keyed by id and labelName, while order labels use tagId and tagName,
         * so code handling both must read the matching getters.
         */
        public static class DeliveryEvaluateLabelBean {

            private boolean choose;
            private long id;
            private String labelName;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public long getId() {
                return id;
            }

            public String getLabelName() {
                return labelName;
            }
        }

        public static class OrderEvaluateLabelBean {

            private boolean choose;
            private long tagId;
            private String tagName;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public long getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
