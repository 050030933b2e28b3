/*
 * Stand-in for Aliyun push's PopupNotifyClickListener (com.alibaba.sdk.android.push.popup), which
 * no registry serves: gets the notification that opened the activity.
 */
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {

    void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
