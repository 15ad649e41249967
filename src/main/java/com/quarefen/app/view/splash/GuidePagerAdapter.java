/*
 * Supplies a pager with guide pages: each position builds a new GuideFragment from the list entry
 * at that index, and the page count is the list size, or zero when the list is null.
 */
package com.quarefen.app.view.splash;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarefen.app.model.home.GuideBean;

import java.util.List;

/**
 * One GuideFragment per guide page, in the order of the list.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

    private List<GuideBean> list;

    public GuidePagerAdapter(FragmentManager fm, List<GuideBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment attached for the position
        // yet.
        return GuideFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
