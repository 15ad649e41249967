/*
 * Shows a paged list of coins ranked by price change or by price, with a header giving the counts
 * and shares of rising, flat and falling coins. Pull-to-refresh, the two sort indicators and a
 * currency-change event all go through sortList, which sets page back to 1 and asks the presenter
 * for the first page. Load-more raises page and asks for the next one. Results come back through
 * showDataList, refreshSuccess and showDataError, which share page, sortby, order and currency
 * with the request side. Colours and currency follow stored preferences and are applied again when
 * RxBus events arrive.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDataCoinChangeComponent;
import com.quarefen.app.di.module.DataCoinChangeModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.CoinChangeListBean;
import com.quarefen.app.model.quotes.NewCoinChangeBean;
import com.quarefen.app.presenter.contract.DataCoinChangeContract;
import com.quarefen.app.presenter.quotes.DataCoinChangePresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.DataCoinChangeAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.quarefen.app.view.widget.RedGreenLine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 币种涨跌幅数据
 */
public class CoinChangeListFragment extends NewBaseFragment<DataCoinChangePresenter> implements DataCoinChangeContract.IDataCoinChangeView {
    /**
     * 1小时
     */
    private static final String PROID_HOUR = "1H";
    /**
     * 1天
     */
    private static final String PROID_DAY = "1D";
    /**
     * 1周
     */
    private static final String PROID_WEEK = "1W";
    @BindView(R.id.recycle_down_up_data)
    RecyclerView mCoinChangeRecycle;
    @BindView(R.id.progressBar)
    ProgressBar mPercentDataPb;
    @BindView(R.id.tv_quotes_data_right)
    TextView mRightData;
    @BindView(R.id.tv_quotes_data_left)
    TextView mLeftData;
    @BindView(R.id.refresh_coin_change)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.v_left_tag)
    View view_left_tag;
    @BindView(R.id.v_right_tag)
    View view_right_tag;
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
    @BindView(R.id.red_green_line)
    RedGreenLine mRedGreenLine;
    @BindView(R.id.ll_head_change)
    LinearLayout ll_head_change;
    private DataCoinChangeAdapter mAdapter;
    /**
     * Number of sort clicks since the fragment was created; it is reported once in onDestroy, and
     * only if it is above zero.
     */
    private int onEventCount;
    /**
     * Attributes sent with the sort statistic. Every click writes the same key, so only the last
     * click's text is kept: price, price, then change gives onEventCount 3 with the change-sort
     * text.
     */
    private Map<String, String> attributes;
    //请求页
    private int page = 1;
    //每页数量
    private int limit = 50;
    //货币  CNY 人民币     USD 美元
    private String currency = "CNY";
    //排序字段   change涨跌幅  price 价格
    private String sortby = "change";
    //排序  desc降序    asc升序
    private String order = "desc";
    /**
     * Latest response; the header is drawn from it only when it answers page 1.
     */
    private NewCoinChangeBean mCoinChangeBean;
    /**
     * Rows loaded so far across all pages; the adapter is handed this same list on each update.
     */
    private List<CoinChangeListBean> mCoinChangeListBeanList;

    @Override
    public void init() {
        // Registered before the views are built so both subscribers below can receive events; the
        // matching unregister is in onDestroyView.
        RxBus.get().register(this);
        showContentView();
        attributes = new HashMap<>();
        initView();

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_coin_change_ui;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects this fragment's dependencies, passing the fragment in through the module as the
        // view.
        DaggerDataCoinChangeComponent
                .builder()
                .appComponent(appComponent)
                .dataCoinChangeModule(new DataCoinChangeModule(this))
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
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Handles one page of results. For page 1 the header is redrawn and resetList empties the old
     * rows before the new ones go in; later pages are appended.
     */
    @Override
    public void showDataList(NewCoinChangeBean coinChangeListBean) {
        this.mCoinChangeBean = coinChangeListBean;
        if (page == 1)
            setHeadData(mCoinChangeBean);
        resetList();
        // An empty page passes 1 to setmBottomCount and leaves the existing rows alone, so page 3
        // coming back empty after 100 rows still shows those 100.
        if (mCoinChangeBean.getList().isEmpty())
            mAdapter.setmBottomCount(1);
        mCoinChangeListBeanList.addAll(mCoinChangeBean.getList());
        mAdapter.update(mCoinChangeListBeanList);
    }

    /**
     * Ends the refresh and the load-more animation, whichever one is running; the null check skips
     * this when the views are already unbound.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Steps page back after a failed load-more, so the next load-more asks for the same page
     * again; page 1 is never lowered.
     */
    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
        if (page > 1) {
            page--;
        }
    }

    //设置头部数据
    private void setHeadData(NewCoinChangeBean mCoinChangeBean) {
        // Scales arrive as percentage strings. The counts are turned into text for the formatted
        // labels, with the rising count on the left and the falling count on the right.
        String up_scale = mCoinChangeBean.getUp_scale();
        String down_scale = mCoinChangeBean.getDown_scale();
        String flat_scale = mCoinChangeBean.getFlat_scale();
        initBar(up_scale, flat_scale, down_scale);
        mLeftData.setText(getString(R.string.quotes_data_coin_change_up_text, mCoinChangeBean.getUp_number() + ""));
        mRightData.setText(getString(R.string.quotes_data_coin_change_down_text, mCoinChangeBean.getDown_number() + ""));
    }

    /**
     * Clears rows only when a first page arrives, so a refresh or a new sort replaces the list
     * while load-more appends to it.
     */
    private void resetList() {
        if (page == 1 && mCoinChangeListBeanList != null && mCoinChangeListBeanList.size() > 0) {
            mCoinChangeListBeanList.clear();
        }
    }

    private void initView() {
        // changeTitle runs first so currency is read from preferences before initData triggers the
        // first request.
        changeTitle();
        setColor();
        degreeSortView.setDownImg();
        mCoinChangeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list and adapter must exist before the first request, because showDataList adds to
        // the list and updates the adapter.
        mCoinChangeListBeanList = new ArrayList<>();
        mAdapter = new DataCoinChangeAdapter(getActivity());
        mCoinChangeRecycle.setAdapter(mAdapter);
        // Pull-to-refresh reloads from page 1 with the current sort field, order and currency.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sortList();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request; showDataError lowers it again if the request
                // fails.
                page = page + 1;
                mPresenter.getCoinChangeList(page, limit, sortby, order, currency);
            }
        });
        initData();
    }

    //    初始化红绿数据条
    private void initBar(String up_scale, String flat_scale, String down_scale) {

        // The strings are percentages, so "62.5" becomes 0.625. setPercent takes its values in up,
        // down, flat order, unlike this method's up, flat, down parameters. A string that is not a
        // number makes Float.valueOf throw NumberFormatException.
        mRedGreenLine.setPercent(Float.valueOf(up_scale) / 100f, Float.valueOf(down_scale) / 100f, Float.valueOf(flat_scale) / 100f);
        // The header row is shown only once a first page has supplied these values.
        ll_head_change.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Starts the refresh animation after a 500 ms delay, which fires the OnRefreshListener and
        // so the first sortList request.
        smartRefreshLayout.autoRefresh(500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter to cancel its call before the sort statistic is reported.
        mPresenter.cancleCall();
        if (onEventCount > 0)
            StatService.onEvent(getContext(), "quotes_sort", "行情-排序", onEventCount, attributes);
    }

    private void setColor() {
        if (mLeftData != null && mRightData != null) {
            int color = 0;
            int color1 = 0;
            // market_color_type 0 paints rising text red and falling text green; any other value
            // swaps them, so 1 makes the left (rising) count green.
            int marketColor = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type", 0);
            if (marketColor == 0) {
                color = ContextCompat.getColor(getActivity(), R.color.color_pie_red);
                color1 = ContextCompat.getColor(getActivity(), R.color.color_pie_green);
            } else {
                color = ContextCompat.getColor(getActivity(), R.color.color_pie_green);
                color1 = ContextCompat.getColor(getActivity(), R.color.color_pie_red);
            }
            mLeftData.setTextColor(color);
            mRightData.setTextColor(color1);

        }
        // Redraws the bar after the colour change.
        if (mRedGreenLine != null)
            mRedGreenLine.postInvalidate();
    }

    /**
     * Switches the sort field to price and resets the change indicator; setSate then sets the
     * direction and reloads.
     */
    @OnClick(R.id.price_sort_view)
    public void setTvPrice() {
        attributes.put("点击", "点击涨跌幅价格排序");
        onEventCount++;
        degreeSortView.setDefaultImg();
        sortby = "price";
        setSate(priceSortView);
    }

    /**
     * Switches the sort field to change and resets the price indicator before setSate sets the
     * direction and reloads.
     */
    @OnClick(R.id.degree_sort_view)
    public void setTvDegree() {
        attributes.put("点击", "点击涨跌幅涨跌排序");
        onEventCount++;
        priceSortView.setDefaultImg();
        sortby = "change";
        setSate(degreeSortView);
    }

    // 按指示器当前状态切换排序方向并重新请求
    private void setSate(IndicatorUpDownView view) {
        // State 1 gives ascending, and states 0 and 2 both give descending. Any other state leaves
        // order as it was but still reloads. The request always restarts at page 1 through
        // sortList.
        switch (view.getState()) {
            case 0:
                view.setDownImg();
                order = "desc";
                break;
            case 1:
                view.setUpImg();
                order = "asc";
                break;
            case 2:
                view.setDownImg();
                order = "desc";
                break;

        }
        sortList();
    }

    private void sortList() {
        // Going back to page 1 makes showDataList redraw the header and replace the rows instead
        // of appending.
        page = 1;
        mPresenter.getCoinChangeList(page, limit, sortby, order, currency);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in init, so events stop reaching the fragment once its views are
        // gone.
        RxBus.get().unregister(this);
    }

    /**
     * Colour setting changed: rebinds the rows already loaded without a new request, then
     * recolours the header.
     */
    @Subscribe
    public void getChange(ChangeEvent changeEvent) {
        if (mAdapter != null && mCoinChangeListBeanList != null) {
            mAdapter.update(mCoinChangeListBeanList);
        }
        setColor();
    }

    /**
     * Price currency changed: reads the new currency and reloads from page 1 so prices match the
     * label.
     */
    @Subscribe
    public void getChange(ChangePriceBean event) {
        changeTitle();
        sortList();

    }

    private void changeTitle() {
        // market_price_type 0 means CNY and any other value means USD; the null check covers calls
        // made while the view is not bound.
        int price = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = price == 0 ? "CNY" : "USD";
        if (priceSortView != null)
            priceSortView.setTextString("CNY".equals(currency) ? "价格(¥)" : "价格($)");
    }
}
