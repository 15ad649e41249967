package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the coin, plate and K-line detail screens: the fragments and their tab titles as the
 * screen sets them; the count follows the titles.
 */
public class CoinDetailsViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<String> tabTitleList;
    private List<Fragment> fragmentList;

    public CoinDetailsViewPagerAdapter(FragmentManager fm, Context context) {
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
    public int getCount() {
        return tabTitleList == null ? 0 : tabTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList.get(position);
    }
}
