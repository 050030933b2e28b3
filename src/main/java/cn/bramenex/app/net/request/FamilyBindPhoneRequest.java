package cn.bramenex.app.net.request;

/**
 * Binds a phone number, checked by its SMS code, to a family member.
 */
public class FamilyBindPhoneRequest {
    private String phone;
    private String smsCode;
    private String custId;

    public FamilyBindPhoneRequest(String phone, String smsCode, String custId) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.custId = custId;
    }
}
