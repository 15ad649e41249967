/*
 * Pages a ViewPager through groups of HomeModuleBean items. Each page shows one group in a
 * three-column grid RecyclerView backed by a fresh IndexAdsAdapter. setListData swaps in the
 * groups and refreshes the pager. Once data is set, getCount reports Integer.MAX_VALUE so the user
 * can keep swiping, and instantiateItem maps any page position back onto a group with modulo. Ad
 * clicks go to the OnADClickListener given at construction.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnADClickListener;
import com.quarefen.app.model.home.HomeModuleBean;

import java.util.List;

public class AdsAdapter extends PagerAdapter {

    private OnADClickListener onADClickListener;
    private List<List<HomeModuleBean>> list;//广告数据
    private Context context;
    private static final int IS_AD = 1;
    private static final int IS_NOAD = 0;


    public AdsAdapter(Context mContext, OnADClickListener onADClickListener) {
        this.context = mContext;
        this.onADClickListener = onADClickListener;
    }

    /**
     * 数据更新
     *
     * @param data 广告数据
     */
    public void setListData(List<List<HomeModuleBean>> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * 数据大小
     *
     * @return 数据大小
     */
    @Override
    public int getCount() {
        // Any non-null list, even an empty one, yields Integer.MAX_VALUE pages. For an empty list,
        // instantiateItem then shows an empty grid.
        return list == null ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_layout, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_item);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        if (list != null && list.size() > 0) {
            // Example: with 3 groups, page 7 shows group 7 % 3 = 1, and page 9 shows group 0
            // again.
            List<HomeModuleBean> beans = list.get(position % list.size());
            IndexAdsAdapter adsAdapter = new IndexAdsAdapter(context, onADClickListener);
            recyclerView.setAdapter(adsAdapter);
            adsAdapter.update(beans);
        }
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
