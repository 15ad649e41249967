/*
 * Shows one user's list of dynamics in a pull-to-refresh list and lets the reader like, unlike,
 * share or delete entries. The list loads page by page through the presenter, limit items at a
 * time. init reads the arguments and wires the adapter and the refresh callbacks, and fetchData
 * starts an automatic refresh when nothing is loaded yet. Refresh and load-more set page and call
 * getData. The presenter answers through showUserDynamicData, refreshSuccess, showDataError and
 * deleteSuccess, and each of these updates dynamicListBeanArrayList, the list the adapter
 * displays.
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

public class NewColumnWeiWenFragment extends NewLazyBaseFragment<ColumnWeiWenPresenter>
        implements ColumnWeiWenContract.IColumnDynamicView,
        View.OnClickListener {

    /**
     * page is the page the next request asks for; loadedPage is the last page whose result reached
     * showUserDynamicData, and load-more continues from it.
     */
    private int page = 1;
    private int loadedPage = 0;
    private int nextId;
    private int limit = 20;
    private int user_id;//取个人中心的参数

    /**
     * Assigned by the view binding class from the layout; mRlmain is the anchor for the delete
     * popup.
     */
    LinearLayout mRlmain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewDynamics;
    TextView tvNoData;


    private RecyclerView.LayoutManager layoutManager;
    private ColumnWeiWenListAdapter mAdapter;
    /**
     * Holds every loaded item in order; the adapter gets this same list on each update, and
     * deleteSuccess removes items from it by id.
     */
    private ArrayList<DynamicListBean> dynamicListBeanArrayList;
    private boolean isMe, isCreate, isFollow;//是否自己的我的动态.

    private PopupWindow popupWindow;

    @Override
    public int setLayout() {
        return R.layout.fragment_new_live_dynamic_list;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so onMessageEvent gets
        // CreateDynamicMsgBean posts only between the two.
        RxBus.get().register(this);
        isCreate = true;
        // getArguments() must not be null; a missing key yields 0 or false from the Bundle.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        isFollow = getArguments().getBoolean("isFollow");
        dynamicListBeanArrayList = new ArrayList<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColumnWeiWenComponent.builder().appComponent(appComponent).columnWeiWenModule(new ColumnWeiWenModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String toString) {
        ToastUtils.showToast(getActivity(), toString);
    }

    @Override
    public void failure(String Message) {

    }

    @Override
    public void showDataError(String toString) {
        // The retry layout replaces the screen only when nothing has loaded yet; once items are
        // shown, an error leaves the list as it is.
        if (dynamicListBeanArrayList.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void refreshSuccess() {
        // Ends both the pull-down and the load-more animation, whichever one was running.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showUserDynamicData(ArrayList<DynamicListBean> dynamicList) {
        // Recording the page here lets the next load-more ask for loadedPage + 1; for example,
        // after pages 1 and 2 have arrived it asks for page 3.
        loadedPage = page;
        showContentView();
        showDynamicsData();
        // An empty first page clears the list and shows the no-data text in place of the list.
        if (page == 1 && dynamicList.size() == 0) {
            dynamicListBeanArrayList.clear();
            mAdapter.update(dynamicListBeanArrayList);
            showNoData();
        } else {

            if (page == 1) {//当是第一页的时候刷新 数据清空
                if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0) {
                    dynamicListBeanArrayList.clear();
                }
                // A fresh first page resets the adapter's bottom count to 0 and turns load-more
                // back on, which an earlier empty page may have turned off.
                mAdapter.setmBottomCount(0);
                smartRefreshLayout.setEnableLoadmore(true);
            }

            if (dynamicList != null && dynamicList.isEmpty()) {
                // An empty later page marks the end: the bottom count becomes 1 and load-more
                // stays off until the next refresh resets it.
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);
            }
            if (dynamicList != null && dynamicList.size() > 0) {
                dynamicListBeanArrayList.addAll(dynamicList);
                mAdapter.update(dynamicListBeanArrayList);
            }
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
    public void deleteSuccess(int id) {
        ToastUtils.showToast(getActivity(), "删除成功");
        // id is the deleted dynamic's id, handed back by the presenter, so the item is removed by id.
        for (int i = 0; i < dynamicListBeanArrayList.size(); i++) {
            if (dynamicListBeanArrayList.get(i).getId() == id) {
                dynamicListBeanArrayList.remove(i);
                // Only the first matching item is removed.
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
    public void onClick(View view) {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager(layoutManager);
        // isMe and isFollow come from the arguments, so init must read them before calling
        // initView.
        mAdapter = new ColumnWeiWenListAdapter(getActivity(), isMe);
        mAdapter.setFollow(isFollow);
        mAdapter.setListType(2);
        mAdapter.set_OnDeleteBtnClickListener(new ColumnWeiWenListAdapter.OnDeleteBtnClickListener() {
            @Override
            public void _onDeleteBtnClickListener(int pros, DynamicListBean dynamicListBean) {
                // Deletion first goes through the confirmation popup in DeleteDynamic.
                DeleteDynamic(dynamicListBean.getId());
            }
        });
        mAdapter.set_OnLikeBtnClickListener(new ColumnWeiWenListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeBtnClickListener(int pros, DynamicListBean dynamicListBean) {
                // The zan callbacks are empty, so this fragment never changes the item's is_zan
                // after either request.
                if (dynamicListBean.getIs_zan() == 1) {
                    mPresenter.cancleZan(dynamicListBean.getId());
                } else {
                    mPresenter.zan(dynamicListBean.getId());
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new ColumnWeiWenListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareBtnClickListener(int pros, DynamicListBean dynamicListBean) {
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                // The whole item travels in the intent under "data", so DynamicListBean has to be
                // Serializable or Parcelable for putExtra to accept it.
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
                // A refresh always restarts at page 1, so showUserDynamicData clears the list
                // before it adds the new items.
                page = 1;
                getData();


            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page after the last loaded one is set before the request, so a failed page is
                // fetched again. Each request asks for limit (20) items of that page.
                page = loadedPage + 1;
                getData();
            }
        });


    }

    /**
     * Reads the current page field, so callers set page first; the retry button reuses whichever
     * page was set last.
     */
    private void getData() {
        mPresenter.getUserDynamic(user_id, page, limit);
    }


    @Override
    public void fetchData() {
        // Loads only when the list is empty, so coming back to a filled fragment keeps its items;
        // autoRefresh(300) starts a refresh after 300 ms, which runs onRefresh.
        if (dynamicListBeanArrayList.isEmpty()) {
            smartRefreshLayout.autoRefresh(300);
        }
    }

    private void onErrorData() {
        // The retry layout must contain tv_reSatrt, which is looked up in realContentView.
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getData();
            }
        });
    }

    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean message) {
        if (smartRefreshLayout != null) {
            // Scrolls to the top, then refreshes from page 1 after 100 ms so that a newly created
            // dynamic can show up.
            recyclerViewDynamics.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);

        }

    }

    public void DeleteDynamic(int dynamic_id) {

        // A new popup is built on each call. Confirming it sends the delete request, and
        // deleteSuccess or deleteFail reports the result. The int passed to toSubmit is ignored.
        DeleteDynamicPop deleteDynamicPop = new DeleteDynamicPop(getActivity());
        deleteDynamicPop.setSubmitListener(new ForbiddenUserListener() {
            @Override
            public void toSubmit(int i) {
                mPresenter.deleteDynamic(dynamic_id);
            }
        });
        deleteDynamicPop.showAtLocation(mRlmain, Gravity.CENTER, 0, 0);
    }


}
