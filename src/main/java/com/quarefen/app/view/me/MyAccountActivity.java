/*
 * Shows an account overview screen as a vertical list of coin rows inside a pull-to-refresh
 * layout. onCreate binds the views, then initView sets up the list and adapter, and initRefresh
 * wires the refresh and load-more handlers and starts an automatic refresh after 500 ms. Both
 * handlers check the network first, move the page counter and call getData. getData rebuilds the
 * rows from three entries set in code and closes both the refresh and the load-more animations.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.AccountCoinBean;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.AccountCoinListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

//账户总览
public class MyAccountActivity extends BaseActivity {
    /**
     * These view fields are assigned by MyAccountActivity_ViewBinding when ButterKnife.bind runs,
     * and stay null until then.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;


    /**
     * Rows handed to the adapter; getData clears it and adds three entries on every call, so it
     * never holds more than three.
     */
    private ArrayList<AccountCoinBean> accountCoinBeans;
    private Context context;
    private AccountCoinListAdapter accountCoinListAdapter;
    /**
     * Pull-to-refresh resets this to 1 and load-more increments it; it is then passed to getData.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Must follow setContentView so the bound views exist, and precede initView and
        // initRefresh, which use them.
        ButterKnife.bind(this);
        context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("账户总览");
        // Created before initRefresh because the auto-refresh leads to getData, which clears this
        // list.
        accountCoinBeans = new ArrayList<>();
        initView();
        initRefresh();
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        accountCoinListAdapter = new AccountCoinListAdapter(this);
        recyclerView.setAdapter(accountCoinListAdapter);
    }


    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no network the spinner is closed at once and page is left as it was.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                    return;
                }
                page = 1;
                getData(page);
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                    return;
                }
                // page only grows once the network check has passed.
                page++;
                getData(page);
            }
        });
        // After 500 ms this runs the onRefresh handler above, so the first load goes through the
        // same network check.
        srlRefresh.autoRefresh(500);
    }

    private void getData(int page) {
        // Clearing first makes every call replace the rows rather than append, so after a
        // load-more the list still shows the same three coins.
        accountCoinBeans.clear();
        AccountCoinBean accountCoinBean = new AccountCoinBean();
        accountCoinBean.setCoin_name("BitMEX");
        accountCoinBean.setCount(1.1);
        accountCoinBean.setChange_value(32.11);
        accountCoinBean.setChange(72);
        accountCoinBean.setCny_value(444.23);
        accountCoinBean.setUsd_value(69.32);

        AccountCoinBean accountCoinBean2 = new AccountCoinBean();
        accountCoinBean2.setCoin_name("USDT");
        accountCoinBean2.setCount(4321.2);
        accountCoinBean2.setChange_value(123.45);
        accountCoinBean2.setChange(234);
        accountCoinBean2.setCny_value(444.23);
        accountCoinBean2.setUsd_value(69.32);

        AccountCoinBean accountCoinBean3 = new AccountCoinBean();
        accountCoinBean3.setCoin_name("QTUM");
        accountCoinBean3.setCount(321.2);
        accountCoinBean3.setChange_value(22.11);
        accountCoinBean3.setChange(-1322);
        accountCoinBean3.setCny_value(444.23);
        accountCoinBean3.setUsd_value(69.32);
        accountCoinBeans.add(accountCoinBean);
        accountCoinBeans.add(accountCoinBean2);
        accountCoinBeans.add(accountCoinBean3);
        accountCoinListAdapter.update(accountCoinBeans);
        // Both finish calls are made because getData serves refresh and load-more alike and does
        // not know which one is running.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
    }
}
