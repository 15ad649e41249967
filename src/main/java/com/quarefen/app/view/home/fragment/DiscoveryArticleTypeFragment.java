/*
 * Shows one pageable list of articles for the tab id passed in the arguments. init reads the id
 * and the isShowTop flag, then sets up the RecyclerView and the pull-to-refresh layout. Refresh
 * and load-more both call getData, which asks the presenter for one page. showArticleData takes
 * the returned items, replaces or extends tagContentListBeanArrayList, and pushes the whole list
 * to the adapter. page links request and response: it must still hold the requested page number
 * when the items arrive. fetchData starts the first load only while the list is empty.
 */
package com.quarefen.app.view.home.fragment;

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
import com.quarefen.app.di.component.DaggerDiscoveryArticleTypeComponent;
import com.quarefen.app.di.module.DiscoveryArticleTypeModule;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;
import com.quarefen.app.presenter.home.DiscoveryArticleTypePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.DiscoverArticleListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class DiscoveryArticleTypeFragment extends NewLazyBaseFragment<DiscoveryArticleTypePresenter> implements DiscoveryArticleTypeContract.IDiscoveryArticleTypeView {

    RecyclerView recyclerViewProject;

    SmartRefreshLayout smartRefreshLayout;

    LinearLayout mRlmain;

    TextView tvNoData;


    private String id;

    /**
     * 页数
     */
    private int page = 1;
    /**
     * Page size sent with every request; showArticleData also treats any response shorter than
     * this as the last page.
     */
    private int limit = 20;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Holds every item loaded so far across pages; the adapter is always updated with this whole
     * list.
     */
    private ArrayList<TagContentListBean> tagContentListBeanArrayList;

    private DiscoverArticleListAdapter mAdapter;

    private boolean isShowTop;

    @Override
    public void init() {
        RxBus.get().register(this);
        // The caller must supply a String under "id"; a missing "isShowTop" reads as false.
        id = getArguments().getString("id");
        isShowTop = getArguments().getBoolean("isShowTop");
        tagContentListBeanArrayList = new ArrayList<>();
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_discover_list;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewProject.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)recyclerViewProject.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DiscoverArticleListAdapter(getActivity());
        mAdapter.setShowTop(isShowTop);
        recyclerViewProject.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                // Resetting to 1 makes showArticleData clear the old list and re-enable load-more
                // when the response arrives.
                page = 1;
                getData();


            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore( RefreshLayout refreshlayout) {
                // page is set to the page after the items already shown before the request is
                // sent, so the response is read as the next page.
                page = tagContentListBeanArrayList.size() / limit + 1;
                getData();
            }
        });

    }
    /**
     * 获取数据
     */
    private void getData() {

        mPresenter.getArticleData(id, page, limit);
    }

    @Override
    public void setupFragmentComponent( AppComponent appComponent) {

        // Injects this fragment through the Dagger component, passing it to
        // DiscoveryArticleTypeModule as the view.
        DaggerDiscoveryArticleTypeComponent.builder().appComponent(appComponent)
                .discoveryArticleTypeModule(new DiscoveryArticleTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }



    @Override
    public void refreshSuccess() {
        // Guards against a call after the views were unbound. Both finish calls run, so whichever
        // of refresh or load-more is active stops.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showArticleData(ArrayList<TagContentListBean> tagContentListBeans) {
        // Skips responses that arrive after the views were unbound.
        if (recyclerViewProject == null) {
            return;
        }
        showContentView();
        showData();

        // An empty first page shows the no-data text instead of the list and leaves load-more as
        // it was.
        if (page == 1 && tagContentListBeans.size() == 0) {
            showNoData();
            return;
        }
        if (page == 1) {
                smartRefreshLayout.setEnableLoadmore(true);

                if (tagContentListBeanArrayList != null && tagContentListBeanArrayList.size() > 0) {
                    tagContentListBeanArrayList.clear();
                }

        }
        if( tagContentListBeans != null && tagContentListBeans.isEmpty() ){
            smartRefreshLayout.setEnableLoadmore(false);
        }
        // A page shorter than limit, such as 7 of 20, is taken as the last, so load-more stays off
        // until a page-1 response turns it back on.
        if (tagContentListBeans != null && tagContentListBeans.size() < limit) {
            smartRefreshLayout.setEnableLoadmore(false);
        }
        tagContentListBeanArrayList.addAll(tagContentListBeans);

        mAdapter.update(tagContentListBeanArrayList);
    }

    /**
     * 显示没有数据的时候
     */
    private void showNoData(){
        showContentView();
        recyclerViewProject.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 如果有数据的时候
     */
    private void showData(){
        showContentView();

        recyclerViewProject.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void failure(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void fetchData() {

        // Loads only while nothing is loaded yet, so returning to a tab keeps its items.
        // autoRefresh(300) starts the refresh after a 300 ms delay, which runs the onRefresh
        // listener above with page 1.
        if(tagContentListBeanArrayList.isEmpty()){
            smartRefreshLayout.autoRefresh(300);
        }




    }


}
