/*
 * Sets up process-wide state for the app. onCreate initializes local storage, preferences, the
 * loading-dialog style, toasts and the network layer, then calls initSdk only when privacy consent
 * is already stored. initSdk can also be called later through App.get(); it guards itself so that
 * push registration, crash reporting and WXUtil registration run at most once per process. A
 * static block installs default pull-to-refresh header and footer factories before any layout
 * exists. logout clears the stored session and returns to the login screen, and the WX methods
 * hand their work to the shared WXUtil.
 */
package cn.bramenex.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.fragment.LoginFragment;
import cn.bramenex.app.net.response.PayResponse;
import cn.bramenex.app.utils.WXUtil;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseApp;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.net.RetrofitFactory;
import cn.bramenex.common.utils.ToastUtil;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.HonorRegister;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.bugly.crashreport.CrashReport;
import com.xiasuhuei321.loadingdialog.manager.StyleManager;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

public class App extends BaseApp {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool that creates threads on demand and reuses idle ones, with no upper bound on how
     * many run at once.
     */
    public static final ExecutorService threadPool = Executors.newCachedThreadPool();
    // Registered by initSdk(), which runs once per process, so it is kept for the process too.
    private static final WXUtil wxUtil = new WXUtil();
    /**
     * Set in onCreate, so get() returns null until the Application object has been created.
     */
    private static App app;
    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;

        // Storage and preferences are set up first because the privacy check at the end of
        // onCreate reads MySP.
        LitePal.initialize(this);
        MySP.init(this);

        StyleManager styleManager = new StyleManager();
        styleManager.contentSize(100).speed(LoadingDialog.Speed.SPEED_TWO);
        LoadingDialog.initStyle(styleManager);

        ToastUtil.setUseSystemToast(true);
        // The network layer is configured whether or not privacy consent has been given. The system
        // property backend.url points it at another server.
        RetrofitFactory.get().init(System.getProperty("backend.url", Constants.BASE_URL)).setTokenKey("token");
        if (MySP.getAgreePrivacyAgreement()) initSdk();
    }

    public static App get() {
        return app;
    }

    /**
     * Static, so the guard lasts for the whole process. It is set before any SDK call, so a later
     * call returns at once even if one of those calls threw.
     */
    private static boolean isInitSdk = false;

    public void initSdk() {
        if (isInitSdk) return;
        isInitSdk = true;
        initCloudChannel(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        regToWx();
    }

    static {

        // Runs once when App is loaded, so every SmartRefreshLayout without its own header or
        // footer gets these. The header stays fixed behind the content and shows the time of the
        // last refresh.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader header = new ClassicsHeader(context);
            header.setSpinnerStyle(SpinnerStyle.FixedBehind);
            header.setDrawableArrowSize(20f);
            header.setDrawableMarginRight(20f);
            header.setProgressResource(R.drawable.icon_progress_puzzle);
            header.setDrawableProgressSize(20f);
            header.setEnableLastTime(true);
            header.setFinishDuration(500);
            header.setTextSizeTime(1, 10);
            header.setTextSizeTitle(2, 16);
            header.setTextTimeMarginTop(2);
            return header;
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Requires a logged-in user. custId must be read before the stored user data is cleared,
     * because getUserData() is null afterwards. The back stack is cleared first so the login
     * fragment replaces every screen, and the old custId is handed to it.
     */
    public static void logout(BaseActivity<?> activity) {
        long custId = Constants.getUserData().getCustInfo().getCustId();
        MySP.setUserData("");
        MySP.setShowDoorPass(false);
        Constants.setUserData(null);
        Constants.setRoomData(null);
        activity.clearBackStack();
        activity.switchFragment(LoginFragment.class, true).setCustId(custId);
    }

    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        // On success a CloudChannelSuccess event is posted for any subscriber. On failure the
        // error is only logged and registration is not retried.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success: " + pushService.getDeviceId());
                EventBusUtils.post(new EventMessage<>("CloudChannelSuccess"));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });

        // Vendor push channels are registered after the main channel, each with its own keys where
        // the call takes them.
        MiPushRegister.register(applicationContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        VivoRegister.register(applicationContext);
        OppoRegister.register(applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        HonorRegister.register(this);
    }

    private void regToWx() {
        wxUtil.regToWx(this);
    }

    public void sendTextMessageToWX(String text) {
        wxUtil.sendTextMessageToWX(text);
    }

    /**
     * The argument order differs here: WXUtil takes the context and the url before the title and
     * description.
     */
    public void sendWebMessageToWX(String title, String description, String url) {
        wxUtil.sendWebMessageToWX(this, url, title, description);
    }

    public void wxLogin() {
        wxUtil.wxLogin();
    }

    public void payToWX(PayResponse payResponse) {
        wxUtil.payToWX(payResponse);
    }
}
