/*
 * Shows the user's point total, whether the daily cap is reached, and one list of point missions,
 * all filled from a single getPointsMission request. onCreate sets up the list with an empty
 * adapter and pull-to-refresh, then calls getData. Each later refresh calls getData again, and its
 * callback both ends the refresh animation and replaces the adapter's content. onViewClicked
 * routes the back, rules and detail taps by view id.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.PointsMissionBean;
import com.quarefen.app.model.PointsMissionDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.PointsMissiondapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: the total, the daily cap notice and the point missions (daily, then one-time); the
 * title's right button shows the rules, the detail row the points history.
 */
public class MyPointsActivity extends BaseActivity {

    /**
     * These fields have no initializer here; ButterKnife.bind in onCreate fills them, so they must
     * not be used before that call.
     */
    SmartRefreshLayout smartRefreshLayout;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    AppBarLayout appBarLayout;
    RelativeLayout viewPointsDetail;
    RecyclerView recyclerView;
    LinearLayout viewUpperLimit;
    TextView textPointsTotal;

    /**
     * Created once in onCreate; each successful response replaces its whole list.
     */
    private PointsMissiondapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        // Must come after setContentView so the views it binds exist.
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        viewTitleBarTitleTextview.setText("我的积分");
        viewTitleBarRightTextview.setText("积分规则");
        // Hidden until a response reports the cap, so the notice never shows before data arrives.
        viewUpperLimit.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointsMissiondapter(this);
        // An empty list lets the RecyclerView render before the first response.
        adapter.update(new ArrayList<PointsMissionBean>());
        // Missions are done in the screens they name; the list only shows their state.
        adapter.setOnActionBtnClickListenert(new PointsMissiondapter.OnActionBtnClickListener() {
            @Override
            public void onActionBtnClick(String key) {
            }
        });
        recyclerView.setAdapter(adapter);
        // Refresh only, no paging: all missions arrive in one response.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // First load; the same method serves every pull-to-refresh.
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.view_title_bar_right_textview:
                startActivity(new Intent(this, PointsRuleActivity.class));
                break;
            case R.id.view_points_detail:
                startActivity(new Intent(this, MyPointsDetailActivity.class));
                break;
        }
    }

    /**
     * Sends the request asynchronously; both the success and the error callback finish the refresh
     * header, so a pull never stays spinning.
     */
    private void getData() {
        AppApplication.getInstanceApplication().getApi().getPointsMission().enqueue(new ParsedObjectResponseCallBack<JSONObject>() {
            @Override
            protected void onParsed(JSONObject result) {
                // Finished before the null check, so a response without "data" still ends the
                // refresh.
                smartRefreshLayout.finishRefresh();
                PointsMissionDetailBean bean = result.getObject("data", PointsMissionDetailBean.class);
                // With no "data" the screen keeps whatever it showed before.
                if (bean == null) {
                    return;
                }
                if (bean.getInfo() != null) {
                    textPointsTotal.setText(String.valueOf(bean.getInfo().getTotal()));
                    // Example: total 120 with is_upper_limit 1 shows "120" and the cap notice; any
                    // other is_upper_limit value hides the notice.
                    viewUpperLimit.setVisibility(bean.getInfo().getIs_upper_limit() == 1 ? View.VISIBLE : View.GONE);
                }
                // Daily missions first, then one-time ones; a null list is skipped, so with both
                // null the adapter gets an empty list.
                List<PointsMissionBean> missions = new ArrayList<>();
                if (bean.getDaily_list() != null) {
                    missions.addAll(bean.getDaily_list());
                }
                if (bean.getOnce_list() != null) {
                    missions.addAll(bean.getOnce_list());
                }
                adapter.update(missions);
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // The list and total keep their previous content on error.
                ToastUtils.showToast(MyPointsActivity.this, errorMsg);
            }
        });
    }
}
