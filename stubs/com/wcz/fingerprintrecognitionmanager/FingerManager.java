/*
 * Stand-in for FingerprintRecognitionManager (com.wcz.fingerprintrecognitionmanager), which no
 * registry serves: it reads no fingerprint and answers every startListener with onHwUnavailable,
 * as on a device with no fingerprint hardware.
 */
package com.wcz.fingerprintrecognitionmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.wcz.fingerprintrecognitionmanager.callback.SimpleFingerCallback;

public class FingerManager {

    private SimpleFingerCallback fingerCallback;

    public static FingerManager build() {
        return new FingerManager();
    }

    public static void updateFingerData(Context context) {
    }

    public FingerManager setApplication(Application application) {
        return this;
    }

    public FingerManager setTitle(String title) {
        return this;
    }

    public FingerManager setDes(String des) {
        return this;
    }

    public FingerManager setNegativeText(String negativeText) {
        return this;
    }

    public FingerManager setFingerCallback(SimpleFingerCallback fingerCallback) {
        this.fingerCallback = fingerCallback;
        return this;
    }

    public FingerManager create() {
        return this;
    }

    public void startListener(Activity activity) {
        fingerCallback.onHwUnavailable();
    }
}
