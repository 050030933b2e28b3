/*
 * Lists the user's delivery addresses as DataBean entries. Each entry holds its location parts, a
 * contact name and phone, and several ids. choose is the only field with a setter, so it is the
 * one value a caller can change per address after the list arrives.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's delivery addresses.
 */
public class MyAddressListResponse extends BaseResponse {

    /**
     * Null until assigned rather than an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String building;
        private boolean choose;
        private String detailedAddress;
        private String floor;
        private long id;
        /**
         * A String, not a boolean, read through getIsDefault. Any check on it is a string
         * comparison.
         */
        private String isDefault;
        private String name;
        private long neighborhoodId;
        private String neighborhoodName;
        private String phone;
        private String room;
        /**
         * A String, while id, neighborhoodId and userId are longs.
         */
        private String roomId;
        private String unit;
        private long userId;

        public String getBuilding() {
            return building;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getFloor() {
            return floor;
        }

        public long getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public long getNeighborhoodId() {
            return neighborhoodId;
        }

        public String getNeighborhoodName() {
            return neighborhoodName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoom() {
            return room;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getUnit() {
            return unit;
        }

        public long getUserId() {
            return userId;
        }
    }
}
