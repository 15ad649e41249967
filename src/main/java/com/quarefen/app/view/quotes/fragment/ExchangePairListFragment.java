/*
 * Shows the paged list of trading pairs for one exchange and quote id, loads it through
 * ExchangeListPresenter and keeps prices current with a timer. Pull-to-refresh and load-more both
 * call getData with the current page, and the presenter answers through showExchangePairList with
 * refresh false. While the fragment is visible and not hidden, a Timer posts to handler every 3
 * seconds. refreshData then asks for all loaded rows in one request with refresh true, and those
 * results are compared against cacheBeanList to mark each price up, down or unchanged. RxBus
 * events either re-render the list or reload it from page 1.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeListComponent;
import com.quarefen.app.di.module.ExchangeListModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.presenter.contract.ExchangeListContract;
import com.quarefen.app.presenter.quotes.ExchangeListPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ExchangeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExchangePairListFragment extends NewLazyBaseFragment<ExchangeListPresenter> implements ExchangeListContract.IExchangeListView {

    @BindView(R.id.recycle_circle_data)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    @BindView(R.id.tv_title_turnover)
    TextView tvTurnover;

    @BindView(R.id.tv_title_new_price)
    TextView tvNewPrice;

    private String currency = null;

    private List<ExchangeMainPairListBean> exchangeListBeanList;

    private ExchangeListAdapter mAdapter;
    /**
     * Holds the 1-based number of the last page requested; each page request asks for per_page
     * rows.
     */
    private int page = 1;
    private int per_page = 25;


    private boolean hasStarted = false;
    private Timer timer;
    private String exchangeCode;
    private int quoteId;
    /**
     * Every row received from page loads and refreshes is appended here, and changeStatus compares
     * new prices against these entries.
     */
    private List<ExchangeMainPairListBean> cacheBeanList;

    private boolean mIsVisibleToUser;
    private boolean mHidden;

    /**
     * Row count requested by the last periodic refresh (page * per_page at that moment). A refresh
     * result is dropped when it no longer matches the loaded pages.
     */
    private int refreshLimit;


    @Override
    public int setLayout() {
        return R.layout.fragment_exchange_pair_list;
    }

    @Override
    public void init() {
        // Matched by the unregister in onDestroy; between the two calls both getChange handlers
        // receive bus events.
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        exchangeListBeanList = new ArrayList<>();
        cacheBeanList = new ArrayList<>();
        exchangeCode = bundle.getString("code");
        quoteId = bundle.getInt("quote_id");
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExchangeListComponent.builder()
                .appComponent(appComponent)
                .exchangeListModule(new ExchangeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // The restart screen replaces the content only when nothing has been loaded yet; if rows
        // are already shown, the toast alone reports the error.
        if (exchangeListBeanList.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * @param list
     * @param refresh true for a periodic price refresh, false for a page load
     */
    @Override
    public void showExchangePairList(ArrayList<ExchangeMainPairListBean> list, boolean refresh) {
        showContentView();
        if (!refresh) {
            // An empty first page means there are no pairs, so the list is cleared, the empty view
            // is shown and the adapter's bottom count is reset to 0.
            if (page == 1 && list.isEmpty()) {
                empty_view.setVisibility(View.VISIBLE);
                exchangeListBeanList.clear();
                mAdapter.setmBottomCount(0);
                mAdapter.update(exchangeListBeanList);
            } else {
                empty_view.setVisibility(View.GONE);
                // Page 1 replaces any earlier rows, so a pull-to-refresh starts the list over
                // rather than appending.
                if (page == 1) {
                    if (exchangeListBeanList != null && exchangeListBeanList.size() > 0) {
                        exchangeListBeanList.clear();
                    }
                    mAdapter.setmBottomCount(0);
                }
                // An empty later page sets the adapter's bottom count to 1 and leaves the rows
                // unchanged.
                if (list != null && list.isEmpty()) {
                    mAdapter.setmBottomCount(1);
                }
                if (list != null && list.size() > 0) {
                    exchangeListBeanList.addAll(list);
                    cacheBeanList.addAll(list);
                    mAdapter.update(exchangeListBeanList);
                }
            }

        } else {
            // Applies a refresh only if page has not moved since refreshData ran. At page 2 with
            // 25 rows per page the request asked for 50 rows; if load-more has since raised page
            // to 3, 75 differs from 50 and the result is dropped.
            if (page * per_page == refreshLimit) {
                list = changeStatus(list);
                exchangeListBeanList.clear();
                exchangeListBeanList.addAll(list);
                cacheBeanList.addAll(list);
                mAdapter.update(exchangeListBeanList);
            }
        }
    }

    /**
     * Marks each entry as unchanged (0), up (1) or down (2) against the cached price.
     */
    private ArrayList<ExchangeMainPairListBean> changeStatus(ArrayList<ExchangeMainPairListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ExchangeMainPairListBean newBean = list.get(i);
            String slug = newBean.getSlug();
            // Parses the formatted CNY price text as a float; text that is not a number throws
            // NumberFormatException.
            float price = Float.valueOf(newBean.getPrice_cny_format().getData());
            for (int j = 0; j < cacheBeanList.size(); j++) {
                // Every cached entry with the same slug is compared in turn, so with repeated
                // slugs the last matching cached entry decides the status. A slug missing from the
                // cache leaves the status untouched.
                if (slug.equals(cacheBeanList.get(j).getSlug())) {
                    if (price == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {

                        newBean.setStatus(0);
                    } else if (price > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        newBean.setStatus(1);
                    } else if (price < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        newBean.setStatus(2);
                    }

                }

            }

        }
        return list;
    }


    @Override
    public void showDataError() {
    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            // Ends both the refresh and the load-more animations, whichever of them started the
            // request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void failure(String msg) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending request, then stops bus delivery to this fragment.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);

    }

    private void initView() {
        changeTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        exchangeListBeanList = new ArrayList<>();
        mAdapter = new ExchangeListAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1.
                page = 1;
                getData();
            }

        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more raises page before the request, so showExchangePairList sees the new
                // page number when the rows arrive.
                page += 1;
                getData();
            }
        });
    }


    private void initData() {
        // Triggers the refresh after a 500 ms delay; the refresh listener then resets page to 1
        // and loads.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        mPresenter.getExchangePairData(exchangeCode, quoteId, page, per_page, false);
    }


    @Subscribe
    public void getChange(ChangeEvent event) {
        // Re-renders the current rows without a network call.
        if (exchangeListBeanList != null && exchangeListBeanList.size() > 0) {
            mAdapter.update(exchangeListBeanList);
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean event) {
        // A change of price type updates the header first, then reloads the list from page 1.
        changeTitle();
        initData();
    }

    private void changeTitle() {
        // The saved market_price_type picks the currency code: 0 gives "cny", and any other value
        // gives "usd".
        String currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "cny" : "usd";
        this.currency = currency;
        tvNewPrice.setText("最新价");
    }


    private void onErrorData() {
        // Swaps the content for the restart layout, whose button requests the current page again.
        showEmptyView(R.layout.restart_layout);
        final TextView tv_restart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tv_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Override
    public void fetchData() {
        // Only a fetch made while the list is empty triggers a load; later calls keep the existing
        // rows.
        if (exchangeListBeanList.size() == 0) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        loopData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        loopData();
    }

    /**
     * Starts the periodic refresh while the fragment is visible, stops it otherwise.
     */
    private void loopData() {
        // Polling runs only when the fragment is both visible to the user and not hidden; both
        // callers update their flag before calling here.
        if (!mHidden && mIsVisibleToUser) {
            Log.d("yaksa", "R 开始  ");
            hasStarted = true;
            // A running timer is cancelled first, so repeated visibility callbacks replace the
            // timer rather than add a second one.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // The first tick comes after 2 seconds and then every 3 seconds. The task runs on the
            // Timer's own thread and only posts message 1 to handler, so refreshData runs on
            // handler's thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 2000, 3000);

        } else {
            // hasStarted guards the cancel, so hiding a fragment whose timer never started does
            // nothing.
            if (hasStarted) {
                Log.d("yaksa", "R 结束  ");
                hasStarted = false;
                timer.cancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts polling after onPause has cleared hasStarted, as long as the fragment is still
        // visible to the user, with the same 2 s delay and 3 s period.
        if (!hasStarted && mIsVisibleToUser) {
            Log.d("yaksa", "R 开始  ");
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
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
        // Stops polling whenever the fragment pauses; setting hasStarted to false lets onResume or
        // loopData start it again.
        hasStarted = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Created in a field initializer, so it is bound to the Looper of the thread that constructs
     * the fragment; message 1 from the timer triggers refreshData.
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
        // reload every page loaded so far in one request
        refreshLimit = page * per_page;
        // Passing page 1 with refreshLimit rows makes a single response cover all loaded rows, for
        // example 75 rows at page 3 with 25 per page. The true flag routes the result to the
        // refresh branch of showExchangePairList.
        mPresenter.getExchangePairData(exchangeCode, quoteId, 1, refreshLimit, true);
    }
}
