/*
 * Shows an exchange's notices as a page-numbered list through a Dagger-injected presenter, keyed
 * by the "slugs" argument. Refresh sets page to 1 and load-more increments it, then both call
 * request with a page size of 25. showData clears the list for page 1 and appends later pages.
 * showDataError steps page back, so a failed load-more asks for the same page next time. fetchData
 * starts an auto refresh only while no notices are held, and refreshSuccess ends both the refresh
 * and load-more animations.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeNoticeComponent;
import com.quarefen.app.di.module.ExchangeNoticeModule;
import com.quarefen.app.model.quotes.ExchangeNoticeListBean;
import com.quarefen.app.presenter.contract.ExchangeNoticeContract;
import com.quarefen.app.presenter.quotes.ExchangeNoticePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ExchangeNewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ExchangeNoticeFragment
 * 交易所公告
 */
public class ExchangeNoticeFragment extends NewLazyBaseFragment<ExchangeNoticePresenter> implements ExchangeNoticeContract.IExchangeNoticeView{
    SmartRefreshLayout refreshLayout;
    RecyclerView recylerview;

    private LinearLayoutManager linearLayoutManager;
    private ExchangeNewsAdapter adapter;
    private List<ExchangeNoticeListBean> noticeList;
    private int page = 1;
    private int limit = 25;
    private String slugs;

    @Override
    public int setLayout() {
        return R.layout.fragment_other_coin;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView(){
        slugs = getArguments().getString("slugs");
        noticeList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recylerview.setLayoutManager(linearLayoutManager);
        adapter = new ExchangeNewsAdapter(getActivity());
        recylerview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request goes out, and showDataError undoes this
                // on failure. Example: page 3 fails, page drops back to 2, and the next load-more
                // asks for 3 again.
                page = page + 1;
                getData();
            }
        });
    }

    private void initData(){
        refreshLayout.autoRefresh(500);
    }

    private void getData(){
        mPresenter.request(slugs, page, limit);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExchangeNoticeComponent.builder()
                .appComponent(appComponent)
                .exchangeNoticeModule(new ExchangeNoticeModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showData(List<ExchangeNoticeListBean> list) {
        showContentView();
        // An empty or null first page shows the empty layout and returns here, before the clearing
        // step below.
        if (page == 1 && (list == null || list.size() == 0)) {
            showEmptyView(R.layout.layout_empty_data);
            return;
        }

        // Only a page-1 response replaces the held list; later pages are appended to it.
        if (page == 1 && noticeList.size() > 0) {
            noticeList.clear();
        }

        // An empty later page leaves both the list and the adapter unchanged.
        if (list != null && list.size() > 0) {
            noticeList.addAll(list);
            adapter.update(noticeList);
        }
    }

    @Override
    public void showDataError(String error) {
        // Page 1 is never decremented, so page stays at 1 or above.
        if (page > 1) {
            page = page - 1;
        }
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null){
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scrolls the given manager back to the first row; it uses no fragment state, which is why it
     * can be static.
     */
    public static void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

    @Override
    public void fetchData() {
        // Loads only while nothing is held, so returning to the fragment keeps the notices already
        // shown.
        if (noticeList.size() == 0) {
            initData();
        }
    }

}
