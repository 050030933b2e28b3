/*
 * Callback for reporting a single checked or unchecked state.
 */
package cn.bramenex.app.listener;

public interface CheckRoomListener {
    void onCheck(boolean checked);
}
