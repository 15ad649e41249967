/*
 * Serves pager pages from a fragment list set after construction, with titles from a fixed
 * four-entry array. The reported count is the constant PAGE_COUNT, so the pager only requests
 * positions below it. The constructor's Context is not stored.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CoinLibViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fixed at 1 regardless of how many fragments or titles exist.
     */
    final int PAGE_COUNT = 1;

    private String[] tabTitles = new String[]{"交易", "价格趋势", "新闻", "基本信息"};

    private List<Fragment> fragmentList;
    private Fragment fragment;

    public CoinLibViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * The notify makes an attached pager query the pages again with the new list.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment list must be set before the pager first asks for a page.
        fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
