/*
 * Lists live broadcast items in a paged, pull-to-refresh RecyclerView backed by a
 * LiveBroadcastPresenter that Dagger injects. Refresh resets page to 1 and load-more increments
 * it, and both call getData. The presenter answers through the ILiveBroadcastView callbacks:
 * showData merges results into listBeans and switches among the content, empty and error views.
 * The title bar's share icon opens a SharePopupwindow for the live broadcast page, and this
 * activity dismisses it once the popup reports completion.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLiveBroadcastComponent;
import com.quarefen.app.di.module.LiveBroadcastModule;
import com.quarefen.app.model.home.LiveBroadcastBean;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.LiveBroadcastContract;
import com.quarefen.app.presenter.home.LiveBroadcastPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.LiveBroadcastListAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastActivity extends NewBaseActivity<LiveBroadcastPresenter> implements LiveBroadcastContract.ILiveBroadcastView, SharePopupwindow.OnShareCompleteListener {
    private Context context;
    View emptyView;
    View errorView;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    ImageView ivSettingTextsize;
    RecyclerView mPaperRecyclerView;
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;
    private LiveBroadcastListAdapter adapter;
    /**
     * Items shown so far. It is replaced by a non-empty first page and extended by each later
     * page.
     */
    private List<NewLiveBroadcastListBean> listBeans = new ArrayList<>();
    /**
     * 1-based page number sent with limit, the page size, on every request.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Builds the Dagger component with this activity as the view in LiveBroadcastModule and
     * injects mPresenter.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerLiveBroadcastComponent
                .builder()
                .appComponent(appComponent)
                .liveBroadcastModule(new LiveBroadcastModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int setLayout() {
        // The layout must contain every id that LiveBroadcastActivity_ViewBinding looks up, or
        // bind throws.
        return R.layout.activity_earlypaper;
    }
    @Override
    public void init() {
        // Must precede initView, which dereferences the bound views.
        ButterKnife.bind(this);
        context = this;
        initView();
    }
    private void initView() {
        viewTitleBarTitleTextview.setText("直播");
        // The ivSettingTextsize slot is shown with the share icon, and its click opens showShare
        // through onViewClicked.
        ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_title_share));
        ivSettingTextsize.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(context);
        mPaperRecyclerView.setLayoutManager(layoutManager);
        adapter = new LiveBroadcastListAdapter(this);
        mPaperRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        // Starts the refresh animation after a delay of 500 ms and fires onRefresh, which loads
        // the first page.
        refreshLayout.autoRefresh(500);
    }
    private void getData(){
        mPresenter.getLiveBroadcastData(page,limit);
    }
    /**
     * Reached through the binding's debouncing click listeners for the back and share icons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.iv_setting_textsize:
                showShare();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String errorMsg) {

    }
    @Override
    public void showData(LiveBroadcastBean bean) {
        // An empty first page shows the empty view. An empty later page, such as page 3 with 0
        // items, keeps the content view and appends nothing.
        if (page == 1&&bean.getList().size()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if (page == 1){
            // A non-empty first page replaces the list rather than appending, so a pull-to-refresh
            // does not duplicate items.
            if (bean.getList() != null && bean.getList().size() > 0){
                listBeans.clear();
                listBeans.addAll(bean.getList());
            }
        }else {
            listBeans.addAll(bean.getList());
        }
        adapter.update(listBeans);
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {
        showErrorView();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(context,errorMsg);
    }
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // Retry requests the current page again, without resetting page.
        TextView tvReStart = errorView.findViewById(R.id.tv_reSatrt);
        tvReStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    private void showContentView() {
        // Null checks let this run even when a callback arrives after unbind has cleared the
        // views.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showShare() {
        ShareContent shareContent = new ShareContent();
        // The link is the application's base URL with the live broadcast path appended.
        shareContent.setUrl(AppApplication.getInstanceApplication().getMUrl()+"live_broadcasts");
        shareContent.setTitle("金色直播间：汇聚大咖观点，直播最新行情动态");
        shareContent.setContent("足不出户，尽知币圈链圈事儿");
        shareContent.setPicUrl("https://resource.quarefen.com.cn/phenix/img/logo-phone.png");
        shareContent.setType(1);
        popupwindow = new SharePopupwindow(this, shareContent, 1000);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    private SharePopupwindow popupwindow;

    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }
}
