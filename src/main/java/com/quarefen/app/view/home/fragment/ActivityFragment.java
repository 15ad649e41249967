/*
 * Shows a paged list of activities that loads lazily. init() only marks the view as created. The
 * first time the page becomes visible with no rows, initData() builds the adapter, wires
 * pull-to-refresh and load-more, and starts a refresh. Each request goes through the injected
 * presenter with the current page, the page size and three filters. The presenter answers through
 * showActivityData, refreshSuccess or haveDataNoNetWork. Page 1 replaces the shown rows, while
 * later pages append to them.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerHomeActivityComponent;
import com.quarefen.app.di.module.HomeActivityModule;
import com.quarefen.app.model.home.HomeActivityBean;
import com.quarefen.app.presenter.contract.HomeActivityContract;
import com.quarefen.app.presenter.home.HomeActivityPresenter;
import com.quarefen.app.view.home.adapter.HomeActivityAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class ActivityFragment extends NewBaseFragment<HomeActivityPresenter>implements HomeActivityContract.IHomeActivityView {
    LinearLayout mRlmain;
    RecyclerView activityRecycle;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number sent to the presenter. Pull-to-refresh resets it to 1 and load-more increments
     * it.
     */
    private int page = 1;
    private int limit = 20;
    private List<HomeActivityBean> list;
    private HomeActivityAdapter mAdapter;
    /**
     * Filters passed unchanged to every request. Nothing here assigns them, so they stay null.
     */
    private String classify = null;
    private String city = null;
    private String date = null;
    /**
     * Set once init() has run, so setUserVisibleHint never touches the list or the refresh layout
     * before they exist.
     */
    private boolean isCreate = false;

    @Override
    public int setLayout() {
        return R.layout.search_type_fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showActivityData(List<HomeActivityBean> activityBeans) {
        showContentView();
        // A null result leaves the current rows untouched. For page 1 the old rows are dropped
        // first, so a refresh returning 3 rows over 20 old ones shows 3. For page 2, 20 new rows
        // are appended after the first 20, giving 40.
        if(activityBeans !=null){
            if(page == 1){
                if (list !=null && list.size()>0) list.clear();
                if (activityBeans.size()>0) list.addAll(activityBeans);
            }else {
                list.addAll(activityBeans);
            }
            // The same list instance is handed to the adapter after every change.
            mAdapter.update(list);
        }
    }

    @Override
    public void refreshSuccess() {
        // Ends both spinners, because this one callback serves both a refresh and a load-more.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

    }

    @Override
    public void haveDataNoNetWork() {
        onErrorData();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeActivityComponent
                .builder()
                .appComponent(appComponent)
                .homeActivityModule(new HomeActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        isCreate = true;
        activityRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initData(){
        list = new ArrayList<>();
        mAdapter = new HomeActivityAdapter(getActivity());
        activityRecycle.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // Fires the refresh listener after a 500 ms delay, which resets page to 1 and fetches.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        mPresenter.getActivityData(page, limit, classify, city, date);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Runs only when the view exists and no rows are held, so returning to a page that
            // already has data neither rebuilds the adapter nor refetches.
            if(isCreate&&(list==null||list.size() == 0)){
                initData();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending call so no result is delivered after the fragment is
        // destroyed.
        mPresenter.cancleCall();
    }

    private void onErrorData(){
        // The retry button repeats the request with whatever page value is current.
        showEmptyView(R.layout.restart_layout);
        TextView tvReStart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tvReStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }
}
