package cn.bramenex.app.net.request;

import java.util.List;

/**
 * One page of the evaluations of the user's shops; the page is set by the view model.
 */
public class MyShopEvaluationRequest {
    private long custId;
    private String replyFlag;
    private String totalOrderCode;
    private List<String> shopIdList;
    private int pageNum;
    private int pageSize;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setReplyFlag(String replyFlag) {
        this.replyFlag = replyFlag;
    }

    public void setTotalOrderCode(String totalOrderCode) {
        this.totalOrderCode = totalOrderCode;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
