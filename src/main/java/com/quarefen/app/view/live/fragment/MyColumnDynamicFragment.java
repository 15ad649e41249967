/*
 * Shows one user's column posts in a pull-to-refresh list, fetched 20 at a time through the
 * injected ColumnDynamicPresenter. init reads the user id and follow flag from the arguments,
 * registers on RxBus and builds the list, and the automatic refresh at the end of initView makes
 * the first request. The refresh and load-more listeners set page and call getData. The presenter
 * answers through showUserDynamicData, which replaces or extends dynamicListBeanArrayList, and
 * through refreshSuccess, which stops both spinners. Like taps go back to the presenter, share
 * taps open a popup or a share screen, and a CreateDynamicMsgBean event scrolls to the top and
 * reloads.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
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

/**
 * 个人专栏动态
 */
public class MyColumnDynamicFragment extends NewBaseFragment<ColumnDynamicPresenter> implements ColumnDynamicContract.IColumnDynamicView, View.OnClickListener, SharePopupwindow.OnShareCompleteListener {


    /**
     * 根节点布局
     */
    @BindView(R.id.ll_main)
    LinearLayout mRlmain;
    /**
     * 刷新
     */
    @BindView(R.id.refresh_main)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 列表
     */
    @BindView(R.id.recyce_dynamics)
    RecyclerView recyclerViewDynamics;
    /**
     * 列表适配器
     */
    private ColumnDynamicListAdapter mAdapter;
    /**
     * 布局管理器
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * 动态列表
     */
    private ArrayList<ColumnDynamicListBean> dynamicListBeanArrayList;
    /**
     * 主页传递过来的 用户id 为0 则没有此参数
     */
    private int user_id;
    /**
     * 此页面是否是自己进入
     */
    private boolean isMe;
    /**
     * 是否关注
     */
    private boolean isFollow;
    /**
     * 没有数据 布局
     */
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private int nextId;
    private boolean isCreate;

    /**
     * Page number sent to the server, starting at 1. Pull-to-refresh resets it to 1 and load-more
     * sets it to one past the last page that loaded. showUserDynamicData reads it to decide between
     * replacing the list and appending to it.
     */
    private int page = 1;
    /**
     * Last page whose items arrived, 0 before any.
     */
    private int loadedPage = 0;
    /**
     * Page size sent with every request; nothing in this class changes it.
     */
    private int limit = 20;
    /**
     * Created on the first article share and reused afterwards, with its content replaced each
     * time.
     */
    private SharePopupwindow popupwindow;

    @Override
    public int setLayout() {
        return R.layout.fragment_new_live_dynamic_list;
    }

