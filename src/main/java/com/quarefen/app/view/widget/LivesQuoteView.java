/*
 * Quote view built on InputLivesQuoteView. Its setText shows the quote container and the content
 * line and hides the image tag, so a plain text quote shows without the image marker.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarefen.app.R;

/**
 * 直播内容里的引用：引用的一条直播内容（setData），或提问的原文（setText）
 */
public class LivesQuoteView extends InputLivesQuoteView {

    public LivesQuoteView(Context context) {
        super(context);
    }

    public LivesQuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        // All three ids are looked up inside this view, so its layout must contain each of them.
        findViewById(R.id.rl_quote).setVisibility(VISIBLE);
        findViewById(R.id.tv_quote_img_tag).setVisibility(GONE);
        TextView content = findViewById(R.id.tv_quote_content);
        content.setVisibility(VISIBLE);
        content.setText(text);
    }
}
