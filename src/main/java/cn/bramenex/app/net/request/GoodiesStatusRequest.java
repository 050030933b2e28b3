/*
 * Mutable holder of an id string and two int flags, commentFlag and privateFlag, filled only
 * through setters since there is no explicit constructor.
 */
package cn.bramenex.app.net.request;

public class GoodiesStatusRequest {

    /**
     * id : 1
     * commentFlag : 0
     * privateFlag : 0
     */

    private String id;
    /**
     * Both flags default to 0 when their setters are not called.
     */
    private int commentFlag;
    private int privateFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public int getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(int privateFlag) {
        this.privateFlag = privateFlag;
    }
}
