/*
 * Supplies one ExchangePairListFragment page per quote entry and uses the entry's symbol as the
 * tab title. Each page receives the entry's exchange code and quote id as arguments. Because
 * getItemPosition always returns POSITION_NONE, each notifyDataSetChanged drops the existing pages
 * and rebuilds them from the current list.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quarefen.app.model.quotes.ExchangeQuoteListBean;
import com.quarefen.app.view.quotes.fragment.ExchangePairListFragment;

import java.util.List;

public class ExchangePairTabPagerAdapter extends FragmentStatePagerAdapter {
    private List<ExchangeQuoteListBean> list;
    private boolean updateData;
    private FragmentManager fm;


    /**
     * Passing updateData true defers the refresh: the next getCount call clears the flag and calls
     * notifyDataSetChanged once.
     */
    public void setList(List<ExchangeQuoteListBean> list, boolean updateData) {
        this.list = list;
        this.updateData = updateData;
    }

    public ExchangePairTabPagerAdapter(FragmentManager fm, List<ExchangeQuoteListBean> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        String code = list.get(position).getExchange_code();
        int quote_id = list.get(position).getQuote_id();
        // A new fragment is built on every call, so all per-page input travels in its arguments
        // bundle.
        Fragment fragment = new ExchangePairListFragment();
        Bundle data = new Bundle();
        data.putString("code", code);
        data.putInt("quote_id", quote_id);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getCount() {
        if (updateData) {
            updateData = false;
            notifyDataSetChanged();
        }
        // A null list yields zero pages.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getSymbol();
    }
}
