// Stand-in for KChartLib's ScrollAndScaleView: a plain layout that keeps the tap listener it is given (no gestures).
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class ScrollAndScaleView extends RelativeLayout {

    public interface OnSingleTapUpListener {
        void onSingleTapUp(boolean isSingleTapUp);
    }

    private OnSingleTapUpListener mOnSingleTapUpListener;

    public ScrollAndScaleView(Context context) {
        super(context);
    }

    public ScrollAndScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTapUpListener(OnSingleTapUpListener listener) {
        mOnSingleTapUpListener = listener;
    }

    public OnSingleTapUpListener getOnSingleTapUpListener() {
        return mOnSingleTapUpListener;
    }
}
