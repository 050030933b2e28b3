/*
 * Turns policy text into a SpannableString in which each title between 《 and 》 is a link. Tapping
 * a link hands that title, without the marks, to the listener.
 */
package cn.bramenex.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.bramenex.app.dialog.listener.TypeListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 协议文字：每个《…》可点击，点击时回调书名号内的协议名
 */
public class PolicyUtil {

    public static SpannableString getPolicyString(String text, TypeListener listener) {
        SpannableString string = new SpannableString(text);
        // The lazy .+? matches each pair on its own, so "《A》和《B》" gives two spans reporting "A"
        // and "B" rather than one span covering both.
        Matcher matcher = Pattern.compile("《(.+?)》").matcher(text);
        while (matcher.find()) {
            // Each loop iteration captures its own title, so every span reports its own name.
            String type = matcher.group(1);
            // The span runs from matcher.start to matcher.end, so it covers the marks too. A
            // ClickableSpan reacts only if the TextView has a movement method such as
            // LinkMovementMethod.
            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onType(type);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }
}
