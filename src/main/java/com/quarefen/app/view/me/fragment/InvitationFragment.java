/*
 * Shows the invitation reward progress and a paged list of invitation entries. Unlike the lazy
 * fragments, init wires the list and the refresh listeners and then starts an automatic refresh at
 * once. Each refresh or load-more calls requestInvitation with the fixed type value, the page
 * counter and the limit. The presenter answers with showData, which updates the progress text,
 * merges the page into the held list and chooses between the list and the empty view. The
 * invitation button opens MyNewInvitationActivity.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPointInvitationComponent;
import com.quarefen.app.di.module.PointInvitationModule;
import com.quarefen.app.model.PointInvtationBean;
import com.quarefen.app.model.PointInvtationListBean;
import com.quarefen.app.presenter.contract.PointInvitationContract;
import com.quarefen.app.presenter.me.PointInvitationPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.MyNewInvitationActivity;
import com.quarefen.app.view.me.adapter.PointsInvitationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvitationFragment extends NewBaseFragment<PointInvitationPresenter> implements PointInvitationContract.IPointInvitationView {

    @BindView(R.id.txt_refresh_complete)
    TextView txtRefreshComplete;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout rlRefreshComplete;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout_q)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    @BindView(R.id.tv_invitation_point)
    TextView tvInvitationPoint;
    @BindView(R.id.tv_invitation_btn)
    TextView tvInvitationBtn;
    private LinearLayoutManager layoutManager;
    /**
     * One-based page number. Refresh resets it to 1, load-more adds 1, and showData reads it to
     * decide whether to clear the list.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Passed unchanged as the first argument of every requestInvitation call.
     */
    private int type = 5;
    private List<PointInvtationListBean> list;
    private PointsInvitationAdapter invitationdapter;
    private Intent intent;
    private Context context;


    @Override
    public int setLayout() {
        return R.layout.fragment_point_invitation;
    }

    @Override
    public void init() {
        // initView must run first, because it sets context, which onViewClicked uses later, and
        // the layout manager of the list.
        initView();
        list = new ArrayList<>();
        page = 1;
        invitationdapter = new PointsInvitationAdapter(getActivity());
        recyclerview.setAdapter(invitationdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.requestInvitation(type, page, limit);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                mPresenter.requestInvitation(type, page, limit);
            }
        });

        // Fires the refresh listener after a 500 ms delay, so the first request asks for page 1.
        refreshLayout.autoRefresh(500);

    }

    private void initView() {
        context = getActivity();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPointInvitationComponent.builder().appComponent(appComponent).pointInvitationModule(new PointInvitationModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showData(PointInvtationBean data) {
        showContentView();
        // Both scores are divided by 100 before being shown as today's value over the daily
        // maximum.
        tvInvitationPoint.setText("好友注册后阅读3篇文章("+String.valueOf(data.getToday_score()/100)+"/"+ String.valueOf(data.getDaily_max()/100)+")");

        ArrayList<PointInvtationListBean> datalist = data.getList();
        // The list is cleared only when page is 1 and the new page is non-empty. A refresh that
        // returns no entries therefore keeps the old rows. For example, with 5 rows held and 0
        // returned, 5 rows are still shown.
        if (datalist.size() > 0) {
            if (page == 1) {
                list.clear();
            }
        }
        list.addAll(datalist);
        // Visibility depends on the accumulated list, not on this page alone, so an empty later
        // page still leaves the list visible.
        if (list.size() > 0) {
            viewEmpty.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        invitationdapter.update(list);
    }

    @OnClick(R.id.tv_invitation_btn)
    public void onViewClicked(View view) {
        // Starts MyNewInvitationActivity using the activity context saved in initView.
        switch (view.getId()) {
            case R.id.tv_invitation_btn:
                Intent intent = new Intent(context, MyNewInvitationActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void refreshSuccess() {
        // Ends both indicators. The null check covers callbacks that arrive after the views have
        // been unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void haveDataNoNetWork() {
        // Replaces the content with the empty layout passed to showEmptyView.
        showEmptyView(R.layout.layout_empty_collect_article);
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void dismissLoading() {

    }
}
