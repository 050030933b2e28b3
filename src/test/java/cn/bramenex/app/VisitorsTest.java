/*
 * Drives the visitor screens of a signed-in house and checks them against the backend through the
 * owner's phone. invite and calls sign in separately and use the house's room, so a test can
 * create invitations the screens then show, or change them while a screen is open. backend.step
 * makes the door panel ring, and device.notification opens the push that follows.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import cn.bramenex.app.fragment.visitor.VisitorCallFragment;
import cn.bramenex.app.fragment.visitor.VisitorCallRecordFragment;
import cn.bramenex.app.fragment.visitor.VisitorDetailFragment;
import cn.bramenex.app.fragment.visitor.VisitorRecordFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Visitors as a resident meets them: the one-tap invitation, its records, detail and withdrawal,
 * sending it, a visitor's call at the door panel answered from the phone, and the call records.
 */
public class VisitorsTest extends DeviceTest {

    /**
     * The owner's phone; the call records name its handler as 用户 followed by its last four digits.
     */
    private static final String PHONE = "13800000019";

    /** An invitation made from another phone of the owner; gives its reply's data (the id). */
    private String invite(String token) {
        // Returns the reply's data field as a string, the new invitation's id, which the undo call
        // and the SMS link use.
        return device.backend.call(token, "POST", "/app/visitor/add", "{\"roomId\":\"" + roomId(token)
                + "\",\"visitorPurpose\":\"99\",\"visitValidity\":\"5\"}").get("data").getAsString();
    }

    private JsonArray calls(String token) {
        // The room's calls, each carrying a transId and a transList whose first entry holds that
        // call's status.
        return device.backend.call(token, "POST", "/app/visitorCall/list", "{\"roomId\":\"" + roomId(token) + "\"}").getAsJsonArray("data");
    }

