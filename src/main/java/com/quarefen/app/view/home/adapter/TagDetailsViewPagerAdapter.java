/*
 * Supplies fragment pages and their tab titles to a ViewPager. setTabTitleList and setFragmentList
 * must both be called before the pager asks for pages. The two lists should have equal length and
 * the same order, because the page count comes from the titles while each page comes from the
 * fragment list at the same index.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TagDetailsViewPagerAdapter extends FragmentPagerAdapter {
    private Fragment fragment;
    private Context context;
    private List<String> tabTitleList;
    private List<Fragment> fragmentList;

    public void setTabTitleList(List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }
    public TagDetailsViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {


        return fragmentList.get(position);

    }

    @Override
    public int getCount() {
        // With no title list set, the pager has zero pages, so getItem and getPageTitle are not
        // asked for anything.
        return tabTitleList == null ? 0 : tabTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }
}
