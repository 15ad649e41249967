/*
 * Shows a paged, sortable list of capital-flow rows that an injected presenter fetches, with
 * pull-to-refresh and load-more. The page, sort key, order and currency live in fields that every
 * request sends. Refresh and sort taps reset the page to 1, load-more raises it, and a failed
 * later page lowers it again. The presenter reports back through showCapitalFlowData, showError
 * and refreshSuccess, and bus events either redraw the rows or reload them after a currency
 * change. Sort taps are counted and sent to the statistics service in one event when the fragment
 * is destroyed.
 */
package com.quarefen.app.view.quotes.fragment;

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
import com.quarefen.app.di.component.DaggerCapitalFlowComponent;
import com.quarefen.app.di.module.CapitalFlowModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.CapitalFollowBean;
import com.quarefen.app.presenter.contract.CapitalFlowContract;
import com.quarefen.app.presenter.quotes.CapitalFlowPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ChanceCapitalFlowAdapter;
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

public class CapitalFollowFragment extends NewBaseFragment<CapitalFlowPresenter> implements CapitalFlowContract.ICapitalFlowView{


    @BindView(R.id.rc_fragment_capital_flow)
    RecyclerView mCapitalflowRc;
    @BindView(R.id.iup_capital_flow_money_volume)
    IndicatorUpDownView capitalFlowVolumeIp;
    @BindView(R.id.iup_capital_flow_money_price)
    IndicatorUpDownView capitalFlowPriceIp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    // 涨跌
    private static final int TYPE_NORMAL = 0;
    /**
     * Each sort header is in one of three states: TYPE_NORMAL is unsorted, TYPE_DOWN goes with
     * order "desc" and TYPE_UP goes with order "asc".
     */
    private static final int TYPE_DOWN = 1;
    private static final int TYPE_UP = 2;
    /**
     * This 1-based page is sent with each request. If a load-more of page 3 fails, showError
     * brings it back to 2, so the next load-more asks for page 3 again.
     */
    private int page = 1;
    /**
     * Rows asked for per request. A later page that comes back empty is taken as the end of the
     * list.
     */
    private int limit = 50;
    /**
     * sortBy and order start as null, but initOrder sets them to "capital" and "desc" before the
     * first request goes out.
     */
    private String sortBy = null;
    private String order = null;
    private String currency = null;
    /**
     * After any tap at most one of these is not TYPE_NORMAL, because changeOrder resets the other
     * column.
     */
    private int volume_Order = TYPE_NORMAL;
    private int price_Order = TYPE_NORMAL;
    private ChanceCapitalFlowAdapter mAdapter;
    private List<CapitalFollowBean> capitalFollowBeans;
    /**
     * Set in initView so that setUserVisibleHint does not start a load before the views and the
     * list exist.
     */
    private boolean isCreate = false;
    /**
     * Both headers write under the same key, so only the label of the last tap is reported.
     */
    private Map<String, String> attributes;
    private int onEventCount;

    @Override
    public int setLayout() {
        return R.layout.fragment_capital_flow_view;
    }

