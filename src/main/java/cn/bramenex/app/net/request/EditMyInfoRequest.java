/*
 * Packs nickName, headUrl, backdropImage and custId, all fixed by the constructor; with no getters
 * or setters, the fields can only be read by reflection.
 */
package cn.bramenex.app.net.request;

public class EditMyInfoRequest {
    /**
     * nickName : test1
     * headUrl : 123
     * backdropImage : 456
     * custId : 1
     */

    private String nickName;
    private String headUrl;
    private String backdropImage;
    private long custId;

    public EditMyInfoRequest(String nickName, String headUrl, String backdropImage, long custId) {
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.backdropImage = backdropImage;
        this.custId = custId;
    }

}
