/*
 * Supplies ViewPager pages, one VolumeAmountFragment per title in the list. Each fragment receives
 * its page index as "volume_amount_key". Fragments are shown and hidden through the same
 * FragmentManager instead of being removed.
 */
package com.quarefen.app.view.quotes.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.view.quotes.fragment.VolumeAmountFragment;

import java.util.List;

public class VolumeAmountPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private Fragment fragment;
    private FragmentManager fm;
    public VolumeAmountPagerAdapter(FragmentManager fm,List<String> list) {
        super(fm);
        this.list=list;
        this.fm=fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets key 0 and position 1 gets key 1; the newest fragment is also kept in the
        // field.
        if (position==0){
            fragment=new VolumeAmountFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("volume_amount_key",0);
            fragment.setArguments(bundle);
        }else if (position==1){
            fragment=new VolumeAmountFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("volume_amount_key",1);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show go through after state has been saved instead of
        // throwing.
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Skips the superclass call, so the fragment stays in the manager and is only hidden.
        Fragment fragment = (Fragment) object;
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
