/*
 * Pairs a title string with a Drawable; both public fields can be read or replaced directly.
 */
package com.quarefen.app.model;

import android.graphics.drawable.Drawable;

public class ActionItem {
    public String mTitle;
    public Drawable drawable;

    public ActionItem(String title, Drawable drawable) {
        this.mTitle = title;
        this.drawable = drawable;
    }

}
