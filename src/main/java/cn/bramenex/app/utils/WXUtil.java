/*
 * Wraps a WeChat OpenSDK IWXAPI held in a field. regToWx creates and registers it and must run
 * first, because every other method sends through api. Text and web messages become a
 * WXMediaMessage and go to a chat through send. wxLogin asks for user-info authorization, and
 * payToWX copies the server's prepay fields into a PayReq. The pay result arrives in
 * WXPayEntryActivity, not as a return value here.
 */
package cn.bramenex.app.utils;

import android.content.Context;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.net.response.PayResponse;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信：注册、分享文字和网页、登录、支付
 */
public class WXUtil {

    private IWXAPI api;

    public void regToWx(Context context) {
        // Passing true as the third argument asks the SDK to check WeChat's signature.
        api = WXAPIFactory.createWXAPI(context, Constants.WeChat_APP_ID, true);
        api.registerApp(Constants.WeChat_APP_ID);
    }

    public void sendTextMessageToWX(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        // The text also serves as the description.
        message.description = text;
        send(message, "text");
    }

    /**
     * context is not used. The page is identified only by url, with title and description as the
     * labels shown.
     */
    public void sendWebMessageToWX(Context context, String url, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        send(message, "webpage");
    }

    private void send(WXMediaMessage message, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the millisecond clock, for example "webpage"
        // plus the current millis, so it tells apart requests that were not sent in the same
        // millisecond.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the message to a chat, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests the user's profile. The state "login" comes back with the reply
        // so a handler can match it.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /**
     * Every field is passed on exactly as the server sent it. Nothing is signed here, so sign must
     * match the other fields as the server computed it.
     */
    public void payToWX(PayResponse payResponse) {
        PayResponse.DataBean data = payResponse.getData();
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }
}
