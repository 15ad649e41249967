/*
 * Shows a paged list of GitCodeBean rows fetched by GitHubCodeCommitPresenter, with three header
 * indicators that sort the list by week, month or quarter. init registers on RxBus and builds the
 * list and adapter; the first time the fragment is visible with an empty list, initData wires
 * pull-to-refresh and load-more, applies the default week-descending order and starts a refresh.
 * Every request goes through getData, which reads the shared fields limit, page, sortBy and order,
 * so callers set those first. The presenter answers through showCodeData, showError and
 * refreshSuccess. onDestroy cancels the presenter's call, unregisters from RxBus and reports sort
 * taps to StatService.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerGitHubCodeComponent;
import com.quarefen.app.di.module.GitHubCodeModule;
import com.quarefen.app.model.quotes.GitCodeBean;
import com.quarefen.app.presenter.contract.GitHubCodeContract;
import com.quarefen.app.presenter.quotes.GitHubCodeCommitPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.GitCodeAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekGitCodeFragment extends NewBaseFragment<GitHubCodeCommitPresenter> implements GitHubCodeContract.IGitHubCodeView {
    @BindView(R.id.mSmart_re_fresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycle_github_code_data)
    RecyclerView mDataRecycle;
    @BindView(R.id.iup_chance_git_week_commit)
    IndicatorUpDownView chanceGitWeekIp;
    @BindView(R.id.iup_chance_git_month_commit)
    IndicatorUpDownView chanceGitMonthIp;
    @BindView(R.id.iup_chance_git_season_commit)
    IndicatorUpDownView chanceGitSeasonIp;


    /**
     * Adapter and backing list; mListBean accumulates rows across pages and the whole list is
     * passed to the adapter after each append.
     */
    private GitCodeAdapter mAdapter;
    private List<GitCodeBean> mListBean;

    /**
     * Rows requested per page; with limit 50, page 3 asks for the third block of 50.
     */
    private int limit = 50;
    /**
     * One-based page number; page 1 replaces the list, and any higher page appends to it.
     */
    private int page = 1;
    /**
     * Sort field and direction are passed to the presenter as they are; both stay null until
     * initOrder sets week and desc.
     */
    private String order = null;
    private String sortBy = null;
    /**
     * Sort state for each column; after a tap, only the tapped column is out of TYPE_NORMAL.
     */
    private int week_Order = TYPE_NORMAL;
    private int month_Order = TYPE_NORMAL;
    private int season_Order = TYPE_NORMAL;

    /**
     * Set in initView so that setUserVisibleHint does not start loading before the views are
     * bound.
     */
    private boolean isCreate = false;
    /**
     * Sort taps counted over the fragment's lifetime and reported once in onDestroy.
     */
    private int onEventCount;
    /**
     * Every tap writes the same key, so only the label of the last tap is reported.
     */
    private Map<String, String> attributes;

    /**
     * Sort state per column: 0 is unsorted, 1 is descending, 2 is ascending.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DOWN = 1;
    private static final int TYPE_UP = 2;

    @Override
    public int setLayout() {
        return R.layout.fragment_github_ui;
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
        // A failed load-more gives its page back so the next attempt requests it again.
        if (page > 1) {
            page--;
        }
        // The retry view replaces the content only when nothing is shown; rows already loaded stay
        // on screen if a load-more fails.
        if (mListBean.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void showErrorData() {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showCodeData(List<GitCodeBean> codeData) {
        showContentView();
        // A first page, from a refresh or a sort change, clears the old rows and turns load-more
        // back on.
        if (page == 1) {
            if (mListBean != null && mListBean.size() > 0) {
                mListBean.clear();
            }
            mAdapter.setmBottomCount(0);
            mRefresh.setEnableLoadmore(true);
        } else {
            // An empty later page means there is nothing more: load-more is turned off and the
            // adapter's bottom count is set to 1.
            if (codeData.isEmpty()) {
                mAdapter.setmBottomCount(1);
                mRefresh.setEnableLoadmore(false);
            }
        }
        // An empty first page returns here, after the list has been cleared, without updating the
        // adapter.
        if (codeData == null || codeData.size() <= 0) {
            return;
        }
        mListBean.addAll(codeData);
        mAdapter.update(mListBean);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void refreshSuccess() {
        // mRefresh is nulled when the bindings are cleared, so a callback that arrives after
        // unbinding does nothing; both finish calls run so whichever gesture is active ends.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadmore();
        }
    }


    @Override
    public void init() {
        // Unregistered in onDestroy.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this view into GitHubCodeModule and injects mPresenter, which getData and
        // onDestroy use.
        DaggerGitHubCodeComponent
                .builder()
                .appComponent(appComponent)
                .gitHubCodeModule(new GitHubCodeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
        // Reported only if at least one sort tap happened, with the total tap count as the event's
        // count.
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "chance_sort", "机会-排序", onEventCount, attributes);
        }
    }

    private void initView() {
        isCreate = true;
        mDataRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBean = new ArrayList<>();
        mAdapter = new GitCodeAdapter(getActivity());
        mDataRecycle.setAdapter(mAdapter);

    }


    /**
     * Runs each time the fragment becomes visible with an empty list; the listeners set here
     * replace earlier ones, and autoRefresh fires onRefresh after a 500 ms delay, which loads page
     * 1.
     */
    private void initData() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and is rolled back in showError if that
                // request fails.
                page++;
                getData();
            }
        });

        initOrder();

        mRefresh.autoRefresh(500);


    }

    private void getData() {
        mPresenter.getGithubOrder(limit, page, sortBy, order);
    }


    /**
     * Each of the three indicators increments onEventCount and maps to the sortBy value the
     * presenter receives.
     */
    @OnClick({R.id.iup_chance_git_week_commit, R.id.iup_chance_git_season_commit, R.id.iup_chance_git_month_commit})
    public void onViewClicked(View view) {
        String OrderType = "";
        switch (view.getId()) {
            case R.id.iup_chance_git_month_commit:
                OrderType = "month";
                attributes.put("点击", "点击github月排序");
                onEventCount++;
                break;
            case R.id.iup_chance_git_season_commit:
                OrderType = "quarter";
                attributes.put("点击", "点击github季度排序");
                onEventCount++;
                break;
            case R.id.iup_chance_git_week_commit:
                OrderType = "week";
                attributes.put("点击", "点击github周排序");
                onEventCount++;
                break;
            default:
                return;

        }
        changeOrder(OrderType);
    }


    // Toggles the tapped column between descending and ascending and resets the other columns.
    private void changeOrder(String type) {
        if ("week".equals(type)) {
            sortBy = "week";
            month_Order = TYPE_NORMAL;
            season_Order = TYPE_NORMAL;
            chanceGitMonthIp.setDefaultImg();
            chanceGitSeasonIp.setDefaultImg();
            // Because initOrder leaves week at TYPE_DOWN, the first week tap gives asc, while a
            // first month or quarter tap gives desc.
            switch (week_Order) {
                case TYPE_NORMAL:
                    order = "desc";
                    week_Order = TYPE_DOWN;
                    chanceGitWeekIp.setDownImg();
                    break;
                case TYPE_DOWN:
                    order = "asc";
                    week_Order = TYPE_UP;
                    chanceGitWeekIp.setUpImg();
                    break;
                case TYPE_UP:
                    order = "desc";
                    week_Order = TYPE_DOWN;
                    chanceGitWeekIp.setDownImg();
                    break;
            }
        } else if ("month".equals(type)) {
            sortBy = "month";
            week_Order = TYPE_NORMAL;

            season_Order = TYPE_NORMAL;
            chanceGitWeekIp.setDefaultImg();
            chanceGitSeasonIp.setDefaultImg();
            switch (month_Order) {
                case TYPE_NORMAL:
                    order = "desc";
                    month_Order = TYPE_DOWN;
                    chanceGitMonthIp.setDownImg();
                    break;
                case TYPE_DOWN:
                    order = "asc";
                    month_Order = TYPE_UP;
                    chanceGitMonthIp.setUpImg();
                    break;
                case TYPE_UP:
                    order = "desc";
                    month_Order = TYPE_DOWN;
                    chanceGitMonthIp.setDownImg();
                    break;
            }
        } else {
            sortBy = "quarter";
            week_Order = TYPE_NORMAL;

            month_Order = TYPE_NORMAL;
            chanceGitWeekIp.setDefaultImg();
            chanceGitMonthIp.setDefaultImg();
            switch (season_Order) {
                case TYPE_NORMAL:
                    order = "desc";
                    season_Order = TYPE_DOWN;
                    chanceGitSeasonIp.setDownImg();
                    break;
                case TYPE_DOWN:
                    order = "asc";
                    season_Order = TYPE_UP;
                    chanceGitSeasonIp.setUpImg();
                    break;
                case TYPE_UP:
                    order = "desc";
                    season_Order = TYPE_DOWN;
                    chanceGitSeasonIp.setDownImg();
                    break;
            }
        }
        // Any sort change restarts at page 1, so showCodeData clears the old rows.
        getDataBySort();

    }

    /**
     * The default order matches the week indicator's down image, so the first load is week,
     * descending.
     */
    private void initOrder() {
        sortBy = "week";
        order = "desc";
        week_Order = TYPE_DOWN;
        chanceGitWeekIp.setDownImg();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only while the list is empty; coming back to a fragment that already has rows does
        // not reload it.
        if (isVisibleToUser && isCreate) {
            if (mListBean == null || mListBean.size() == 0) {
                initData();
            }
        }

    }

    private void onErrorData(){
        showEmptyView(R.layout.restart_layout);
        // realContentView holds the inflated retry layout; the retry button requests the current
        // page, which showError has already stepped back after a failed load-more.
        TextView restart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }


    private void getDataBySort() {
        page = 1;
        getData();
    }
}
