/*
 * Shows short toasts from any thread: calls made off the main thread are posted to a handler on
 * the main looper. Two global static settings, which every later call uses, choose the look: the
 * system toast when useSystemToast is true, otherwise a layout set through setLayoutRes, otherwise
 * the module's default toast layout.
 */
package cn.bramenex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bramenex.common.databinding.CommonDialogToastBinding;

public class ToastUtil {
    private static final String TAG = "ToastUtil";
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no custom layout is set.
     */
    private static int resource = -1;
    private static boolean useSystemToast = false;

    public static void showToast(Context context, String msg) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executeShowToast(context, msg);
        } else {
            handler.post(() -> executeShowToast(context, msg));
        }
    }

    private static void executeShowToast(Context context, String msg) {
        Log.i(TAG, "showToast: " + msg);
        // The system toast wins even when a custom layout is set.
        if (useSystemToast) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast toast = new Toast(context);
        View view;
        if (resource != -1) {
            view = LayoutInflater.from(context).inflate(resource, null);
            // A custom layout must contain a TextView with id android.R.id.message; without one,
            // findViewById returns null and setText throws.
            TextView textView = view.findViewById(android.R.id.message);
            textView.setText(msg);
        } else {
            CommonDialogToastBinding dialogToastBinding = CommonDialogToastBinding.inflate(LayoutInflater.from(context));
            dialogToastBinding.message.setText(msg);
            view = dialogToastBinding.getRoot();
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void setLayoutRes(int res) {
        ToastUtil.resource = res;
    }

    public static void setUseSystemToast(boolean useSystemToast) {
        ToastUtil.useSystemToast = useSystemToast;
    }
}
