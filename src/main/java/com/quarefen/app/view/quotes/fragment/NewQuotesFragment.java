/*
 * Shows a market quotes page as a refreshable list with rows of six kinds, built by joining server
 * quote data with plate settings cached in SharedPreferences. A load begins in fetchData while the
 * row list is empty: initData reads the cached plates, request parameters and popular-currency
 * strings, then triggers a pull-to-refresh whose listener calls getData. getData sends the
 * popular-currency request; showMarketPopularCurrency stores that result and only then sends the
 * home-data request built from the cached parameters, so showMarketHoemData can combine both into
 * rows for the adapter. While the fragment is visible to the user and not hidden, a Timer re-runs
 * getData through a Handler, and hiding, losing visibility or pausing cancels it.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewQuotesComponent;
import com.quarefen.app.di.module.NewQuotesModule;
import com.quarefen.app.model.AppMarketSetParamsDataBean;
import com.quarefen.app.model.MarketCurrencySettingBean;
import com.quarefen.app.model.MarketPlateSettingDataBean;
import com.quarefen.app.model.MarketPlatesDataBean;
import com.quarefen.app.model.quotes.MarketBean;
import com.quarefen.app.model.quotes.MarketBtcMetricsBean;
import com.quarefen.app.model.quotes.MarketBtcMetricsHomeBean;
import com.quarefen.app.model.quotes.MarketCmeBean;
import com.quarefen.app.model.quotes.MarketFgiBean;
import com.quarefen.app.model.quotes.MarketFgiHomeBean;
import com.quarefen.app.model.quotes.MarketFinanceMetricsBean;
import com.quarefen.app.model.quotes.MarketFinanceMetricsHomeBean;
import com.quarefen.app.model.quotes.MarketHomeListBean;
import com.quarefen.app.model.quotes.MarketPlateBean;
import com.quarefen.app.model.quotes.MarketPlateHomeBean;
import com.quarefen.app.model.quotes.MarketPopularBean;
import com.quarefen.app.model.quotes.MarketPopularHomeBean;
import com.quarefen.app.model.quotes.MarketReviewBean;
import com.quarefen.app.model.quotes.MarketReviewHomeBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.model.quotes.PopularCurrencyRequest;
import com.quarefen.app.presenter.contract.NewQuotesContract;
import com.quarefen.app.presenter.quotes.NewQuotesPresenter;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.NewQuotesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps the rows, the cached settings and the polling state for one page; both requests go out
 * through mPresenter, and the callback methods below store results and update the refresh layout.
 */
public class NewQuotesFragment extends NewLazyBaseFragment<NewQuotesPresenter> implements NewQuotesContract.INewQuotesView {

    /**
     * Receives the whole rebuilt row list through update at the end of each showMarketHoemData
     * call.
     */
    private NewQuotesListAdapter mAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Rows handed to the adapter, cleared and refilled on every showMarketHoemData call; while it
     * is empty, fetchData treats the page as not yet loaded and reads the caches again.
     */
    private ArrayList<MarketHomeListBean> list;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Plate order and per-plate settings parsed from the "plates" cache; row order follows it.
     * Stays null when that cache is empty.
     */
    private ArrayList<MarketPlatesDataBean> platesDataBeans;
    /**
     * Parsed "marketset_params" cache, serialized as the home-data request body; null until
     * initData finds that cache.
     */
    private AppMarketSetParamsDataBean paramsDataBean;
    /**
     * Latest popular-currency result; created empty in initView and afterwards only refilled in
     * place, never reassigned.
     */
    private ArrayList<PopularCurrencyListBean> popularCurrencyListBeans;
    /**
     * Strings from the "popular_currency_params" cache, wrapped into the popular-currency request;
     * null when that cache is empty.
     */
    private ArrayList<String> popularCurrencyData;
    //是否开启轮训
    private boolean hasStarted;
    /**
     * Running polling Timer, or null when none runs; it is created when hasStarted is set and
     * cancelled and nulled when hasStarted is cleared, while onPause clears hasStarted even if no
     * timer exists.
     */
    private Timer timer;

    @Override
    public int setLayout() {
        return R.layout.fragment_market_quotes;
    }

