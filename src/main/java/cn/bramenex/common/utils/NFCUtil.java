/*
 * Checks whether NFC can be used and controls foreground tag dispatch for an activity, keeping the
 * adapter and pending intent in static fields shared across calls. While the adapter is still
 * null, checkNFC fetches it and then enables dispatch with whatever pending intent is set at that
 * moment, so setPendingIntent should come first. It returns null when NFC is usable, or a
 * user-facing message saying why not.
 */
package cn.bramenex.common.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

public class NFCUtil {

    private static final String NOT_SUPPORT = "当前设备不支持NFC！";
    private static final String NOT_ENABLED = "NFC功能未打开，请在设置中打开！";
    private static final String NOT_ALLOWED = "NFC权限未开启，请在设置中打开！";

    private static NfcAdapter nfcAdapter;
    private static PendingIntent pendingIntent;

    public static String checkNFC(Activity activity) {
        // The lookup repeats on each call while the device reports no adapter.
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
            enableForegroundDispatch(activity);
        }
        if (nfcAdapter == null) {
            //设备不支持NFC
            return NOT_SUPPORT;
        }
        if (!nfcAdapter.isEnabled()) {
            //NFC功能未打开，请到设置里打开NFC
            return NOT_ENABLED;
        }
        // Only on brands whose name contains lowercase "mi", the op is queried through
        // checkOpNoThrow by reflection; any mode other than allowed, or any reflection failure,
        // returns the permission message.
        if (Build.BRAND.contains("mi")) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
                Class<? extends AppOpsManager> aClass = appOpsManager.getClass();
                Method checkOpNoThrow = aClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                int invoke = (int) checkOpNoThrow.invoke(appOpsManager, 10016, Process.myUid(), activity.getPackageName());
                if (invoke != AppOpsManager.MODE_ALLOWED) {
                    return NOT_ALLOWED;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return NOT_ALLOWED;
            }
        }
        return null;
    }

    public static void setPendingIntent(PendingIntent mPendingIntent) {
        pendingIntent = mPendingIntent;
    }

    /**
     * 启用NFC前台分发
     */
    public static void enableForegroundDispatch(Activity activity) {
        if (nfcAdapter != null) {
            // Null filters and tech lists make the activity receive every discovered tag.
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
        }
    }

    /**
     * 关闭NFC前台分发
     */
    public static void disableForegroundDispatch(Activity activity) {
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(activity);
        }
    }
}
