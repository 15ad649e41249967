/*
 * Supplies ViewPager pages, with one title per string in list. Positions 0 and 1 each get a new
 * DataCoinChangeFragment whose arguments carry a tag (0 or 1) and the shared CoinChangeBean. The
 * page count follows the title list. instantiateItem lets the base class supply the fragment and
 * then commits a transaction that shows it.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.model.quotes.CoinChangeBean;
import com.quarefen.app.view.quotes.fragment.DataCoinChangeFragment;

import java.util.List;

public class DataCoinChangePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list;
    /**
     * Holds the last fragment created by getItem and is reused across calls.
     */
    private Fragment fragment;
    private FragmentManager fm;
    private CoinChangeBean coinChangeBeans;


    public DataCoinChangePagerAdapter(FragmentManager fm, List<String> list, CoinChangeBean coinChangeBeans) {
        super(fm);
        this.list = list;
        this.coinChangeBeans = coinChangeBeans;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // For a position above 1, no new fragment is made, and the result is whichever fragment
        // was created last, or null if none was.
        if (position == 0) {
            fragment = new DataCoinChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data_coin_change_key_tag",0);
            // Both pages get the same CoinChangeBean; only the tag differs between them.
            bundle.putSerializable("data_coin_change_key",coinChangeBeans);
            fragment.setArguments(bundle);
        }else if(position == 1) {
            fragment = new DataCoinChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data_coin_change_key_tag",1);
            bundle.putSerializable("data_coin_change_key",coinChangeBeans);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads list directly, so a null list makes this throw even though getCount treats null as
        // zero pages.
        return list.get(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show transaction go through even after the host's state
        // has been saved, in which case it is not kept across a restore.
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
}
