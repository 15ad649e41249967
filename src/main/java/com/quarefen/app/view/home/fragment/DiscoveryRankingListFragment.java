/*
 * Builds a tabbed pager of ranking lists from a DiscoverRankingBean passed under the data
 * argument. initMagicIndicator makes one DiscoveryRankingListTypeFragment for each tab entry whose
 * is_show flag is set. Each child gets the entry's id, and its is_show_num flag as showTvl, and
 * the fragments and titles go to the pager adapter. A MagicIndicator title strip is bound to the
 * pager; each title restyles itself on selection and switches the pager when tapped. initData then
 * selects the first tab and hides the strip when there is only one.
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
import com.quarefen.app.model.home.DiscoverRankingBean;
import com.quarefen.app.model.home.DiscoverRankingTabBean;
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

//排行榜tab切换的再面
public class DiscoveryRankingListFragment extends BaseFragment {
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    private List<String> mTitleDataList;
    /**
     * Set to 0 once initData selects the first tab; -1 before that.
     */
    public int choose_position = -1;
    private boolean isShowRadius;
    private DiscoverRankingBean rankingBean;

    /**
     * Exposes the pager to code outside this fragment.
     */
    public ViewPager getVp_pager() {
        return mViewPager;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_discover_rankinglist;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. The arguments must carry a
        // DiscoverRankingBean under data, or rankingBean.getType() in initMagicIndicator throws.
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        rankingBean = (DiscoverRankingBean) bundle.getSerializable("data");
        mTitleDataList = new ArrayList<>();
        getData();
    }


    @Override
    public View getLoadingTargetView() {
        return null;
    }

    private void getData() {
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        List<Fragment> mFragments = new ArrayList<>();
        mTitleDataList = new ArrayList<>();
        // isShowRadius is true only when the bean has no tab entries; it is passed to each child
        // as isShowTop.
        if (rankingBean.getType().size() == 0) {
            isShowRadius = true;
        } else {
            isShowRadius =false;
        }
        for (DiscoverRankingTabBean item : rankingBean.getType()
        ) {
            // Hidden entries get neither a title nor a fragment, so titles and fragments stay
            // index-aligned. With three entries of which the second is hidden, tab 1 is the third
            // entry.
            if (item.isIs_show()){
                mTitleDataList.add(item.getTitle());
                DiscoveryRankingListTypeFragment fragment = new DiscoveryRankingListTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowTop", isShowRadius);
                bundle.putInt("id", item.getId());
                bundle.putBoolean("showTvl", item.isIs_show_num());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }
        TagDetailsViewPagerAdapter adapter = new TagDetailsViewPagerAdapter(getChildFragmentManager(), getActivity());
        adapter.setFragmentList(mFragments);
        adapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read on each call, so the strip shows one title per visible tab.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title starts at size 12 and becomes 13 on its first selection or
                // deselection. It shows white text on the theme background when selected and grey
                // text on the page background otherwise.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.view_discover_project_textview_incator);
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
                // Tapping a title moves the pager to that tab; ViewPagerHelper keeps the strip in
                // step with swipes.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // All tab pages are kept alive, so swiping between tabs does not recreate a child and
        // repeat its first load. With no tabs, ViewPager falls back to its default limit of 1.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        initData();
    }

    @Override
    protected void initData() {
        // Moving to page 1 and back to 0 makes the pager report a selection change while page 0 is
        // already current, so the bound strip gets selection callbacks for the first title.
        if (mTitleDataList.size() > 1) {
            mViewPager.setCurrentItem(1);
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(0);
        }
        mViewPager.setCurrentItem(0);
        choose_position = 0;
        // A single tab hides the strip; with no tabs it stays visible with no titles.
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
