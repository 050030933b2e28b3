/*
 * Exposes user-account calls: closing the account, listing houses, choosing the default room,
 * reading profile info and changing the nickname. Each passes a NetService call and its result
 * LiveData to the inherited use or useList.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.EditNickNameRequest;
import cn.bramenex.app.net.request.SetDefaultRoomRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyInfoResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class UserViewModel extends BaseViewModelT<NetService> {

    public MutableLiveData<BaseResponse> userCloseResponse = new MutableLiveData<>();

    public MutableLiveData<MyHouseResponse> myHouseResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> setDefaultRoomResponse = new MutableLiveData<>();

    public MutableLiveData<MyInfoResponse> myInfoResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> editNickNameResponse = new MutableLiveData<>();

    public void userClose() {
        use(netService.userClose(), userCloseResponse);
    }

    public void myHouse() {
        // Unlike the other four methods in this class, this one goes through useList rather than
        // use.
        useList(netService.myHouse(), myHouseResponse);
    }

    /**
     * The roomId is wrapped in a SetDefaultRoomRequest; editNickName wraps its nickname the same
     * way.
     */
    public void setDefaultRoom(String roomId) {
        use(netService.setDefaultRoom(new SetDefaultRoomRequest(roomId)), setDefaultRoomResponse);
    }

    public void myInfo() {
        use(netService.myInfo(), myInfoResponse);
    }

    public void editNickName(String nickName) {
        use(netService.editNickName(new EditNickNameRequest(nickName)), editNickNameResponse);
    }
}
