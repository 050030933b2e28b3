/*
 * Returns a list of goods categories, each a GoodsConfInfo with a name, a URL and a long id. The
 * name and the id have setters; the URL has only a getter.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * Goods categories shown as tabs.
 */
public class GoodsConfListResponse extends BaseResponse {

    /**
     * Null until assigned, so check it before building tabs from it.
     */
    private List<GoodsConfInfo> data;

    public List<GoodsConfInfo> getData() {
        return data;
    }

    public static class GoodsConfInfo {

        private String confName;
        private String confUrl;
        private long goodsConfId;

        public String getConfName() {
            return confName;
        }

        public void setConfName(String confName) {
            this.confName = confName;
        }

        public String getConfUrl() {
            return confUrl;
        }

        public long getGoodsConfId() {
            return goodsConfId;
        }

        public void setGoodsConfId(long goodsConfId) {
            this.goodsConfId = goodsConfId;
        }
    }
}
