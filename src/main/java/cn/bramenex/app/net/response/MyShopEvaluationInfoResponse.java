/*
 * Holds one review under data: shop name and avatar, the order code, a level string, creation
 * time, attached files and a per-goods list. Attachments and goods entries are separate lists with
 * no link between their entries. Everything is read-only from outside.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One review of the user's shop.
 */
public class MyShopEvaluationInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null; the getter returns the list itself, not a copy.
         */
        private List<AttachmentListBean> attachmentList;
        private String createTime;
        private List<GoodsEvaluationListBean> goodsEvaluationList;
        /**
         * Kept as text, not a number, so any numeric use needs parsing first.
         */
        private String level;
        private String shopAvatar;
        private String shopName;
        private String totalOrderCode;

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<GoodsEvaluationListBean> getGoodsEvaluationList() {
            return goodsEvaluationList;
        }

        public String getLevel() {
            return level;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTotalOrderCode() {
            return totalOrderCode;
        }

        /**
         * Wraps one attachment address string.
         */
        public static class AttachmentListBean {

            private String attachmentUrl;

            public String getAttachmentUrl() {
                return attachmentUrl;
            }
        }

        public static class GoodsEvaluationListBean {

            private String goodsName;
            /**
             * likeFlag is a raw string; its values are not interpreted in this class.
             */
            private String likeFlag;
            private String mainImg;

            public String getGoodsName() {
                return goodsName;
            }

            public String getLikeFlag() {
                return likeFlag;
            }

            public String getMainImg() {
                return mainImg;
            }
        }
    }
}
