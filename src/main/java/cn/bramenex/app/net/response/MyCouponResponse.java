/*
 * Lists the user's coupons. Each DataBean has an id, a name, a validity text, a status int and two
 * counts, all read-only.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's coupons.
 */
public class MyCouponResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long couponId;
        private String couponName;
        private String couponValidityTime;
        /**
         * lastCount and useCount are separate ints; no code here derives one from the other.
         */
        private int lastCount;
        private int status;
        private int useCount;

        public long getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponValidityTime() {
            return couponValidityTime;
        }

        public int getLastCount() {
            return lastCount;
        }

        public int getStatus() {
            return status;
        }

        public int getUseCount() {
            return useCount;
        }
    }
}
