/*
 * Carries the evaluation of one order: the customer, the order and shop codes, two satisfaction
 * levels, the house region and stage, the free text, and four lists for goods tags, delivery tags,
 * per-item likes and pictures. All values go in through setters and none comes back out, and the
 * four list setters store the caller's lists themselves without copying. custId is the only
 * numeric top-level field and stays 0 when unset.
 */
package cn.bramenex.app.net.request;

import java.util.List;

/**
 * Evaluation of an order: goods and delivery levels, chosen tags, likes per goods item and
 * uploaded pictures.
 */
public class MyOrderEvaluateRequest {
    private long custId;
    private String custName;
    private String totalOrderCode;
    private String shopCode;
    /**
     * satisfyLevel and deliverySatisfyLevel are both text, with no range check here.
     */
    private String satisfyLevel;
    private String neighborhoodId;
    private String neighborhoodName;
    private String city;
    private String province;
    private String stageId;
    private String stageName;
    private String evaluateContent;
    private String deliverySatisfyLevel;
    private List<TagListBean> tagList;
    /**
     * Delivery tags use their own bean because its fields are id and labelName, not tagId and
     * tagName, so a TagListBean cannot stand in for one.
     */
    private List<DeliveryTagListBean> deliveryTagList;
    /**
     * One entry per goods item; each entry repeats the order code already held in totalOrderCode,
     * and nothing here checks that the two agree.
     */
    private List<GoodsLikeInfoListBean> goodsLikeInfoList;
    private List<MaterialListBean> materialList;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setTotalOrderCode(String totalOrderCode) {
        this.totalOrderCode = totalOrderCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSatisfyLevel(String satisfyLevel) {
        this.satisfyLevel = satisfyLevel;
    }

    public void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public void setNeighborhoodName(String neighborhoodName) {
        this.neighborhoodName = neighborhoodName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setDeliverySatisfyLevel(String deliverySatisfyLevel) {
        this.deliverySatisfyLevel = deliverySatisfyLevel;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    public void setDeliveryTagList(List<DeliveryTagListBean> deliveryTagList) {
        this.deliveryTagList = deliveryTagList;
    }

    public void setGoodsLikeInfoList(List<GoodsLikeInfoListBean> goodsLikeInfoList) {
        this.goodsLikeInfoList = goodsLikeInfoList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * A chosen goods tag.
     */
    public static class TagListBean {
        /**
         * Goods tags are keyed by a long tagId, which stays 0 if unset.
         */
        private long tagId;
        private String tagName;

        public void setTagId(long tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * A chosen delivery tag.
     */
    public static class DeliveryTagListBean {
        /**
         * A long id that stays 0 if unset, beside the tag's label name.
         */
        private long id;
        private String labelName;

        public void setId(long id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }

    /**
     * Like flag of one goods item: "0" none, "1" up, "2" down.
     */
    public static class GoodsLikeInfoListBean {
        private String totalOrderCode;
        private String goodsCode;
        private String goodsName;
        /**
         * A String, so the flag goes in as the text "0", "1" or "2", not as an int.
         */
        private String likeFlag;
        /**
         * The goods item's main image, kept per entry alongside its code and name.
         */
        private String mainImg;

        public void setTotalOrderCode(String totalOrderCode) {
            this.totalOrderCode = totalOrderCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setLikeFlag(String likeFlag) {
            this.likeFlag = likeFlag;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }
    }

    /**
     * One uploaded picture; type 1 is an image.
     */
    public static class MaterialListBean {
        /**
         * Same shape as ImgListBean in the after-sale request, but a separate type, so one cannot
         * be passed where the other is expected.
         */
        private String url;
        private int type;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
