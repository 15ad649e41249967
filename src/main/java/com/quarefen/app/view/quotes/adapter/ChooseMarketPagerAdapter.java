/*
 * Supplies one ChooseMarketFragment page for each CurrencyBean in a list set after construction.
 * Each page gets its bean's currency type and numeric type as arguments, and the bean's currency
 * name is the tab title. The state pager base creates or restores each page, which is then
 * explicitly shown through the FragmentManager kept from the constructor.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.view.quotes.fragment.ChooseMarketFragment;

import java.util.List;

public class ChooseMarketPagerAdapter extends FragmentStatePagerAdapter {

    List<CurrencyBean> list;
    private Fragment fragment;
    private FragmentManager fm;

    public List<CurrencyBean> getList() {
        return list;
    }

    /**
     * Only the reference is stored, and no change notification is sent here; with no list,
     * getCount reports zero pages.
     */
    public void setList(List<CurrencyBean> list) {
        this.list = list;
    }

    public ChooseMarketPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        fragment = new ChooseMarketFragment();
        Bundle args = new Bundle();
        // Position indexes the list directly, so position 2 reads the third bean's currency type
        // and type.
        args.putString("currency_type", list.get(position).getCurrency_type());
        args.putInt("type", list.get(position).getType());
        fragment.setArguments(args);
        return fragment;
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
        return list.get(position).getCurrency_name();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base returns an existing, restored or newly added fragment. Showing it with
        // commitAllowingStateLoss does not throw if the host's state was already saved.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // 显示Fragment
        this.fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
}
