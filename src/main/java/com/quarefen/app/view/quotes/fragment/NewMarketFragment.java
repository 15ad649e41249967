/*
 * Builds a tabbed market screen from a tab configuration saved as JSON under the "market_tab"
 * preference. initView parses that configuration into MarketTabBean entries and creates one child
 * fragment for each recognized template. It passes the resulting fragment and title lists to a
 * MarketPagerAdapter on the ViewPager and to a CommonNavigator title strip on the MagicIndicator.
 * choose_position tracks the current page; setUserVisibleHint and onHiddenChanged use it to pass
 * visibility changes only to the child fragment behind that tab. initView dereferences the bound
 * view fields, so the binding class must have filled them before it runs.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.MarketSettingBean;
import com.quarefen.app.model.MarketTabBean;
import com.quarefen.app.model.event.ChangeMarketTabEvent;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.adapter.MarketPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewMarketFragment extends BaseFragment {

    // Bound by NewMarketFragment_ViewBinding
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Made visible only when no saved tab configuration exists.
     */
    RelativeLayout rl_reSatrt;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private MarketPagerAdapter vpAdapter;
    /**
     * Tab titles in pager order; every switch case that adds a fragment also adds one title, so
     * this list and the fragment list always have the same length.
     */
    private List<String> mTitleDataList;
    /**
     * Starts at -1 and stays there until initData sets it to 0; the range checks in
     * setUserVisibleHint and onHiddenChanged skip forwarding while it is negative.
     */
    public int choose_position = -1;
    /**
     * Each single-instance field holds the fragment created for its template; if the configuration
     * lists a template twice, the field keeps only the last one, and only that one receives
     * forwarded visibility calls.
     */
    private HalvedFragment halvedFragment;
    private MarketValueFragment marketValueFragment;
    private TurnoverListFragment turnoverListFragment;
    private RangeListFragment rangeListFragment1;
    private RangeListFragment rangeListFragment2;
    private BelongExchangeFragment belongExchangeFragment;//所属交易所
    private ExchangeTradedFundFragment exchangeTradedFundFragment;//etf
    private PlatformContractFragment platformContractFragment;//合约
    private HotSearchFragment hotSearchFragment;//热搜
    private MachineInComeFragment machineInComeFragment;
    private PlatformFragment platformFragment;//板块
    /**
     * A repeated key overwrites the earlier entry, so only the last fragment with that key
     * receives forwarded visibility calls.
     */
    private HashMap<String, NewTechListFragment> newTechFragmentList;//自定义标签 key -> 新技术表

    /**
     * After initView, entry i describes pager page i; it stays an empty list when no configuration
     * was saved.
     */
    private ArrayList<MarketTabBean> marketMenus;

    public MarketPagerAdapter getPagerAdapter() {
        return vpAdapter;
    }

    public ViewPager getVp_pager() {
        return mViewPager;
    }

    @Override
    protected void initView() {
        // Registration lets RxBus deliver ChangeMarketTabEvent to changeTab; onDestroy removes it.
        RxBus.get().register(this);
        mTitleDataList = new ArrayList<>();
        marketMenus = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        newTechFragmentList = new HashMap<>();
        // The empty-string default means "nothing saved" and sends control to the else branch
        // below.
        String str = SharedPreferencesUtil.getInstance(getActivity()).getString("market_tab", "");
        if(!TextUtils.isEmpty(str)){
            MarketSettingBean marketSettingBean =   FastJsonTool.createJsonBean(str,MarketSettingBean.class);
            marketMenus  = marketSettingBean.getMarketMenus();
            ArrayList<MarketTabBean> pageMenus = new ArrayList<>();
            for (MarketTabBean marketTabBean : marketMenus){
                // The page count is taken before the switch so the check after it can tell whether
                // this entry produced a page.
                int pageCount = fragmentList.size();
                // Templates not listed here fall to default, add neither a title nor a fragment,
                // and are later dropped from marketMenus.
                switch (marketTabBean.getTemplate()){
                    case "market_value":
                        marketValueFragment = new MarketValueFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(marketValueFragment);
                        break;
                    case "market_stare":
                        turnoverListFragment = new TurnoverListFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(turnoverListFragment);
                        break;
                    case "market_rise":

                        // market_rise and capital_flow share RangeListFragment and differ only in
                        // the "type" argument, 1 here and 2 below.
                        rangeListFragment1 = new RangeListFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 1);
                        rangeListFragment1.setArguments(bundle1);
                        fragmentList.add(rangeListFragment1);
                        break;
                    case "capital_flow":

                        rangeListFragment2 = new RangeListFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type", 2);
                        rangeListFragment2.setArguments(bundle2);
                        fragmentList.add(rangeListFragment2);
                        break;
                    case "market_halve":
                        halvedFragment = new HalvedFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(halvedFragment);
                        break;
                    case "market_platform":
                        belongExchangeFragment = new BelongExchangeFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(belongExchangeFragment);
                        break;
                    case "market_etf":
                        exchangeTradedFundFragment = new ExchangeTradedFundFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(exchangeTradedFundFragment);
                        break;
                    case "contract":
                        platformContractFragment = new PlatformContractFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(platformContractFragment);
                        break;
                    case "hot_search":
                        hotSearchFragment = new HotSearchFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(hotSearchFragment);
                        break;
                    case "market_machine":
                        machineInComeFragment = new MachineInComeFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(machineInComeFragment);
                        break;
                    case "plate":
                        platformFragment = new PlatformFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        fragmentList.add(platformFragment);
                        break;
                    case "market_custom":
                        // The tab key is passed to the page as its "name" argument and also stored
                        // as the map key, so later visibility forwarding can find this page again
                        // by the key.
                        NewTechListFragment newTechListFragment = new NewTechListFragment();
                        mTitleDataList.add(marketTabBean.getName());
                        Bundle bundle99 = new Bundle();
                        bundle99.putString("name",marketTabBean.getKey());
                        newTechListFragment.setArguments(bundle99);
                        fragmentList.add(newTechListFragment);
                        newTechFragmentList.put(marketTabBean.getKey(),newTechListFragment);
                        break;
                    default:
                        break;
                }
                // For example, menus [market_value, unknown, market_etf] give pageMenus
                // [market_value, market_etf], which match pages 0 and 1.
                if (fragmentList.size() > pageCount) {
                    pageMenus.add(marketTabBean);
                }
            }
            // Keep only the entries that added a page, so pager positions index marketMenus.
            marketMenus = pageMenus;
        }else {
            // Without a configuration, the adapter below is still built, but with empty lists, so
            // the pager and title strip show zero pages.
            showContentView();
            rl_reSatrt.setVisibility(View.VISIBLE);
        }
        // The child fragment manager nests the pages under this fragment's lifecycle.
        vpAdapter = new MarketPagerAdapter(getChildFragmentManager(), getActivity());
        vpAdapter.setFragmentList(fragmentList);
        vpAdapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(vpAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, which matches the pager's page count.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_common_textview_incator);
                final TextView mText = (TextView) commonPagerTitleView.findViewById(R.id.mine_button_indicator);
                mText.setText(mTitleDataList.get(index));
                // Only the title at position 3 shows a drawable after its text; every other title
                // clears compound drawables, so recycled state cannot leak into it.
                if(index==3){
                    Drawable top_channle = getActivity().getResources().getDrawable(R.drawable.ic_change_hot);
                    // setCompoundDrawables draws nothing unless bounds are set, so the bounds come
                    // from the drawable's minimum size.
                    top_channle.setBounds(0, 0, top_channle.getMinimumWidth(), top_channle.getMinimumHeight());
                    mText.setCompoundDrawables(null, null, top_channle, null);
                }else{
                    mText.setCompoundDrawables(null, null, null, null);
                }
                // Selection is shown only by text style: theme color and bold when selected, the
                // tab color and regular weight when deselected.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        mText.setTextColor(getActivity().getResources().getColor(R.color.color_theme));
                        mText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setTextColor(getActivity().getResources().getColor(R.color.color_jinbang_tab));
                        mText.setTypeface(Typeface.DEFAULT);
                    }
                });
                // A click records the index at once; the pager's onPageSelected then sets the same
                // value when the page actually changes.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose_position = index;
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab is marked only by the title
                // styling above.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);

        // Keeps choose_position in step with swipes, so forwarding targets the page the user sees.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                choose_position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the page count, so the pager keeps all created pages rather than
        // destroying distant ones, and the fragment fields keep pointing at live pages.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        magicIndicator.setNavigator(commonNavigator);
        // Links the title strip's scroll and selection state to the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // initData runs last, after the adapter and listeners are in place.
        initData();
    }

    @Override
    protected void initData() {
//        焦点显示第一个
        mViewPager.setCurrentItem(0);
        // choose_position is set directly rather than left to the page listener, so forwarding
        // sees page 0 even if the pager reports no selection for it.
        choose_position = 0;

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_new_market;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus, which pairs with the register call in initView.
        RxBus.get().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // marketMenus is null if this runs before initView, and choose_position is -1 before
        // initData; either case skips forwarding.
        if (marketMenus!=null && choose_position >= 0 && choose_position < marketMenus.size()){
            // The current tab's template picks the child fragment; for example, with menus
            // [market_etf, market_custom key "k"] and choose_position 1, the call goes to
            // newTechFragmentList.get("k").
            switch (marketMenus.get(choose_position).getTemplate()){
                 case "market_value":
                    if (marketValueFragment != null) {
                        marketValueFragment.setUserVisibleHint(isVisibleToUser);
                     }
                     break;
                case "market_stare":
                    if (turnoverListFragment != null) {
                        turnoverListFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "market_rise":
                    if (rangeListFragment1 != null) {
                        rangeListFragment1.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "capital_flow":
                    if (rangeListFragment2 != null) {
                        rangeListFragment2.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "market_halve":
                    if (halvedFragment != null) {
                        halvedFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "market_platform":
                    if (belongExchangeFragment != null) {
                        belongExchangeFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "market_etf":
                    if (exchangeTradedFundFragment != null) {
                        exchangeTradedFundFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "hot_search":
                    if (hotSearchFragment != null) {
                        hotSearchFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "market_machine":
                    if (machineInComeFragment != null) {
                        machineInComeFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "plate":
                    if (platformFragment != null) {
                        platformFragment.setUserVisibleHint(isVisibleToUser);
                    }
                    break;
                case "market_custom":
                    // Custom tabs are found by key, and the key is also passed along as the second
                    // argument.
                    String selectedType = marketMenus.get(choose_position).getKey();
                    if (newTechFragmentList.get(selectedType)!= null) {
                        newTechFragmentList.get(selectedType).setUserVisibleHint(isVisibleToUser,selectedType);
                    }
                    break;
                case "contract":
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The same guard as setUserVisibleHint, written as an early return.
        if (marketMenus == null || choose_position < 0 || choose_position >= marketMenus.size()) {
            return;
        }
        // Only the fragment behind the current tab is told about the hidden change; the other
        // pages receive nothing.
        switch (marketMenus.get(choose_position).getTemplate()){
            case "market_value":
                if (marketValueFragment != null) {
                    marketValueFragment.onHiddenChanged(hidden);
                }
                break;
            case "market_stare":
                if (turnoverListFragment != null) {
                    turnoverListFragment.onHiddenChanged(hidden);
                }
                break;
            case "market_rise":
                if (rangeListFragment1 != null) {
                    rangeListFragment1.onHiddenChanged(hidden);
                }
                break;
            case "capital_flow":
                if (rangeListFragment2 != null) {
                    rangeListFragment2.onHiddenChanged(hidden);
                }
                break;
            case "market_halve":
                if (halvedFragment != null) {
                    halvedFragment.onHiddenChanged(hidden);
                }
                break;
            case "market_platform":
                if (belongExchangeFragment != null) {
                    belongExchangeFragment.onHiddenChanged(hidden);
                }
                break;
            case "market_etf":
                if (exchangeTradedFundFragment != null) {
                    exchangeTradedFundFragment.onHiddenChanged(hidden);
                }
                break;
            case "hot_search":
                if (hotSearchFragment != null) {
                    hotSearchFragment.onHiddenChanged(hidden);
                }
                break;
            case "market_machine":
                if (machineInComeFragment != null) {
                    machineInComeFragment.onHiddenChanged(hidden);
                }
                break;
            case "plate":
                if (platformFragment != null) {
                    platformFragment.onHiddenChanged(hidden);
                }
                break;
            case "market_custom":
                String selectedType = marketMenus.get(choose_position).getKey();
                if (newTechFragmentList.get(selectedType)!= null) {
                    newTechFragmentList.get(selectedType).onHiddenChanged(hidden,selectedType);
                }
                break;
            case "contract":

                break;
            default:
                break;
        }
    }


    /**
     * RxBus calls this for each posted ChangeMarketTabEvent while the fragment is registered; it
     * always returns to the first tab.
     */
    @Subscribe
    public void changeTab(ChangeMarketTabEvent changeMarketTabEvent) {
        // The index is reset even when the pager is gone, so later forwarding targets tab 0.
        choose_position = 0;
        // mViewPager is null after the binding's unbind has run.
        if (mViewPager!=null){
            mViewPager.setCurrentItem(0);
        }
    }
}
