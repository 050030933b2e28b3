package cn.bramenex.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bramenex.app.MainActivity;
import cn.bramenex.app.fragment.PrivacyFragment;
import cn.bramenex.backend.Backend;
import cn.bramenex.common.base.BaseFragment;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the device's part for the app under Robolectric: starts the backend stand-in, points the
 * app at it, launches the launcher activity, taps and types on the real views, and tells what the
 * screen shows. The test class must defer the Application (@LazyApplication(LazyLoad.ON), as
 * DeviceTest does), so that App reads the setting when it starts.
 */
public class Device {

    private static final Logger okhttp = Logger.getLogger("okhttp3");

    public final Backend backend;
    public MainActivity activity;
    private ActivityController<MainActivity> controller;
    private int toastsSeen;
    private Canvas screen;
    /** What the app started on the device (the SMS app, the dialer, the picker...), in order. */
    public final List<IntentForResult> started = new ArrayList<>();
    private int startedShown;

    public Device() throws IOException {
        okhttp.setLevel(Level.WARNING);
        backend = Backend.start();
        System.setProperty("backend.url", backend.url());
        System.setProperty("backend.payUrl", backend.url() + "wechat/pay/");
    }

    public Device launch() {
        // The phone has an NFC reader, turned on.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return this;
    }

