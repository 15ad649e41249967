/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. The refresh
 * listener resets `page` to 1 and the load-more listener raises it, and both then call `getData`,
 * which asks the presenter for that page of `limit` rows. The activity implements
 * `PointContract.IPointView`, so it also receives that view's callbacks. `showPointDetailData`
 * replaces the list for page 1 and appends for later pages, `showDataError` steps a load-more page
 * back, and `refreshSuccess` stops both indicators.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPointComponent;
import com.quarefen.app.di.module.PointModule;
import com.quarefen.app.model.NewPointInfoBean;
import com.quarefen.app.model.PointsDetailBean;
import com.quarefen.app.model.PointsDetailListBean;
import com.quarefen.app.model.StoreUrlBean;
import com.quarefen.app.presenter.contract.PointContract;
import com.quarefen.app.presenter.me.PointPresenter;
import com.quarefen.app.view.me.adapter.PointsDetailListdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyPointsDetailActivity extends NewBaseActivity<PointPresenter> implements PointContract.IPointView {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    private ArrayList<PointsDetailListBean> detailBeans = new ArrayList<PointsDetailListBean>();
    private PointsDetailListdapter pointsDetailListdapter;

    private Context context;
    /**
     * Page size sent with each request, so every call asks for at most 20 rows.
     */
    private static final int limit = 20;
    /**
     * One-based page number shared by the listeners and the callbacks. It is changed before a
     * request is sent and is read again when the response arrives.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_my_points_detail;
    }

    @Override
    public void init() {
        // Fills the view fields from the layout. Every view access below depends on this running
        // first, or the fields are still null.
        ButterKnife.bind(this);
        context = this;
        viewTitleBarTitleTextview.setText("积分明细");
        Drawable nav_up = getResources().getDrawable(R.drawable.icon_question);
        // `setCompoundDrawables` draws nothing unless bounds are set. Each side is widened by 5
        // px, so a 40x40 icon is drawn at 45x45.
        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth() + 5, nav_up.getIntrinsicHeight() + 5);
        viewTitleBarRightTextview.setCompoundDrawablePadding(5);
        viewTitleBarRightTextview.setCompoundDrawables(nav_up, null, null, null);
        // Empty text leaves only the question icon visible as the clickable rules entry.
        viewTitleBarRightTextview.setText("");
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        viewTitleBarRightTextview.setClickable(true);
        viewTitleBarRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPointsDetailActivity.this, PointsRuleActivity.class);
                startActivity(intent);
            }
        });
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        pointsDetailListdapter = new PointsDetailListdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(pointsDetailListdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the whole list instead of appending to
                // it.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so the response lands as the next page.
                // `showDataError` lowers it again on failure.
                ++page;
                getData();
            }
        });
        // Starts a refresh as if the user had pulled down, so the first load runs through the
        // refresh listener's page-1 path.
        smartRefreshLayout.autoRefresh();
    }

    private void getData() {
        mPresenter.getPointDetail(limit, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the point component with this activity passed to `PointModule`, then injects into
        // this activity.
        DaggerPointComponent.builder()
                .appComponent(appComponent)
                .pointModule(new PointModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refreshSuccess() {
        // Both are ended because this callback does not say whether a refresh or a load-more was
        // running.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataError(String msg) {
        // Undoes the increment from load-more so the next attempt asks for the same page again.
        // For example, a failed page 3 returns to 2, and the next load-more asks for 3 again. Page
        // 1 is never lowered, so `page` stays at 1 or above.
        if (page > 1) {
            --page;
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void doSignSuccess(int data) {

    }

    @Override
    public void showPointInfo(NewPointInfoBean datas) {

    }

    @Override
    public void showPointDetailData(PointsDetailBean datas) {
        if (datas != null) {
            ArrayList<PointsDetailListBean> data = (ArrayList<PointsDetailListBean>) datas.getData().getList();
            // An empty page changes nothing: the list and adapter stay as they were, even when
            // `page` is 1.
            if (data.size() > 0) {
                // Page 1 replaces the accumulated rows, and any later page is added after them.
                if (page == 1) {
                    detailBeans.clear();
                    detailBeans.addAll(data);
                } else {
                    detailBeans.addAll(data);
                }
                // The adapter always receives the full accumulated list, not just the newly
                // arrived page.
                pointsDetailListdapter.update(detailBeans);
            }
        }
    }

    @Override
    public void showError(String datas) {

    }

    @Override
    public void setStoreUrl(StoreUrlBean storeUrl) {

    }
}
