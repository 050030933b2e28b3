/*
 * Carries one nickname value, set at construction and never changed.
 */
package cn.bramenex.app.net.request;

/**
 * Carries the new nickname.
 */
public class EditNickNameRequest {
    private String nickName;

    public EditNickNameRequest(String nickName) {
        this.nickName = nickName;
    }
}
