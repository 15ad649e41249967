/*
 * Lists the user's invite records in pages, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. Both gestures end in getData, which asks the API for limit rows after
 * last_id and appends any rows returned to coinAssetsListBeans before handing the whole list to
 * the adapter. Refresh first resets last_id to 0 and empties the list; load more sets last_id to
 * the id of the last row held. A remind tap on a row calls a separate endpoint and, on HTTP 200,
 * marks that row's remind state and redraws the list.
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
import com.quarefen.app.listener.OnInviteRemindClickListener;
import com.quarefen.app.model.user.InviteRecordBean;
import com.quarefen.app.model.user.InviteRecordHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.InviteRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteRecordActivity extends BaseActivity {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;
    LinearLayout noDataView;
    TextView tv_send_red_bag;

    /**
     * 0 asks for the first page; getData also uses 0 to decide whether an empty reply means there
     * are no records at all.
     */
    private int last_id = 0;
    /**
     * Page size sent with each request.
     */
    private int limit = 20;

    /**
     * All rows loaded so far across pages; the adapter is always given this whole list.
     */
    private ArrayList<InviteRecordBean> coinAssetsListBeans;
    private InviteRecordListAdapter inviteRecordListAdapter;
    private Context context;
    private InviteRecordHomeBean assetsHomeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        ButterKnife.bind(this);
        context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("邀请记录");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tv_send_red_bag.setVisibility(View.GONE);
        coinAssetsListBeans = new ArrayList<>();
        initView();
        // initView must run first: the refresh started at the end of initRefresh leads to getData,
        // which uses the adapter.
        initRefresh();
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        inviteRecordListAdapter = new InviteRecordListAdapter(InviteRecordActivity.this);
        inviteRecordListAdapter.setOnInviteRemindClickListener(new OnInviteRemindClickListener() {
            @Override
            public void onItemClick(final int position, int inviteId) {
                // The row is captured before the request, so the reply updates the bean that was
                // tapped. An out-of-range position gives null, and the reply then changes nothing.
                final InviteRecordBean remindBean = position < coinAssetsListBeans.size()
                        ? coinAssetsListBeans.get(position) : null;
                AppApplication.getAppApplication().getApi().inviteRemind(inviteId)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Only status 200 counts, and the body is not read. The bean is
                                // changed in place and the full list is pushed to the adapter
                                // again.
                                if (response.code() == 200 && remindBean != null) {
                                    remindBean.setRemind_state(3);
                                    inviteRecordListAdapter.update(coinAssetsListBeans);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                            }
                        });

            }
        });
        recyclerView.setAdapter(inviteRecordListAdapter);
    }

    private void initRefresh(){

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network the spinner is stopped and the rows already shown stay.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context,"网络异常");
                    srlRefresh.finishRefresh();
                } else {
                    // Clearing here, before the request, means the reply rebuilds the list from
                    // the first page.
                    last_id = 0;
                    coinAssetsListBeans.clear();
                    getData();
                }
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context,"网络异常");
                    srlRefresh.finishLoadmore();
                } else {
                    // The next page starts after the id of the last row held. With no rows held,
                    // the first page is asked for.
                    last_id = coinAssetsListBeans.isEmpty() ? 0
                            : coinAssetsListBeans.get(coinAssetsListBeans.size()-1).getId();
                    getData();
                }
            }
        });
        // Starts a refresh after a 500 ms delay, which runs the refresh listener above and so
        // loads the first page when the screen opens.
        srlRefresh.autoRefresh(500);
    }
    /**
     * Called by the binding class for the back image.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_title_bar_back_imageview){
            finish();
        }
    }

    private void getData(){
        AppApplication.getInstanceApplication().getApi().getinviteLogs(last_id,limit)
                .enqueue(new ParsedObjectResponseCallBack<InviteRecordHomeBean>() {
                    @Override
                    protected void onError(Throwable throwable, String s) {
                        // Both indicators are stopped because the request may have come from
                        // either gesture.
                        ToastUtils.showToast(getApplicationContext(),s);
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }

                    @Override
                    protected void onParsed(InviteRecordHomeBean inviteRecordHomeBean) {

                        // A non-zero status code changes no rows.
                        if (inviteRecordHomeBean.getStatus_code() == 0) {
                            assetsHomeBean = inviteRecordHomeBean;
                            if (inviteRecordHomeBean.getData() != null
                                    && inviteRecordHomeBean.getData().size() > 0){

                                recyclerView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                                coinAssetsListBeans.addAll(inviteRecordHomeBean.getData());
                                inviteRecordListAdapter.update(coinAssetsListBeans);
                            }else if (last_id == 0){
                                recyclerView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Reached after every parsed reply, whatever the status.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }
                });
    }
}
