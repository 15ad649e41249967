/*
 * Creates one search-result fragment per tab title for a state-saving ViewPager, turning each
 * title into a numeric search type and passing it, together with a shared time value, as fragment
 * arguments. Callers set the title list and the time; the flag given to setList makes the next
 * getCount call notify the pager once so the tabs rebuild. Since time is read when getItem runs,
 * setTime must be called before the pager creates the fragments that should carry it.
 */
package com.quarefen.app.view.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quarefen.app.view.home.fragment.SearchTypeFragment;

import java.util.List;

public class SearchTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list;
    private FragmentManager fm;
    private boolean updateData;
    /**
     * Reassigned on every getItem call.
     */
    private Fragment searchTypeFragment;
    /**
     * Copied into each new fragment's arguments under "time"; fragments already created keep the
     * value they were given.
     */
    private long time;
    /**
     * Values written under "search_type_id"; getItem picks one by the tab's title, not by its
     * position, so the tab at position 1 may still get 2 or any other id.
     */
    public static final int TYPE_ZHONGHE = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_TOPIC = 2;
    public static final int TYPE_FLASH = 3;
    public static final int TYPE_ZHUANTI = 4;
    public static final int TYPE_AUTHOR = 5;
    public static final int TYPE_ACTIVITY= 6;
    public static final int TYPE_COIN = 7;
    public static final int TYPE_EXCHANGE = 8;
    public static final int TYPE_LIVEBR0ADCAST = 9;
    public void setList(List<String> list, boolean updateData) {
        this.list = list;
        this.updateData = updateData;
    }


    public void setTime(long time) {
        this.time = time;
    }

    public SearchTabPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {

        // A fresh fragment and Bundle are made per call, so each page gets its own arguments.
        searchTypeFragment = new SearchTypeFragment();
        Bundle bundle = new Bundle();
        // The title selects the type by string equality; for example a tab titled "快讯" gets
        // search_type_id 3 (TYPE_FLASH) and the current time value.
        switch (list.get(position)) {
            case "综合":
                bundle.putInt("search_type_id", TYPE_ZHONGHE);
                bundle.putLong("time",time);
                break;
            case "文章":
                bundle.putInt("search_type_id", TYPE_TOPIC);
                bundle.putLong("time",time);
                break;
            case "快讯":
                bundle.putInt("search_type_id", TYPE_FLASH);
                bundle.putLong("time",time);
                break;
            case "资讯":
                bundle.putInt("search_type_id", TYPE_INFO);
                bundle.putLong("time",time);
                break;
            case "活动":
                bundle.putInt("search_type_id", TYPE_ACTIVITY);
                bundle.putLong("time",time);
                break;

            case "直播":
                bundle.putInt("search_type_id", TYPE_LIVEBR0ADCAST);
                bundle.putLong("time",time);
                break;
            case "专栏作者":
                bundle.putInt("search_type_id", TYPE_AUTHOR);
                bundle.putLong("time",time);
                break;
            case "专题":
                bundle.putInt("search_type_id", TYPE_ZHUANTI);
                bundle.putLong("time",time);
                break;

            case "交易所":
                bundle.putInt("search_type_id", TYPE_EXCHANGE);
                bundle.putLong("time",time);
                break;
            case "币种":
                bundle.putInt("search_type_id", TYPE_COIN);
                bundle.putLong("time",time);
                break;
            // An unmatched title leaves the Bundle empty, so that fragment receives neither a
            // search type nor the time.
            default:
                break;
        }
        searchTypeFragment.setArguments(bundle);
        return searchTypeFragment;
    }

    @Override
    public int getCount() {
        // The flag is cleared before notifying, so a refresh that reads the count again notifies
        // only once.
        if (updateData) {
            updateData = false;
            notifyDataSetChanged();
        }
        return list != null ? list.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label is the same string that chose the search type.
        return list.get(position);
    }


}
