/*
 * Exercises the 我的 tab end to end: profile, phone change, settings, closing the account, about and
 * qualifications. Most tests launch, sign in, tap through the screens, and then check both what is
 * shown and what the backend holds. The backend side is read through me(), which asks with the
 * token the app keeps in Constants. Constants.getUserData is the app's session: it is replaced on
 * sign-in and null after logging out. The phone-change and closing tests rely on this when they
 * compare custId before and after, and they also check that the old token now gets code 401.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.dialog.UpdateDialog;
import cn.bramenex.app.fragment.HomeFragment;
import cn.bramenex.app.fragment.LoginFragment;
import cn.bramenex.app.fragment.WebFragment;
import cn.bramenex.app.fragment.mine.ChangePhoneFragment;
import cn.bramenex.app.fragment.mine.MineInfoFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * 我的 as a user meets it: the profile (avatar, nickname), changing the phone, the settings (push
 * switches, share, update, log out), closing the account, about and the qualifications.
 */
public class MineTest extends DeviceTest {

    private static final String PHONE = "13800000024";
    /**
     * Target of the phone change; one test signs it in first so that the number is taken.
     */
    private static final String NEW_PHONE = "13800000025";

    /** The user as the stand-in keeps it, asked with the app's own token. */
    private JsonObject me() {
        // Uses the token the app stored, so the answer reflects the app's own session rather than
        // a fresh sign-in.
        JsonObject reply = device.backend.call(Constants.getUserData().getToken(), "POST", "/app/me/info", null);
        return reply.getAsJsonObject("data").getAsJsonObject("custInfo");
    }

