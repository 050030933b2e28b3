/*
 * Holds a community's points rules as a list in data, each row a single text description. The list
 * is null if absent.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The points rules of a community and shop.
 */
public class PointsRuleResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ruleDescribe;

        public String getRuleDescribe() {
            return ruleDescribe;
        }
    }
}
