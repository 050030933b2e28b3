package cn.bramenex.app.net.common;

/**
 * One image of a goods item.
 */
public class ImgListBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
