/*
 * Pairs an nfcId with a custId, both strings, passed to the constructor and each replaceable
 * through a setter. The two share a type, so swapped arguments compile.
 */
package cn.bramenex.app.net.request;

public class NfcAddRequest {
    /**
     * nfcId : 1
     * custId : 1
     */

    private String nfcId;
    private String custId;


    public NfcAddRequest(String nfcId, String custId) {
        this.nfcId = nfcId;
        this.custId = custId;
    }


    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String nfcId) {
        this.nfcId = nfcId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
