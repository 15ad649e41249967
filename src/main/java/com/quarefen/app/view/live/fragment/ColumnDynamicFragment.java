/*
 * Shows one user's list of column dynamics in a RecyclerView inside a SmartRefreshLayout, loaded
 * one page at a time. Pull-to-refresh sets page to 1 and load-more sets it to loadedPage + 1. Both
 * then call getData, which asks the presenter for that page of user_id's dynamics. Results come
 * back through showUserDynamicData, which either replaces or extends the shared
 * dynamicListBeanArrayList and switches load-more and the adapter's bottom count. Like and share
 * taps from the adapter go to presenter like/cancel calls, a share popup or DynamicShareActivity.
 * The fragment is registered on RxBus from init until onDestroy, so a CreateDynamicMsgBean event
 * triggers a refresh.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerColumnDynamicComponent;
import com.quarefen.app.di.module.ColumnDynamicModule;
import com.quarefen.app.model.circle.ColumnDynamicListBean;
import com.quarefen.app.model.circle.CreateDynamicMsgBean;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.circle.ColumnDynamicPresenter;
import com.quarefen.app.presenter.contract.ColumnDynamicContract;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.circle.DynamicShareActivity;
import com.quarefen.app.view.circle.adapter.ColumnDynamicListAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ColumnDynamicFragment extends NewLazyBaseFragment<ColumnDynamicPresenter>
        implements ColumnDynamicContract.IColumnDynamicView,
        View.OnClickListener, SharePopupwindow.OnShareCompleteListener {
    /**
     * These views are assigned by ColumnDynamicFragment_ViewBinding and set back to null by its
     * unbind, which is why refreshSuccess and onMessageEvent check smartRefreshLayout for null.
     */
    LinearLayout mRlmain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewDynamics;
    TextView tvNoData;

    private boolean isMe;
    private boolean isFollow;
    private int user_id;
    /**
     * page is the page being requested, while loadedPage is the last page whose result arrived;
     * for example, after pages 1 and 2 have loaded, load-more requests page 3.
     */
    private int page = 1;
    private int limit = 20;
    private int loadedPage = 0;

    private int nextId;

    private RecyclerView.LayoutManager layoutManager;
    private ColumnDynamicListAdapter mAdapter;
    private ArrayList<ColumnDynamicListBean> dynamicListBeanArrayList;
    private SharePopupwindow popupwindow;
    private boolean isCreate;

    @Override
    public int setLayout() {
        return R.layout.fragment_live_dynamic_list;
    }

    @Override
    public void init() {
        // Registration here is paired with the unregister in onDestroy so the bus stops delivering
        // to a destroyed fragment.
        RxBus.get().register(this);
        isCreate = true;
        // The arguments Bundle must be set; a missing key yields Bundle's default of 0 or false.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        isFollow = getArguments().getBoolean("isFollow");
        // The list is created here because fetchData reads it with isEmpty().
        dynamicListBeanArrayList = new ArrayList<>();
        initView();
    }

    /**
     * 全局依赖注入
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColumnDynamicComponent
                .builder()
                .appComponent(appComponent)
                .columnDynamicModule(new ColumnDynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void failure(String text) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showDataError(String msg) {
    }

    /**
     * Both finish calls run because the same response path serves refresh and load-more, and only
     * one of them is active at a time.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showUserDynamicData(ArrayList<ColumnDynamicListBean> columnDynamicListBeanArrayList) {
        // The list is made visible first; an empty first page then hides it again through
        // showNoData.
        showContentView();
        showDynamicsData();
        // loadedPage is recorded for every response, including empty ones, so the next load-more
        // continues after it.
        loadedPage = page;
        // An empty first page clears the list, shows the no-data text and returns before the
        // footer state is touched.
        if ((page == 1) && (columnDynamicListBeanArrayList.size() == 0)) {
            //判断没有数据时，显示暂无数据
            dynamicListBeanArrayList.clear();
            mAdapter.update(dynamicListBeanArrayList);
            showNoData();
            return;
        }
        // A first page replaces the list. It also resets the bottom count and turns load-more back
        // on, because an earlier end-of-data may have switched it off.
        if (page == 1) {
            //初始化
            if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0) {
                dynamicListBeanArrayList.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // An empty page after the first marks the end of the data. For example, if page 3 returns
        // 0 items, the bottom count becomes 1 and load-more is disabled until the next refresh.
        if (columnDynamicListBeanArrayList != null && columnDynamicListBeanArrayList.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        // New items are appended and the adapter is handed the whole accumulated list.
        if (columnDynamicListBeanArrayList != null && columnDynamicListBeanArrayList.size() > 0) {
            dynamicListBeanArrayList.addAll(columnDynamicListBeanArrayList);
            mAdapter.update(dynamicListBeanArrayList);
        }
    }

    private void showNoData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    private void showDynamicsData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void zanSuccess() {

    }

    @Override
    public void zanFail() {

    }

    @Override
    public void cancleZanSuccess() {

    }

    @Override
    public void cancleZanFail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Outstanding presenter requests are cancelled so no response reaches the view after
        // destruction.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    private void initView() {
        //初始化RecyclerView
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager(layoutManager);
        mAdapter = new ColumnDynamicListAdapter(getActivity());
        // Like taps are routed by kind: articles go to the article like calls and weiwen go to the
        // dynamic like calls.
        mAdapter.setIsJump(false);
        mAdapter.setFollow(isFollow);
        mAdapter.set_OnLikeBtnClickListener(new ColumnDynamicListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeArticleClickListener(int position, boolean isPraise, int id) {
                // isPraise true means the item is already liked, so the tap cancels the like;
                // otherwise it adds one.
                if (isPraise) {
                    mPresenter.cancleArticleZan(id);
                } else {
                    mPresenter.articleZan(id);
                }
            }

            @Override
            public void _onLikeWeiwenClickListener(int position, boolean isPraise, int id) {
                if (isPraise) {
                    mPresenter.cancleDynamicZan(id);
                } else {
                    mPresenter.dynamicZan(id);
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new ColumnDynamicListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareBean) {
                // Article shares open the share popup, while dynamic shares open
                // DynamicShareActivity with the item passed as the "data" extra.
                showPopShareWindow(shareBean);
            }

            @Override
            public void _onShareDynamicClickListener(int position, DynamicListBean item) {
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
        recyclerViewDynamics.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes showUserDynamicData clear and replace the list when
                // the response arrives.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is set to the one after the last loaded page before the request, so the
                // response is handled as page n+1.
                page = loadedPage + 1;
                getData();
            }
        });
    }

    /**
     * 获取动态
     */
    private void getData() {
        // The request uses the current page, so callers set page before calling.
        mPresenter.getUserDynamic(user_id, page, limit);
    }

    @Override
    public void fetchData() {
        // The refresh runs only while nothing is loaded, so returning to an already filled
        // fragment does not reload it; autoRefresh(300) starts the refresh after a 300 ms delay,
        // which leads into onRefresh.
        if (dynamicListBeanArrayList.isEmpty()) {
            smartRefreshLayout.autoRefresh(300);
        }
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        // The retry text re-requests whatever page is currently set.
        TextView reStatr = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        reStatr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean event) {
        if (smartRefreshLayout != null) {
            // Scrolling to the top first keeps the refreshed first page in view.
            recyclerViewDynamics.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }
    }

    private void showPopShareWindow(TopicInfoBean.ShareBean shareBean) {
        ShareContent mShareContent = new ShareContent();
        mShareContent.setId(shareBean.getId());
        mShareContent.setEvent(shareBean.getEvent());
        mShareContent.setTitle(shareBean.getTitle());
        mShareContent.setContent(shareBean.getDescription());
        mShareContent.setPicUrl(shareBean.getImgUrl());
        mShareContent.setUrl(shareBean.getLink());
        // The share type is set only for "link" (1) and "image" (3); any other type leaves it as
        // ShareContent's default.
        if ("link".equals(shareBean.getType())) {
            mShareContent.setType(1);
        } else if ("image".equals(shareBean.getType())) {
            mShareContent.setType(3);
        }
        // One popup is created lazily and reused, and its content is replaced on every show.
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(getActivity(),
                    mShareContent, 1000);
        }
        popupwindow.setShareContent(mShareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getActivity().getWindow()
                .getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onShareComplete() {
        // popupwindow is non-null here because the listener is attached only after the popup
        // exists.
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }
}
