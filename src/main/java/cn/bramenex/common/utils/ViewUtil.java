/*
 * Small view helpers for setting a compound button's state and hiding the soft keyboard.
 */
package cn.bramenex.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

public class ViewUtil {

    //先禁用再设置选中状态，随后重新启用
    public static void changeAllBtn(CompoundButton view, boolean checked) {
        view.setEnabled(false);
        // A change listener called from setChecked sees isEnabled() return false; the button ends
        // enabled whatever its state was before.
        view.setChecked(checked);
        view.setEnabled(true);
    }

    //隐藏软键盘
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
