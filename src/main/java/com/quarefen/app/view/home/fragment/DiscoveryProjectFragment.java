/*
 * Builds a tabbed pager of project lists from a DiscoverOverviewBean passed in the "data"
 * argument. initView reads the bean and calls getData, which runs initMagicIndicator. That method
 * always makes a first 全部 page of type 1, then adds a type 2 page for each shown tab type, and
 * gives pages and titles to the pager adapter. It then builds the MagicIndicator title strip over
 * the same title list, binds strip and pager, and calls initData to select the first page. The
 * title list is shared by the adapter, the navigator and initData, so it is filled before either
 * is set.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.home.DiscoverOverviewBean;
import com.quarefen.app.model.home.DiscoverOverviewTabBean;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;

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
 * <p style="color:red"> 项目</p>
 */
public class DiscoveryProjectFragment extends BaseFragment {

    /**
     * Filled by DiscoveryProjectFragment_ViewBinding; initMagicIndicator dereferences both views,
     * so binding must happen before initView runs.
     */
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Stays -1 until initData sets it to 0; this class does not update it on later page changes.
     */
    public int choose_position = -1;

    //头部tablayout栏目数据
    private List<String> mTitleDataList;
    private DiscoverOverviewBean overviewBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_discover_project;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        // The caller must put a DiscoverOverviewBean under "data". With no arguments this line
        // throws a NullPointerException, and with no bean the getType call in initMagicIndicator
        // does.
        overviewBean = (DiscoverOverviewBean)getArguments().getSerializable("data");
        mTitleDataList = new ArrayList<>();
        getData();
    }


    /**
     * Returns null until the view binding has run.
     */
    public ViewPager getVp_pager() {
        return mViewPager;
    }


    private void getData() {
        initMagicIndicator();
    }



    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {

        final List<Fragment> mFragments = new ArrayList<>();
        mTitleDataList = new ArrayList<>();

        // With no tab types the lone 全部 page gets isShowTop true; otherwise it gets false, and so
        // does every sub-tab page.
        if(overviewBean.getType().size() == 0){
            //此时没有子tab
            mTitleDataList.add("全部");
            DiscoveryProjectTypeFragment tagExperienceFragment = new DiscoveryProjectTypeFragment();
            Bundle bundle = new Bundle();
            // Type 1 pages get no id.
            bundle.putInt("type", 1);
            bundle.putBoolean("isShowTop",true);
            tagExperienceFragment.setArguments(bundle);
            mFragments.add(tagExperienceFragment);
        }else{
            mTitleDataList.add("全部");
            DiscoveryProjectTypeFragment tagExperienceFragment = new DiscoveryProjectTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putBoolean("isShowTop",false);
            tagExperienceFragment.setArguments(bundle);
            mFragments.add(tagExperienceFragment);

            for (DiscoverOverviewTabBean item :overviewBean.getType()) {
                // Hidden types add neither a title nor a page, keeping titles and fragments
                // index-aligned; for example, three types with one hidden give 全部 plus two, so
                // three tabs.
                if(item.isIs_show()){
                    mTitleDataList.add(item.getTitle());
                    DiscoveryProjectTypeFragment tagExperienceFragment1 = new DiscoveryProjectTypeFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 2);
                    bundle1.putBoolean("isShowTop",false);
                    // Unlike the article tabs, the id here is stored as an int.
                    bundle1.putInt("id",item.getId());
                    tagExperienceFragment1.setArguments(bundle1);
                    mFragments.add(tagExperienceFragment1);
                }


            }
        }



        // The child fragment manager scopes the tab fragments to this fragment's lifecycle.
        TagDetailsViewPagerAdapter adapter = new TagDetailsViewPagerAdapter(getChildFragmentManager(), getActivity());
        adapter.setFragmentList(mFragments);
        adapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(adapter);

        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field at call time, so the count matches the list given to the
                // adapter.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context,final int index) {
                // Each title starts at 12sp; the first onSelected or onDeselected call switches it
                // to 13sp with the selected or unselected color and background.
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());

                commonPagerTitleView.setContentView(R.layout.view_discover_project_textview_incator);

                // load custom layout
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.discover_text_indicator);
                titleText.setText(mTitleDataList.get(index));
                titleText.setTextSize(12);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(13);
                        titleText.setTextColor(getActivity().getResources().getColor(R.color.color_white));
                        titleText.setBackgroundResource(R.drawable.shape_theme_bg_radius);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(13);
                        titleText.setTextColor(getActivity().getResources().getColor(R.color.color_A0A0A9));
                        titleText.setBackgroundResource(R.drawable.shape_page_bg_radius);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager to that tab, and the indicator follows
                        // through ViewPagerHelper.bind.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null draws no indicator line; the title backgrounds alone show the
                // selection.
                return null;
            }
        });


        magicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                mViewPager.setCurrentItem(i);



            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Keeps every tab page alive; since 全部 is always present, the limit is at least 1.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());

        // Forwards the pager's scroll and selection events to the indicator, which calls each
        // title's onSelected and onDeselected.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        initData();
    }





    @Override
    protected void initData() {
        // ViewPager reports a selection only when the item changes. Going to page 1 and back to 0
        // makes the indicator and listeners receive a selection for page 0.
        if (mTitleDataList.size() > 1) {
            mViewPager.setCurrentItem(1);
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(0);
        }
        choose_position = 0;
        // Exactly one tab means only 全部 exists, either because there are no types or because all
        // are hidden, so the strip is hidden.
        if (mTitleDataList.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


}
