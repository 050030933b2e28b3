/*
 * Wraps one private SharedPreferences file named info in static getters and setters, each tied to
 * its own key. init must run before any other method, because sp stays null until then. Setters
 * use apply, which updates the in-memory values at once and writes to disk in the background, so a
 * read right after a set already sees the new value.
 */
package cn.bramenex.app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class MySP {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("info", Context.MODE_PRIVATE);
    }

    /**
     * 用户数据
     */
    public static String getUserData() {
        // Returns an empty string, not null, when nothing has been saved; the house data and
        // public key getters follow the same rule.
        return sp.getString("userData", "");
    }

    public static void setUserData(String userData) {
        sp.edit().putString("userData", userData).apply();
    }

    /**
     * 房屋数据
     */
    public static String getHouseData() {
        return sp.getString("houseData", "");
    }

    public static void setHouseData(String houseData) {
        sp.edit().putString("houseData", houseData).apply();
    }

    public static boolean getShowDoorPass() {
        return sp.getBoolean("showDoorPass", false);
    }

    public static void setShowDoorPass(boolean showDoorPass) {
        sp.edit().putBoolean("showDoorPass", showDoorPass).apply();
    }

    public static String getPublicKey() {
        return sp.getString("publicKey", "");
    }

    public static void setPublicKey(String publicKey) {
        sp.edit().putString("publicKey", publicKey).apply();
    }

    /**
     * 是否使用正式生产接口
     */
    public static boolean getUsePublishServer() {
        return sp.getBoolean("usePublishServer", false);
    }

    public static void setUsePublishServer(boolean usePublishServer) {
        sp.edit().putBoolean("usePublishServer", usePublishServer).apply();
    }

    public static boolean getAgreePrivacyAgreement() {
        return sp.getBoolean("agreePrivacyAgreement", false);
    }

    public static void setAgreePrivacyAgreement(boolean agreePrivacyAgreement) {
        sp.edit().putBoolean("agreePrivacyAgreement", agreePrivacyAgreement).apply();
    }
    public static boolean getShowPrivacyDialog(){
        // Defaults to true, unlike the other boolean keys here, so the dialog keeps showing until
        // false is stored.
        return sp.getBoolean("showPrivacyDialog", true);
    }
    public static void setShowPrivacyDialog(boolean showPrivacyDialog) {
        sp.edit().putBoolean("showPrivacyDialog", showPrivacyDialog).apply();
    }
    public static boolean getSkipFingerprint() {
        return sp.getBoolean("skipFingerprint", false);
    }
    public static void setSkipFingerprint(boolean skipFingerprint) {
        sp.edit().putBoolean("skipFingerprint", skipFingerprint).apply();
    }
}
