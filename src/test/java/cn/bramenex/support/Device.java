package cn.bramenex.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bramenex.app.MainActivity;
import cn.bramenex.backend.Backend;
import cn.bramenex.common.base.BaseFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the device's part for the app under Robolectric: starts the backend stand-in, points the
 * app at it, launches the launcher activity, taps and types on the real views, and tells what the
 * screen shows. The test class must defer the Application (@LazyApplication(LazyLoad.ON)), so that
 * App reads the setting when it starts.
 */
public class Device {

    private static final Logger okhttp = Logger.getLogger("okhttp3");

    public final Backend backend;
    public MainActivity activity;
    private int toastsSeen;
    private Canvas screen;

    public Device() throws IOException {
        okhttp.setLevel(Level.WARNING);
        backend = Backend.start();
        System.setProperty("backend.url", backend.url());
        System.setProperty("backend.payUrl", backend.url() + "wechat/pay/");
    }

    public Device launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return this;
    }

    public void stop() {
        backend.stop();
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
        }
    }

    public BaseFragment<?> screen() {
        return activity.getNowFragment();
    }

    public Dialog dialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) return dialog;
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : screen().getView();
    }

    /** Finds a shown view by its id's name or by its text. */
    public View find(String idOrText) {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        for (View view : views) {
            if (idOrText.equals(idName(view))) return view;
        }
        for (View view : views) {
            if (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) return view;
        }
        throw new AssertionError("no view '" + idOrText + "' on " + describe());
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
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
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
