/*
 * Holds one visitor record as a nested DataBean under the data field, on top of whatever
 * BaseResponse carries. The bean only stores and returns values: times, validity and status arrive
 * as Strings and are never parsed or checked. Several location and paging fields are typed Object,
 * so their runtime type is whatever was stored. Unset reference fields read null and the two long
 * ids read 0.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class VisitorDetailResponse extends BaseResponse {

    /**
     * Null until setData is called, so read getData() once and null-check it before touching its
     * fields.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String createBy;
        private String createTime;
        private String updateBy;
        /**
         * updateTime and remark are Object while createTime is a String. Formatting them together
         * needs String.valueOf or a type check, and String.valueOf turns a null into the text
         * null.
         */
        private Object updateTime;
        private Object remark;
        /**
         * The paging fields are typed Object. To use them as numbers, check for Number and call
         * intValue, because a direct cast of another type throws ClassCastException.
         */
        private Object currPage;
        private Object pageSize;
        /**
         * A long, so values beyond the int range fit. An unset id reads 0, which cannot be told
         * apart from an id of 0.
         */
        private long id;
        private long custId;
        /**
         * visitorPurpose and customPurpose are independent strings, and nothing here chooses one
         * over the other.
         */
        private String visitorPurpose;
        private String customPurpose;
        private String roomId;
        /**
         * visitorName and visitorPhoneNo are stored unchecked, so an empty or null value passes
         * through as is.
         */
        private String visitorName;
        private String visitorPhoneNo;
        /**
         * Kept as text with no parsing. expirationTime below is a separate string, and nothing
         * here keeps the two consistent.
         */
        private String visitValidity;
        /**
         * A String, so compare it with equals; == compares references and can fail for equal text.
         */
        private String authStatus;
        /**
         * The location fields from communityId to roomNumber are all Object. roomId above is a
         * separate String, and nothing links it to them.
         */
        private Object communityId;
        private Object areaName;
        private Object name;
        private Object neighborhoodId;
        private Object buildingNumber;
        private Object unitNumber;
        private Object floorNumber;
        private Object roomNumber;
        /**
         * Returned exactly as stored, with no check on its form.
         */
        private String shareUrl;
        /**
         * Stored and returned as plain text like the other String fields; nothing here masks or
         * transforms it.
         */
        private String vistorPassword;
        private String instruct;
        /**
         * Text as received. Comparing it with a clock value means parsing it first, and this class
         * offers no parser.
         */
        private String expirationTime;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getCurrPage() {
            return currPage;
        }

        public void setCurrPage(Object currPage) {
            this.currPage = currPage;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCustId() {
            return custId;
        }

        public void setCustId(long custId) {
            this.custId = custId;
        }

        public String getVisitorPurpose() {
            return visitorPurpose;
        }

        public void setVisitorPurpose(String visitorPurpose) {
            this.visitorPurpose = visitorPurpose;
        }

        public String getCustomPurpose() {
            return customPurpose;
        }

        public void setCustomPurpose(String customPurpose) {
            this.customPurpose = customPurpose;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getVisitorPhoneNo() {
            return visitorPhoneNo;
        }

        public void setVisitorPhoneNo(String visitorPhoneNo) {
            this.visitorPhoneNo = visitorPhoneNo;
        }

        public String getVisitValidity() {
            return visitValidity;
        }

        public void setVisitValidity(String visitValidity) {
            this.visitValidity = visitValidity;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public Object getAreaName() {
            return areaName;
        }

        public void setAreaName(Object areaName) {
            this.areaName = areaName;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNeighborhoodId() {
            return neighborhoodId;
        }

        public void setNeighborhoodId(Object neighborhoodId) {
            this.neighborhoodId = neighborhoodId;
        }

        public Object getBuildingNumber() {
            return buildingNumber;
        }

        public void setBuildingNumber(Object buildingNumber) {
            this.buildingNumber = buildingNumber;
        }

        public Object getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(Object unitNumber) {
            this.unitNumber = unitNumber;
        }

        public Object getFloorNumber() {
            return floorNumber;
        }

        public void setFloorNumber(Object floorNumber) {
            this.floorNumber = floorNumber;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getVistorPassword() {
            return vistorPassword;
        }

        public void setVistorPassword(String vistorPassword) {
            this.vistorPassword = vistorPassword;
        }

        public String getInstruct() {
            return instruct;
        }

        public void setInstruct(String instruct) {
            this.instruct = instruct;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }
    }
}
