// Stand-in for com.ms.banner's Banner: pages through the views its holder builds, optionally looping and auto-playing, with a dot indicator, and reports taps.
package com.ms.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner style 0 shows no indicator; any other style shows one dot per page (the two indicator
 * drawables). With loop on, the pager holds many copies of the pages and starts in the middle.
 */
public class Banner extends FrameLayout {
    private static final int LOOP_COPIES = 1000;

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private List mDatas = new ArrayList();
    private BannerViewHolder mHolder;
    private boolean mAutoPlay;
    private boolean mLoop = true;
    private int mDelayTime = 2000;
    private int mBannerStyle = 1;
    private int mSelectedRes;
    private int mUnselectedRes;
    private OnBannerClickListener mClickListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private boolean mStarted;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && realCount() > 1) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1 < mPager.getAdapter().getCount()
                        ? mPager.getCurrentItem() + 1 : 0);
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageListener != null && realCount() > 0) {
                    mPageListener.onPageScrolled(position % realCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (realCount() == 0) {
                    return;
                }
                showDot(position % realCount());
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position % realCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setPages(List datas, BannerViewHolder holder) {
        mDatas = datas;
        mHolder = holder;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setLoop(boolean loop) {
        mLoop = loop;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorRes(int selectedRes, int unselectedRes) {
        mSelectedRes = selectedRes;
        mUnselectedRes = unselectedRes;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Gets page events with the index into the pages, not the pager's. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    /** Builds the pages from the list and holder given, and starts auto-play if set. */
    public Banner start() {
        removeCallbacks(mPlay);
        final int count = realCount();
        final boolean loop = mLoop && count > 1;
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return loop ? count * LOOP_COPIES : count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final int real = position % count;
                View view = mHolder.createView(getContext(), real, mDatas.get(real));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onBannerClick(mDatas, real);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mIndicator.removeAllViews();
        // The library's number and title indicator styles also get plain dots here, because any
        // non-zero style is treated the same way.
        if (mBannerStyle != 0 && count > 1) {
            int gap = (int) (3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(gap, 0, gap, 0);
                mIndicator.addView(dot, lp);
            }
        }
        mPager.setCurrentItem(loop ? count * (LOOP_COPIES / 2) : 0, false);
        showDot(0);
        mStarted = true;
        if (mAutoPlay) {
            postDelayed(mPlay, mDelayTime);
        }
        return this;
    }

    private void showDot(int index) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(i == index ? mSelectedRes : mUnselectedRes);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted && mAutoPlay) {
            removeCallbacks(mPlay);
            postDelayed(mPlay, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }
}