    @Test
    public void thePickedAvatarIsUploadedSavedAndShownOnTheMineTab() throws Exception {
        device.launch().signIn(PHONE);
        // The first tap opens the profile and the second opens the avatar picker; pick(1) returns
        // one image, which the app uploads.
        device.tap("btnMine").tap("ivHeader").tap("ivHeader").pick(1);
        String url = me().get("headUrl").getAsString();
        assertTrue(url.startsWith(device.backend.url() + "files/"));
        // The app's cached user holds the same URL the backend saved.
        assertEquals(url, Constants.getUserData().getCustInfo().getHeadUrl());

        device.back();
        // Back on the tab, Glide's request tag names the uploaded URL as its model.
        assertTrue(device.find("ivHeader").getTag(R.id.glide_custom_view_target_tag).toString().contains("model=" + url));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndANewOneShowsOnTheTab() {
        device.launch().signIn(PHONE);
        // Saving with an empty nickname is refused with a toast.
        device.tap("btnMine").tap("ivHeader").tap("llNick").tap("btnSave");
        assertEquals("请先输入昵称", device.toast());

        device.type("etNickName", "老张").tap("btnSave");
        assertTrue(device.screen() instanceof MineInfoFragment);
        assertEquals("老张", text("tvNick"));
        // The backend holds the new nickname too, not just the screen.
        assertEquals("老张", me().get("nickName").getAsString());
        device.back();
        assertEquals("老张", text("tvNick"));
    }

    /** From the 我的 tab: settings, change the phone to the new number with a code to each. */
    private void changePhoneTo(String phone) {
        // Each code is read right after it is sent, since lastSentCode gives only the latest one;
        // the old phone's code must be typed before the new number's code is requested.
        device.tap("btnMine").tap("ivSetting").tap("btnChangePhone").tap("btnGetSmsCodeOld");
        device.type("etSmsCodeOld", device.backend.lastSentCode()).type("etPhoneNew", phone).tap("btnGetSmsCodeNew");
        device.type("etSmsCodeNew", device.backend.lastSentCode()).tap("btnOk").tap("确定");
    }

    @Test
    public void afterThePhoneChangesTheUserSignsInWithTheNewNumber() {
        device.launch().signIn(PHONE);
        // custId and token are taken before the change so they can be compared after signing in
        // again.
        long custId = Constants.getUserData().getCustInfo().getCustId();
        String token = Constants.getUserData().getToken();
        changePhoneTo(NEW_PHONE);
        assertEquals("手机号修改成功，请重新登录！", device.toast());
        assertTrue(device.screen() instanceof LoginFragment);
        // The old token is rejected with 401 once the phone changes.
        assertEquals(401, device.backend.call(token, "POST", "/app/me/info", null).get("code").getAsInt());

        device.signIn(NEW_PHONE);
        assertTrue(device.screen() instanceof HomeFragment);
        // Same customer with the new number: the account moved, and no new one was made.
        assertEquals(custId, Constants.getUserData().getCustInfo().getCustId());
        assertEquals(NEW_PHONE, Constants.getUserData().getCustInfo().getPhoneNo());
    }

    @Test
    public void aNumberThatAnotherUserHasIsRefused() {
        // Signing NEW_PHONE in over the backend makes an account with it, so the change is refused
        // and the user stays on the form with the old number.
        device.backend.signIn(NEW_PHONE);
        device.launch().signIn(PHONE);
        changePhoneTo(NEW_PHONE);
        assertEquals("该手机号已被其他账号使用", device.toast());
        assertTrue(device.screen() instanceof ChangePhoneFragment);
        assertEquals(PHONE, me().get("phoneNo").getAsString());
    }

    @Test
    public void thePushSwitchesAreKeptAndSharingNeedsWeChat() {
        device.launch().signIn(PHONE);
        device.tap("btnMine").tap("ivSetting");
        assertTrue(((CheckedTextView) device.find("btnCall")).isChecked());
        // Turning call push off stores "2" in callPush.
        device.tap("btnCall");
        assertEquals("2", me().get("callPush").getAsString());
        // No fingerprint on this phone: the code offers no fingerprint login.
        assertEquals(View.GONE, device.screen().getView().findViewById(R.id.llFinger).getVisibility());
        // Sharing needs WeChat, which this device lacks, so only the toast appears.
        device.tap("btnDownload");
        assertEquals("您还没有安装微信哦，请先安装微信", device.toast());

        // Reopening settings reads the switches again: call stays off and alarm, untouched, stays
        // on.
        device.back().tap("ivSetting");
        assertFalse(((CheckedTextView) device.find("btnCall")).isChecked());
        assertTrue(((CheckedTextView) device.find("btnAlarm")).isChecked());
    }

    @Test
    public void aNewerVersionDownloadsAndGoesToTheInstaller() {
        device.launch().signIn(PHONE);
        device.tap("btnMine").tap("ivSetting").tap("btnCheckUpdate");
        assertEquals("已是最新版本", device.toast());

        // Stepping the backend publishes a newer release, so the same check now opens the update
        // dialog.
        device.backend.step("release:2.0.78");
        device.tap("btnCheckUpdate");
        assertTrue(device.dialog() instanceof UpdateDialog);
        assertEquals("v2.0.78", text("tvVersion"));
        // The first OK downloads to full progress; the second hands the package to the installer.
        device.tap("btnOk");
        assertEquals(100, ((ProgressBar) device.find("progressBar")).getProgress());
        device.tap("btnOk");
        // The last activity started is the install request, an ACTION_VIEW intent with the Android
        // package archive type.
        Intent install = device.started.get(device.started.size() - 1).intent;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void logOutLeadsToTheLoginPage() {
        device.launch().signIn(PHONE);
        device.tap("btnMine").tap("ivSetting").tap("btnLogOut").tap("确定");
        assertTrue(device.screen() instanceof LoginFragment);
        // Logging out clears the stored session.
        assertNull(Constants.getUserData());
    }

    @Test
    public void aClosedAccountSignsInAsANewUser() {
        // Signed in with a house so that, after closing and signing in again, the user has no
        // default house.
        device.signInWithHouse(PHONE);
        long custId = Constants.getUserData().getCustInfo().getCustId();
        String token = Constants.getUserData().getToken();
        device.tap("btnMine").tap("ivSetting").tap("btnUserClose").tap("btnUserClose").tap("确定");
        assertEquals("注销成功！", device.toast());
        assertTrue(device.screen() instanceof LoginFragment);
        assertEquals(401, device.backend.call(token, "POST", "/app/me/info", null).get("code").getAsInt());

        device.signIn(PHONE);
        assertTrue(device.screen() instanceof HomeFragment);
        // A different custId shows the old account was not reused.
        assertNotEquals(custId, Constants.getUserData().getCustInfo().getCustId());
        assertNull(Constants.getDefaultHouseData());
    }

    @Test
    public void aboutShowsTheVersionAndOpensEachAgreement() {
        device.launch().signIn(PHONE);
        device.tap("btnMine").tap("ivSetting").tap("btnAboutUs");
        assertEquals("版本号V" + BuildConfig.VERSION_NAME, text("tvVersion"));
        // Each pair is a button and a title that its page must contain.
        String[][] agreements = {{"btnPrivacy", "隐私协议"}, {"btnService", "服务协议"}, {"llUser", "用户协议"},
                {"llConsumer", "消费者权益保障措施说明"}, {"llShop", "商户入住平台协议"}};
        for (String[] agreement : agreements) {
            device.tap(agreement[0]);
            assertTrue(device.screen() instanceof WebFragment);
            WebView web = (WebView) device.find("web");
            // The agreement is loaded as data, so the shadow's last loadDataWithBaseURL call holds
            // its text.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(agreement[1]));
            device.back();
        }
    }

    @Test
    public void theQualificationsOpenFullScreen() {
        device.launch().signIn(PHONE);
        device.tap("btnMine").tap("btnMyCoupon");
        assertEquals(3, ((RecyclerView) device.find("rvList")).getAdapter().getItemCount());
        device.tap("ivImg#2");
        // Tapping the second image opens a full-screen dialog whose content holds a ViewPager2 at
        // index 1.
        ViewGroup preview = device.dialog().findViewById(android.R.id.content);
        assertEquals(1, ((ViewPager2) preview.getChildAt(0)).getCurrentItem());
        device.back();
        // Back closes the preview dialog.
        assertNull(device.dialog());
    }
}
