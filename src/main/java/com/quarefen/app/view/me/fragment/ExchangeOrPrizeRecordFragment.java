/*
 * Shows a paged list of either exchange records or prize records, chosen once from the integer
 * "type" argument: 1 selects exchange records and 2 selects prize records. Pull-to-refresh and
 * load-more both check the network, set the shared page counter and call getData, which sends the
 * request for the current type to the injected presenter. The presenter answers through
 * showRecordData or showMyPrizeData, which replace the accumulated list on page 1 and append on
 * later pages, and through refreshSuccess, which stops the refresh indicators. fetchData starts an
 * automatic refresh only while the list for the current type is still empty.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeRecordComponent;
import com.quarefen.app.di.module.ExchangeRecordModule;
import com.quarefen.app.model.user.ExchangeRecordListBean;
import com.quarefen.app.model.user.PrizeRecordListBean;
import com.quarefen.app.presenter.contract.ExchangeRecordContract;
import com.quarefen.app.presenter.me.ExchangeRecordPresenter;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.ExchangeRecordListAdapter;
import com.quarefen.app.view.me.adapter.PrizeRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExchangeOrPrizeRecordFragment extends NewLazyBaseFragment<ExchangeRecordPresenter> implements ExchangeRecordContract.IExchangeRecordView {

    @BindView(R.id.rv_record)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.tv_record)
    TextView tv_record;

    private ExchangeRecordListAdapter exchangeRecordListAdapter;
    private ArrayList<ExchangeRecordListBean> exchangeRecordListBeans;
    private PrizeRecordListAdapter prizeRecordListAdapter;
    private ArrayList<PrizeRecordListBean> prizeRecordListBeans;
    /**
     * One-based page number sent with each request. The result callbacks read it again to choose
     * between replacing the list (page 1) and appending to it (later pages).
     */
    private int page = 1;
    /**
     * Page size sent with every request, for both record types.
     */
    private int limit = 10;
    private Context context;

    /**
     * 1 selects exchange records and 2 selects prize records. With any other value initView sets
     * no adapter, and getData and fetchData do nothing.
     */
    private int type;

    @Override
    public int setLayout() {
        return R.layout.fragment_exchange_record;
    }

    @Override
    public void init() {
        context = getActivity();

        exchangeRecordListBeans = new ArrayList<>();
        prizeRecordListBeans = new ArrayList<>();
        // Bundle.getInt returns 0 when the key is missing, and 0 matches neither record type. The
        // arguments bundle itself must be set before init runs.
        type = getArguments().getInt("type");
        initView();
        initRefresh();
    }

    private void initView() {
        // This registration is paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Only the adapter for the chosen type is created; the other adapter field stays null for
        // the life of the fragment.
        if (type == 1) {
            exchangeRecordListAdapter = new ExchangeRecordListAdapter(context);
            recyclerView.setAdapter(exchangeRecordListAdapter);
        } else if (type == 2) {
            prizeRecordListAdapter = new PrizeRecordListAdapter(context);
            recyclerView.setAdapter(prizeRecordListAdapter);
        }
    }

    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline, finishRefresh is still called so the indicator does not keep
                // spinning, and page keeps its old value.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                } else {
                    page = 1;
                    getData();
                }
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // When offline, finishLoadmore ends the load-more indicator and page is not
                // incremented, so the next attempt asks for the same page again.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                } else {
                    // The counter is advanced before the request. For example, after a refresh
                    // (page 1), the first load-more asks for page 2 with a limit of 10.
                    page++;
                    getData();
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeRecordComponent
                .builder()
                .appComponent(appComponent)
                .exchangeRecordModule(new ExchangeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRecordData(List<ExchangeRecordListBean> exchangeRecordListBeans) {
        showContentView();
        // A non-empty result on page 1 replaces the held rows; on later pages it is appended. For
        // example, 10 rows held plus 10 from page 2 gives 20 rows. An empty result on page 1 shows
        // the no-data view. An empty result on a later page changes nothing, so the rows already
        // shown stay.
        if (exchangeRecordListBeans != null && exchangeRecordListBeans.size() > 0) {
            if (page == 1) {
                this.exchangeRecordListBeans.clear();
            }
            this.exchangeRecordListBeans.addAll(exchangeRecordListBeans);
            // This adapter exists only when type is 1.
            exchangeRecordListAdapter.update(this.exchangeRecordListBeans);
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                recyclerView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                tv_record.setText("还没有兑换记录");
            }
        }
    }

    @Override
    public void showMyPrizeData(List<PrizeRecordListBean> prizeRecordListBeans) {
        showContentView();
        // Uses the same replace-or-append rule as showRecordData, applied to the prize list, with
        // its own empty-state text.
        if (prizeRecordListBeans != null && prizeRecordListBeans.size() > 0) {
            if (page == 1) {
                this.prizeRecordListBeans.clear();
            }
            this.prizeRecordListBeans.addAll(prizeRecordListBeans);
            // This adapter exists only when type is 2.
            prizeRecordListAdapter.update(this.prizeRecordListBeans);
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                recyclerView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                tv_record.setText("还没有中奖记录");
            }
        }
    }

    @Override
    public void refreshSuccess() {
        // Ends both indicators, so one callback serves both refresh and load-more. The null check
        // covers calls that arrive after the views have been unbound.
        if (srlRefresh != null) {
            srlRefresh.finishRefresh(true);
            srlRefresh.finishLoadmore(true);
        }
    }


    @Override
    public void showDataError(String message) {
        // getActivity returns null once the fragment is detached, so a late error is dropped
        // instead of being shown as a toast.
        if (getActivity() == null) {
            return;
        }
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Asks the presenter to cancel its outstanding requests so that no view callback arrives
        // after destruction.
        mPresenter.cancleCall();
    }

    /**
     * Routes the current page and limit to the presenter method that matches type.
     */
    private void getData() {
        if (type == 1) {
            mPresenter.getExchangeRecordData(page, limit);
        } else if (type == 2) {
            mPresenter.getPrizeRecordData(page, limit);
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void fetchData() {
        // autoRefresh(500) starts the refresh animation after a 500 ms delay and fires the refresh
        // listener, so page is reset to 1 and the network check runs. A list that already holds
        // data is left as it is.
        if (type == 1) {
            if (exchangeRecordListBeans.size() == 0) {
                srlRefresh.autoRefresh(500);
            }
        } else if (type == 2) {
            if (prizeRecordListBeans.size() == 0) {
                srlRefresh.autoRefresh(500);
            }
        }
    }

    @Override
    public void showEmptyView(int layoutId) {

    }

    @Override
    public void dismissLoading() {

    }
}
