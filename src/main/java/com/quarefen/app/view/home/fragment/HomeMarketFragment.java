/*
 * Hosts three child page fragments in a ViewPager under a MagicIndicator tab strip, and passes
 * visibility and hide/show changes on to whichever child is selected. initView registers on RxBus
 * once, builds the title list and the page list in matching order, wires the pager adapter and the
 * navigator, then calls initData to pick the starting page. choose_position is the shared state:
 * the page listener, initData and changeTab write it, while setUserVisibleHint and onHiddenChanged
 * read it to choose which child gets the call. onDestroy undoes the bus registration.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.event.ChangeMarketTabEvent;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.quotes.adapter.MarketPagerAdapter;
import com.quarefen.app.view.quotes.fragment.NewCustomMarketFragment;
import com.quarefen.app.view.quotes.fragment.NewMarketFragment;
import com.quarefen.app.view.quotes.fragment.NewQuotesFragment;
import com.quarefen.app.view.widget.HomeScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeMarketFragment extends BaseFragment {

    /**
     * These three views are assigned by HomeMarketFragment_ViewBinding and set back to null by its
     * unbind.
     */
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    ImageView mSearchImage;
    private MarketPagerAdapter vpAdapter;

    //获取数据源集合
    private List<String> mTitleDataList;
    private CommonNavigatorAdapter commonNavigatorAdapter;

    private NewCustomMarketFragment newCustomMarketFragment;//自选
    private NewQuotesFragment quotesFragment;
    private NewMarketFragment marketListFragment;
    /**
     * Index of the selected page. It stays -1 until initData or a page selection sets it, then
     * holds 0, 1 or 2 in the order the pages are added in initView. Any other value makes the
     * forwarding switches below do nothing.
     */
    public int choose_position = -1;
    /**
     * Prevents a second RxBus registration if initView runs again, and makes onDestroy unregister
     * only what was registered.
     */
    private boolean busRegistered;


    public MarketPagerAdapter getPagerAdapter() {
        return vpAdapter;
    }

    public ViewPager getVp_pager() {
        return mViewPager;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_market;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
        //初始化数据源集合
        mTitleDataList = new ArrayList<>();
        // Titles and fragments are added in the same order, so index i of each list describes the
        // same page; the adapter and the navigator both depend on that pairing.
        List<android.support.v4.app.Fragment> listFragment = new ArrayList<>();
        mTitleDataList.add(" \u81ea\u9009");
        mTitleDataList.add("\u884c\u60c5");
        mTitleDataList.add("\u6392\u884c\u699c");

        newCustomMarketFragment = new NewCustomMarketFragment();
        quotesFragment = new NewQuotesFragment();
        marketListFragment = new NewMarketFragment();

        listFragment.add(newCustomMarketFragment);
        listFragment.add(quotesFragment);
        listFragment.add(marketListFragment);


        //适配器
        vpAdapter = new MarketPagerAdapter(getChildFragmentManager(), getActivity());
        vpAdapter.setFragmentList(listFragment);
        vpAdapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(vpAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of a crash.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // One title view is built per index, and clicking it moves the pager to that same
                // index.
                SimplePagerTitleView simplePagerTitleView = new HomeScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getActivity().getResources().getColor(R.color.color_follow_content));
                simplePagerTitleView.setSelectedColor(getActivity().getResources().getColor(R.color.color_content));
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip with no indicator, so only the normal and
                // selected title colours mark the current tab.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {


                // Recorded so that later setUserVisibleHint and onHiddenChanged calls reach the
                // page that is on screen now.
                choose_position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The limit equals the page count, which is 3, so all three child fragments stay alive
        // while the user swipes between them.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        magicIndicator.setNavigator(commonNavigator);
        // After binding, the tab strip follows the pager's scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        initData();
    }

    @Override
    protected void initData() {
        // On the first run choose_position is -1, so the pager opens on page 1 and records it. If
        // a position is already set, for example 2 from changeTab, that page is restored instead.
        if (choose_position != -1) {
            mViewPager.setCurrentItem(choose_position);
        } else {
            mViewPager.setCurrentItem(1);
            choose_position = 1;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
    }


    /**
     * Logs the search click with the source tag, then opens SearchActivity carrying the same
     * source and a Typefrom value of 2.
     */
    public void btnSearch() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("str1", "bar_market");
        NewStatisticsUtils.onEvent(getActivity(), "search_input_click", hashMap);
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("Typefrom", 2);
        intent.putExtra("source", "bar_market");
        startActivity(intent);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the selected child receives the hint. While choose_position is -1, no case matches
        // and no child is told.
        super.setUserVisibleHint(isVisibleToUser);
        switch (choose_position){
            case 0:
                if(newCustomMarketFragment != null){
                    newCustomMarketFragment.setUserVisibleHint(isVisibleToUser);
                }
                break;
            case 1:
                if(quotesFragment !=null){
                    quotesFragment.setUserVisibleHint(isVisibleToUser);
                }
                break;
            case 2:
                if(marketListFragment != null){
                    marketListFragment.setUserVisibleHint(isVisibleToUser);
                }
                break;

        }
    }

    /**
     * 当使用FragmentTransaction 的hide和show方法调用本Fragment时
     * 会调用本Fragment的onHiddenChanged方法
     * 这里把状态转交给当前选中的子Fragment
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Follows the same choose_position rule as setUserVisibleHint, so children that are not
        // selected never see the hidden state change.
        super.onHiddenChanged(hidden);
        switch (choose_position){
            case 0:
                if(newCustomMarketFragment != null){
                    newCustomMarketFragment.onHiddenChanged(hidden);
                }
                break;
            case 1:
                if(quotesFragment !=null){
                    quotesFragment.onHiddenChanged(hidden);
                }
                break;
            case 2:
                if(marketListFragment != null){
                    marketListFragment.onHiddenChanged(hidden);
                }
                break;

        }
    }

    @Subscribe
    public void changeTab(ChangeMarketTabEvent changeMarketTabEvent) {
        // Every ChangeMarketTabEvent selects page 2 whatever it carries. The position is stored
        // first, so if the pager is not bound yet, a later initData still opens page 2.
        choose_position = 2;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(2);
        }
    }
}
