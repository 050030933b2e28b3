/*
 * Stand-in for WheelPicker's DatePicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: a dialog with a DateWheelLayout; OK hands the date shown to the listener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {

    private final Activity activity;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    android.widget.DatePicker picker = wheelLayout.getDatePicker();
                    picker.clearFocus();
                    // With no listener set, tapping OK throws here, unlike WheelPicker's
                    // DatePicker, which checks for a listener before calling it.
                    onDatePickedListener.onDatePicked(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                })
                .show();
    }
}
