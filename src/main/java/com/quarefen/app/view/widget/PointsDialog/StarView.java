/*
 * An ImageView with no added behavior; its constructors chain down to the three-argument form with
 * a default style attribute of 0.
 */
package com.quarefen.app.view.widget.PointsDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StarView extends ImageView {
    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
