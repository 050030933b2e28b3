/*
 * Stand-in for Aliyun push's HuaWeiRegister (com.alibaba.sdk.android.push.huawei), which no
 * registry serves: the Huawei channel is not there; register does nothing.
 */
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
