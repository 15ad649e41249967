/*
 * Clickable span that keeps the paint's link color but removes the underline; a tap opens
 * ActivitiesDetitalActivity with the text in the "activitiesurl" extra.
 */
package com.quarefen.app.span;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quarefen.app.view.me.ActivitiesDetitalActivity;

public class NoLineClickSpan extends ClickableSpan {

    String text;
    private Context mContext;

    public NoLineClickSpan(Context context, String text) {
        this.text = text;
        mContext = context;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // Same color that super would apply; only the underline differs from default link styling.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false); //去掉下划线
    }

    @Override
    public void onClick(View widget) {
        processHyperLinkClick(text);
    }

    private void processHyperLinkClick(String text) {
        Intent intent;
        intent = new Intent(mContext, ActivitiesDetitalActivity.class);
        // The text goes in unchanged under this key.
        intent.putExtra("activitiesurl", text);
        mContext.startActivity(intent);
    }
}
