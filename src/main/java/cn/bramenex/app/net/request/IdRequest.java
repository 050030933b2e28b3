package cn.bramenex.app.net.request;

/**
 * Carries a single id as text; used by the detail and remove calls.
 */
public class IdRequest {
    private String id;

    public IdRequest(String id) {
        this.id = id;
    }
}
