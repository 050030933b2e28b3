package cn.bramenex.app.dialog.listener;

/**
 * Single-method callback, onType, receiving one String and returning nothing.
 */
public interface TypeListener {

    void onType(String type);
}
