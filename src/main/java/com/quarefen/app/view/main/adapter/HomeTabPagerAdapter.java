/*
 * Builds one fragment per home menu entry for a state-saving ViewPager, choosing the fragment
 * class from each entry's key, while the first page is fixed whatever its entry holds. Callers
 * replace the entries through setList, and the flag passed with them makes the next getCount call
 * trigger notifyDataSetChanged once, so the pager rebuilds its pages.
 */
package com.quarefen.app.view.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.view.home.fragment.ActivityFragment;
import com.quarefen.app.view.home.fragment.IndexNewsFragment;
import com.quarefen.app.view.home.fragment.IndustryNewsFragment;
import com.quarefen.app.view.main.AuthorAttentionFragment;

import java.util.List;

public class HomeTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<HomeMenuBean> list;
    private FragmentManager fm;
    /**
     * Set by setList and cleared by getCount after its one refresh notification.
     */
    private boolean updateData;
    /**
     * Holds the fragment most recently built; each getItem call overwrites it.
     */
    private Fragment fragment;

    public void setList(List<HomeMenuBean> list, boolean updateData) {
        this.list = list;
        this.updateData = updateData;
    }

    public List<HomeMenuBean> getList() {
        return this.list;
    }

    public HomeTabPagerAdapter(FragmentManager fm, List<HomeMenuBean> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 always gets the author-following fragment, whatever key the first entry has.
        if (position == 0){
            fragment = new AuthorAttentionFragment();
        }else {
            // Keys other than "industry" and "activity" fall through to the generic news fragment.
            if (list.get(position).getKey().equals("industry")){
                fragment = new IndustryNewsFragment();
            } else if (list.get(position).getKey().equals("activity")){
                fragment = new ActivityFragment();
            } else {
                fragment = new IndexNewsFragment();
                // The generic news fragment learns which menu it shows from these arguments: the
                // entry's key, catalogue id and display name.
                Bundle bundle = new Bundle();
                bundle.putString("menu_key", list.get(position).getKey());
                bundle.putInt("catalogue_id", list.get(position).getId());
                bundle.putString("title", list.get(position).getName());
                fragment.setArguments(bundle);
            }

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The flag is cleared before notifying, so a refresh that reads the count again does not
        // notify a second time.
        if (updateData) {
            updateData = false;
            notifyDataSetChanged();
        }
        return list != null ? list.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }


}
