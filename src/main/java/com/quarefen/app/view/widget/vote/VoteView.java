/*
 * A VoteMultiView subtype that adds no behaviour; both constructors forward to the superclass.
 */
package com.quarefen.app.view.widget.vote;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 单选投票：每个选项一行，选中后显示票数和占比进度
 */
public class VoteView extends VoteMultiView {

    public VoteView(Context context) {
        super(context);
    }

    public VoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