    @Test
    public void theDoorPanelsInviteShowsTheNewInvitationWithItsCodeAndTime() {
        device.signInWithHouse(PHONE);
        // The door panel's invite icon makes an invitation at once and opens its detail.
        device.tap("btnDoorOpen").tap("ivOpen3");
        assertEquals("邀请成功", device.toast());
        assertTrue(device.screen() instanceof VisitorDetailFragment);

        String token = device.backend.signIn(PHONE);
        // The first invitation in the backend's list is taken as the one just made.
        JsonObject invitation = device.backend.call(token, "POST", "/app/visitor/list", "{\"roomId\":\"" + roomId(token) + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        String pass = invitation.get("vistorPassword").getAsString();
        // The password shows split after its third character, so a password ABCDEF would show as
        // ABC DEF.
        assertEquals(pass.substring(0, 3) + " " + pass.substring(3), text("tvPass"));
        // The countdown has only just started, so it reads between 04:50 and 04:59.
        assertTrue(text("tvCountdownTime").startsWith("04:5"));
        assertNotNull(((ImageView) device.find("imgQR")).getDrawable());
    }

    @Test
    public void theRecordsOpenTheDetailAndAWithdrawnInvitationShowsWithdrawn() {
        device.signInWithHouse(PHONE);
        // The invitation is made through the backend and then shows in the visitor records list as
        // active.
        invite(device.backend.signIn(PHONE));
        device.tap("btnHousekeeper").tap("访客记录");
        assertTrue(device.screen() instanceof VisitorRecordFragment);
        assertEquals("授权正常", text("tvStatus"));
        String pass = text("tvPass");

        device.tap("btnDetail");
        assertTrue(device.screen() instanceof VisitorDetailFragment);
        // The list shows the password with a 动态密码： prefix that the detail leaves out.
        assertEquals(pass, "动态密码：" + text("tvPass"));
        // Withdrawing from the list and confirming turns the invitation's status to withdrawn.
        device.back().tap("btnRevocation").tap("确定");
        assertEquals("授权撤回", text("tvStatus"));
    }

    @Test
    public void anInvitationWithdrawnMeanwhileCantBeWithdrawnAgain() {
        device.signInWithHouse(PHONE);
        String token = device.backend.signIn(PHONE);
        String id = invite(token);
        device.tap("btnHousekeeper").tap("访客记录").tap("btnDetail");
        // The invitation is withdrawn through the backend while its detail stays open, so the
        // screen's withdraw meets one already withdrawn and the screen stays put.
        assertEquals(200, device.backend.call(token, "POST", "/app/visitor/undo", "{\"id\":\"" + id + "\"}").get("code").getAsInt());

        device.tap("btnWithdraw").tap("确定");
        assertEquals("该邀请已撤回", device.toast());
        assertTrue(device.screen() instanceof VisitorDetailFragment);
    }

    @Test
    public void theInvitationGoesBySmsToATypedNumberAndWeChatNeedsItsApp() {
        device.signInWithHouse(PHONE);
        String id = invite(device.backend.signIn(PHONE));
        device.tap("btnHousekeeper").tap("访客记录").tap("btnDetail");

        // A seven-digit number is rejected; a full number starts an SMS intent to that number
        // whose body links to the invitation by its id.
        device.tap("btnSendSms").type("etPhone", "1390000").tap("btnOk");
        assertEquals("手机号输入错误，请重新输入", device.toast());
        device.type("etPhone", "13900000001").tap("btnOk");
        Intent sms = device.started.get(device.started.size() - 1).intent;
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000001", sms.getData().toString());
        assertTrue(sms.getStringExtra("sms_body").contains("shareVistor?id=" + id));

        // Sharing by WeChat needs the app installed and only shows a toast without it.
        device.tap("btnWechat");
        assertEquals("您还没有安装微信哦，请先安装微信", device.toast());
    }

    @Test
    public void aVisitorsCallIsAnsweredFromTheNotificationByOpeningOrRefusing() {
        device.signInWithHouse(PHONE);
        // The backend rings from door panel D10111, and opening the notification shows the call
        // screen.
        device.backend.step("ring:D10111:101");
        device.notification();
        assertTrue(device.screen() instanceof VisitorCallFragment);
        // The door panel's snapshot, not the placeholder.
        Bitmap snapshot = ((BitmapDrawable) ((ImageView) device.find("imgHead")).getDrawable()).getBitmap();
        assertEquals(Color.rgb(128, 128, 128), snapshot.getPixel(0, 0));
        // Opening the door answers the first call; the second ring is refused with btnCancel,
        // which closes the call screen.
        device.tap("btnOk");
        assertEquals("开门成功", device.toast());

        device.backend.step("ring:D10111:101");
        device.notification().tap("btnCancel");
        assertFalse(device.screen() instanceof VisitorCallFragment);
        // The backend keeps both calls, and the first entries of their transList carry different
        // statuses.
        JsonArray calls = calls(device.backend.signIn(PHONE));
        assertEquals("3", calls.get(0).getAsJsonObject().getAsJsonArray("transList").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("2", calls.get(1).getAsJsonObject().getAsJsonArray("transList").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aCallThatAnotherResidentAnsweredIsRefused() {
        device.signInWithHouse(PHONE);
        String owner = device.backend.signIn(PHONE);
        // The SMS code is requested without a token, and the owner then adds a family member to
        // the room with the code the backend sent last.
        device.backend.call(null, "POST", "/app/getSMSCode", "{\"phoneNo\":\"13900000019\"}");
        device.backend.call(owner, "POST", "/app/member/add", "{\"phone\":\"13900000019\",\"smsCode\":\"" + device.backend.lastSentCode()
                + "\",\"name\":\"李娜\",\"roomId\":\"" + roomId(owner) + "\"}");
        String member = device.backend.signIn("13900000019");
        device.backend.step("ring:D10111:101");
        device.notification();

        // The member takes the first call in the list and answers it through setOperation on the
        // same door panel.
        String transId = calls(member).get(0).getAsJsonObject().get("transId").getAsString();
        assertEquals(200, device.backend.call(member, "POST", "/app/device/setOperation",
                "{\"deviceId\":\"D10111\",\"operationType\":\"16\",\"transId\":" + transId + "}").get("code").getAsInt());
        // The owner's answer from the call screen, still open, comes too late and is refused.
        device.tap("btnOk");
        assertEquals("该呼叫已被其他家人处理", device.toast());
    }

    @Test
    public void theCallRecordsShowEachCallWithItsOutcome() {
        device.signInWithHouse(PHONE);
        String token = device.backend.signIn(PHONE);
        device.backend.step("ring:D10111:101");
        // Two rings make two calls; the second entry in the list is refused through the backend,
        // and the first is left unhandled.
        device.backend.step("ring:D10111:101");
        String transId = calls(token).get(1).getAsJsonObject().get("transId").getAsString();
        device.backend.call(token, "POST", "/app/visitorCall/refuseOpen", "{\"transId\":\"" + transId + "\"}");

        device.tap("btnHousekeeper").tap("访客呼叫");
        assertTrue(device.screen() instanceof VisitorCallRecordFragment);
        // The records screen shows the entries in the backend's order: the first is unhandled, and
        // the second is refused by this account, named with the phone's last four digits.
        assertEquals("处理结果：未处理", text("tvStatus#1"));
        assertEquals("处理结果：已拒绝开门", text("tvStatus#2"));
        assertEquals("处理人/设备：用户0019", text("tvName#2"));
    }
}
