/*
 * Shows one coin's balance and a paged list of its balance changes. The coin comes from the
 * serialized "data" intent extra. setHeader fills the balance area once from that object, and the
 * refresh layout's pull and load-more gestures call getData for page 1 or the next page. The
 * fields page and limit are shared between the listeners and the response callback: a failed later
 * page rolls page back, so the next load-more asks for the same page again. The right title text
 * opens a web page built from the coin's id and symbol.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.CoinAssetsChangeHomeBean;
import com.quarefen.app.model.CoinAssetsChangeListBean;
import com.quarefen.app.model.CoinAssetsListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.quarefen.app.view.redbag.adapter.CoinAssetsChangeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CoinAssetsDetailActivity extends BaseActivity {
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;

    @BindView(R.id.tv_coin_count)
    TextView tvCoinCount;
    @BindView(R.id.tv_coin_type)
    TextView tvCoinType;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Receives the whole accumulated list on each successful load through update, not just the new
     * page.
     */
    private CoinAssetsChangeListAdapter coinAssetsChangeListAdapter;

    private Context context;
    /**
     * Required: setHeader, getData and the right-text click all dereference it, so the "data"
     * extra must be present.
     */
    private CoinAssetsListBean coinAssetsListBean;
    /**
     * Page size sent to the API, and also the threshold for treating a short page as the last one.
     */
    private int limit = 20;
    private int page = 1;
    /**
     * Accumulates every loaded page; cleared only when page 1 succeeds.
     */
    private ArrayList<CoinAssetsChangeListBean> coinAssetsChangeListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_assets_detail);
        ButterKnife.bind(this);
        this.context = this;
        setImageView(this.viewTitleBarBackImageview);
        this.viewTitleBarTitleTextview.setText("资产详情");
        this.viewTitleBarRightTextview.setText("提币");
        // Set before initRefresh, because initRefresh calls setHeader and triggers the first load,
        // and both read this object.
        this.coinAssetsListBean = (CoinAssetsListBean) getIntent().getSerializableExtra("data");
        initView();
        initRefresh();
    }

    private void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.coinAssetsChangeListAdapter = new CoinAssetsChangeListAdapter(this);
        this.recyclerView.setAdapter(this.coinAssetsChangeListAdapter);
    }

    private void initRefresh() {
        // A refresh resets page to 1 before loading. Without a network it stops the refresh
        // spinner at once, so the layout never stays in the refreshing state.
        this.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetUtil.isNetworkAvailable(context)) {
                    page = 1;
                    getData();
                    return;
                }
                ToastUtils.showToast(context, "网络异常");
                srlRefresh.finishRefresh();
            }
        });

        this.srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (NetUtil.isNetworkAvailable(context)) {
                    // Page is incremented before the request; onError and the non-zero status
                    // branch undo it for pages above 1.
                    page++;
                    getData();
                    return;
                }
                ToastUtils.showToast(context, "网络异常");
                srlRefresh.finishLoadmore();
            }
        });

        setHeader();
        // The first load comes from this delayed automatic refresh, which calls the refresh
        // listener, instead of a direct getData call.
        this.srlRefresh.autoRefresh(500);
    }

    private void setHeader() {
        this.tvCoinCount.setText(this.coinAssetsListBean.getBalance());
        this.tvCoinType.setText(this.coinAssetsListBean.getCoin().getSymbol());

        // A stored market_price_type of 0 (also the default) shows the CNY total; any other value
        // shows the USD total with a USDT suffix.
        if (SharedPreferencesUtil.getInstance(getApplication()).getInt("market_price_type", 0) == 0) {
            this.tvPriceTotal.setText(this.coinAssetsListBean.getPrice_total() + " CNY");
        } else {
            this.tvPriceTotal.setText(this.coinAssetsListBean.getPrice_total_usd() + " USDT");
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                return;

            case R.id.view_title_bar_right_textview:
                intent = new Intent(getApplicationContext(), AssetsWebActivity.class);
                // The coin id and symbol are appended to the URL as query parameters without
                // encoding.
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() +
                        "red.html#/cashWithdrawal?id=" + this.coinAssetsListBean.getCoin().getId() + "&name=" + this.coinAssetsListBean.getCoin().getSymbol());
                startActivity(intent);
                return;
        }
    }

    private void getData() {
        // Requests the coin's changes for the current page and limit. Both spinners are stopped
        // after every response, since the same callback serves refresh and load-more.
        AppApplication.getInstanceApplication().getApi().getCoinBalanceChange(this.coinAssetsListBean.getCoin().getId(), this.page, this.limit)
                .enqueue(new ParsedObjectResponseCallBack<CoinAssetsChangeHomeBean>() {
                    protected void onError(Throwable throwable, String error) {
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                        // For example, when loading page 3 fails, page drops back to 2, so the
                        // next load-more asks for page 3 again. A failure on page 1 leaves page at
                        // 1 and the list as it was.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showToast(getApplicationContext(), error);
                    }

                    protected void onParsed(CoinAssetsChangeHomeBean coinAssetsChangeHomeBean) {
                        if (coinAssetsChangeHomeBean.getStatus_code() == 0) {
                            // An empty page other than page 1 changes nothing: the list and
                            // noDataView stay as they were.
                            if (page == 1 || coinAssetsChangeHomeBean.getData().size() > 0) {
                                if (page == 1) {
                                    coinAssetsChangeListBeans.clear();
                                }
                                coinAssetsChangeListBeans.addAll(coinAssetsChangeHomeBean.getData());
                                coinAssetsChangeListAdapter.update(coinAssetsChangeListBeans);
                                recyclerView.setVisibility(View.VISIBLE);
                                // With limit 20, a page of 13 items is taken as the last page, so
                                // noDataView is shown below the list. A full page of 20 hides it
                                // again.
                                if (coinAssetsChangeHomeBean.getData().size() < limit) {
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataView.setVisibility(View.GONE);
                                }
                                // An empty first page hides the list entirely and leaves only
                                // noDataView visible, overriding the visibility set just above.
                                if (page == 1 && coinAssetsChangeHomeBean.getData().size() == 0) {
                                    noDataView.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // The rollback here matches onError, so a rejected page can be
                            // requested again.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showToast(getApplicationContext(), coinAssetsChangeHomeBean.getMessage());
                        }
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }
                });
    }
}
