/*
 * Shows a sortable, paged list of market-value rows fetched through the presenter's getHalvedData
 * and keeps it fresh by polling. Pull-to-refresh and sort clicks reload page 1, and load-more
 * appends the next page. showData handles two kinds of reply. A normal load (isRefresh false)
 * appends rows or, on page 1, replaces them. A poll (isRefresh true) re-requests every loaded row
 * in one call and marks each row's price movement against the previous copy. A Timer polls only
 * while the fragment is both not hidden and visible to the user; onPause stops it and onResume
 * restarts it. RxBus events redraw rows, relabel the price heading for the chosen currency, or
 * scroll to the top and refresh.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 减半日
 */
public class HalvedFragment extends NewLazyBaseFragment<MarketValuePresenter>
        implements MarketValueContract.IMarketValueView {

    /**
     * Sort header: each click reads its state and sets order to up_change, down_change or no sort,
     * then reloads page 1.
     */
    @BindView(R.id.tv_turnover_cur)
    IndicatorUpDownView tvTurnover;//成交额
    /**
     * Price header, labelled by changeTitle with the current currency; its clicks sort by
     * up_price, down_price or nothing.
     */
    @BindView(R.id.tv_head_turnnover_price)
    IndicatorUpDownView tvNewPrice; //最新价

    @BindView(R.id.market_value_recycle)
    RecyclerView marketValueRecycle;
    @BindView(R.id.refresh_market_value)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page of the last normal load. Pull-to-refresh and sort clicks reset it to 1, and
     * load-more increments it. Polls also use it to size the request as page * per_page.
     */
    private int page = 1;//页
    /**
     * Rows per normal page, so page 3 means 150 rows are loaded.
     */
    private int per_page = 50;//返回条数

    private LinearLayoutManager linearLayoutManager;
    private MarketValueAdapter mAdapter;//市值
    /**
     * Rows handed to the adapter. Cleared on page-1 loads and replaced wholesale when a poll is
     * applied.
     */
    private List<MarketVauleListBean> marketValueBeanList;//保存的数据
    /**
     * Parallel copy of the shown rows, read by changeStatus as the previous prices to compare
     * against.
     */
    private List<MarketVauleListBean> cacheBeanList;

    /**
     * Sort key sent with every request: null until a header is clicked, "" once a sort is cleared.
     */
    private String order; //排序字段
    /**
     * Row count captured when a poll is sent; showData compares it with page * per_page to drop
     * stale replies.
     */
    private int refreshLimit;
    /**
     * Sort key captured when a poll is sent, compared with order when the reply arrives.
     */
    private String refreshOrder;
    /**
     * Polls always start from page 1 and take every loaded row in one request.
     */
    private int refreshPage = 1;
    /**
     * Running poll timer, or null when polling is stopped; the TimerTask checks for null before
     * posting.
     */
    private Timer timer;
    /**
     * Keeps a second timer from starting when the visibility callbacks and onResume all fire.
     */
    private boolean hasStarted = false;//定时器开始停止标识
    /**
     * Together with mIsVisibleToUser, decides in loopData whether polling should run.
     */
    private boolean mHidden;//是否隐藏
    private boolean mIsVisibleToUser;//是否显示

    @Override
    public int setLayout() {
        return R.layout.fragment_market_value;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMarketValueComponent.builder()
                .appComponent(appComponent)
                .marketValueModule(new MarketValueModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Subscribers below receive events only between this register and the unregister in
        // onDestroyView.
        RxBus.get().register(this);
        // Sets the price heading's currency label before any data arrives.
        changeTitle();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        marketValueRecycle.setLayoutManager(linearLayoutManager);
        // The lists and adapter are created here because fetchData, showData and the event
        // handlers read them later.
        marketValueBeanList = new ArrayList<>();
        cacheBeanList = new ArrayList<>();
        mAdapter = new MarketValueAdapter(getActivity());
        marketValueRecycle.setAdapter(mAdapter);
        //获取数据下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page back at 1, showData clears the old rows before adding the reply.
                page = 1;
                initData();
            }
        });
        //上啦加载
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Any page above 1 is appended in showData, so the list grows by up to per_page
                // rows.
                page++;
                initData();
            }
        });

        //按成交额
        tvTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换最新价旁的图片到默认图片
                tvNewPrice.setDefaultImg();
                //设置不同的图片与相对应的参数
                if (tvTurnover.getState() == 0) {
                    // States 0, 1 and 2 choose ascending, descending and no sort; any other state
                    // leaves order unchanged but still reloads.
                    order = "up_change";
                    tvTurnover.setDownImg();
                } else if (tvTurnover.getState() == 1) {
                    order = "down_change";
                    tvTurnover.setUpImg();
                } else if (tvTurnover.getState() == 2) {
                    order = "";
                    tvTurnover.setDefaultImg();
                }
                // A new sort invalidates the loaded pages, so loading restarts at page 1 and the
                // list is replaced.
                page = 1;
                initData();
            }
        });

        //按最新价
        tvNewPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换成交额旁的图片到默认图片
                tvTurnover.setDefaultImg();
                //设置不同的图片与相对应的参数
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
    public void fetchData() {
        // Loads only when nothing has been loaded yet, so returning to the fragment keeps the rows
        // already shown. autoRefresh(500) fires the refresh listener after 500 ms.
        if (marketValueBeanList.size() == 0) {
            smartRefreshLayout.autoRefresh(500);

        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showData(List<MarketVauleListBean> list, boolean isRefresh) {
        // Swaps in the content view before rows are applied.
        showContentView();
        if (!isRefresh) {
            // Page 1 replaces the list; later pages append. For example, after page 2 loads, 50
            // rows become 100.
            if (page == 1) {
                if (marketValueBeanList != null && marketValueBeanList.size() > 0) {
                    marketValueBeanList.clear();
                    cacheBeanList.clear();
                }
            }
            // Both lists grow together, so the cache keeps mirroring what is shown.
            cacheBeanList.addAll(list);
            marketValueBeanList.addAll(list);
            mAdapter.update(marketValueBeanList);
        } else {
            // Polling results are applied only if the number of loaded rows has not changed since
            // the poll was sent. For example, with 3 pages loaded, refreshLimit is 150. If the
            // user loads page 4 before the reply arrives, 4*50 = 200 ≠ 150, so the reply is
            // dropped. A reply sent before the sort order changed is dropped too.
            if (page * per_page == refreshLimit && TextUtils.equals(order, refreshOrder)) {
                // Runs before the cache is cleared, because it compares against the old prices.
                List<MarketVauleListBean> list1 = changeStatus(list);
                marketValueBeanList.clear();
                cacheBeanList.clear();
                cacheBeanList.addAll(list1);
                marketValueBeanList.addAll(list1);
                mAdapter.update(marketValueBeanList);
            }

        }
    }

    /**
     * Marks each new row 0 for an unchanged price, 1 for a rise and 2 for a fall. It compares the
     * row with the cached row that has the same slug. For example, cached 10.5 and new 11 gives 1.
     * A row with no cached match keeps its existing status. Prices are parsed with Float.valueOf,
     * so a non-numeric price string throws NumberFormatException. The input list is changed in
     * place and returned.
     */
    private List<MarketVauleListBean> changeStatus(List<MarketVauleListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            MarketVauleListBean marketVauleListBean = list.get(i);
            String slub = marketVauleListBean.getSlug();
            float currentPrice = Float.valueOf(marketVauleListBean.getPrice_cny_format().getData());
            for (int j = 0; j < cacheBeanList.size(); j++) {
                if (slub.equals(cacheBeanList.get(j).getSlug())) {
                    if (currentPrice == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        marketVauleListBean.setStatus(0);
                    } else if (currentPrice > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        marketVauleListBean.setStatus(1);
                    } else if (currentPrice < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        marketVauleListBean.setStatus(2);
                    }
                }
            }
        }
        return list;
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
    public void refreshSuccess() {
        // The view binding nulls this field on unbind, so a reply arriving after the view is gone
        // returns here.
        if (smartRefreshLayout == null) {
            return;
        }
        // Ends whichever indicator, load-more or refresh, is running.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }


    //请求数据
    private void initData() {
        // isRefresh false routes the reply to showData's append/replace branch.
        mPresenter.getHalvedData(page, per_page, order, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in init.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangeEvent e) {
        // Re-renders the current rows without a new request.
        if (mAdapter != null && marketValueBeanList != null) {
            mAdapter.update(marketValueBeanList);
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean bean) {
        // Currency setting changed: relabel the price heading and redraw rows so the adapter can
        // show the new currency.
        changeTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void changeTitle() {
        // Preference value 0 means CNY; any other value means USD.
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        String currType = (type == 0) ? "cny" : "usd";
        String title3 = "cny".equals(currType) ? "最新价(CNY)" : "最新价(USD)";
        tvNewPrice.setTextString(title3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "M onHiddenChanged = " + hidden);
        // The hidden state changes without a new user-visibility hint, so loopData re-evaluates
        // whether to poll.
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
     * Starts polling when the fragment is not hidden and visible to the user, and stops it
     * otherwise. The first tick comes after 2000 ms, then one every 3000 ms. The timer thread does
     * not touch views; it posts a message so the request runs on the handler's thread. hasStarted
     * keeps repeated calls from creating more timers.
     */
    private void loopData() {
        if (!mHidden && mIsVisibleToUser) {
            if (hasStarted) {
                return;
            }
            Log.d("yaksa", " M 开始  ");
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer.cancel does not interrupt a task already running, so a tick racing
                    // with a stop sees null and skips.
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
            // Cleared so the next start creates a new Timer, since a cancelled Timer cannot
            // schedule again.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("yaksa", "M onResume  ");
        // Same start conditions as loopData; restores polling that onPause stopped.
        if (!hasStarted && !mHidden && mIsVisibleToUser) {
            Log.d("yaksa", " M 开始  ");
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
        Log.d("yaksa", "M 结束  ");
        // Polling stops on every pause, whatever the visibility flags. Clearing the flag lets
        // onResume or loopData start it again.
        hasStarted = false;
        if(null != timer){
            timer.cancel();
            timer = null;
        }
    }


    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment. Message
     * what 1 from the timer triggers a poll there.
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


    /**
     * 轮询刷新数据
     */
    private void refreshData() {
        // Example: with page 3 loaded, this requests page 1 with 150 rows, covering every loaded
        // row in one call.
        refreshLimit = page * per_page;
        refreshOrder = order;
        mPresenter.getHalvedData(refreshPage, refreshLimit, order, true);
    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean event) {

        // Only events of type "market_halve" act here; all others are ignored.
        if ("market_halve".equals(event.getType())) {
            mainToRefresh();
        }
    }

    /**
     * 回到顶部并刷新
     */
    public void mainToRefresh() {
        // Scrolls to the first row, then autoRefresh runs the refresh listener, which resets page
        // to 1.
        moveToPosition(linearLayoutManager);
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }
}
