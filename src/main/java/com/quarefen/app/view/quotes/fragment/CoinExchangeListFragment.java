/*
 * Lists the coins traded on one exchange, whose id arrives in the "slugs" argument, twenty per
 * page, with prices in the currency chosen in preferences. Refresh sets page to 1 and load-more
 * raises it, and both go through getData. Results return through showData, which replaces the list
 * for page 1 and appends otherwise, and through refreshSuccess, which stops both animations.
 * Tapping a row opens the chart screen with that row's market fields. A Handler message is posted
 * every five seconds while the page is visible and removed when the page is hidden or destroyed.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeMarketListComponent;
import com.quarefen.app.di.module.ExchangeMarketListModule;
import com.quarefen.app.model.quotes.ExchangeDetailsMarketBean;
import com.quarefen.app.presenter.contract.CoinExchangeListContract;
import com.quarefen.app.presenter.quotes.ExchangeMarketListPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.quotes.adapter.ExchangeCoinListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情--交易所 --币种
 *
 */
public class CoinExchangeListFragment extends NewBaseFragment<ExchangeMarketListPresenter>
        implements CoinExchangeListContract.ICoinExchangeListView {

    /**
     * Page size sent with every request.
     */
    private final static int LIMIT = 20;
    @BindView(R.id.refreshLayout_m)
    SmartRefreshLayout refreshLayoutM;
    @BindView(R.id.rv_exchange_coin_data)
    RecyclerView exchangeCoinList;
    @BindView(R.id.ll_custom)
    LinearLayout customLayout;
    private int page = 1;
    private ExchangeCoinListAdapter coinLibAdapter;
    /**
     * All rows loaded so far; item clicks index into it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<ExchangeDetailsMarketBean> allCoinList = new ArrayList<>();
    private String slugs;
    /**
     * Set in init; it keeps setUserVisibleHint from starting the timer before the fragment has
     * been set up.
     */
    private boolean isCreate;
    /**
     * Message 1 only posts itself again five seconds later, so once started it repeats until
     * removeMessages(1) is called.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sendEmptyMessageDelayed(1, 5 * 1000);
                    break;
            }
        }
    };

    @Override
    public void init() {
        // The exchange id read from the arguments is sent with every request and passed on to the
        // chart screen.
        slugs = getArguments().getString("slugs");
        isCreate = true;
        initRecyclerView();
        // The first page is requested directly, not through the refresh animation.
        getData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_exchange_market_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExchangeMarketListComponent
                .builder()
                .appComponent(appComponent)
                .exchangeMarketListModule(new ExchangeMarketListModule(this))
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

    @Override
    public void showData(List<ExchangeDetailsMarketBean> exchangeDetailsMarketBeans) {
        // An empty first page swaps in the empty layout and returns, leaving earlier rows
        // untouched; an empty later page simply adds nothing.
        if (exchangeDetailsMarketBeans.size() == 0 && page == 1) {
            showEmptyView(R.layout.coin_empty_view);
            return;
        }
        // Page 1 replaces the rows and later pages append, so two full pages of 20 give 40 rows.
        if (page == 1) {
            allCoinList.clear();
        }
        allCoinList.addAll(exchangeDetailsMarketBeans);
        showContentView();
        coinLibAdapter.setData(allCoinList);
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayoutM != null) {
            // Ends whichever of refresh or load-more is running; after unbinding the field is null
            // and the call is skipped.
            refreshLayoutM.finishRefresh(true);
            refreshLayoutM.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    private void getData() {
        // Currency is read from preferences on each request, with 0 giving CNY and anything else
        // USD, so a change shows on the next refresh.
        mPresenter.request(page, LIMIT
                , SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD", slugs);

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        exchangeCoinList.setLayoutManager(linearLayoutManager);
        coinLibAdapter = new ExchangeCoinListAdapter(getActivity());
        exchangeCoinList.setAdapter(coinLibAdapter);
        coinLibAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position indexes allCoinList, which holds the same rows that were given to the
                // adapter.
                ExchangeDetailsMarketBean bean = allCoinList.get(position);
                String ticker = bean.getTicker();
                String slug = bean.getCoin().getSlug();
                String en_name = bean.getCoin().getEn_name();
                // A row with no ticker gets a toast, and the chart screen is not opened.
                if (TextUtils.isEmpty(ticker)) {
                    ToastUtils.showToast(getActivity(), "行情信息正在赶来的路上");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChartCoinActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("ticker", ticker);
                intent.putExtra("slug", slug);
                intent.putExtra("en_name", en_name);
                intent.putExtra("exchange_type", slugs);
                // The base symbol is lower-cased before it is passed on; the quote symbol in unit
                // is passed as received.
                intent.putExtra("currency_type", bean.getFrom().toLowerCase());
                intent.putExtra("isOperable", bean.getIsOperable());
                intent.putExtra("last_cny", bean.getPrice_cny());
                intent.putExtra("last_usd", bean.getPrice_usd());
                intent.putExtra("unit", bean.getTo());
                getActivity().startActivity(intent);
            }
        });
        refreshLayoutM.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so showData replaces the list.
                page = 1;
                getData();
            }
        });
        refreshLayoutM.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, which showData appends.
                page = page + 1;
                getData();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts the first timer message only when the page is shown after init; hiding it removes
        // any pending message. The null checks cover calls after onDestroy has cleared handler.
        if (isVisibleToUser && isCreate) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 5 * 1000);
            }
        } else {
            if (handler != null) {
                handler.removeMessages(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed and handler is dropped, so later visibility changes do
        // nothing.
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }
}
