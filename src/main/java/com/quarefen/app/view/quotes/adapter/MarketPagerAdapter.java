/*
 * Serves fragments with tab titles to a ViewPager. The page count comes only from the title list,
 * while getItem indexes the fragment list. Both setters must therefore be called before paging,
 * with at least as many fragments as titles.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MarketPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private Context context;
    private List<String> tabTitleList;
    private Fragment fragment;

    public void setTabTitleList(List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public MarketPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // With no title list set there are zero pages, so neither getItem nor getPageTitle is
        // reached.
        return tabTitleList == null ? 0 : tabTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }
}
