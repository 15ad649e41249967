/*
 * Supplies the pages of a ViewPager, with one page per title in list. Each page is a new
 * SubScribeCenterAuthorFragment. instantiateItem shows each fragment, and destroyItem only hides
 * it instead of passing the call to the superclass.
 */
package com.quarefen.app.view.me.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.view.me.fragment.SubScribeCenterAuthorFragment;

import java.util.List;

public class SubscribeCenterPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private Fragment fragment;
    private FragmentManager fm;

    public SubscribeCenterPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Positions 0 and 1 each build the same fragment type. Any other position returns
            // whatever fragment the previous call stored in the field.
            fragment = new SubScribeCenterAuthorFragment();
        } else if (position == 1) {
            fragment = new SubScribeCenterAuthorFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the transaction go through even after the host has saved
        // its state.
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // super.destroyItem is never called, so a page scrolled out of range is hidden and not
        // removed.
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
