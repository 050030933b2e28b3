/*
 * Wraps one estate's lottery wheel in data: a stage id, the points a draw costs and the prize
 * list.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class PointsLotteryPoolResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The lottery wheel of an estate: its cost in points and its prizes.
     */
    public static class DataBean {

        private String stageId;
        /**
         * An int here, whereas PointsPrizePoolResponse keeps requirePoints as text.
         */
        private int requirePoints;
        private List<PrizeListBean> prizeList;

        public String getStageId() {
            return stageId;
        }

        public int getRequirePoints() {
            return requirePoints;
        }

        public List<PrizeListBean> getPrizeList() {
            return prizeList;
        }

        /**
         * prizeType "1" goods, "2" points, "3" coupon.
         */
        public static class PrizeListBean {

            /**
             * Text, not an int, so compare it with "1" and not 1.
             */
            private String prizeType;

            public String getPrizeType() {
                return prizeType;
            }
        }
    }
}
