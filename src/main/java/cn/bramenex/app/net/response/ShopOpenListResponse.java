/*
 * Holds one page of a shop listing as Gson fills it: a total plus rows, and each row carries a
 * shop's name, images, agent count, commission and score text, and a preview of its goods. The
 * goods items reuse ShopOpenInfoResponse's goods type, so changing that type changes how these
 * rows parse. There are only getters, so every value comes from deserialization.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the shops open for agency.
 */
public class ShopOpenListResponse extends BaseResponse {

    /**
     * Stays zero when the reply omits it. It is read separately from rows and is not computed from
     * the size of rows.
     */
    private int total;
    /**
     * Null rather than empty when the reply has no rows field, so callers must check it before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String shopCode;
        private String shopName;
        private String shopAvatar;
        /**
         * Shown instead of the avatar when not empty.
         */
        private String operateImg;
        private int agentCount;
        /**
         * The commission range and the score stay as the text the server sent and are not parsed
         * into numbers here.
         */
        private String commissionRange;
        private String shopScore;
        private int evaluationCount;
        private List<ShopOpenInfoResponse.DataBean.GoodsListBean> goodsList;

        public String getShopCode() {
            return shopCode;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public String getOperateImg() {
            return operateImg;
        }

        public int getAgentCount() {
            return agentCount;
        }

        public String getCommissionRange() {
            return commissionRange;
        }

        public String getShopScore() {
            return shopScore;
        }

        public int getEvaluationCount() {
            return evaluationCount;
        }

        public List<ShopOpenInfoResponse.DataBean.GoodsListBean> getGoodsList() {
            return goodsList;
        }
    }
}
