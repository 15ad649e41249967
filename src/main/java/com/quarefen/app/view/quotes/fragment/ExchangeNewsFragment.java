/*
 * Shows a paged news list for an exchange or a coin, loading it through a presenter that Dagger
 * injects in setupFragmentComponent. init reads "slugs" and "position" from the arguments, then
 * wires up the RecyclerView and the pull-to-refresh listeners. fetchData starts the first load
 * with an auto refresh, but only while the list is empty. Paging uses a cursor: refresh resets
 * next_id to 0, load-more sends the last next_id, and showHotData either clears the list or
 * appends to it. The presenter reports back through showHotData, showDataError and refreshSuccess,
 * and refreshSuccess ends the spinner.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeNewsComponent;
import com.quarefen.app.di.module.ExchangeNewsModule;
import com.quarefen.app.model.quotes.NewExchangeNewsBean;
import com.quarefen.app.model.quotes.NewListNewsListBean;
import com.quarefen.app.presenter.contract.ExchangeNewsContract;
import com.quarefen.app.presenter.quotes.ExchangeNewsPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.NewExchangeNewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * ExchangeNewsFragment
 * 交易所文章
 */
public class ExchangeNewsFragment extends NewLazyBaseFragment<ExchangeNewsPresenter> implements ExchangeNewsContract.IExchangeNewsView{
    SmartRefreshLayout refreshLayout;
    RecyclerView newsDataRecycle;

    private LinearLayoutManager linearLayoutManager;
    private NewExchangeNewsAdapter newExchangeNewsAdapter;
    private ArrayList<NewListNewsListBean> newsListBeans = new ArrayList<>();
    private int next_id;
    private int limit = 20;
    private Context mContext;

    private String slug;
    private String position;

    @Override
    public int setLayout() {
        return R.layout.fragment_exchange_news;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // position is later compared with equals, so arguments without it fail at the first load.
        Bundle bundle = getArguments();
        slug = bundle.getString("slugs");
        position = bundle.getString("position");
        mContext = getActivity();
        initView();
    }

    private void initView(){
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newsDataRecycle.setLayoutManager(linearLayoutManager);
        newExchangeNewsAdapter = new NewExchangeNewsAdapter(getActivity());
        newsDataRecycle.setAdapter(newExchangeNewsAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from cursor 0, which showHotData takes to mean the first page
                // and so clears the old list.
                next_id = 0;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more leaves next_id as the last response set it, so the request asks for
                // the page after it.
                getData();
            }
        });
    }

    private void initData(){
        // Starts the refresh animation after 500 ms, which fires the OnRefreshListener and thus
        // the first request with next_id 0.
        refreshLayout.autoRefresh(500);
    }

    private void getData(){
        // Routes by the caller's position: "exchange_detail" asks for exchange news, and
        // "coin_detail" or "coin_pair_detail" ask for coin news, 20 items at a time; any other
        // value sends no request.
        if (position.equals("exchange_detail")){
            mPresenter.requestNewsData(slug, limit, String.valueOf(next_id));
        }else if (position.equals("coin_detail") || position.equals("coin_pair_detail")){
            mPresenter.requestCoinNewsData(slug, limit, String.valueOf(next_id));
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExchangeNewsComponent.builder()
                .appComponent(appComponent)
                .exchangeNewsModule(new ExchangeNewsModule(this))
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
    public void showHotData(NewExchangeNewsBean newExchangeNewsBean) {
        showContentView();
        // A response to the first page (the cursor sent was 0) clears the current list before its
        // items are appended; a later page appends. A next id of 0 back means there is no more.
        if (next_id == 0){
            newsListBeans.clear();
        }
        next_id = newExchangeNewsBean.getNext_id();
        // Example: a first page returning next_id 57 enables load-more, and the next load sends
        // "57"; a page returning 0 turns load-more off.
        refreshLayout.setEnableLoadmore(next_id != 0);
        newsListBeans.addAll(newExchangeNewsBean.getList());
        // Checked after merging, so the empty layout appears only when nothing at all is held;
        // otherwise the list is made visible.
        if(newsListBeans.size() > 0) {
            newsDataRecycle.setVisibility(View.VISIBLE);
        }else {
            showEmptyView(R.layout.layout_empty_data);
        }

        // The adapter receives the whole accumulated list on each response, not just the new page.
        newExchangeNewsAdapter.update(newsListBeans);
        newExchangeNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(mContext, error);
    }

    @Override
    public void refreshSuccess() {
        // The null check covers a callback that arrives after the views are unbound; both finish
        // calls are made because nothing here records which gesture is pending.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void fetchData() {
        // Only loads while nothing is held, so coming back to a filled fragment keeps its list
        // instead of reloading.
        if (newsListBeans.size() == 0) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a news request still out, so its answer doesn't reach the unbound views.
        mPresenter.cancleCall();
    }

}
