/*
 * Pages a list of item groups through a ViewPager. Each page is a two-column grid RecyclerView
 * whose rows come from a FindIndexAdsAdapter filled with that page's group. setListData replaces
 * the groups and refreshes the pager. instantiateItem inflates the page view, adds it and returns
 * it as the page key, and destroyItem removes that same view.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.model.find.FindItemBean;

import java.util.ArrayList;
import java.util.List;

public class FindAdsAdapter extends PagerAdapter {

    private Context context;
    private List<List<FindItemBean>> lists;

    public void setListData(List<List<FindItemBean>> listData) {
        this.lists = listData;
        notifyDataSetChanged();
    }

    public FindAdsAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_viewpager_layout, container, false);
        RecyclerView mRecycler = v.findViewById(R.id.recycler_item);
        mRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        // When there are no groups, lists.get is skipped and the page keeps an empty grid with no
        // adapter set.
        if (lists != null && lists.size() > 0) {
            List<FindItemBean> articleAuthorBeans = lists.get(position);
            FindIndexAdsAdapter hotAuthorRecommendAdapter = new FindIndexAdsAdapter(context);
            mRecycler.setAdapter(hotAuthorRecommendAdapter);
            hotAuthorRecommendAdapter.update(articleAuthorBeans);
        }
        ((ViewPager) container).addView(v, 0);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
