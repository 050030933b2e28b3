/*
 * Wraps an order's delivery, packing and climbing fees in data, each as a BigDecimal.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.math.BigDecimal;

public class OrderFeeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The extra fees on an order, in fen (hundredths of a yuan).
     */
    public static class DataBean {

        /**
         * In fen, so 350 means 3.50 yuan; divide by 100 before showing yuan. The value is null
         * when absent.
         */
        private BigDecimal deliveryFee;
        private BigDecimal packingFee;
        private BigDecimal climbingFee;

        public BigDecimal getDeliveryFee() {
            return deliveryFee;
        }

        public BigDecimal getPackingFee() {
            return packingFee;
        }

        public BigDecimal getClimbingFee() {
            return climbingFee;
        }
    }
}
