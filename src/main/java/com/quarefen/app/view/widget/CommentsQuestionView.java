/*
 * Renders a list of question beans as a vertical stack of TextViews, one per item, each reading
 * author nickname, a colon separator, then the question text. setList only stores the list
 * reference, and nothing appears until notifyDataSetChanged clears all children and rebuilds them
 * from the current list. In each row the nickname and the content are separate ClickableSpans. A
 * nickname tap shows a toast with that nickname, and a content tap calls the content listener with
 * the row position and bean. Each row gets a movement method so its spans can react to taps.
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
import com.quarefen.app.model.live.LivesQuestionsBean;
import com.quarefen.app.model.user.UserInfoBean;

import java.util.List;
import java.util.Objects;

public class CommentsQuestionView extends LinearLayout {

    private List<LivesQuestionsBean> mDatas;
    private Context mContext;
    private CommentsQuestionView.onItemClickListener listener;
    private CommentsQuestionView.OnItemContentClickListener onItemContentClickListener;

    public void setOnItemContentClickListener(CommentsQuestionView.OnItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }


    public CommentsQuestionView(Context context) {
        this(context, null);
    }

    public CommentsQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    /**
     * The reference is stored without copying, so later edits to the caller's list show up on the
     * next notifyDataSetChanged.
     */
    public void setList(List<LivesQuestionsBean> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(CommentsQuestionView.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every call throws away all existing rows and builds new ones, and a null or empty list
     * leaves the view empty. All rows share one LayoutParams with 10 px top and bottom margins.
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
     * The author must be non-null because its nickname is read directly. The position is captured
     * at build time, so call notifyDataSetChanged after editing the list to keep callbacks
     * pointing at the right item.
     */
    private View getView(final int position) {
        final LivesQuestionsBean bean = mDatas.get(position);
        TextView tv = new TextView(mContext);
        tv.setTextSize(16);
        tv.setTextColor(0xFF686868);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(setClickableSpan(bean.getAuthor().getNickname(), bean.getAuthor()));
        // The separator and the trailing space are appended without any span, so neither belongs
        // to the nickname or the content.
        builder.append(" : ");
        builder.append(setClickableSpanContent(bean, position));
        builder.append(" ");

        tv.setText(builder);

        // A transparent highlight stops a pressed span from painting a selection colour behind the
        // text.
        tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv.setMovementMethod(new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY));

        return tv;
    }


    /**
     * The span covers the whole content text with EXCLUSIVE_EXCLUSIVE, so text later inserted at
     * either edge does not join it. The callback is skipped when no content listener is set.
     */
    public SpannableString setClickableSpanContent(final LivesQuestionsBean item, final int position) {
        SpannableString spanString = new SpannableString(item.getContent());
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onItemContentClick(position, item);
                }
            }

            // Overriding the draw state replaces the default link colour and underline of
            // ClickableSpan with plain dark grey text.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF333333);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * A nickname tap only shows a short toast with that user's nickname, using the user object
     * captured when the row was built.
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
                ds.setColor(0xFF333333);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Builds a span of the same shape but bold, whose click handler does nothing.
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
                ds.setColor(0xFF333333);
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

    public interface OnItemContentClickListener {
        void onItemContentClick(int position, LivesQuestionsBean question);
    }
}
