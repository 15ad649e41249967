/*
 * Shows the GitHub commit pages for three periods (7, 30 and 90 days), with a tab strip above a
 * ViewPager whose pages come from GithubCodePagerAdapter. onCreate sets the layout, status bar and
 * title, then gives the one titles list to both the pager adapter and a CommonNavigator adapter.
 * Tapping a title moves the pager to that index, and ViewPagerHelper passes pager scrolls back to
 * the strip. Either way, the strip and the pages stay in step whichever one the user touches.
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
import com.quarefen.app.view.quotes.adapter.GithubCodePagerAdapter;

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
 * 代码提交: GitHub commits of the projects over 7, 30 and 90 days (WeekGitCodeFragment pages).
 */
public class GitCodeCommitActivity extends BaseActivity {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    MagicIndicator mCodeMagicIndicator;
    ViewPager mCodeViewpager;

    /**
     * Fixed tab labels. Their order is the page index that title clicks jump to, and their size is
     * the navigator's tab count.
     */
    private final List<String> titles = Arrays.asList("7天", "30天", "90天");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_git_code_commit);
        ButterKnife.bind(this);
        // Dark status-bar icons on a white bar. fitsSystemWindows keeps the content below the
        // status bar instead of under it.
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("代码提交");
        mCodeViewpager.setAdapter(new GithubCodePagerAdapter(getSupportFragmentManager(), titles));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // the strip scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built for each index. ColorTransitionPagerTitleView blends
                // between the normal and selected colours as the pager scrolls between
                // neighbouring pages.
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index is the tab's position in titles, so tab n opens page
                        // n.
                        mCodeViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so only the title colours
                // mark the current page.
                return null;
            }
        });
        mCodeMagicIndicator.setNavigator(navigator);
        // Binding after setNavigator lets swipes on the pager drive the strip's colour transition
        // and selection.
        ViewPagerHelper.bind(mCodeMagicIndicator, mCodeViewpager);
    }
}
