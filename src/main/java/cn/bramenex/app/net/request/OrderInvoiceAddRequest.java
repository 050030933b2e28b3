/*
 * Collects the fields that create an invoice title under a customer id; each setter only stores
 * its value, and every field left unset stays null.
 */
package cn.bramenex.app.net.request;

/**
 * A new invoice title; companyType "1" is personal and "2" a company.
 */
public class OrderInvoiceAddRequest {
    private String custId;
    private String invoiceType;
    /**
     * Kept as a string, so "1" and "2" must be passed as text, not numbers.
     */
    private String companyType;
    private String invoiceTitle;
    private String taxNumber;
    private String receiverName;
    private String receiverPhone;
    private String receiverEmail;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Nothing here ties taxNumber to companyType; the value is stored whatever companyType holds.
     */
    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }
}
