package cn.bramenex.app.net.request;

/**
 * Update check: the app's package name, a client type and the installed versionName.
 */
public class CheckUpdateRequest {
    private String packageName;
    private String type;
    private String versionName;

    public CheckUpdateRequest(String packageName, String type, String versionName) {
        this.packageName = packageName;
        this.type = type;
        this.versionName = versionName;
    }
}
