/*
 * Shows a paged list of pairs ordered by 24-hour change, rising first when type is 1 and falling
 * first when type is 2, and keeps that list current by polling. Pages of per_page rows are
 * requested through getData, either by pull-to-refresh or by the scroll listener near the bottom.
 * They arrive in showRangeListData, which appends them to rangeListBeans and cacheBeanList. While
 * the fragment is both shown and visible to the user, a Timer posts to handler, whose refreshData
 * asks for every loaded row at once. The reply replaces the list, and changeStatus marks each row
 * against the cached prices. RxBus events, registered in init and dropped in onDestroyView, can
 * redraw the rows, reload from page 1, or scroll to the top and refresh.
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

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRangeListComponent;
import com.quarefen.app.di.module.RangeListModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.ExchangeListBean;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.presenter.contract.RangeListContract;
import com.quarefen.app.presenter.quotes.RangeListPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.RangeListAdapter;
import com.quarefen.app.view.widget.ShowExchagePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RangeListFragment extends NewLazyBaseFragment<RangeListPresenter> implements RangeListContract.IRangeListView {

    @BindView(R.id.rc_fragment_range_list)
    RecyclerView mRangeListRc;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_head_left_simple)
    TextView getTvHeadLeftSimple;
    @BindView(R.id.tv_head_right_super)
    TextView tvHeadRightSuper;

    private int type; // 1 从高到低， 2 从低到高

    /**
     * page is the highest page loaded so far, starting at 1, and each request asks for per_page
     * rows, so at page 3 up to 60 rows are held.
     */
    private int page = 1;
    private int per_page = 20;
    private RangeListAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    private List<ExchangeMainPairListBean> rangeListBeans;

    private List<ExchangeMainPairListBean> cacheBeanList;//缓存数据

    /**
     * Load-more gate: cleared when a page request starts and set again when a non-empty page
     * arrives or a load-more fails.
     */
    private boolean loading = true;
    /**
     * Load-more fires once the last visible row is within this many rows of the end; with 40 rows
     * loaded, that means when row 30 or later is visible.
     */
    private int beforehandCount = 10;
    public ShowExchagePopupwindow showPopup;
    private String currency;
    /**
     * refreshData sets this to page * per_page, and a timed reply is only applied while that
     * product still matches the current page.
     */
    private int refreshLimit;//刷新范围
    private String code = "";
    private int curPos;
    private boolean hasStarted = false;
    private Timer timer;
    /**
     * The handler is created along with the fragment, so refreshData runs on that thread rather
     * than on the Timer thread that sends message 1.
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
    public int setLayout() {
        return R.layout.fragment_range_list;
    }

    @Override
    public void failure(String msg) {
        // A failed load-more steps back a page and reopens the gate, so the next scroll asks again.
        if (page > 1) {
            page--;
            loading = true;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Both the pull-refresh and the load-more animations are ended here; the null check covers
     * calls that arrive after unbind has cleared the views.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

    }

    /**
     * Besides the toast, the retry layout only replaces the list when no rows have been loaded
     * yet; otherwise the existing rows stay.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        if (rangeListBeans.isEmpty()) {
            onErrorData();
        }
    }

    /**
     * A non-refresh reply holds one page for the current page value; a refresh reply holds every
     * row from page 1 up to refreshLimit.
     */
    @Override
    public void showRangeListData(List<ExchangeMainPairListBean> rangeListBeans, boolean isRefresh) {
        showContentView();
        if (!isRefresh) {
            // An empty first page clears the old rows and returns early, so loading stays as it
            // was.
            if (page == 1 && rangeListBeans.isEmpty()) {
                this.rangeListBeans.clear();
                cacheBeanList.clear();
                mAdapter.setmBottomCount(0);
                mAdapter.update(this.rangeListBeans);
                empty_view.setVisibility(View.VISIBLE);
                return;
            } else if (rangeListBeans != null && !rangeListBeans.isEmpty()) {
                // Only a non-empty page reopens the gate, so after an empty later page no further
                // pages are requested until a page-1 reload returns rows.
                loading = true;
            }
            empty_view.setVisibility(View.GONE);

            if (page == 1) {
                //详情第一页刷新之前清空下data
                if (this.rangeListBeans != null && this.rangeListBeans.size() > 0) {
                    this.rangeListBeans.clear();
                    cacheBeanList.clear();
                }
                mAdapter.setmBottomCount(0);
            }

            // An empty page after the first adds no rows and sets the adapter's bottom count to 1.
            if (rangeListBeans != null && rangeListBeans.isEmpty()) {
                mAdapter.setmBottomCount(1);
            }
            // Skipped when a timed refresh has already filled in this page's rows.
            if (rangeListBeans != null && rangeListBeans.size() > 0
                    && this.rangeListBeans.size() <= (page - 1) * per_page) {
                // For example, page 2 appends only while at most 20 rows are held; if a timed
                // refresh has already brought 40, this reply is dropped.
                this.rangeListBeans.addAll(rangeListBeans);
                cacheBeanList.addAll(rangeListBeans);
                mAdapter.update(this.rangeListBeans);
            }

        } else {
            // For example, at page 3 the refresh asks for 60 rows; if page 4 loads before the
            // reply arrives, 80 != 60 and the reply is ignored.
            if (page * per_page == refreshLimit) {
                // Prices are compared with cacheBeanList before that list is cleared, so these
                // steps must stay in this order.
                List<ExchangeMainPairListBean> refreshlist = changeStatus(rangeListBeans);
                this.rangeListBeans.clear();
                cacheBeanList.clear();
                this.rangeListBeans.addAll(refreshlist);
                cacheBeanList.addAll(refreshlist);
                mAdapter.update(this.rangeListBeans);
            }
        }
    }

    /**
     * Compares each fresh row's price with the cached row that has the same slug and sets its
     * status to 0 when equal, 1 when higher and 2 when lower; a cached 10.5 and a new 10.7 gives
     * 1. Rows with no cached match keep the status they arrived with. A price that Float.valueOf
     * cannot parse throws NumberFormatException. The same list is returned, changed in place.
     */
    private List<ExchangeMainPairListBean> changeStatus(List<ExchangeMainPairListBean> refreshlist) {
        for (int i = 0; i < refreshlist.size(); i++) {
            ExchangeMainPairListBean mainPairListData = refreshlist.get(i);
            String slug = mainPairListData.getSlug();
            float price = Float.valueOf(mainPairListData.getPrice_cny_format().getData());

            for (int j = 0; j < cacheBeanList.size(); j++) {
                if (slug.equals(cacheBeanList.get(j).getSlug())) {
                    if (price == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        mainPairListData.setStatus(0);
                    } else if (price > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {

                        mainPairListData.setStatus(1);
                    } else if (price < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {

                        mainPairListData.setStatus(2);
                    }
                }
            }

        }
        return refreshlist;
    }

    @Override
    public void showDataError() {

        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

    }

    /**
     * getArguments must not be null; if the type key is missing, getInt gives 0, and getData then
     * sends no request.
     */
    @Override
    public void init() {
        RxBus.get().register(this);

        type = getArguments().getInt("type");
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRangeListComponent.builder()
                .appComponent(appComponent)
                .rangeListModule(new RangeListModule(this))
                .build()
                .inject(this);
    }


    /**
     * Both lists and the adapter are created here because the reply callbacks and fetchData use
     * them. The layout's own load-more is turned off, since the scroll listener in addListener
     * does the paging.
     */
    private void initView() {
        changeTitle();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRangeListRc.setLayoutManager(linearLayoutManager);

        rangeListBeans = new ArrayList<>();
        cacheBeanList = new ArrayList<>();

        mAdapter = new RangeListAdapter(getActivity(), type);
        mRangeListRc.setAdapter(mAdapter);

        mPresenter.getExchangesList(true);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(false);
        addListener();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });

    }

    private void addListener() {

        mRangeListRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved down, so load-more only fires on downward
            // scrolls.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // 判断是否接近底部，并且是向下滚动
                if (lastVisibleItem >= totalItemCount - beforehandCount && isSlidingToLast && loading) {
                    // Closing the gate before the request stops repeated scroll-state changes from
                    // asking for the same page twice; failure or a non-empty reply reopens it.
                    loading = false;
                    page++;
                    //加载更多功能的代码
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0则表示向下滚动
                isSlidingToLast = dy > 0;
            }
        });
    }

    @Override
    public void showExchangeListData(List<ExchangeListBean> data) {
        // The popup is built once, and a selected entry with an empty code is inserted at the
        // front of the caller's list.
        if (showPopup == null) {
            showPopup = new ShowExchagePopupwindow(getActivity());

        }
        ExchangeListBean exchangeListBean = new ExchangeListBean();
        exchangeListBean.setCode("");
        exchangeListBean.setExchange_name("全部交易所");
        exchangeListBean.setSelect(true);
        exchangeListBean.setIcon("");
        data.add(0, exchangeListBean);
        showPopup.setData(data);

    }

    private void initData() {
        page = 1;
        getData();
    }

    /**
     * The sort key follows type, and the last argument is true when no exchange code is set; any
     * type other than 1 or 2 sends nothing.
     */
    private void getData() {
        if (type == 1) {
            //从高到低
            mPresenter.getNetData(code,"up_change", page, per_page, false, TextUtils.isEmpty(code));
        } else if (type == 2) {
            //从低到高
            mPresenter.getNetData(code,"down_change", page, per_page, false, TextUtils.isEmpty(code));
        }
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        // Redraws the rows already held without fetching.
        if (rangeListBeans != null && rangeListBeans.size() > 0) {
            mAdapter.update(rangeListBeans);
        }
    }

    /**
     * Resets the header and reloads from page 1.
     */
    @Subscribe
    public void getChange(ChangePriceBean priceBean) {
        changeTitle();
        initData();
    }


    private void changeTitle() {
        tvHeadLeft.setText("全部交易所");
        tvHeadRight.setVisibility(View.GONE);
        getTvHeadLeftSimple.setVisibility(View.GONE);
        tvHeadRightSuper.setVisibility(View.GONE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText(type == 1 ? "24H涨幅" : "24H跌幅");

        tvHeadCenter.setText("最新价");
    }

    private void onErrorData() {
        // Swaps in the retry layout; tapping its text reloads from page 1.
        showEmptyView(R.layout.restart_layout);
        TextView tvError = realContentView.findViewById(R.id.tv_reSatrt);
        tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void fetchData() {
        // The lazy first load is skipped once rows exist, so revisiting the fragment keeps its
        // paging.
        if (rangeListBeans.size() == 0) {
            initData();
        }
    }


    /**
     * Polling needs both flags: the fragment must not be hidden, and it must be visible to the
     * user.
     */
    private boolean mIsVisibleToUser;
    private boolean mHidden;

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
     * The first tick comes after 2 s, then one every 3 s. Each tick sends message 1 to handler
     * instead of calling refreshData, because a TimerTask runs on the Timer's own thread.
     */
    private void loopData() {
        if (!mHidden && mIsVisibleToUser) {
            Log.d("yaksa", "R 开始  ");
            hasStarted = true;
            // 先停掉已在运行的定时器，避免重复轮询
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Skips the tick once onPause or loopData has cleared the timer.
                    if (timer == null) {
                        return;
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 2000, 3000);
        } else {
            if (hasStarted) {
                //结束 定时器
                Log.d("yaksa", "R 结束  ");
                hasStarted = false;
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like loopData, this starts polling only while not hidden and visible to the user.
        if (!hasStarted && !mHidden && mIsVisibleToUser) {
            Log.d("yaksa", "R 开始  ");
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
            }, 2000, 3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing hasStarted here lets onResume start a fresh timer.
        hasStarted = false;
        if (timer != null) {
            //结束 定时器
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init.
        RxBus.get().unregister(this);
    }

    private void refreshData() {
        // Rereads every loaded row in one request from page 1 (40 rows at page 2). It is flagged
        // as a refresh, so showRangeListData replaces the rows instead of appending them.
        refreshLimit = page * per_page;
        if (type == 1) {
            //从高到低
            mPresenter.getNetData(code,"up_change", 1, refreshLimit, true, TextUtils.isEmpty(code));
        } else if (type == 2) {
            //从低到高
            mPresenter.getNetData(code,"down_change", 1, refreshLimit, true, TextUtils.isEmpty(code));
        }
    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean bean) {
        // Only the capital_flow message type scrolls to the top and starts a refresh.
        if ("capital_flow".equals(bean.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        moveToPosition(linearLayoutManager);
        // The argument is a delay in milliseconds before the layout starts refreshing, which then
        // runs the onRefresh listener set in initView.
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

}
