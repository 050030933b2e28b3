/*
 * Models feedback types as a tree: each entry has a children list of its own type, so nesting can
 * go as deep as the data does.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Feedback types; a type with pId 0 is a parent of the others.
 */
public class GetFeedbackTypeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Has a setter, so a caller can replace the child list after parsing; it is null if never
         * assigned.
         */
        private List<DataBean> children;
        private int id;
        private String name;
        private int pId;
        private String title;

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The getter is named getPId, matching the pId field.
         */
        public int getPId() {
            return pId;
        }

        public String getTitle() {
            return title;
        }
    }
}
