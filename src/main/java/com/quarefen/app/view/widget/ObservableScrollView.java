/*
 * Records the latest horizontal offset of a horizontal scroll view and forwards every scroll
 * change to at most one listener, set through setScrollViewListener. Until a listener is set, or
 * after null is set, scrolling behaves exactly as in the base class.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

@RequiresApi(api = 3)
public class ObservableScrollView extends HorizontalScrollView {
    private int nowX;
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener, so only one receiver gets callbacks. Passing null turns
     * forwarding off.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs first. The listener then gets the same new and old offsets
        // unchanged, with this view as the source.
        super.onScrollChanged(x, y, oldx, oldy);
        nowX = x;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * 接口 ScrollViewListener 定义了回调方法 onScrollChanged
     */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                             int oldx, int oldy);
    }
}