    @Override
    public void init() {
        // Registration comes first so that post-created events reach onMessageEvent; it is paired
        // with the unregister in onDestroy.
        RxBus.get().register(this);
        isCreate = true;
        // getArguments must not be null here or this call throws; a missing "id" reads as 0, and
        // missing booleans read as false.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        isFollow = getArguments().getBoolean("isFollow");
        // The list must exist before any response arrives, because showUserDynamicData clears and
        // appends to it without creating it.
        dynamicListBeanArrayList = new ArrayList<>();
        // Runs last because it hands isFollow to the adapter and starts the first refresh, which
        // needs the arguments already read.
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this fragment, so the
        // presenter used by getData and the listeners is in place.
        DaggerColumnDynamicComponent.builder()
                .appComponent(appComponent)
                .columnDynamicModule(new ColumnDynamicModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String message) {
        // Presenter-reported errors appear as a toast on the hosting activity.
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * 刷新成功
     */
    @Override
    public void refreshSuccess() {
        // Both finish calls are made whichever gesture started the request, so one callback serves
        // refresh and load-more; the null check skips the call while the bound field is null, as
        // it is after unbind.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void failure(String code) {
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

    /**
     * 加载数据
     *
     * @param dynamicList
     */
    @Override
    public void showUserDynamicData(ArrayList<ColumnDynamicListBean> dynamicList) {
        // Records the requested page before anything else, so the next load-more asks for the one
        // after it. Example: pages 1 and 2 have loaded 40 items; load-more requests page 3, and if
        // that page is empty the bottom count becomes 1 and load-more turns off, leaving the 40
        // items.
        loadedPage = page;
        showContentView();
        // Runs on every response so that a list hidden by an earlier empty result becomes visible
        // again; showNoData may hide it once more just below.
        showDynamicsData();
        // An empty first page shows the no-data text and returns before the list, adapter or
        // load-more state changes.
        if (page == 1 && dynamicList.size() == 0) {
            showNoData();
            return;
        }
        // A first page replaces the list: old items are dropped, the bottom count is reset to 0
        // and load-more is turned back on, since an earlier empty page may have turned it off.
        if (page == 1) {
            if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0) {
                dynamicListBeanArrayList.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // An empty later page marks the end: the adapter gets a bottom count of 1, and load-more
        // stays off until the next first-page response.
        if (dynamicList != null && dynamicList.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        // New items are appended and the whole accumulated list goes to the adapter, so the
        // adapter holds page 1 through the latest page.
        if (dynamicList != null && dynamicList.size() > 0) {
            dynamicListBeanArrayList.addAll(dynamicList);
            mAdapter.update(dynamicListBeanArrayList);
        }
    }


    /**
     * 没有数据
     */
    private void showNoData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 有数据 隐藏 空数据界面
     */
    private void showDynamicsData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its call, then unregisters from RxBus so that events no
        // longer reach this fragment.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    /**
     * 初始化刷新及列表
     */
    private void initView() {
        //列表
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager(layoutManager);
        mAdapter = new ColumnDynamicListAdapter(getActivity());
        mAdapter.setIsJump(false);
        mAdapter.setFollow(isFollow);
        mAdapter.setListType(2);
        mAdapter.set_OnLikeBtnClickListener(new ColumnDynamicListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeArticleClickListener(int position, boolean isZan, int id) {
                // An item that is already liked (isZan true) sends the cancel request, and
                // otherwise the like request; the position argument is not used.
                if (isZan) {
                    mPresenter.cancleArticleZan(id);
                } else {
                    mPresenter.articleZan(id);
                }

            }

            @Override
            public void _onLikeWeiwenClickListener(int position, boolean isZan, int id) {
                // Short posts follow the same toggle as articles but use the presenter's separate
                // dynamic like calls.
                if (isZan) {
                    mPresenter.cancleDynamicZan(id);
                } else {
                    mPresenter.dynamicZan(id);
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new ColumnDynamicListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareBean) {
                // Articles are shared through the popup window.
                showPopShareWindow(shareBean);
            }

            @Override
            public void _onShareDynamicClickListener(int position, DynamicListBean listBean) {
                // Short posts open DynamicShareActivity, with the item passed as the "data" extra.
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                intent.putExtra("data", listBean);
                startActivity(intent);
            }
        });
        recyclerViewDynamics.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the response replaces the list instead
                // of being appended to it.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Builds on the last page that arrived, not on page, so a request that never got
                // an answer is asked for again instead of skipped. Example: loadedPage 2 with page
                // already 3 from an unanswered request still gives 3.
                page = loadedPage + 1;
                getData();
            }
        });
        // Fires the refresh listener after 300 ms, which makes the first request; without it
        // nothing loads until the user pulls.
        smartRefreshLayout.autoRefresh(300);
    }

    /**
     * 设置从服务器获取的数据
     */
    private void getData() {
        // user_id, page and limit are read at call time, so callers must set page first.
        mPresenter.getUserDynamic(user_id, page, limit);
    }

    /**
     * 错误
     */
    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        realContentView.findViewById(R.id.tv_reSatrt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean event) {
        if (smartRefreshLayout != null) {
            // Scrolls to the top and refreshes after 100 ms, reloading from page 1 so the new post
            // can appear; the null check skips the event while the view is not bound.
            recyclerViewDynamics.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }
    }

    /**
     * 显示分享弹框
     *
     * @param shareContent
     */
    private void showPopShareWindow(TopicInfoBean.ShareBean shareContent) {
        // Copies the article's share fields into a ShareContent.
        ShareContent sharedto = new ShareContent();
        sharedto.setId(shareContent.getId());
        sharedto.setEvent(shareContent.getEvent());
        sharedto.setTitle(shareContent.getTitle());
        sharedto.setContent(shareContent.getDescription());
        sharedto.setPicUrl(shareContent.getImgUrl());
        sharedto.setUrl(shareContent.getLink());
        // Type "link" maps to 1 and "image" to 3; any other type leaves setType uncalled.
        if ("link".equals(shareContent.getType())) {
            sharedto.setType(1);
        } else if ("image".equals(shareContent.getType())) {
            sharedto.setType(3);
        }
        // The popup is built once with the first content, and setShareContent then puts in the
        // current article, so a reused popup shows the right item.
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(getActivity(), sharedto, 1000);
        }
        popupwindow.setShareContent(sharedto);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onShareComplete() {
        // Closes the popup after a share; this is reached only after showPopShareWindow has
        // created the popup and registered this listener.
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }
}