    @Override
    public void init() {
        // initView only prepares the list and refresh listener; no data is requested until
        // fetchData runs.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module holding this fragment as its view and injects this
        // fragment; this must happen before getData or getHomeData use mPresenter.
        DaggerNewQuotesComponent
                .builder()
                .appComponent(appComponent)
                .newQuotesModule(new NewQuotesModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        list = new ArrayList<>();
        popularCurrencyListBeans = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new NewQuotesListAdapter(getActivity());
        mRecycler.setAdapter(mAdapter);
        // Load-more is switched off, so pulling down is the only gesture that reaches getData;
        // autoRefresh in initData reuses this same listener.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void initData() {
        // Each cache is parsed only when non-empty; an empty cache leaves its field unchanged,
        // which is null on the first load.
        String platesCacheData = SharedPreferencesUtil.getInstance(getActivity()).getString("plates", "");
        if (!TextUtils.isEmpty(platesCacheData))
            platesDataBeans = FastJsonTool.createJsonToArrayBean(platesCacheData, MarketPlatesDataBean.class);
        String paramsData = SharedPreferencesUtil.getInstance(getActivity()).getString("marketset_params", "");
        if (!TextUtils.isEmpty(paramsData))
            paramsDataBean = FastJsonTool.createJsonBean(paramsData, AppMarketSetParamsDataBean.class);
        String popularCurrencyParams = SharedPreferencesUtil.getInstance(getActivity()).getString("popular_currency_params", "");
        if (!TextUtils.isEmpty(popularCurrencyParams))
            popularCurrencyData = FastJsonTool.createJsonToArrayBean(popularCurrencyParams, String.class);
        // Starts the refresh after a 500 ms delay, which fires the onRefresh listener from
        // initView, so the first request goes through getData the same way as a manual pull.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        // Starts the two-request chain: the popular-currency request goes first, and getHomeData
        // runs only after its result reaches showMarketPopularCurrency. A null popularCurrencyData
        // is passed into the request as is.
        PopularCurrencyRequest request = new PopularCurrencyRequest(popularCurrencyData);
        String requestString = new Gson().toJson(request);
        // The JSON text is sent as the raw request body with an explicit UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), requestString);
        mPresenter.marketPopularCurrencyData(requestBody);
    }

    private void onErrorData() {
        // Swaps the content for the restart layout and wires its button back to getData, so a
        // retry runs the whole request chain again; the click listener is set anew on each
        // failure.
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void fetchData() {
        // Loads only while no rows exist, so later calls after a successful build do nothing and
        // polling or pull-to-refresh keep the data current; if the last rebuild produced zero
        // rows, the next call reads the caches and refreshes again.
        if (list.size() == 0) {
            initData();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Rebuilds list from scratch in the order of the cached plates, one row per recognised
     * en_name; other names add nothing. platesDataBeans is only set in initData from the "plates"
     * cache; while it is null, no rows are built.
     */
    @Override
    public void showMarketHoemData(MarketBean bean) {
        // Switches back from the restart layout that onErrorData may have shown.
        showContentView();
        list.clear();
        Log.d("shark", "----showMarketHoemData-----");
        for (int i = 0; platesDataBeans != null && i < platesDataBeans.size(); i++) {
            MarketPlatesDataBean dataBean = platesDataBeans.get(i);
            // A fresh listBean is made per plate but is only added to list when its case runs to
            // the end.
            MarketHomeListBean listBean = new MarketHomeListBean();
            // Each case sets a type from 1 to 6, the only field telling the row kinds apart, and
            // fills the one matching section of listBean.
            switch (dataBean.getEn_name()) {
                case "market_review":
                    listBean.setType(1);
                    MarketReviewHomeBean marketReviewBean = new MarketReviewHomeBean();
                    marketReviewBean.setCn_name(dataBean.getCn_name());
                    marketReviewBean.setEn_name(dataBean.getEn_name());
                    ArrayList<MarketReviewBean> marketReviewBeanList = new ArrayList<>();
                    ArrayList<MarketReviewBean> beanList = bean.getMarket_review();
                    // This break leaves the switch, not the loop: a plate whose server list is
                    // missing or empty adds no row, and the remaining plates are still processed.
                    // Every case below repeats this pattern.
                    if (beanList == null || beanList.size() <= 0) break;
                    // Joins server entries to setting entries where slug equals key. Output
                    // follows the server order, a server entry with no matching key is dropped,
                    // and a key listed twice yields two copies. Example: server slugs [a, b, c]
                    // with setting keys [c, a] give entries for a then c.
                    for (int j = 0; j < beanList.size(); j++) {
                        String slug = beanList.get(j).getSlug();
                        for (int k = 0; k < dataBean.getSetting().getData().size(); k++) {
                            if (dataBean.getSetting().getData().get(k).getKey().equals(slug)) {
                                // Quote values come from the server entry; display name, jump
                                // fields, key and state come from the matched setting entry.
                                MarketReviewBean bean1 = new MarketReviewBean();
                                bean1.setNow_cny(beanList.get(j).getNow_cny());
                                bean1.setNow_usd(beanList.get(j).getNow_usd());
                                bean1.setChange_cny(beanList.get(j).getChange_cny());
                                bean1.setChange_usd(beanList.get(j).getChange_usd());
                                bean1.setRate(beanList.get(j).getRate());
                                bean1.setSlug(beanList.get(j).getSlug());
                                bean1.setName(dataBean.getSetting().getData().get(k).getName());
                                bean1.setIs_jump(dataBean.getSetting().getData().get(k).isIs_jump());
                                bean1.setJump_msg(dataBean.getSetting().getData().get(k).getJump_msg());
                                bean1.setJump_type(dataBean.getSetting().getData().get(k).getJump_type());
                                bean1.setKey(dataBean.getSetting().getData().get(k).getKey());
                                bean1.setState(dataBean.getSetting().getData().get(k).isState());
                                bean1.setJump_url(dataBean.getSetting().getData().get(k).getJump_url());
                                marketReviewBeanList.add(bean1);
                            }
                        }
                    }
                    marketReviewBean.setData(marketReviewBeanList);
                    listBean.setMarket_review(marketReviewBean);
                    list.add(listBean);
                    break;
                case "plate":
                    listBean.setType(2);
                    MarketPlateHomeBean marketPlateBean = new MarketPlateHomeBean();
                    marketPlateBean.setCn_name(dataBean.getCn_name());
                    marketPlateBean.setEn_name(dataBean.getEn_name());
                    ArrayList<MarketPlateBean> marketPlateBeanList = new ArrayList<>();
                    ArrayList<MarketPlateBean> beanList1 = bean.getPlate();
                    if (beanList1 == null || beanList1.size() <= 0) break;
                    // Same slug-to-key join as market_review, copying the plate's coin symbol,
                    // average change and coin rate.
                    for (int j = 0; j < beanList1.size(); j++) {
                        String slug = beanList1.get(j).getSlug();
                        for (int k = 0; k < dataBean.getSetting().getData().size(); k++) {
                            if (dataBean.getSetting().getData().get(k).getKey().equals(slug)) {
                                MarketPlateBean bean1 = new MarketPlateBean();
                                bean1.setCoin_symbol(beanList1.get(j).getCoin_symbol());
                                bean1.setAvg_change(beanList1.get(j).getAvg_change());
                                bean1.setRate_coin(beanList1.get(j).getRate_coin());
                                bean1.setName(dataBean.getSetting().getData().get(k).getName());
                                bean1.setIs_jump(dataBean.getSetting().getData().get(k).isIs_jump());
                                bean1.setJump_msg(dataBean.getSetting().getData().get(k).getJump_msg());
                                bean1.setJump_url(dataBean.getSetting().getData().get(k).getJump_url());
                                bean1.setJump_type(dataBean.getSetting().getData().get(k).getJump_type());
                                bean1.setKey(dataBean.getSetting().getData().get(k).getKey());
                                bean1.setState(dataBean.getSetting().getData().get(k).isState());
                                marketPlateBeanList.add(bean1);
                            }
                        }
                    }
                    marketPlateBean.setData(marketPlateBeanList);
                    listBean.setPlate(marketPlateBean);
                    list.add(listBean);
                    break;
                case "fgi":
                    listBean.setType(3);
                    MarketFgiHomeBean marketFgiBean = new MarketFgiHomeBean();
                    marketFgiBean.setCn_name(dataBean.getCn_name());
                    marketFgiBean.setEn_name(dataBean.getEn_name());
                    ArrayList<MarketFgiBean> marketFgiBeanList = new ArrayList<>();
                    ArrayList<MarketFgiBean> beanList2 = bean.getFgi();
                    if (beanList2 == null || beanList2.size() <= 0) break;
                    // Unlike the other cases, entries are paired by position: server entry j takes
                    // the name, jump fields, key and state of setting entry j, without comparing
                    // slug and key.
                    for (int j = 0; j < beanList2.size(); j++) {
                        MarketFgiBean bean1 = new MarketFgiBean();
                        bean1.setSlug(beanList2.get(j).getSlug());
                        bean1.setValue(beanList2.get(j).getValue());
                        bean1.setRecommend(beanList2.get(j).getRecommend());
                        bean1.setDay_value(beanList2.get(j).getDay_value());
                        bean1.setWeek_value(beanList2.get(j).getWeek_value());
                        bean1.setMonth_value(beanList2.get(j).getMonth_value());
                        bean1.setName(dataBean.getSetting().getData().get(j).getName());
                        bean1.setIs_jump(dataBean.getSetting().getData().get(j).isIs_jump());
                        bean1.setJump_msg(dataBean.getSetting().getData().get(j).getJump_msg());
                        bean1.setJump_type(dataBean.getSetting().getData().get(j).getJump_type());
                        bean1.setKey(dataBean.getSetting().getData().get(j).getKey());
                        bean1.setState(dataBean.getSetting().getData().get(j).isState());
                        marketFgiBeanList.add(bean1);
                    }
                    // Only the first built entry is stored in the row; the list is non-empty here
                    // because the empty-list check above broke out otherwise.
                    marketFgiBean.setData(marketFgiBeanList.get(0));
                    listBean.setFgi(marketFgiBean);
                    list.add(listBean);
                    break;
                case "btc_metrics":
                    listBean.setType(4);
                    MarketBtcMetricsHomeBean marketBtcMetricBean = new MarketBtcMetricsHomeBean();
                    marketBtcMetricBean.setCn_name(dataBean.getCn_name());
                    marketBtcMetricBean.setEn_name(dataBean.getEn_name());
                    ArrayList<MarketBtcMetricsBean> marketBtcMetricBeanList = new ArrayList<>();
                    ArrayList<MarketBtcMetricsBean> beanList3 = bean.getBtc_metrics();
                    if (beanList3 == null || beanList3.size() <= 0) break;
                    // Same slug-to-key join, copying value, color, recommendation and history from
                    // the server entry.
                    for (int j = 0; j < beanList3.size(); j++) {
                        String slug = beanList3.get(j).getSlug();
                        for (int k = 0; k < dataBean.getSetting().getData().size(); k++) {
                            if (dataBean.getSetting().getData().get(k).getKey().equals(slug)) {
                                MarketBtcMetricsBean bean1 = new MarketBtcMetricsBean();
                                bean1.setSlug(beanList3.get(j).getSlug());
                                bean1.setValue(beanList3.get(j).getValue());
                                bean1.setColor(beanList3.get(j).getColor());
                                bean1.setRecommend(beanList3.get(j).getRecommend());
                                bean1.setHistory(beanList3.get(j).getHistory());
                                bean1.setName(dataBean.getSetting().getData().get(k).getName());
                                bean1.setIs_jump(dataBean.getSetting().getData().get(k).isIs_jump());
                                bean1.setJump_msg(dataBean.getSetting().getData().get(k).getJump_msg());
                                bean1.setJump_type(dataBean.getSetting().getData().get(k).getJump_type());
                                bean1.setKey(dataBean.getSetting().getData().get(k).getKey());
                                bean1.setState(dataBean.getSetting().getData().get(k).isState());
                                bean1.setJump_url(dataBean.getSetting().getData().get(k).getJump_url());
                                marketBtcMetricBeanList.add(bean1);
                            }
                        }
                    }
                    marketBtcMetricBean.setData(marketBtcMetricBeanList);
                    // The CME entry is added only when the response carries a cme list, and only
                    // its first element is read; its display and jump fields come from the plate's
                    // separate cme setting. Because the empty-list break comes first, no CME entry
                    // appears without btc_metrics data.
                    if (bean.getCme() != null) {
                        ArrayList<MarketCmeBean> cmeBeans = bean.getCme();
                        MarketCmeBean cmeBean = new MarketCmeBean();
                        cmeBean.setSlug(cmeBeans.get(0).getSlug());
                        cmeBean.setValue(cmeBeans.get(0).getValue());
                        cmeBean.setColor(cmeBeans.get(0).getColor());
                        cmeBean.setUp_gap(cmeBeans.get(0).getUp_gap());
                        cmeBean.setDown_gap(cmeBeans.get(0).getDown_gap());
                        cmeBean.setName(dataBean.getSetting().getCme().getName());
                        cmeBean.setIs_jump(dataBean.getSetting().getCme().isIs_jump());
                        cmeBean.setJump_msg(dataBean.getSetting().getCme().getJump_msg());
                        cmeBean.setJump_type(dataBean.getSetting().getCme().getJump_type());
                        cmeBean.setKey(dataBean.getSetting().getCme().getName());
                        cmeBean.setState(dataBean.getSetting().getCme().isState());
                        marketBtcMetricBean.setCme(cmeBean);
                    }
                    listBean.setBtc_metrics(marketBtcMetricBean);
                    list.add(listBean);
                    break;
                case "finance_metrics":
                    listBean.setType(5);
                    MarketFinanceMetricsHomeBean marketFinanceMetricBean = new MarketFinanceMetricsHomeBean();
                    marketFinanceMetricBean.setCn_name(dataBean.getCn_name());
                    marketFinanceMetricBean.setEn_name(dataBean.getEn_name());
                    ArrayList<MarketFinanceMetricsBean> marketFinanceMetricBeanList = new ArrayList<>();
                    ArrayList<MarketFinanceMetricsBean> beanList4 = bean.getFinance_metrics();
                    if (beanList4 == null || beanList4.size() <= 0) break;
                    // Same slug-to-key join, copying value and the two growth figures from the
                    // server entry.
                    for (int j = 0; j < beanList4.size(); j++) {
                        String slug = beanList4.get(j).getSlug();
                        for (int k = 0; k < dataBean.getSetting().getData().size(); k++) {
                            if (dataBean.getSetting().getData().get(k).getKey().equals(slug)) {
                                MarketFinanceMetricsBean bean1 = new MarketFinanceMetricsBean();
                                bean1.setSlug(beanList4.get(j).getSlug());
                                bean1.setValue(beanList4.get(j).getValue());
                                bean1.setGrow_value(beanList4.get(j).getGrow_value());
                                bean1.setGrow_chance(beanList4.get(j).getGrow_chance());
                                bean1.setName(dataBean.getSetting().getData().get(k).getName());
                                bean1.setIs_jump(dataBean.getSetting().getData().get(k).isIs_jump());
                                bean1.setJump_msg(dataBean.getSetting().getData().get(k).getJump_msg());
                                bean1.setJump_type(dataBean.getSetting().getData().get(k).getJump_type());
                                bean1.setKey(dataBean.getSetting().getData().get(k).getKey());
                                bean1.setState(dataBean.getSetting().getData().get(k).isState());
                                marketFinanceMetricBeanList.add(bean1);
                            }
                        }
                    }
                    marketFinanceMetricBean.setData(marketFinanceMetricBeanList);
                    listBean.setFinance_metrics(marketFinanceMetricBean);
                    list.add(listBean);
                    break;
                case "popular_currency":
                    listBean.setType(6);
                    MarketPopularHomeBean marketPopularBean = new MarketPopularHomeBean();
                    marketPopularBean.setCn_name(dataBean.getCn_name());
                    marketPopularBean.setEn_name(dataBean.getEn_name());
                    ArrayList<MarketPopularBean> optionalList = new ArrayList<>();
                    ArrayList<MarketPlateSettingDataBean> mData = dataBean.getSetting().getData();
                    // This plate reads the popular currencies stored by showMarketPopularCurrency
                    // instead of the bean passed in; with none stored, it adds no row.
                    if (popularCurrencyListBeans == null || popularCurrencyListBeans.size() <= 0) break;
                    // One MarketPopularBean per setting entry, in settings order, holding every
                    // stored currency whose slug matches one of the entry's currencies. Example:
                    // entry currencies [x, y] and stored slugs [y, z, x] give [x, y], following
                    // the entry's order.
                    for (int j = 0; j < mData.size(); j++) {
                        MarketPopularBean bean1 = new MarketPopularBean();
                        bean1.setName(mData.get(j).getName());
                        bean1.setKey(mData.get(j).getKey());
                        bean1.setIs_jump(mData.get(j).isIs_jump());
                        bean1.setJump_type(mData.get(j).getJump_type());
                        bean1.setState(mData.get(j).isState());
                        ArrayList<PopularCurrencyListBean> mListBean = new ArrayList<>();
                        ArrayList<MarketCurrencySettingBean> currencyBean = mData.get(j).getCurrencys();
                        for (int k = 0; k < currencyBean.size(); k++) {
                            String slug = currencyBean.get(k).getSlug();
                            for (int w = 0; w < popularCurrencyListBeans.size(); w++) {
                                if (popularCurrencyListBeans.get(w).getSlug().equals(slug)) {
                                    mListBean.add(popularCurrencyListBeans.get(w));
                                }
                            }
                            // setData receives the same growing list on each pass, so after the
                            // inner loop it holds all matches; an entry with no currencies never
                            // has setData called.
                            bean1.setData(mListBean);
                        }
                        optionalList.add(bean1);
                    }
                    marketPopularBean.setData(optionalList);
                    listBean.setPopular_currency(marketPopularBean);
                    list.add(listBean);
                    break;
            }
        }
        // Passes the same list instance every time; it is cleared and refilled in place on the
        // next call.
        mAdapter.update(list);
    }

    @Override
    public void showMarketPopularCurrency(ArrayList<PopularCurrencyListBean> listBeans) {
        // Refills the existing list rather than replacing the field, so the instance created in
        // initView stays in use.
        popularCurrencyListBeans.clear();
        popularCurrencyListBeans.addAll(listBeans);
        // The home request is sent only after the currencies are stored, so popular_currency rows
        // built afterwards read this fresh list.
        getHomeData();
    }

    private void getHomeData() {
        // When no "marketset_params" cache existed, paramsDataBean is null and Gson writes the
        // JSON literal null as the body.
        String requestString = new Gson().toJson(paramsDataBean);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), requestString);
        mPresenter.marketHomeData(requestBody);
    }

    @Override
    public void failure(String msg) {
        // Shows the message first, then the restart layout with its retry button.
        showError(msg);
        onErrorData();
    }

    @Override
    public void refreshSuccess() {
        // Guards against the bound refresh layout being absent when this callback arrives.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataError() {
        // Stops the refresh states without showing the restart layout, unlike failure.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Last value from setUserVisibleHint; polling needs it true.
     */
    private boolean mIsVisibleToUser;
    /**
     * Last value from onHiddenChanged; polling needs it false. Both flags start false, so polling
     * cannot start before the first visibility hint arrives.
     */
    private boolean isHidden;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Every visibility change re-evaluates whether polling should run.
        loopData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        loopData();
    }

    private void loopData() {
        // Polling runs only when both flags allow it; any other combination cancels a running
        // timer. Example: once visible, a later onHiddenChanged(true) takes the else branch and
        // cancels.
        if (!isHidden && mIsVisibleToUser) {
            Log.d("shark", "H 开始  ");
            //页面开始轮询
            if (!hasStarted) {
                // hasStarted keeps repeated calls from creating a second Timer while one is
                // running.
                hasStarted = true;
                timer = new Timer();
                // First tick after 5000 ms, then every 30000 ms: started at 0 s, requests go out
                // at 5 s, 35 s, 65 s and so on.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer runs tasks on its own background thread, so the tick is posted as
                        // a message and getData runs on the handler's thread; a tick that finds
                        // timer already null sends nothing.
                        if (timer == null) return;
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }, 5000, 30000);
            }
        } else if (hasStarted) {
            Log.d("shark", "H 结束  ");
            hasStarted = false;
            // Cancelling stops future ticks, but a message already posted to the handler can still
            // run getData once.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the fragment; what == 1 is the only message acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    getData();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d("shark", "H onResume  ");
        // Restarts polling only if the page is shown and visible and no timer is running.
        if (hasStarted || isHidden || !mIsVisibleToUser)
            return;
        Log.d("shark", "H 开始  ");
        //页面开始轮询
        if (!hasStarted) {
            // Same start steps as loopData, with the same 5000 ms delay and 30000 ms period, so
            // polling resumes after a pause.
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (timer == null) return;
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 5000, 30000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("shark", "H 结束  ");
        // Stops polling on every pause regardless of the visibility flags; onResume restarts it
        // only when they still allow it.
        hasStarted = false;
        // timer can be null here when polling never started or loopData already cancelled it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
