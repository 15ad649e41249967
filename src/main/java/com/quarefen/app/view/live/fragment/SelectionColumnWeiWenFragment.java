/*
 * Shows a paged list of one user's dynamics, whose user id and flags come from the fragment
 * arguments read in init. Pull-to-refresh asks the presenter for page 1 and load-more asks for the
 * page after loadedPage. The presenter's replies arrive through showUserDynamicData, which
 * replaces or appends items in dynamicListBeanArrayList and passes that list to the adapter.
 * Deleting goes through a confirmation popup, then the presenter, then deleteSuccess, which drops
 * the item by id. An RxBus event sent after a dynamic is posted scrolls to the top and refreshes,
 * so registering in init must be paired with unregistering in onDestroy.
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
import com.quarefen.app.view.circle.adapter.SelectionColumnWeiWenListAdapter;
import com.quarefen.app.view.widget.popwindow.DeleteDynamicPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 专栏圈页面
 */
public class SelectionColumnWeiWenFragment extends NewLazyBaseFragment<ColumnWeiWenPresenter> implements ColumnWeiWenContract.IColumnDynamicView, View.OnClickListener {

    /**
     * These four views are assigned by the generated binding class, by view id, and set back to
     * null by its unbind.
     */
    RecyclerView recyclerViewDynamics;

    SmartRefreshLayout smartRefreshLayout;
    TextView tvNoData;
    LinearLayout mRlmain;
    private int nextId;

    /**
     * page is the page being requested and loadedPage the last page that came back; each request
     * asks for limit (20) items.
     */
    private int page = 1;
    private int loadedPage = 0;
    private int limit = 20;
    private int user_id;
    private boolean isMe;
    private RecyclerView.LayoutManager layoutManager;

    private SelectionColumnWeiWenListAdapter mAdapter;
    private ArrayList<DynamicListBean> dynamicListBeanArrayList;
    private PopupWindow popupWindow;
    private boolean isFollow;
    private boolean isCreate;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This fragment is passed to the module, and inject fills in this fragment's injected
        // members.
        DaggerColumnWeiWenComponent.builder()
                .appComponent(appComponent)
                .columnWeiWenModule(new ColumnWeiWenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_selection_live_dynamic_list;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        isCreate = true;
        // getArguments() returns null when no Bundle was set, so the fragment must be created with
        // arguments; missing keys read as 0 or false.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        isFollow = getArguments().getBoolean("isFollow");
        dynamicListBeanArrayList = new ArrayList<>();
        initView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void failure(String message) {
    }

    @Override
    public void showDataError(String msg) {
    }

    @Override
    public void refreshSuccess() {
        // The views are null once the binding is unbound, so a reply that arrives later is ignored
        // here.
        if (smartRefreshLayout != null) {
            // Both indicators are stopped because one reply path serves refresh and load-more
            // alike.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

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
    public void showUserDynamicData(ArrayList<DynamicListBean> userDynamicList) {
        showContentView();
        showDynamicsData();
        // loadedPage is recorded before the page is checked, so it advances even when the page
        // comes back empty.
        loadedPage = page;
        // An empty first page clears the list, shows the no-data text in place of it and returns
        // before any of the steps below run.
        if (page == 1 && userDynamicList.size() == 0) {
            dynamicListBeanArrayList.clear();
            mAdapter.update(dynamicListBeanArrayList);
            showNoData();
            return;
        }
        if (page == 1) {
            // A non-empty first page replaces the old items, and the footer count and load-more
            // are reset in case an earlier load had reached the end.
            if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0) {
                dynamicListBeanArrayList.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // Past page 1, an empty page marks the end: for example, if page 3 returns nothing, the
        // footer count is set to 1 and load-more is turned off until the next refresh.
        if (userDynamicList != null && userDynamicList.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        if (userDynamicList != null && userDynamicList.size() > 0) {
            dynamicListBeanArrayList.addAll(userDynamicList);
            mAdapter.update(dynamicListBeanArrayList);
        }
    }

    @Override
    public void deleteSuccess(int id) {
        ToastUtils.showToast(getActivity(), "删除成功");
        // id is the deleted dynamic's id, handed back by the presenter, so the item is removed by id.
        for (int i = 0; i < dynamicListBeanArrayList.size(); i++) {
            // Only the first item with a matching id is removed; if none matches, the adapter is
            // still given the unchanged list.
            if (dynamicListBeanArrayList.get(i).getId() == id) {
                dynamicListBeanArrayList.remove(i);
                break;
            }
        }
        mAdapter.update(dynamicListBeanArrayList);
    }

    @Override
    public void deleteFail() {
        ToastUtils.showToast(getActivity(), "删除失败");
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
    public void onDestroy() {
        super.onDestroy();
        // RxBus is unregistered here, matching the register in init, so no more events are
        // delivered to this fragment after it is destroyed.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager(layoutManager);
        // The adapter gets isMe and isFollow once here; changing them later requires calling the
        // adapter's setters again.
        mAdapter = new SelectionColumnWeiWenListAdapter(getActivity(), isMe);
        mAdapter.setFollow(isFollow);
        mAdapter.set_OnDeleteBtnClickListener(new SelectionColumnWeiWenListAdapter.OnDeleteBtnClickListener() {
            @Override
            public void _onDeleteBtnClickListener(int position, DynamicListBean dynamicListBean) {
                DeleteDynamic(dynamicListBean.getId());
            }
        });
        mAdapter.set_OnLikeBtnClickListener(new SelectionColumnWeiWenListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeBtnClickListener(int position, DynamicListBean dynamicListBean) {
                // An is_zan of 1 means the item is already liked, so the tap cancels the like; any
                // other value likes it. The zan callbacks below are empty, so the item itself is
                // not changed here.
                if (dynamicListBean.getIs_zan() == 1) {
                    mPresenter.cancleZan(dynamicListBean.getId());

                } else {
                    mPresenter.zan(dynamicListBean.getId());
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new SelectionColumnWeiWenListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareBtnClickListener(int position, DynamicListBean dynamicListBean) {
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                // Passing the bean as an extra requires DynamicListBean to be Parcelable or
                // Serializable.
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
                // Resetting to 1 makes showUserDynamicData replace the list instead of appending
                // to it.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is set past the last loaded page before the request because
                // showUserDynamicData reads it to choose between replacing and appending. After two
                // load-mores, page is 3.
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
            // The fetch runs only while nothing has been loaded, so returning to the fragment
            // keeps its list; autoRefresh fires the refresh listener after 300 ms, which loads
            // page 1.
            smartRefreshLayout.autoRefresh(300);
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView errorViewDuleLock = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        errorViewDuleLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry reuses the current value of page, so it asks again for the page that
                // was last requested.
                getData();
            }
        });
    }


    //发动态成功
    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean eventBean) {

        if (smartRefreshLayout != null) {
            // The scroll to the top comes before the refresh so the newly posted dynamic is
            // visible when page 1 reloads.
            recyclerViewDynamics.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }

    }

    /**
     * The popup's selectTime argument is ignored; only the captured dynamicId is sent to the
     * presenter, and nothing is deleted until the popup calls toSubmit.
     */
    public void DeleteDynamic(int dynamicId){
        DeleteDynamicPop deleteDynamicPop = new DeleteDynamicPop(getActivity());
        deleteDynamicPop.setSubmitListener(new ForbiddenUserListener() {
            @Override
            public void toSubmit(int selectTime) {
                mPresenter.deleteDynamic(dynamicId);
            }
        });
        deleteDynamicPop.showAtLocation(mRlmain, Gravity.CENTER,0,0);
    }

}
