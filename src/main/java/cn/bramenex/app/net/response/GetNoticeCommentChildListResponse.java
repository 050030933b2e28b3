package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of replies under a notice comment.
 */
public class GetNoticeCommentChildListResponse extends BaseResponse {

    private List<GetNoticeCommentListResponse.RowsBean.ChildMsgBean> rows;

    public List<GetNoticeCommentListResponse.RowsBean.ChildMsgBean> getRows() {
        return rows;
    }
}
