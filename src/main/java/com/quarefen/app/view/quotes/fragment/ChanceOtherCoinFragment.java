/*
 * Shows a paged, sortable list of coins for one plate, chosen by the menu_key argument, with
 * pull-to-refresh and load-more. The plate key, page, sort field, order and currency are fields
 * that every request sends. Refresh and sort taps reset the page to 1, load-more raises it, and a
 * failed later page lowers it again. The presenter reports back through showChanceOtherInfo,
 * showError and refreshSuccess, and an empty first page shows a separate empty view. Bus events
 * redraw or reload the list, and sort taps are sent to the statistics service when the fragment is
 * destroyed.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChanceOtherCoinComponent;
import com.quarefen.app.di.module.ChanceOtherCoinModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.NotionPartListBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.NotionModuleDetailBean;
import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;
import com.quarefen.app.presenter.quotes.ChanceOtherCoinPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ChanceOtherCoinAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChanceOtherCoinFragment extends NewBaseFragment<ChanceOtherCoinPresenter> implements ChanceOtherCoinContract.IChanceOtherCoinView{

    @BindView(R.id.rc_fragment_chance_other)
    RecyclerView mchanceOtherRc;
    @BindView(R.id.iup_chance_other_change)
    IndicatorUpDownView chanceOtherChangeIp;
    @BindView(R.id.iup_chance_other_price)
    IndicatorUpDownView chanceOtherPriceIp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Comes from the "menu_key" argument and is sent with every request. The name comes from
     * "menu_name" and is used only in the tap labels.
     */
    private String plate_key;
    private String name;
    // 涨跌
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DOWN = 1;
    private static final int TYPE_UP = 2;
    /**
     * A 1-based page. Refresh and sort reset it to 1, load-more raises it, and showError lowers it
     * again when it is above 1.
     */
    private int page = 1;
    private int limit = 50;
    private String sortBy = null;
    private String order = null;
    private String currency = null;
    /**
     * Both columns start as NORMAL, with sortBy and order null, so the first request is unsorted.
     */
    private int price_Order = TYPE_NORMAL;
    private int change_Order = TYPE_NORMAL;
    private ChanceOtherCoinAdapter mAdapter;
    private List<NotionPartListBean> notionPartListBeans;
    private boolean isCreate = false;
    /**
     * Both headers write under the same key, so only the label of the last tap is reported, for
     * example the plate name followed by the price sort text.
     */
    private Map<String, String> attributes;
    private int onEventCount;

    @Override
    public int setLayout() {
        return R.layout.fragment_chance_other_view;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        attributes = new HashMap<>();
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments bundle, since getArguments is used here
        // without a null check.
        plate_key = arguments.getString("menu_key");
        name = arguments.getString("menu_name");
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChanceOtherCoinComponent
                .builder()
                .appComponent(appComponent)
                .chanceOtherCoinModule(new ChanceOtherCoinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String mes) {
        ToastUtils.showToast(getActivity(), mes);
        if (page > 1) {
            page--;
        }
        // The retry screen appears only when no rows are held. Otherwise the rows already shown
        // stay, and only the toast appears.
        if (notionPartListBeans.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void showChanceOtherInfo(NotionModuleDetailBean list) {
        showContentView();
        // An empty first page shows empty_view, drops the held rows, resets the footer and turns
        // off load-more before returning early.
        if (page == 1 && list != null && list.getList().isEmpty()) {
            empty_view.setVisibility(View.VISIBLE);
            notionPartListBeans.clear();
            mAdapter.setmBottomCount(0);
            mAdapter.update(notionPartListBeans);
            smartRefreshLayout.setEnableLoadmore(false);
            return;
        }
        empty_view.setVisibility(View.GONE);
        // A non-empty page 1 replaces the old rows, hides the end footer and turns load-more back
        // on.
        if (page == 1) {
            if (notionPartListBeans != null && notionPartListBeans.size() > 0) {
                notionPartListBeans.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // An empty later page, for example page 3, marks the end, so the footer count becomes 1
        // and load-more is turned off.
        if (list.getList() != null && list.getList().isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        // Only non-empty pages are appended and redrawn.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            notionPartListBeans.addAll(list.getList());
            mAdapter.update(notionPartListBeans);
        }
    }

    @Override
    public void showDataError() {

    }

    @Override
    public void failure(String mes) {

    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "chance_sort", "机会-排序", onEventCount, attributes);
        }
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        // Redraws the rows already held and fetches nothing.
        if (notionPartListBeans != null && notionPartListBeans.size() > 0)
            mAdapter.update(notionPartListBeans);
    }

    @Subscribe
    public void getChange(ChangePriceBean event) {
        // Relabels the price header for the current currency. The auto-refresh then goes through
        // the refresh listener, which resets the page to 1 before fetching.
        changeTitle();
        initData();
    }

    private void initView() {
        isCreate = true;
        changeTitle();
        mchanceOtherRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        notionPartListBeans = new ArrayList<>();
        mAdapter = new ChanceOtherCoinAdapter(getActivity());
        mchanceOtherRc.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    /**
     * The refresh starts after a 500 ms delay, and the refresh listener does the fetch.
     */
    private void initData() {
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        mPresenter.getChangeOtherCoinData(plate_key, page, limit, sortBy, order, currency);
    }

    /***
     * 排序点击
     */
    @OnClick({R.id.iup_chance_other_change, R.id.iup_chance_other_price})
    public void onViewClicked(View view) {
        boolean isPrice = false;
        switch (view.getId()) {
            case R.id.iup_chance_other_change:
                isPrice = false;
                attributes.put("点击", "点击" + name + "涨跌排序");
                onEventCount += 1;
                break;
            case R.id.iup_chance_other_price:
                isPrice = true;
                attributes.put("点击", "点击" + name + "价格排序");
                onEventCount += 1;
                break;
            default:
                return;
        }
        changeOrder(isPrice);
    }

    /**
     * Each column moves from NORMAL to desc to asc, then back to unsorted. Tapping one column
     * resets the other. Example: three price taps give price desc, then price asc, then null
     * sortBy and null order with both indicators at default. Every tap ends with a fetch from page
     * 1.
     */
    private void changeOrder(boolean isNumber) {
        if (isNumber) {
            // 数值
            sortBy = "price";
            change_Order = TYPE_NORMAL;
            chanceOtherChangeIp.setDefaultImg();
            switch (price_Order) {
                case TYPE_NORMAL:
                    order = "desc";
                    price_Order = TYPE_DOWN;
                    chanceOtherPriceIp.setDownImg();
                    break;
                case TYPE_DOWN:
                    order = "asc";
                    price_Order = TYPE_UP;
                    chanceOtherPriceIp.setUpImg();
                    break;
                case TYPE_UP:
                    // Overrides the "price" set above, so the third tap sends no sort at all.
                    sortBy = null;
                    order = null;
                    price_Order = TYPE_NORMAL;
                    chanceOtherPriceIp.setDefaultImg();
                    break;
            }
        } else {
            // 涨跌
            sortBy = "change";
            price_Order = TYPE_NORMAL;
            chanceOtherPriceIp.setDefaultImg();
            switch (change_Order) {
                case TYPE_NORMAL:
                    order = "desc";
                    change_Order = TYPE_DOWN;
                    chanceOtherChangeIp.setDownImg();
                    break;
                case TYPE_DOWN:
                    order = "asc";
                    change_Order = TYPE_UP;
                    chanceOtherChangeIp.setUpImg();
                    break;
                case TYPE_UP:
                    order = null;
                    sortBy = null;
                    change_Order = TYPE_NORMAL;
                    chanceOtherChangeIp.setDefaultImg();
                    break;
            }
        }
        getDataBySort();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only after initView and only when no rows are held. Returning to a tab that is
        // already filled does not reload it.
        if (isVisibleToUser && isCreate && (notionPartListBeans == null || notionPartListBeans.size() == 0)) {
            initData();
        }
    }

    /***
     * 货币设置
     */
    private void changeTitle() {
        // Stored value 0, which is also the default, means CNY. Any other value means USD. Only
        // the price header is relabelled.
        int price_type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = price_type == 0 ? "CNY" : "USD";
        chanceOtherPriceIp.setTextString("CNY".equals(currency) ? "价格(¥)" : "价格($)");
    }

    private void onErrorData() {
        // Swaps in the retry layout. The retry button fetches the current page again with the
        // current plate, sort and currency.
        showEmptyView(R.layout.restart_layout);
        TextView tv_retry = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * A new sort restarts at page 1, so the page-1 path of showChanceOtherInfo replaces the old
     * rows.
     */
    private void getDataBySort() {
        page = 1;
        getData();
    }
}
