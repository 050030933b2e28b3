/*
 * Stand-in for Aliyun push's CommonCallback (com.alibaba.sdk.android.push), which no registry
 * serves: the answer to CloudPushService.register.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
