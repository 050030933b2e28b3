/*
 * Loads and records property fees for one home: outstanding bills, payment records and their
 * details, merchants in the neighborhood, and new transactions. Bill and record queries take a
 * MyHouseResponse.DataBean and send its neighborhood, building, unit, floor and room numbers.
 * getPayRecord and getMerchantList share one page counter.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.BillPayRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyBillResponse;
import cn.bramenex.app.net.response.PropertyMerchantResponse;
import cn.bramenex.app.net.response.PropertyPayRecordInfoResponse;
import cn.bramenex.app.net.response.PropertyPayRecordResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class PropertyBillViewModel extends BaseViewModelT<NetService> {

    public MutableLiveData<PropertyBillResponse> billResponse = new MutableLiveData<>();
    public void getPayBillList(MyHouseResponse.DataBean dataBean) {
        // dataBean must not be null; otherwise the first getter throws NullPointerException before
        // any request is made.
        use(netService.getPayBillList(dataBean.getNeighborhoodId(), dataBean.getBuildingNumber(), dataBean.getUnitNumber(), dataBean.getFloorNumber(), dataBean.getRoomNumber()), billResponse);
    }

    public MutableLiveData<BaseResponse> addResponse = new MutableLiveData<>();
    public void addTransactionRecord(BillPayRequest billPayRequest) {
        // The transaction body is built by the caller; its result has its own field, separate from
        // the bill list.
        use(netService.addTransactionRecord(billPayRequest), addResponse);
    }

    public MutableLiveData<PropertyMerchantResponse> merchantResponse = new MutableLiveData<>();
    public void getMerchantList(String neighborhoodId) {
        // Sends page without changing it: 1 before any getPayRecord call, otherwise the value
        // getPayRecord last set. For example, after a record refresh and one load-more, it asks
        // for merchant page 2.
        use(netService.getMerchantList(neighborhoodId, page, PAGE_SIZE), merchantResponse);
    }

    public MutableLiveData<PropertyPayRecordResponse> refreshPayRecordResponse = new MutableLiveData<>();
    public MutableLiveData<PropertyPayRecordResponse> loadMorePayRecordResponse = new MutableLiveData<>();
    /**
     * Refresh sets page to 1 and load-more raises it first; the house fields are read again on
     * every call, so a load-more must get the same dataBean as its refresh.
     */
    public void getPayRecord(boolean isRefresh, MyHouseResponse.DataBean dataBean) {
        MutableLiveData<PropertyPayRecordResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = refreshPayRecordResponse;
        } else {
            page++;
            mutableLiveData = loadMorePayRecordResponse;
        }

        use(netService.getPayRecord(dataBean.getNeighborhoodId(), dataBean.getBuildingNumber(), dataBean.getUnitNumber(), dataBean.getFloorNumber(), dataBean.getRoomNumber(), page, PAGE_SIZE), mutableLiveData);
    }

    public MutableLiveData<PropertyPayRecordInfoResponse> payRecordInfoResponse = new MutableLiveData<>();
    public void getPayRecordInfo(String id) {
        // Looks up one record by id, with no paging.
        use(netService.getPayRecordInfo(id), payRecordInfoResponse);
    }

    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 1; only getPayRecord changes it, but getMerchantList also reads it.
     */
    private int page = 1;
}
