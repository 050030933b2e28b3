/*
 * Starts payment for one order: pay wraps the order number in a PayRequest and sends it through
 * the inherited netServicePay rather than netService.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.PayRequest;
import cn.bramenex.app.net.response.PayResponse;
import cn.bramenex.common.base.BaseViewModelT;

public class PayViewModel extends BaseViewModelT<NetService> {

    public MutableLiveData<PayResponse> payResponse = new MutableLiveData<>();
    public void pay(String orderNo) {
        use(netServicePay.pay(new PayRequest(orderNo)), payResponse);
    }

}
