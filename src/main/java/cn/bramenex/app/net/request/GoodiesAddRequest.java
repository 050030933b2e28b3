/*
 * Collects a new goodies post: the poster, the text, the neighborhood, the goods item and a list
 * of attachment beans, each filled by a setter. The request keeps the caller's list itself rather
 * than a copy, so later changes to that list show up in the request.
 */
package cn.bramenex.app.net.request;

import java.util.List;

/**
 * A new goodies post about a goods item, with its images or one video.
 */
public class GoodiesAddRequest {
    /**
     * Stays 0 until setCustId is called.
     */
    private long custId;
    private String content;
    private String neighborhoodId;
    private String goodsId;
    private List<AttachmentListBean> attachmentList;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * One uploaded file; attachmentType is "1" for an image and "2" for a video.
     */
    public static class AttachmentListBean {
        private String attachmentUrl;
        /**
         * Each attachment carries its own relateType as text, and nothing here ties it to the
         * post.
         */
        private String relateType;
        private String attachmentType;

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public void setRelateType(String relateType) {
            this.relateType = relateType;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }
    }
}
