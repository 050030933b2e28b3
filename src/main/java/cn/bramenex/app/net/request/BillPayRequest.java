/*
 * Holds a bill payment request: the paid and receivable amounts as BigDecimal, a pay platform code
 * and the ids of the bills being paid. Fields are set through setters and have no getters here.
 * detailList stays null until set.
 */
package cn.bramenex.app.net.request;

import java.math.BigDecimal;
import java.util.List;

/**
 * Transaction record for paying property bills; amounts in yuan.
 */
public class BillPayRequest {
    private BigDecimal payMoney;
    private BigDecimal receivableMoney;
    private int payPlatType;
    private List<DetailListBean> detailList;

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public void setReceivableMoney(BigDecimal receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setPayPlatType(int payPlatType) {
        this.payPlatType = payPlatType;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * One bill item being paid.
     */
    public static class DetailListBean {
        private long id;

        public DetailListBean(long id) {
            this.id = id;
        }
    }
}
