/*
 * Sends door-access and NFC-card requests to NetService. These cover listing, viewing, editing,
 * adding and removing cards, setting a password or portrait, fetching an open-door QR code or the
 * device list, opening a door, refusing a visitor call and reading door status. Most methods pass
 * the call and a LiveData to an inherited helper (use, useList or useAll) and return nothing.
 * getOpenDoorQrDigital and doorOpen instead return the Observable from use, so the caller deals
 * with the reply. No paging or other state is kept between calls.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.DeviceOperationRequest;
import cn.bramenex.app.net.request.DoorStatusRequest;
import cn.bramenex.app.net.request.GetDeviceListRequest;
import cn.bramenex.app.net.request.GetOpenDoorQrRequest;
import cn.bramenex.app.net.request.IdRequest;
import cn.bramenex.app.net.request.NfcAddRequest;
import cn.bramenex.app.net.request.NfcEditRequest;
import cn.bramenex.app.net.request.NfcListRequest;
import cn.bramenex.app.net.request.RefuseOpenRequest;
import cn.bramenex.app.net.request.SetPortraitRequest;
import cn.bramenex.app.net.request.SetPwdRequest;
import cn.bramenex.app.net.response.GetDeviceListResponse;
import cn.bramenex.app.net.response.NfcDetailResponse;
import cn.bramenex.app.net.response.NfcListResponse;
import cn.bramenex.app.receiver.event.VisitorCallEvent;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.common.net.response.BaseStringResponse;

import io.reactivex.Observable;

public class DoorViewModel extends BaseViewModelT<NetService> {
    public MutableLiveData<NfcListResponse> nfcListResponse = new MutableLiveData<>();
    public MutableLiveData<NfcDetailResponse> nfcDetailResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> nfcEditResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> nfcRemoveResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> nfcAddResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> setPwdResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> setPortraitResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getOpenDoorQrResponse = new MutableLiveData<>();
    public MutableLiveData<GetDeviceListResponse> getDeviceListResponse = new MutableLiveData<>();
    public MutableLiveData<BaseStringResponse> doorOpenResponse = new MutableLiveData<>();
    public MutableLiveData<BaseStringResponse> doorStatusResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> refuseOpenResponse = new MutableLiveData<>();

    public void nfcList(String custId) {
        // The card list goes through useList, unlike the other card calls, which use use.
        useList(netService.nfcList(new NfcListRequest(custId)), nfcListResponse);
    }

    public void nfcDetail(String cardId) {
        // The card id is wrapped in the same IdRequest that nfcRemove sends.
        use(netService.nfcDetail(new IdRequest(cardId)), nfcDetailResponse);
    }

    public void nfcEdit(NfcEditRequest request) {
        use(netService.nfcEdit(request), nfcEditResponse);
    }

    public void nfcRemove(String cardId) {
        use(netService.nfcRemove(new IdRequest(cardId)), nfcRemoveResponse);
    }

    public void nfcAdd(String nfcId, String custId) {
        use(netService.nfcAdd(new NfcAddRequest(nfcId, custId)), nfcAddResponse);
    }

    public void setPwd(String password) {
        use(netService.setPwd(new SetPwdRequest(password)), setPwdResponse);
    }

    public void setPortrait(long cardId, String url) {
        // The card id is a long here, while nfcDetail and nfcRemove take it as a String.
        use(netService.setPortrait(new SetPortraitRequest(cardId, url)), setPortraitResponse);
    }

    public void getOpenDoorQr(String neighborhoodId, String buildingNumber, String unitNumber) {
        use(netService.getOpenDoorQr(new GetOpenDoorQrRequest(neighborhoodId, buildingNumber, unitNumber)), getOpenDoorQrResponse);
    }

    /**
     * Sends the same request as getOpenDoorQr but returns the Observable rather than binding it,
     * so getOpenDoorQrResponse is not updated by this call.
     */
    public Observable<BaseResponse> getOpenDoorQrDigital(String neighborhoodId, String buildingNumber, String unitNumber) {
        return use(netService.getOpenDoorQr(new GetOpenDoorQrRequest(neighborhoodId, buildingNumber, unitNumber)));
    }

    public void getDeviceList(String neighborhoodId, String buildingNumber, String unitNumber) {
        use(netService.getDeviceList(new GetDeviceListRequest(neighborhoodId, buildingNumber, unitNumber)), getDeviceListResponse);
    }

    /**
     * The reply is returned to the caller; doorOpenResponse is not set by this method.
     */
    public Observable<BaseStringResponse> doorOpen(String deviceId) {
        return use(netService.doorOpen(new DeviceOperationRequest(deviceId)));
    }

    public void doorOpenCall(VisitorCallEvent event) {
        // The open request is built from the incoming visitor-call event, and the reply lands in
        // doorOpenResponse through useAll.
        useAll(netService.doorOpen(new DeviceOperationRequest(event)), doorOpenResponse);
    }

    public void refuseOpen(long transId) {
        // The transaction id becomes its decimal text by string concatenation, so 1024 is sent as
        // "1024".
        useAll(netService.refuseOpen(new RefuseOpenRequest(transId + "")), refuseOpenResponse);
    }

    public void doorStatus(String deviceId) {
        use(netService.doorStatus(new DoorStatusRequest(deviceId)), doorStatusResponse);
    }
}
