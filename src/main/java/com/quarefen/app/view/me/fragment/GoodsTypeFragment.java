/*
 * Shows the goods of one category, whose id comes from the "id" argument, as a paged list.
 * Pull-to-refresh sets page to 1 and load-more increments it, and both call getData, which passes
 * page, limit and categoryId to the injected presenter. showGoodsData replaces the list on page 1
 * and appends on later pages, and it switches between the data container and the no-data view.
 * fetchData starts an automatic refresh only while no goods are held.
 */
package com.quarefen.app.view.me.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerGoodsTypeComponent;
import com.quarefen.app.di.module.GoodsTypeModule;
import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.presenter.contract.GoodsTypeContract;
import com.quarefen.app.presenter.me.GoodsTypePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.GoodsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 兑换商城 商品种类
 */

public class GoodsTypeFragment extends NewLazyBaseFragment<GoodsTypePresenter> implements GoodsTypeContract.IGoodsTypeView, View.OnClickListener {
    @BindView(R.id.rv_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.refresh_main)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.no_data_view)
    LinearLayout no_data_view;
    /**
     * One-based page number. showGoodsData reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size: 20 goods per request.
     */
    private int limit = 20;
    private ArrayList<GoodsListBean> goodsListDataBeans;
    private RecyclerView.LayoutManager layoutManager;
    private GoodsListAdapter goodsListAdapter;
    private int categoryId;//商品品类id


    @Override
    public int setLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void init() {
        // This registration is paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        goodsListDataBeans = new ArrayList<>();
        // Bundle.getInt returns 0 when "id" is missing, and that 0 is then sent as the category
        // id.
        categoryId = getArguments().getInt("id");
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGoodsTypeComponent.builder().appComponent(appComponent).goodsTypeModule(new GoodsTypeModule(this)).build().inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String message) {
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
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showGoodsData(ArrayList<GoodsListBean> goodsListBeans) {
        // A non-empty result on page 1 replaces the held goods; on later pages it is appended. For
        // example, 20 held goods plus 20 from page 2 gives 40. An empty result shows the no-data
        // view only on page 1; on later pages the current list stays.
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
            showData();
            if (page == 1) {
                goodsListDataBeans.clear();
            }
            goodsListDataBeans.addAll(goodsListBeans);
            goodsListAdapter.update(goodsListDataBeans);
        } else {
            if (page == 1) {
                showNoData();
            }
        }
    }

    /**
     * Both helpers call showContentView first and then make exactly one of rl_data and
     * no_data_view visible.
     */
    private void showNoData() {
        showContentView();
        rl_data.setVisibility(View.GONE);
        no_data_view.setVisibility(View.VISIBLE);
    }

    private void showData() {
        showContentView();
        rl_data.setVisibility(View.VISIBLE);
        no_data_view.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's outstanding requests before the RxBus registration is removed.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewGoods.setLayoutManager(layoutManager);
        goodsListAdapter = new GoodsListAdapter(getContext());
        recyclerViewGoods.setAdapter(goodsListAdapter);
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setEnableLoadmore(true);//启用加载更多
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more send requests without checking the network. Only page
                // changes between them.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so the first load-more after a
                // refresh asks for page 2.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.getGoods(page, limit, categoryId);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void fetchData() {
        // autoRefresh(300) starts the refresh animation after a 300 ms delay and fires the refresh
        // listener, which resets page to 1.
        if (goodsListDataBeans.isEmpty()){
            smartRefreshLayout.autoRefresh(300);
        }
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
