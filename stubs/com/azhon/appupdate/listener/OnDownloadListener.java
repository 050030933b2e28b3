/*
 * Stand-in for AppUpdate's OnDownloadListener (com.azhon.appupdate.listener), which no registry
 * serves: hears a DownloadManager's download on the main thread; max and progress are in bytes.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
