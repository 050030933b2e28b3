/*
 * Lists the user's houses. Each DataBean describes an address from province down to room number,
 * plus the owner, a member count, stage and neighbourhood names, and station details. No field has
 * a setter.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's verified houses.
 */
public class MyHouseResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String buildingNumber;
        private String city;
        private String county;
        private long custId;
        private String custName;

        /**
         * 1 for the default house; may be missing, hence boxed.
         */
        private Integer defaultRoom;
        private String floorNumber;
        private String houseName;
        private int memberCount;
        /**
         * A String here, whereas MyAddressListResponse holds neighborhoodId as a long.
         */
        private String neighborhoodId;
        private String neighborhoodName;
        private String province;
        /**
         * A long here, whereas MyAddressListResponse holds roomId as a String.
         */
        private long roomId;
        private String roomNumber;
        private String stageId;
        private String stageName;
        private String stationId;
        /**
         * Both station times are plain strings, and no parsing happens here. The end time is
         * declared before the start time.
         */
        private String stationOperatingEndTime;
        private String stationOperatingStartTime;
        private String unitNumber;

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public long getCustId() {
            return custId;
        }

        public String getCustName() {
            return custName;
        }

        /**
         * Returns the boxed value unchanged. A test such as getDefaultRoom() == 1 unboxes it and
         * throws NullPointerException when it is null, so check for null first or use
         * Integer.valueOf(1).equals(getDefaultRoom()).
         */
        public Integer getDefaultRoom() {
            return defaultRoom;
        }

        public String getFloorNumber() {
            return floorNumber;
        }

        public String getHouseName() {
            return houseName;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public String getNeighborhoodId() {
            return neighborhoodId;
        }

        public String getNeighborhoodName() {
            return neighborhoodName;
        }

        public String getProvince() {
            return province;
        }

        public long getRoomId() {
            return roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getStageId() {
            return stageId;
        }

        public String getStageName() {
            return stageName;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationOperatingEndTime() {
            return stationOperatingEndTime;
        }

        public String getStationOperatingStartTime() {
            return stationOperatingStartTime;
        }

        public String getUnitNumber() {
            return unitNumber;
        }
    }
}
