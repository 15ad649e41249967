/*
 * Shows one user's posts as a paged pull-to-refresh list, with like, share and delete actions on
 * each item. init reads the user id and the isMe and isFollow flags from the arguments, registers
 * on the RxBus, and builds the adapter and the refresh listeners. fetchData starts an automatic
 * refresh only while the list is empty. Both refresh and load-more go through getData, which asks
 * the presenter for one page of `limit` items. The answers come back through showUserDynamicData,
 * refreshSuccess and the delete callbacks, which keep `page`, `loadedPage` and the shared list in
 * step.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerColumnWeiWenComponent;
import com.quarefen.app.di.module.ColumnWeiWenModule;
import com.quarefen.app.listener.ForbiddenUserListener;
import com.quarefen.app.model.circle.CreateDynamicMsgBean;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.presenter.contract.ColumnWeiWenContract;
import com.quarefen.app.presenter.live.ColumnWeiWenPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.circle.DynamicShareActivity;
import com.quarefen.app.view.circle.adapter.ColumnWeiWenListAdapter;
import com.quarefen.app.view.widget.popwindow.DeleteDynamicPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ColumnWeiWenFragment extends NewLazyBaseFragment<ColumnWeiWenPresenter> implements ColumnWeiWenContract.IColumnDynamicView, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewDynamics;
    LinearLayout mRlmain;
    TextView tvNoData;
    private int nextId;
    private ArrayList<DynamicListBean> dynamicListBeanArrayList;
    private ColumnWeiWenListAdapter mAdapter;
    private boolean isCreate;
    private boolean isMe;
    /**
     * Page number of the request being sent. A refresh resets it to 1, and load-more derives it
     * from loadedPage.
     */
    private int page = 1;
    /**
     * Number of items asked for per page, sent unchanged with every request.
     */
    private int limit = 20;
    private int user_id;
    private PopupWindow popupWindow;
    private RecyclerView.LayoutManager layoutManager;
    private boolean isFollow;
    /**
     * Page number of the last response shown, or 0 before any response arrives. After pages 1 and
     * 2 have loaded it is 2, so the next load-more asks for page 3.
     */
    private int loadedPage = 0;

    /**
     * 设置布局ID
     *
     * @return
     */
    @Override
    public int setLayout() {
        return R.layout.fragment_live_dynamic_list;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        isCreate = true;
        // getArguments() must not be null here. Bundle getters return 0 or false for missing keys,
        // so a missing "id" requests the posts of user 0.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        isFollow= getArguments().getBoolean("isFollow");
        dynamicListBeanArrayList = new ArrayList<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component from the app-wide component and a module that holds this
        // fragment as its view, then injects this fragment.
        DaggerColumnWeiWenComponent.builder().appComponent(appComponent).columnWeiWenModule(new ColumnWeiWenModule(this)).build().inject(this);
    }

    /**
     * 错误提示
     *
     * @param message
     */
    @Override
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * 赞
     */
    @Override
    public void zanFail() {
    }

    /**
     * 赞
     */
    @Override
    public void zanSuccess() {
    }


    @Override
    public void cancleZanFail() {
    }

    @Override
    public void cancleZanSuccess() {
    }

    @Override
    public void refreshSuccess() {
        // One callback ends both the refresh and the load-more animation, because the same request
        // path serves both. The null check skips this once the bound views have been cleared.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 展示用户动态数据
     *
     * @param data
     */
    @Override
    public void showUserDynamicData(ArrayList<DynamicListBean> data) {
        showContentView();
        showDynamicsData();
        // This is recorded on every response, empty ones included. An empty page 3 therefore
        // leaves loadedPage at 3.
        loadedPage = page;
        // An empty first page means the user has nothing, so the list is cleared and the no-data
        // view replaces it.
        if (page == 1 && data.size() == 0) {
            dynamicListBeanArrayList.clear();
            mAdapter.update(dynamicListBeanArrayList);
            showNoData();
            return;
        }
        if (page == 1) {
            if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0) {
                dynamicListBeanArrayList.clear();
            }
            // A first page clears any end-of-list footer and turns load-more back on after an
            // earlier empty page turned it off.
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // An empty page after the first one marks the end of the list. For example, after pages of
        // 20 and 20 items, an empty page 3 shows one footer item and stops load-more until the
        // next refresh.
        if (data != null && data.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        // New items are appended to the existing ones. Page 1 has already cleared the list, so a
        // refresh replaces the items and load-more extends them.
        if (data != null && data.size() > 0) {
            dynamicListBeanArrayList.addAll(data);
            mAdapter.update(dynamicListBeanArrayList);
        }
    }

    /**
     * 删除成功
     *
     * @param id
     */
    @Override
    public void deleteSuccess(int id) {
        ToastUtils.showToast(getActivity(), "删除成功");
        // id is the deleted dynamic's id, handed back by the presenter, so the item is removed by id.
        for (int i = 0; i < dynamicListBeanArrayList.size(); i++) {
            if (dynamicListBeanArrayList.get(i).getId() == id) {
                dynamicListBeanArrayList.remove(i);
                break;
            }
        }
        // The adapter is refreshed even when no item had the given id.
        mAdapter.update(dynamicListBeanArrayList);
    }

    /**
     * 删除失败
     */
    @Override
    public void deleteFail() {
        ToastUtils.showToast(getActivity(), "删除失败");
    }

    @Override
    public void failure(String msg) {
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * 展示无数据
     */
    private void showNoData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 展示数据
     */
    private void showDynamicsData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }

    /**
     * 显示进度条了
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏进度条
     */
    @Override
    public void dismissLoading() {

    }

    /**
     * 显示数据错误页面
     *
     * @param message
     */
    @Override
    public void showDataError(String message) {

    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending request before the bus registration made in
        // init is dropped.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager(layoutManager);
        mAdapter = new ColumnWeiWenListAdapter(getActivity(), isMe);
        mAdapter.setFollow(isFollow);
        mAdapter.set_OnDeleteBtnClickListener(new ColumnWeiWenListAdapter.OnDeleteBtnClickListener() {
            @Override
            public void _onDeleteBtnClickListener(int position, DynamicListBean bean) {
                // Delete opens a confirmation popup first. The request is sent only from the
                // popup's submit callback.
                DeleteDynamic(bean.getId());
            }
        });
        mAdapter.set_OnLikeBtnClickListener(new ColumnWeiWenListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeBtnClickListener(int position, DynamicListBean bean) {
                // An is_zan value of 1 sends an unlike for the item's id. Any other value sends a
                // like.
                if (bean.getIs_zan() == 1) {
                    mPresenter.cancleZan(bean.getId());
                } else {
                    mPresenter.zan(bean.getId());
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new ColumnWeiWenListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareBtnClickListener(int position, DynamicListBean bean) {
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                // The whole bean goes to the share screen as the "data" extra, so it has to be an
                // extra type that Intent accepts.
                intent.putExtra("data", bean);
                startActivity(intent);
            }
        });
        recyclerViewDynamics.setAdapter(mAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1, so showUserDynamicData clears the list
                // before adding the response.
                page = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page after the last loaded one is set before the request, so a failed page
                // is fetched again.
                page = loadedPage + 1;
                getData();
            }
        });
    }


    /**
     * 获取数据
     */
    private void getData() {
        mPresenter.getUserDynamic(user_id, page, limit);
    }

    /**
     * 获取数据
     */
    @Override
    public void fetchData() {
        if (dynamicListBeanArrayList.isEmpty()) {
            // Starts the refresh animation after 300 ms. That fires onRefresh, which loads page 1,
            // so an already filled list is not reloaded when the fragment becomes visible again.
            smartRefreshLayout.autoRefresh(300);
        }
    }


    /**
     * 错误显示
     */
    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tvReStart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tvReStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * 监听操作动态状态
     *
     * @param bean
     */
    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean bean) {
        if (smartRefreshLayout != null) {
            // Any CreateDynamicMsgBean on the bus scrolls to the top and reloads page 1 after 100
            // ms, so the list matches the server again.
            recyclerViewDynamics.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }
    }

    /**
     * 删除动态
     */
    public void DeleteDynamic(int dynamicId) {
        // Deletion is sent only after the popup is confirmed. The position handed to toSubmit is
        // ignored.
        DeleteDynamicPop deleteDynamicPop = new DeleteDynamicPop(getActivity());
        deleteDynamicPop.setSubmitListener(new ForbiddenUserListener() {
            @Override
            public void toSubmit(int position) {
                mPresenter.deleteDynamic(dynamicId);
            }
        });
        // The popup is centered on the main layout with no offset.
        deleteDynamicPop.showAtLocation(mRlmain, Gravity.CENTER, 0, 0);
    }
}
