/*
 * Lists cleaning and maintenance work orders for one home and shows a single order.
 * getWorkOrderList pages by the house fields of a MyHouseResponse.DataBean. It resets the page
 * counter to 1 on refresh and advances it before each load-more.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyCleaningInfoResponse;
import cn.bramenex.app.net.response.PropertyCleaningListResponse;
import cn.bramenex.common.base.BaseViewModelT;

public class PropertyCleaningMaintenanceViewModel extends BaseViewModelT<NetService> {

    public MutableLiveData<PropertyCleaningListResponse> refreshResponse = new MutableLiveData<>();
    public MutableLiveData<PropertyCleaningListResponse> loadMoreResponse = new MutableLiveData<>();
    /**
     * dataBean must not be null, and it is not stored, so each load-more must receive the same
     * house as the refresh before it.
     */
    public void getWorkOrderList(boolean isRefresh, MyHouseResponse.DataBean dataBean) {
        MutableLiveData<PropertyCleaningListResponse> mutableLiveData;
        if (isRefresh) {
            page = 1;
            mutableLiveData = refreshResponse;
        } else {
            page++;
            mutableLiveData = loadMoreResponse;
        }
        use(netService.getWorkOrderList(dataBean.getNeighborhoodId(), dataBean.getBuildingNumber(), dataBean.getUnitNumber(), dataBean.getFloorNumber(), dataBean.getRoomNumber(), page, PAGE_SIZE), mutableLiveData);
    }

    public MutableLiveData<PropertyCleaningInfoResponse> infoResponse = new MutableLiveData<>();
    public void getWorkOrderInfo(String workOrderId) {
        // A single order is fetched by its id alone and does not touch page.
        use(netService.getWorkOrderInfo(workOrderId), infoResponse);
    }

    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 1 and is changed only by getWorkOrderList.
     */
    private int page = 1;
}
