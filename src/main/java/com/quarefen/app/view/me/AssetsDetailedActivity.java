/*
 * Shows a paged list of coin balance changes fetched from the server. Refresh sets page to 1 and
 * load-more increments it; both call getData, which requests page with limit rows and, in its
 * callback, replaces the list on page 1 or appends on later pages. A network error or a non-zero
 * status code steps page back by one when above 1 and shows a toast. Every callback path ends both
 * the refresh and load-more animations.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.CoinAssetsChangeHomeBean;
import com.quarefen.app.model.CoinAssetsChangeListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.adapter.CoinAssetsChangeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AssetsDetailedActivity extends BaseActivity {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;
    LinearLayout noDataView;
    private Context context;
    //每页条数
    private int limit = 20;
    //记录页数
    private int page = 1;

    /**
     * Rows gathered across pages; cleared only when a non-empty first page arrives, so a failed
     * refresh keeps the old rows on screen.
     */
    private ArrayList<CoinAssetsChangeListBean> coinAssetsChangeListBeans = new ArrayList<>();
    private CoinAssetsChangeListAdapter coinAssetsChangeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_detailed);
        ButterKnife.bind(this);
        this.context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("明细");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        initView();
        initRefresh();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        coinAssetsChangeListAdapter = new CoinAssetsChangeListAdapter(this);
        recyclerView.setAdapter(coinAssetsChangeListAdapter);
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                } else {
                    page = 1;
                    getData();
                }
            }
        });

        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                } else {
                    // page advances before the request and a failed request steps it back, so
                    // the next load-more asks for the same page again.
                    page++;
                    getData();
                }

            }
        });
        // Fires the refresh listener after 500 ms, so the first page loads through the same
        // network check; the listeners are registered first for that reason.
        srlRefresh.autoRefresh(500);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled here; its listener is attached by the view binding, and a
        // tap closes the screen.
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // page is read here when the request is built, but the callbacks read the field again when
        // they run, so they see its value at that later time.
        AppApplication.getInstanceApplication().getApi().getCoinBalanceChange(0, page, limit).enqueue(new ParsedObjectResponseCallBack<CoinAssetsChangeHomeBean>() {
            @Override
            protected void onError(Throwable throwable, String errorMessage) {
                // Stepping back only above 1 keeps page from reaching 0: a failed load-more of
                // page 3 returns it to 2, while a failed refresh leaves it at 1.
                if (page > 1) {
                    page--;
                }
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadmore();
                ToastUtils.showToast(getApplicationContext(), errorMessage);
            }

            @Override
            protected void onParsed(CoinAssetsChangeHomeBean coinAssetsChangeHomeBean) {
                // A status_code of 0 is taken as success; any other code is handled like onError,
                // with the server's message as the toast.
                if (coinAssetsChangeHomeBean.getStatus_code() == 0) {
                    if (coinAssetsChangeHomeBean.getData().size() > 0) {
                        // On page 1 the old rows are dropped first, so refresh replaces the list;
                        // later pages are appended.
                        if (page == 1) {
                            coinAssetsChangeListBeans.clear();
                        }
                        coinAssetsChangeListBeans.addAll(coinAssetsChangeHomeBean.getData());
                        coinAssetsChangeListAdapter.update(coinAssetsChangeListBeans);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A short page marks the end of the data: with limit 20, a page of 7 rows
                        // shows noDataView alongside the list, while a full page of 20 hides it.
                        if (coinAssetsChangeHomeBean.getData().size() < limit) {
                            noDataView.setVisibility(View.VISIBLE);
                        } else {
                            noDataView.setVisibility(View.GONE);
                        }
                    }
                    // 第一页没有数据时显示空视图
                    if (page == 1 && coinAssetsChangeHomeBean.getData().size() == 0) {
                        noDataView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(getApplicationContext(), coinAssetsChangeHomeBean.getMessage());
                }
                // Both animations are ended because the callback does not know whether a refresh
                // or a load-more made the request.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadmore();
            }
        });
    }
}
