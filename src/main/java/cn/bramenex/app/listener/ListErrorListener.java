/*
 * Callback with one no-argument method that signals a list error.
 */
package cn.bramenex.app.listener;

public interface ListErrorListener {
    void onListError();
}
