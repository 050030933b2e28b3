/*
 * Stand-in for Aliyun push's PopupNotifyClick (com.alibaba.sdk.android.push.popup), which no
 * registry serves: an intent with a "title" extra is a notification's; its "title", "summary" and
 * every other extra (as text) go to onSysNoticeOpened. Other intents are left alone.
 */
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("title")) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("summary")) {
                extraMap.put(key, String.valueOf(extras.get(key)));
            }
        }
        listener.onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extraMap);
    }
}
