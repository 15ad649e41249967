/*
 * Shows coins ranked by price change over three periods, one ViewPager page per period under a
 * MagicIndicator title strip. The ranking direction is held in order: it is first taken from the
 * intent and then flipped by the title's right icon. Each change goes through showOrder, which
 * updates the title and rebuilds the pager adapter for the new direction while keeping the
 * selected period. initIndicator depends only on titles, so order changes leave the strip as it
 * is.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.quotes.adapter.CoinChangePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 涨跌幅榜: coins by change over 1H / 1D / 1W; "origin" ("up" or "down") picks gainers or
 * losers, and the title's right icon switches between them.
 */
public class CoinChangeActivity extends BaseActivity {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    ImageView viewRightBarTitleIv;
    MagicIndicator mCoinMagicIndicator;
    ViewPager mCoinViewpager;

    /**
     * Page titles in pager order; the same list goes to each CoinChangePagerAdapter, so titles and
     * pages stay aligned.
     */
    private final List<String> titles = new ArrayList<>(Arrays.asList("1H", "1D", "1W"));
    private String order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_change);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        // Only the exact value "down" selects losers; a missing or any other value falls back to
        // "up".
        order = "down".equals(getIntent().getStringExtra("origin")) ? "down" : "up";
        initIndicator();
        showOrder();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_setting_textsize) {
            // Flips between "up" and "down"; e.g. a tap on the losers list switches it to gainers.
            order = "up".equals(order) ? "down" : "up";
            showOrder();
        }
    }

    private void showOrder() {
        viewTitleBarTitleTextview.setText("up".equals(order) ? "涨幅榜" : "跌幅榜");
        // A fresh adapter resets the pager, so the current page is read first and restored after;
        // on the first call it is 0.
        int current = mCoinViewpager.getCurrentItem();
        mCoinViewpager.setAdapter(new CoinChangePagerAdapter(getSupportFragmentManager(), titles, order));
        mCoinViewpager.setCurrentItem(current);
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCoinViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; only the title colours mark the selected period.
                return null;
            }
        });
        mCoinMagicIndicator.setNavigator(navigator);
        // Keeps the titles in step with swipes, while taps on a title move the pager through the
        // listener above.
        ViewPagerHelper.bind(mCoinMagicIndicator, mCoinViewpager);
    }
}
