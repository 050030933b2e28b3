/*
 * Stand-in for Aliyun push's OppoRegister (com.alibaba.sdk.android.push.register), which no
 * registry serves: the OPPO channel is not there; register does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
