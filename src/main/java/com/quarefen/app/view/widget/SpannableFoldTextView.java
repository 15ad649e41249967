/*
 * A subclass of ExpandTextView that adds no behavior; both constructors only forward to the base
 * class.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可展开/收起的快讯正文
 */
public class SpannableFoldTextView extends ExpandTextView {

    public SpannableFoldTextView(Context context) {
        super(context);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
