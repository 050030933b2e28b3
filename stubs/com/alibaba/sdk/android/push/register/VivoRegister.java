/*
 * Stand-in for Aliyun push's VivoRegister (com.alibaba.sdk.android.push.register), which no
 * registry serves: the vivo channel is not there; register does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
