/*
 * Shows concept sectors as a three-column grid of hot entries above a paged, sortable list. Both
 * are fetched through the presenter in the currency chosen in SharedPreferences. Loading starts
 * once the views exist and the fragment is visible: initView loads at once if the visible hint is
 * already set, and otherwise setUserVisibleHint loads later. The refresh layout drives paging.
 * Pull-to-refresh and sort changes restart at page 1 and replace the list, load-more appends the
 * next page, and an empty later page ends paging. RxBus events either redraw the lists or reload
 * them after a currency switch.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.GridLayoutManager;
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
import com.quarefen.app.di.component.DaggerNotionModuleComponent;
import com.quarefen.app.di.module.NotionDataModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.presenter.contract.NotionModuleContract;
import com.quarefen.app.presenter.quotes.NotionModulePresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.NotionHotPartAdapter;
import com.quarefen.app.view.quotes.adapter.NotionPartAdapter;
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

/**
 * Description:行情板块榜单
 */
public class PlateListFragment extends NewBaseFragment<NotionModulePresenter> implements NotionModuleContract.InotionModuleView {

    @BindView(R.id.rc_fragment_notion_hot)
    RecyclerView mNotionHotRc;
    @BindView(R.id.rc_fragment_notion_module)
    RecyclerView mNotionRc;
    private NotionPartAdapter mAdapter;
    private NotionHotPartAdapter hotModuleAdapter;
    private List<NotionBean> notionBeans;
    private List<NotionBean> notionBeansHot;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page size sent with every request. page counts from 1, and cover is passed through
     * unchanged.
     */
    private int limit = 50;
    private int page = 1;
    private int cover = 0;
    /**
     * Sort column and direction; when both are null the request carries no sort. changeTitle sets
     * currency before the first request.
     */
    private String sortBy = null;
    private String order = null;
    private String currency = null;

    /**
     * Per-column sort state: NORMAL is unsorted, DOWN is descending and UP is ascending.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DOWN = 1;
    private static final int TYPE_UP = 2;
    private Map<String, String> attributes;
    private int onEventCount;
    @BindView(R.id.iup_chance_notion_capital_flow)
    IndicatorUpDownView notionCapitalFlowIp;
    @BindView(R.id.iup_chance_notion_volume)
    IndicatorUpDownView notionCapitalVolumeIp;
    /**
     * Each header keeps its own state, but changeOrder resets the other header to NORMAL, so only
     * one column is sorted at a time.
     */
    private int capital_flow_Order = TYPE_NORMAL;
    private int capital_volume_Order = TYPE_NORMAL;


    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so both getChange handlers receive events
        // only in between.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNotionModuleComponent.builder()
                .appComponent(appComponent)
                .notionDataModule(new NotionDataModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_notion_module;
    }

    /**
     * Set once the views are built. setUserVisibleHint checks it so that a hint arriving before
     * init does not touch unbound views.
     */
    private boolean isCreate = false;

