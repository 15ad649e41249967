/*
 * Shows a paged list of CoinExponentBean rows that can be sorted on two columns, with
 * pull-to-refresh and load-more sending requests through the presenter. Every reload goes through
 * sortList, which resets to page 1. Load-more raises the page, and showDataList clears the list
 * only on page 1, so later pages are appended. The two sort indicators set the shared sortby and
 * order fields that every request reads. Sort clicks are counted and sent as one statistics event
 * when the fragment is destroyed.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDataCoinExponentComponent;
import com.quarefen.app.di.module.DataCoinExponentModule;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.CoinExponentBean;
import com.quarefen.app.presenter.contract.DataCoinExponentContract;
import com.quarefen.app.presenter.quotes.DataCoinExponentPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.DataCoinExponentAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinExponentListFragment extends NewBaseFragment<DataCoinExponentPresenter> implements DataCoinExponentContract.IDataCoinExponentView {


    @BindView(R.id.recycle_down_up_data)
    RecyclerView mCoinChangeRecycle;
    @BindView(R.id.refresh_coin_change)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_name_tag_view)
    RelativeLayout tvNameTagView;
    @BindView(R.id.price_sort_view)
    IndicatorUpDownView priceSortView;
    @BindView(R.id.price_view_layout)
    RelativeLayout priceViewLayout;
    @BindView(R.id.degree_sort_view)
    IndicatorUpDownView degreeSortView;
    @BindView(R.id.market_view_layout)
    RelativeLayout marketViewLayout;

    /**
     * Current page: sortList resets it to 1, load-more adds one, and a failed request takes one
     * back off without going below 1.
     */
    private int page = 1;
    private int limit = 50;
    /**
     * Rows loaded so far across all pages; created in initView, so it is null before init.
     */
    private List<CoinExponentBean> mCoinChangeListBeanList;
    private DataCoinExponentAdapter mAdapter;
    /**
     * Sort key and direction sent with every request; "default" with "desc" is the unsorted state
     * that a third click returns to.
     */
    private String sortby = "default";
    private String order = "desc";
    /**
     * Sort clicks since creation; onDestroy reports only when this is above zero and passes it as
     * the event count.
     */
    private int onEventCount;
    /**
     * Each click overwrites the same single key, so only the label of the last-clicked column goes
     * with the event.
     */
    private Map<String, String> attributes;


    private static final String PROID_HOUR = "1H";
    private static final String PROID_DAY = "1D";
    private static final String PROID_WEEK = "1W";

    @Override
    public int setLayout() {
        return R.layout.fragment_coin_exponent;
    }

    @Override
    public void showDataList(List<CoinExponentBean> dataListBeans) {
        // On page 1 the old rows are dropped first, so a refresh or a new sort replaces the list
        // instead of extending it.
        resetList();
        // An empty page marks the end of the data, so load-more is switched off and the adapter's
        // bottom count is set to 1; sortList undoes both on the next reload.
        if (dataListBeans.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        mCoinChangeListBeanList.addAll(dataListBeans);
        mAdapter.update(mCoinChangeListBeanList);
    }

    @Override
    public void refreshSuccess() {
        // Unbinding nulls the view fields, so a response arriving after that must not touch the
        // layout; both finish calls run because this one callback ends either a refresh or a
        // load-more.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
        // Rolls back the load-more increment so the next pull-up asks for the same page again:
        // page 2 fails, page returns to 1, and the next load-more requests 2 once more.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        showContentView();
        attributes = new HashMap<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDataCoinExponentComponent.builder()
                .appComponent(appComponent)
                .dataCoinExponentModule(new DataCoinExponentModule(this))
                .build().inject(this);
    }

    /**
     * 重置数据
     */
    private void resetList() {
        if (page == 1) {
            if (mCoinChangeListBeanList != null && mCoinChangeListBeanList.size() > 0) {
                mCoinChangeListBeanList.clear();
            }
        }

    }


    private void initView() {
        mCoinChangeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCoinChangeListBeanList = new ArrayList<>();
        mAdapter = new DataCoinExponentAdapter(getActivity());
        mCoinChangeRecycle.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sortList();

            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getCoinChangeList(page, limit, sortby, order);

            }
        });
        initData();

    }

    private void initData() {
        // After 500 ms this fires onRefresh, which loads the first page through sortList.
        smartRefreshLayout.autoRefresh(500);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void haveDataNoNetWork() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        // The event carries the click count as its value and the last click label in attributes.
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "quotes_sort", "行情-排序", onEventCount, attributes);

        }

    }

    /**
     * 指数排序
     */
    @OnClick(R.id.price_sort_view)
    public void setTvPrice() {
        attributes.put("点击", "点击指数指数排序");
        onEventCount++;
        // Resetting the other column's indicator keeps only one column sorted at a time.
        degreeSortView.setDefaultImg();
        setSate1(priceSortView);

    }


    /**
     * 涨跌排序
     */
    @OnClick(R.id.degree_sort_view)
    public void setTvDegree() {
        attributes.put("点击", "点击指数涨跌排序");
        onEventCount++;
        priceSortView.setDefaultImg();
        setSate2(degreeSortView);
    }


    /**
     * Reads the indicator's state before changing it and picks the next sort on "tick": 0 gives
     * descending, 1 gives ascending, 2 goes back to default. Any other state keeps the previous
     * sort but still reloads. For example, an indicator in state 1 shows the up image and requests
     * tick asc.
     */
    private void setSate1(IndicatorUpDownView upDownView) {
        switch (upDownView.getState()) {
            case 0:
                upDownView.setDownImg();
                order = "desc";
                sortby = "tick";
                break;
            case 1:
                upDownView.setUpImg();
                order = "asc";
                sortby = "tick";
                break;
            case 2:
                upDownView.setDefaultImg();
                order = "desc";
                sortby = "default";
                break;
        }
        sortList();
    }


    /**
     * Same three-step cycle as setSate1, but on the "change" key.
     */
    private void setSate2(IndicatorUpDownView upDownView) {
        switch (upDownView.getState()) {
            case 0:
                upDownView.setDownImg();
                order = "desc";
                sortby = "change";
                break;
            case 1:
                upDownView.setUpImg();
                order = "asc";
                sortby = "change";
                break;
            case 2:
                upDownView.setDefaultImg();
                order = "desc";
                sortby = "default";
                break;

        }
        sortList();

    }

    /**
     * 排序刷新
     */
    private void sortList() {
        // Restores the footer count and load-more that an earlier empty page switched off, then
        // requests page 1 with the current sort.
        mAdapter.setmBottomCount(0);
        smartRefreshLayout.setEnableLoadmore(true);
        page = 1;
        mPresenter.getCoinChangeList(page, limit, sortby, order);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        // Redraws the rows already loaded without a new request; skipped until initView has
        // created the adapter and the list.
        if (mAdapter != null && mCoinChangeListBeanList != null) {
            mAdapter.update(mCoinChangeListBeanList);
        }
    }


}
