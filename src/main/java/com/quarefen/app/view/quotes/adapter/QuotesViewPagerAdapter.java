/*
 * Shows a fixed list of prebuilt page views in a ViewPager. Each page is added to the container
 * when the pager requests it and removed when the pager discards it. The page view itself is
 * returned as the page's key object, so a plain identity check matches a view to its key.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class QuotesViewPagerAdapter extends PagerAdapter {
    List<View> mViewList;
    Context mContext;

    public QuotesViewPagerAdapter(Context context, List<View> viewList) {
        this.mContext = context;
        this.mViewList = viewList;
    }


    @Override
    public int getCount() {
        // A null list and an empty list both report zero pages.
        if (mViewList !=null && mViewList.size() > 0) {
            return mViewList.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

}
