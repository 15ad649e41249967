/*
 * Shows a tabbed ranking screen: a ViewPager of child list fragments under a MagicIndicator tab
 * strip whose highlight follows the pager. Columns come either from the presenter through
 * showQuotesColumns or from the fixed set of three that getData builds. Both paths fill
 * chanceColumnBeans and mTabEntities and then call initView, which turns each column's template
 * into a child fragment and wires the pager, its adapter and the indicator. index_current holds
 * the selected page; tab clicks and page selection set it, and it decides which child receives
 * forwarded visibility and hidden-state changes. A failed load swaps in a restart layout whose
 * button rebuilds the columns.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerQuotesChanceComponent;
import com.quarefen.app.di.module.QuoetesChanceModule;
import com.quarefen.app.model.quotes.ChanceColumnBean;
import com.quarefen.app.presenter.contract.QuotesChanceContract;
import com.quarefen.app.presenter.quotes.QuotesChancePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Dagger injects the presenter through setupFragmentComponent, and the fragment serves as that
 * presenter's view callbacks.
 */
public class RankingListFragment extends NewBaseFragment<QuotesChancePresenter>
        implements QuotesChanceContract.IQuotesChanceView{

    /**
     * Becomes true only at the end of init. setUserVisibleHint reloads columns only after that, so
     * a visibility change that arrives earlier never calls getData while chanceColumnBeans is
     * still null.
     */
    private boolean isCreate = false;
    /**
     * Position of the selected page, set by tab clicks and by onPageSelected. When visibility is
     * forwarded, 0 selects hotSearchFragment and 1 selects marketValueFragment.
     */
    private int index_current = 0;
    /**
     * Drives both the pages and the tab count. It is null until init and is replaced by
     * showQuotesColumns.
     */
    private List<ChanceColumnBean> chanceColumnBeans;
    /**
     * The view fields below are assigned by RankingListFragment_ViewBinding when the layout is
     * bound and set to null again by its unbind.
     */
    @BindView(R.id.magicIndicator_layout_chance)
    RelativeLayout magicIndicator_layout;
    @BindView(R.id.magic_indicator_chance)
    MagicIndicator magicIndicator;
    @BindView(R.id.fragment_chance_more_imageview)
    ImageView moreImageView;
    @BindView(R.id.fragment_home_more_layout_chance)
    LinearLayout mFragmentHomeMoreLayout;
    @BindView(R.id.vp_pager_chance)
    ViewPager vp_pager;
    @BindView(R.id.ll_title_chance)
    LinearLayout llTitle;
    @BindView(R.id.rl_reSatrt)
    RelativeLayout rl_reSatrt;
    @BindView(R.id.tv_reSatrt)
    TextView tvReSatrt;
    @BindView(R.id.ic_netfail_chance)
    TextView ic_netfail;
    /**
     * Holds the adapter created by the latest initView call.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Tab titles passed to the pager adapter, where title i labels page i. Titles are appended, so
     * the restart handler clears this list before it reloads.
     */
    private ArrayList<String> mTabEntities = new ArrayList<>();
    private ArrayList<String> keyList = new ArrayList<>();
    /**
     * Kept by initView so that visibility and hidden changes can be forwarded to these children.
     * Each stays null until a column with the matching template has been built.
     */
    private HotSearchFragment hotSearchFragment;
    private MarketValueFragment marketValueFragment;

    @Override
    public void showQuotesColumns(List<ChanceColumnBean> chanceColumnBeans) {
        showContentView();
        this.chanceColumnBeans= chanceColumnBeans;
        for (ChanceColumnBean chanceColumnBean : chanceColumnBeans) {
            mTabEntities.add(chanceColumnBean.getName());
        }
        initView();
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(getActivity(),msg);
    }

    @Override
    public void showDataError() {
        onErrorData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_quotes_chance;
    }

    @Override
    public void init() {
        chanceColumnBeans = new ArrayList<>();
        keyList.clear();
        getData(); //启动模拟数据，没有TAB时
        isCreate = true;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerQuotesChanceComponent.builder()
                .appComponent(appComponent)
                .quoetesChanceModule(new QuoetesChanceModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        // Creates one child fragment per column, chosen by its template. A template other than the
        // three listed adds no page. With getData's columns the result is HotSearchFragment at 0,
        // MarketValueFragment at 1 and PlatformFragment at 2.
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < chanceColumnBeans.size(); i++) {
            switch (chanceColumnBeans.get(i).getTemplate()) {
                case "market_value"://市值排行
                    marketValueFragment = new MarketValueFragment();
                    list.add(marketValueFragment);
                    break;
                case "hot_search"://热搜榜
                    hotSearchFragment = new HotSearchFragment();
                    list.add(hotSearchFragment);
                    break;
                case "platform"://交易所榜
                    list.add(new PlatformFragment());
                    break;
            }
        }

        // The adapter receives the fragment list and the titles before it is set on the pager.
        TagDetailsViewPagerAdapter tagDetailsViewPagerAdapter = new TagDetailsViewPagerAdapter(getActivity().getSupportFragmentManager(), getContext());
        tagDetailsViewPagerAdapter.setFragmentList(list);
        tagDetailsViewPagerAdapter.setTabTitleList(mTabEntities);
        vp_pager.setAdapter(tagDetailsViewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the column list and is zero while the list is null.
                return chanceColumnBeans == null ? 0 : chanceColumnBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // load custom layout
                commonPagerTitleView.setContentView(R.layout.view_common_textview_incator);
                final TextView mText = commonPagerTitleView.findViewById(R.id.mine_button_indicator);
                mText.setText(chanceColumnBeans.get(index).getName());
                // Only the first tab carries an icon after its text. setCompoundDrawables draws a
                // drawable within the bounds it already has.
                if(index==0){
                    Drawable drawable= getResources().getDrawable(R.drawable.ic_change_hot);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mText.setCompoundDrawables(null, null, drawable, null);
                }else{
                    mText.setCompoundDrawables(null, null, null, null);
                }
                // The selected title turns bold in the content color. A deselected title goes back
                // to the regular typeface and the follow color.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        mText.setTextColor(getResources().getColor(R.color.color_content));
                        mText.setTypeface(Typeface.DEFAULT_BOLD);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setTextColor(getResources().getColor(R.color.color_follow_content));
                        mText.setTypeface(Typeface.DEFAULT);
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
                        // Records the tapped index and moves the pager to it. onPageSelected
                        // records the position again when the page changes.
                        index_current = index;
                        vp_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a theme-colored line. MODE_EXACTLY uses the dp_78 width exactly; the line
                // is 1dp high with a 2dp corner radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_theme));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_78));
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // initView can run more than once, and clearing first keeps page listeners from piling up
        // across rebuilds.
        vp_pager.clearOnPageChangeListeners();
        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Logger.e("onPageSelected");
                index_current = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the offscreen limit to the column count, so every page is kept. With three columns,
        // all three children stay created.
        vp_pager.setOffscreenPageLimit(chanceColumnBeans.size());
        // Forwards pager scrolling and selection to the indicator, so the tab highlight follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, vp_pager);
        vp_pager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending request when the fragment is destroyed.
        mPresenter.cancleCall();
    }

    private void onErrorData() {
        // Shows the restart layout and finds its text view inside realContentView.
        showEmptyView(R.layout.restart_layout);
        TextView mTextView = realContentView.findViewById(R.id.tv_reSatrt);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old titles and starts a new column list before getData appends, so
                // the reload does not add to the previous columns.
                if (mTabEntities != null && mTabEntities.size() > 0) {
                    mTabEntities.clear();
                }
                chanceColumnBeans = new ArrayList<>();
                getData();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /////////////////////////////////fragment生命周期重写////////////////////////
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads the columns when the fragment becomes visible after init and the list is null or
        // empty.
        super.setUserVisibleHint(isVisibleToUser);
        //可见，并且没有加载过
        if (isVisibleToUser && isCreate) {
            if (chanceColumnBeans == null || chanceColumnBeans.isEmpty()) {
                getData(); //启动模拟数据，没有TAB时
            }
        }
        // Visibility is forwarded to a child only when the current index is 0 or 1, and only if
        // that child was created.
        if (index_current==0){
            if (hotSearchFragment!=null){
                hotSearchFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
        if(index_current==1){
            if (marketValueFragment!=null){
                marketValueFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Uses the same forwarding rule as setUserVisibleHint. Index 0 goes to the hot search
        // child and index 1 to the market value child; any other index forwards nothing.
        super.onHiddenChanged(hidden);
        if (index_current==0){
            if (hotSearchFragment!=null){
                hotSearchFragment.onHiddenChanged(hidden);
            }
        }
        if(index_current==1){
            if (marketValueFragment!=null){
                marketValueFragment.onHiddenChanged(hidden);
            }
        }
    }

    /////////////////////////////////GETDATA////////////////////////
    private void getData() {
        // Builds three columns in fixed order (hot_search, market_value, platform), appends them
        // and their names to the current lists, and rebuilds the pages. Callers must pass a fresh
        // list: init and the restart handler both do so.
        showContentView();
        ChanceColumnBean chanceColumnBean0 = new ChanceColumnBean();
        chanceColumnBean0.setId(3);
        chanceColumnBean0.setName("热搜榜");
        chanceColumnBean0.setTemplate("hot_search");


        ChanceColumnBean chanceColumnBean = new ChanceColumnBean();
        chanceColumnBean.setId(2);
        chanceColumnBean.setName("市值排行");
        chanceColumnBean.setTemplate("market_value");

        ChanceColumnBean chanceColumnBean2 = new ChanceColumnBean();
        chanceColumnBean2.setId(3);
        chanceColumnBean2.setName("交易所榜");
        chanceColumnBean2.setTemplate("platform");

        chanceColumnBeans.add(chanceColumnBean0);
        chanceColumnBeans.add(chanceColumnBean);
        chanceColumnBeans.add(chanceColumnBean2);
        for (ChanceColumnBean chanceColumnBean1 : chanceColumnBeans) {
            mTabEntities.add(chanceColumnBean1.getName());
        }

        initView();
    }
}
