/*
 * Lists the goods lines of one income record. Each DataBean holds a goods name, an income, a spec
 * name and a spec number, all as strings.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Goods lines of one income record.
 */
public class MyIncomeInfoResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsName;
        /**
         * A String, not a number, so it must be parsed before being summed with other lines.
         */
        private String income;
        private String specsName;
        private String specsNumber;

        public String getGoodsName() {
            return goodsName;
        }

        public String getIncome() {
            return income;
        }

        public String getSpecsName() {
            return specsName;
        }

        public String getSpecsNumber() {
            return specsNumber;
        }
    }
}
