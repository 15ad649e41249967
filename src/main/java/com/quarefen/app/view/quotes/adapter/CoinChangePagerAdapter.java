/*
 * Builds CoinChangeListFragment pages keyed by period: position 0 gets "1H", position 1 gets "1D",
 * and every later position gets "1W". Each page also carries the order string given at
 * construction. The size of the string list decides how many pages exist, and its entries are the
 * tab titles. Pages are shown on instantiate and hidden on destroy through the constructor's
 * FragmentManager.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.view.quotes.fragment.CoinChangeListFragment;

import java.util.List;

public class CoinChangePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Supplies both the page count and the titles, but not the period keys.
     */
    private List<String> list;
    private Fragment fragment;
    private String order;
    private FragmentManager fm;

    public CoinChangePagerAdapter(FragmentManager fm, List<String> list, String order) {
        super(fm);
        this.list = list;
        this.order = order;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // For example, titles of ["1h", "24h", "7d"] give keys 1H, 1D and 1W; a fourth title would
        // also get 1W.
        if (position == 0) {
            fragment = new CoinChangeListFragment();
            Bundle args = new Bundle();
            args.putString("coin_change_key", "1H");
            args.putString("coin_change_key_order", order);
            fragment.setArguments(args);
            return fragment;

        } else if (position == 1) {
            fragment = new CoinChangeListFragment();
            Bundle args = new Bundle();
            args.putString("coin_change_key", "1D");
            args.putString("coin_change_key_order", order);
            fragment.setArguments(args);
            return fragment;

        } else {
            fragment = new CoinChangeListFragment();
            Bundle args = new Bundle();
            args.putString("coin_change_key", "1W");
            args.putString("coin_change_key_order", order);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base returns the fragment it added or restored, and show makes sure one hidden by
        // destroyItem is visible again.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // 显示Fragment
        this.fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base destroyItem is not called, so the fragment stays attached and keeps its view;
        // it is only hidden.
        Fragment fragment = (Fragment) object;
        // 隐藏掉Fragment
        this.fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
