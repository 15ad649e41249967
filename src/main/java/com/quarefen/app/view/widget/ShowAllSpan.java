/*
 * A clickable text span that passes clicks to a listener and draws its text in a fixed blue with
 * no underline. While it is flagged as pressed it also draws a gray background; otherwise the
 * background is transparent.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quarefen.app.R;

public class ShowAllSpan extends ClickableSpan {
    private boolean isPressed = false;
    private OnAllSpanClickListener clickListener;
    private Context context;

    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    //这里是可点击文字被点击事件
    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    /**
     * Only stores the flag; the background changes the next time the text is drawn through
     * updateDrawState, so the caller must trigger a redraw.
     */
    public void setPressed(boolean isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (isPressed) {
            // 设置文字的背景颜色
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        //设置文字的颜色，默认情况下文字的颜色像超链接的的颜色
        ds.setColor(context.getResources().getColor(R.color.color_pie_blue));
        //去掉下划线
        ds.setUnderlineText(false);
    }

    public interface OnAllSpanClickListener {
        void onClick(View view);
    }


}
