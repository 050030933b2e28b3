package cn.bramenex.app.dialog.listener;

/**
 * Callback that SureDialog runs at most once per show on confirm.
 */
public interface SureListener {
    void onSure();
}
