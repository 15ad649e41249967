/*
 * Button whose only addition, setLoadingText, sets the label. No spinner or enabled state is
 * managed here.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 提交按钮（登录、绑定、创建直播等）
 */
public class LoadingButton extends Button {

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 按钮上显示的文字 */
    public void setLoadingText(String text) {
        setText(text);
    }
}
