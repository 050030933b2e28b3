/*
 * Takes WeChat's reply intent and hands it to the SDK, which calls back onResp, then finishes at
 * once. Only a successful pay result posts PAY_SUCCESS; cancel and failure post nothing.
 */
package cn.bramenex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.bramenex.app.config.Constants;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：微信按本应用包名打开 wxapi.WXPayEntryActivity，支付成功时以 PAY_SUCCESS 通知支付页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same app id as WXUtil.
        api = WXAPIFactory.createWXAPI(this, Constants.WeChat_APP_ID);
        api.handleIntent(getIntent(), this);
        // Finishing right after the hand-off keeps this activity from staying on screen.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest reply when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type check ignores any other kind of response delivered here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtils.post(new EventMessage<>("PAY_SUCCESS"));
        }
    }
}
