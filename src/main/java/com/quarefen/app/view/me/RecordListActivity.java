/*
 * Shows the exchange-record screen as a two-page ViewPager, "兑换记录" and "我的奖品", with a
 * MagicIndicator title strip above it. onCreate reads an integer "type" extra into a starting
 * index and then builds the pages. Each page is an ExchangeOrPrizeRecordFragment whose "type"
 * argument, 1 or 2, matches its tab. The field choose_position holds the current page index and is
 * updated by title selection, title clicks and pager page changes; it is used to select the
 * starting page at the end of setup.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.ExchangeRecordListBean;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.me.adapter.ExchangeRecordListAdapter;
import com.quarefen.app.view.me.fragment.ExchangeOrPrizeRecordFragment;
import com.quarefen.app.view.widget.indicators.CommonPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 兑换记录
 * 1、兑换记录
 * 2、我的奖品
 */
public class RecordListActivity extends BaseActivity{

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.tv_send_red_bag)
    TextView tv_send_red_bag;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    /**
     * Set to this activity in onCreate; the title views below use the application context instead.
     */
    private Context context;
    private int type;
    /**
     * Index of the current page; it stays 0 unless type is 2.
     */
    private int choose_position;
    private ExchangeRecordListAdapter exchangeRecordListAdapter;
    private ArrayList<ExchangeRecordListBean> exchangeRecordListBeans;
    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        ButterKnife.bind(this);
        context = this;

        // The extra defaults to 1, so with no extra the exchange-record page is selected first.
        type = getIntent().getIntExtra("type",1);
        // Maps type to page index: 1 gives 0 and 2 gives 1, while any other value leaves the
        // field's default of 0.
        if (type == 1){
            choose_position = 0;
        }else if (type == 2){
            choose_position = 1;
        }
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("兑换记录");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tv_send_red_bag.setVisibility(View.GONE);

        titles = new ArrayList<>();

        exchangeRecordListBeans = new ArrayList<>();
        initMagicIndicator();
    }

    /**
     * Builds the two fragments and titles, sets the adapter, then sets up the navigator, and only
     * at the end selects choose_position, after the indicator has been bound to the pager.
     */
    private void initMagicIndicator() {
        //内容
        List<Fragment> fragments = new ArrayList<>();
        //标题
        titles = new ArrayList<>();

        titles.add("兑换记录");
        ExchangeOrPrizeRecordFragment fragment = new ExchangeOrPrizeRecordFragment();
        Bundle bundle = new Bundle();
        // Each fragment's "type" argument matches the tab order: 1 for the first tab and 2 for the
        // second, the same values as the activity's own type extra.
        bundle.putInt("type",1);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        titles.add("我的奖品");
        // The fragment and bundle variables are reused, but each page gets a new instance and its
        // own Bundle, so the arguments are not shared.
        fragment = new ExchangeOrPrizeRecordFragment();
        bundle = new Bundle();
        bundle.putInt("type",2);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        TagDetailsViewPagerAdapter adapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(),this);
        adapter.setFragmentList(fragments);
        adapter.setTabTitleList(titles);
        vpPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the shared titles field and returns 0 if it is null; after setup it
                // returns 2.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_goods_textview_incator);
                // Each title is inflated from view_goods_textview_incator, and the TextView found
                // in it is captured by the selection callbacks below.
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        choose_position = index;
                        titleText.setTextSize(18);
                        titleText.setTextColor(getResources().getColor(R.color.color_1F1F22));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(18);
                        titleText.setTextColor(getResources().getColor(R.color.color_A0A0A9));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // The outer index is final so that the click listener can capture it; the click
                // updates choose_position and then moves the pager.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose_position = index;
                        vpPager.setCurrentItem(choose_position);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(context);
                // Draws icon_indicator at 9dp wide by 10dp high, 1dp off along Y.
                commonPagerIndicator.setDrawableHeight(UIUtil.dip2px(context, 10));
                commonPagerIndicator.setDrawableWidth(UIUtil.dip2px(context, 9));
                commonPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.icon_indicator));
                commonPagerIndicator.setMode(2);
                commonPagerIndicator.setYOffset(UIUtil.dip2px(context, 1));
                return commonPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps choose_position in step with swipes as well as title clicks.
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                choose_position = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit equal to the page count keeps both fragments in memory while switching tabs.
        vpPager.setOffscreenPageLimit(titles.size());

        ViewPagerHelper.bind(magicIndicator, vpPager);

        // For type 2 this opens the second page, and ViewPagerHelper moves the indicator to match.
        vpPager.setCurrentItem(choose_position);
    }

    @Override
    @OnClick({R.id.view_title_bar_back_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
        }
    }
}
