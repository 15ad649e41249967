/*
 * Shows a paged list of market-stare items with pull-to-refresh and load-more. The Dagger-injected
 * presenter answers getData with showChanceMarketStareData, showError or refreshSuccess. Those
 * callbacks share page, limit and list with the scroll and refresh handlers. init builds the
 * adapter and sets isCreate, but loading waits until setUserVisibleHint(true) calls initData,
 * which wires the refresh listeners and starts an automatic refresh. The header hides and shows
 * with scroll direction. A ChooseSettingEvent from RxBus reloads from page 1 when logged in.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChanceMarketStareComponent;
import com.quarefen.app.di.module.ChanceMarketStareModule;
import com.quarefen.app.model.event.ChooseSettingEvent;
import com.quarefen.app.model.quotes.MarketStareBean;
import com.quarefen.app.presenter.contract.ChanceMarketStareContract;
import com.quarefen.app.presenter.quotes.ChanceMarketStarePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.quotes.activity.ChooseSettingActivity;
import com.quarefen.app.view.quotes.adapter.ChanceMarketStareAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场狙击ui层
 */
public class MarketStareFragment extends NewBaseFragment<ChanceMarketStarePresenter> implements ChanceMarketStareContract.IChanceMarketStareView {
    @BindView(R.id.rc_fragment_chance_market_stare)
    RecyclerView mChanceStareRc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.empty_stare_view)
    RelativeLayout emptyStareView;

    //创建页面然后用户不可见可以让fragment可见的时候才去请求数据
    private boolean isCreate = false;
    //页面
    private int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int limit = 50;
    /**
     * Holds every page loaded so far and is passed whole to the adapter. It is created in initView
     * and cleared when page 1 arrives.
     */
    private List<MarketStareBean> list;

    private ChanceMarketStareAdapter marketStareAdapter;
    @BindView(R.id.stare_view_head)
    RelativeLayout stareViewHead;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // A failed load-more steps page back so the next load-more asks for the same page again.
        if (page > 1) {
            page--;
        }
        // With items already shown, only the toast appears. An empty list switches to the restart
        // layout instead.
        if (list.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_chance_market_stare_view;
    }

    @Override
    public void showChanceMarketStareData(List<MarketStareBean> data) {

        showContentView();

        // A page-1 result replaces the list and re-enables load-more, which an earlier empty page
        // may have turned off.
        if (page == 1) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            marketStareAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        } else {
            //没有数据了或者返回数据为空加载更多显示没有数据
            if (data.isEmpty()) {
                marketStareAdapter.setmBottomCount(1);
                //没有数据了设置不能上拉刷新
                smartRefreshLayout.setEnableLoadmore(false);
            }
        }



        // A non-empty result first restores the list and header if an empty first page hid them,
        // then appends.
        if (data != null && data.size() > 0) {
            if (smartRefreshLayout != null) {
                if (smartRefreshLayout.getVisibility() == View.GONE) {
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    if (stareViewHead != null && stareViewHead.getVisibility() == View.GONE) {
                        stareViewHead.setVisibility(View.VISIBLE);
                    }
                }
            }

            list.addAll(data);

            // The adapter always receives the full accumulated list, not just the new page.
            marketStareAdapter.update(list);
        }

        // Only an empty first page shows the empty view; an empty later page is handled by the
        // footer logic above.
        if (data.size() == 0) {
            if (page == 1) {
                emptyStareView.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError() {

    }

    @Override
    public void init() {
        // Registering enables refreshData to receive events; onDestroy unregisters.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this view and injects the presenter into
        // mPresenter.
        DaggerChanceMarketStareComponent.builder()
                .appComponent(appComponent)
                .chanceMarketStareModule(new ChanceMarketStareModule(this))
                .build()
                .inject(this);
    }

    private void initView() {

        //表示一开始就创建了fragment
        isCreate = true;
        mChanceStareRc.setLayoutManager(new LinearLayoutManager(getContext()));

        list = new ArrayList<>();

        marketStareAdapter = new ChanceMarketStareAdapter(getActivity());

        mChanceStareRc.setAdapter(marketStareAdapter);

        /** recycleview根据滑动方向控制顶部View的显示*/
        mChanceStareRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("dy" + dy);
                // Positive dy means the content moves up. The header hides only during a fling
                // (settling), not during a slow drag.
                if (dy > 0) {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                        onScrollUp();
                    }
                } else {
                    // For dy at or below zero, the header shows during a fling or when position 0
                    // is the first visible item.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING || firstCompletelyVisibleItemPosition == 0) {
                        onScrollDown();
                    }
                }

            }
        });
    }

    //向上滑动，隐藏头部
    private void onScrollUp() {
        // Hides only when currently visible; onScrollDown sets VISIBLE without checking.
        if (stareViewHead != null) {
            if (stareViewHead.getVisibility() == View.VISIBLE) {
                stareViewHead.setVisibility(View.GONE);
            }
        }
    }

    //向下滑动，显示头部
    private void onScrollDown() {
        if (stareViewHead != null) {
            stareViewHead.setVisibility(View.VISIBLE);
        }

    }

    //初始化数据
    private void initData() {

        // A pull refresh always restarts at page 1 and shows the header before requesting.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                //显示头部
                onScrollDown();
                getData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page advances before the request, so the presenter receives the next page
                // number; showError steps it back if that request fails.
                page++;
                getData();
            }
        });

        // Triggers the refresh listener after 500 ms, which loads page 1.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        // Requests the current page value, so callers set page before calling.
        mPresenter.getChanceMarketStareData(page, limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its request before this fragment is gone.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }


    /**
     * 实现懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visible transition after creation. Each time, it re-sets the listeners and
        // reloads page 1. Before init, isCreate is false and nothing happens.
        if (isVisibleToUser) {
            if (isCreate) {
                initData();
            }
        }
    }

    //网络错误重新加载
    private void onErrorData() {
        // The retry button calls getData with the current page, which showError has already
        // stepped back.
        showEmptyView(R.layout.restart_layout);
        TextView textView = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    @OnClick(R.id.tv_setting)
    public void btnSetting() {
        // When logged in, this opens ChooseSettingActivity; when not logged in, it opens
        // PhoneActionActivity.
        if (!UserUtils.isNotLogin(getActivity())) {
            startActivity(new Intent(getActivity(), ChooseSettingActivity.class));
        } else {
            startActivity(new Intent(getActivity(), PhoneActionActivity.class));
        }
    }

    //设置成功回到顶部
    @Subscribe
    public void refreshData(ChooseSettingEvent obj) {
        // Uses the same login check as btnSetting. Only when logged in does it scroll to the
        // top, undo the empty state and reload from page 1 after 500 ms.
        if (!UserUtils.isNotLogin(getActivity())) {
            if (list.size() > 0) {
                mChanceStareRc.scrollToPosition(0);
            }

            // Undoes the empty state from an empty first page so the refresh result can be shown.
            if (list.size() == 0) {
                emptyStareView.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }

            // Reset here as well as in onRefresh, so the request made by the auto refresh is for
            // page 1.
            page = 1;
            smartRefreshLayout.autoRefresh(500);

        }
    }
}
