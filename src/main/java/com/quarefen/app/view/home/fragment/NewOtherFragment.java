/*
 * Shows a paged article list for the menu key passed in the arguments, loading it through
 * OtherPresenter by pull-to-refresh and load-more. Each refresh listener records its direction in
 * flag and sends top_id or bottom_id. The presenter answers through showData, which reads flag to
 * decide whether to replace or append, and then through refreshSuccess, which closes the
 * indicators. Loading starts once the fragment is visible, either in init or later in
 * setUserVisibleHint. An EventBus message of type "other" scrolls the list to the top and
 * refreshes it again.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerOtherComponent;
import com.quarefen.app.di.module.OtherModule;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.presenter.contract.OtherContract;
import com.quarefen.app.presenter.home.OtherPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.ArticleListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOtherFragment extends NewBaseFragment<OtherPresenter> implements OtherContract.IOtherView {
    @BindView(R.id.fragment_other_recylerview)
    RecyclerView recylerview;
    @BindView(R.id.fragment_other_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout mRLRefreshComplete;
    @BindView(R.id.txt_refresh_complete)
    TextView mTxtRefreshComplete;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to the adapter on every response; setUserVisibleHint treats a size of 0
     * as not yet loaded.
     */
    private List<HomeItembean> list;
    private ArticleListAdapter adapter;
    private static final int LIMIT = 20;
    /**
     * Cursor ids from the last response: top_id goes with pull-to-refresh requests and bottom_id
     * with load-more; both are 0 before any data arrives.
     */
    private int top_id = 0;
    private String menuKey;
    private int bottom_id = 0;
    /**
     * Direction of the request in flight, "up" for refresh or "down" for load-more; showData reads
     * it when the answer comes back, so it must be set before each request.
     */
    private String flag ="down";
    /**
     * Set once the views are bound in initView, so setUserVisibleHint can't start a load on views
     * that don't exist yet.
     */
    private boolean isCreate = false;

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives messages for
        // as long as the fragment lives.
        EventBus.getDefault().register(this);
        initView();
        // A fragment that is already visible loads now; one that becomes visible later loads
        // through setUserVisibleHint.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private void initView() {
        isCreate = true;
        list = new ArrayList<>();
        menuKey=getArguments().getString("menu_key");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recylerview.setLayoutManager(linearLayoutManager);
        adapter = new ArticleListAdapter(getActivity());
        recylerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                flag="up";
                mPresenter.request(menuKey, top_id,LIMIT, flag);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                flag="down";
                mPresenter.request(menuKey, bottom_id,LIMIT, flag);
            }
        });
    }

    private void initData() {
        // autoRefresh runs the OnRefreshListener after 100 ms, so the first load is an "up"
        // request with top_id 0.
        refreshLayout.autoRefresh(100);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_other;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only when the views exist and nothing is shown yet; swiping back to a tab that
            // already holds 20 items doesn't reload it.
            if (isCreate&&list.size() == 0) {
                initData();
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOtherComponent.builder().appComponent(appComponent).otherModule(new OtherModule(this)).build().inject(this);
    }

    @Override
    public void showData(NewHomeItemBean bean) {
        showContentView();
        //对底部id进行赋值
        bottom_id=bean.getBottom_id();
        //刷新数据
       List<HomeItembean> list2 = bean.getList();
        // Only a refresh over existing items replaces them and takes the new top_id. On the first
        // refresh the list is empty, so items are appended and top_id stays 0, and a load-more
        // always appends.
        if (list.size()>0&&flag.equals("up")){
            list.clear();
            top_id=bean.getTop_id();
        }
        list.addAll(list2);
        adapter.update(list);
    }

    @Override
    public void showHeadData(String message) {
        //下拉刷新自定义视图展现
        showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, message);
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            // One callback ends whichever gesture started the request, so both indicators are
            // closed.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getContext(), errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean msg) {
        if ("other".equals(msg.getType())) {
            mainToRefresh();
        }

    }

    public void mainToRefresh() {
        moveToPosition(linearLayoutManager);
        // Scrolls to the top first so the refresh header is in reach, then starts a refresh after
        // 500 ms.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public static void moveToPosition(LinearLayoutManager manager) {
        //参数为0，移到顶部
        manager.scrollToPosition(0);

    }


}
