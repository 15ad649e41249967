/*
 * Builds a tabbed pager of article lists from a DiscoverUnscrambleBean passed in the "data"
 * argument. initView reads the bean and calls getData, which runs initMagicIndicator. That method
 * makes one DiscoveryArticleTypeFragment per shown tab type and hands the pages and their titles
 * to the pager adapter. It then builds the MagicIndicator title strip over the same title list,
 * binds strip and pager, and calls initData to land on the first page. The title list is shared by
 * the adapter, the navigator and initData, so it must be filled before the adapter and navigator
 * are set.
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
import com.quarefen.app.model.home.DiscoverUnscambleTabBean;
import com.quarefen.app.model.home.DiscoverUnscrambleBean;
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

public class DiscoveryArticleFragment extends BaseFragment {

    /**
     * Filled by DiscoveryArticleFragment_ViewBinding; initMagicIndicator dereferences both views,
     * so binding must happen before initView runs.
     */
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Stays -1 until initData sets it to 0; nothing in this class updates it when the user changes
     * pages.
     */
    public  int choose_position = -1;

    //头部tablayout栏目数据
    private List<String> mTitleDataList;

    private DiscoverUnscrambleBean unscrambleBean;

    /**
     * True only when the bean has no tab types; it is passed to each tab fragment as its isShowTop
     * argument.
     */
    private boolean isShowRadius;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_discover_rankinglist;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        // The caller must put a DiscoverUnscrambleBean under "data". With no arguments this line
        // throws a NullPointerException, and with no bean the getType call in initMagicIndicator
        // does.
        unscrambleBean = (DiscoverUnscrambleBean)getArguments().getSerializable("data");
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
        // The list is replaced rather than cleared, and the navigator adapter below reads the
        // field, so it sees the list built in this call.
        mTitleDataList = new ArrayList<>();

        if(unscrambleBean.getType().size() == 0){
            isShowRadius = true;
        }else{
            isShowRadius = false;

        }

        for (DiscoverUnscambleTabBean item :unscrambleBean.getType()) {
            // Types with is_show false get neither a title nor a page, so titles and fragments
            // stay index-aligned; for example, four types with one hidden give three tabs.
            if(item.isIs_show()){
                mTitleDataList.add(item.getTitle());
                DiscoveryArticleTypeFragment tagExperienceFragment = new DiscoveryArticleTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowTop",isShowRadius);
                bundle.putString("id",item.getId());
                tagExperienceFragment.setArguments(bundle);
                mFragments.add(tagExperienceFragment);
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
                // Reads the field at call time, so the count matches the list the adapter was
                // given.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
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
                        // Clicking a title jumps the pager to that tab, and the indicator follows
                        // through the binding made by ViewPagerHelper.bind.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line; selection is shown only by each title's
                // color and background.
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

        // Keeps every tab page alive once created, so five tabs give a limit of five. ViewPager
        // raises any value below 1, including the one from an empty list, to 1.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        // Forwards the pager's scroll and selection events to the indicator, which in turn calls
        // each title's onSelected and onDeselected.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        initData();
    }




    @Override
    protected void initData() {
        // ViewPager reports a selection only when the item changes. Going to page 1 and back to 0
        // makes the bound indicator and listeners receive a selection for page 0; with one page or
        // none, the plain call is used.
        if (mTitleDataList.size() > 1) {
            mViewPager.setCurrentItem(1);
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(0);
        }
        mViewPager.setCurrentItem(0);
        choose_position = 0;
        // The strip is hidden only for exactly one tab; with none or several it stays visible.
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
