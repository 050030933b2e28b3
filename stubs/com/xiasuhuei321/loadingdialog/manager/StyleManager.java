/*
 * Stand-in for LoadingDialog's StyleManager (com.xiasuhuei321.loadingdialog), which no registry
 * serves: the style that LoadingDialog.initStyle takes, with the members the app calls.
 */
package com.xiasuhuei321.loadingdialog.manager;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class StyleManager {

    private int contentSize = -1;
    private LoadingDialog.Speed speed = LoadingDialog.Speed.SPEED_ONE;

    public StyleManager contentSize(int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public StyleManager speed(LoadingDialog.Speed speed) {
        this.speed = speed;
        return this;
    }

    public int getContentSize() {
        return contentSize;
    }

    public LoadingDialog.Speed getSpeed() {
        return speed;
    }
}
