/*
 * Stand-in for Aliyun push's HonorRegister (com.alibaba.sdk.android.push), which no registry
 * serves: the Honor channel is not there; register does nothing.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public class HonorRegister {

    public static void register(Context context) {
    }
}
