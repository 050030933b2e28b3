/*
 * Builds and submits the payment request for the bills chosen on the bill page, paying through the
 * platform of the neighborhood's first property merchant. setData supplies the bill list and
 * total, and the total is shown while the view is set up, so setData has to come before that. The
 * room data callback fetches the merchant list, and its observer fills payPlatType, which the
 * confirm button needs.
 */
package cn.bramenex.app.fragment.property.bill;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyBillPayBinding;
import cn.bramenex.app.net.request.BillPayRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyBillResponse;
import cn.bramenex.app.viewmodel.PropertyBillViewModel;
import cn.bramenex.common.base.BaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillPayFragment extends BaseFragment<FragmentPropertyBillPayBinding> {
    private PropertyBillViewModel billViewModel;
    private List<PropertyBillResponse.DataBean> data;
    private BigDecimal sum;
    /**
     * -1 until the property's merchant gives its pay platform, and the confirm button stops with a
     * toast while it holds.
     */
    private int payPlatType = -1;
    private MyHouseResponse.DataBean houseData;

    /**
     * Keeps the caller's list as given, so the choose flags read at submit are the ones set on the
     * bill page.
     */
    public void setData(List<PropertyBillResponse.DataBean> data, BigDecimal sum) {
        this.data = data;
        this.sum = sum;
    }

    @Override
    protected void initViewModel() {
        billViewModel = new PropertyBillViewModel();
        //查询绑定物业，支付方式为物业商户开通的支付平台
        billViewModel.merchantResponse.observe(this, merchantResponse -> {
            if (merchantResponse != null && merchantResponse.getRows().size() > 0) {
                // Only the first merchant row is read; it is treated as a map whose payPlatType
                // entry is a Number.
                payPlatType = ((Number) ((Map<?, ?>) merchantResponse.getRows().get(0)).get("payPlatType")).intValue();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Constants.observeRoomData(this, dataBeans -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                billViewModel.getMerchantList(houseData.getNeighborhoodId());
            }
        });

        getBinding().tvMoney.setText(sum + "元");

        getBinding().btnOk.setOnClickListener(v -> {
            if (payPlatType == -1) {
                showToast("请先选择支付方式");
                return;
            }
            // Both the paid and receivable amounts are the passed total. The detail list holds
            // only the ids of chosen details across all groups, and it stays null when no data was
            // set.
            BillPayRequest billPayRequest = new BillPayRequest();
            billPayRequest.setPayMoney(sum);
            billPayRequest.setReceivableMoney(sum);
            billPayRequest.setPayPlatType(payPlatType);
            List<BillPayRequest.DetailListBean> detailList = null;
            if (data != null) {
                detailList = new ArrayList<>();
                for (PropertyBillResponse.DataBean dataBean : data) {
                    for (PropertyBillResponse.DataBean.DetailListBean detailListBean : dataBean.getDetailList()) {
                        if (detailListBean.isChoose()) {
                            detailList.add(new BillPayRequest.DetailListBean(detailListBean.getId()));
                        }
                    }
                }
            }
            billPayRequest.setDetailList(detailList);
            billViewModel.addTransactionRecord(billPayRequest);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
