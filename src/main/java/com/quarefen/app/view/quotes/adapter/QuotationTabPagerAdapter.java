/*
 * Feeds a ViewPager with fragments and tab titles from two lists the caller sets. The page count
 * comes from the title list alone, while getItem reads the fragment list at the same position, so
 * the fragment list must hold at least as many entries as there are titles.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class QuotationTabPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> list;
    private FragmentManager fm;

    public QuotationTabPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    /**
     * Neither setter notifies the pager, so lists set after the pager has read its count need a
     * notifyDataSetChanged call.
     */
    public void setTabTitleList(List<String> list) {
        this.list=list;
    }

    private boolean updateData;

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    private Fragment fragment;

    @Override
    public Fragment getItem(int position) {

        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        if (updateData) {
            updateData = false;
            notifyDataSetChanged();
        }
        // A null title list means zero pages, so getItem and getPageTitle are not asked for any
        // position.
        int size=0;
        if (list!=null){
            size=list.size();
        }
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
