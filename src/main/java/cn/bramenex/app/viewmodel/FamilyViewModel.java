/*
 * Manages the members of a room's family through NetService. It adds a member with a phone number
 * and SMS code, pages the member list, and reads, edits and removes a member or binds a phone.
 * Each call passes a NetService call and a target LiveData to the inherited use or useList helper.
 * familyList keeps a page counter between calls, so load-more continues from the last page it
 * asked for.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.FamilyAddRequest;
import cn.bramenex.app.net.request.FamilyBindPhoneRequest;
import cn.bramenex.app.net.request.FamilyEditRequest;
import cn.bramenex.app.net.request.FamilyListRequest;
import cn.bramenex.app.net.request.IdRequest;
import cn.bramenex.app.net.response.FamilyDetailResponse;
import cn.bramenex.app.net.response.FamilyListResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseLongResponse;
import cn.bramenex.common.net.response.BaseResponse;

public class FamilyViewModel extends BaseViewModelT<NetService> {
    /**
     * familyAdd's reply arrives as a BaseLongResponse rather than the plain BaseResponse used by
     * remove, edit and bind.
     */
    public MutableLiveData<BaseLongResponse> familyAddResponse = new MutableLiveData<>();
    public MutableLiveData<FamilyListResponse> refreshFamilyListResponse = new MutableLiveData<>();
    public MutableLiveData<FamilyListResponse> loadMoreFamilyListResponse = new MutableLiveData<>();
    public MutableLiveData<FamilyDetailResponse> familyDetailResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> familyRemoveResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> familyEditResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> familyBindPhoneResponse = new MutableLiveData<>();

    private static final int PAGE_SIZE = 10;
    /**
     * Last page requested by familyList, starting at 1.
     */
    private int page = 1;

    public void familyAdd(String phone, String smsCode, String name, String roomId) {
        use(netService.familyAdd(new FamilyAddRequest(phone, smsCode, name, roomId)), familyAddResponse);
    }

    /**
     * Refresh sets page 1 and posts to refreshFamilyListResponse; load-more bumps the page and
     * posts to loadMoreFamilyListResponse. Example: refresh, then two load-mores, ask for pages 1,
     * 2 and 3 with size 10.
     */
    public void familyList(boolean isRefresh, String roomId) {
        MutableLiveData<FamilyListResponse> response;
        if (isRefresh) {
            page = 1;
            response = refreshFamilyListResponse;
        } else {
            // Advanced before the request is sent and kept whatever the outcome.
            page++;
            response = loadMoreFamilyListResponse;
        }
        useList(netService.familyList(new FamilyListRequest(roomId, page, PAGE_SIZE)), response);
    }

    public void familyDetail(String relationId) {
        // The relation id is wrapped in an IdRequest and routed through useList like the list
        // call.
        useList(netService.familyDetail(new IdRequest(relationId)), familyDetailResponse);
    }

    public void familyRemove(String relationId) {
        use(netService.familyRemove(new IdRequest(relationId)), familyRemoveResponse);
    }

    public void familyEdit(FamilyEditRequest request) {
        use(netService.familyEdit(request), familyEditResponse);
    }

    public void familyBindPhone(FamilyBindPhoneRequest request) {
        use(netService.familyBindPhone(request), familyBindPhoneResponse);
    }
}
