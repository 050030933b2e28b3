package cn.bramenex.app.net.request;

/**
 * Sets the door password.
 */
public class SetPwdRequest {
    private String password;

    public SetPwdRequest(String password) {
        this.password = password;
    }
}
