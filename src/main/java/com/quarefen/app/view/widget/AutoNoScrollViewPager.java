/*
 * Wraps a ViewPager in a FrameLayout, with 15-pixel side margins and a bottom-centred horizontal
 * LinearLayout for indicator dots, and advances pages automatically. While the view is attached to
 * a window, play() posts a runnable that moves to the next page after a delay. The runnable does
 * not repost itself, so the cycle continues only because each settled scroll calls play() again.
 * Dragging cancels the pending advance, and the next idle state restarts it. The auto-play flag
 * and the delay are static, so setAutoPlay on one instance affects every instance.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarefen.app.R;

public class AutoNoScrollViewPager<T extends PagerAdapter> extends FrameLayout {

    private Context mContext;
    private int pageMargin = 0; //ViewPage 左右间距

    private static boolean autoPlay = true;
    /**
     * Delay in milliseconds before each advance: 5 * 1000 = 5000, so five seconds. Like autoPlay,
     * it is shared by all instances.
     */
    private static long time = 5 * 1000;
    private int oldPosition = 0;

    private ViewPager viewPager;
    private LinearLayout mLinearLayout;
    private PagerAdapter mAdapter;

    /**
     * Index of the selected page, kept in step by onPageSelected and advanced by the runnable.
     */
    private int currentIndex = 0;

    public AutoNoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNoScrollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AutoNoScrollViewPager(Context context) {
        this(context, null);
    }

    private void init() {
        mContext = getContext();
        viewPager = new ViewPager(mContext);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = 15;
        lp.rightMargin = 15;
        viewPager.setLayoutParams(lp);
        addView(viewPager);

        mLinearLayout = new LinearLayout(mContext);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        mLinearLayout.setGravity(Gravity.CENTER);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mLinearLayout,layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending advance so the runnable does not run after the view leaves the
        // window.
        cancel();
    }

    /**
     * Each call replaces the page-change listener, so repeated setAdapter calls do not stack
     * listeners.
     */
    private void initViewPager() {
        if (mAdapter == null) return;
        viewPager.setCurrentItem(currentIndex);
        //设置缓存的页面数量
        viewPager.setOffscreenPageLimit(1);
        //设置页与页中间的间距
        viewPager.setPageMargin(pageMargin);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                oldPosition = currentIndex - 1;
                Log.e("dev_b","position=="+position+",currentIndex="+currentIndex);

            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING. On idle the pager snaps
                // without animation to currentIndex and the next advance is scheduled. A drag
                // cancels it, so the page does not change under the user's finger.
                if (state == 0) {
                    viewPager.setCurrentItem(currentIndex,false);
                    play();
                } else if (state == 1) {
                    cancel();
                }

            }
        });
    }

    private Handler handler  = new Handler(){
        public void handleMessage(Message msg) {
            play();
        };
    };

    private Runnable runnable = new Runnable() {
        //播放下个页面
        @Override
        public void run() {
            currentIndex += 1;
            if (mAdapter == null){
                return;
            }
            // Wraps past the last page. With 4 pages, index 3 becomes 4, which exceeds 3, so it
            // resets to 0.
            if (currentIndex > mAdapter.getCount()-1) {
                currentIndex = 0;
            }
            viewPager.setCurrentItem(currentIndex);
        }
    };

    /**
     * 控制viewpager每隔一段时间翻页
     */
    public void play() {
        // When auto-play is off, nothing is posted and any pending advance is removed.
        if (autoPlay) {
            handler.postDelayed(runnable, time);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 取消handler，停止翻页
     */
    public void cancel() {
        handler.removeCallbacks(runnable);
    }

    private void setIndicatorDot() {
        // Adds count - 2 dots, so 5 pages give 3 dots and fewer than 3 pages add none. Each dot is
        // 20 by 20 pixels, with a 20-pixel left margin on all but the first.
        for (int i = 0; i < mAdapter.getCount()-2; i++) {
            // 指示器
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.bg_dot);
            view.setEnabled(false);
            // 设置大小
            LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(20, 20);
            // 不给最左边的指示器添加左边距
            if (i != 0) {
                layParams.leftMargin = 20;
            }
            layParams.bottomMargin = 20;
            view.setLayoutParams(layParams);
            mLinearLayout.addView(view);
        }
    }

    /**
     * currentIndex is not reset, so the new adapter opens at the previous index.
     */
    public void setAdapter(T adapter) {
        mAdapter = adapter;
        viewPager.setAdapter(adapter);
        initViewPager();
    }


    /**
     * 设置是否自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        // Writes the static flag, which changes every instance. Turning it on schedules nothing by
        // itself; the next play() call does.
        AutoNoScrollViewPager.autoPlay = autoPlay;
        if (!autoPlay) {
            handler.removeCallbacks(runnable);
        }
    }
}
