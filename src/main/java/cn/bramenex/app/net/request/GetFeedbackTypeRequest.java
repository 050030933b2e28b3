/*
 * Wraps a single useScope string set at construction; it has the same shape as HelpRequest but is
 * a separate type.
 */
package cn.bramenex.app.net.request;

public class GetFeedbackTypeRequest {
    /**
     * useScope : 1
     */

    private String useScope;


    public GetFeedbackTypeRequest(String useScope) {
        this.useScope = useScope;
    }

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }
}
