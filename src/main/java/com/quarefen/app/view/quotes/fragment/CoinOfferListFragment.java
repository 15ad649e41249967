/*
 * Shows a single, unpaged list of offers for a coin or a coin pair, with pull-to-refresh. init
 * reads the arguments, builds the list and requests the offers for the slug. Each result from the
 * presenter replaces the whole list, and errors only show a toast. Load-more is switched off, and
 * a currency change over RxBus just redraws the current rows without a new request.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCoinOfferListComponent;
import com.quarefen.app.di.module.CoinOfferListModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.quotes.CoinOfferListBean;
import com.quarefen.app.presenter.contract.CoinOfferListContract;
import com.quarefen.app.presenter.quotes.CoinOfferListPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.CoinOfferListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CoinOfferListFragment extends NewBaseFragment<CoinOfferListPresenter> implements CoinOfferListContract.ICoinOffeListView {

    @BindView(R.id.rv_left_name_m)
    RecyclerView rvLeftNameM;
    @BindView(R.id.refreshLayout_m)
    SmartRefreshLayout refreshLayoutM;
    private LinearLayoutManager left_manager;
    private CoinOfferListAdapter coinOfferListAdapter;
    private boolean fromPair;
    private String position;
    private String slug;
    private List<CoinOfferListBean> allCoinList = new ArrayList<>();
    private boolean isCreate;
    Unbinder unbinder;

    @Override
    public int setLayout() {
        return R.layout.fragment_coin_offer_list;
    }


    @Override
    public void showError(String error) {
        showContentView();
        ToastUtils.showToast(getActivity(), error);
    }

    @Override
    public void showData(List<CoinOfferListBean> list) {
        showContentView();
        if (list.size() == 0) {
            showEmptyView(R.layout.layout_empty_data);
            return;
        }
        if (allCoinList != null && allCoinList.size() > 0) {
            allCoinList.clear();
        }
        coinOfferListAdapter.setmBottomCount(0);
        if (list != null && list.size() > 0) {
            allCoinList.addAll(list);
            coinOfferListAdapter.setData(allCoinList);
        }
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayoutM != null) {
            refreshLayoutM.finishRefresh(true);
            refreshLayoutM.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String error) {
        showContentView();
        ToastUtils.showToast(getActivity(), error);
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // The arguments must include a non-null "position", because equals is called on it.
        // "slugs" is the key sent with each request.
        Bundle bundle = getArguments();
        slug = bundle.getString("slugs");
        position = bundle.getString("position");
        if (position.equals("coin_pair_detail")) {
            fromPair = true;
        } else {
            fromPair = false;
        }
        isCreate = true;
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        left_manager = new LinearLayoutManager(getActivity());
        left_manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLeftNameM.setLayoutManager(left_manager);

        //币种详情
        if (position.equals("coin_detail") || position.equals("coin_pair_detail")) {
            coinOfferListAdapter = new CoinOfferListAdapter(getActivity());
            coinOfferListAdapter.setFrom(fromPair);
            rvLeftNameM.setAdapter(coinOfferListAdapter);
        }

        // Each request returns the full list, so only pull-to-refresh is offered, and it simply
        // repeats the request.
        refreshLayoutM.setEnableLoadmore(false);
        refreshLayoutM.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        //币种详情
        if (position.equals("coin_detail") || position.equals("coin_pair_detail")) {
            mPresenter.getCoinOffer(slug);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCoinOfferListComponent.builder()
                .appComponent(appComponent)
                .coinOfferListModule(new CoinOfferListModule(this))
                .build().inject(this);
    }

    //法币单位发生变化
    @Subscribe
    public void getChange(ChangePriceBean event) {
        coinOfferListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This balances the register call in init, so the bus stops delivering events here.
        RxBus.get().unregister(this);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

}
