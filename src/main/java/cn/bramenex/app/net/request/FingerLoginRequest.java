package cn.bramenex.app.net.request;

/**
 * Fingerprint login: the RSA-encrypted phone number and expiry, as Base64 text.
 */
public class FingerLoginRequest {
    private String secret;

    public FingerLoginRequest(String secret) {
        this.secret = secret;
    }
}
