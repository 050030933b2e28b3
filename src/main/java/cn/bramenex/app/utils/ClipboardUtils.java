/*
 * Copies a string to the system clipboard, replacing the clip that was there.
 */
package cn.bramenex.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardUtils {

    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label. The second argument is the content that gets pasted.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
