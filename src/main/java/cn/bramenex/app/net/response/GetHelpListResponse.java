/*
 * Has two levels: a list of named groups, and in each group a list of HelpInfo entries with a
 * title and a movie string.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Help centre groups, each with its help entries.
 */
public class GetHelpListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if never assigned, so a group may carry no entries at all.
         */
        private List<HelpInfo> helpInfoList;
        private String name;

        public List<HelpInfo> getHelpInfoList() {
            return helpInfoList;
        }

        public String getName() {
            return name;
        }

        public static class HelpInfo {

            /**
             * Held as a string; nothing here loads or plays it.
             */
            private String movie;
            private String title;

            public String getMovie() {
                return movie;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
