/*
 * Builds the pages of a ViewPager from MyFollowFragment instances, telling each one which list to
 * show through the "my_follow_type_key" argument (1001 for the first page, 1002 for the second).
 * The page count and the titles come from the string list given to the constructor. Pages are
 * shown when instantiated and only hidden when destroyed, through the same FragmentManager handed
 * to the superclass.
 */
package com.quarefen.app.view.me.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.view.me.fragment.MyFollowFragment;

import java.util.List;

/**
 *
 * Describe: 我的关注的ViewpagerAdapter
 *
 */
public class MyFollowPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list;
    private Fragment fragment;
    private FragmentManager fm;
    public MyFollowPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 create a fragment; any other position returns whatever fragment
        // the field last held, or null before the first call.
        if (position == 0) {
            fragment = new MyFollowFragment();
            final Bundle bundle = new Bundle();
            bundle.putInt("my_follow_type_key", 1001);
            fragment.setArguments(bundle);
        } else if (position == 1) {
            fragment = new MyFollowFragment();
            final Bundle bundle = new Bundle();
            bundle.putInt("my_follow_type_key", 1002);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return list == null ? 0 :list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The superclass may return a fragment that destroyItem hid earlier, so it is shown again
        // here; commitAllowingStateLoss lets the transaction run even after the host's state has
        // been saved.
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // super.destroyItem is not called, so the fragment stays in the manager, hidden until
        // instantiateItem shows it again.
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

}
