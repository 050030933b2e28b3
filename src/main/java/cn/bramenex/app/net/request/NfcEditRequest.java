/*
 * Mutable holder of id, nfcName and nfcSubject, all strings filled through setters after the
 * default constructor; any field never set stays null.
 */
package cn.bramenex.app.net.request;

public class NfcEditRequest {
    /**
     * id : 1
     * nfcName : 1
     * nfcSubject : 1
     */

    private String id;
    /**
     * nfcName and nfcSubject are independent; setting one leaves the other as it was.
     */
    private String nfcName;
    private String nfcSubject;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNfcName() {
        return nfcName;
    }

    public void setNfcName(String nfcName) {
        this.nfcName = nfcName;
    }

    public String getNfcSubject() {
        return nfcSubject;
    }

    public void setNfcSubject(String nfcSubject) {
        this.nfcSubject = nfcSubject;
    }
}
