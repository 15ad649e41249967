/*
 * Supplies a ViewPager with QuickShareStyleFragment pages built from a layout array. Each fragment
 * gets the same QuickListBean plus its own layout resource id through its arguments. The page
 * count comes from the array length, and titles are the page index as text. Every page the pager
 * attaches is explicitly shown through the fragment manager kept from construction.
 */
package com.quarefen.app.view.quick.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.view.quick.fragment.QuickShareStyleFragment;

public class QuickSharePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Layout resource ids, one per page; entry i is handed to page i under the key "resource".
     */
    private int[] mLayouts;
    private Fragment fragment;
    private QuickListBean quickListBean;
    private FragmentManager fm;

    /**
     * fm is kept because instantiateItem runs its own show transaction on it.
     */
    public QuickSharePagerAdapter(FragmentManager fm, int[] mLayouts,QuickListBean quickListBean) {
        super(fm);
        this.mLayouts = mLayouts;
        this.fm = fm;
        this.quickListBean = quickListBean;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 each build a fresh fragment whose arguments hold the shared bean under
        // "quickBean" and mLayouts[position] under "resource"; for example, position 2 gets
        // mLayouts[2].
        Bundle bundle;
        if (position == 0) {
            fragment = new QuickShareStyleFragment();
            bundle = new Bundle();
            bundle.putSerializable("quickBean",quickListBean);
            bundle.putInt("resource",mLayouts[0]);
            fragment.setArguments(bundle);
        }else if (position == 1) {
            fragment = new QuickShareStyleFragment();
            bundle = new Bundle();
            bundle.putSerializable("quickBean",quickListBean);
            bundle.putInt("resource",mLayouts[1]);
            fragment.setArguments(bundle);
        }else if (position == 2) {
            fragment = new QuickShareStyleFragment();
            bundle = new Bundle();
            bundle.putSerializable("quickBean",quickListBean);
            bundle.putInt("resource",mLayouts[2]);
            fragment.setArguments(bundle);
        }else if (position == 3) {
            fragment = new QuickShareStyleFragment();
            bundle = new Bundle();
            bundle.putSerializable("quickBean",quickListBean);
            bundle.putInt("resource",mLayouts[3]);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mLayouts == null ? 0 :mLayouts.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the index turned into a string, so position 2 gives "2".
        return position+"";
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns either a fragment restored from saved state or one newly made by getItem;
        // the show transaction makes it visible even if it was hidden, and commitAllowingStateLoss
        // lets the commit go through without throwing after the host has saved its state.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

}
