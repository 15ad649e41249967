/*
 * Vertical ticker that cycles notice titles through two stacked text views. On each tick one view
 * slides up out of place while the other slides in from below, and the roles swap on the next
 * tick. setList must run before startScroll, which shows the first title and schedules the first
 * tick; the runnable then reposts itself every five seconds.
 */
package com.quarefen.app.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ExchangeNoticeListBean;

import java.util.List;

public class ScrollTextView extends LinearLayout {

    private TextView mBannerTV1;
    private TextView mBannerTV2;

    private int offsetY = 100;  //位移距离

    private int startY1;
    private int endY1;
    private int startY2;
    private int endY2;

    private List<ExchangeNoticeListBean> list;

    /**
     * Flips on every tick: true sends view 1 out and brings view 2 in, and false does the reverse.
     */
    private boolean isShow =false;

    private int position = 0;

    private Handler handler;
    private Runnable runnable;

    private boolean hasPostRunnable = false;


    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.view_scroll_text_layout,this);
        mBannerTV1 = (TextView) v.findViewById(R.id.tv_banner1);
        mBannerTV2 = (TextView) v.findViewById(R.id.tv_banner2);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;

                // After setList pads [A,B,C] to [A,B,C,A], ticks show B, C and then the copied A.
                // Position 3 then resets to 0 and the next tick shows B, so the wrap looks
                // continuous.
                if (position >= list.size() - 1) {
                    position = 0;
                }

                if (isShow) {
                    // The outgoing view takes the current title and the incoming view the next
                    // one, which leaves position on the index now in view.
                    mBannerTV1.setText(list.get(position++).getTitle());
                    mBannerTV2.setText(list.get(position).getTitle());
                }else{
                    mBannerTV2.setText(list.get(position++).getTitle());
                    mBannerTV1.setText(list.get(position).getTitle());
                }

                // When isShow is true, view 1 moves from 0 to -offsetY and view 2 from offsetY to
                // 0; when false, the two ranges trade places.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY :  0;
                ObjectAnimator animatorTV1 = ObjectAnimator.ofFloat(mBannerTV1,"translationY",startY1,endY1);

                animatorTV1.setDuration(500).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator animatorTV2 = ObjectAnimator.ofFloat(mBannerTV2,"translationY",startY2,endY2);

                animatorTV2.setDuration(500).start();

                // The self-repost keeps the cycle going until startScroll or stopScroll removes
                // the runnable.
                handler.postDelayed(runnable,5000);
            }
        };
    }
    public List<ExchangeNoticeListBean> getList() {
        return list;
    }

    /**
     * Appends the first item to the caller's own list when it holds more than one, so the loop can
     * end on a copy of the opening title.
     */
    public void setList(List<ExchangeNoticeListBean> list) {
        this.list = list;
        if (list.size() > 1){
            list.add(list.get(0));
        }
    }


    public void startScroll() {
        mBannerTV1.setText(list.get(0).getTitle());
        if (list.size() > 1) {
            // The flag stops repeated calls from queuing a second runnable, which would double the
            // tick rate.
            if (!hasPostRunnable) {
                hasPostRunnable = true;
                handler.postDelayed(runnable, 3000);
            }
        }else{
            handler.removeCallbacks(runnable);
            hasPostRunnable = false;
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }

    /**
     * Index in the padded list of the title that last slid into view; it is 0 before the first
     * tick.
     */
    public int getPos() {
        return position;
    }
}
