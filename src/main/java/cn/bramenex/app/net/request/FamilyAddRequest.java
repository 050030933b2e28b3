package cn.bramenex.app.net.request;

/**
 * Adds a family member to a room; phone and smsCode may be empty when only a face is entered.
 */
public class FamilyAddRequest {
    private String phone;
    private String smsCode;
    private String name;
    private String roomId;

    public FamilyAddRequest(String phone, String smsCode, String name, String roomId) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.name = name;
        this.roomId = roomId;
    }
}
