/*
 * Shows the quotes overview: a paged strip of coin cards, rise and fall counts with a proportion
 * bar, and three ranking tabs hosted as child fragments. init fills the three tab titles and
 * builds both pagers and indicators. It then asks the injected presenter for market movers, coin
 * headers and the exchange list, and the presenter answers through the show callbacks. While the
 * fragment is visible and its parent is not hidden, a Timer fires every five seconds and, through
 * handler, re-requests the coin headers. Visibility hints, hidden changes, resume and pause all
 * start or stop that timer through the shared flags misVisibleToUser, parentFragmentHidden and
 * hasStarted.
 */
package com.quarefen.app.view.quotes.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerQuotesMarketMoversComponent;
import com.quarefen.app.di.module.QuoetesMarketMoversModule;
import com.quarefen.app.model.quotes.ChanceColumnBean;
import com.quarefen.app.model.quotes.CoinListBean;
import com.quarefen.app.model.quotes.ExchangeListBean;
import com.quarefen.app.model.quotes.MarketMoversBean;
import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;
import com.quarefen.app.presenter.quotes.QuotesMarketMoversPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.QuotationTabPagerAdapter;
import com.quarefen.app.view.quotes.adapter.QuotesGridViewAdapter;
import com.quarefen.app.view.quotes.adapter.QuotesViewPagerAdapter;
import com.quarefen.app.view.widget.RedGreenLine;
import com.quarefen.app.view.widget.ScalePagerTitleView;
import com.quarefen.app.view.widget.ShowExchagePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class QuotesListFragment extends NewBaseFragment<QuotesMarketMoversPresenter> implements QuotesMarketMoversContract.IQuotesMarketMoversView {
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appbar;
    @BindView(R.id.root_layout)
    CoordinatorLayout coordinator;
    @BindView(R.id.fragment_head_refreshlayou)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.line_percent)
    RedGreenLine line_percent;
    @BindView(R.id.fragment_head_viewpager)
    ViewPager fragment_head_viewpager;
    @BindView(R.id.magic_head_indicator)
    MagicIndicator magicHeadIndicator;
    @BindView(R.id.tv_left_count)
    TextView tv_left_count;
    @BindView(R.id.tv_right_count)
    TextView tv_right_count;

    private QuotesViewPagerAdapter quotesViewPagerAdapter;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private List<View> mViewPagerList;
    private QuotationTabPagerAdapter pagerAdapter;

    /**
     * Tab titles in order. getData appends to this list, so a refill must start from an empty
     * list, and its size sets how many ranking pages initView creates.
     */
    private List<String> chanceColumnBeans;

    private RangeListFragment rangeListFragment1;  //涨幅榜
    private RangeListFragment rangeListFragment2;  //跌幅榜
    private TurnoverListFragment turnoverListFragment;  //成交额

    /**
     * True after a visible setUserVisibleHint and false after an invisible one; polling runs only
     * while this is true and parentFragmentHidden is false.
     */
    boolean misVisibleToUser;


    /**
     * Set only after init's first getData, so setUserVisibleHint never builds the tabs before init
     * has run.
     */
    private boolean isCreate = false;

    /**
     * Coins per GridView page in the head pager; showCoinListData derives mTotalPage from it.
     */
    int mPageSize = 3;
    int mTotalPage;


    /**
     * Index of the selected ranking tab, which onHiddenChanged reads to choose the child it
     * notifies.
     */
    private int index_current = 0;

    /**
     * Records whether the polling timer is running, so the stop branches cancel it only once.
     */
    private boolean hasStarted = false;
    /**
     * Stays true until the first visible hint, so onResume leaves polling alone before then.
     */
    private boolean isFirst = true;

    private Timer timer;

    public ShowExchagePopupwindow showPopup;

    @Override
    public int setLayout() {
        return R.layout.fragment_new_quotes;
    }

    @Override
    public void init() {
        chanceColumnBeans = new ArrayList<>();
        // The title list must exist before getData fills it and builds the pagers from it.
        getData();
        isCreate = true;
        getNetData();
        mPresenter.getExchangesList(true);

        fragment_head_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //记住滑动的位置
                curViewpagePos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Both requests answer through the view callbacks; the pull-to-refresh listener and the retry
     * button also call this.
     */
    private void getNetData() {
        mPresenter.getMarketMovers();
        mPresenter.getCurrenciesHeaders();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, then injects this
        // fragment; init and the timer path rely on the injected presenter.
        DaggerQuotesMarketMoversComponent.builder().appComponent(appComponent).quoetesMarketMoversModule(new QuoetesMarketMoversModule(this)).build().inject(this);
    }


    /**
     * Builds both indicators, the ranking child fragments and the refresh listener from
     * chanceColumnBeans. getData calls it after every refill, so each call sets fresh adapters and
     * navigators and adds another page-change listener.
     */
    private void initView() {
        refreshLayout.setEnableLoadmore(false);

        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }


            @Override
            public int getCount() {
                // The head strip has a fixed two titles, and each title only toggles its image's
                // selected state as its page is selected or left.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());

                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                final ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.title_img);
                titleImg.setSelected(true);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleImg.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleImg.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                return commonPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicHeadIndicator.setNavigator(navigator);
        // Keeps the head indicator in step with swipes on the coin pager.
        ViewPagerHelper.bind(magicHeadIndicator, fragment_head_viewpager);

        List<Fragment> fragmentlist = new ArrayList<Fragment>();

        // Position 0 becomes a RangeListFragment with type 1, position 1 one with type 2, and
        // position 2 a TurnoverListFragment; any title after the third adds no page.
        for (int i = 0; i < chanceColumnBeans.size(); i++) {
            if (i == 0) {
                rangeListFragment1 = new RangeListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                rangeListFragment1.setArguments(bundle);
                fragmentlist.add(rangeListFragment1);
            } else if (i == 1) {
                rangeListFragment2 = new RangeListFragment();

                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                rangeListFragment2.setArguments(bundle);
                fragmentlist.add(rangeListFragment2);
            } else if (i == 2) {
                turnoverListFragment = new TurnoverListFragment();
                fragmentlist.add(turnoverListFragment);
            }

        }
        pagerAdapter = new QuotationTabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragmentList(fragmentlist);
        pagerAdapter.setTabTitleList(chanceColumnBeans);
        vp_pager.setAdapter(pagerAdapter);


        //这里是顶部导航栏
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts from the live title list, so the tab strip always follows it.
                return chanceColumnBeans == null ? 0 : chanceColumnBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView titleView = new ScalePagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_follow_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setText(chanceColumnBeans.get(index));
                titleView.setTextSize(15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager, and the ViewPagerHelper binding then
                        // moves the indicator.
                        vp_pager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_theme));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;


            }
        });
        magicIndicator.setNavigator(commonNavigator);

        //设置缓存页面  避免刷新
        vp_pager.setOffscreenPageLimit(chanceColumnBeans.size());
        ViewPagerHelper.bind(magicIndicator, vp_pager);

        vp_pager.setCurrentItem(0);
        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index_current = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // The refresh animation ends only when the presenter calls refreshFinish.
                getNetData();

            }
        });


    }


    @Override
    public void showMarketMovers(MarketMoversBean.DataBeanX dataBeanX) {
        MarketMoversBean.DataBeanX.DataBean bean = dataBeanX.getData();

        int red;
        int green;
        // A stored market_color_type of 0, which is also the default, shows rises in red and falls
        // in green; any other value swaps the two colours.
        if (SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type", 0) == 0) {
            red = ContextCompat.getColor(getActivity(), R.color.chart_red);
            green = ContextCompat.getColor(getActivity(), R.color.chart_green);
        } else {
            red = ContextCompat.getColor(getActivity(), R.color.chart_green);
            green = ContextCompat.getColor(getActivity(), R.color.chart_red);
        }

        tv_left_count.setTextColor(red);
        tv_right_count.setTextColor(green);
        tv_left_count.setText("涨".concat(String.valueOf(bean.getRise())).concat("种"));
        tv_right_count.setText("跌".concat(String.valueOf(bean.getFall())).concat("种"));
        // For example, rise 3 and fall 5 give sun 8: 0.375 rounds half-down to 0.37 and 0.625
        // rounds half-up to 0.63, which add to 1.00. When both counts are zero, the check skips
        // the division and the bar keeps its previous values.
        int sun = bean.getFall() + bean.getRise();
        if (sun != 0) {

            float rise_percent = new BigDecimal((float) bean.getRise() / (float) sun).
                    setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue();
            float fall_percent = new BigDecimal((float) bean.getFall() / (float) sun).
                    setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            line_percent.setPercent(rise_percent, fall_percent, 0);
        }


    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showError(String msg) {
        failure(msg);
    }

    @Override
    public void showDataError() {
        // Replaces the content with the restart layout described in onErrorData.
        onErrorData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showCoinListData(List<CoinListBean> list) {
        mViewPagerList = new ArrayList<>();
        // Pages needed at mPageSize coins each: 7 coins give ceil(7 / 3.0) = 3 pages, and an empty
        // list gives 0 pages and an empty pager.
        mTotalPage = (int) Math.ceil(list.size() * 1.0 / mPageSize);

        // 做一个集合，每个元素都是一个GridView
        for (int i = 0; i < mTotalPage; i++) {
            GridView gridView = (GridView) View.inflate(getActivity(), R.layout.layout_quotes_grid_item, null);
            // Each adapter receives the full list together with its page index and page size, not
            // a sub-list.
            gridView.setAdapter(new QuotesGridViewAdapter(getActivity(), list, i, mPageSize));
            mViewPagerList.add(gridView);
        }

        quotesViewPagerAdapter = new QuotesViewPagerAdapter(getActivity(), mViewPagerList);
        fragment_head_viewpager.setAdapter(quotesViewPagerAdapter);
        // Restores the head page last selected, so a reload from the timer does not jump back to
        // the first page.
        fragment_head_viewpager.setCurrentItem(curViewpagePos);
    }

    @Override
    public void showExchangeListData(List<ExchangeListBean> exchangeListBean) {
        // The popup is created once and reused; later calls only replace its data.
        if (showPopup == null) {
            showPopup = new ShowExchagePopupwindow(getActivity());
        }
        ExchangeListBean bean = new ExchangeListBean();
        bean.setCode("");
        bean.setExchange_name("全部交易所");
        bean.setSelect(true);
        bean.setIcon("");
        // Inserts an "all exchanges" entry at index 0 with an empty code and selected set. This
        // modifies the caller's list in place.
        exchangeListBean.add(0, bean);
        showPopup.setData(exchangeListBean);

    }

    @Override
    public void refreshFinish() {
        // Guards against a callback that arrives after unbind has nulled the view fields.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        // The retry button empties the titles first because getData appends to them. It then
        // rebuilds the tabs and repeats all three requests made in init.
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chanceColumnBeans != null && chanceColumnBeans.size() > 0) {
                    chanceColumnBeans.clear();
                }
                getData();
                getNetData();
                mPresenter.getExchangesList(true);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Rebuilds the tabs only after init has run and only when the title list is empty.
        if (isVisibleToUser && isCreate) {
            if (chanceColumnBeans == null || chanceColumnBeans.isEmpty()) {

                getData();
            }
        }
        this.misVisibleToUser = isVisibleToUser;

        // Runs on every hint, visible or not, so a hint to invisible stops the timer.
        loopData();

        if (this.misVisibleToUser)
            isFirst = false;


    }


    /**
     * Set from onHiddenChanged; a hidden parent stops polling even when the hint says visible.
     */
    boolean parentFragmentHidden = false;


    private void loopData() {
        // Starts polling when the fragment is visible and its parent is not hidden, cancelling any
        // earlier timer so only one runs. Otherwise it stops the timer if hasStarted shows it is
        // running.
        if (!parentFragmentHidden && misVisibleToUser) {
            hasStarted = true;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so it only posts what=1 to
                    // handler, and refreshData then runs on the handler's thread.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };

            // The first tick comes after 2000 ms and then every 5000 ms until cancelled.
            timer.schedule(timerTask, 2000, 5000); //延迟

        } else {
            if (hasStarted) {
                hasStarted = false;
                timer.cancel();
            }

        }

        Log.d("yaksa", "loopData " + hasStarted);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Does nothing before the first visible call, while polling already runs, or while not
        // visible.
        if (isFirst || hasStarted || parentFragmentHidden || !misVisibleToUser) {
            return;
        }

        // Repeats loopData's start sequence, so polling resumes after onPause stopped it.
        hasStarted = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };

        timer.schedule(timerTask, 2000, 5000); //延迟

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while paused; onResume restarts it if the flags still allow.
        hasStarted = false;
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * 刷新涨跌幅数据
     */
    private void refreshData() {

        // Only the coin headers are polled, so market movers change only through init,
        // pull-to-refresh or retry.
        mPresenter.getCurrenciesHeaders();

    }

    /**
     * 涨幅，跌幅，成交额数据
     */
    private void getData() {

        // Switches back from any restart layout to the content before rebuilding.
        showContentView();


        ChanceColumnBean bean = new ChanceColumnBean();
        bean.setId(1);
        bean.setName("涨幅榜");
        bean.setTemplate("ups");

        ChanceColumnBean bean1 = new ChanceColumnBean();
        bean1.setId(2);
        bean1.setName("跌幅榜");
        bean1.setTemplate("downs");


        ChanceColumnBean bean2 = new ChanceColumnBean();
        bean2.setId(3);
        bean2.setName("成交额榜");
        bean2.setTemplate("turnover");

        // These lines append, so callers clear the list or check that it is empty first; these
        // three titles produce the three ranking pages in initView.
        chanceColumnBeans.add("涨幅榜");
        chanceColumnBeans.add("跌幅榜");
        chanceColumnBeans.add("成交额榜");


        initView();

    }

    private int curViewpagePos;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what=1, which the timer tasks send, triggers a refresh.
            if (msg.what == 1) {
                refreshData();
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.parentFragmentHidden = hidden;

        loopData();

        // Only the child on the selected tab hears the change; index 2 and anything above go to
        // the turnover list.
        if (index_current == 0) {
            if (rangeListFragment1 != null) {
                rangeListFragment1.onHiddenChanged(hidden);
            }
        } else if (index_current == 1) {
            if (rangeListFragment2 != null) {
                rangeListFragment2.onHiddenChanged(hidden);
            }
        } else {
            if (turnoverListFragment != null) {
                turnoverListFragment.onHiddenChanged(hidden);
            }
        }

    }
}
