/*
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager), which no registry
 * serves: download fetches the APK from apkUrl into the app's cache directory under apkName on a
 * thread of its own, and tells the listener on the main thread. It shows no notification, so the
 * small icon is taken and left unused.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        Handler main = new Handler(Looper.getMainLooper());
        OnDownloadListener listener = builder.listener;
        File apk = new File(builder.activity.getCacheDir(), builder.apkName);
        listener.start();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
                int max = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                        int progress = total;
                        main.post(() -> listener.downloading(max, progress));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.done(apk));
            } catch (IOException e) {
                main.post(() -> listener.error(e));
            }
        }).start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
