/*
 * Lists every house registration of the user, each with its address parts, a time, the review
 * status and a remark, all kept as text.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's house registrations.
 */
public class RoomRecordListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One registration. authStatus "1" pending, "2" verified, "3" refused (remark gives why).
     */
    public static class DataBean {

        /**
         * The address is split into neighborhood, building, unit and room texts, and joining them
         * for display is left to the caller.
         */
        private String neighborhoodName;
        private String buildingNumber;
        private String unitNumber;
        private String roomNumber;
        private String time;
        /**
         * authStatus is a String, so compare with "2".equals(authStatus) rather than ==. An absent
         * value is null, which matches none of the three statuses.
         */
        private String authStatus;
        private String remark;

        public String getNeighborhoodName() {
            return neighborhoodName;
        }

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getTime() {
            return time;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public String getRemark() {
            return remark;
        }
    }
}
