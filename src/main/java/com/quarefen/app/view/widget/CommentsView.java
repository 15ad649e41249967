/*
 * Lays out a vertical list of content beans as TextViews, one per item, each showing the author
 * nickname, a colon separator and the item's text. setList only stores the list, and
 * notifyDataSetChanged removes every child and rebuilds the rows from it. Each row holds two
 * ClickableSpans. The nickname, drawn blue, shows a toast with the nickname when tapped. The
 * content, drawn in the same grey as the row's base text, calls the content listener with the row
 * position and bean.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.user.UserInfoBean;

import java.util.List;
import java.util.Objects;

public class CommentsView extends LinearLayout {

    private List<LivesContentsBean> mDatas;
    private Context mContext;
    private onItemClickListener listener;
    private OnItemContentClickListener onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public interface OnItemContentClickListener {
        void onItemContentClick(int position, LivesContentsBean lianbo);
    }

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public void setList(List<LivesContentsBean> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds from scratch on each call, and a null or empty list leaves the view with no
     * children. The same LayoutParams object, with 10 px top and bottom margins, is passed for
     * every row.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        if (mDatas != null && mDatas.size() > 0) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 10);
            for (int i = 0; i < mDatas.size(); i++) {
                View view = getView(i);
                Objects.requireNonNull(view, "listview item layout is null, please check getView()...");
                addView(view, i, params);
            }
        }
    }

    /**
     * getAuthor() is read without a null check, so each bean needs an author. The position
     * captured here is what later callbacks report, so it is only accurate until the list changes.
     */
    private View getView(final int position) {
        final LivesContentsBean bean = mDatas.get(position);
        TextView tv = new TextView(mContext);
        tv.setTextSize(15);
        tv.setTextColor(0xFF686868);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(setClickableSpan(bean.getAuthor().getNickname(), bean.getAuthor()));
        builder.append(" : ");
        builder.append(setClickableSpanContent(bean, position));
        // Neither the " : " separator nor the trailing space carries a span.
        builder.append(" ");

        tv.setText(builder);

        tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Rows use 15 sp text, one step smaller than the question list. ClickableSpan taps need a
        // movement method, and this one is built with two light-grey colours. The transparent
        // highlight hides the default press colour.
        tv.setMovementMethod(new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY));

        return tv;
    }


    /**
     * The content uses the same colour as the TextView's base text, so it reads as plain text
     * while staying clickable. No callback fires without a content listener.
     */
    public SpannableString setClickableSpanContent(final LivesContentsBean item, final int position) {
        SpannableString spanString = new SpannableString(item.getContent());
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onItemContentClick(position, item);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF686868);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * The nickname span is blue with no underline, and a tap only shows a short toast with the
     * nickname.
     */
    public SpannableString setClickableSpan(String string, final UserInfoBean user) {
        SpannableString spanString = new SpannableString(string);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(mContext, user.getNickname(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF387DCC);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Builds a bold black span whose click does nothing.
     */
    public SpannableString setClickableSpanTo(String string, final UserInfoBean user) {
        SpannableString spanString = new SpannableString(string);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF000000);
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    public interface onItemClickListener {
        void onItemClick(int position, LivesContentsBean lianbo);
    }
}
