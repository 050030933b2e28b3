/*
 * Home-page tab entry that pairs a type label with a selected flag; it extends LitePalSupport, so
 * it can be stored through LitePal.
 */
package cn.bramenex.app.db.models;

import org.litepal.crud.LitePalSupport;

/**
 * @describe 首页 选项卡类型
 */
public class HomePageType extends LitePalSupport {
    public String type;
    public boolean isSelected;
    public HomePageType(String type, boolean isSelected) {
        this.type = type;
        this.isSelected = isSelected;
    }
}
