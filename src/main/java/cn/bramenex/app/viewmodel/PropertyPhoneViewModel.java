/*
 * Loads the property phone list for one neighborhood in pages of 10. It picks a refresh or
 * load-more LiveData by isRefresh and keeps the page in a counter on this object.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.response.PropertyPhoneResponse;
import cn.bramenex.common.base.BaseViewModelT;

public class PropertyPhoneViewModel extends BaseViewModelT<NetService> {
    public MutableLiveData<PropertyPhoneResponse> refreshPhoneResponse = new MutableLiveData<>();  //物业电话
    public MutableLiveData<PropertyPhoneResponse> loadMorePhoneResponse = new MutableLiveData<>();  //物业电话
    private static final int PAGE_SIZE = 10;
    private int page = 1;

    public void getPhoneList(boolean isRefresh, String neighborhoodId) {
        MutableLiveData<PropertyPhoneResponse> data;
        if (isRefresh) {
            page = 1;
            data = refreshPhoneResponse;
        } else {
            // Raised before the call and reset only by a refresh. A refresh sends page 1, and the
            // next two load-mores send 2 and 3.
            page++;
            data = loadMorePhoneResponse;
        }
        use(netService.getPhoneList(neighborhoodId, page, PAGE_SIZE), data);
    }

}
