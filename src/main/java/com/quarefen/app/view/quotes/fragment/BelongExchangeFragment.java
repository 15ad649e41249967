/*
 * Shows a paged, sortable market list and keeps it current by polling while the page can be seen.
 * Pull-to-refresh, load-more and the two sort headers change page or order, then request data with
 * isRefresh false; showData then replaces or appends rows. A Timer runs while the fragment is
 * neither hidden nor invisible to the user, and it stops on pause. Each tick goes through the
 * Handler to refreshData, which fetches all loaded rows in one request. If paging and order are
 * unchanged when the poll returns, the list is replaced with each row marked up, down or flat
 * against the cached prices.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMarketValueComponent;
import com.quarefen.app.di.module.MarketValueModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.MarketVauleListBean;
import com.quarefen.app.presenter.contract.MarketValueContract;
import com.quarefen.app.presenter.quotes.MarketValuePresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.MarketValueAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BelongExchangeFragment extends NewLazyBaseFragment<MarketValuePresenter> implements MarketValueContract.IMarketValueView {
    RecyclerView marketValueRecycle;
    SmartRefreshLayout smartRefreshLayout;
    IndicatorUpDownView tvTurnover;
    IndicatorUpDownView tvNewPrice;
    /**
     * The same list instance is handed to the adapter and changed in place. cacheBeanList mirrors
     * it so the next poll has the previous prices to compare against.
     */
    private List<MarketVauleListBean> marketValueBeanList;
    private List<MarketVauleListBean> cacheBeanList;

    /**
     * page starts at 1 and is raised by load-more. per_page is the size of each page request.
     */
    private int page = 1, per_page = 50;
    /**
     * A poll always asks from page 1. refreshLimit and refreshOrder record what the poll asked
     * for, so showData can drop results that no longer match.
     */
    private int refreshPage = 1;
    private int refreshLimit;
    private String refreshOrder;
    /**
     * This is the sort key sent to the presenter. It starts as rising change, which matches the
     * down image init sets on tvTurnover.
     */
    private String order = "up_change";
    private MarketValueAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * This is true while a polling timer runs. loopData's stop branch relies on timer being
     * non-null whenever this is true.
     */
    private boolean hasStarted = false;
    private Timer timer;
    /**
     * Polling runs only while mHidden is false and mIsVisibleToUser is true.
     */
    private boolean mHidden;
    private boolean mIsVisibleToUser;

    @Override
    public int setLayout() {
        return R.layout.fragment_market_value;
    }

    @Override
    public void fetchData() {
        // marketValueBeanList is created in init, so this needs init to have run. The refresh is
        // triggered only when the list is still empty.
        if (marketValueBeanList.size() == 0) {
            smartRefreshLayout.autoRefresh(500);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component injects the presenter into this fragment, and the module receives this
        // fragment as the presenter's view.
        DaggerMarketValueComponent.builder()
                .appComponent(appComponent)
                .marketValueModule(new MarketValueModule(BelongExchangeFragment.this))
                .build()
                .inject(BelongExchangeFragment.this);
    }

    @Override
    public void init() {

        // Registered here and unregistered in onDestroyView, so the @Subscribe methods get events
        // only in between.
        RxBus.get().register(this);
        changeTitle();
        tvTurnover.setDownImg();
        // The layout manager is kept in a field so mainToRefresh can scroll it back to the top.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        marketValueRecycle.setLayoutManager(linearLayoutManager);
        marketValueBeanList = new ArrayList<>();
        cacheBeanList = new ArrayList<>();
        mAdapter = new MarketValueAdapter(getActivity());
        marketValueRecycle.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes showData clear the list before adding the new rows.
                page = 1;
                initData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request, so showData appends the next page instead of
                // clearing.
                page++;
                initData();
            }
        });


        tvTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other header is reset so only one sort arrow shows. States 0 and 2 pick
                // up_change with the down image, and state 1 picks down_change with the up image.
                // The list then reloads from page 1.
                tvNewPrice.setDefaultImg();
                if (tvTurnover.getState() == 0) {
                    //点击上升
                    order = "up_change";
                    tvTurnover.setDownImg();
                } else if (tvTurnover.getState() == 1) {
                    //点击下降
                    order = "down_change";
                    tvTurnover.setUpImg();
                } else if (tvTurnover.getState() == 2) {
                    order = "up_change";
                    tvTurnover.setDownImg();
                }
                page = 1;
                initData();
            }
        });

        tvNewPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same cycle as the change header, using up_price and down_price.
                tvTurnover.setDefaultImg();
                if (tvNewPrice.getState() == 0) {
                    //点击上升
                    order = "up_price";
                    tvNewPrice.setDownImg();
                } else if (tvNewPrice.getState() == 1) {
                    //点击下降
                    order = "down_price";
                    tvNewPrice.setUpImg();
                } else if (tvNewPrice.getState() == 2) {
                    order = "up_price";
                    tvNewPrice.setDownImg();
                }
                page = 1;
                initData();
            }
        });

    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showData(List<MarketVauleListBean> marketVauleListBeanList, boolean isRefresh) {
        showContentView();
        // For user requests, page 1 replaces both lists and later pages append to them, so the
        // cache always matches what is displayed.
        if (!isRefresh) {
            if (page == 1) {
                if (marketValueBeanList != null && marketValueBeanList.size() > 0) {
                    marketValueBeanList.clear();
                    cacheBeanList.clear();
                }
            }
            cacheBeanList.addAll(marketVauleListBeanList);
            marketValueBeanList.addAll(marketVauleListBeanList);
            mAdapter.update(marketValueBeanList);
        } else {
            // A stale poll is dropped. Example: a poll asks for 50 rows under up_change, then the
            // user loads page 2. 2*50=100 does not equal 50, so the result is ignored.
            if (page * per_page == refreshLimit && order.equals(refreshOrder)) {
                // Status is computed before cacheBeanList is cleared, because changeStatus
                // compares against the old cached prices.
                marketVauleListBeanList = changeStatus(marketVauleListBeanList);
                //每次刷新都把数据清空
                marketValueBeanList.clear();
                cacheBeanList.clear();
                cacheBeanList.addAll(marketVauleListBeanList);
                marketValueBeanList.addAll(marketVauleListBeanList);
                mAdapter.update(marketValueBeanList);
            }
        }
    }

    /**
     * For each new row, this finds cached rows with the same slug and compares their CNY prices
     * parsed as floats. An equal price gives status 0, higher gives 1, lower gives 2. Example:
     * cached "10.5", new "10.7" gives 1. A row with no match keeps the status it arrived with. A
     * price that is not a number makes Float.valueOf throw NumberFormatException.
     */
    private List<MarketVauleListBean> changeStatus(List<MarketVauleListBean> marketVauleListBeanL) {
        for (int i = 0; i < marketVauleListBeanL.size(); i++) {
            MarketVauleListBean marketVauleListBean1 = marketVauleListBeanL.get(i);
            String slug = marketVauleListBean1.getSlug();
            float price = Float.valueOf(marketVauleListBean1.getPrice_cny_format().getData());
            for (int j = 0; j < cacheBeanList.size(); j++) {
                if (slug.equals(cacheBeanList.get(j).getSlug())) {
                    if (price == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        marketVauleListBean1.setStatus(0);
                    } else if (price > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        marketVauleListBean1.setStatus(1);
                    } else if (price < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        marketVauleListBean1.setStatus(2);
                    }
                }
            }
        }
        return marketVauleListBeanL;
    }

    @Override
    public void refreshSuccess() {
        // The view binding's unbind sets this field to null, so a callback that arrives after the
        // view is gone returns here.
        if (smartRefreshLayout == null) return;
        // Both the load-more and refresh indicators are finished, since either could have started
        // the request.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();

    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    private void initData() {
        // This is always a user request, using the current page, page size and order.
        mPresenter.getBelongExchangeData(page,per_page,order,false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        if (mAdapter != null && marketValueBeanList != null)
            mAdapter.update(marketValueBeanList);
    }

    @Subscribe
    public void getChange(ChangePriceBean changePriceBean) {
        changeTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void changeTitle() {
        // A preference of 0 (the default) labels the column CNY, and any other value labels it
        // USD.
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        String text = type == 0 ? "cny" : "usd";
        tvNewPrice.setTextString("最新价(" + text.toUpperCase() + ")");
    }

    /**
     * The timer thread posts messages here so that refreshData runs on this Handler's thread
     * rather than on the Timer's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                refreshData();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "M onHiddenChanged = " + hidden);
        // The flag is updated first, because loopData decides from both flags whether to start or
        // stop polling.
        mHidden = hidden;
        loopData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("yaksa", "M setUserVisibleHint = " + isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        loopData();
    }

    private void loopData() {
        // When the page is shown and visible, any old timer is cancelled and a new one fires first
        // after 2000 ms and then every 3000 ms. Otherwise a running timer is stopped. Example:
        // setUserVisibleHint(false) while hasStarted is true cancels the timer and nulls it.
        if (!mHidden && mIsVisibleToUser) {
            Log.d("yaksa", " M 开始  ");
            hasStarted = true;
            // stop a timer that is still running before replacing it
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Once stop code has nulled timer, a tick that is already running posts
                    // nothing.
                    if (timer == null) return;
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 2000, 3000);
        } else if (hasStarted) {
            Log.d("yaksa", "M 结束  ");
            hasStarted = false;
            timer.cancel();
            timer = null;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        Log.d("yaksa", "M onResume  ");
        // Restarts polling after a pause, if the page is shown and visible and polling is not
        // already running.
        if (!hasStarted && !mHidden && mIsVisibleToUser) {
            Log.d("yaksa", " M 开始  ");
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (timer == null) return;
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 2000, 3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("yaksa", "M 结束  ");
        // Polling stops on every pause whatever the visibility. Clearing hasStarted lets onResume
        // start it again.
        hasStarted = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    private void refreshData() {
        // One request covers every loaded row. Example: at page 3 with 50 per page, refreshLimit
        // is 150, so rows 1 to 150 are fetched in the current order.
        refreshLimit = page * per_page;
        refreshOrder = order;
        mPresenter.getBelongExchangeData(refreshPage, refreshLimit, order, true);
    }
    @Subscribe
    public void onMessageEvent(EventBusMsgBean eventBus) {
        // Only events of type "market_platform" act. They scroll the list to the top and refresh
        // it.
        if ("market_platform".equals(eventBus.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        moveToPosition(linearLayoutManager);
        // autoRefresh fires the refresh listener set in init, which resets page to 1 and reloads.
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }
}
