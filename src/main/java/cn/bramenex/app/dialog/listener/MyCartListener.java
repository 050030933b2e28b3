package cn.bramenex.app.dialog.listener;

/**
 * Single-method callback, onSure, taking no arguments and returning nothing.
 */
public interface MyCartListener {
    void onSure();
}
