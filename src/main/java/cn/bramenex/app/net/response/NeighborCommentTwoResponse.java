package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of replies under a comment, in the same row shape the comment list nests.
 */
public class NeighborCommentTwoResponse extends BaseResponse {

    private List<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean> rows;

    public List<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean> getRows() {
        return rows;
    }
}
