package cn.bramenex.app.net.request;

/**
 * Renames a family member; id is the relation id as text.
 */
public class FamilyEditRequest {
    private String id;
    private String custName;

    public void setId(String id) {
        this.id = id;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }
}
