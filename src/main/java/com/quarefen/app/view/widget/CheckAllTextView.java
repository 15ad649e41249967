/*
 * Builds on ShowAllTextView through its two constructors only, so all of its text handling comes
 * from that parent class.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 超出行数时以“全文”结尾的文字（项目详情简介）
 */
public class CheckAllTextView extends ShowAllTextView {

    public CheckAllTextView(Context context) {
        super(context);
    }

    public CheckAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
