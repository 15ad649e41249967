/*
 * Shows the exchange records in pages: pull-to-refresh reloads page 1, pull-up asks for the next
 * page, and both first check the network. getData sends page and limit to the API. Its callback
 * replaces or extends the shared record list, hands the whole list to the adapter, and switches
 * between the list and the no-data view. page is shared by the listeners and the callback, and a
 * failed load-more steps it back so the same page is asked for again.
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
import com.quarefen.app.model.user.ExchangeRecordHomeBean;
import com.quarefen.app.model.user.ExchangeRecordListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.ExchangeRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */

public class ExchangeRecordActivity extends BaseActivity {

    // 由 ExchangeRecordActivity_ViewBinding 绑定
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;
    LinearLayout noDataView;
    TextView tv_send_red_bag;

    private Context context;

    /**
     * Page number sent to the API; it starts at 1, is set back to 1 on refresh and is raised by
     * one on each load-more.
     */
    private int page = 1;
    private int limit = 10;

    /**
     * All records loaded so far across pages; the adapter receives this whole list after each
     * successful non-empty page.
     */
    private ArrayList<ExchangeRecordListBean> exchangeRecordListBeans;
    private ExchangeRecordListAdapter exchangeRecordListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        // Binding runs after setContentView so the bound views exist; the calls and listeners
        // below rely on these fields being filled.
        ButterKnife.bind(this);

        context = this;

        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("兑换记录");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tv_send_red_bag.setVisibility(View.GONE);

        // Created before initRefresh because the auto refresh started there ends in getData, which
        // clears and fills this list.
        exchangeRecordListBeans = new ArrayList<>();

        initView();

        initRefresh();

    }

    private void initView() {
        LinearLayoutManager recyderLayoutManager = new LinearLayoutManager(context);
        recyderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyderLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        exchangeRecordListAdapter = new ExchangeRecordListAdapter(this);
        recyclerView.setAdapter(exchangeRecordListAdapter);
    }

    private void initRefresh() {


        //刷新事件
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //update data
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                } else {
                    // A refresh always restarts from the first page, so the callback replaces the
                    // old records instead of appending.
                    page = 1;
                    getData();
                }

            }
        });
        //上拉加载更多
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                } else {
                    // The page is advanced before the request; the callback steps it back if the
                    // request fails.
                    page += 1;
                    getData();
                }
            }
        });
        // Starts a refresh after a 500 ms delay, which runs the refresh listener above and so
        // loads page 1 when the screen opens.
        srlRefresh.autoRefresh(500);
    }


    @Override
    public void onClick(View view) {
        // The view binding wires only the back arrow to this method, and that click closes the
        // screen.
        if (view.getId() == R.id.view_title_bar_back_imageview) {
            finish();
        }

    }


    /**
     * 获取数据
     */
    private void getData() {
        AppApplication.getInstanceApplication()
                .getApi()
                .getExchangeRecordList(page, limit)
                .enqueue(new ParsedObjectResponseCallBack<ExchangeRecordHomeBean>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        ToastUtils.showToast(getApplicationContext(), message);
                        // Undoes the load-more increment so the next pull-up asks for the same
                        // page again; page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Both spinners are stopped because this callback serves refresh and
                        // load-more alike.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }

                    @Override
                    protected void onParsed(ExchangeRecordHomeBean response) {
                        if (response.getStatus_code() == 0) {
                            List<ExchangeRecordListBean> list = response.getData().getList();
                            if (null != list && list.size() > 0) {
                                // Page 1 replaces the records and later pages append to them; with
                                // limit 10, pages 1 and 2 together give up to 20 items.
                                if (page == 1) {
                                    exchangeRecordListBeans.clear();
                                }
                                exchangeRecordListBeans.addAll(list);
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                                exchangeRecordListAdapter.update(exchangeRecordListBeans);
                            } else {
                                // An empty later page leaves the records already shown in place;
                                // only an empty first page shows the no-data view.
                                if (page == 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-zero status code counts as a failure: the server message is
                            // shown and a load-more page is rolled back.
                            ToastUtils.showToast(getApplicationContext(), response.getMessage());
                            if (page > 1) {
                                page -= 1;
                            }
                        }
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }
                });

    }

}
