/*
 * Shows one ranking list for a tab made by DiscoveryRankingListFragment, using the id, isShowTop
 * and showTvl arguments that fragment sets. Only pull-to-refresh is enabled. Each refresh calls
 * getData, which asks the presenter for the ranking with that id and count 10, and the presenter
 * answers through showRankingData and refreshSuccess. fetchData starts the first refresh while no
 * rows are held.
 */
package com.quarefen.app.view.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDiscoveryRankingListTypeComponent;
import com.quarefen.app.di.module.DiscoveryRankingListTypeModule;
import com.quarefen.app.model.home.DiscoverRankingListBean;
import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;
import com.quarefen.app.presenter.home.DiscoveryRankingListTypePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.DiscoverRankListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class DiscoveryRankingListTypeFragment extends NewLazyBaseFragment<DiscoveryRankingListTypePresenter> implements DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView {
    LinearLayout mRlmain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewProject;
    TextView tvNoData;

    /**
     * Sent with every request alongside id; nothing here changes it.
     */
    private int count=10;
    private int id;
    private boolean isShowTop;
    private boolean isShowTvl;
    private String current_from_tag = "discover_ranking_list";
    private DiscoverRankListAdapter mAdapter;
    private ArrayList<DiscoverRankingListBean> rankingListBeanArrayList;
    private RecyclerView.LayoutManager layoutManager;


    @Override
    public int setLayout() {
        return R.layout.fragment_discover_list;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy; missing argument keys read as 0 and
        // false.
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        id = bundle.getInt("id");
        isShowTop = bundle.getBoolean("isShowTop");
        isShowTvl = bundle.getBoolean("showTvl");
        rankingListBeanArrayList = new ArrayList<>();
        initView();
    }


    private void initView() {
        // Change animations of the default item animator are turned off, so rows refreshed by
        // mAdapter.update are redrawn in place.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewProject.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerViewProject.getItemAnimator()).setSupportsChangeAnimations(false);
        // showTvl is fixed into the adapter at construction, while isShowTop is applied through a
        // setter.
        mAdapter = new DiscoverRankListAdapter(getActivity(), isShowTvl);
        mAdapter.setShowTop(isShowTop);
        recyclerViewProject.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);//刷新
        // Load-more stays off, so a refresh is the only way to request data.
        smartRefreshLayout.setEnableLoadmore(false);//加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.getRankingData(id, count);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDiscoveryRankingListTypeComponent
                .builder()
                .appComponent(appComponent)
                .discoveryRankingListTypeModule(new DiscoveryRankingListTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    /**
     * Ends the refresh spinner; the null check skips this once the view bindings have been
     * cleared.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    /**
     * The null check on the list view stops late replies from touching views after unbind.
     */
    @Override
    public void showRankingData(ArrayList<DiscoverRankingListBean> value) {
        if (recyclerViewProject == null) {
            return;
        }
        showContentView();
        showData();
        // An empty reply shows the no-data text and keeps the previous rows unchanged.
        if (value.size() == 0) {
            showNoData();
            return;
        } else{
            // A non-empty reply replaces rows rather than appending them. If one refresh returned
            // 10 rows and the next returns 8, the 10 are cleared, leaving 8.
            if (rankingListBeanArrayList != null && rankingListBeanArrayList.size() > 0) {
                rankingListBeanArrayList.clear();
            }

        }
        rankingListBeanArrayList.addAll(value);
        mAdapter.update(rankingListBeanArrayList);
    }

    private void showNoData() {
        showContentView();
        recyclerViewProject.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    private void showData() {
        showContentView();
        recyclerViewProject.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }

    /**
     * Cancels the presenter's call through cancleCall and unregisters from the bus registered in
     * init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    /**
     * Waits 300 ms and then refreshes, only while no rows are held, so revisiting a loaded tab
     * sends no request.
     */
    @Override
    public void fetchData() {
        if (rankingListBeanArrayList.isEmpty()){
            smartRefreshLayout.autoRefresh(300);
        }
    }

    @Override
    public void failure(String message) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
