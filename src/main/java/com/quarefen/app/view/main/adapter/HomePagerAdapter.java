/*
 * Supplies a ViewPager with fragments and tab titles, both held in lists that callers pass in
 * after construction. The page count follows the fragment list alone, so the title list set
 * through setTabTitleList must cover at least as many positions before titles are requested.
 */
package com.quarefen.app.view.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragmentList;
    private List<String> tabTitleList;

    public void setTabTitleList(List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public HomePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages, so the pager can be attached before
        // setFragmentList is called; getItem is reached only for positions below this count.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same index as fragments, so position 2 shows the third title over the
        // third fragment.
        return tabTitleList.get(position);
    }
}
