/*
 * Hosts two pages in a ViewPager, a flash list and a calendar, under a MagicIndicator title strip;
 * all of it is built in init() once the content view exists. The fragment's arguments feed the
 * calendar's starting type and time range into HomeQuickPagerAdapter and decide whether the
 * calendar page is shown first. The adapter and pager are exposed through getters, which return
 * null until init has run.
 */
package com.quarefen.app.view.quick.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.view.quick.adapter.HomeQuickPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 快讯 tab of MainActivity: the flash list (MainQuickFragment) and the calendar
 * (HomeCalendarFragment) as two pages. Arguments: "isJump" opens the calendar page, which then
 * starts on "calendarTypeName" between "calendarStart" and "calendarEnd" when given.
 */
public class HomeQuickFragment extends NewBaseFragment {

    private MagicIndicator magicIndicator;
    private ViewPager vpPager;
    private HomeQuickPagerAdapter pagerAdapter;
    private final List<String> titles = new ArrayList<>();

    public HomeQuickPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public ViewPager getVp_pager() {
        return vpPager;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home_quick;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        showContentView();
        View root = mViewContent;
        magicIndicator = root.findViewById(R.id.magic_indicator);
        vpPager = root.findViewById(R.id.vp_pager);
        View title = root.findViewById(R.id.rl_title);

        // Without arguments an empty Bundle is used, so the defaults apply: an empty type name, 0
        // for both times and no jump.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Order matters: index 0 is the flash page and index 1 the calendar, which the isJump
        // branch below selects.
        titles.add("快讯");
        titles.add("日历");
        pagerAdapter = new HomeQuickPagerAdapter(getChildFragmentManager(), titles,
                args.getString("calendarTypeName", ""), args.getLong("calendarStart", 0),
                args.getLong("calendarEnd", 0), title == null ? 0 : title.getHeight());
        vpPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setTextSize(18);
                titleView.setText(titles.get(index));
                // Tapping a title moves the pager to that page; the bind below moves the titles
                // when the pager is swiped.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected title; only the title
                // colour marks it.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, vpPager);
        // Runs after the adapter and navigator are in place, so the jump to page 1 also updates
        // the title strip.
        if (args.getBoolean("isJump", false)) {
            vpPager.setCurrentItem(1);
        }
    }
}
