/*
 * Holds facility entries with an id, level, name and neighborhoodId; level and name also have
 * setters so a caller can adjust an entry after parsing, while id and neighborhoodId are
 * read-only.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Facilities of a neighbourhood, by level.
 */
public class GetFacilitiesListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * An int with no range enforced here; when unset it is 0.
         */
        private int level;
        private String name;
        /**
         * A text id, unlike the long neighborhoodId in GetNeighborhoodResponse.
         */
        private String neighborhoodId;

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeighborhoodId() {
            return neighborhoodId;
        }
    }
}
