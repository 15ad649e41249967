/*
 * Lists search flash results for a key passed in the Intent, in a RecyclerView inside a
 * pull-to-refresh layout, and switches between content, empty and error views. Refresh resets
 * paging and load-more advances it, and both ask the injected presenter for data with key, start
 * and limit. The presenter reports back through showSearchFlashData, refreshSuccess and
 * haveDataNoNetWork. start carries the end offset from the last response, and page only decides
 * whether a response replaces the list or is appended to it.
 */
package com.quarefen.app.view.home;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerIndustryInfoComponent;
import com.quarefen.app.di.module.IndustryInfoModule;
import com.quarefen.app.model.home.SearchFlashBean;
import com.quarefen.app.model.home.SearchFlashListBean;
import com.quarefen.app.presenter.contract.IndustryInfoContract;
import com.quarefen.app.presenter.home.IndustryInfoPresenter;
import com.quarefen.app.view.home.adapter.IndustryFlashAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IndustryInfoActivity extends NewBaseActivity<IndustryInfoPresenter> implements IndustryInfoContract.IIndustryInfoView {
    LinearLayout mRlmain;
    View emptyView;
    View errorView;

    RecyclerView activityRecycle;
    SmartRefreshLayout smartRefreshLayout;
    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;

    private IndustryFlashAdapter mAdapter;
    /**
     * Holds every item loaded so far. The whole list is handed to the adapter after each response.
     */
    private List<SearchFlashListBean> list = new ArrayList<>();

    /**
     * page 1 means the next response replaces the list. start is the offset sent to the presenter,
     * and limit is the page size sent with it.
     */
    private int page = 1;
    private int start = 0;
    private int limit = 20;
    private String key;

    @Override
    public int setLayout() {
        return R.layout.activity_industry_info;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerIndustryInfoComponent.builder()
                .appComponent(appComponent)
                .industryInfoModule(new IndustryInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // The same key goes to the adapter and to every presenter request.
        key = getIntent().getStringExtra("key");
        initView();
    }

    private void initView() {
        viewTitleBarRightTextview.setVisibility(View.GONE);
        Drawable nav_up = getResources().getDrawable(R.drawable.title_logo);
        //此为固定写法
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(nav_up, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        activityRecycle.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }


    private void initData() {
        list = new ArrayList<>();
        mAdapter = new IndustryFlashAdapter(this);
        mAdapter.setKey(key);
        activityRecycle.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                start = 0;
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
        // Starts the first load: after a 500 ms delay the layout refreshes and calls onRefresh,
        // which resets paging and calls getData.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        // Only start and limit go to the presenter. page is not sent and affects only how
        // showSearchFlashData merges the result.
        mPresenter.getFlashData(key, start, limit);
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
    public void showError(String msg) {
    }

    @Override
    public void showSearchFlashData(SearchFlashBean bean) {
        // An empty first page shows the empty view and returns before start is changed.
        if (page == 1 && bean.getList().size() == 0) {
            showEmptyView();
            return;
        }
        showContentView();

        if (page == 1) {
            if (bean.getList().size() > 0) {
                list.clear();
                list.addAll(bean.getList());
            } else if (bean.getList().size() == 0) {
                showEmptyView();
            }
        } else {
            list.addAll(bean.getList());
        }
        // The next load-more continues from the server-reported end. For example, a first response
        // with end 20 makes the next request use start 20 and limit 20.
        start = bean.getEnd();
        mAdapter.update(list);
    }

    @Override
    public void refreshSuccess() {
        // Both spinners are stopped in one place, whether the call came from a refresh or a
        // load-more.
        if (smartRefreshLayout != null) {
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

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        // Retry calls getData with the current start and page. These were not reset, so the retry
        // repeats the request that failed.
        TextView tv_reSatrt = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This is connected to the back button by the view binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
        }
    }


}
