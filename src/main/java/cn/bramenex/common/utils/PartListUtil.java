/*
 * Turns a file path, drawable resource, bitmap or byte array into multipart form parts for an
 * upload. Every public overload builds a RequestBody and hands it to the private get(RequestBody,
 * String), which returns two parts in order: a "file_type" field, then the "file" part carrying
 * the body. Overloads without a type argument always use "img".
 */
package cn.bramenex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PartListUtil {

    public static List<MultipartBody.Part> get(String path) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        return get(requestBody, "img");
    }

    public static List<MultipartBody.Part> get(String path, String type) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        return get(requestBody, type);
    }

    public static List<MultipartBody.Part> get(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        List<MultipartBody.Part> part = get(bitmap);
        // Recycling happens after get returns, by which point the bitmap has already been
        // compressed into a byte array.
        bitmap.recycle();
        return part;
    }

    public static List<MultipartBody.Part> get(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100 whatever the bitmap's source, matching the photo.jpg file
        // name used below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bitmapBytes);
        return get(requestBody, "img");
    }

    public static List<MultipartBody.Part> get(byte[] bytes) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
        return get(requestBody, "img");
    }

    private static List<MultipartBody.Part> get(RequestBody requestBody, String type) {
        // The match is case-sensitive: "img" gives file_type photo, "video" gives video with the
        // name photo.mp4, and any other type returns null.
        if (type.equals("img")) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file_type", "photo");
            builder.addFormDataPart("file", "photo.jpg", requestBody);
            return builder.build().parts();
        } else if (type.equals("video")) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file_type", "video");
            builder.addFormDataPart("file", "photo.mp4", requestBody);
            return builder.build().parts();
        }
        return null;
    }
}
