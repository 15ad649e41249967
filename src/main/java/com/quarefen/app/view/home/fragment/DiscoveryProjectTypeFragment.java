/*
 * Shows one paged list of project items with pull-to-refresh and load-more. init reads type,
 * isShowTop and id from the arguments and builds the list, and fetchData starts a refresh only
 * while no items are held. A refresh resets page to 1, and a load-more asks for the page after
 * loadedPage. getData sends type, page, limit and id to the presenter. The presenter answers
 * through showProjectData, which replaces the list on page 1, appends on later pages and turns
 * load-more off when a page comes back short; refreshSuccess stops both spinners.
 */
package com.quarefen.app.view.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDiscoveryProjectTypeComponent;
import com.quarefen.app.di.module.DiscoveryProjectTypeModule;
import com.quarefen.app.model.home.DiscoverProjectBean;
import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;
import com.quarefen.app.presenter.home.DiscoveryProjectTypePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.DiscoverProjectListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class DiscoveryProjectTypeFragment extends NewLazyBaseFragment<DiscoveryProjectTypePresenter>
        implements DiscoveryProjectTypeContract.IDiscoveryProjectTypeView {
    LinearLayout mRlmain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewProject;
    TextView tvNoData;
    private boolean refresh;

    private int type;
    /**
     * page is the page being requested; loadedPage is the last page whose data reached
     * showProjectData, and is 0 before any page has arrived.
     */
    private int page = 1;
    private int loadedPage = 0;
    private int id;
    /**
     * Page size sent with every request; a reply shorter than this ends load-more.
     */
    private int limit = 20;
    private boolean isShowTop;
    private String current_from_tag = "discover_project_list";
    private DiscoverProjectListAdapter mAdapter;
    private ArrayList<DiscoverProjectBean> projectBeanArrayList;
    private RecyclerView.LayoutManager layoutManager;


    @Override
    public int setLayout() {
        return R.layout.fragment_discover_list;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy. Bundle getters return 0 and false for
        // missing keys, so absent arguments read as type 0, id 0 and no top flag.
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        isShowTop = bundle.getBoolean("isShowTop");
        id = bundle.getInt("id");
        projectBeanArrayList = new ArrayList<>();
        initView();
    }


    private void initView() {
        // The default item animator is cast to SimpleItemAnimator so its change animations can be
        // turned off, and rows refreshed by mAdapter.update are redrawn in place rather than
        // cross-faded.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewProject.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerViewProject.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DiscoverProjectListAdapter(getActivity());
        mAdapter.setShowTop(isShowTop);
        recyclerViewProject.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);//刷新
        smartRefreshLayout.setEnableLoadmore(true);//加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so showProjectData clears the held items
                // before adding the reply.
                refresh = true;
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The page is set to the one after the last loaded page before the request, so
                // showProjectData sees the page being loaded. For example, after two load-mores the
                // request is for page 3.
                page = loadedPage + 1;
                getData();
            }
        });
    }

    /**
     * Every request uses the current page, so callers must set page before calling this.
     */
    private void getData() {
        mPresenter.getProjectData(type, page, limit, id);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDiscoveryProjectTypeComponent
                .builder()
                .appComponent(appComponent)
                .discoveryProjectTypeModule(new DiscoveryProjectTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    /**
     * Ends both the refresh and the load-more animation, since either one may have started the
     * request; the null check skips this once the view bindings have been cleared.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    /**
     * loadedPage is only set here, so until a page's data arrives, the next load-more asks for
     * that same page again.
     */
    @Override
    public void showProjectData(ArrayList<DiscoverProjectBean> value) {
        if (smartRefreshLayout == null) {
            return;
        }
        loadedPage = page;
        showContentView();
        showData();
        // An empty first page shows the no-data text and returns, leaving the held items as they
        // were.
        if (page == 1 && value.size() == 0) {
            showNoData();
            return;
        } else if (page == 1) {
            if (projectBeanArrayList != null && projectBeanArrayList.size() > 0) {
                projectBeanArrayList.clear();
            }
            smartRefreshLayout.setEnableLoadmore(true);
        }
        if (value != null && value.isEmpty()) {
            smartRefreshLayout.setEnableLoadmore(false);
        }
        // A short page means there are no more pages. With limit 20, page 2 returning 13 items
        // turns load-more off and the list grows from 20 to 33 items; a full page 1 turns it back
        // on.
        if (value != null && value.size() < limit) {
            smartRefreshLayout.setEnableLoadmore(false);
        }
        projectBeanArrayList.addAll(value);
        mAdapter.update(projectBeanArrayList);
    }

    private void showNoData() {
        showContentView();
        recyclerViewProject.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    private void showData() {
        showContentView();
        recyclerViewProject.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    /**
     * Starts a refresh after a 300 ms delay only when nothing is held, so returning to a tab that
     * already shows items makes no new request.
     */
    @Override
    public void fetchData() {
        if (projectBeanArrayList.isEmpty()){
            smartRefreshLayout.autoRefresh(300);
        }

    }

    @Override
    public void failure(String message) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
