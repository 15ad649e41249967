/*
 * Shows a pull-to-refresh list of FindBean items that an injected FindPresenter fetches, and swaps
 * in a retry layout when a fetch fails. init creates the list and adapter and registers with
 * RxBus. onActivityCreated sets the refresh listener and starts an automatic refresh, which asks
 * the presenter for data with platform "APP". The presenter answers through the view methods:
 * showFindData replaces the list and hands it to the adapter, refreshSuccess ends the refresh, and
 * showFailure shows a toast and the retry view.
 */
package com.quarefen.app.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerFindComponent;
import com.quarefen.app.di.module.FindModule;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.find.FindBean;
import com.quarefen.app.presenter.contract.FindContract;
import com.quarefen.app.presenter.find.FindPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.find.adapter.FindRecyclerAdapter;
import com.quarefen.app.view.home.SearchActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 * <p>
 */
public class FindFragment extends NewBaseFragment<FindPresenter> implements FindContract.IFindView {

    @BindView(R.id.recycle_find)
    RecyclerView mFindModuleRecycler;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_view_find_fragment)
    View root_view;
    private FindRecyclerAdapter mAdapter;
    /**
     * A single list that is reused across loads; the adapter gets this same instance on every
     * update.
     */
    private List<FindBean> findBeanList;


    /**
     * showLoading, dismissLoading and showError have empty bodies, so these calls from the
     * presenter change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showFindData(List<FindBean> beans) {
        showContentView();
        // Clearing first turns the load into a replace rather than an append: with 3 old items and
        // 5 new beans the list ends with 5. addAll runs even if the null check fails, so
        // findBeanList must already exist, and beans must not be null.
        if (findBeanList != null && findBeanList.size() > 0) {
            findBeanList.clear();
        }
        findBeanList.addAll(beans);
        mAdapter.updatelist(findBeanList);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        onErrorData();
    }

    @Override
    public void refreshSuccess() {
        // Guards against refreshLayout being null, as it is after unbinding.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_find;
    }

    @Override
    public void init() {
        initView();
        initRecyclerView();
    }
    /**
     * Matched against PopCentEvent.from_type in getPopCent.
     */
    private String current_from_tag = "type_find_fragment";
    private void initView() {
        RxBus.get().register(this);
        findBeanList = new ArrayList<>();
    }

    private void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull-down asks the presenter again for the same platform's data.
                mPresenter.getFindData(platform);
            }
        });
        // Only pull-to-refresh is used; loading more at the bottom is turned off.
        refreshLayout.setEnableLoadmore(false);
        // Starts a refresh after a 500 ms delay, which fires onRefresh above, so the first load
        // happens without the user pulling.
        refreshLayout.autoRefresh(500);
    }
    /**
     * Although declared below initData, this instance field is set at construction, so it already
     * holds "APP" when any refresh runs.
     */
    private String platform = "APP";
    private void getData() {
        mPresenter.getFindData(platform);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The refresh listener and first automatic load are set up here rather than in init.
        initData();
    }


    private void initRecyclerView() {
        mFindModuleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Keeps up to 20 off-screen item views before they are recycled, and turns on a
        // high-quality drawing cache.
        mFindModuleRecycler.setItemViewCacheSize(20);
        mFindModuleRecycler.setDrawingCacheEnabled(true);
        mFindModuleRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mAdapter = new FindRecyclerAdapter(getActivity());
        mFindModuleRecycler.setAdapter(mAdapter);
    }

    /**
     * Builds the Dagger component with a FindModule wrapping this view and injects the fragment,
     * which supplies mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.rl_search)
    public void btnSearch() {
        Intent toSearch = new Intent(getActivity(), SearchActivity.class);
        // Passes Typefrom = 1 as an extra to SearchActivity.
        toSearch.putExtra("Typefrom", 1);
        startActivity(toSearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Also asks the presenter to cancel its pending request through cancleCall.
        mPresenter.cancleCall();
    }

    @Subscribe
    public void getPopCent(PopCentEvent cent) {
        if (current_from_tag.equals(cent.from_type)) {
            BaseUtils.showPoint(getActivity(), cent.change, root_view);
        }
    }

    private void onErrorData() {
        // Replaces the content with restart_layout; the retry text is then looked up in
        // realContentView, so showEmptyView must already have put that layout there.
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clears old items before fetching again; a later successful load also clears in
                // showFindData, so the list never doubles.
                if (findBeanList != null && findBeanList.size() > 0) {
                    findBeanList.clear();
                }
                // The retry calls the presenter directly instead of autoRefresh, so no refresh
                // header is shown.
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
