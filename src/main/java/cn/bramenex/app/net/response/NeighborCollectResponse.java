/*
 * Holds only rows, each with a head image address, a nick name and a creation time as strings.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the users who collected or pinned a post.
 */
public class NeighborCollectResponse extends BaseResponse {

    /**
     * No total is kept, so the full count is unknown here and whether more pages remain can only
     * be judged from the rows returned.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String headUrl;
        private String nickName;
        private String createTime;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
