/*
 * Wraps the room, area, neighborhood and facility calls of NetService, passing each call and its
 * own LiveData to use or useList from BaseViewModelT. Only the neighborhood list is paged: it
 * keeps one counter on this object and picks a refresh or load-more LiveData by isRefresh. The
 * other calls hold no state, and repeated calls target the same field.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.GetAreaRequest;
import cn.bramenex.app.net.request.GetFacilitiesListRequest;
import cn.bramenex.app.net.request.GetNeighborhoodRequest;
import cn.bramenex.app.net.request.NeighborhoodDetailRequest;
import cn.bramenex.app.net.request.RoomAddRequest;
import cn.bramenex.app.net.response.GetAreaResponse;
import cn.bramenex.app.net.response.GetFacilitiesListResponse;
import cn.bramenex.app.net.response.GetNeighborhoodResponse;
import cn.bramenex.app.net.response.NeighborhoodDetailResponse;
import cn.bramenex.app.net.response.RoomRecordListResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class RoomViewModel extends BaseViewModelT<NetService> {
    public MutableLiveData<BaseResponse> roomAddResponse = new MutableLiveData<>();//添加房间
    public MutableLiveData<RoomRecordListResponse> roomRecordListResponse = new MutableLiveData<>();//房间记录列表
    public MutableLiveData<GetAreaResponse> getAreaResponse = new MutableLiveData<>();//地区区域
    public MutableLiveData<GetNeighborhoodResponse> refreshGetNeighborhoodResponse = new MutableLiveData<>();//小区列表
    public MutableLiveData<GetNeighborhoodResponse> loadMoreGetNeighborhoodResponse = new MutableLiveData<>();//小区列表
    public MutableLiveData<NeighborhoodDetailResponse> neighborhoodDetailResponse = new MutableLiveData<>();//小区详情
    public MutableLiveData<GetFacilitiesListResponse> getFacilitiesListResponse = new MutableLiveData<>();//设施列表
    private static final int PAGE_SIZE = 10;
    /**
     * Page counter for getNeighborhood only. It starts at 1, so a load-more before any refresh
     * sends page 2.
     */
    private int page = 1;

    public void roomAdd(RoomAddRequest request) {
        use(netService.roomAdd(request), roomAddResponse);
    }

    public void roomRecordList() {
        // Takes no arguments and goes through useList, unlike roomAdd and getArea, which go
        // through use.
        useList(netService.roomRecordList(), roomRecordListResponse);
    }

    public void getArea(String areaCode) {
        // The area code is wrapped in a GetAreaRequest as given.
        use(netService.getArea(new GetAreaRequest(areaCode)), getAreaResponse);
    }

    public void getNeighborhood(boolean isRefresh, GetNeighborhoodRequest request) {
        MutableLiveData<GetNeighborhoodResponse> data;
        if (isRefresh) {
            page = 1;
            data = refreshGetNeighborhoodResponse;
        } else {
            page++;
            data = loadMoreGetNeighborhoodResponse;
        }
        // The page and size are written into the caller's request object, so that object keeps the
        // last values sent. After a refresh and one load-more it holds page 2 and size 10.
        request.setPageNum(page);
        request.setPageSize(PAGE_SIZE);
        use(netService.getNeighborhood(request), data);
    }

    public void neighborhoodDetail(String neighborhoodId) {
        // neighborhoodId is wrapped as given. Every call targets the one
        // neighborhoodDetailResponse field.
        use(netService.neighborhoodDetail(new NeighborhoodDetailRequest(neighborhoodId)), neighborhoodDetailResponse);
    }


    /**
     * neighborhoodId and parentId are wrapped as given. Results for different types share
     * getFacilitiesListResponse.
     */
    public void getFacilitiesList(String neighborhoodId, String parentId) {
        use(netService.getFacilitiesList(new GetFacilitiesListRequest(neighborhoodId, parentId)), getFacilitiesListResponse);
    }

}
