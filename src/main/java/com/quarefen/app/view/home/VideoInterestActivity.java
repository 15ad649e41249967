/*
 * Lists videos related to the "video_id" video in pages of LIMIT rows, drawn by
 * TemplateMoreModuleAdapter in its "topic" style. Pull-to-refresh resets offset to 0, and
 * load-more sets it to the number of rows already shown. showTemplateModuleData replaces the list
 * when offset is 0 and appends otherwise, and refreshSuccess closes both spinners.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerVideoInterestComponent;
import com.quarefen.app.di.module.VideoInterestModule;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.presenter.contract.VideoInterestContract;
import com.quarefen.app.presenter.home.VideoInterestPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.TemplateMoreModuleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢: videos related to the video "video_id", shown as topic rows, page by page.
 */
public class VideoInterestActivity extends NewBaseActivity<VideoInterestPresenter> implements VideoInterestContract.IVideoInterestView {

    /**
     * Page size sent with every request.
     */
    private static final int LIMIT = 20;

    ImageView viewTitleBarBackImageview;
    RecyclerView interestList;
    SmartRefreshLayout interestRefresh;
    LinearLayout rootViewTemplateModule;
    TextView viewTitleBarTitleTextview;

    private int videoId;
    /**
     * Shared by the request and the response: it picks which page to ask for and, when the answer
     * arrives, whether to replace or append. For example, after two full pages videos holds 40
     * rows, so load-more asks from 40.
     */
    private int offset;
    /**
     * Every page loaded since the last refresh, in order; the adapter is always updated with this
     * whole list.
     */
    private final List<HomeModuleBean> videos = new ArrayList<>();
    private TemplateMoreModuleAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_video_interest;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerVideoInterestComponent.builder()
                .appComponent(appComponent)
                .videoInterestModule(new VideoInterestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        viewTitleBarTitleTextview.setText("猜你喜欢");
        // Falls back to 0 when the extra is absent, and the request still goes out with 0.
        videoId = getIntent().getIntExtra("video_id", 0);
        interestList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TemplateMoreModuleAdapter(this, "topic");
        interestList.setAdapter(adapter);
        interestRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                offset = 0;
                mPresenter.getLikeVideoList(LIMIT, offset, videoId);
            }
        });
        interestRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                offset = videos.size();
                mPresenter.getLikeVideoList(LIMIT, offset, videoId);
            }
        });
        // First page: offset still holds its default of 0.
        mPresenter.getLikeVideoList(LIMIT, offset, videoId);
    }

    /**
     * Only the back arrow is handled; any other view id does nothing.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.view_title_bar_back_imageview) {
            finish();
        }
    }

    @Override
    public void showTemplateModuleData(List<HomeModuleBean> templateModuleList) {
        if (offset == 0) {
            videos.clear();
        }
        // A null page adds nothing, but after a refresh the cleared list is still pushed, so the
        // screen empties.
        if (templateModuleList != null) {
            videos.addAll(templateModuleList);
        }
        adapter.update(videos);
    }

    @Override
    public void refreshSuccess() {
        // Both spinners are finished whichever gesture started the request, because the callback
        // does not say which one it was.
        interestRefresh.finishRefresh();
        interestRefresh.finishLoadmore();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
