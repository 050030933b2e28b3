/*
 * Hosts the app's fragment screens in one activity, picking the first screen from stored user data
 * and privacy consent. It also acts as a hub between system callbacks and fragments. Activity
 * results, NFC tag intents and app-level events are re-posted or handled as EventBus EventMessage
 * codes, and push-notification clicks are routed to visitor-call or notice screens. LiveData from
 * the view models, observed here, keeps the shared user data in Constants and MySP up to date. The
 * status bar background is recomputed from the current fragment after layout changes, fragment
 * switches and back pops.
 */
package cn.bramenex.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.ActivityMainBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.HomeFragment;
import cn.bramenex.app.fragment.LoginFragment;
import cn.bramenex.app.fragment.PrivacyFragment;
import cn.bramenex.app.fragment.WebFragment;
import cn.bramenex.app.fragment.property.notice.NoticeDetailFragment;
import cn.bramenex.app.fragment.room.RoomAddFragment;
import cn.bramenex.app.fragment.visitor.VisitorCallFragment;
import cn.bramenex.app.listener.CheckRoomListener;
import cn.bramenex.app.listener.ListErrorListener;
import cn.bramenex.app.net.request.UpdateCustAppRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.receiver.event.NoticeEvent;
import cn.bramenex.app.receiver.event.VisitorCallEvent;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.app.viewmodel.PropertyNoticeViewModel;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseNFCActivity;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.net.RetrofitFactory;
import cn.bramenex.common.utils.HexUtil;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseNFCActivity<ActivityMainBinding> implements PopupNotifyClickListener {

    /**
     * Request codes that pickers started by fragments use; onActivityResult matches each one and
     * re-posts the returned Intent under an event code with the same name.
     */
    public static int IMG_CODE_FEEDBACK = 5;
    public static int IMG_CODE_REPORT_ADD = 6;
    public static int IMG_CODE_NEIGHBOR_ADD = 7;
    public static int IMG_CODE_NEIGHBOR_COMMENT = 8;
    public static int IMG_CODE_NOTICE_COMMENT = 9;
    public static int IMG_CODE_MINE_INFO = 16;
    public static int IMG_CODE_ID_CARD = 17;
    public static int IMG_CODE_GOODIES = 18;
    public static int IMG_CODE_GOODS_COMMENT = 19;
    public static int IMG_ORDER_EVALUATE = 20;
    public static int IMG_ORDER_AFTER_SALE = 21;

    private UserViewModel userViewModel;
    /**
     * One-shot callbacks: each is set by a caller, answered by at most one view-model response,
     * then cleared.
     */
    private ListErrorListener listErrorListener;
    private CheckRoomListener checkRoomListener;
    private CommonViewModel commonViewModel;
    private PropertyNoticeViewModel noticeViewModel;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is required for the three @Subscribe methods below; onDestroy unregisters.
        EventBusUtils.register(this);
        initViewModel();
        // The status bar is restyled on every layout pass of the decor view, not only on fragment
        // switches.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                initStatusBar();
            }
        });
        // Empty stored user data means nobody is logged in, so the privacy screen is shown until
        // it is accepted, then the login screen. Otherwise the saved JSON is restored into
        // Constants, the token is refreshed and the profile is reloaded before home is shown.
        if (MySP.getUserData().isEmpty()) {
            if (!MySP.getAgreePrivacyAgreement()) {
                switchFragment(PrivacyFragment.class);
            } else {
                switchFragment(LoginFragment.class);
            }
        } else {
            LoginResponse.DataBean userData = Constants.gson.fromJson(MySP.getUserData(), LoginResponse.DataBean.class);
            Constants.setUserData(userData);
            // The token is handed to the Retrofit factory before the two requests below are
            // issued.
            RetrofitFactory.get().setToken(userData.getToken());
            commonViewModel.updateToken();
            userViewModel.myInfo();
            switchFragment(HomeFragment.class);
        }
        //判断 Android 版本是否是 Android O 或更高版本
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String id = "yy2023";
            CharSequence name = "通知";
            String description = "";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Handles a launch caused by tapping a push notification, which ends in onSysNoticeOpened.
        new PopupNotifyClick(this).onCreate(this, getIntent());
    }

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        Log.e("PopupNotifyClick", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        if (extraMap.containsKey("deviceId")) {
            onVisitorCallEvent(new VisitorCallEvent(extraMap));
        } else if (extraMap.containsKey("noticeId")) {
            onNoticeEvent(new NoticeEvent(extraMap.get("noticeId")));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(NoticeEvent event) {
        // Only fetches the notice; the getNoticeDetailResponse observer in initViewModel opens
        // NoticeDetailFragment once the data arrives.
        noticeViewModel.getNoticeDetail(Long.parseLong(event.getNoticeId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitorCallEvent(VisitorCallEvent event) {
        // The switch runs 100 ms later on App.handler, and the event is then passed to the
        // fragment that switchFragment returns.
        App.handler.postDelayed(() -> switchFragment(VisitorCallFragment.class).setEvent(event), 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Creates the view models and wires their LiveData to this activity's lifecycle, so the
     * observers run only while it is active.
     */
    protected void initViewModel() {
        userViewModel = new UserViewModel();
        // Only the name and phone number are merged into the stored user data, so the token and
        // other fields survive; the result is written back as JSON.
        userViewModel.myInfoResponse.observe(this, response -> {
            LoginResponse.DataBean userData = Constants.getUserData();
            userData.getCustInfo().setCustName(response.getData().getCustInfo().getCustName());
            userData.getCustInfo().setPhoneNo(response.getData().getCustInfo().getPhoneNo());
            Constants.setUserData(userData);
            MySP.setUserData(Constants.gson.toJson(userData));
        });
        // Answers a pending checkRoom. Rooms are cached in Constants. A non-empty list reloads the
        // profile and reports true; an empty list reports false and offers a dialog that leads to
        // the room-add screen. The listener is cleared either way, so each checkRoom call is
        // answered once.
        userViewModel.myHouseResponse.observe(this, response -> {
            hideLoading();
            Constants.setRoomData(response);
            if (checkRoomListener != null) {
                if (response.getData().size() > 0) {
                    userViewModel.myInfo();
                    checkRoomListener.onCheck(true);
                } else {
                    checkRoomListener.onCheck(false);
                    getDialog(SureDialog.class).show("提示", "您还没有登记房屋，请登记后等待物业审核成功后方可使用该功能。", "去登记", () -> {
                        switchFragment(RoomAddFragment.class);
                    });
                }
                checkRoomListener = null;
            }
        });

        // A failed request drops the pending room listener without calling it, so that caller
        // receives no answer.
        userViewModel.error.observe(this, s -> {
            hideLoading();
            showToast(s);
            checkRoomListener = null;
        });
        // The list-error listener fires once for the next list error and is then cleared.
        userViewModel.listError.observe(this, errorMessage -> {
            if (listErrorListener != null) {
                listErrorListener.onListError();
                listErrorListener = null;
            }
        });
        commonViewModel = new CommonViewModel();
        // The rotated token replaces the old one in the user data, in the Retrofit factory and in
        // stored preferences.
        commonViewModel.updateTokenResponse.observe(this, response -> {
            LoginResponse.DataBean userData = Constants.getUserData();
            userData.setToken(response.getData().getNewToken());
            RetrofitFactory.get().setToken(userData.getToken());
            MySP.setUserData(Constants.gson.toJson(userData));
        });
        commonViewModel.error.observe(this, errorMessage -> showToast(errorMessage));
        noticeViewModel = new PropertyNoticeViewModel();
        noticeViewModel.getNoticeDetailResponse.observe(this, response -> {
            switchFragment(NoticeDetailFragment.class).setItem(response.getData().getId());
        });
        noticeViewModel.error.observe(this, error -> showToast(error));
        loginViewModel = new LoginViewModel();
        loginViewModel.error.observe(this, error -> showToast(error));
    }

    public void setListErrorListener(ListErrorListener listErrorListener) {
        this.listErrorListener = listErrorListener;
    }

    /**
     * If a default house is already known, the caller is answered at once with true. Otherwise the
     * listener is kept, the house list is requested and loading is shown until myHouseResponse or
     * error arrives. A second call before then replaces the stored listener.
     */
    public void checkRoom(CheckRoomListener listener) {
        if (Constants.getDefaultHouseData() != null) {
            listener.onCheck(true);
        } else {
            checkRoomListener = listener;
            userViewModel.myHouse();
            showLoading();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A scanned NFC tag's id is posted as hex under "NFC"; any other new intent is treated as
        // a push-notification click.
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tagFromIntent != null) {
            EventBusUtils.post(new EventMessage("NFC", HexUtil.bytesToHexString(tagFromIntent.getId())));
        } else {
            new PopupNotifyClick(this).onCreate(this, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, so cancelled scans or picks post nothing. The QR
        // branch is tested first and posts only non-null contents.
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null && scanResult.getContents() != null) {
                    String qrCode = scanResult.getContents();
                    EventBusUtils.post(new EventMessage("QR_CODE", qrCode));
                }
            } else if (requestCode == IMG_CODE_FEEDBACK) {
                EventBusUtils.post(new EventMessage("IMG_CODE_FEEDBACK", data));
            } else if (requestCode == IMG_CODE_REPORT_ADD) {
                EventBusUtils.post(new EventMessage("IMG_CODE_REPORT_ADD", data));
            } else if (requestCode == IMG_CODE_NEIGHBOR_ADD) {
                EventBusUtils.post(new EventMessage("IMG_CODE_NEIGHBOR_ADD", data));
            } else if (requestCode == IMG_CODE_NEIGHBOR_COMMENT) {
                EventBusUtils.post(new EventMessage("IMG_CODE_NEIGHBOR_COMMENT", data));
            } else if (requestCode == IMG_CODE_NOTICE_COMMENT) {
                EventBusUtils.post(new EventMessage("IMG_CODE_NOTICE_COMMENT", data));
            } else if (requestCode == IMG_CODE_MINE_INFO) {
                EventBusUtils.post(new EventMessage("IMG_CODE_MINE_INFO", data));
            } else if (requestCode == IMG_CODE_ID_CARD) {
                EventBusUtils.post(new EventMessage("IMG_CODE_ID_CARD", data));
            } else if (requestCode == IMG_CODE_GOODIES) {
                EventBusUtils.post(new EventMessage("IMG_CODE_GOODIES", data));
            } else if (requestCode == IMG_CODE_GOODS_COMMENT) {
                EventBusUtils.post(new EventMessage("IMG_CODE_GOODS_COMMENT", data));
            } else if (requestCode == IMG_ORDER_EVALUATE) {
                EventBusUtils.post(new EventMessage("IMG_ORDER_EVALUATE", data));
            } else if (requestCode == IMG_ORDER_AFTER_SALE) {
                EventBusUtils.post(new EventMessage("IMG_ORDER_AFTER_SALE", data));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // An invalid token clears the back stack before the login screen is shown, so back cannot
        // return to logged-in screens.
        if ("TOKEN_INVALID".equals(message.getCode())) {
            clearBackStack();
            switchFragment(LoginFragment.class, true);
        } else if ("CloudChannelSuccess".equals(message.getCode())) {
            //登录推送
            if (Constants.getUserData() != null) {
                // Once the push channel is ready, the device is registered for the logged-in user
                // only.
                updateCustApp(Constants.getUserData());
            }
        } else if ("TabPageChange".equals(message.getCode())) {
            // A tab change inside a fragment can need a different status bar, so it is recomputed.
            initStatusBar();
        }
    }

    /**
     * Links the push device id to the customer id and phone; nothing is sent while the device id
     * is null or empty.
     */
    private void updateCustApp(LoginResponse.DataBean userData) {
        long custId = userData.getCustInfo().getCustId();
        String phoneNo = userData.getCustInfo().getPhoneNo();
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            UpdateCustAppRequest request = new UpdateCustAppRequest(custId, phoneNo, deviceId);
            loginViewModel.updateCustApp(request);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BaseFragment<?> fragment = getNowFragment();
        // While a WebFragment is shown, it receives the back key and the activity reports it
        // handled; other keys go to super.
        if (fragment instanceof WebFragment && keyCode == KeyEvent.KEYCODE_BACK) {
            ((WebFragment) fragment).onKeyDown(keyCode, event);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The platform's status-bar background view, found by its "android" id and cached once found.
     */
    private View statusBarView;

    /**
     * 动态显示状态栏背景
     */
    private void initStatusBar() {
        // The lookup is retried on each call while the view is still null.
        if (statusBarView == null) {
            int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(identifier);
        }
        if (statusBarView != null) {
            BaseFragment<?> fragment = getNowFragment();
            // A fragment with a positive resource id chooses the background; otherwise the default
            // mipmap is used. On M and later, setSystemUiVisibility replaces all flags: dark icons
            // are set first, then flags go to 0 for bg_status_bar_000000, so that background keeps
            // light icons.
            if (fragment != null && fragment.getStatusBarResId() > 0) {
                int statusBarResId = fragment.getStatusBarResId();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    if (statusBarResId == R.drawable.bg_status_bar_000000) {
                        getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
                statusBarView.setBackgroundResource(statusBarResId);
            } else {
                statusBarView.setBackgroundResource(R.mipmap.icon_status_bar);
            }
        }
    }

    @Override
    public <T extends BaseFragment<?>> T switchFragment(Class<T> toClass, boolean isBack, boolean removeAfter) {
        // Each switch through this method restyles the status bar for the fragment now shown.
        BaseFragment fragment = super.switchFragment(toClass, isBack, removeAfter);
        initStatusBar();
        return (T) fragment;
    }

    @Override
    public boolean popBackStack() {
        // After a pop the previous fragment is current again, so its status bar style is restored.
        boolean result = super.popBackStack();
        initStatusBar();
        return result;
    }
}
