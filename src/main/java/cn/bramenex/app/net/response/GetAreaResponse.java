/*
 * Returns area entries, each with a code, a name and an int level, in a list that stays null if
 * never assigned.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Cities or districts for the area picker.
 */
public class GetAreaResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The code is text, so values keep any leading zeros.
         */
        private String code;
        /**
         * The class does not tie level values to city or district; callers decide from the number.
         */
        private int level;
        private String name;

        public String getCode() {
            return code;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
