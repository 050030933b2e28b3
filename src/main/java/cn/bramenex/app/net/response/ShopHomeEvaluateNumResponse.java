/*
 * Carries a shop's evaluation counts in one nested DataBean, read and written through getData and
 * setData with no logic of their own; getData returns null until set.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class ShopHomeEvaluateNumResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int badNum;
        private int goodNum;
        /**
         * Counted on its own, apart from the good, middle and bad numbers.
         */
        private int haveMaterialNum;
        private int middleNum;
        /**
         * Stored separately, and nothing sums goodNum, middleNum and badNum into it. Counts of 5,
         * 3 and 1 may arrive with any total, so code needing the total must pick one source.
         */
        private int totalEvaluateNum;

        public int getBadNum() {
            return badNum;
        }

        public void setBadNum(int badNum) {
            this.badNum = badNum;
        }

        public int getMiddleNum() {
            return middleNum;
        }

        public void setMiddleNum(int middleNum) {
            this.middleNum = middleNum;
        }

        public int getTotalEvaluateNum() {
            return totalEvaluateNum;
        }

        public void setTotalEvaluateNum(int totalEvaluateNum) {
            this.totalEvaluateNum = totalEvaluateNum;
        }

        public int getHaveMaterialNum() {
            return haveMaterialNum;
        }

        public void setHaveMaterialNum(int haveMaterialNum) {
            this.haveMaterialNum = haveMaterialNum;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }
    }
}
