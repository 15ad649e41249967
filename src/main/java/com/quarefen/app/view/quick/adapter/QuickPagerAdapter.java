/*
 * Serves ViewPager pages from a replaceable list of fragments. setList removes the old fragments
 * from the FragmentManager and waits for that to finish before swapping in the new list and
 * notifying. Because getItemPosition returns POSITION_NONE, every notify rebuilds all pages from
 * the current list.
 */
package com.quarefen.app.view.quick.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class QuickPagerAdapter extends FragmentStatePagerAdapter{
    private List<Fragment> list;  //viewpage 显示的fragment 数组
    private FragmentManager fm;
    private boolean updateData;
    /**
     * The removal is executed immediately, so the old fragments are already gone when the rebuild
     * triggered by notifyDataSetChanged adds the new ones.
     */
    public void setList(List<Fragment> list) {
        if(this.list != null)
        {
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment fragment : this.list)
            {
                ft.remove(fragment);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.list = list;
        notifyDataSetChanged();
    }
    public QuickPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }
    @Override
    public int getCount() {
        int size = 0;
        if(updateData)
        {
            updateData = false;
            notifyDataSetChanged();
        }
        // A null list reports zero pages.
        if(list != null)
            size = list.size();
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is simply the fragment's toString().
        return list.get(position).toString();
    }
    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
