/*
 * Supplies the tab pages of a ViewPager from a list of column descriptions, one fragment per
 * column. getItem maps each column's template string to a numeric tag and then the tag to a
 * fragment class; templates it does not recognize get a generic coin-list fragment carrying the
 * column's key and name. setList swaps the list and can request one refresh, which getCount
 * carries out on its next call.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quarefen.app.model.quotes.ChanceColumnBean;
import com.quarefen.app.view.quotes.fragment.CapitalFollowFragment;
import com.quarefen.app.view.quotes.fragment.ChanceOtherCoinFragment;
import com.quarefen.app.view.quotes.fragment.ChipFragment;
import com.quarefen.app.view.quotes.fragment.CoinTacticFragment;
import com.quarefen.app.view.quotes.fragment.HotSearchFragment;
import com.quarefen.app.view.quotes.fragment.MarketStareFragment;
import com.quarefen.app.view.quotes.fragment.PlateListFragment;
import com.quarefen.app.view.quotes.fragment.WeekGitCodeFragment;

import java.util.List;

public class ChanceTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<ChanceColumnBean> list;
    /**
     * Set by setList and cleared by getCount once it has triggered one notifyDataSetChanged.
     */
    private boolean updateData;

    /**
     * Does not notify the pager itself; passing updateData true defers the refresh to the next
     * getCount call.
     */
    public void setList(List<ChanceColumnBean> list, boolean updateData) {
        this.list = list;
        this.updateData = updateData;
    }

    private FragmentManager fm;

    private Fragment fragment;

    public ChanceTabPagerAdapter(FragmentManager fm, List<ChanceColumnBean> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        int tag = 1;
        // A switch on a String throws NullPointerException if the template is null.
        switch (list.get(position).getTemplate()) {
            case "plate":
                tag = 5;
                break;
            case "hot_search":
                tag = 0;
                break;
            case "github_commit":
                tag = 6;
                break;
            case "market_stare":
                tag = 1;
                break;
            case "market_tactic":
                tag = 2;
                break;
            case "capital_flow":
                tag = 3;
                break;
            case "chip":
                tag = 4;
                break;
            default:
                tag = -1;
                break;
        }
        // Tag -1 from any template not listed above falls into the default branch and yields
        // ChanceOtherCoinFragment.
        switch (tag) {
            case 0:
                fragment = new HotSearchFragment();
                break;
            case 1:
                fragment = new MarketStareFragment();
                break;
            case 2:
                fragment = new CoinTacticFragment();
                break;
            case 3:
                fragment = new CapitalFollowFragment();
                break;
            case 4:
                fragment = new ChipFragment();
                break;
            case 5:
                fragment = new PlateListFragment();
                break;
            case 6:
                fragment = new WeekGitCodeFragment();
                break;
            default:
                // Only this generic fragment receives arguments: the column key as "menu_key" and
                // its name as "menu_name".
                fragment = new ChanceOtherCoinFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menu_key", list.get(position).getKey());
                bundle.putString("menu_name", list.get(position).getName());
                fragment.setArguments(bundle);
                break;
        }

        // A new fragment is built on every call; FragmentStatePagerAdapter calls getItem only when
        // it holds no live fragment for that position.
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    public int getCount() {
        //数据更新后刷新一次页面
        if (updateData) {
            // The flag is cleared before notifyDataSetChanged because the pager's refresh calls
            // getCount again; clearing it afterwards would start the refresh over and over.
            updateData = false;
            notifyDataSetChanged();
        }

        // A null list gives zero pages.
        return list == null ? 0 : list.size();
    }
}
