package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.VisitorCallListRequest;
import cn.bramenex.app.net.response.VisitorCallListResponse;
import cn.bramenex.common.base.BaseViewModelT;

public class VisitorCallViewModel extends BaseViewModelT<NetService> {
    /**
     * Six call records per page.
     */
    private static final int PAGE_SIZE=6;
    public MutableLiveData<VisitorCallListResponse> refreshVisitorCallListResponse = new MutableLiveData<>();
    public MutableLiveData<VisitorCallListResponse> loadMoreVisitorCallListResponse = new MutableLiveData<>();
    private int page = 1;

    /**
     * A refresh restarts at page 1. Otherwise the page advances first, so the first load-more
     * requests page 2. The roomId filter goes with every page, and only a refresh resets the count.
     */
    public void visitorCallList(boolean refresh, String roomId) {
        MutableLiveData<VisitorCallListResponse> liveData;
        if (refresh) {
            page = 1;
            liveData = refreshVisitorCallListResponse;
        } else {
            page++;
            liveData = loadMoreVisitorCallListResponse;
        }
        VisitorCallListRequest request = new VisitorCallListRequest(roomId);
        request.setCurrPage(page);
        request.setPageSize(PAGE_SIZE);
        useList(netService.visitorCallList(request), liveData);
    }
}
