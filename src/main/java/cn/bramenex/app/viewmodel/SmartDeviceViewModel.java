/*
 * Backs smart-device screens: it lists a room's devices, sets a gateway and a push status, and
 * pages through one device's warnings. Each call goes through the inherited use into its own
 * LiveData.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.PushStatusRequest;
import cn.bramenex.app.net.request.SetGatewayRequest;
import cn.bramenex.app.net.request.SmartDeviceListRequest;
import cn.bramenex.app.net.request.WarnListRequest;
import cn.bramenex.app.net.response.PushStatusResponse;
import cn.bramenex.app.net.response.SmartDeviceListResponse;
import cn.bramenex.app.net.response.WarnListResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class SmartDeviceViewModel extends BaseViewModelT<NetService> {
    /**
     * Nine warnings per page.
     */
    private static final int PAGE_SIZE=9;
    public MutableLiveData<SmartDeviceListResponse> smartDeviceListResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> setGatewayResponse = new MutableLiveData<>();
    public MutableLiveData<WarnListResponse> refreshWarnListResponse = new MutableLiveData<>();
    public MutableLiveData<WarnListResponse> loadMoreWarnListResponse = new MutableLiveData<>();
    public MutableLiveData<PushStatusResponse> pushStatusResponse = new MutableLiveData<>();
    /**
     * Used only by warnList: a refresh resets it to 1, and a load-more raises it before sending.
     */
    private int page=1;;
    public void smartDeviceList(String roomId) {
        use(netService.smartDeviceList(new SmartDeviceListRequest(roomId)), smartDeviceListResponse);
    }

    public void setPushStatus(PushStatusRequest request) {
        use(netService.setPushStatus(request), pushStatusResponse);
    }

    public void setGateway(SetGatewayRequest request){
        use(netService.setGateway(request), setGatewayResponse);
    }

    /**
     * A new WarnListRequest is built on each call, so only deviceId, the page and PAGE_SIZE are
     * sent. A refresh and then two load-mores request pages 1, 2 and 3 of nine warnings each, and
     * only the refresh results reach refreshWarnListResponse.
     */
    public void warnList(boolean Refresh, String deviceId) {
        MutableLiveData<WarnListResponse> liveData;
        if (Refresh){
            page=1;
            liveData=refreshWarnListResponse;
        }else {
            page++;
            liveData=loadMoreWarnListResponse;
        }
        WarnListRequest request = new WarnListRequest(deviceId);
        request.setCurrPage(page);
        request.setPageSize(PAGE_SIZE);
        use(netService.warnList(request), liveData);
    }
}
