/*
 * Shows a paged, pull-to-refresh list of recommended broadcasters and lets the user follow or
 * unfollow each one. initView sets up the list and its refresh callbacks; each callback sets page
 * and asks the injected presenter for that page. The presenter replies through showData,
 * refreshSuccess, noNetWork and the follow callbacks. Loaded items build up in
 * broadcasterListBeans, which is replaced only when a non-empty first page arrives and is always
 * passed whole to the adapter. A follow tap stores its row and button in fields that
 * doFollowSuccess reads later, so the state of only one follow request is held at a time.
 */
package com.quarefen.app.view.live.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRecommendBroadcasterComponent;
import com.quarefen.app.di.module.RecommendBroadcasterModule;
import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;
import com.quarefen.app.presenter.live.RecommendBroadcasterPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.adapter.BroadcasterListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 播主推荐界面
 */
public class RecommendBroadcasterActivity extends NewBaseActivity<RecommendBroadcasterPresenter> implements View.OnClickListener, RecommendBroadcasterContract.IRecommendBroadcasterView, BroadcasterListAdapter.OnFollowBtnClickListener {

    /**
     * These view fields are package-private because the binding class in the same package assigns
     * them directly.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    View emptyView;
    View errorView;
    private BroadcasterListAdapter broadcasterListAdapter;
    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * Every page loaded so far, in order; the adapter is always given this whole list.
     */
    private List<BroadcasterListBean> broadcasterListBeans = new ArrayList<>();
    /**
     * Together with currentCoinParentPosition and mCurrentTv, this records the latest follow tap;
     * a second tap before the reply overwrites all three.
     */
    private BroadcasterListBean tempAuthorBean;
    /**
     * Page to request next, starting at 1; a refresh resets it to 1 and a load-more adds 1.
     */
    private int page = 1;
    private int limit = 20;
    private int currentCoinParentPosition;
    /**
     * 当前点击的tv实例
     */
    private TextView mCurrentTv;
    /**
     * Passed to the login flow when a signed-out user taps follow.
     */
    private String current_from_tag = "type_recommend_broadcaster";


    @Override
    public int setLayout() {
        return R.layout.activity_recommend_broadcaster;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The component is built from the app component and a module holding this view, and it
        // fills mPresenter; getData uses mPresenter, so this injection has to be done before any
        // refresh fires.
        DaggerRecommendBroadcasterComponent.builder()
                .appComponent(appComponent)
                .recommendBroadcasterModule(new RecommendBroadcasterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Binding fills the view fields that initView and initClick use, so it has to come first.
        ButterKnife.bind(this);
        context = this;
        initView();
        initClick();
    }

    private void initClick() {
        viewTitleBarRightTextview.setClickable(true);
        viewTitleBarRightTextview.setOnClickListener(this);
        viewTitleBarBackImageview.setOnClickListener(this);

    }

    private void initView() {
        viewTitleBarTitleTextview.setText("播主推荐");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        broadcasterListAdapter = new BroadcasterListAdapter(this);
        broadcasterListAdapter.setOnFollowBtnClickListener(this);
        recyclerView.setAdapter(broadcasterListAdapter);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to the first page, and showData then replaces the list instead of
                // adding to it.
                page = 1;
                getData();
            }
        });
        //刷新尾部
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, this requests page 3 with 20 items,
                // and showData adds them to the end of the list.
                page += 1;
                getData();
            }
        });

        // Starts a refresh after 200 ms; that fires onRefresh above and loads page 1 without the
        // user pulling.
        refreshLayout.autoRefresh(200);

    }

    /**
     * 请求接口获取数据
     */
    private void getData() {
        // Requests the current page of limit items; the results arrive later through showData, or
        // through noNetWork.
        mPresenter.getBroadcasters(page, limit, 0);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.view_title_bar_back_imageview:
                cancle();
                break;
        }
    }

    /**
     * 取消
     */
    public void cancle() {
        finish();

    }

    @Override
    public void showData(List<BroadcasterListBean> data) {
        // The content is shown first; the empty view replaces it only when the first page comes
        // back with no items.
        showContentView();
        if (page == 1 && data.size() == 0) {
            showEmptyView();
        } else {
            if (page == 1) {
                // A non-empty first page replaces everything loaded before it.
                if (data != null && data.size() > 0) {
                    broadcasterListBeans.clear();
                    broadcasterListBeans.addAll(data);
                }
            } else {
                // A later page is added to the end; an empty later page adds nothing.
                broadcasterListBeans.addAll(data);
            }
            broadcasterListAdapter.update(broadcasterListBeans);
        }
    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            // Both the refresh and the load-more indicators are finished, whichever one started
            // the request.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {
        showErrorView();
    }

    @Override
    public void doFollowSuccess(boolean isFollow) {
        // Re-enables the follow button that was disabled when the request was sent.
        mCurrentTv.setClickable(true);
        // The new state is set on the tapped bean and on the list entry at the tapped position,
        // and the list is then redrawn from the list.
        tempAuthorBean.setIs_follow(isFollow);
        broadcasterListBeans.get(currentCoinParentPosition).setIs_follow(isFollow);
        broadcasterListAdapter.update(broadcasterListBeans);

    }

    @Override
    public void doFollowFailure(String msg) {

    }

    @Override
    public void showError(String msg) {
        // Shows the presenter's message as a toast.
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * 显示空项
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示错误项
     */
    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // The retry listener is set again each time the error view is shown; retrying requests the
        // current page without resetting page.
        TextView resetStart = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        resetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * 显示正常项
     */
    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFollowBtnClickListener(int parentPosition, BroadcasterListBean bean, TextView tv) {
        this.mCurrentTv = tv;
        // isNotLogin returns false for a signed-in user, so this branch sends the follow request.
        if (!UserUtils.isNotLogin(this)) {
            // The button stays disabled until doFollowSuccess re-enables it, which blocks repeat
            // taps while the request is pending.
            mCurrentTv.setClickable(false);
            tempAuthorBean = bean;
            currentCoinParentPosition = parentPosition;
            // The current follow flag and the broadcaster's user id go to the presenter; the
            // isFollow it reports back becomes the row's new state.
            mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getUser_id());
        } else {
            // A signed-out user is sent to the login flow with this screen's tag, and no request
            // is made.
            BaseUtils.getOnePassLogin(this, current_from_tag);
        }

    }
}
