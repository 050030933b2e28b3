/*
 * Holds an old and a new phone number, each with its own SMS code, all strings given together to
 * the constructor and replaceable by setters.
 */
package cn.bramenex.app.net.request;

public class UpdatePhoneNoRequest {
    /**
     * oldPhone : 11111
     * newPhone : 11111
     * oldSmsCode : 1111
     * newSmsCode : 1111
     */

    private String oldPhone;
    private String newPhone;
    /**
     * Each code pairs with the phone of the same prefix: oldSmsCode with oldPhone, newSmsCode with
     * newPhone.
     */
    private String oldSmsCode;
    private String newSmsCode;

    /**
     * The order is oldPhone, newPhone, oldSmsCode, newSmsCode; since all four are Strings, swapped
     * arguments compile and go unnoticed here.
     */
    public UpdatePhoneNoRequest(String oldPhone, String newPhone, String oldSmsCode, String newSmsCode) {
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
        this.oldSmsCode = oldSmsCode;
        this.newSmsCode = newSmsCode;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getOldSmsCode() {
        return oldSmsCode;
    }

    public void setOldSmsCode(String oldSmsCode) {
        this.oldSmsCode = oldSmsCode;
    }

    public String getNewSmsCode() {
        return newSmsCode;
    }

    public void setNewSmsCode(String newSmsCode) {
        this.newSmsCode = newSmsCode;
    }
}
