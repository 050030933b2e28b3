/*
 * Single-method callback, onCancel, taking no arguments and returning nothing.
 */
package cn.bramenex.app.dialog.listener;

public interface CancelListener {
    void onCancel();
}
