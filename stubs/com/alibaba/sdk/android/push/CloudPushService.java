/*
 * Stand-in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push), which no registry
 * serves: no push channel; the device id is a random id made once for this install, and register
 * reports success on the main thread.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {

    private final String deviceId;

    public CloudPushService(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
        if (!preferences.contains("deviceId")) {
            preferences.edit().putString("deviceId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        deviceId = preferences.getString("deviceId", null);
    }

    public void setLogLevel(int logLevel) {
    }

    public void register(Context context, CommonCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
    }

    public String getDeviceId() {
        return deviceId;
    }
}