    @Override
    public void init() {
        // Registers so both getChange handlers receive bus events. onDestroy unregisters it again.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCapitalFlowComponent
                .builder()
                .appComponent(appComponent)
                .capitalFlowModule(new CapitalFlowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String mes) {
        ToastUtils.showToast(getActivity(),mes);
        if(page > 1){
            page--;
        }
        // The retry screen appears only when no rows are held. Otherwise the rows already shown
        // stay, and only the toast appears.
        if(capitalFollowBeans.isEmpty()){
            onErrorData();
        }
    }

    @Override
    public void showCapitalFlowData(List<CapitalFollowBean> list) {
        showContentView();
        // Page 1 replaces the content: it clears the old rows, hides the end footer and turns
        // load-more back on.
        if(page == 1){
            if (capitalFollowBeans!=null&&capitalFollowBeans.size()>0) {
                capitalFollowBeans.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }else {
            // An empty later page marks the end, so the footer count becomes 1 and load-more is
            // turned off. An empty page 1 just shows no rows and leaves load-more on.
            if(list.isEmpty()){
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);
            }
        }
        // Each page is appended to the same list, which is then passed whole to the adapter.
        capitalFollowBeans.addAll(list);
        mAdapter.update(capitalFollowBeans);
    }

    @Override
    public void showDataError() {

    }

    @Override
    public void failure(String mes) {
        ToastUtils.showToast(getActivity(),mes);
    }

    @Override
    public void refreshSuccess() {
        if(smartRefreshLayout != null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        // Redraws the rows already held and fetches nothing.
        if (capitalFollowBeans!=null&&capitalFollowBeans.size()>0) mAdapter.update(capitalFollowBeans);
    }

    @Subscribe
    public void getChange(ChangePriceBean event) {
        // The currency setting may have changed, so the headers are relabelled first. The
        // auto-refresh then goes through the refresh listener, which resets the page to 1 and
        // fetches with the new currency.
        changeTitle();
        initData();
    }

    private void initView() {
        isCreate = true;
        changeTitle();
        mCapitalflowRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        capitalFollowBeans = new ArrayList<>();
        mAdapter = new ChanceCapitalFlowAdapter(getActivity());
        mCapitalflowRc.setAdapter(mAdapter);
        // Must run after the adapter is set up and before any request, so the first load is sorted
        // by net inflow, descending.
        initOrder();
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

    private void initData() {
        // Starts the refresh animation after a 500 ms delay. The refresh listener then does the
        // actual fetch.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        mPresenter.getCapitalFlowData(page, limit, sortBy, order, currency);
    }

    /***
     * 排序点击
     */
    @OnClick({R.id.iup_capital_flow_money_volume, R.id.iup_capital_flow_money_price})
    public void onViewClicked(View view) {
        String sortFlag = null;
        switch (view.getId()) {
            case R.id.iup_capital_flow_money_volume:
                sortFlag = "vol";
                attributes.put("点击", "点击资金流向成交排序");
                onEventCount += 1;
                break;
            case R.id.iup_capital_flow_money_price:
                sortFlag = "capital";
                attributes.put("点击", "点击资金流向净流入排序");
                onEventCount += 1;
                break;
            default:
                return;
        }
        changeOrder(sortFlag);
    }

    /**
     * Tapping a column moves it from NORMAL to DOWN to UP, then back to DOWN, and never returns to
     * unsorted. Tapping the other column resets this one to NORMAL. From the start state (capital,
     * desc), a net-inflow tap gives capital asc. A volume tap then gives vol desc and resets net
     * inflow. One more net-inflow tap gives capital desc.
     */
    private void changeOrder(String sort) {
        switch (sort) {
            case "vol":
                sortBy = "vol";
                price_Order = TYPE_NORMAL;
                capitalFlowPriceIp.setDefaultImg();
                switch (volume_Order) {
                    case TYPE_NORMAL:
                        order = "desc";
                        volume_Order = TYPE_DOWN;
                        capitalFlowVolumeIp.setDownImg();
                        getDataBySort();
                        break;
                    case TYPE_DOWN:
                        order = "asc";
                        volume_Order = TYPE_UP;
                        capitalFlowVolumeIp.setUpImg();
                        getDataBySort();
                        break;
                    case TYPE_UP:
                        order = "desc";
                        volume_Order = TYPE_DOWN;
                        capitalFlowVolumeIp.setDownImg();
                        getDataBySort();
                        break;
                    default:
                        getDataBySort();
                        break;
                }
                break;
            case "capital":
                sortBy = "capital";
                volume_Order = TYPE_NORMAL;
                capitalFlowVolumeIp.setDefaultImg();
                switch (price_Order) {
                    case TYPE_NORMAL:
                        order = "desc";
                        price_Order = TYPE_DOWN;
                        capitalFlowPriceIp.setDownImg();
                        getDataBySort();
                        break;
                    case TYPE_DOWN:
                        order = "asc";
                        price_Order = TYPE_UP;
                        capitalFlowPriceIp.setUpImg();
                        getDataBySort();
                        break;
                    case TYPE_UP:
                        order = "desc";
                        price_Order = TYPE_DOWN;
                        capitalFlowPriceIp.setDownImg();
                        getDataBySort();
                        break;
                    default:
                        getDataBySort();
                        break;
                }
                break;
            default:
                getDataBySort();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending presenter requests so no callback reaches the destroyed views.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
        // Reports once, with the tap count and the last tap label, and only if there was at least
        // one tap.
        if (onEventCount>0){
            StatService.onEvent(getContext(), "chance_sort","机会-排序",onEventCount,attributes);
        }
    }
    private void initOrder() {
        sortBy = "capital";
        order = "desc";
        // Sets the column state to TYPE_DOWN to match "desc", so the first tap on this header goes
        // to asc.
        price_Order = TYPE_DOWN;
        capitalFlowPriceIp.setDownImg();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only after initView and only when no rows are held. Returning to a tab that is
        // already filled does not reload it.
        if (isVisibleToUser&&isCreate&&(capitalFollowBeans==null||capitalFollowBeans.size()==0)){
            initData();
        }
    }

    /***
     * 货币设置
     */
    private void changeTitle() {
        // Stored value 0, which is also the default when nothing is stored, means CNY. Any other
        // value means USD. The header text follows with ¥ or $.
        int price_type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = price_type == 0 ? "CNY" : "USD";
        capitalFlowVolumeIp.setTextString("CNY".equals(currency) ? "24H成交额(¥)" : "24H成交额($)");
        capitalFlowPriceIp.setTextString("CNY".equals(currency) ? "24H资金净流入(¥)" : "24H资金净流入($)");
    }

    private void onErrorData() {
        // Swaps in the retry layout. The retry button fetches the current page again with the
        // current sort and currency.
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
     * A new sort always restarts at page 1, so the page-1 branch of showCapitalFlowData replaces
     * the old rows.
     */
    private void getDataBySort() {
        page = 1;
        getData();
    }
}
