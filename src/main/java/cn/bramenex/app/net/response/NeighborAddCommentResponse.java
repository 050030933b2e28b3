/*
 * Holds a response whose data part is a single DataBean with a wide set of record and
 * parent-record values. Every value is reached only through a plain getter and setter, and none is
 * computed, converted or validated here. Many fields are typed Object, so a caller must check a
 * value's runtime type before casting it. Primitive fields read as 0 when never set.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

public class NeighborAddCommentResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A plain holder whose getters return the stored value unchanged and whose setters overwrite
     * it. No method reads another field, so the fields can be set in any order.
     */
    public static class DataBean {

        /**
         * createBy and createTime are Strings, but updateBy and updateTime below are Object, so
         * the two pairs cannot be handled the same way without a type check.
         */
        private String createBy;
        private String createTime;
        /**
         * Object fields like these accept any value through their setters and default to null. A
         * reader must test the runtime type with instanceof before casting, or risk a
         * ClassCastException.
         */
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * These paging values are Object rather than int, so no numeric type is enforced. A caller
         * wanting a number must check what was actually stored.
         */
        private Object currPage;
        private Object pageNum;
        private Object pageSize;
        private Object totalCount;
        /**
         * These int ids default to 0, so a 0 read back cannot tell "never set" from a real value
         * of 0.
         */
        private int id;
        /**
         * custId is a long, unlike the other ids here. Assigning it to an int needs an explicit
         * cast that drops the high 32 bits.
         */
        private long custId;
        private Object custName;
        private int relateId;
        private String relateType;
        private int parentId;
        private int messageId;
        private int messageType;
        private String content;
        private int upvote;
        private int status;
        /**
         * Typed Object here, whereas NeighborListResponse.DataBean stores its ifUpvote as a
         * boolean, so code handling both beans cannot treat the two the same way.
         */
        private Object ifUpvote;
        private Object childMsg;
        private Object custType;
        /**
         * pCustId, pCustName and pNickName each have two accessor pairs, a lowercase-p pair and an
         * uppercase-P pair, and both pairs read and write the same field.
         */
        private Object pCustId;
        private Object pCustName;
        private String pNickName;
        private String messageNickName;
        private Object neighborhoodId;
        private Object neighborhoodName;
        /**
         * Building, unit and room numbers are primitive ints, so they read as 0 when absent rather
         * than null.
         */
        private int buildingNumber;
        private int unitNumber;
        private int roomNumber;
        private String headUrl;
        private int roomId;
        private String messageImage;
        private int messageCount;
        /**
         * The parent values from here on are Object, except the four room and building numbers,
         * which are ints defaulting to 0.
         */
        private Object parentMessageId;
        private Object parentCustId;
        private Object parentMessageParentId;
        private Object parentMessageMessageId;
        private Object parentMessageContent;
        private Object parentMessageMessageImage;
        private Object parentNeighborhoodId;
        private Object parentNeighborhoodName;
        private Object parentHeadUrl;
        /**
         * These four parent numbers, like their own-record counterparts above, cannot be null, so
         * a missing parent shows up as zeros.
         */
        private int parentRoomId;
        private int parentRoomNumber;
        private int parentBuildingNumber;
        private int parentUnitNumber;
        private Object parentCreateTime;
        private Object parentCustName;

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

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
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

        /**
         * Same field as getPCustId; a write through setPCustId is visible here and the other way
         * round.
         */
        public Object getpCustId() {
            return pCustId;
        }

        /**
         * Writes the field shared with setPCustId, so whichever setter runs last wins.
         */
        public void setpCustId(Object pCustId) {
            this.pCustId = pCustId;
        }

        public Object getpCustName() {
            return pCustName;
        }

        public void setpCustName(Object pCustName) {
            this.pCustName = pCustName;
        }

        /**
         * Returns the String shared with getPNickName; unlike pCustId and pCustName, this value is
         * typed String, not Object.
         */
        public String getpNickName() {
            return pNickName;
        }

        public void setpNickName(String pNickName) {
            this.pNickName = pNickName;
        }

        public String getMessageNickName() {
            return messageNickName;
        }

        public void setMessageNickName(String messageNickName) {
            this.messageNickName = messageNickName;
        }

        /**
         * Stores any Object as the remark; getRemark returns it unchanged.
         */
        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getCurrPage() {
            return currPage;
        }

        public void setCurrPage(Object currPage) {
            this.currPage = currPage;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the long id; callers storing it in an int must narrow it explicitly.
         */
        public long getCustId() {
            return custId;
        }

        public void setCustId(long custId) {
            this.custId = custId;
        }

        public Object getCustName() {
            return custName;
        }

        public void setCustName(Object custName) {
            this.custName = custName;
        }

        public int getRelateId() {
            return relateId;
        }

        public void setRelateId(int relateId) {
            this.relateId = relateId;
        }

        public String getRelateType() {
            return relateType;
        }

        public void setRelateType(String relateType) {
            this.relateType = relateType;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getUpvote() {
            return upvote;
        }

        public void setUpvote(int upvote) {
            this.upvote = upvote;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns whatever was stored, possibly null or a type other than Boolean, so test it
         * before using it as a flag.
         */
        public Object getIfUpvote() {
            return ifUpvote;
        }

        public void setIfUpvote(Object ifUpvote) {
            this.ifUpvote = ifUpvote;
        }

        /**
         * childMsg is held as a plain Object, so any nested structure must be cast by the caller
         * after a type check.
         */
        public Object getChildMsg() {
            return childMsg;
        }

        public void setChildMsg(Object childMsg) {
            this.childMsg = childMsg;
        }

        public Object getCustType() {
            return custType;
        }

        public void setCustType(Object custType) {
            this.custType = custType;
        }

        /**
         * Second accessor for the same pCustId field as getpCustId.
         */
        public Object getPCustId() {
            return pCustId;
        }

        public void setPCustId(Object pCustId) {
            this.pCustId = pCustId;
        }

        /**
         * Shares its field with getpCustName, so both getters return the same reference.
         */
        public Object getPCustName() {
            return pCustName;
        }

        public void setPCustName(Object pCustName) {
            this.pCustName = pCustName;
        }

        /**
         * Same field as getpNickName.
         */
        public String getPNickName() {
            return pNickName;
        }

        public void setPNickName(String pNickName) {
            this.pNickName = pNickName;
        }

        public Object getNeighborhoodId() {
            return neighborhoodId;
        }

        public void setNeighborhoodId(Object neighborhoodId) {
            this.neighborhoodId = neighborhoodId;
        }

        public Object getNeighborhoodName() {
            return neighborhoodName;
        }

        public void setNeighborhoodName(Object neighborhoodName) {
            this.neighborhoodName = neighborhoodName;
        }

        /**
         * Returns 0 when the value was never set, because the field is a primitive int.
         */
        public int getBuildingNumber() {
            return buildingNumber;
        }

        public void setBuildingNumber(int buildingNumber) {
            this.buildingNumber = buildingNumber;
        }

        public int getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(int unitNumber) {
            this.unitNumber = unitNumber;
        }

        public int getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(int roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getMessageImage() {
            return messageImage;
        }

        public void setMessageImage(String messageImage) {
            this.messageImage = messageImage;
        }

        /**
         * messageCount is an int, independent of childMsg; nothing here keeps it in step with that
         * Object.
         */
        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        /**
         * Returns null when unset; the parent message id, unlike the record's own messageId, is an
         * Object.
         */
        public Object getParentMessageId() {
            return parentMessageId;
        }

        public void setParentMessageId(Object parentMessageId) {
            this.parentMessageId = parentMessageId;
        }

        public Object getParentCustId() {
            return parentCustId;
        }

        public void setParentCustId(Object parentCustId) {
            this.parentCustId = parentCustId;
        }

        public Object getParentMessageParentId() {
            return parentMessageParentId;
        }

        public void setParentMessageParentId(Object parentMessageParentId) {
            this.parentMessageParentId = parentMessageParentId;
        }

        public Object getParentMessageMessageId() {
            return parentMessageMessageId;
        }

        public void setParentMessageMessageId(Object parentMessageMessageId) {
            this.parentMessageMessageId = parentMessageMessageId;
        }

        public Object getParentMessageContent() {
            return parentMessageContent;
        }

        public void setParentMessageContent(Object parentMessageContent) {
            this.parentMessageContent = parentMessageContent;
        }

        public Object getParentMessageMessageImage() {
            return parentMessageMessageImage;
        }

        public void setParentMessageMessageImage(Object parentMessageMessageImage) {
            this.parentMessageMessageImage = parentMessageMessageImage;
        }

        public Object getParentNeighborhoodId() {
            return parentNeighborhoodId;
        }

        public void setParentNeighborhoodId(Object parentNeighborhoodId) {
            this.parentNeighborhoodId = parentNeighborhoodId;
        }

        public Object getParentNeighborhoodName() {
            return parentNeighborhoodName;
        }

        public void setParentNeighborhoodName(Object parentNeighborhoodName) {
            this.parentNeighborhoodName = parentNeighborhoodName;
        }

        public Object getParentHeadUrl() {
            return parentHeadUrl;
        }

        public void setParentHeadUrl(Object parentHeadUrl) {
            this.parentHeadUrl = parentHeadUrl;
        }

        /**
         * The parent room values return 0 when there is no parent data, since they are primitive
         * ints.
         */
        public int getParentRoomId() {
            return parentRoomId;
        }

        public void setParentRoomId(int parentRoomId) {
            this.parentRoomId = parentRoomId;
        }

        public int getParentRoomNumber() {
            return parentRoomNumber;
        }

        public void setParentRoomNumber(int parentRoomNumber) {
            this.parentRoomNumber = parentRoomNumber;
        }

        public int getParentBuildingNumber() {
            return parentBuildingNumber;
        }

        public void setParentBuildingNumber(int parentBuildingNumber) {
            this.parentBuildingNumber = parentBuildingNumber;
        }

        public int getParentUnitNumber() {
            return parentUnitNumber;
        }

        public void setParentUnitNumber(int parentUnitNumber) {
            this.parentUnitNumber = parentUnitNumber;
        }

        /**
         * Returns null when unset; unlike createTime, this time is typed Object, so it may not be
         * a String.
         */
        public Object getParentCreateTime() {
            return parentCreateTime;
        }

        public void setParentCreateTime(Object parentCreateTime) {
            this.parentCreateTime = parentCreateTime;
        }

        /**
         * Last accessor pair; like the other parent Object values it returns null when unset.
         */
        public Object getParentCustName() {
            return parentCustName;
        }

        public void setParentCustName(Object parentCustName) {
            this.parentCustName = parentCustName;
        }
    }
}
