/*
 * Shows the user's followed items on two swipeable pages under a MagicIndicator tab strip.
 * onCreate binds the views, then init() sets the title and back button. initData() builds the
 * title list and the pager adapter from that same list, and initIndicator() draws one tab per
 * title. The navigator adapter reads mTitleDataList for its count and its labels, so the list must
 * be set before the navigator is attached. Binding the indicator to the pager at the end keeps the
 * tab highlight and the current page in step both ways.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.me.adapter.MyFollowPagerAdapter;
import com.quarefen.app.view.widget.CustomerLinePagerIndicator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyFollowActivity extends BaseActivity {

    private MyFollowPagerAdapter pagerAdapter;
    private FragmentManager mFragmentManager;
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.magic_my_follow_list)
    MagicIndicator magicIndicatorMyFollow;
    @BindView(R.id.view_pager_my_follow)
    ViewPager mMyFollowViewpager;

    private List<String> mTitleDataList;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        // bind() must follow setContentView, because it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Assigned before init(), because initData() hands it to the pager adapter.
        mFragmentManager=getSupportFragmentManager();
        init();
    }

    private void init() {
        viewTitleBarTitleTextview.setText(getString(R.string.my_follow_text));
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        // One page per title: followed authors, then followed tags (MyFollowPagerAdapter).
        mTitleDataList = Arrays.asList("作者", "标签");
        pagerAdapter = new MyFollowPagerAdapter(mFragmentManager, mTitleDataList);
        mMyFollowViewpager.setAdapter(pagerAdapter);
        initIndicator();
    }

    private void initIndicator() {

        // dyPadding is the dp_2 dimension in pixels, used as the corner radius for the outer edges
        // of the indicator.
        final float dyPadding = getResources().getDimension(R.dimen.dp_2);
        // corner radii for the indicator: rounded left edge, rounded right edge
        final float[][] arrays = {
                {dyPadding, dyPadding, 0, 0, 0, 0, dyPadding, dyPadding},
                {0, 0, dyPadding, dyPadding, dyPadding, dyPadding, 0, 0}};

        magicIndicatorMyFollow.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard gives zero tabs if the navigator asks before the title list is
                // set.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The dp_70 dimension is applied on both sides, so each tab is its text width plus
                // twice that padding.
                int padding = (int) getApplicationContext().getResources().getDimension(R.dimen.dp_70);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                // The tab label fades between this orange and white as the pager scrolls; the
                // selected tab shows white over the indicator line.
                simplePagerTitleView.setNormalColor(Color.parseColor("#f39700"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per tab, so tapping the first title selects page 0 and
                        // tapping the second selects page 1.
                        mMyFollowViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomerLinePagerIndicator indicator = new CustomerLinePagerIndicator(context);
                // The line height is dp_40 minus half of one dp in pixels. For example, where
                // dp_40 resolves to 120 px and 1 dp to 3 px, the height is 120 - 1.5 = 118.5 px.
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.dp_40) - UIUtil.dip2px(context, 1) * 0.5f);
                indicator.setRadiusArrays(arrays);
                indicator.setColors(Color.parseColor("#f39700"));
                return indicator;
            }
        });
        magicIndicatorMyFollow.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // SHOW_DIVIDER_MIDDLE draws the splitter only between tabs, so two tabs get one divider
        // and none at the outer edges.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator, so
        // swiping moves the highlight. The title click handlers cover the other direction.
        ViewPagerHelper.bind(magicIndicatorMyFollow, mMyFollowViewpager);
    }
}
