/*
 * Builds a prompt from a field name: 密码 with empty false gives 请输入正确的密码.
 */
package cn.bramenex.common.view;

public class VerifyUtil {

    /**
     * 输入校验提示：empty 为 true 时提示未填写，否则提示格式不正确
     */
    public static String getToastString(String name, boolean empty) {
        return empty ? "请输入" + name : "请输入正确的" + name;
    }
}
