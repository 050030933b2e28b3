package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The pit-fee options for taking on a shop as agent.
 */
public class OpenShopPitFeeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One option: a period (cycle and cycleUnit) with its total and daily prices.
     */
    public static class DataBean {

        private String id;
        private int cycle;
        private String cycleUnit;
        private String discountPrice;
        private String originalPrice;
        private String dailyDiscountPrice;
        private String dailyOriginalPrice;
        /**
         * Local choice state, not sent by the server.
         */
        private boolean choose;

        public String getId() {
            return id;
        }

        public int getCycle() {
            return cycle;
        }

        public String getCycleUnit() {
            return cycleUnit;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getDailyDiscountPrice() {
            return dailyDiscountPrice;
        }

        public String getDailyOriginalPrice() {
            return dailyOriginalPrice;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
