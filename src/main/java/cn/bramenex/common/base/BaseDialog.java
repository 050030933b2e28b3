/*
 * Full-screen, non-cancelable dialog base using a transparent style, whose subclass binding is
 * created by ViewBindingUtil inside a shared container layout. The constructor calls initView and
 * then initViewModel. Because a superclass constructor runs before the subclass's field
 * initializers and constructor body, subclass fields are still unset inside those hooks. Touch
 * handling hides the soft keyboard and the navigation bar when a press lands outside the focused
 * EditText. onError reports to the owning BaseActivity.
 */
package cn.bramenex.common.base;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.R;
import cn.bramenex.common.databinding.CommonContainerBinding;
import cn.bramenex.common.utils.ViewBindingUtil;

import java.util.Objects;

public abstract class BaseDialog<Binding extends ViewBinding> extends Dialog {

    private final static String TAG = "BaseDialog";

    /**
     * The owning activity; BaseActivity.getDialog passes itself in.
     */
    protected BaseActivity<?> baseActivity;

    protected Binding binding;


    public BaseDialog(BaseActivity<?> baseActivity) {
        super(baseActivity, R.style.TransparentDialog);
        this.baseActivity = baseActivity;

        // 1.获取根布局并加入自定义布局
        CommonContainerBinding containerBinding = CommonContainerBinding.inflate(LayoutInflater.from(baseActivity));

        // The subclass binding is created against the container root with the attach flag true,
        // and the container root becomes the content view.
        this.binding = ViewBindingUtil.create(getClass(), LayoutInflater.from(baseActivity), containerBinding.getRoot(), true);

        // 2.设置布局并配置
        setContentView(containerBinding.getRoot());

        // requireNonNull throws if the dialog has no window; MATCH_PARENT on both sides makes the
        // dialog fill the screen.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // The back key and outside touches do not close the dialog.
        setCancelable(false);


        // 3.初始化
        initView();
        initViewModel();

    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show: "+getClass().getName());
    }

    /**
     * 监听错误
     */
    public void onError(String error) {
        // Shows the error and also closes the activity's loading dialog.
        baseActivity.showToast(error);
        baseActivity.hideLoading();
    }

    protected void initViewModel() {

    }

    protected abstract void initView();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. The event is copied because the original may be reused
        // after dispatch. The check runs 100 ms later so getCurrentFocus reflects any focus change
        // from this press, and the copy is recycled inside the callback.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            MotionEvent copy = MotionEvent.obtain(ev);
            binding.getRoot().postDelayed(() -> {
                // A null focus is handled, because the instanceof check in isShouldHideInput fails
                // for null.
                View v = getCurrentFocus();
                if (isShouldHideInput(v, copy)) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        v.clearFocus();

                        hideBottomUIMenu();
                    }
                }
                copy.recycle();
            }, 100);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * True only when the focused view is an EditText and the raw screen point lies outside or on
     * the edge of its bounds. Example: a field at left 100 with width 200 gives true for x=350 or
     * x=100, and false for x=150 when y is inside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }


    /**
     * 隐藏底部的虚拟按键
     */
    public void hideBottomUIMenu() {
        // Applies the navigation-hiding, fullscreen and immersive-sticky flags to the decor view;
        // it does nothing without a window.
        if (getWindow() != null) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
