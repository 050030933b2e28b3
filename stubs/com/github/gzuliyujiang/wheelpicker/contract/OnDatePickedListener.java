/*
 * Stand-in for WheelPicker's OnDatePickedListener (com.github.gzuliyujiang.wheelpicker.contract),
 * which no registry serves: gets the date chosen in a DatePicker, month and day from 1.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
