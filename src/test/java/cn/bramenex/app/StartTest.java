/*
 * Exercises the app's start from a launch: the privacy screen on a first run, sign-in by SMS code,
 * and the home screen, as well as a launch with a user already stored. The second test builds the
 * stored user through LoginViewModel against the backend and writes it with MySP before launching.
 * The third test checks that sign-in stays on the login screen when the code is missing or wrong.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.fragment.HomeFragment;
import cn.bramenex.app.fragment.LoginFragment;
import cn.bramenex.app.fragment.PrivacyFragment;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.support.DeviceTest;
import cn.bramenex.support.Wait;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start as a user meets it: the app's own Application and launcher activity, the backend
 * stand-in on loopback, taps on the real views.
 */
public class StartTest extends DeviceTest {

    private static final String PHONE = "13800000002";

    @Test
    public void newUserAgreesSignsInAndLandsOnHomeWithFourTabs() {
        device.launch();
        assertTrue(device.screen() instanceof PrivacyFragment);
        device.tap("同意");
        assertTrue(device.screen() instanceof LoginFragment);
        device.signIn(PHONE);
        assertTrue(device.screen() instanceof HomeFragment);
        // Each of the four tab buttons is looked up on the home screen.
        for (String tab : new String[]{"btnHome", "btnHousekeeper", "btnCommunity", "btnMine"}) {
            device.find(tab);
        }
        // Sign-in stores the user record, which includes the phone number.
        assertTrue(MySP.getUserData().contains(PHONE));
    }

    @Test
    public void returningUserGoesHomeAndGetsAFreshToken() throws Exception {
        // Called before MySP and LoginViewModel are used, so the app's Application is in place for
        // them.
        RuntimeEnvironment.getApplication();
        LoginViewModel login = new LoginViewModel();
        login.getSmsCode(PHONE);
        // Each request is awaited through its LiveData before the next step uses its result; the
        // login uses the code the backend sent last.
        Wait.forValue(login.getSmsCodeResponse);
        login.login(PHONE, device.backend.lastSentCode());
        Wait.forValue(login.loginResponse);
        String stored = Constants.gson.toJson(login.loginResponse.getValue().getData());
        // Writing the agreement and the user data before launch makes this a returning start,
        // which skips the privacy and login screens.
        MySP.setAgreePrivacyAgreement(true);
        MySP.setUserData(stored);

        device.launch();
        assertTrue(device.screen() instanceof HomeFragment);
        LoginResponse.DataBean user = Constants.gson.fromJson(MySP.getUserData(), LoginResponse.DataBean.class);
        assertEquals(PHONE, user.getCustInfo().getPhoneNo());
        // Launching renews the token, so the stored token differs from the one the login gave.
        assertNotEquals(login.loginResponse.getValue().getData().getToken(), user.getToken());
    }

    @Test
    public void loginWithoutOrWithWrongCodeStaysWithTheMessage() {
        RuntimeEnvironment.getApplication();
        MySP.setAgreePrivacyAgreement(true);
        device.launch();
        device.type("etPhone", PHONE).tap("btnLogin");
        assertEquals("请输入验证码", device.toast());
        assertTrue(device.screen() instanceof LoginFragment);

        device.tap("btnGetSmsCode");
        // Types whichever of 0000 and 1111 differs from the sent code, so the code is wrong on
        // every run.
        device.type("etSmsCode", device.backend.lastSentCode().equals("0000") ? "1111" : "0000").tap("btnLogin");
        assertEquals("验证码错误", device.toast());
        assertTrue(device.screen() instanceof LoginFragment);
    }
}
