/*
 * Shows a paged, sortable list of ETF quotes and keeps it current. Pull-to-refresh, load-more and
 * the two sort headers set page and order, then call initData. initData asks the presenter for one
 * page, and the presenter answers through showData with is_refresh false. While the fragment is
 * visible, a Timer posts to handler every 3 seconds, and refreshData re-requests every loaded row
 * in one call with is_refresh true; showData applies that result only if paging and order have not
 * changed since. RxBus events redraw the list or relabel the price header, and visibility and
 * lifecycle callbacks start and stop the timer.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeTradedFundComponent;
import com.quarefen.app.di.module.ExchangeTradedFundModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.ETFListBean;
import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;
import com.quarefen.app.presenter.quotes.ExchangeTradedFundPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ExchangeTradedFundAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExchangeTradedFundFragment extends NewLazyBaseFragment<ExchangeTradedFundPresenter> implements ExchangeTradedFundContract.IExchangeTradedFundView {

    RecyclerView marketValueRecycle;
    SmartRefreshLayout smartRefreshLayout;
    IndicatorUpDownView tvTurnover;
    IndicatorUpDownView tvNewPrice;
    TextView tv_title_turnover;
    private ExchangeTradedFundAdapter mAdapter;
    /**
     * 1-based index of the page for the next normal request: reset to 1 on refresh or sort change,
     * and incremented on load-more.
     */
    private int page = 1;
    /**
     * Rows per page; page * per_page is how many rows are currently loaded, which refreshData uses
     * as its limit.
     */
    private int per_page = 50;
    /**
     * Never changed, so the periodic refresh always fetches from the first page and uses a larger
     * limit instead of paging.
     */
    private int refreshPage = 1;


    /**
     * Sort key sent to the presenter: null until a header is clicked, then one of four sort
     * strings, or empty for the default order.
     */
    private String order;
    /**
     * Rows on screen; created once in init, then only cleared and refilled, and passed to the
     * adapter after each change.
     */
    private List<ETFListBean> etfListBeanList;
    private LinearLayoutManager linearLayoutManager;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Dagger injection fills mPresenter; the module receives this fragment as the view the
        // presenter reports to.
        DaggerExchangeTradedFundComponent.builder()
                .appComponent(appComponent)
                .exchangeTradedFundModule(new ExchangeTradedFundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_etf;
    }

    @Override
    public void init() {

        // Registers the @Subscribe methods below; they are unregistered in onDestroyView.
        RxBus.get().register(this);
        // changeTitle writes to tv_title_turnover and tvNewPrice, so the views must be bound
        // before init runs.
        changeTitle();
        //创建并设置Adapter
        linearLayoutManager = new LinearLayoutManager(getActivity());
        marketValueRecycle.setLayoutManager(linearLayoutManager);
        etfListBeanList = new ArrayList<>();
        // Mirrors the displayed rows and serves as the baseline that changeStatus compares new
        // prices against.
        cacheBeanList = new ArrayList<>();
        mAdapter = new ExchangeTradedFundAdapter(getActivity());
        marketValueRecycle.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh restarts paging, so showData clears the old rows when page 1 arrives.
                page = 1;
                initData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Loads the next page; showData appends it because page is no longer 1.
                page++;
                initData();
            }
        });

        tvTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only one header sorts at a time, so the other header goes back to its default
                // icon.
                tvNewPrice.setDefaultImg();

                // The header state picks the order: 0 gives up_change, 1 gives down_change, and 2
                // gives an empty order with the default icon.
                if (tvTurnover.getState() == 0) {

                    order = "up_change";

                    tvTurnover.setDownImg();

                } else if (tvTurnover.getState() == 1) {
                    order = "down_change";

                    tvTurnover.setUpImg();
                } else if (tvTurnover.getState() == 2) {

                    order = "";

                    tvTurnover.setDefaultImg();
                }


                // A new order makes the loaded pages obsolete, so loading restarts at page 1.
                page = 1;

                initData();
            }
        });

        tvNewPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvTurnover.setDefaultImg();

                // Uses the same three states as the change header, mapped to up_price, down_price
                // and an empty order.
                if (tvNewPrice.getState() == 0) {
                    order = "up_price";

                    tvNewPrice.setDownImg();

                } else if (tvNewPrice.getState() == 1) {

                    order = "down_price";

                    tvNewPrice.setUpImg();
                } else if (tvNewPrice.getState() == 2) {

                    order = "";
                    tvNewPrice.setDefaultImg();
                }

                page = 1;
                initData();
            }
        });


    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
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

    @Override
    public void showData(List<ETFListBean> etfListBeanList, boolean is_refresh) {
        showContentView();
        // Normal page loads arrive with is_refresh false, and timer refreshes arrive with
        // is_refresh true.
        if (!is_refresh) {

            // On page 1 the old rows are dropped from both the display list and the cache before
            // the new page is added; later pages are appended.
            if (page == 1) {
                if (this.etfListBeanList != null) {
                    if (this.etfListBeanList.size() > 0) {
                        this.etfListBeanList.clear();
                        cacheBeanList.clear();
                    }

                }
            }

            // The cache and the display list receive the same rows, so the next refresh is
            // compared against what is shown.
            cacheBeanList.addAll(etfListBeanList);
            this.etfListBeanList.addAll(etfListBeanList);
            mAdapter.update(this.etfListBeanList);
        } else {
            // only apply the periodic refresh if no page was loaded and the order did not change
            // since it was requested
            if (page * per_page == refreshLimit && TextUtils.equals(order, refreshOrder)) {
                // Status has to be computed before the cache is cleared below, because
                // changeStatus reads the cache.
                List<ETFListBean> tempList = changeStatus(etfListBeanList);

                this.etfListBeanList.clear();
                cacheBeanList.clear();
                cacheBeanList.addAll(tempList);
                this.etfListBeanList.addAll(tempList);
                mAdapter.update(this.etfListBeanList);
            }

        }

    }

    // marks each item as unchanged (0), risen (1) or fallen (2) compared with the cached price
    private List<ETFListBean> changeStatus(List<ETFListBean> mdata) {
        // Rows are matched by pair symbol plus exchange code, and each new row is compared with
        // every cached row. A row with no match keeps the status it arrived with.
        for (int i = 0; i < mdata.size(); i++) {
            ETFListBean tempBean = mdata.get(i);
            String tempSymbol = tempBean.getPair_symbol() + tempBean.getExchange_code();
            // Float.valueOf throws NumberFormatException if the price text is not a number.
            float newData = Float.valueOf(tempBean.getClose_cny_format().getData());
            for (int j = 0; j < cacheBeanList.size(); j++) {
                ETFListBean itemBean = cacheBeanList.get(j);
                String itemSymbol = itemBean.getPair_symbol() + itemBean.getExchange_code();


                if (tempSymbol.equals(itemSymbol)) {
                    float origen = Float.valueOf(cacheBeanList.get(j).getClose_cny_format().getData());
                    // Example: cached 1.20 and new 1.25 gives status 1, new 1.15 gives 2, and an
                    // equal price gives 0.
                    if (newData == origen) {
                        tempBean.setStatus(0);
                    } else if (newData > origen) {
                        tempBean.setStatus(1);
                    } else if (newData < origen) {
                        tempBean.setStatus(2);
                    }
                }
            }


        }


        // The input list is changed in place and returned, not copied.
        return mdata;
    }

    @Override
    public void refreshSuccess() {

        // A response can arrive after the views are unbound, when this field is null.
        if (smartRefreshLayout == null) {
            return;
        }
        // Ends whichever of the load-more or refresh animations is running.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();

    }

    @Override
    public void showDataError(String exception) {
        ToastUtils.showToast(getActivity(), exception);
    }

    private void initData() {
        // false marks a normal page request, so showData replaces or appends according to page.
        mPresenter.getETFData(page, per_page, order, false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in init, so events stop reaching the fragment once its
        // views are gone.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangeEvent bean) {
        // Hands the current rows to the adapter again so they are redrawn; skipped before init has
        // created the adapter and list.
        if (mAdapter != null) {
            if (etfListBeanList != null) {
                mAdapter.update(etfListBeanList);
            }

        }
    }

    @Subscribe
    public void getChange(ChangePriceBean bean) {
        // The currency setting may have changed, so the header label is recomputed and every row
        // is redrawn.
        changeTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void changeTitle() {
        tv_title_turnover.setText("币名/交易所(24H量)");

        // A market_price_type of 0, which is also the default when unset, selects the CNY label;
        // any other value selects USD.
        int priceType = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        String STR_CurrencyPrice_cny = "cny";
        String STR_CurrencyPrice_usd = "usd";
        String cm = priceType == 0 ? STR_CurrencyPrice_cny : STR_CurrencyPrice_usd;
        tvNewPrice.setTextString(STR_CurrencyPrice_cny.equals(cm) ? "最新价(CNY)" : "最新价(USD)");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void fetchData() {

        // First load only: the refresh starts 500 ms later only when nothing is loaded, and goes
        // through the onRefresh listener to fetch page 1.
        if (etfListBeanList.size() == 0) {
            smartRefreshLayout.autoRefresh(500);
        }
    }

    /**
     * Visibility comes from two callbacks, hide/show and the user-visible hint; polling runs only
     * when the fragment is not hidden and is visible.
     */
    private boolean mHidden;
    private boolean mIsVisibleToUser;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "E onHiddenChanged = " + hidden);
        mHidden = hidden;
        loopData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("yaksa", "E setUserVisibleHint = " + isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        loopData();
    }

    // starts the periodic refresh while the fragment is shown, stops it otherwise
    private void loopData() {
        // hasStarted stops a second Timer from being created when both callbacks report visible.
        if (!mHidden && mIsVisibleToUser) {
            if (hasStarted) {
                return;
            }
            Log.d("yaksa", " E 开始  ");
            hasStarted = true;
            timer = new Timer();
            // The first tick comes after 2 s, then one every 3 s. The timer runs on its own
            // thread, so it only posts a message, and handler calls refreshData.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Once the timer is stopped the field is null, so a tick already running posts
                    // nothing.
                    if (timer == null) {
                        return;
                    }
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }

            }, 2000, 3000);
        } else {
            if (hasStarted) {
                Log.d("yaksa", "E 结束  ");
                hasStarted = false;
                // Stops future ticks; the next start creates a new Timer.
                timer.cancel();
                timer = null;
            }
        }
    }

    private List<ETFListBean> cacheBeanList;
    private boolean hasStarted = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.d("yaksa", "E onResume  ");
        // Like loopData, this also checks mHidden.
        if (!hasStarted && !mHidden && mIsVisibleToUser) {
            Log.d("yaksa", " E 开始  ");
            hasStarted = true;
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
        Log.d("yaksa", "E 结束  ");
        // Polling stops while paused, whether or not the fragment is visible.
        hasStarted = false;
        if (timer != null) {

            timer.cancel();
            timer = null;

        }
    }

    /**
     * Receives the timer ticks; what == 1 is the only message it acts on.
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

    // reloads everything loaded so far in a single request
    private void refreshData() {
        // Records the row count and order at request time so showData can check whether the
        // response still matches. Example: page 3 with per_page 50 asks for rows 1 to 150 in one
        // call.
        refreshLimit = page * per_page;
        refreshOrder = order;
        // true sends the response to the refresh branch of showData.
        mPresenter.getETFData(refreshPage, refreshLimit, order, true);
    }

    private Timer timer;
    private int refreshLimit;
    private String refreshOrder;

    @Subscribe
    public void onMessageEvent(EventBusMsgBean msg_change) {
        // Only the market_etf message type concerns this list; other types are ignored.
        if ("market_etf".equals(msg_change.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        // Scrolls to the top first so the refresh is in view, then refreshes after a 500 ms delay.
        moveToPosition(linearLayoutManager);
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager manager) {

        manager.scrollToPosition(0);
    }
}
