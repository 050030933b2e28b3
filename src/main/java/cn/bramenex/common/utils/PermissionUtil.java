/*
 * Requests runtime permissions through PermissionX for a BaseActivity; the one-permission
 * overloads wrap their argument in a single-element list. Denied permissions first get an
 * explanation dialog, and permissions denied for good get a dialog that leads to system settings.
 * When the request finishes, the response listener fires whatever the outcome; after it, the init
 * listener runs only if every permission was granted. Either listener may be null.
 */
package cn.bramenex.common.utils;

import cn.bramenex.common.base.BaseActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.Collections;
import java.util.List;

public class PermissionUtil {
    public static void checkPermission(BaseActivity<?> activity, String permission, InitListener listener) {
        checkPermission(activity, permission, listener, null);
    }

    public static void checkPermission(BaseActivity<?> activity, String permission, InitListener listener, ResponseListener responseListener) {
        checkPermission(activity, Collections.singletonList(permission), listener, responseListener);
    }

    public static void checkPermission(BaseActivity<?> activity, List<String> permissions, InitListener listener, ResponseListener responseListener) {
        PermissionX.init(activity)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "您要允许以下权限才能正常使用该功能", "允许", "拒绝");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "请您到设置中打开以下权限才能正常使用该功能", "允许", "拒绝");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (responseListener != null) {
                        responseListener.onPermissionResponse();
                    }
                    if (listener != null) {
                        if (allGranted) {
                            listener.onPermissionInit();
                        }
                    }
                });
    }

    public interface InitListener {
        void onPermissionInit();
    }

    /**
     * Fires after each request, granted or not, so callers can react to denials.
     */
    public interface ResponseListener {
        void onPermissionResponse();
    }
}
