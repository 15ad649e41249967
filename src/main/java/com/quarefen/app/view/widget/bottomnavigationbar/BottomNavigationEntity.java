/*
 * Holds one navigation item's label and its two icon bitmaps, with no setters. BottomNavigationBar
 * reads the label when it builds the item and picks one of the bitmaps on every selection change.
 */
package com.quarefen.app.view.widget.bottomnavigationbar;

import android.graphics.Bitmap;

/**
 * 底部导航的一项：文字、未选中/选中图标
 */
public class BottomNavigationEntity {

    private String text;
    private Bitmap unSelectIcon;
    private Bitmap selectIcon;

    public BottomNavigationEntity(String text, Bitmap unSelectIcon, Bitmap selectIcon) {
        this.text = text;
        this.unSelectIcon = unSelectIcon;
        this.selectIcon = selectIcon;
    }

    public String getText() {
        return text;
    }

    public Bitmap getUnSelectIcon() {
        return unSelectIcon;
    }

    public Bitmap getSelectIcon() {
        return selectIcon;
    }
}