    /** Closes the app (its screens leave the event bus, so the next test's events don't reach them) and the backend. */
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
    }

    /** Turns the phone: Android makes the activity and its screens again from their saved state. */
    public Device rotate() {
        controller.recreate();
        activity = controller.get();
        settle();
        return this;
    }

    /** Lets the main thread, its animations and the network run for a while. */
    public void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Drawing runs what moves on screen (a pager's scroll), as the display does.
            View decor = activity == null ? null : activity.getWindow().getDecorView();
            if (decor != null && decor.getWidth() > 0) {
                if (screen == null || screen.getWidth() != decor.getWidth() || screen.getHeight() != decor.getHeight()) {
                    screen = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
                }
                decor.draw(screen);
            }
            for (IntentForResult next; activity != null && (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                started.add(next);
            }
        }
    }

    /** Signs in from the privacy or login page with the code the phone gets. */
    public Device signIn(String phone) {
        if (screen() instanceof PrivacyFragment) tap("同意");
        type("etPhone", phone).tap("btnGetSmsCode");
        return type("etSmsCode", backend.lastSentCode()).tap("btnLogin");
    }

    /**
     * Signs in as 张伟, who is on the office's roll as the owner of 阳光花园 1号楼1单元101室 and
     * registered it from another phone before, so the office certified it.
     */
    public Device signInWithHouse(String phone) {
        String token = backend.signIn(phone);
        backend.call(token, "POST", "/app/room/add", "{\"neighborhoodId\":\"101\",\"buildingNumber\":\"1\",\"unitNumber\":\"1\","
                + "\"floorNumber\":\"1\",\"roomNumber\":\"101\",\"custName\":\"张伟\"}");
        if (activity == null) launch();
        return signIn(phone);
    }

    /** The phone's NFC reader reads a card: the tag goes to the activity as Android hands it. */
    public Device nfc(String hexId) {
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        Tag tag = Tag.createMockTag(id, new int[]{1}, new Bundle[]{new Bundle()}, 0);
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        settle();
        return this;
    }

    /**
     * The user picks n pictures in the system's picker that the app opened last; if the app first
     * asked for the permission to read pictures, the user allows it in the system's dialog.
     */
    public Device pick(int n) throws IOException {
        for (IntentForResult asked : started) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
                allow();
                break;
            }
        }
        IntentForResult request = null;
        for (IntentForResult intent : started) {
            if (Intent.ACTION_GET_CONTENT.equals(intent.intent.getAction())) request = intent;
        }
        if (request == null) throw new AssertionError("no picker open on " + describe());
        answered(request);
        Robolectric.setupContentProvider(Photos.class, Photos.AUTHORITY);
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            byte[] png = out.toByteArray();
            Uri uri = Uri.parse("content://" + Photos.AUTHORITY + "/photo" + i + ".png");
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
            ClipData.Item item = new ClipData.Item(uri);
            if (clip == null) clip = new ClipData("photos", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        try {
            Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            result.invoke(activity, request.requestCode, Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        settle();
        return this;
    }

    /** The phone's pictures as its picker hands them out: content Uris that tell their type (their bytes are registered with the resolver). */
    public static class Photos extends ContentProvider {
        static final String AUTHORITY = "cn.bramenex.support.photos";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The user allows what the system's permission dialog asks, the last permission request of the app. */
    public Device allow() {
        IntentForResult request = null;
        for (IntentForResult intent : started) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.intent.getAction())) request = intent;
        }
        if (request == null) throw new AssertionError("no permission asked on " + describe());
        answered(request);
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(activity.getApplication()).grantPermissions(names);
        activity.onRequestPermissionsResult(request.requestCode, names, new int[names.length]);
        settle();
        return this;
    }

    /** Takes an answered request off the list of started activities; those shown stay counted. */
    private void answered(IntentForResult request) {
        if (started.indexOf(request) < startedShown) startedShown--;
        started.remove(request);
    }

    /** The user taps the notification of the last push that this phone got. */
    public Device notification() {
        JsonObject push = backend.lastPush(PushServiceFactory.getCloudPushService().getDeviceId());
        if (push == null) throw new AssertionError("no notification on this phone");
        Intent intent = new Intent(activity, MainActivity.class)
                .putExtra("title", push.get("title").getAsString())
                .putExtra("summary", push.get("summary").getAsString());
        for (Map.Entry<String, JsonElement> extra : push.getAsJsonObject("extras").entrySet()) {
            intent.putExtra(extra.getKey(), extra.getValue().getAsString());
        }
        controller.newIntent(intent);
        settle();
        return this;
    }

    /** WeChat is installed on this phone (its package is there; the pay button checks for it). */
    public Device installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        return this;
    }

    /**
     * WeChat's part after a payment: it sends its result, through the SDK's own channel, to the
     * activity that WeChat calls back for this app's package, which the system then starts.
     */
    public Device weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(activity, args);
        Intent intent = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) intent = next;
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) throw new AssertionError("no activity for WeChat's result: " + intent);
        try {
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        return this;
    }

    public BaseFragment<?> screen() {
        return activity.getNowFragment();
    }

    /** The dialog on top: the last shown that still shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : screen().getView();
    }

    /** Finds a shown view by its id's name or by its text; `name#n` is the n-th such view (a list's row). */
    public View find(String idOrText) {
        int n = 1;
        if (idOrText.matches(".*#\\d+")) {
            n = Integer.parseInt(idOrText.substring(idOrText.lastIndexOf('#') + 1));
            idOrText = idOrText.substring(0, idOrText.lastIndexOf('#'));
        }
        List<View> views = new ArrayList<>();
        collect(root(), views);
        int seen = 0;
        for (View view : views) {
            if (idOrText.equals(idName(view)) && ++seen == n) return view;
        }
        for (View view : views) {
            if (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()) && ++seen == n) return view;
        }
        throw new AssertionError("no view '" + idOrText + "' #" + n + " on " + describe());
    }

    public Device tap(String idOrText) {
        View view = find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // A disabled view takes no tap, as on the device.
        if (view.isEnabled()) view.performClick();
        settle();
        return this;
    }

    public Device type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle();
        return this;
    }

    public Device back() {
        // A dialog on top takes the back key, as on the device.
        if (dialog() != null) dialog().onBackPressed();
        else activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        return this;
    }

    /** The latest toast, if one was shown since the last call. */
    public String toast() {
        if (ShadowToast.shownToastCount() == toastsSeen) return null;
        toastsSeen = ShadowToast.shownToastCount();
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the screen shows: the screen on top, a dialog, toasts, and each shown text with its view's id. */
    public String describe() {
        StringBuilder out = new StringBuilder("== " + screen().getClass().getSimpleName() + "\n");
        Dialog dialog = dialog();
        if (dialog != null) out.append("dialog ").append(dialog.getClass().getSimpleName()).append("\n");
        String toast = toast();
        if (toast != null) out.append("toast: ").append(toast).append("\n");
        for (; startedShown < started.size(); startedShown++) {
            Intent intent = started.get(startedShown).intent;
            out.append("started: ").append(intent.getAction()).append(" ").append(intent.getData() == null ? "" : intent.getData())
                    .append(intent.getExtras() == null ? "" : " " + intent.getExtras()).append("\n");
        }
        List<View> views = new ArrayList<>();
        collect(root(), views);
        for (View view : views) {
            if (!(view instanceof TextView) || !view.getGlobalVisibleRect(new Rect())) continue;
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText()
                    : textView.getHint() == null ? "" : "(" + textView.getHint() + ")";
            if (text.length() == 0) continue;
            String id = idName(view);
            out.append("  ").append(id == null ? "-" : id).append(": ").append(text).append("\n");
        }
        return out.toString();
    }

    private static void collect(View view, List<View> views) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), views);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
