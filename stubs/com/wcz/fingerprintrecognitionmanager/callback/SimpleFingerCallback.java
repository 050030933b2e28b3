/*
 * Stand-in for FingerprintRecognitionManager's SimpleFingerCallback
 * (com.wcz.fingerprintrecognitionmanager.callback), which no registry serves: the answers of a
 * FingerManager; those the app doesn't override do nothing.
 */
package com.wcz.fingerprintrecognitionmanager.callback;

public abstract class SimpleFingerCallback {

    public abstract void onSucceed();

    public abstract void onFailed();

    public abstract void onChange();

    public void onCancel() {
    }

    public void onHwUnavailable() {
    }
}
