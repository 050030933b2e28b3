/*
 * Builds a post from a dynamicTag, content text, dynamicPublishUser, tagName, subdistrict, roomId
 * and a list of attachments. Every value goes in through setters after default construction. Each
 * attachment is a nested ImgRequest holding a name, URL and type string. The list is stored by
 * reference, so changes a caller makes to it afterwards show up in this object.
 */
package cn.bramenex.app.net.request;

import java.util.List;

public class NeighborAddRequest {
    /**
     * dynamicTag : 1
     * dynamicContent :
     * dynamicPublishUser : 1
     * tagName :
     * attachmentInfos : [{"attachmentName":"","attachmentUrl":"","attachmentType":""}]
     * subdistrict : 1
     * roomId : 1
     */

    private int dynamicTag;
    private String dynamicContent;
    private long dynamicPublishUser;
    private String tagName;
    /**
     * Stored as a long; both setSubdistrict overloads write here.
     */
    private long subdistrict;
    private long roomId;
    /**
     * Null until setAttachmentInfos is called; an empty list and null are kept as distinct values.
     */
    private List<ImgRequest> attachmentInfos;

    public int getDynamicTag() {
        return dynamicTag;
    }

    public void setDynamicTag(int dynamicTag) {
        this.dynamicTag = dynamicTag;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public long getDynamicPublishUser() {
        return dynamicPublishUser;
    }

    public void setDynamicPublishUser(long dynamicPublishUser) {
        this.dynamicPublishUser = dynamicPublishUser;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public long getSubdistrict() {
        return subdistrict;
    }

    /**
     * An int argument is widened to long, so setSubdistrict(5) picks this overload and stores 5L,
     * the same result as the long version.
     */
    public void setSubdistrict(int subdistrictId) {
        this.subdistrict = subdistrictId;
    }

    public void setSubdistrict(long neighborId) {
        this.subdistrict = neighborId;
    }

    public List<ImgRequest> getAttachmentInfos() {
        return attachmentInfos;
    }

    public void setAttachmentInfos(List<ImgRequest> attachmentInfos) {
        this.attachmentInfos = attachmentInfos;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Static, so it can be built without an outer NeighborAddRequest; all three fields start null
     * and are filled through setters.
     */
    public static class ImgRequest{
        /**
         * attachmentName :
         * attachmentUrl :
         * attachmentType :
         */

        private String attachmentName;
        private String attachmentUrl;
        private String attachmentType;

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public String getAttachmentType() {
            return attachmentType;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }
    }
}
