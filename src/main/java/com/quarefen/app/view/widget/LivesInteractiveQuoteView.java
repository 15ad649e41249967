/*
 * Shows a one-line quote of a live entry. For text, it shows the poster's nickname followed by the
 * text. For an image-only entry, it shows the nickname plus an image tag view. setData takes the
 * nickname from the guest if there is one, otherwise from the entry, and falls back to the author
 * when that is empty. It hides the whole quote box when there is nothing to show. The box's width
 * switches between filling the parent for text and wrapping its content for the image tag.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesContentsBean;

public class LivesInteractiveQuoteView extends LinearLayout {

    /**
     * Its layout params are cast to RelativeLayout.LayoutParams, so its parent in the inflated
     * layout must be a RelativeLayout.
     */
    private LinearLayout rl_quote;
    private TextView tv_quote_img_tag, tv_quote_content;

    private Context mContext;

    public LivesInteractiveQuoteView(Context context) {
        this(context, null);
    }

    public LivesInteractiveQuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflates the layout and binds the views, for the one-argument constructor too.
        LayoutInflater.from(context).inflate(R.layout.view_lives_interactive_quote, this);
        rl_quote = (LinearLayout) findViewById(R.id.rl_quote);
        tv_quote_content = (TextView) findViewById(R.id.tv_quote_content);
        tv_quote_img_tag = (TextView) findViewById(R.id.tv_quote_img_tag);
    }


    public void setData(LivesContentsBean bean) {
        if (bean != null) {
            // Shown first, because an earlier call may have hidden it.
            rl_quote.setVisibility(VISIBLE);
            String text = bean.getContent();
            // When a guest is present, the guest's nickname is used even if empty. An empty result
            // then falls back to the author.
            String name = bean.getGuest() == null ? bean.getNickname() : bean.getGuest().getNickname();
            name = TextUtils.isEmpty(name) ? bean.getAuthor().getNickname() : name;//昵称为空时取Author的昵称
            // If there is neither text nor images, rl_quote is hidden and the method returns.
            if (TextUtils.isEmpty(text)) {
                //判断是否是有图片类型
                if (bean.getImages().isEmpty()) {
                    rl_quote.setVisibility(GONE);
                    return;
                }
                tv_quote_content.setVisibility(VISIBLE);
                // For an image-only entry, only the name and a colon are shown, and the tag view
                // stands for the image.
                tv_quote_content.setText(name + ":");
                tv_quote_img_tag.setVisibility(VISIBLE);
                //设置LayoutParams
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_quote.getLayoutParams();
                // Wrap width so the box fits the short name and tag.
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rl_quote.setLayoutParams(layoutParams);
            } else {
                tv_quote_content.setVisibility(VISIBLE);
                tv_quote_img_tag.setVisibility(GONE);
                // Joins the name and text with a colon, so name "A" and text "hi" show as "A:hi".
                tv_quote_content.setText(name + ":" + text);
                //设置LayoutParams
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_quote.getLayoutParams();
                // Fill the parent width so longer text can use the whole row.
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rl_quote.setLayoutParams(layoutParams);
            }
        } else {
            // A null bean hides the quote.
            rl_quote.setVisibility(GONE);
        }
    }

}
