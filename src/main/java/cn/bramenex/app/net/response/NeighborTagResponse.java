/*
 * Holds the post categories as a list in data, which is null if absent. Each DataBean adds a local
 * selected flag that list code toggles through setSelected.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The circle post categories (tags).
 */
public class NeighborTagResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category. selected is local list state, not sent by the server.
     */
    public static class DataBean {

        /**
         * Category id. Both typeId and typeName have setters, so rows can also be built locally.
         */
        private int typeId;
        private String typeName;
        private boolean selected;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
