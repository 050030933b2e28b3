/*
 * Plain holder for one comment image: a type and a path, plus url and fileName, which start as
 * empty strings rather than null.
 */
package cn.bramenex.app.db.models;

/**
 * @describe 评论图片
 */
public class CommentImg {

    public String url="", fileName="";
    public String type;          //图片类型
    public String path;        //图片路径

    public CommentImg(String type, String path) {
        this.type = type;
        this.path = path;
    }
}
