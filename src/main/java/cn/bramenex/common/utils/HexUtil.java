/*
 * Hex-encodes bytes; masking with 0xFF keeps a negative byte such as -1 printing as FF, and null
 * input gives null.
 */
package cn.bramenex.common.utils;

public class HexUtil {

    /**
     * 字节数组转十六进制字符串（大写，每字节两位）
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) return null;
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
