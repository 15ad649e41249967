/*
 * Lists the app's activities in a pull-to-refresh list. The whole list comes in one request, so
 * load-more is turned off. The first load and every pull both call getData, whose result replaces
 * the adapter's data.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.DoingListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.DoingCenterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 活动中心: the app's activities ("data" of v2/app/new/activityList); a row opens its page.
 */
public class DoingCenterActivity extends BaseActivity {

    ImageView iv_back;
    TextView tv_title_name;
    RecyclerView rvDoing;
    TextView tv_right;
    SmartRefreshLayout srlRefresh;

    private DoingCenterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doing_center);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(iv_back);
        tv_title_name.setText("活动中心");
        tv_right.setVisibility(View.GONE);
        rvDoing.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and receives a whole new list on each successful load.
        adapter = new DoingCenterAdapter(this);
        rvDoing.setAdapter(adapter);
        // Load-more is off because each response holds the full list.
        srlRefresh.setEnableLoadmore(false);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // The first load runs without the refresh animation; a later pull reuses the same request.
        getData();
    }

    private void getData() {
        AppApplication.getInstanceApplication().getApi().getDoingCenterList().enqueue(new ParsedObjectResponseCallBack<JSONObject>() {
            @Override
            protected void onParsed(JSONObject result) {
                // Called on both outcomes so the refresh indicator never stays spinning.
                srlRefresh.finishRefresh();
                JSONArray array = result.getJSONArray("data");
                // A response without "data" keeps the rows already shown instead of clearing them.
                if (array != null) {
                    adapter.setDoingData(array.toJavaList(DoingListBean.class));
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                srlRefresh.finishRefresh();
                // The error text comes from the callback base class and is shown as is.
                ToastUtils.showToast(DoingCenterActivity.this, errorMsg);
            }
        });
    }
}
