/*
 * Carries phone number, password and login type as three positional strings, so swapped arguments
 * compile without warning.
 */
package cn.bramenex.app.net.request;

/**
 * Password login; loginType is "1" for this path.
 */
public class LoginRequest {
    private String phoneNo;
    private String password;
    private String loginType;

    public LoginRequest(String phoneNo, String password, String loginType) {
        this.phoneNo = phoneNo;
        this.password = password;
        this.loginType = loginType;
    }
}
