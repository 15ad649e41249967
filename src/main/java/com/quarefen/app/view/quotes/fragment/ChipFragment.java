/*
 * Shows a paged list of ChanceChipBean rows in a RecyclerView inside a SmartRefreshLayout, with
 * data fetched through the injected ChanceChipPresenter. Pull-to-refresh resets page to 1 and
 * replaces the list, and load-more increments page and appends. The presenter reports back through
 * showChanceChipData, showError and refreshSuccess. Loading starts only once the views exist and
 * the fragment is visible to the user, which covers both init and setUserVisibleHint. When a
 * request fails with nothing shown, a retry layout replaces the list.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChanceChipComponent;
import com.quarefen.app.di.module.ChanceChipModule;
import com.quarefen.app.model.quotes.ChanceChipBean;
import com.quarefen.app.presenter.contract.ChanceChipContract;
import com.quarefen.app.presenter.quotes.ChanceChipPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ChanceChipAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChipFragment extends NewBaseFragment<ChanceChipPresenter> implements ChanceChipContract.IChanceChipView {
    @BindView(R.id.rc_fragment_chance_chip)
    RecyclerView mChanceChipRc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * page is 1-based: 1 means a fresh load that replaces the rows, and higher values append.
     * limit is the page size sent with every request.
     */
    private int page = 1;
    private int limit = 50;
    private ChanceChipAdapter mAdapter;
    private List<ChanceChipBean> chanceChipBeans;
    /**
     * This is set true only after the views and adapter exist, so setUserVisibleHint cannot start
     * a load before initView has run.
     */
    private boolean isCreate = false;

    @Override
    public int setLayout() {
        return R.layout.fragment_chance_chip_view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // Undoes the page++ from load-more, so the next attempt asks for the same page again. Page
        // 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // When no rows are shown yet, the retry layout is swapped in instead of leaving a blank
        // list.
        if (chanceChipBeans.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void showDataError() {

    }

    @Override
    public void showChanceChipData(List<ChanceChipBean> beans) {
        showContentView();
        // A page-1 result drops the old rows, resets the adapter's bottom count and turns
        // load-more back on, since an earlier end-of-list may have turned it off.
        if (page == 1) {
            if (chanceChipBeans != null && chanceChipBeans.size() > 0)
                chanceChipBeans.clear();
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);//允许加载更多
        } else {
            // An empty later page marks the end. For example, if page 3 returns no rows, the
            // bottom count becomes 1 and load-more stays off until a refresh comes back through
            // the page-1 branch.
            if (beans.isEmpty()) {
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);//禁止加载更多
            }
        }
        if (beans != null && beans.size() > 0) {
            chanceChipBeans.addAll(beans);
        }
        // The adapter is always handed the same list instance, which holds every page loaded so
        // far.
        mAdapter.update(chanceChipBeans);

    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(getActivity(), msg);

    }

    @Override
    public void refreshSuccess() {
        // Both finish calls are made because this one callback ends either a pull-to-refresh or a
        // load-more. The null check covers views that are not bound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChanceChipComponent.builder()
                .appComponent(appComponent)
                .chanceChipModule(new ChanceChipModule(this))
                .build()
                .inject(this);

    }

    private void initView() {
        isCreate = true;
        mChanceChipRc.setLayoutManager(new LinearLayoutManager(getContext()));
        chanceChipBeans = new ArrayList<>();
        mAdapter = new ChanceChipAdapter(getActivity());
        mChanceChipRc.setAdapter(mAdapter);
        // Data is loaded right away only if the fragment is already visible. Otherwise
        // setUserVisibleHint starts it when the page is shown.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    private void initData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request; showError steps it back if that fails.
                page++;
                getData();
            }
        });
        // autoRefresh runs the refresh after a 500 ms delay, which fires onRefresh above. So the
        // first request also goes through page = 1 and getData.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        mPresenter.getChanceChipData(page, limit);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending presenter calls are cancelled so that no callback reaches this fragment after it
        // is destroyed.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreate) {
            // A reload happens only when no rows are held. Returning to a tab that already has
            // data keeps it, while an empty tab sets its listeners again and starts a new refresh.
            if (chanceChipBeans != null && chanceChipBeans.size() > 0) {

            } else {
                initData();
            }
        }
    }

    private void onErrorData() {
        // The retry button asks for the current page again, which showError has already stepped
        // back after a failed load-more.
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
