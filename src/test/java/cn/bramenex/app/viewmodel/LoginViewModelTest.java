/*
 * Drives LoginViewModel's SMS-code, login and profile-update calls over HTTP against a local
 * Backend. It checks what lands in the view model's LiveData fields and which event codes the bus
 * posts. Before each test, setUp starts a fresh Backend, points RetrofitFactory at its URL with no
 * token, and registers the test on the event bus; tearDown undoes these in reverse. Every call is
 * followed by Wait.forValue on the LiveData it should fill before any assertion reads it.
 */
package cn.bramenex.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.bramenex.app.net.request.UpdateCustAppRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.backend.Backend;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.net.RetrofitFactory;
import cn.bramenex.support.Wait;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in through the app's own view models against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private static final String PHONE = "13800000001";

    private Backend backend;
    /**
     * Holds event codes in arrival order for one test; JUnit builds a new instance per test, so
     * each starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message.getCode());
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The token is cleared next, so a token set by another test cannot travel with these
        // requests.
        RetrofitFactory.get().init(backend.url()).setTokenKey("token");
        RetrofitFactory.get().setToken(null);
        EventBusUtils.register(this);
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
        backend.stop();
    }

    /**
     * Only a successful code request makes Backend hold a code, which login then reads back
     * through lastSentCode.
     */
    private LoginViewModel sendCode() throws InterruptedException {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.getSmsCode(PHONE);
        Wait.forValue(viewModel.getSmsCodeResponse);
        assertTrue(viewModel.getSmsCodeResponse.getValue().isSuccess());
        return viewModel;
    }

    @Test
    public void loginWithTheSentCodePostsUserWithToken() throws Exception {
        LoginViewModel viewModel = sendCode();
        viewModel.login(PHONE, backend.lastSentCode());
        Wait.forValue(viewModel.loginResponse);
        LoginResponse.DataBean user = viewModel.loginResponse.getValue().getData();
        assertEquals(PHONE, user.getCustInfo().getPhoneNo());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void wrongCodeReachesErrorWithTheServersMessage() throws Exception {
        LoginViewModel viewModel = sendCode();
        // Picks a code that cannot match: if the sent code was 0000, 1111 is used, otherwise 0000.
        String wrong = backend.lastSentCode().equals("0000") ? "1111" : "0000";
        viewModel.login(PHONE, wrong);
        Wait.forValue(viewModel.error);
        assertEquals("验证码错误", viewModel.error.getValue());
        assertNull(viewModel.loginResponse.getValue());
    }

    @Test
    public void staleTokenEndsInTokenInvalid() throws Exception {
        // Backend rejects this token, so the update fails as an expired sign-in would. The
        // assertions expect exactly one TOKEN_INVALID event and no response value.
        RetrofitFactory.get().setToken("stale");
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.updateCustApp(new UpdateCustAppRequest(1, PHONE, "device"));
        Wait.forValue(viewModel.error);
        assertNull(viewModel.updateCustAppResponse.getValue());
        assertEquals(List.of("TOKEN_INVALID"), events);
    }
}
