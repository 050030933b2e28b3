/*
 * Unlike most responses here, both the list and each entry have setters, so callers can build or
 * change the data themselves, not just read it.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Neighbourhoods the user can choose from.
 */
public class GetNeighborhoodResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference; no copy is taken.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * A long id, while request classes such as OrderFeeRequest pass neighborhoodId as a
         * string, so callers convert it when moving it across.
         */
        private long neighborhoodId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getNeighborhoodId() {
            return neighborhoodId;
        }

        public void setNeighborhoodId(long neighborhoodId) {
            this.neighborhoodId = neighborhoodId;
        }
    }
}
