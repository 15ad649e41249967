/*
 * Pages three fragments with tab titles, both taken from lists the caller supplies. getItem and
 * getPageTitle index straight into those lists, so both setters must run before the pager asks for
 * pages.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ExchangeDetailsViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count is fixed at three whatever the list sizes are, so each list needs at least
     * three entries.
     */
    final int PAGE_COUNT = 3;
    private Fragment fragment;
    private Context context;
    private List<String> tabTitleList;
    private List<Fragment> fragmentList;


    public ExchangeDetailsViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setTabTitleList(List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
