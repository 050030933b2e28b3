/*
 * Works out which media permissions the requested types need, shows a dialog explaining them, and
 * once they are granted opens Matisse with the selection limit and request code. The picked items
 * come back later as an EventMessage whose data is the result Intent. pickImageResult then reads
 * the paths and uris from that Intent, pairs them by index, and labels each item image or video
 * using the content type the resolver reports.
 */
package cn.bramenex.app.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import cn.bramenex.app.R;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.PermissionUtil;

/**
 * 选取图片/视频：先说明并申请存储权限，再打开 Matisse；结果由 MainActivity 以 EventMessage 转回
 */
public class PickImageUtil {

    /**
     * @param tipMsg 权限说明，第一行（前 9 个字）加粗
     */
    public static void pickImage(String tipMsg, BaseActivity<?> activity, Set<MimeType> mimeTypes, int maxSelectable, int requestCode) {
        List<String> permissions = new ArrayList<>();
        // From API 33 the old storage permissions give way to per-media ones. Images are always
        // requested; video is requested only if a video type was asked for. For example,
        // MimeType.ofImage() alone requests just READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            // disjoint is false exactly when at least one requested type is a video type.
            if (!Collections.disjoint(mimeTypes, MimeType.ofVideo())) {
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        SpannableString msg = new SpannableString(tipMsg);
        // The span ends at index 9, so tipMsg must be at least 9 characters long; a shorter text
        // makes setSpan throw IndexOutOfBoundsException.
        msg.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog is shown before the permission check starts. The only place this method
        // closes it is the second callback given to checkPermission.
        activity.getDialog(PermissionDialog.class).show(msg);
        // countable numbers each pick, orientation is not locked, thumbnails are drawn at 85%
        // scale with Glide, and forResult returns to the activity under requestCode.
        PermissionUtil.checkPermission(activity, permissions, () -> Matisse.from(activity)
                        .choose(mimeTypes)
                        .countable(true)
                        .maxSelectable(maxSelectable)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .theme(R.style.Matisse_Dracula)
                        .forResult(requestCode),
                () -> activity.getDialog(PermissionDialog.class).dismiss());
    }

    /**
     * 读出选取结果；type 为 "image/" 或 "video/"，其它类型跳过；消息不带数据时返回 null
     */
    public static List<Result> pickImageResult(BaseActivity<?> activity, EventMessage<?> message) {
        // Returns null rather than an empty list, so callers have to handle both cases.
        if (message.getData() == null) {
            return null;
        }
        Intent data = (Intent) message.getData();
        List<String> paths = Matisse.obtainPathResult(data);
        List<Uri> uris = Matisse.obtainResult(data);
        List<Result> results = new ArrayList<>();
        // Loops over the uris and reads paths at the same index, so paths must be at least as long
        // as uris.
        for (int i = 0; i < uris.size(); i++) {
            String mimeType = activity.getContentResolver().getType(uris.get(i));
            // Items whose type the resolver cannot tell are dropped, so the result can be shorter
            // than the selection.
            if (mimeType == null) {
                continue;
            }
            // Only the prefix is kept, so "image/jpeg" becomes "image/". Types such as audio match
            // neither branch and are skipped.
            if (mimeType.startsWith("image/")) {
                results.add(new Result(paths.get(i), "image/"));
            } else if (mimeType.startsWith("video/")) {
                results.add(new Result(paths.get(i), "video/"));
            }
        }
        return results;
    }

    /**
     * path is the picked file's path, and type is either "image/" or "video/".
     */
    public static class Result {
        public String path;
        public String type;

        public Result(String path, String type) {
            this.path = path;
            this.type = type;
        }
    }
}
