/*
 * Returns the movie subdirectory of the activity's cache directory, creating it when absent; the
 * result of mkdirs is not checked.
 */
package cn.bramenex.common.utils;

import android.app.Activity;

import java.io.File;

public class FileUtil {

    //获取视频选择的缓存路径
    public static File getTempMovieDir(Activity activity) {
        File fileDir = new File(activity.getCacheDir(), "movie");
        fileDir.mkdirs();
        return fileDir;
    }
}