    private void initView() {
        isCreate = true;
        // Sets currency and the flow header label before any request goes out.
        changeTitle();
        notionBeansHot = new ArrayList<>();
        notionBeans = new ArrayList<>();
        mNotionRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mNotionHotRc.setLayoutManager(gridLayoutManager);
        mAdapter = new NotionPartAdapter(getActivity());
        hotModuleAdapter = new NotionHotPartAdapter(getActivity());
        mNotionRc.setAdapter(mAdapter);
        mNotionHotRc.setAdapter(hotModuleAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts paging, which makes showNotionModuleData clear the
                // list instead of appending to it.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page advances before the request; showError steps it back if that fails.
                page++;
                getData();

            }
        });
        // A fragment added without a pager (NotionModuleActivity) is never told it became visible.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    private void initData() {
        initDataHot();
        // Hot data is requested directly. The delayed autoRefresh fires the refresh listener,
        // which resets page to 1 and requests the list.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        mPresenter.getData(limit, page, cover, sortBy, order, currency);
    }

    private void initDataHot() {
        mPresenter.getTopHotData(currency);
    }


    @Override
    public void refreshSuccess() {
        // One callback ends both refresh and load-more, so both indicators are closed, skipped
        // only when the layout field is null.
        if (!(smartRefreshLayout == null)) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showNotionModuleData(List<NotionBean> data) {
        showContentView();
        // Page 1 replaces the list: it is cleared and load-more is turned back on. A later page
        // that comes back empty shows the footer and turns load-more off. For example, 50 rows on
        // page 2 and none on page 3 stop paging after page 3.
        if (page == 1) {
            if (!(notionBeans == null) && notionBeans.size() > 0) {
                notionBeans.clear();
                mAdapter.update(notionBeans);
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        } else if (data.isEmpty()) {//当数据为0时
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        // Rows are appended only when the response has any.
        if (!(data == null) && data.size() > 0) {
            notionBeans.addAll(data);
            mAdapter.update(notionBeans);
        }
    }

    @Override
    public void showHotNotionModuleData(List<NotionBean> data) {
        // The hot list is not paged, so each response replaces it.
        if (!(notionBeansHot == null) && notionBeansHot.size() > 0) {
            notionBeansHot.clear();
            hotModuleAdapter.update(notionBeansHot);
        }
        if (!(data == null) && data.size() > 0) {
            notionBeansHot.addAll(data);
            hotModuleAdapter.update(notionBeansHot);
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending calls before the RxBus subscription is dropped.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "chance_sort", "机会-排序", onEventCount, attributes);
        }
    }

    @OnClick({R.id.iup_chance_notion_capital_flow, R.id.iup_chance_notion_volume})
    public void onViewClicked(View view) {
        String orderType = null;
        // Each header click counts toward the sort analytics. The attribute key is shared, so only
        // the last header clicked is reported.
        switch (view.getId()) {
            case R.id.iup_chance_notion_capital_flow:
                attributes.put("点击", "点击概念模块净流入排序");
                onEventCount++;
                orderType = "capital_flow";
                break;
            case R.id.iup_chance_notion_volume:
                attributes.put("点击", "点击概念模块涨跌排序");
                onEventCount++;
                orderType = "change";
                break;
            default:
                return;
        }
        changeOrder(orderType);
    }


    private void changeOrder(String control) {
        int flag = -1;
        // Maps the header to a flag. Any other string leaves the flag at -1, changes no sort state
        // and still reloads page 1.
        switch (control) {
            case "capital_flow":
                flag = 0;
                break;
            case "change":
                flag = 1;
                break;
        }
        switch (flag) {
            case 0:
                sortBy = "capital_flow";
                capital_volume_Order = TYPE_NORMAL;
                notionCapitalVolumeIp.setDefaultImg();
                // Three-state cycle: three clicks on the flow header give desc, then asc, then no
                // sort with both fields null.
                switch (capital_flow_Order) {
                    case TYPE_NORMAL:
                        order = "desc";
                        capital_flow_Order = TYPE_DOWN;
                        notionCapitalFlowIp.setDownImg();
                        break;
                    case TYPE_DOWN:
                        order = "asc";
                        capital_flow_Order = TYPE_UP;
                        notionCapitalFlowIp.setUpImg();
                        break;
                    case TYPE_UP:
                        order = null;
                        sortBy = null;
                        capital_flow_Order = TYPE_NORMAL;
                        notionCapitalFlowIp.setDefaultImg();
                        break;
                }
                break;
            case 1:
                sortBy = "change";
                // Clearing the other header keeps one sort active, and that header's next click
                // starts again at desc.
                capital_flow_Order = TYPE_NORMAL;
                notionCapitalFlowIp.setDefaultImg();
                switch (capital_volume_Order) {
                    case TYPE_NORMAL:
                        order = "desc";
                        capital_volume_Order = TYPE_DOWN;
                        notionCapitalVolumeIp.setDownImg();
                        break;
                    case TYPE_DOWN:
                        order = "asc";
                        capital_volume_Order = TYPE_UP;
                        notionCapitalVolumeIp.setUpImg();
                        break;
                    case TYPE_UP:
                        order = null;
                        sortBy = null;
                        capital_volume_Order = TYPE_NORMAL;
                        notionCapitalVolumeIp.setDefaultImg();
                        break;
                }
                break;
        }
        // Every click reloads from page 1 with the new sort.
        getDataBySort();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only while the list is empty, so returning to a page that already has rows does
        // not fetch it again.
        if (isVisibleToUser && isCreate) {
            if (notionBeans == null || (notionBeans != null && notionBeans.size() == 0)) {
                initData();
            }
        }

    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        // Pushes the current lists to the adapters again without a request, so the rows redraw.
        if (!(notionBeansHot == null) && notionBeansHot.size() > 0) {
            hotModuleAdapter.update(notionBeansHot);
        }
        if (!(notionBeans == null) && notionBeans.size() > 0) {
            mAdapter.update(notionBeans);
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean priceBean) {
        // A currency change re-reads the setting, relabels the flow header and reloads both lists,
        // the main one from page 1 through the refresh listener.
        changeTitle();
        initData();
    }

    private void changeTitle() {
        // A setting of 0 means CNY and any other value means USD; the header label shows the
        // matching symbol.
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = type == 0 ? "CNY" : "USD";
        notionCapitalFlowIp.setTextString((currency.equals("CNY")) ? "24H资金净流入(¥)" : "24H资金净流入($)");
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
        // Only a page above 1 is stepped back, so a failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        // The retry screen replaces the content only when no rows are loaded. An error on a later
        // page keeps the rows already shown.
        if (notionBeans.isEmpty()) {
            onErrorData();
        }
    }

    private void onErrorData() {
        // The retry button reloads both the hot data and the list.
        showEmptyView(R.layout.restart_layout);
        ((TextView) realContentView.findViewById(R.id.tv_reSatrt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                initDataHot();
                // The retry asks for the current page, which showError has already stepped back
                // from a failed load-more.
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void getDataBySort() {
        // A new sort makes the loaded pages stale, so loading restarts at page 1 and
        // showNotionModuleData replaces the list.
        page = 1;
        getData();
    }

    @Override
    public void showDataError(String error) {

    }
}
