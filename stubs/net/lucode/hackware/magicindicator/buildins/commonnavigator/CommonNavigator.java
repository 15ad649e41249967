// Stand-in for MagicIndicator's CommonNavigator: a row of titles and an indicator built from its adapter, following the page events it is given.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Titles sit in a LinearLayout (sharing the width by weight in adjust mode, otherwise in a
 * horizontal scroll view); the indicator view lies over them. Each title learns how far its page
 * is selected through onEnter/onLeave and when it is selected or deselected.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositions = new ArrayList<>();
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /** How far each title is selected (0..1), and its last selected/deselected report. */
    private float[] mEntered = new float[0];
    private Boolean[] mSelected = new Boolean[0];
    private float mLastPosition;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    /** The LinearLayout that holds the titles; exists once the navigator is set on its MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    private void init() {
        removeAllViews();
        mScrollView = null;
        mIndicator = null;
        FrameLayout inner = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (mAdjustMode) {
            addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            inner.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(inner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            inner.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(getContext(), i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(getContext());
            if (mIndicator instanceof View) {
                inner.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        mEntered = new float[count];
        Arrays.fill(mEntered, Float.NaN);
        mSelected = new Boolean[count];
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(count - 1, 0);
        }
        if (count > 0) {
            dispatchScroll(mCurrentIndex, 0);
            dispatchSelected(mCurrentIndex);
        }
    }

    /** Not given a height, the strip is as tall as its titles. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && mTitleContainer != null) {
            mTitleContainer.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(mTitleContainer.getMeasuredHeight(), heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            data.mContentLeft = data.mLeft;
            data.mContentTop = data.mTop;
            data.mContentRight = data.mRight;
            data.mContentBottom = data.mBottom;
            // This stub works out a title's content bounds from a TextView's own text width and
            // font height, and uses the whole view's bounds for any other title, whereas the
            // library asks titles that implement IMeasurablePagerTitleView for their content
            // bounds.
            if (v instanceof TextView) {
                // A text title's content is its text, centred in the view.
                TextView tv = (TextView) v;
                int textWidth = (int) tv.getPaint().measureText(tv.getText().toString());
                int textHeight = (int) (tv.getPaint().descent() - tv.getPaint().ascent());
                data.mContentLeft = data.mLeft + (v.getWidth() - textWidth) / 2;
                data.mContentRight = data.mContentLeft + textWidth;
                data.mContentTop = data.mTop + (v.getHeight() - textHeight) / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            }
            mPositions.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
            mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
        }
        if (changed) {
            scrollToTitle(mCurrentIndex);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        dispatchScroll(position, positionOffset);
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Not following a drag: jump straight to the page.
            dispatchScroll(position, 0);
            if (mIndicator != null) {
                mIndicator.onPageScrolled(position, 0, 0);
            }
        }
        dispatchSelected(position);
        scrollToTitle(position);
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private IPagerTitleView titleAt(int i) {
        return mTitleContainer != null && i < mTitleContainer.getChildCount()
                ? (IPagerTitleView) mTitleContainer.getChildAt(i) : null;
    }

    private void dispatchScroll(int position, float offset) {
        int count = mEntered.length;
        float now = position + offset;
        boolean leftToRight = now >= mLastPosition;
        mLastPosition = now;
        for (int i = 0; i < count; i++) {
            float entered = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            IPagerTitleView title = titleAt(i);
            float before = mEntered[i];
            if (title == null || entered == before) {
                continue;
            }
            // A title not yet reported (NaN) gets its first state either way.
            if (Float.isNaN(before) ? entered > 0 : entered > before) {
                title.onEnter(i, count, entered, leftToRight);
            } else {
                title.onLeave(i, count, 1 - entered, leftToRight);
            }
            mEntered[i] = entered;
        }
    }

    private void dispatchSelected(int position) {
        int count = mSelected.length;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            boolean selected = i == position;
            if (title == null || Boolean.valueOf(selected).equals(mSelected[i])) {
                continue;
            }
            if (selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
            mSelected[i] = selected;
        }
    }

    private void scrollToTitle(int index) {
        if (mScrollView != null && index >= 0 && index < mPositions.size()) {
            PositionData data = mPositions.get(index);
            mScrollView.smoothScrollTo((data.mLeft + data.mRight - mScrollView.getWidth()) / 2, 0);
        }
    }
}
