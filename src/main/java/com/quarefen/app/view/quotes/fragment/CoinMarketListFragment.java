/*
 * Shows a paged list of market rows for a coin or a coin pair, 25 rows per page, with
 * pull-to-refresh and load-more. init reads the arguments, sets the header and builds the list,
 * then asks the presenter for page 1. The refresh and load-more listeners change the shared page
 * counter before each request. showData and showDataError read that counter to decide whether to
 * replace the rows, append to them or step the page back. A currency change arriving over RxBus
 * relabels the header and reloads from page 1, and a Handler re-posts message 1 every five seconds
 * while the page is visible.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCoinMarketListComponent;
import com.quarefen.app.di.module.CoinMarketListModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.quotes.CoinDetailsBean;
import com.quarefen.app.model.quotes.CoinDetailsMarketBean;
import com.quarefen.app.presenter.contract.CoinMarketListContract;
import com.quarefen.app.presenter.quotes.CoinMarketListPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.adapter.CoinMarketLeftAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CoinMarketListFragment extends NewBaseFragment<CoinMarketListPresenter> implements CoinMarketListContract.ICoinMarketListView {

    /**
     * A first page with fewer rows than this is taken as the whole list, so load-more is turned
     * off.
     */
    private static final int LIMIT = 25;

    @BindView(R.id.rv_left_name_m)
    RecyclerView rvLeftNameM;
    @BindView(R.id.refreshLayout_m)
    SmartRefreshLayout refreshLayoutM;
    @BindView(R.id.tv_head_left_simple)
    TextView tvHeadLeftSimple;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    private LinearLayoutManager left_manager;
    private CoinMarketLeftAdapter coinLibLeftAdapter;
    private boolean fromPair;
    private String position;
    /**
     * This is a 1-based page number shared by the listeners, getData and showData. It is changed
     * before the request is sent, not after the result arrives.
     */
    private int page = 1;
    private String paramsInfo;
    private List<CoinDetailsMarketBean> allCoinList = new ArrayList<>();
    private String currency;
    private String enName;
    /**
     * This is set once init has run, so setUserVisibleHint starts the timer only after the
     * arguments and views are ready.
     */
    private boolean isCreate;
    Unbinder unbinder;
    /**
     * Each message 1 posts another message 1 five seconds later. Once started, the loop keeps
     * ticking until removeMessages(1) clears it, and it carries no other work.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                sendEmptyMessageDelayed(1, 5000);
            }
        }
    };

    @Override
    public int setLayout() {
        return R.layout.fragment_coin_market_list;
    }


    @Override
    public void showData(List<CoinDetailsMarketBean> list) {
        showContentView();
        if (list.size() == 0 && page == 1) {
            showEmptyView(R.layout.news_empty_view);
            return;
        }
        // A first page replaces the list, so the old rows, the end-of-list footer and load-more
        // are reset before the new rows go in.
        if (page == 1) {
            if (allCoinList != null && allCoinList.size() > 0) {
                allCoinList.clear();
            }
            coinLibLeftAdapter.setmBottomCount(0);
            refreshLayoutM.setEnableLoadmore(true);
        }
        if (list.isEmpty()) {
            coinLibLeftAdapter.setmBottomCount(1);
            refreshLayoutM.setEnableLoadmore(false);
        }
        if (list != null && list.size() > 0) {
            allCoinList.addAll(list);
            coinLibLeftAdapter.setLeftData(allCoinList);
        }
        if (page == 1 && list.size() < LIMIT) {
            coinLibLeftAdapter.setmBottomCount(1);
            refreshLayoutM.setEnableLoadmore(false);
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
        // The presenter ends the refresh after this; only the failed page is stepped back.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // The arguments must include a non-null "position", because equals is called on it.
        // "slugs" is sent with each request and "enname" is only stored.
        Bundle bundle = getArguments();
        paramsInfo = bundle.getString("slugs");
        position = bundle.getString("position");
        enName = bundle.getString("enname");
        if (position.equals("coin_pair_detail")) {
            fromPair = true;
        } else {
            fromPair = false;
        }
        isCreate = true;
        // changeTitle runs before getData, so the header currency matches the one the first
        // request uses.
        changeTitle();
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        left_manager = new LinearLayoutManager(getActivity());
        left_manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLeftNameM.setLayoutManager(left_manager);

        //币种详情
        if (position.equals("coin_detail") || position.equals("coin_pair_detail")) {
            coinLibLeftAdapter = new CoinMarketLeftAdapter(getActivity());
            coinLibLeftAdapter.setFrom(fromPair);
            rvLeftNameM.setAdapter(coinLibLeftAdapter);
        }

        refreshLayoutM.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        refreshLayoutM.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page moves forward before the request, and showDataError steps it back if
                // that page fails.
                page++;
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
            // This reads the same preference as changeTitle. A value of 0, which is also the
            // default when unset, means cny, and any other value means usd.
            String type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "cny" : "usd";
            mPresenter.request(paramsInfo, page, type);
        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCoinMarketListComponent.builder()
                .appComponent(appComponent)
                .coinMarketListModule(new CoinMarketListModule(this))
                .build().inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The five-second loop starts only when the page becomes visible after init. Becoming
        // hidden, or a hint that arrives before init, removes any pending tick.
        if (isVisibleToUser && isCreate) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 5000);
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
        // Pending ticks are dropped and the handler is cleared. The null checks in
        // setUserVisibleHint keep later hints from touching it.
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }

    @Subscribe
    public void getUser(CoinDetailsBean event) {
        enName = event.getEn_name();
    }


    private void changeTitle() {
        tvHeadLeftSimple.setVisibility(View.VISIBLE);
        tvHeadLeft.setVisibility(View.GONE);
        tvHeadLeftSimple.setText("名称");
        tvHeadCenter.setText("价格");
        currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "cny" : "usd";
        tvHeadRight.setText("cny".equals(currency) ? "24H成交额(¥)" : "24H成交额($)");
    }

    //法币单位发生变化
    @Subscribe
    public void getChange(ChangePriceBean event) {
        // The header is relabeled and the list is fetched again from page 1 in the new currency.
        changeTitle();
        coinLibLeftAdapter.notifyDataSetChanged();
        // Without this reset, a reload after scrolling would append the new-currency rows to the
        // old ones.
        page = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This balances the register call in init, so the bus no longer delivers events to this
        // fragment.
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

    @Override
    public void showError(String errorMsg) {

    }

}
