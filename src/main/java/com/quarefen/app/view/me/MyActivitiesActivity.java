/*
 * Lists the user's activities page by page, through a presenter injected by a Dagger component,
 * with a SmartRefreshLayout for pull-to-refresh and load-more. init binds views and calls
 * initView, which sets the title bar, adapter, item clicks and refresh handlers, then triggers an
 * automatic refresh after 500 ms. Each handler sets page and asks the presenter for that page with
 * a limit of 20. The presenter answers through the view callbacks: showData merges results into
 * listBeans and refreshSuccess ends both animations. The page field is shared by the request and
 * response paths, and a failed or empty later page steps it back so the next load-more asks for
 * the same page again.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerActivitiesComponent;
import com.quarefen.app.di.module.ActivitiesModule;
import com.quarefen.app.model.MyActivitiesDetailBean;
import com.quarefen.app.model.MyActivitiesListBean;
import com.quarefen.app.presenter.contract.ActivitiesContract;
import com.quarefen.app.presenter.me.ActivitiesPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.me.adapter.MyActivitiesListdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyActivitiesActivity extends NewBaseActivity<ActivitiesPresenter>
        implements ActivitiesContract.IActivitiesView {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    RelativeLayout emptyView;
    TextView tvGoFollow;
    private MyActivitiesListdapter myActivitiesListdapter;
    private Context context;
    /**
     * Item clicks index this list by adapter position, so it must match what was last passed to
     * the adapter's update.
     */
    private ArrayList<MyActivitiesListBean> listBeans = new ArrayList<>();
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private static final int limit = 20;


    @Override
    public void init() {
        // Binding comes first because initView reads every view field.
        ButterKnife.bind(this);
        context = this;
        initView();
    }


    private void initView() {
        viewTitleBarTitleTextview.setText("我的活动");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        myActivitiesListdapter = new MyActivitiesListdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(myActivitiesListdapter);

        tvGoFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Opens the detail screen with the clicked row's detail_url under "article_url"; the
        // position is looked up in listBeans.
        myActivitiesListdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, ArticleDetitalActivity.class);
                intent.putExtra("article_url", listBeans.get(position).getDetail_url());
                startActivity(intent);
            }
        });


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1, which makes showData replace the
                // list instead of appending.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // page advances before the request; showData and showDataError move it back when
                // that page comes back empty or fails.
                page++;
                getData();
            }
        });
        // After 500 ms this runs onRefresh above, which performs the first load.
        smartRefreshLayout.autoRefresh(500);
    }


    private void getData() {
        // The presenter reports back through showData, showDataError and refreshSuccess below.
        mPresenter.getMyActivities(page, limit);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_activities;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which getData needs.
        DaggerActivitiesComponent.builder().appComponent(appComponent)
                .activitiesModule(new ActivitiesModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * A null result or an empty later page steps the page counter back. Page 1 replaces the list
     * and later pages append. An empty first page swaps the refresh layout for the empty view.
     */
    @Override
    public void showData(MyActivitiesDetailBean data) {
        if (data != null) {
            ArrayList<MyActivitiesListBean> list = data.getList();
            // getList is called without a null check, so a non-null data must carry a list even
            // when it has no entries.
            if (list.size() > 0) {
                if (page == 1) {
                    listBeans.clear();
                    listBeans.addAll(list);
                } else {
                    listBeans.addAll(list);
                }
                myActivitiesListdapter.update(listBeans);
            } else {
                if (page == 1) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // Example: load-more moves page from 2 to 3 and the reply is empty, so page
                    // goes back to 2 and the next load-more requests 3 again.
                    page--;
                }
            }

        } else if (page > 1) {
            page--;
        }

    }

    @Override
    public void refreshSuccess() {
        // Closes both animations because one callback serves refresh and load-more alike.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataError(String msg) {
        // Example: a failed load-more from page 2 returns page to 1, while a failed first page
        // keeps page at 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }


}
