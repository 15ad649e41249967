/*
 * Shows hot-search market entries in a pull-to-refresh list, loading them through the presenter
 * and polling for price changes while the page is on screen. A full load (pull, auto-refresh or
 * retry) clears and refills both the shown list and a cache. A polling result replaces both with
 * new entries whose status records whether each price rose, fell or held against the cache.
 * Polling runs on a Timer that asks a Handler for a refresh every 3 seconds after a 2-second
 * delay, and is started and stopped by hidden state, the visibility hint, resume and pause. RxBus
 * events switch the currency heading, reload, or scroll to the top and refresh.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerHotSearchComponent;
import com.quarefen.app.di.module.HotSearchModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.HotSearchBean;
import com.quarefen.app.presenter.contract.HotSearchContract;
import com.quarefen.app.presenter.quotes.HotSearchPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.activity.ShareHotSearchActivity;
import com.quarefen.app.view.quotes.adapter.ChanceHotSearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HotSearchFragment extends NewLazyBaseFragment<HotSearchPresenter> implements HotSearchContract.IHotSearchView {

    RecyclerView mHotSearchRc;
    SmartRefreshLayout smartRefreshLayout;
    View empty_view;
    TextView tvHeadLeft;
    TextView tvHeadCenter;
    TextView tvHeadRight;
    RelativeLayout rlShare;
    private LinearLayoutManager linearLayoutManager;
    private ChanceHotSearchAdapter mAdapter;
    private ArrayList<HotSearchBean> hotSearchBeans;
    private String currency = null;
    private int page = 1;           //页数
    private int per_page = 50;      //数量
    private Timer timer;
    /**
     * Row count reached by the last full load, page times per_page; it stays 0 until one finishes,
     * which blocks polling results.
     */
    private int refreshLimit;
    private ArrayList<HotSearchBean> cacheBeanList; //热搜列表缓存
    private int refreshPage = 1;        //刷新基数
    /**
     * Last hidden state and visibility hint; loopData polls only when the page is not hidden and
     * is marked visible.
     */
    private boolean mHidden;
    private boolean mIsVisibleToUser;
    /**
     * True while a polling Timer is scheduled, so no second one is created.
     */
    private boolean hasStarted = false;

    /**
     * Timer tasks run on the Timer's own thread and post message 1 here, so refreshData and the
     * presenter call run on this Handler's thread instead.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refreshData();
            }
        }
    };
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // The retry screen replaces the list only when nothing has been loaded yet; otherwise the
        // old rows stay and only the toast shows.
        if (hotSearchBeans.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void showHotSearData(List<HotSearchBean> data, boolean isLoadRefresh) {
        showContentView();
        if (!isLoadRefresh) {

            // page never changes in this class, so each full load starts from an empty list and
            // cache rather than appending.
            if (page == 1 && hotSearchBeans != null && hotSearchBeans.size() > 0) {
                hotSearchBeans.clear();
                cacheBeanList.clear();
            }
            // getData set this to 0 before the request; it goes back to 1 once the result arrives.
            mAdapter.setmBottomCount(1);
            // With page 1 and per_page 50 this is 50, the value the polling branch below checks
            // for.
            refreshLimit = page * per_page;
            smartRefreshLayout.setEnableLoadmore(false);
            // Null or empty data adds nothing and leaves the adapter as it was.
            if (data != null && data.size() > 0) {
                hotSearchBeans.addAll(data);
                cacheBeanList.addAll(data);
                mAdapter.update(hotSearchBeans);
            }
        } else {
            // Polling results count only after a full load has set refreshLimit; before that it is
            // 0, 1 × 50 never matches, and the data is dropped.
            if (page * per_page == refreshLimit) {

                // changeStatus reads the cache, so it must run before the cache is cleared and
                // refilled with this new snapshot.
                List<HotSearchBean> searchBeanList = changeStatus(data);
                hotSearchBeans.clear();
                cacheBeanList.clear();
                cacheBeanList.addAll(searchBeanList);
                hotSearchBeans.addAll(searchBeanList);
                mAdapter.update(hotSearchBeans);
            }
        }
    }

    /**
     * Marks each new entry against the cached entry with the same slug, using the CNY price string
     * parsed as a float: equal gives 0, higher 1, lower 2. For a cached 6.50 and a new 6.75 the
     * status becomes 1. Entries with no cached match keep their existing status. The list is
     * changed in place and returned; a price string that is not a number makes Float.valueOf throw
     * NumberFormatException.
     */
    private List<HotSearchBean> changeStatus(List<HotSearchBean> searchBeans) {

        for (int i = 0; i < searchBeans.size(); i++) {

            HotSearchBean bean = searchBeans.get(i);
            String slug = bean.getSlug();
            float price = Float.valueOf(bean.getPrice_cny_format().getData());

            // There is no break, so if the cache holds the slug twice the last match decides.
            for (int j = 0; j < cacheBeanList.size(); j++) {

                if (slug.equals(cacheBeanList.get(j).getSlug())) {

                    float priceCache = Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData());

                    if (price == priceCache) {
                        bean.setStatus(0);
                    } else if (price > priceCache) {
                        bean.setStatus(1);
                    } else if (price < priceCache) {
                        bean.setStatus(2);
                    }

                }
            }
        }

        return searchBeans;
    }

    @Override
    public void refreshSuccess() {
        // Ends both the refresh and load-more animations; the layout is null once views are
        // unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void init() {

        // Registers the @Subscribe methods below; onDestroy unregisters them.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void failure(String msg) {

    }
    @Override
    public int setLayout() {
        return R.layout.fragment_hot_search_view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHotSearchComponent.builder().appComponent(appComponent).hotSearchModule(new HotSearchModule(this)).build().inject(this);
    }

    /**
     * Needs the bound views, so it runs after view binding; the two lists created here are used by
     * fetchData, showError and onViewClicked.
     */
    private void initView() {
        changeTitle();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mHotSearchRc.setLayoutManager(linearLayoutManager);
        hotSearchBeans = new ArrayList<>();
        cacheBeanList = new ArrayList<>();
        mAdapter = new ChanceHotSearchAdapter(getActivity());
        mHotSearchRc.setAdapter(mAdapter);

        smartRefreshLayout.setEnableLoadmore(false);
        // A pull runs a full load, not the polling path.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

    }

    private void initData() {
        // Starts the refresh animation after 500 ms, which fires the listener above and so
        // getData.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {

        mAdapter.setmBottomCount(0);
        // false marks a full load; refreshData passes true for a polling refresh.
        mPresenter.getHotSearchData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending request before unregistering from RxBus.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    /**
     * Redraws the rows already held without fetching again.
     */
    @Subscribe
    public void getChange(ChangeEvent changeEvent) {

        if (hotSearchBeans != null && hotSearchBeans.size() > 0) {
            mAdapter.update(hotSearchBeans);
        }
    }

    /**
     * 切换人民币和美元
     */
    @Subscribe
    public void getChange(ChangePriceBean changePriceBean) {
        changeTitle();
        initData();
    }

    private void changeTitle() {
        // Preference value 0 means CNY; any other value means USD.
        currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        tvHeadCenter.setText("CNY".equals(currency) ? "最新价(CNY)" : "最新价(USD)");
        tvHeadLeft.setText("名称");
        tvHeadRight.setVisibility(View.GONE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("实时热度");
    }

    /**
     * Swaps in the restart layout, whose button retries with a full load.
     */
    private void onErrorData() {

        showEmptyView(R.layout.restart_layout);
        TextView reStart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        reStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getData();
            }
        });
    }

    /**
     * Lazy-load hook: it loads only while the list is empty, so returning to the page does not
     * reload it.
     */
    @Override
    public void fetchData() {
        if (hotSearchBeans.size() == 0) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "H onHiddenChanged = " + hidden);
        mHidden = hidden;
        loopData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("yaksa", "H setUserVisibleHint = " + isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        loopData();
    }

    /**
     * Stops and drops the timer when the page is hidden or not marked visible, and starts one when
     * the page is visible and none is running.
     */
    private void loopData() {

        if (mHidden || !mIsVisibleToUser) {
            if (hasStarted) {
                Log.d("yaksa", "H 结束  ");
                hasStarted = false;
                timer.cancel();
                timer = null;
            }

        } else {
            Log.d("yaksa", "H 开始  ");
            if (!hasStarted) {
                hasStarted = true;
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer is nulled on cancel, so a run already under way posts nothing
                        // afterwards.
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

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("yaksa", "H onResume  ");
        // Restarts polling on resume only when it is stopped, not hidden and the page is marked
        // visible.
        if (hasStarted || mHidden || !mIsVisibleToUser) {
            return;
        }
        Log.d("yaksa", "H 开始  ");
        if (!hasStarted) {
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

    /**
     * Always stops polling; onResume restarts it if the page is still visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("yaksa", "H 结束  ");
        hasStarted = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //刷新数据
    private void refreshData() {

        mPresenter.getHotSearchData(true);
    }

    /**
     * Called by the view binding for clicks on the share row.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_share_list:
                Intent intent = new Intent(getContext(), ShareHotSearchActivity.class);

                ArrayList<HotSearchBean> shareData = new ArrayList<>();
                // Shares at most the first ten rows: 7 rows give 7, and 50 rows give 10. Copying
                // the subList into a new ArrayList gives the intent its own list.
                if (hotSearchBeans.size() < 10) {

                    shareData.addAll(hotSearchBeans.subList(0, hotSearchBeans.size()));
                } else {

                    shareData.addAll(hotSearchBeans.subList(0, 10));

                }
                Log.d("yaksa", "size = " + shareData.size());
                intent.putExtra("data", shareData);

                startActivity(intent);
                break;
        }

    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean refreshEvent) {
        // Only events of type "hot_search" trigger a refresh.
        if ("hot_search".equals(refreshEvent.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        // Scrolls to the top, then refreshes after 500 ms as in initData.
        moveToPosition(linearLayoutManager);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh(500);
        }
    }

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }


}
