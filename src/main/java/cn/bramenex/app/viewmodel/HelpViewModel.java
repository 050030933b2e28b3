/*
 * Loads the help-center list. getHelpList sends a HelpRequest with the fixed argument "1" through
 * NetService and useList, and the reply lands in getHelpListResponse.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.HelpRequest;
import cn.bramenex.app.net.response.GetHelpListResponse;
import cn.bramenex.common.base.BaseViewModelT;

/**
 * 帮助
 */
public class HelpViewModel extends BaseViewModelT<NetService> {
    public MutableLiveData<GetHelpListResponse> getHelpListResponse = new MutableLiveData<>();

    public void getHelpList() {
        useList(netService.helpCenter(new HelpRequest("1")), getHelpListResponse);
    }
}
