/*
 * Shows a two-tab detail screen for a board, configured by the key, name and tagId extras of the
 * launching intent. onCreate binds the views with ButterKnife and only then calls init, because
 * init and initIndicator use the bound fields. The name goes into the title bar, and the
 * right-hand share text is hidden. The pager's first page depends on key, and the second page is
 * always a TagTypeFragment. A MagicIndicator with a CommonNavigator draws the tab titles and stays
 * in step with the ViewPager through ViewPagerHelper. Tapping a title also switches the page.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.home.fragment.TagTypeFragment;
import com.quarefen.app.view.quotes.adapter.CoinDetailsViewPagerAdapter;
import com.quarefen.app.view.quotes.fragment.BelongExchangeFragment;
import com.quarefen.app.view.quotes.fragment.NewTechListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * des: 板块详情
 **/
public class PlateDetailActivity extends BaseActivity {


    /**
     * These view fields are package-private and unannotated; PlateDetailActivity_ViewBinding
     * assigns them during ButterKnife.bind.
     */
    ImageView viewTitleBarBackImageview;
    TextView  viewTitleBarTitleTextview;
    //right
    TextView  tv_share;
    MagicIndicator magicIndicator;
    ViewPager   viewPager;
    private CoinDetailsViewPagerAdapter   vpAdapter;
    private List<String>  mTitleDataList;
    private BelongExchangeFragment  belongExchangeFragment; //所属交易所
    private NewTechListFragment   newTechListFragment;  //技术分析
    private TagTypeFragment tagTypeFragment; //资讯
    /**
     * Chooses the first page and is also passed to NewTechListFragment under the argument name
     * "name".
     */
    private String key;
    private String name;
    /**
     * Becomes 0 when the intent has no "tagId" extra.
     */
    private int tagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_detail);
        ButterKnife.bind(this);
        // key must be present, because initIndicator calls key.equals on it.
        key = getIntent().getStringExtra("key");
        name = getIntent().getStringExtra("name");
        tagId = getIntent().getIntExtra("tagId", 0);


        // Runs after bind so that the title bar views and the pager are non-null.
        init();
    }


    private void init() {
        viewTitleBarTitleTextview.setText(name);
        tv_share.setVisibility(View.GONE);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initIndicator();

    }

    /**
     * Builds the fragment list and the matching title list, attaches them to the pager adapter,
     * and then connects the navigator titles to the pager.
     */
    private void initIndicator() {
        mTitleDataList = new ArrayList<>();
        final List<Fragment> fragmentList = new ArrayList<>();//创建 frgment 集合
        //给数据集添加数据
        mTitleDataList.add("板块成分币");
        mTitleDataList.add("资讯");
        // Both candidate first-page fragments are created and given arguments, but only the one
        // chosen by key below is added to the pager.
        belongExchangeFragment = new BelongExchangeFragment();
        newTechListFragment = new NewTechListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", key);
        newTechListFragment.setArguments(bundle);

        tagTypeFragment = new TagTypeFragment();
        Bundle tagtypeBundle = new Bundle();
        tagtypeBundle.putInt("tag_id", tagId);
        // The tag fragment always gets type id 1 and type "topic", with only tag_id varying per
        // launch.
        tagtypeBundle.putInt("tag_type_id", 1);
        tagtypeBundle.putString("tag_type", "topic");

        tagTypeFragment.setArguments(tagtypeBundle);


        // For example, a key of "belong" gives the pages [BelongExchangeFragment,
        // TagTypeFragment], and any other key gives [NewTechListFragment, TagTypeFragment]. Both
        // lists have two entries, matching the two titles.
        if (key.equals("belong")) {
            fragmentList.add(belongExchangeFragment);
            fragmentList.add(tagTypeFragment);
        } else {
            fragmentList.add(newTechListFragment);
            fragmentList.add(tagTypeFragment);
        }
        vpAdapter = new CoinDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        vpAdapter.setFragmentList(fragmentList);
        vpAdapter.setTabTitleList(mTitleDataList);
        //获取fragment 适配器
        viewPager.setAdapter(vpAdapter);
        //获取指示器适配器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);  //完全填充模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the number of titles, so the navigator creates one title view per entry
                // in mTitleDataList.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Inflates each title from the shared column layout using the application context
                // rather than the context passed in.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(mTitleDataList.get(index));
                //动画切换
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and deselected states use the same size of 17, so only the
                        // colour and bold weight mark the current tab.
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                        titleText.setTypeface(Typeface.DEFAULT);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                //点击切换
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured when this title was built, so each
                        // title jumps to its own page.
                        viewPager.setCurrentItem(index);  //viewpager 切换
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning no indicator means nothing is drawn under the titles; the text styling
                // alone shows the selection.
                return null;
            }

        });

        magicIndicator.setNavigator(commonNavigator);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Forwards the pager's scroll and selection events to the indicator, which calls
        // onSelected and onDeselected on the titles when the user swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // With two titles the limit is 2, which keeps both fragments alive instead of recreating
        // them when switching tabs.
        viewPager.setOffscreenPageLimit(mTitleDataList.size());
        viewPager.setCurrentItem(0);
    }
}
