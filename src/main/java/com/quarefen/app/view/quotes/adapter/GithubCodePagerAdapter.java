/*
 * Pages code-activity fragments for three periods, titled from the supplied list. getItem builds a
 * new fragment each time and puts its period in the arguments. instantiateItem then runs an extra
 * transaction that shows whatever fragment the base adapter returns. The page count follows the
 * title list.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.quarefen.app.view.quotes.fragment.WeekGitCodeFragment;

import java.util.List;

public class GithubCodePagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private Fragment fragment;
    private List<String> list;

    public GithubCodePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 asks for 7, position 1 for 30, and every other position for 90, so a fourth
        // title would repeat the 90 page.
        if (position == 0) {
            fragment = new WeekGitCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("peroid_key", 7);
            fragment.setArguments(bundle);
        } else if (position == 1) {
            fragment = new WeekGitCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("peroid_key", 30);
            fragment.setArguments(bundle);
        } else {
            fragment = new WeekGitCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("peroid_key", 90);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null title list gives no pages.
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base adapter restores a saved fragment or calls getItem. The extra transaction then
        // shows it, and it is committed even if the state is already saved.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragment);
        ft.commitAllowingStateLoss();
        return fragment;
    }
}
