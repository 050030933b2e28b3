/*
 * Stand-in for WheelPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget), which
 * no registry serves: Android's date picker in its spinner form, for year, month and day. Date
 * mode, labels and linkage are taken and left unused: the spinners always show the three.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends FrameLayout {

    private final DatePicker datePicker;

    public DateWheelLayout(Context context) {
        super(context);
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        addView(datePicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDateMode(int dateMode) {
    }

    public void setDateLabel(String year, String month, String day) {
    }

    public void setResetWhenLinkage(boolean reset) {
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        datePicker.setMinDate(millis(start));
        datePicker.setMaxDate(millis(end));
        datePicker.updateDate(selected.getYear(), selected.getMonth() - 1, selected.getDay());
    }

    private static long millis(DateEntity date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
        return calendar.getTimeInMillis();
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
