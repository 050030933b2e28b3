/*
 * Handles visitor records for a house: adding, cancelling, editing and viewing visitors, loading
 * the purpose and validity choices, and paging through the visitor list. Each method passes one
 * NetService call and a result LiveData to the inherited use or useList. Only the list is paged,
 * with its own counter and separate refresh and load-more LiveData.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.IdRequest;
import cn.bramenex.app.net.request.VisitorAddRequest;
import cn.bramenex.app.net.request.VisitorEditRequest;
import cn.bramenex.app.net.request.VisitorListRequest;
import cn.bramenex.app.net.response.GetVisitValidityListResponse;
import cn.bramenex.app.net.response.GetVisitorPurposeResponse;
import cn.bramenex.app.net.response.VisitorDetailResponse;
import cn.bramenex.app.net.response.VisitorListResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseLongResponse;
import cn.bramenex.common.net.response.BaseResponse;

public class VisitorViewModel extends BaseViewModelT<NetService> {

    /**
     * Filled by visitorAdd with a BaseLongResponse, unlike the plain BaseResponse that undo and
     * edit post.
     */
    public MutableLiveData<BaseLongResponse> visitorAddResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> visitorUndoResponse = new MutableLiveData<>();

    public MutableLiveData<VisitorListResponse> refreshVisitorListResponse = new MutableLiveData<>();
    public MutableLiveData<VisitorListResponse> loadMoreVisitorListResponse = new MutableLiveData<>();

    public MutableLiveData<VisitorDetailResponse> visitorDetailResponse = new MutableLiveData<>();
    public MutableLiveData<GetVisitorPurposeResponse> getVisitorPurposeResponse = new MutableLiveData<>();
    public MutableLiveData<GetVisitValidityListResponse> getVisitValidityListResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> visitorEditResponse = new MutableLiveData<>();

    private static final int PAGE_SIZE = 10;
    /**
     * Used only by visitorList; a refresh resets it to 1 and each load-more raises it before
     * sending.
     */
    private int page = 1;

    public void visitorAdd(VisitorAddRequest request) {
        use(netService.visitorAdd(request), visitorAddResponse);
    }

    /**
     * Both this visitorId and visitorDetail's recordId are sent wrapped in the same IdRequest
     * type.
     */
    public void visitorUndo(String visitorId) {
        use(netService.visitorUndo(new IdRequest(visitorId)), visitorUndoResponse);
    }

    /**
     * A refresh sets page to 1 and posts to refreshVisitorListResponse. Otherwise page is raised
     * first and the result goes to loadMoreVisitorListResponse. houseId, page and PAGE_SIZE all go
     * into the VisitorListRequest constructor, so a refresh and one load-more ask for pages 1 and
     * 2 of ten visitors each.
     */
    public void visitorList(boolean refresh, String houseId) {
        MutableLiveData<VisitorListResponse> liveData;
        if (refresh) {
            page = 1;
            liveData = refreshVisitorListResponse;
        } else {
            page++;
            liveData = loadMoreVisitorListResponse;
        }
        useList(netService.visitorList(new VisitorListRequest(houseId, page, PAGE_SIZE)), liveData);
    }

    public void visitorDetail(String recordId) {
        useList(netService.visitorDetail(new IdRequest(recordId)), visitorDetailResponse);
    }

    public void getVisitorPurpose() {
        useList(netService.getVisitorPurpose(), getVisitorPurposeResponse);
    }

    public void getVisitValidityList(){
        use(netService.getVisitValidityList(), getVisitValidityListResponse);
    }

    public void visitorEdit(VisitorEditRequest request){
        use(netService.visitorEdit(request),visitorEditResponse);
    }
}
