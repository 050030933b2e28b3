/*
 * Reads a media file's duration in milliseconds from its metadata.
 */
package cn.bramenex.common.utils;

import android.media.MediaMetadataRetriever;

public class VideoDurationUtil {
    /**
     * 获取视频时长（毫秒）
     */
    public static long durationInMillis(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing duration metadata makes parseLong throw NumberFormatException, which reaches
            // the caller after the retriever is released.
            return Long.parseLong(time);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
