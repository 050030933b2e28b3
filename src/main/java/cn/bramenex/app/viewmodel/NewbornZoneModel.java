/*
 * Loads the newborn-zone goods list in pages and checks whether a room may place an order, handing
 * each NetService call with its LiveData to the inherited use method. The goods list follows a
 * refresh/load-more pattern: first resets page to 1 and targets the refresh field, otherwise page
 * advances by one and the load-more field receives the result.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.NewbornValidZoneRequest;
import cn.bramenex.app.net.request.NewbornZoneRequest;
import cn.bramenex.app.net.response.NewbornValidResponse;
import cn.bramenex.app.net.response.NewbornZoneResponse;
import cn.bramenex.common.base.BaseViewModelT;

public class NewbornZoneModel extends BaseViewModelT<NetService> {

    private static final int PAGE_SIZE = 10;
    public MutableLiveData<NewbornZoneResponse> newbornZoneRefreshResponse = new MutableLiveData<>();
    public MutableLiveData<NewbornZoneResponse> newbornZoneLoadMoreResponse = new MutableLiveData<>();
    public MutableLiveData<NewbornValidResponse> newbornValidResponse = new MutableLiveData<>();
    private int page = 1;

    /**
     * stageId is passed through unchanged. Only the int page counter moves between calls.
     */
    public void newbornZoneGoodsList(boolean first, String stageId) {
        MutableLiveData<NewbornZoneResponse> mutableLiveData;
        if (first) {
            mutableLiveData = newbornZoneRefreshResponse;
            // Example: a refresh asks for page 1, then two load-mores ask for pages 2 and 3, ten
            // items each.
            page = 1;
        } else {
            mutableLiveData = newbornZoneLoadMoreResponse;
            page = page + 1;
        }
        use(netService.newbornZoneGoodsList(new NewbornZoneRequest(stageId,page, PAGE_SIZE)), mutableLiveData);
    }
    /**
     * Checks whether the item can be ordered.
     */
    public void validPlaceOrder(long roomId) {
        use(netService.validPlaceOrder(new NewbornValidZoneRequest(roomId)), newbornValidResponse);
    }
}
