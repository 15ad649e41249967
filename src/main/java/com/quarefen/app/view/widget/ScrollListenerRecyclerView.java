/*
 * A RecyclerView that passes each onScrollChanged call on to at most one listener, with itself as
 * the source and the new and old offsets unchanged. Without a listener, or after null is set, it
 * behaves as the base class.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollListenerRecyclerView extends RecyclerView {
    private ScrollViewListener scrollViewListener;
    public ScrollListenerRecyclerView(Context context) {
        super(context);
    }

    public ScrollListenerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; null stops the forwarding.
     */
    public void setOnScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling completes before the listener is called with the same four values.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Callback type for this class alone, separate from the one nested in ObservableScrollView, so
     * each view needs its own listener implementation.
     */
    public interface ScrollViewListener {
        void onScrollChanged(ScrollListenerRecyclerView scrollView, int x, int y, int oldx, int oldy);
    }
}
