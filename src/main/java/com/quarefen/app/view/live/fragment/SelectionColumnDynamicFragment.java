/*
 * Shows the dynamics of one user, whose id comes from the fragment arguments, in a paged
 * RecyclerView with pull-to-refresh, load-more, like buttons and sharing. Refresh and load-more
 * set `page` and call the presenter's getUserDynamic. Results return in showUserDynamicData, which
 * replaces the rows on page 1, appends them on later pages, and records the answered page in
 * loadedPage. Like clicks in the adapter become articleZan, dynamicZan or their cancel calls,
 * depending on the current selection. Article shares open a SharePopupwindow and dynamic shares
 * start DynamicShareActivity, while a CreateDynamicMsgBean received on RxBus scrolls to the top
 * and auto-refreshes.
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
import com.quarefen.app.view.circle.adapter.SelectionColumnDynamicListAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SelectionColumnDynamicFragment extends NewLazyBaseFragment<ColumnDynamicPresenter> implements ColumnDynamicContract.IColumnDynamicView, View.OnClickListener, SharePopupwindow.OnShareCompleteListener {
    LinearLayout mRlmain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewDynamics;
    TextView tvNoData;
    /**
     * `page` is the page being requested, and loadedPage is the last page that got a response.
     * Load-more asks for loadedPage + 1: after page 2 loads it requests 3, and if 3 fails,
     * loadedPage stays 2, so the next load-more requests 3 again.
     */
    private int page = 1;
    private int loadedPage = 0;
    private int limit = 20;
    private int nextId;
    private SelectionColumnDynamicListAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<ColumnDynamicListBean> dynamicListBeanArrayList;
    private boolean isCreate;
    /**
     * user_id is read from the "id" argument and sent with every request.
     */
    private int user_id;
    private boolean isMe;
    private SharePopupwindow popupwindow;
    private boolean isFollow;

    @Override
    public int setLayout() {
        return R.layout.fragment_selection_live_dynamic_list;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        isCreate = true;
        // The arguments must be present. Bundle.getInt returns 0 for a missing "id", and
        // getBoolean returns false for a missing flag.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        isFollow = getArguments().getBoolean("isFollow");
        // The list is created here so that fetchData and showUserDynamicData can rely on it
        // existing.
        dynamicListBeanArrayList = new ArrayList<>();
        initView();

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColumnDynamicComponent.builder().appComponent(appComponent).columnDynamicModule(new ColumnDynamicModule(this)).build().inject(this);
    }


    @Override
    public void showLoading() {


    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void failure(String message) {

    }

    @Override
    public void showError(String message) {

        // Only a toast is shown on error; page, loadedPage and the rows are left as they were.
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showUserDynamicData(ArrayList<ColumnDynamicListBean> listBeans) {
        showContentView();
        // The list is made visible first, and an empty page 1 below switches to the no-data text
        // instead.
        showDynamicsData();
        // The page is recorded for every response, including an empty one, so load-more moves past
        // it.
        loadedPage = page;
        // An empty page 1 clears the rows and pushes the empty list to the adapter so that old
        // rows disappear. It then shows tvNoData and returns early.
        if (page == 1 && listBeans.size() == 0) {
            dynamicListBeanArrayList.clear();
            mAdapter.update(dynamicListBeanArrayList);
            showNoData();
            return;
        }
        if (page == 1) {
            if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0) {
                dynamicListBeanArrayList.clear();
            }
            mAdapter.setmBottomCount(0);
            // Load-more is turned back on here because an empty later page turns it off.
            smartRefreshLayout.setEnableLoadmore(true);

        }

        // An empty later page marks the end of the data. The bottom count is set to 1 and
        // load-more stays off until the next page-1 result.
        if (listBeans != null && listBeans.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        if (listBeans != null && listBeans.size() > 0) {
            dynamicListBeanArrayList.addAll(listBeans);
            mAdapter.update(dynamicListBeanArrayList);
        }
    }


    // 显示无动态数据
    private void showNoData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    // 显示动态数据
    private void showDynamicsData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }


    @Override
    public void showDataError(String errorMsg) {
    }


    @Override
    public void zanFail() {

    }

    @Override
    public void zanSuccess() {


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
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }


    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager((LinearLayoutManager) layoutManager);
        mAdapter = new SelectionColumnDynamicListAdapter(getActivity());
        mAdapter.setIsJump(false);
        mAdapter.setFollow(isFollow);
        mAdapter.set_OnLikeBtnClickListener(new SelectionColumnDynamicListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeArticleClickListener(int position, boolean isSelect, int id) {
                // isSelect is the current state of the button. When it is already selected, the
                // matching cancel call is sent; otherwise the like call is sent. Articles and
                // weiwen entries use separate presenter methods.
                if (isSelect) {
                    mPresenter.cancleArticleZan(id);
                } else {
                    mPresenter.articleZan(id);
                }
            }

            @Override
            public void _onLikeWeiwenClickListener(int position, boolean isSelect, int id) {
                if (isSelect) {
                    mPresenter.cancleDynamicZan(id);
                } else {
                    mPresenter.dynamicZan(id);
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new SelectionColumnDynamicListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareBean) {
                showPopShareWindow(shareBean);
            }

            @Override
            public void _onShareDynamicClickListener(int position, DynamicListBean dynamicListBean) {
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                // The whole DynamicListBean is passed as the "data" extra.
                intent.putExtra("data", dynamicListBean);
                startActivity(intent);
            }
        });

        recyclerViewDynamics.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests the page after the last one that responded, not page + 1.
                page = loadedPage + 1;
                getData();
            }
        });


    }

    private void getData() {
        mPresenter.getUserDynamic(user_id, page, limit);
    }


    @Override
    public void fetchData() {
        if (dynamicListBeanArrayList.isEmpty()) {
            // When no rows are loaded, this triggers the refresh listener after 300 ms, which
            // loads page 1 with the refresh animation shown.
            smartRefreshLayout.autoRefresh(300);
        }
    }


    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView textView = (TextView) realContentView.findViewById(R.id.tv_reSatrt);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

    }

    @Override
    public void onClick(View view) {

    }


    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean createDynamicMsgBean) {
        // The null check skips the work once the binding has cleared the views. Otherwise the list
        // scrolls to the top and a refresh of page 1 starts after 100 ms.
        if (smartRefreshLayout != null) {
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
        // "link" maps to type 1 and "image" maps to type 3. Any other type leaves the type unset
        // on the ShareContent.
        if ("link".equals(shareBean.getType())) {
            mShareContent.setType(1);
        } else if ("image".equals(shareBean.getType())) {
            mShareContent.setType(3);
        }
        // The popup is created once and reused, so the content is set again on every call,
        // overriding what the first call passed to the constructor.
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(getActivity(), mShareContent, 1000);
        }
        popupwindow.setShareContent(mShareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        // popupwindow is non-null here, since this listener is only registered on it after it
        // exists.
        popupwindow.dismiss();
    }
}
