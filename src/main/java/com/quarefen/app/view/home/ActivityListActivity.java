/*
 * Shows a paged list of activities inside a pull-to-refresh layout and offers sharing from the
 * title bar. Pull-to-refresh resets page to 1 and load-more increments it. Both then ask the
 * injected presenter for that page. The presenter answers through showActivityData, which replaces
 * or extends list and hands it to the adapter, and through refreshSuccess, which stops both
 * spinners. Helper methods show one of the empty view, error view or content at a time.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerHomeActivityComponent;
import com.quarefen.app.di.module.HomeActivityModule;
import com.quarefen.app.model.home.HomeActivityBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.HomeActivityContract;
import com.quarefen.app.presenter.home.HomeActivityPresenter;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.HomeActivityAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityListActivity extends NewBaseActivity<HomeActivityPresenter> implements HomeActivityContract.IHomeActivityView, SharePopupwindow.OnShareCompleteListener {

    @BindView(R.id.root_layout)
    LinearLayout mRlmain;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.search_list)
    RecyclerView activityRecycle;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.iv_setting_textsize)
    ImageView viewTitleBarRightTextview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;

    //分页
    private int page = 1;
    /**
     * The page size sent with every request.
     */
    private int limit = 20;
    //搜索条件
    private String classify = null;
    private String city = null;
    private String date = null;
    /**
     * Holds every page loaded so far; the adapter always receives this whole list.
     */
    private List<HomeActivityBean> list;
    private HomeActivityAdapter mAdapter;
    /**
     * Keeps the latest popup so onShareComplete can dismiss it.
     */
    private SharePopupwindow popupwindow;

    @Override
    public int setLayout() {
        return R.layout.activity_activity_list;
    }

    @Override
    public void init() {
        RxBus.get().register(this);

        initView();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module given this activity as
        // its view, then injects this activity.
        DaggerHomeActivityComponent
                .builder()
                .appComponent(appComponent)
                .homeActivityModule(new HomeActivityModule(this))
                .build()
                .inject(this);
    }

    //列表展示
    private void initView() {
        viewTitleBarTitleTextview.setText("活动");
        viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        activityRecycle.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        // The adapter is attached before the first refresh is triggered, so the first results have
        // somewhere to go.
        mAdapter = new HomeActivityAdapter(this);
        activityRecycle.setAdapter(mAdapter);

        //加入刷新和加载更多
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to page 1 makes showActivityData replace the list instead of appending
                // to it.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response is appended as the next
                // page.
                page++;
                getData();
            }
        });
        // Starts a refresh after a 500 ms delay; this fires onRefresh and so performs the first
        // load.
        smartRefreshLayout.autoRefresh(500);

    }

    private void getData() {
        // Sends the current page and limit, and the filters that are still null.
        mPresenter.getActivityData(page, limit, classify, city, date);
    }

    @OnClick({R.id.view_title_bar_back_imageview, R.id.iv_setting_textsize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.iv_setting_textsize:
                showShare();
                break;
        }
    }

    private void showShare() {
        ShareContent content = new ShareContent();
        // The share link is the application's base URL with "activity" appended.
        content.setUrl(AppApplication.getInstanceApplication().getMUrl() + "activity");
        content.setTitle("金色活动汇：沙龙、峰会与最新行业活动");
        content.setContent("做区块链行业趋势的参与者");
        content.setPicUrl("https://resource.example/phenix/img/logo-phone.png");
        content.setType(1);
        popupwindow = new SharePopupwindow(this, content, 1000);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showActivityData(List<HomeActivityBean> result) {
        // An empty first page shows the empty view and returns early. The previous contents of
        // list are left untouched but hidden.
        if (page == 1 && result.size() == 0) {
            showEmptyView();
            return;
        }
        showContentView();
        // Page 1 replaces the list, and later pages are added to its end. For example, page 2 with
        // 20 items after a first page of 20 gives the adapter 40 items.
        if (page == 1) {
            if (result != null && result.size() > 0) {
                list.clear();
                list.addAll(result);
            }
        } else {
            list.addAll(result);
        }
        mAdapter.update(list);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refreshSuccess() {
        // This can run after the views are unbound, so it checks for null. It stops both the
        // refresh and the load-more indicators, whichever one was running.
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void haveDataNoNetWork() {
        showErrorView();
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
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        // Closes the popup created by the most recent showShare call.
        popupwindow.dismiss();
    }

    /**
     * The empty view is shown while the error view and the list are hidden.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        ((TextView) errorView.findViewById(R.id.tv_reSatrt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * The refresh layout and list are shown again, and both placeholder views are hidden.
     */
    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }
}
