/*
 * Shows the coins picked by one trading tactic in a pull-to-refresh list, 50 per page, under a
 * header with the tactic's name, total profit and a T+N label. Refresh and load-more listeners set
 * page and ask the presenter for data, and results come back through showData, showError and
 * refreshSuccess. Page 1 replaces the accumulated rows, later pages append, and an empty page
 * marks the end of the list. RxBus events reload on a currency change, redraw on a ChangeEvent and
 * switch tactic on a settings event, so the fragment registers in init and unregisters in
 * onDestroyView.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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
import com.quarefen.app.di.component.DaggerCoinTacticComponent;
import com.quarefen.app.di.module.CoinTacticModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.event.TacticsSettingEvent;
import com.quarefen.app.model.quotes.TacticsCoinBean;
import com.quarefen.app.model.quotes.TacticsCoinItemBean;
import com.quarefen.app.presenter.contract.CoinTacticContract;
import com.quarefen.app.presenter.quotes.CoinTacticPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.activity.TacticsSettingActivity;
import com.quarefen.app.view.quotes.adapter.CoinTacticAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinTacticFragment extends NewBaseFragment<CoinTacticPresenter> implements CoinTacticContract.ICoinTacticView {
    @BindView(R.id.market_value_recycle)
    RecyclerView marketValueRecycle;
    @BindView(R.id.refresh_market_value)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_name_tag_view)
    RelativeLayout tvNameTagView;
    @BindView(R.id.price_sort_view)
    TextView priceSortView;
    @BindView(R.id.degree_sort_view)
    TextView degreeSortView;
    @BindView(R.id.price_view_layout)
    RelativeLayout priceViewLayout;
    @BindView(R.id.market_sort_view)
    TextView marketSortView;
    @BindView(R.id.market_view_layout)
    RelativeLayout marketViewLayout;
    @BindView(R.id.tv_tactic_name)
    TextView tvTacticName;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.empty_stare_view)
    RelativeLayout emptyStareView;
    /**
     * Page currently requested, starting at 1; load-more advances it before the request and a
     * failed later page steps it back.
     */
    private int page = 1;
    private int limit = 50;
    /**
     * Overwritten by changeTitle from the stored price type before the first request, so this
     * default is only a starting value.
     */
    private String currency = "CNY";
    private String sortby = "market_cap";
    private String order = "desc";

    private List<TacticsCoinItemBean> marketValueBeanList;
    private CoinTacticAdapter mAdapter;

    private String name;
    private String description;
    /**
     * Starts at 0 and is set from the response detail or from a settings event; it is sent with
     * every request and handed to the settings screen.
     */
    private int tactic_id;
    private String profit;

    private int onEventCount;
    private Map<String, String> attributes;

    @Override
    public int setLayout() {
        return R.layout.activity_coin_tactic;
    }

    @Override
    public void setupFragmentComponent(AppComponent baseFragmentComponent) {
        DaggerCoinTacticComponent.builder()
                .appComponent(baseFragmentComponent)
                .coinTacticModule(new CoinTacticModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Reads the currency first so the auto refresh below already requests in the stored
        // currency.
        changeTitle();
        attributes = new HashMap<>();
        marketValueRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        marketValueBeanList = new ArrayList<>();
        mAdapter = new CoinTacticAdapter(getActivity());
        marketValueRecycle.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and showData drops the old rows whenever
                // page is 1.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before requesting; showError undoes this on failure, e.g. a failing
                // page 3 leaves page at 2 so the next load-more asks for 3 again.
                page++;
                getData();
            }
        });
        // Starts a refresh after 300 ms, which runs the refresh listener above and so loads page
        // 1.
        smartRefreshLayout.autoRefresh(300);

        RxBus.get().register(this);

    }

    private void getData() {
        mPresenter.getData(page, limit, tactic_id, currency);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        if (page > 1) {
            page--;
        }
        // Only when there are no rows at all is the content replaced by the restart layout;
        // otherwise the existing rows stay and just the toast appears.
        if (marketValueBeanList.isEmpty()) {
            onErrorData();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showData(TacticsCoinBean coinBean) {
        if (coinBean == null) return;
        TacticsCoinBean.DetailBean detailBean = coinBean.getDetail();
        // Header fields come from the detail part; with period 7 the column label reads T+7
        // followed by the profit suffix.
        if (detailBean != null) {
            tactic_id = detailBean.getId();
            name = detailBean.getName();
            description = detailBean.getDescription();
            tvTacticName.setText(name);
            int period = detailBean.getPeriod();
            marketSortView.setText("T+" + period + "日盈利");
            profit = detailBean.getProfit();
            BaseUtils.textDegreeLib(getActivity(), tvTotalProfit, profit);
        }
        List<TacticsCoinItemBean> beanList = coinBean.getItems();
        showContentView();
        // Page 1 is a fresh load: old rows are dropped, the adapter's bottom count is reset to 0
        // and load-more is re-enabled, and the empty placeholder shows only when this first page
        // has no rows.
        if (page == 1) {

            if (marketValueBeanList != null && marketValueBeanList.size() > 0) {
                marketValueBeanList.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);

            if (beanList == null || beanList.isEmpty()) {
                emptyStareView.setVisibility(View.VISIBLE);
                marketValueRecycle.setVisibility(View.GONE);

            } else {
                emptyStareView.setVisibility(View.GONE);
                marketValueRecycle.setVisibility(View.VISIBLE);

            }
        }
        // An empty page on any request means nothing further: the bottom count becomes 1 and
        // load-more is turned off; a null list merely skips the append.
        if (beanList != null && beanList.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        if (beanList != null) {
            marketValueBeanList.addAll(beanList);
        }
        mAdapter.update(marketValueBeanList);
    }


    @Override
    public void refreshSuccess() {
        // The view may already be unbound when the result arrives, so the refresh layout can be
        // null; both spinners are finished because this one callback serves refresh and load-more.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the views are gone, since the handlers use the bound views.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        // Re-applies the profit styling and rebinds the existing rows without a new request.
        changeTitleColor();
        if (mAdapter != null && marketValueBeanList != null) {
            mAdapter.update(marketValueBeanList);
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean bean) {
        // A currency change rereads the currency, then requests page 1 again, so the response
        // replaces the rows.
        changeTitle();
        page = 1;
        mPresenter.getData(page, limit, tactic_id, currency);
    }

    private void changeTitle() {
        // Stored price type 0 means CNY and any other value USD; the column header then shows the
        // matching currency sign.
        currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        if (degreeSortView != null) {
            degreeSortView.setText(!"CNY".equals(currency) ? "发现价格($)" : "发现价格(¥)");
        }
    }

    private void changeTitleColor() {
        // profit is null until the first showData and the view may be unbound; either case skips
        // the update.
        if (tvTotalProfit != null && profit != null) {
            BaseUtils.textDegreeLib(getActivity(), tvTotalProfit, profit);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the sort statistic only when the count is above zero, together with the collected
        // attributes.
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "quotes_sort", "行情-排序", onEventCount, attributes);
        }
    }

    @OnClick({R.id.btn_tactic_decs, R.id.tv_setting})
    public void popindow(View view) {
        switch (view.getId()) {
            case R.id.btn_tactic_decs:
                showPopwindow(R.layout.layout_popupwindow_tactics);
                break;
            case R.id.tv_setting:
                Intent intent = new Intent(getActivity(), TacticsSettingActivity.class);
                intent.putExtra("id", tactic_id);
                startActivity(intent);
                break;
        }
    }

    private void showPopwindow(int layout) {
        // Full-screen popup showing the tactic's name and description as last set by showData;
        // both can still be null before the first response.
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(getActivity()).inflate(layout, null);
        TextView tv_title_tactics = (TextView) view.findViewById(R.id.tv_title_tactics);
        TextView tv_content_tactics = (TextView) view.findViewById(R.id.tv_content_tactics);
        tv_title_tactics.setText(name);
        tv_content_tactics.setText(description);
        popupWindow.setContentView(view);
        // Outside touch plus focus let a tap outside or the back key dismiss the popup; the
        // background drawable is set alongside them.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_pop_back)));

        // marketViewLayout only supplies the window to attach to; CENTER with zero offsets centres
        // the popup on screen.
        popupWindow.showAtLocation(marketViewLayout,
                Gravity.CENTER, 0, 0);
        // A tap anywhere on the popup content closes it; the trace engine calls bracket the click
        // for monitoring.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                popupWindow.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Subscribe
    public void refreshData(TacticsSettingEvent tacticsSettingEvent) {
        if (marketValueBeanList.size() > 0) {
            marketValueRecycle.scrollToPosition(0);
        }

        if (marketValueBeanList.size() == 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
        // The new id is stored before the auto refresh, whose listener resets page to 1 and
        // requests with this id after 500 ms.
        tactic_id = tacticsSettingEvent.getIdTactics();
        smartRefreshLayout.autoRefresh(500);
    }

    private void onErrorData() {
        // Swaps the content for the restart layout; its button re-requests the current page, which
        // showError has already stepped back.
        showEmptyView(R.layout.restart_layout);
        TextView tvRestart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tvRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
