/*
 * Shows one ranked list of exchange pairs, picked by the intent's type: 1 for 24-hour turnover, 2
 * for biggest gainers, 3 for biggest losers. Pages arrive through the app's API client, keyed by
 * code, order, page and per_page. Pull-to-refresh and load-more both funnel into initData, and
 * showData merges each reply into mList and pushes it to the active adapter. A Timer also polls
 * every five seconds through refreshData, reloading all rows shown so far in one request. The page
 * and refreshLimit fields are compared so that stale poll replies are discarded.
 */
package com.quarefen.app.view.quotes.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.model.quotes.ExchangePairHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.ExchangeRangeListAdapter;
import com.quarefen.app.view.quotes.adapter.ExchangeTurnoverListAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExchangeTypeListActivity extends BaseActivity {

    /**
     * Filled by the binding class when ButterKnife.bind runs, and cleared again when it is
     * unbound.
     */
    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView tvHeadPrice;
    TextView tvHeadValue;
    IndicatorUpDownView tv_turnover_cur;


    //1成交量，2涨幅榜，3跌幅榜
    private int type;
    /**
     * Only the adapter matching type is created in initView, and the other stays null. showData
     * relies on that same type to pick which adapter to update.
     */
    private ExchangeTurnoverListAdapter turnoverListAdapter;
    private ExchangeRangeListAdapter rangeListAdapter;
    private String code;
    /**
     * page is 1-based, so page * per_page is the number of rows the user has loaded so far. With
     * page 3 that is 3 * 25 = 75.
     */
    private int page = 1;
    private int per_page = 25;
    /**
     * Nothing in this file changes refreshPage, so every poll asks for the first page.
     */
    private int refreshPage = 1;
    /**
     * Row count requested by the latest poll. Replies whose own limit differs from it are ignored.
     */
    private int refreshLimit;
    private Timer timer;
    /**
     * Accumulated rows handed to whichever adapter is active. A poll reply replaces them all, and
     * a load-more reply appends to them.
     */
    private List<ExchangeMainPairListBean> mList;
    private String order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_type_list);
        // Binding has to follow setContentView so the views exist, and has to precede initView,
        // which uses them immediately.
        ButterKnife.bind(this);
        RxBus.get().register(this);
        // A missing extra falls back to 1, the turnover list.
        type = getIntent().getIntExtra("type", 1);
        code = getIntent().getStringExtra("code");
        order = getIntent().getStringExtra("order");
        mList = new ArrayList<>();
        initView();
    }

    private void initView() {

        viewTitleBarRightTextview.setImageResource(R.drawable.icon_new_home_search);
        viewTitleBarRightTextview.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A type other than 1, 2 or 3 creates no adapter. showData would then update nothing.
        switch (type) {
            case 1:
                viewTitleBarTitleTextview.setText("24H成交量");
                tv_turnover_cur.setVisibility(View.VISIBLE);
                tvHeadValue.setVisibility(View.GONE);

                //默认是降序
                tv_turnover_cur.setDownImg();

                // The stored price type chooses the currency label for the turnover header: 0
                // gives ¥ and any other value gives $.
                int priceType = SharedPreferencesUtil.getInstance(ExchangeTypeListActivity.this).getInt("market_price_type", 0);
                if (priceType == 0) {
                    tvHeadPrice.setText("最新价");
                    tv_turnover_cur.setTextString("24H成交额(¥)");
                } else {
                    tvHeadPrice.setText("最新价");
                    tv_turnover_cur.setTextString("24H成交额($)");
                }
                turnoverListAdapter = new ExchangeTurnoverListAdapter(this);
                recyclerView.setAdapter(turnoverListAdapter);
                // A click flips order between the two amount values, resets to page 1 and reloads.
                // Any other order value is left as it is but still reloads.
                tv_turnover_cur.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (order.equals("up_amount")) {
                            //切换为降序
                            order = "down_amount";
                            tv_turnover_cur.setUpImg();
                        } else if (order.equals("down_amount")) {
                            //切换为升序
                            order = "up_amount";
                            tv_turnover_cur.setDownImg();
                        }
                        page = 1;
                        initData(false);
                    }
                });
                break;
            case 2:
                viewTitleBarTitleTextview.setText("涨幅榜");
                tv_turnover_cur.setVisibility(View.GONE);
                tvHeadValue.setVisibility(View.VISIBLE);
                int priceType1 = SharedPreferencesUtil.getInstance(ExchangeTypeListActivity.this).getInt("market_price_type", 0);
                if (priceType1 == 0) {
                    tvHeadPrice.setText("最新价");
                    tvHeadValue.setText("24H涨幅");
                } else {
                    tvHeadPrice.setText("最新价");
                    tvHeadValue.setText("24H涨幅");
                }
                // Gainers and losers share this adapter class. They differ only in the title, the
                // header text and the order sent to the server.
                rangeListAdapter = new ExchangeRangeListAdapter(this);
                recyclerView.setAdapter(rangeListAdapter);
                break;
            case 3:
                viewTitleBarTitleTextview.setText("跌幅榜");
                tv_turnover_cur.setVisibility(View.GONE);
                tvHeadValue.setVisibility(View.VISIBLE);
                int priceType2 = SharedPreferencesUtil.getInstance(ExchangeTypeListActivity.this).getInt("market_price_type", 0);
                if (priceType2 == 0) {
                    tvHeadPrice.setText("最新价");
                    tvHeadValue.setText("24H跌幅");
                } else {
                    tvHeadPrice.setText("最新价");
                    tvHeadValue.setText("24H跌幅");
                }
                rangeListAdapter = new ExchangeRangeListAdapter(this);
                recyclerView.setAdapter(rangeListAdapter);
                break;
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新，需要清空数据
                page = 1;
                initData(false);
            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is advanced before the request. If the request fails, onError steps it
                // back.
                page++;
                initData(false);
            }
        });
        // Starts the refresh spinner after 500 ms, which fires onRefresh and loads page 1.
        refreshLayout.autoRefresh(500);
        timer = new Timer();
        // Polling starts 2 s after setup and repeats every 5 s on the Timer's own thread, until
        // onDestroy cancels it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshData(true);

            }
        }, 2000, 5000);

    }

    /**
     * Loads the current page. Spinners are finished once a reply is parsed, whatever its status
     * code, or once the request fails; a failed load-more steps page back.
     */
    private void initData(final boolean isLoop) {
        AppApplication.getInstanceApplication().getApi().getExchangeTypeList(code, order, page, per_page)
                .enqueue(new ParsedObjectResponseCallBack<ExchangePairHomeBean>() {

            @Override
            protected void onParsed(ExchangePairHomeBean response) {
                // A status code of 0 counts as success, and any other code shows the server's
                // message as a toast.
                if (response.getStatus_code() == 0) {
                    showData(response.getData().getData(), isLoop);
                } else {
                    showError(response.getMessage());
                }
                refreshSuccess();
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                // Undoes the page++ of load-more so the next attempt asks for the same page. If
                // page 2 fails, page returns to 1, while page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                showError(errorMsg);
                refreshSuccess();
            }

        });
    }


    private void refreshData(final boolean isLoop) {
        Log.d("yaksa", "refreshData ");
        // Covers every row loaded so far in a single request. For example, page 2 gives limit 50,
        // fetched as page 1 of size 50.
        final int limit = page * per_page;
        // Recorded before the call so that the reply can tell whether a newer poll has started
        // since.
        refreshLimit = limit;
        AppApplication.getInstanceApplication().getApi().getExchangeTypeList(code, order, refreshPage, limit)
                .enqueue(new ParsedObjectResponseCallBack<ExchangePairHomeBean>() {

            @Override
            protected void onParsed(ExchangePairHomeBean response) {
                // When ticks overlap, only the reply whose limit equals the latest refreshLimit is
                // shown. Older replies are dropped.
                if (response.getStatus_code() == 0 && limit == refreshLimit) {
                    showData(response.getData().getData(), isLoop);
                }
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
            }
        });


    }

    private void showError(String errorMsg) {
        ToastUtils.showToast(ExchangeTypeListActivity.this, errorMsg);
    }


    private void refreshSuccess() {
        // The reply can arrive after the views are unbound, when refreshLayout is null.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    private void showData(ArrayList<ExchangeMainPairListBean> data, boolean isLoop) {
        //1成交量，2涨幅榜，3跌幅榜
        switch (type) {
            case 1:
                if (!isLoop) {
                    // Page 1 means a fresh load: old rows are cleared, the footer is hidden and
                    // load-more is enabled again.
                    if (page == 1) {
                        if (null != mList && mList.size() > 0) {
                            mList.clear();
                        }
                        turnoverListAdapter.setmBottomCount(0);
                        refreshLayout.setEnableLoadmore(true);
                    }
                    // A non-empty first page shorter than per_page means there is nothing more to
                    // load. For example, 10 rows is fewer than 25, so the footer shows and
                    // load-more is turned off.
                    if (page == 1 && data != null && !data.isEmpty() && data.size() < per_page) {
                        turnoverListAdapter.setmBottomCount(1);
                        refreshLayout.setEnableLoadmore(false);
                    }
                    // An empty reply on any page also ends paging. The rows already shown stay in
                    // place.
                    if (data != null && data.isEmpty()) {
                        turnoverListAdapter.setmBottomCount(1);
                        refreshLayout.setEnableLoadmore(false);
                    }

                    if (null != data && data.size() > 0) {
                        mList.addAll(data);
                        turnoverListAdapter.update(mList);
                    }
                } else {
                    // The poll result replaces the list only if the user's row count is still what
                    // the poll asked for. If load-more moved page from 2 to 3, then 75 ≠ 50 and
                    // the reply is dropped.
                    if (page * per_page == refreshLimit) {
                        mList.clear();
                        mList.addAll(data);
                        turnoverListAdapter.update(mList);
                    }
                }
                break;
            case 2:
            // Gainers and losers share this logic, applied to rangeListAdapter instead.
            case 3:

                if (!isLoop) {
                    if (page == 1) {
                        if (null != mList && mList.size() > 0) {
                            mList.clear();
                        }
                        rangeListAdapter.setmBottomCount(0);
                        refreshLayout.setEnableLoadmore(true);
                    }
                    if (page == 1 && data != null && !data.isEmpty() && data.size() < per_page) {
                        rangeListAdapter.setmBottomCount(1);
                        refreshLayout.setEnableLoadmore(false);
                    }
                    if (data != null && data.isEmpty()) {
                        rangeListAdapter.setmBottomCount(1);
                        refreshLayout.setEnableLoadmore(false);
                    }

                    if (null != data && data.size() > 0) {
                        mList.addAll(data);
                        rangeListAdapter.update(mList);
                    }
                } else {
                    if (page * per_page == refreshLimit) {
                        mList.clear();
                        mList.addAll(data);
                        rangeListAdapter.update(mList);
                    }

                }
                break;

        }
    }

    /**
     * The binding class wires this to the back button, so only that view's id is handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further polls after the activity is gone.
        if (null != timer)
            timer.cancel();

    }

}
