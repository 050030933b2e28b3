/*
 * Collects identity fields and two ID card picture values for one customer; setters store values
 * with no format check, strings left unset stay null and validity stays 0.
 */
package cn.bramenex.app.net.request;

/**
 * Real-name check with ID card pictures; validity is 1 or 2 as the form's choice.
 */
public class UserAuthRequest {
    private String custId;
    /**
     * The default 0 is neither 1 nor 2, so a caller must set this explicitly.
     */
    private int validity;
    private String idCardFront;
    private String idCardBack;
    private String realName;
    /**
     * Start and end are text; nothing here checks their format or their order.
     */
    private String validityStartTime;
    private String validityEndTime;
    private String idCardNumber;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setValidityStartTime(String validityStartTime) {
        this.validityStartTime = validityStartTime;
    }

    public void setValidityEndTime(String validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }
}
