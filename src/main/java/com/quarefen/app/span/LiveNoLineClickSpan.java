/*
 * Clickable span drawn in color_0b57d0 without underline; a tap opens
 * OutSideOpenMiddlePageActivity with the stored text as the "url" extra.
 */
package com.quarefen.app.span;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.view.home.OutSideOpenMiddlePageActivity;

public class LiveNoLineClickSpan extends ClickableSpan {

    String text;
    private Context mContext;

    public LiveNoLineClickSpan(Context context, String text) {
        this.text = text;
        mContext = context;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the color and the underline are set here instead of taking the
        // paint's link styling.
        ds.setColor(mContext.getResources().getColor(R.color.color_0b57d0));
        ds.setUnderlineText(false); //去掉下划线
    }

    @Override
    public void onClick(View widget) {
        processHyperLinkClick(text);
    }

    private void processHyperLinkClick(String text) {
        Intent intent;
        intent = new Intent(mContext, OutSideOpenMiddlePageActivity.class);
        // The span text is passed as-is; nothing checks that it is a URL.
        intent.putExtra("url", text);
        mContext.startActivity(intent);
    }
}
