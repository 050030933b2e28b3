/*
 * Masks personal names and phone numbers for display.
 */
package cn.bramenex.common.utils;

import android.text.TextUtils;

public class DataMaskingUtil {

    //人员姓名脱敏
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        // Keeps only the last character behind up to four stars: "abc" gives "**c" and "abcdef"
        // gives "****f"; a one-character name is returned unchanged.
        if (name.length() == 2) {
            name = "*" + name.substring(1, 2);
        } else if (name.length() == 3) {
            name = "**" + name.substring(2, 3);
        } else if (name.length() == 4) {
            name = "***" + name.substring(3, 4);
        } else if (name.length() >4) {
            name = "****"+name.substring(name.length()-1, name.length());
        }
        return name;
    }

    //联系方式脱敏
    public static String maskPhone(String tel) {
        if (TextUtils.isEmpty(tel)) {
            return "";
        }

        // Every run of 11 digits keeps its first three and last four digits, so 12345678901
        // becomes 123****8901.
        return tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
