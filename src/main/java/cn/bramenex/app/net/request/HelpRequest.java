/*
 * Wraps one useScope string, set by the constructor and changeable later; it matches
 * GetFeedbackTypeRequest field for field.
 */
package cn.bramenex.app.net.request;

public class HelpRequest {
    /**
     * useScope : 1
     */

    private String useScope;

    public HelpRequest(String useScope) {
        this.useScope = useScope;
    }

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }
}
