/*
 * ViewFlipper that cycles through a list of strings, one TextView per entry, fading between them
 * every 3 seconds. startWithList rebuilds all children from the list and starts flipping only when
 * there are at least two. Each child's click reports its own index and view to the listener. The
 * listener is read at click time, so it may be set before or after the list.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下翻动的文字（搜索框里的热词），点击回调当前一条
 */
public class MarqueeView extends ViewFlipper {

    private List<String> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void startWithList(List<String> messages) {
        // The list is stored by reference and handed back as-is by getMessages.
        this.messages = messages;
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            // The index is captured per child, so the callback reports the tapped entry and not
            // whatever the flipper shows at that moment.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(messages.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // A single entry is shown without flipping. An empty list leaves the flipper with no
        // children.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public List<String> getMessages() {
        return messages;
    }

    /** 当前显示的下标 */
    public int getPosition() {
        // Children are added in list order, so the displayed child's index is also the index into
        // messages.
        return getDisplayedChild();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
