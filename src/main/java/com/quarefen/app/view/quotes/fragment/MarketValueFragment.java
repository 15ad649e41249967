/*
 * Shows a paged list of market-value entries and keeps the loaded rows' prices current by polling.
 * Pull-to-refresh resets page to 1 and load-more advances it; both ask the presenter for one page
 * with isRefresh false, and showData either replaces or appends. While the fragment is both not
 * hidden and visible to the user, a Timer posts a message every 3 seconds to the handler, which
 * requests every loaded row in one call with isRefresh true. showData then marks each price as up,
 * down or unchanged against a cached copy. RxBus events redraw the list, switch the display
 * currency, or scroll to the top and refresh.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The presenter reports back through the view contract: showData for results, refreshSuccess to
 * stop the refresh indicators, and showError or showDataError for toasts.
 */
public class MarketValueFragment extends NewLazyBaseFragment<MarketValuePresenter> implements MarketValueContract.IMarketValueView {


    @BindView(R.id.market_value_recycle)
    RecyclerView marketValueRecycle;
    @BindView(R.id.refresh_market_value)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title_turnover)
    TextView tvTurnover;
    @BindView(R.id.tv_title_new_price)
    TextView tvNewPrice;

    /**
     * Holds the rows handed to the adapter; cacheBeanList below is always cleared and refilled
     * together with it.
     */
    private List<MarketVauleListBean> marketValueBeanList;
    /**
     * Keeps the previous snapshot of rows so that changeStatus can compare a polled price against
     * the last one shown.
     */
    private List<MarketVauleListBean> cacheBeanList;
    private MarketValueAdapter mAdapter;
    /**
     * The highest page the user has loaded so far, each page holding per_page rows.
     */
    private int page = 1;
    private int per_page = 50;
    /**
     * Stays 1, so every poll starts from the first row.
     */
    private int refreshPage = 1;
    private String currency = "cny";
    private LinearLayoutManager linearLayoutManager;
    private Timer timer;
    /**
     * True while a polling timer is running; every path that sets it false also cancels the timer
     * and sets it to null.
     */
    private boolean hasStarted = false;
    private boolean mHidden;
    /**
     * The row count requested by the latest poll. showData applies a poll result only while page *
     * per_page still equals it: a poll sent at page 2 asks for 100 rows, and if the user loads
     * page 3 before it returns, 150 no longer equals 100 and that result is dropped.
     */
    private int refreshLimit;

    /**
     * The polling timer runs only while this is true and mHidden is false.
     */
    private boolean mIsVisibleToUser;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component around a module that wraps this view, then injects this
        // fragment's fields.
        DaggerMarketValueComponent.builder().appComponent(appComponent).marketValueModule(new MarketValueModule(this)).build().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_market_value;
    }

    @Override
    public void init() {
        // Runs first so that currency already matches the stored preference before any request is
        // sent.
        changeTitle();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        marketValueRecycle.setLayoutManager(linearLayoutManager);
        marketValueBeanList = new ArrayList<>();
        cacheBeanList = new ArrayList<>();
        mAdapter = new MarketValueAdapter(getActivity());
        marketValueRecycle.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showData clear both lists before it adds the new rows.
                page = 1;
                initData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // showData appends the next page: with 50 rows already shown, page 2 brings the
                // total to 100.
                page++;
                initData();
            }
        });
        // Enables the @Subscribe methods below; onDestroyView unregisters them.
        RxBus.get().register(this);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    @Override
    public void showData(List<MarketVauleListBean> list, boolean isRefresh) {
        showContentView();
        // A user-driven load, where page 1 replaces the list and any later page is appended.
        if (!isRefresh) {
            if (page == 1) {
                if (marketValueBeanList != null && marketValueBeanList.size() > 0) {
                    marketValueBeanList.clear();
                    cacheBeanList.clear();
                }
            }
            cacheBeanList.addAll(list);
            marketValueBeanList.addAll(list);
            mAdapter.update(marketValueBeanList);
        } else {
            // A polled result, accepted only if the number of loaded rows has not changed since
            // the poll was sent.
            if (page * per_page == refreshLimit) {
                // Has to run before cacheBeanList is cleared, because it compares each row against
                // the old cache.
                List<MarketVauleListBean> refreshBeanList = changeStatus(list);
                marketValueBeanList.clear();
                cacheBeanList.clear();
                cacheBeanList.addAll(refreshBeanList);
                marketValueBeanList.addAll(refreshBeanList);
                mAdapter.update(marketValueBeanList);
            }
        }
    }

    /**
     * Updates each polled row in place and returns the same list. For each row it finds cached
     * entries with the same slug, parses both prices, and sets status 0 if they are equal, 1 if
     * the new price is higher, or 2 if it is lower. For example, a cached 10.5 and a new 10.7 give
     * status 1. A row with no matching slug keeps the status it arrived with. If a price string is
     * not numeric, Float.valueOf throws NumberFormatException.
     */
    private List<MarketVauleListBean> changeStatus(List<MarketVauleListBean> refreshList) {
        for (int i = 0; i < refreshList.size(); i++) {
            MarketVauleListBean refreshBean = refreshList.get(i);
            String slug = refreshBean.getSlug();
            float v = Float.valueOf(refreshBean.getPrice_cny_format().getData());

            for (int j = 0; j < cacheBeanList.size(); j++) {
                if (slug.equals(cacheBeanList.get(j).getSlug())) {
                    if (v == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        refreshBean.setStatus(0);
                    } else if (v > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        //涨
                        refreshBean.setStatus(1);
                    } else if (v < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        //跌
                        refreshBean.setStatus(2);
                    }
                }
            }
        }
        return refreshList;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void refreshSuccess() {
        // The views are set to null by unbind, so a response that arrives after the view is gone
        // exits here.
        if (smartRefreshLayout == null) {
            return;
        }
        // Finishes both the load-more and refresh indicators, so whichever gesture started the
        // request stops its spinner.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    private void initData() {
        // Passing false makes showData treat the result as a user load and not as a poll.
        mPresenter.getData(page, per_page, currency, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangeEvent changeEvent) {
        // Redraws the current rows unchanged; the guard covers events that arrive before init has
        // built the adapter and list.
        if (mAdapter != null && marketValueBeanList != null) {
            mAdapter.update(marketValueBeanList);
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean changePriceBean) {
        // The price type has changed, so the header is updated and the rows are redrawn; later
        // requests use the new currency.
        changeTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void changeTitle() {
        // A stored value of 0 means CNY; any other value means USD.
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = type == 0 ? "cny" : "usd";
        tvTurnover.setText("名称");
        tvNewPrice.setText("cny".equals(currency) ? "最新价(CNY)" : "最新价(USD)");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void fetchData() {
        // The first lazy load happens only while the list is empty. autoRefresh triggers onRefresh
        // after 500 ms, which loads page 1.
        if (marketValueBeanList.size() == 0) {
            smartRefreshLayout.autoRefresh(500);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "M onHiddenChanged = " + hidden);
        // Both visibility callbacks record their state and then let loopData decide whether
        // polling should run.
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

    /**
     * Starts polling when the fragment is not hidden and is visible to the user, and otherwise
     * stops a running timer. The TimerTask first fires after 2000 ms and then every 3000 ms on the
     * Timer's own thread. It only sends a message, so refreshData runs on the handler's thread.
     */
    private void loopData() {
        if (!mHidden && mIsVisibleToUser) {
            Log.d("yaksa", " M 开始  ");
            hasStarted = true;
            // stop a timer that is still running so it is not leaked
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // After polling stops, timer is null, and a run that is still pending sends
                    // nothing.
                    if (timer == null) {
                        return;
                    }
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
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
        // Restarts polling after a pause only if it is not already running and the fragment is
        // not hidden and visible to the user.
        if (!hasStarted && !mHidden && mIsVisibleToUser) {
            Log.d("yaksa", " M 开始  ");
            hasStarted = true;
            // No earlier timer needs cancelling here, because hasStarted is false only when timer
            // is already null.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (timer == null) {
                        return;
                    }
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 2000, 3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("yaksa", "M 结束  ");
        // Pausing always stops polling, whatever the visibility state; onResume starts it again.
        hasStarted = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Created with the no-argument constructor, so the handler is bound to the Looper of the
     * thread that constructs the fragment; it turns each timer tick into a data refresh.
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

    private void refreshData() {
        // Covers every loaded page in one request: at page 3 this asks for 150 rows starting at
        // refreshPage 1.
        refreshLimit = page * per_page;
        mPresenter.getData(refreshPage, refreshLimit, currency, true);
    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean msg) {
        String type = msg.getType();
        // Only messages of type "market_value" apply here; other types are ignored.
        if ("market_value".equals(type)) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        // Scrolls to the first row, then triggers onRefresh after 500 ms, which reloads page 1.
        moveToPosition(linearLayoutManager);
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }
}
