/*
 * Shows a paged notice list, fetched from the server, inside a pull-to-refresh layout. init sets
 * up the title, back button, list and refresh callbacks, then triggers a refresh that loads page
 * 1. Pulling down reloads page 1, and scrolling to the end asks for the next page. getData is the
 * only request path: it ends both the refresh and load-more animations, replaces or extends the
 * shared data list, and hands that list to the adapter. It shows the empty text when the first
 * page has no items; a failed request rolls back the page counter and shows a toast.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.QuarefenNoticeHomeBean;
import com.quarefen.app.model.QuarefenNoticeListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.QuarefenNoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class  QuarefenNoticeActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewNotice;
    TextView tvNoData;

    private QuarefenNoticeAdapter mAdapter;
    /**
     * Starts at 0 and only takes meaning after the first refresh sets it to 1; load more
     * increments it before each request.
     */
    private int page;
    private int limit = 10;//加载数据数量
    private Context context;
    /**
     * Accumulates every loaded page; the adapter is always given this same list.
     */
    private ArrayList<QuarefenNoticeListBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarefen_notice);
        ButterKnife.bind(this);
        context = this;
        data = new ArrayList<>();
        init();
    }

    private void init() {
        viewTitleBarTitleTextview.setText("金色公告");
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewNotice.setLayoutManager(mLayoutManager);
        mAdapter = new QuarefenNoticeAdapter(this);
        recyclerViewNotice.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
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
        // Starts a refresh after a 300 ms delay, which runs the refresh listener and so makes the
        // first request.
        smartRefreshLayout.autoRefresh(300);
    }

    private void getData() {
        AppApplication.getInstanceApplication().getApi().getNoticeList(page, limit).enqueue(new ParsedObjectResponseCallBack<QuarefenNoticeHomeBean>() {
            @Override
            protected void onParsed(QuarefenNoticeHomeBean response) {
                // Both are ended because the request may have come from either a refresh or a load
                // more.
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                if (response.getStatus_code() == 0) {
                    // An empty list on a later page does not count as empty: it adds nothing and
                    // keeps the items already shown.
                    if (page == 1 && response.getData().getList().size() ==0) {
                        //为空
                        showEmpty();
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        recyclerViewNotice.setVisibility(View.VISIBLE);
                        ArrayList<QuarefenNoticeListBean> temp = response.getData().getList();
                        if (page == 1) {
                            data.clear();
                            data.addAll(temp);

                        } else {
                            data.addAll(temp);
                        }
                        mAdapter.update(data);

                    }
                } else {
                    // Undoes the increment from load more, so the same page is requested again
                    // next time. For example, a failed page 3 leaves page at 2, and the next load
                    // more asks for 3 again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(context, response.getMessage());
                }
            }

            @Override
            protected void onError(Throwable error, String message) {
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(context, message);

            }
        });
    }

    private void showEmpty() {
        recyclerViewNotice.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
