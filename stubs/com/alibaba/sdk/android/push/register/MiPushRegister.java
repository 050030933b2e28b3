/*
 * Stand-in for Aliyun push's MiPushRegister (com.alibaba.sdk.android.push.register), which no
 * registry serves: the Xiaomi channel is not there; register does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
