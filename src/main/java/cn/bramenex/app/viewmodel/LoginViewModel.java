/*
 * Wraps the account endpoints of NetService for the login and profile screens. Each public method
 * builds or receives a request object and hands the resulting call, together with one of the
 * LiveData fields below, to the inherited use method, so the screen learns the outcome by
 * observing that field. Password and fingerprint login both report to loginResponse, while every
 * other call has its own field.
 */
package cn.bramenex.app.viewmodel;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.EditMyInfoRequest;
import cn.bramenex.app.net.request.FingerLoginRequest;
import cn.bramenex.app.net.request.GetSMSCodeRequest;
import cn.bramenex.app.net.request.LoginRequest;
import cn.bramenex.app.net.request.RemoveCustAppRequest;
import cn.bramenex.app.net.request.UpdateCustAppRequest;
import cn.bramenex.app.net.request.UpdatePhoneNoRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * @desc: 登录
 */
public class LoginViewModel extends BaseViewModelT<NetService> {

    /**
     * Shared by login and fingerLogin, so an observer cannot tell from the value alone which of
     * the two produced it.
     */
    public MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> getSmsCodeResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> updatePhoneNoResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> updateCustAppResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> removeCustAppResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> updateMyInfoResponse = new MutableLiveData<>();


    /**
     * 密码登录
     */
    public void login(String phoneNo,String password){
        use(netService.login(new LoginRequest(phoneNo,password, "1")), loginResponse);
    }

    /**
     * 指纹登录
     */
    public void fingerLogin(String rsaPublicKey, String phoneNo){
        // The payload expires 10 seconds after it is built: exp is the current time in whole
        // seconds plus 10, so at 5,000,250 ms it is 5,000 + 10 = 5,010.
        String jsonString = "{\"exp\":" + (System.currentTimeMillis() / 1000 + 10) + ",\"phoneNo\":\"" + phoneNo + "\"}";
        // 解码
        byte[] publicKey = Base64.decode(rsaPublicKey, Base64.NO_WRAP);
        // 用公钥加密
        byte[] secretByte = EncryptUtils.encryptRSA2Base64(jsonString.getBytes(), publicKey, 2048, "RSA/ECB/PKCS1Padding");
        // 转成字符串
        String secretString = new String(secretByte);
        // EncryptUtils has already Base64 encoded the RSA ciphertext, so the bytes turned into a
        // string here are plain Base64 text, and that text is the only value the fingerprint
        // request carries.
        use(netService.fingerLogin(new FingerLoginRequest(secretString)), loginResponse);
    }

    public void getSmsCode(String phoneNo){
        use(netService.getSMSCode(new GetSMSCodeRequest(phoneNo)), getSmsCodeResponse);
    }

    public void updatePhoneNo(String oldPhone, String newPhone, String oldSmsCode, String newSmsCode){
        use(netService.updatePhoneNo(new UpdatePhoneNoRequest(oldPhone, newPhone, oldSmsCode, newSmsCode)), updatePhoneNoResponse);
    }

    public void updateCustApp(UpdateCustAppRequest request){
        use(netService.updateCustApp(request), updateCustAppResponse);
    }

    public void removeCustApp(RemoveCustAppRequest request){
        use(netService.removeCustApp(request), removeCustAppResponse);
    }
    /**
     * 更新我的资料
     */
    public void editMyInfo(EditMyInfoRequest request) {
        use(netService.editMyInfo(request), updateMyInfoResponse);
    }
}
