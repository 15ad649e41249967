/*
 * Shows a paged list of turnover rows fetched through the presenter, and re-polls it on a timer
 * while the fragment is visible. Scrolling near the end raises page and asks for the next page;
 * these page replies (isRefresh false) are appended to both turnoverListBeans and cacheBeanList.
 * Every 3 seconds, after a first 2 second wait, a timer posts to the handler, which asks for page
 * 1 with page*limit rows. That poll reply replaces the list and marks each row as up, down or
 * unchanged against the cached prices. The flags loading and loadingMore allow one load-more at a
 * time and hold polls back while it is out.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTurnoverListComponent;
import com.quarefen.app.di.module.TurnoverListModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.TurnoverBean;
import com.quarefen.app.model.quotes.TurnoverListBean;
import com.quarefen.app.presenter.contract.TurnoverListContract;
import com.quarefen.app.presenter.quotes.TurnoverListPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.TurnoverListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TurnoverListFragment extends NewLazyBaseFragment<TurnoverListPresenter> implements TurnoverListContract.ITurnoverListView {


    RecyclerView mchanceOtherRc;
    SmartRefreshLayout smartRefreshLayout;
    View empty_view;
    TextView tvTurnover;
    TextView tvNewPrice;
    TextView tv_turnover_cur;
    /**
     * Number of the last page asked for, starting at 1; polls request page*limit rows so they
     * cover every page loaded so far.
     */
    private int page = 1;
    private int limit = 20;
    private String currency = null;
    private boolean isCreate = false;
    /**
     * True when a new load-more may start; the scroll listener clears it, and a page reply that
     * passes the empty check or a failure sets it back.
     */
    private boolean loading = true;
    /**
     * Set while a load-more page request is out; no poll is sent meanwhile.
     */
    private boolean loadingMore;
    /**
     * Load-more starts once the last visible position is within this many rows of the adapter's
     * item count.
     */
    private int beforehandCount = 10;//提前多少请求数据

    private String plate_key;
    private String name;
    private List<TurnoverListBean> turnoverListBeans;
    private String order = "up_volume_usd";
    private LinearLayoutManager linearLayoutManager;
    private TurnoverListAdapter mAdapter;
    /**
     * Row count of the last poll; a poll reply is applied only if page*limit still equals it, e.g.
     * page 2 and limit 20 give 40.
     */
    private int refreshLimit;

    private Timer timer;
    private boolean mIsVisibleToUser;
    private boolean mHidden;
    /**
     * True while a timer started by loopData or onResume is running.
     */
    private boolean hasStarted= false;
    private List<TurnoverListBean> cacheBeanList;//缓存一下，做涨跌对比
    private Map<String,String> attributes;

    @Override
    public void init() {
        // Registers the @Subscribe methods below for RxBus events; onDestroy unregisters them.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_turnover_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        DaggerTurnoverListComponent.builder()
                .appComponent(appComponent)
                .turnoverListModule(new TurnoverListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showTurnoverData(TurnoverBean turnoverListBeans, boolean isRefresh) {

        showContentView();
        // Page replies append or replace; poll replies (isRefresh true) take the else branch.
        if (!isRefresh) {
            // Clearing this lets refreshData poll again.
            loadingMore = false;
            // Only an empty first page shows the empty view; an empty later page goes on and sets
            // the bottom count instead.
            if (page == 1 && turnoverListBeans.getData().isEmpty()) {
                empty_view.setVisibility(View.VISIBLE);
                return;
            }

            loading = true;
            empty_view.setVisibility(View.GONE);

            // A first-page reply replaces everything, so both the list and the price cache are
            // cleared before appending.
            if (page == 1) {
                if (this.turnoverListBeans != null && this.turnoverListBeans.size() > 0) {
                    this.turnoverListBeans.clear();
                    cacheBeanList.clear();
                }
                mAdapter.setmBottomCount(0);
            }

            // An empty later page sets the adapter's bottom count to 1; the next first-page load
            // resets it to 0.
            if (turnoverListBeans.getData() != null && turnoverListBeans.getData().isEmpty()) {
                mAdapter.setmBottomCount(1);
            }

            if (turnoverListBeans.getData() != null && turnoverListBeans.getData().size() > 0) {
                this.turnoverListBeans.addAll(turnoverListBeans.getData());
                cacheBeanList.addAll(turnoverListBeans.getData());
                mAdapter.update(this.turnoverListBeans);
            }
        } else {
            // Drops a poll reply if page changed since the poll was sent, e.g. a poll for 40 rows
            // arriving after page became 3 (60).
            if (page * limit == refreshLimit) {
                this.turnoverListBeans.clear();
                // Statuses are set before the cache is replaced, so each row is compared with the
                // prices of the previous reply.
                this.turnoverListBeans = changeStatus(turnoverListBeans.getData());
                cacheBeanList.clear();
                cacheBeanList.addAll(turnoverListBeans.getData());
                mAdapter.update(this.turnoverListBeans);

            }
        }
    }


    /**
     * For each new row, scans the cache for rows with the same slug and sets status 0, 1 or 2 when
     * the parsed CNY price is equal, higher or lower; e.g. cached "6.5" and new "6.7" give 1. Rows
     * with no match keep their status, and Float.valueOf throws on a non-numeric price.
     */
    private List<TurnoverListBean> changeStatus(List<TurnoverListBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            TurnoverListBean listBean = dataBeans.get(i);
            String curSlug = listBean.getSlug();
            float curPrice = Float.valueOf(listBean.getPrice_cny_format().getData());
            for (int j = 0; j < cacheBeanList.size(); j++) {
                if (curSlug.equals(cacheBeanList.get(j).getSlug())) {
                    if (curPrice == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        listBean.setStatus(0);
                    } else if (curPrice > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        listBean.setStatus(1);
                    } else if (curPrice < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        listBean.setStatus(2);
                    }
                }
            }
        }
        return dataBeans;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // The restart layout appears only when there are no rows to keep showing.
        if (turnoverListBeans.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void failure(String msg) {
        // A failed page request: a failed load-more steps back, so the next scroll asks again.
        loadingMore = false;
        // loading is false only while a load-more is out, so only that case restores the flag and
        // steps page back, e.g. a failed page 3 returns to 2. A failed first page or poll leaves
        // page as it is.
        if (!loading) {
            loading = true;
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void showDataError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's outstanding requests so no reply reaches this fragment after it
        // is destroyed.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }


    private void initView() {
        changeTitle();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mchanceOtherRc.setLayoutManager(linearLayoutManager);
        turnoverListBeans = new ArrayList<>();
        cacheBeanList  = new ArrayList<>();
        mAdapter = new TurnoverListAdapter(getActivity());
        mchanceOtherRc.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        // The layout's own load-more is off; paging is driven by the scroll listener below.
        smartRefreshLayout.setEnableLoadmore(false);
        addListener();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always reloads from page one, which replaces the list in
                // showTurnoverData.
                page = 1;
                getData();
            }
        });
    }


    //上拉加载更多监听
    private void addListener() {
        mchanceOtherRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用于判断是向上还是向下滑动
            boolean isSlidingToLast = false;
            //向上还是向下滑动,给滑动标志赋值

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the list is moving toward its end.
                if (dy > 0) {
                    //大于0为向下滑动
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: 40 items and beforehandCount 10 trigger once the last visible position
                // reaches 30, while moving toward the end and with no load-more already out.
                if ((manager.findLastVisibleItemPosition()
                        >= manager.getItemCount() - beforehandCount) && isSlidingToLast && loading) {
                    loading = false;
                    loadingMore = true;
                    page++;
                    getData();
                }
            }
        });
    }

    private void initData() {
        // Unlike getData, resets to page one first.
        page = 1;
        mPresenter.getTurnoverListData(page, currency, limit, order,false);
    }


    private void getData() {
         mPresenter.getTurnoverListData(page, currency, limit, order,false);
    }

    @Override
    public void fetchData() {
        // Loads only when the list is empty, so a fragment that already has rows keeps them.
        if (turnoverListBeans.size() == 0) {
            initData();
        }
    }


    @Subscribe
    public void getChange(ChangeEvent changeEvent) {
        if (turnoverListBeans != null && turnoverListBeans.size() > 0) {
            // Re-renders the current rows without fetching.
            mAdapter.update(turnoverListBeans);
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean changePriceBean) {
        // Re-reads the saved price type so the reload uses the new currency.
        changeTitle();
        initData();
    }

    private void changeTitle() {
        // A stored 0 (or no stored value) means CNY; any other value means USD.
        int save = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = save == 0 ? "cny" : "usd";
        tvTurnover.setText("名称/24H成交量");
        tvNewPrice.setText("cny".equals(currency) ? "最新价(CNY)" : "最新价(USD)");
        tv_turnover_cur.setText("cny".equals(currency) ? "24H成交额(CNY)" : "24H成交额(USD)");
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        // The retry button asks again for the current page.
        TextView tv_reStart = realContentView.findViewById(R.id.tv_reSatrt);
        tv_reStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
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

    private void loopData(){
        // Polls only when the fragment is neither hidden nor invisible to the user.
        if (!mHidden && mIsVisibleToUser) {
            Log.d("yaksa","T 开始  ");
            hasStarted = true;
            // Cancels any earlier timer so only one polls at a time.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   // Stops a run that was already underway when onPause or
                                   // loopData set timer to null.
                                   if (timer == null) {
                                       return;
                                   }
                                   Message msg = new Message();
                                   msg.what = 1;
                                   // The timer runs on its own thread; the message moves
                                   // refreshData onto the handler's thread.
                                   handler.sendMessage(msg);
                               }
                           }
                    , 2000, 3000);//任务（每隔3秒轮询一次）
        } else if (hasStarted) {
            // Stops polling only if a timer was started; otherwise there is nothing to cancel.
            Log.d("yaksa","T 结束  ");
            hasStarted = false;
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Starts a timer after a pause, but only if no timer is running and the fragment is shown
        // and visible.
        if (!hasStarted && !mHidden && mIsVisibleToUser) {
            Log.d("yaksa","T 开始  ");
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   if (timer == null) {
                                       return;
                                   }
                                   Message msg = new Message();
                                   msg.what = 1;
                                   handler.sendMessage(msg);
                               }
                           }
                    , 2000, 3000);//任务（每隔3秒轮询一次）
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always stops polling; onResume restarts it only if the fragment is shown and
        // visible.
        hasStarted = false;
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Receives the timer's messages; what 1 triggers a poll.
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


    //轮询刷新列表
    private void refreshData() {
        // Skips the poll while a load-more page is out, so a poll reply cannot overwrite rows from
        // a page that is still arriving.
        if (loadingMore) {
            return;
        }
        // One request from page 1 covers all loaded rows, e.g. page 3 and limit 20 give 60.
        refreshLimit = page * limit;
        mPresenter.getTurnoverListData(1, currency, refreshLimit, order,true);
    }


    @Subscribe
    public void onMessageEvent(EventBusMsgBean bean) {
        // Only "market_stare" events scroll to the top and refresh.
        if ("market_stare".equals(bean.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        moveToPosition(linearLayoutManager);
        // Starts the pull-to-refresh after 500 ms, which runs the refresh listener and reloads
        // page one.
        smartRefreshLayout.autoRefresh(500);
    }

    /**
     * //使RecyclerView滚动到顶部
     */

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }



}
