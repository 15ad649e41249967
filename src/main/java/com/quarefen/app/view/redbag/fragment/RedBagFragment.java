/*
 * Shows red-packet totals above a list of received (type 1) or sent (type 2) packets, with
 * pull-to-refresh and load-more. A refresh asks the presenter for both the totals and the first
 * rows, while load-more asks only for rows. Paging is by offset: next_id holds how many rows are
 * already shown and is sent with the limit, so each response appends rows and moves the offset on.
 * Results come back through showReceivedRedPacket, showSendRedPacket and showRedPacketStats, and
 * refreshSuccess stops the refresh animations.
 */
package com.quarefen.app.view.redbag.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRedBagComponent;
import com.quarefen.app.di.module.RedBagModule;
import com.quarefen.app.model.RedBagListBean;
import com.quarefen.app.model.RedBagListHomeBean;
import com.quarefen.app.model.RedPacketStatsBean;
import com.quarefen.app.presenter.contract.RedBagContract;
import com.quarefen.app.presenter.redbag.RedBagPresenter;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.redbag.adapter.MyRedBagListAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class RedBagFragment extends NewBaseFragment<RedBagPresenter> implements RedBagContract.IRedBagView {

    RecyclerView redbagrecycle;
    CircleImageView circleImageView;
    TextView tvTotalTag;
    TextView tvValueCount;
    TextView tvPriceType;
    LinearLayout viewEmpty;
    TextView redBagCount;
    SmartRefreshLayout refreshLayout;
    TextView tvNone;

    private Context mContext;
    private int userId;
    private int type;

    private String flag = "down";
    public int lastPublishedAt = 0;
    private ArrayList<RedBagListBean> redBagListBeans = new ArrayList<>();
    private int limit = 20;
    /**
     * Offset for the next request; 0 means the next response is treated as a fresh first page.
     */
    private int next_id;

    private MyRedBagListAdapter myRedBagListAdapter;

    @Override
    public void init() {
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        userId = bundle.getInt("id");
        type = bundle.getInt("type");
        mContext = getActivity();
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        redbagrecycle.setLayoutManager(layoutManager);

        myRedBagListAdapter = new MyRedBagListAdapter(getActivity(), type);
        redbagrecycle.setAdapter(myRedBagListAdapter);
        initData();
    }

    private void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 is what lets showRows clear the old rows when this response
                // arrives.
                next_id = 0;
                if (type == 1) {
                    getRedPakceStats();
                    getReceivedRedPacket();
                } else if (type == 2) {
                    getRedPakceStats();
                    getSendRedPacket();
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                int isize = redBagListBeans.size();
                if (type == 1) {
                    getReceivedRedPacket();
                } else if (type == 2) {
                    getSendRedPacket();
                }
            }
        });
        // Triggers onRefresh after 500 ms, so the totals and the first rows load as they would on
        // a pull-down.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_redbag;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRedBagComponent.builder().appComponent(appComponent).redBagModule(new RedBagModule(this)).build().inject(this);
    }

    @Override
    public void showReceivedRedPacket(RedBagListHomeBean redBagListResponseBean) {
        showContentView();
        showRows(redBagListResponseBean);
    }

    @Override
    public void showSendRedPacket(RedBagListHomeBean redBagListResponseBean) {
        showContentView();
        showRows(redBagListResponseBean);
    }

    /** As NewRedBagFragment: a first page with rows replaces the old ones; next_id moves past the rows shown. */
    private void showRows(RedBagListHomeBean redBagListResponseBean) {
        // A refresh that returns no rows keeps the old rows, and next_id is then set back to their
        // count.
        if (redBagListResponseBean.getData().size() > 0 && next_id == 0) {
            redBagListBeans.clear();
        }
        redBagListBeans.addAll(redBagListResponseBean.getData());
        myRedBagListAdapter.update(redBagListBeans);
        // Example: a first page of 20 rows sets next_id to 20, load-more then asks for (20, 20),
        // and 5 more rows move it to 25.
        next_id = redBagListBeans.size();
    }

    @Override
    public void showRedPacketStats(RedPacketStatsBean redPacketStatisticsBean) {
        tvTotalTag.setVisibility(View.VISIBLE);
        GlideUtils.avatarImage(getActivity(), UserUtils.getQuareFenUserInfo(getActivity()).getUser().getAvatar(), circleImageView);
        int priceType = SharedPreferencesUtil.getInstance(getContext()).getInt("market_price_type", 0);
        // Only the total that matches type is shown; for any other type just the tag and the
        // avatar change. The avatar comes from the user info held by UserUtils.
        if (type == 1) {
            tvValueCount.setText(redPacketStatisticsBean.getReceive_price_total());
            tvPriceType.setText("CNY");
        } else if (type == 2) {
            tvValueCount.setText(redPacketStatisticsBean.getSend_price_total());
            tvPriceType.setText("CNY");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(mContext, message);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void refreshSuccess() {
        // Both are called so that one callback ends either a pull-down refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    private void getRedPakceStats() {
        mPresenter.getRedPacketStats();
    }

    private void getSendRedPacket() {
        // The presenter receives a row offset here, whereas NewRedBagFragment sends it a page
        // number.
        mPresenter.getSendRedPacket(next_id, limit);
    }

    private void getReceivedRedPacket() {
        mPresenter.getReceivedRedPacket(next_id, limit);
    }

}
