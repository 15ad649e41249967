/*
 * Supplies the pages of a tabbed quick screen, one page per title in the list. Page 0 is a
 * MainQuickFragment given the title height, and the calendar pages are HomeCalendarFragments given
 * a type name and a start and end time. Pages are shown when they are created and hidden, not
 * removed, when they are destroyed, so fragments stay in the FragmentManager while off screen. The
 * last fragment built is kept in a field.
 */
package com.quarefen.app.view.quick.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.view.quick.fragment.HomeCalendarFragment;
import com.quarefen.app.view.quick.fragment.MainQuickFragment;
import com.quarefen.app.view.quick.fragment.NewQuickFragment;

import java.util.List;

public class HomeQuickPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list;
    private FragmentManager fm;
    private Fragment fragment;
    private String calendarTypeName;
    private long calendarStart, calendarEnd;
    private int titleHeight;

    public HomeQuickPagerAdapter(FragmentManager fm, List<String> list, String calendarTypeName,
                                 long calendarStart, long calendarEnd, int titleHeight) {
        super(fm);
        this.list = list;
        this.fm = fm;
        this.calendarTypeName = calendarTypeName;
        this.calendarStart = calendarStart;
        this.calendarEnd = calendarEnd;
        this.titleHeight = titleHeight;
    }



    @Override
    public Fragment getItem(int position) {

        // Position 1 depends on its title: "日历" builds a calendar page, and any other title leaves
        // the field unchanged, so the fragment built last is returned.
        if (position == 0) {
            this.fragment = new MainQuickFragment();
            Bundle mBundle = new Bundle();
            mBundle.putInt("titleHeight",titleHeight);
            fragment.setArguments(mBundle);
        }else if (position == 1) {
            if (list.get(1).equals("分析")) {
            } else if (list.get(1).equals("日历")) {
                this.fragment = new HomeCalendarFragment();
                Bundle mBundle = new Bundle();
                mBundle.putString("calendarTypeName",calendarTypeName);
                mBundle.putLong("calendarStart", calendarStart);
                mBundle.putLong("calendarEnd", calendarEnd);
                fragment.setArguments(mBundle);
            }
        }else if (position == 2) {
            this.fragment = new HomeCalendarFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString("calendarTypeName",calendarTypeName);
            mBundle.putLong("calendarStart", calendarStart);
            mBundle.putLong("calendarEnd", calendarEnd);
            fragment.setArguments(mBundle);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles double as tab labels, so the list must not be null once tabs ask for them.
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass finds or creates the fragment, which is then made visible in case
        // destroyItem had hidden it.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(f).commitAllowingStateLoss();
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        fm.beginTransaction().hide(f).commitAllowingStateLoss();
    }

    /**
     * getItem(0) builds a fresh MainQuickFragment and overwrites the fragment field; the ToTop
     * message is posted over RxBus only when that result is a NewQuickFragment.
     */
    public void scrollToTop() {
        if (getItem(0) instanceof NewQuickFragment) {
            EventBusMsgBean bean = new EventBusMsgBean();
            bean.setType("ToTop");
            RxBus.get().post(bean);
        }
    }
}
