/*
 * Shows a paged morning-briefing list in a RecyclerView inside a pull-to-refresh layout, and lets
 * the user share a fixed briefing page from the title bar. initView sets up the refresh and
 * load-more listeners and starts an automatic refresh, which leads to getData. The presenter
 * answers through showData, refreshSuccess, noNetWork or showError. The page field is shared
 * between the request side and showData: page 1 replaces the list held in homebeans, and later
 * pages append to it. Each show helper makes one of the refresh layout, the empty view and the
 * error view visible and hides the other two.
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
import com.quarefen.app.di.component.DaggerEarlyPaperComponent;
import com.quarefen.app.di.module.EarlyPaperModule;
import com.quarefen.app.model.home.EarlyPaperListBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.EarlyPaperContract;
import com.quarefen.app.presenter.home.EarlyPaperPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.EarlyPaperAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 早报
 **/
public class EarlyPaperActivity extends NewBaseActivity<EarlyPaperPresenter> implements EarlyPaperContract.IEarlyPaperView, SharePopupwindow.OnShareCompleteListener {
    private Context context;
    private List<EarlyPaperListBean> homebeans = new ArrayList<>();
    private EarlyPaperAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Current 1-based page. getData resets it to 1 and load-more raises it before requesting, so
     * showData can tell from it whether to replace or append.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    /**
     * These view fields are assigned directly by EarlyPaperActivity_ViewBinding, so they cannot be
     * private. They stay null until ButterKnife.bind runs in init.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    ImageView ivSettingTextsize;
    RecyclerView mPaperRecyclerView;
    SmartRefreshLayout refreshLayout;
    View emptyView;
    View errorView;
    /**
     * Kept so onShareComplete can dismiss the popup that showShare created most recently.
     */
    private SharePopupwindow popupwindow;

    @Override
    public int setLayout() {
        return R.layout.activity_earlypaper;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds this screen's dependency graph from the app component and injects mPresenter. The
        // module is given this activity.
        DaggerEarlyPaperComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .earlyPaperModule(new EarlyPaperModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Binding must happen before initView, which dereferences the bound views and would
        // otherwise hit null fields.
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        viewTitleBarTitleTextview.setText("金色早8:00");
        // The right title-bar icon doubles as a share button. onViewClicked routes its id to
        // showShare.
        ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_title_share));
        ivSettingTextsize.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(context);
        mPaperRecyclerView.setLayoutManager(layoutManager);
        adapter = new EarlyPaperAdapter(this);
        mPaperRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 through getData.
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request so showData sees page greater than 1 and appends
                // instead of replacing.
                page++;
                mPresenter.getEarlyPaper(page, limit);
            }
        });
        // Requests a refresh after 500 ms, which runs onRefresh and so loads the first page.
        refreshLayout.autoRefresh(500);
    }

    private void getData() {
        page = 1;
        mPresenter.getEarlyPaper(page, limit);
    }

    /**
     * The binding class attaches this to both title-bar icons. Any other id falls through the
     * switch and does nothing.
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

    /**
     * 展示传过来的数据
     */
    @Override
    public void showData(ArrayList<EarlyPaperListBean> beans) {
        // An empty first page shows the empty view and leaves homebeans and the adapter unchanged.
        // An empty later page falls through and appends nothing.
        if (page == 1 && beans.size() == 0) {
            showEmptyView();
            return;
        }
        showContentView();
        // Page 1 replaces the accumulated list. For example, after pages 1 and 2 (40 items), a
        // refresh returning 20 items leaves 20.
        if (page == 1) {
            if (beans != null && beans.size() > 0) {
                homebeans.clear();
                homebeans.addAll(beans);
            }
        } else {
            homebeans.addAll(beans);
        }
        // The adapter is handed the same list instance on every update.
        adapter.update(homebeans);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refreshSuccess() {
        // Ends both the refresh and load-more animations, whichever one was running. The null
        // check skips this if the bound field has been cleared.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {
        // Replaces the whole content area with the error view, whose retry button reloads page 1.
        showErrorView();
    }

    @Override
    public void showDataError(String msg) {

    }


    @Override
    public void showError(String msg) {
        // Errors are only toasted, and the visible state is left as it is.
        ToastUtils.showToast(context, msg);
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
        // The retry listener is attached each time the error view is shown. It goes through
        // getData, so retry always resets to page 1.
        TextView  tvReSatrt = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        tvReSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void showContentView() {
        // Unlike the empty and error helpers, this one null-checks each view, so it tolerates
        // cleared bindings.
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
        try {
            // The tag keyword is URL-encoded as UTF-8 and appended after "tag/" to the
            // application's base URL. Java platforms must support UTF-8, so the catch branch is
            // not reached in practice.
            String urlKeyword = URLEncoder.encode("金色9：30", "UTF-8");
            shareContent.setUrl(AppApplication.getAppApplication().getMUrl() +
                    "tag/" + urlKeyword);
            shareContent.setTitle("金色早8点：您的区块早餐");
            shareContent.setContent("为您提供最新、最快的行业新闻");
            shareContent.setPicUrl("https://resource.example/phenix/img/logo-phone.png");
            shareContent.setType(1);
            popupwindow = new SharePopupwindow(this, shareContent, 1000);
            //分享完成后关闭popupwindow
            popupwindow.setOnShareCompleteListener(this);
            // Centers the popup over the window's decor view.
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShareComplete() {
        // popupwindow is non-null here because the listener is registered on the same instance
        // showShare just created.
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }
}
