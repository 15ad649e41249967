/*
 * Shows a paged list of red packets, received when the "type" argument is 1 and sent when it is 2,
 * with pull-to-refresh and load-more. The refresh and load-more listeners pick a page number and
 * ask the presenter for it. The presenter answers through showReceivedRedPacket or
 * showSendRedPacket, which merge rows into the adapter, and through refreshSuccess, which stops
 * the refresh animations. page is the page asked for and loadedPage the last one answered, so a
 * request that never comes back is asked for again on the next load-more.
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
import com.quarefen.app.di.component.DaggerNewRedBagComponent;
import com.quarefen.app.di.module.NewRedBagModule;
import com.quarefen.app.model.RedBagListBean;
import com.quarefen.app.model.RedBagListHomeBean;
import com.quarefen.app.model.RedPacketStatsBean;
import com.quarefen.app.presenter.contract.NewRedBagContract;
import com.quarefen.app.presenter.redbag.NewRedBagPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.redbag.adapter.NewRedBagListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class NewRedBagFragment extends NewBaseFragment<NewRedBagPresenter> implements NewRedBagContract.INewRedBagView {

    RecyclerView redbagrecycle;
    SmartRefreshLayout refreshLayout;
    LinearLayout viewEmpty;
    TextView tvNone;

    private Context mContext;
    private int userId;
    private int type;

    private String flag = "down";
    public int lastPublishedAt = 0;
    private ArrayList<RedBagListBean> redBagListBeans = new ArrayList<>();
    private int limit = 20;
    /**
     * Page asked for in the current request; it differs from loadedPage, which is only set when a
     * response arrives.
     */
    private int page = 1;
    /**
     * Last page number for which a response arrived, and load-more asks for the one after it.
     * Example: after pages 1 and 2 arrive loadedPage is 2, so the next pull asks for page 3.
     */
    private int loadedPage = 1;

    private NewRedBagListAdapter myRedBagListAdapter;

    @Override
    public void init() {
        RxBus.get().register(this);
        Bundle bundle = getArguments();
        // getArguments must hold a bundle, and a missing key reads as 0. With any type other than
        // 1 or 2 the listeners send no request.
        userId = bundle.getInt("id");
        type = bundle.getInt("type");
        mContext = getActivity();
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        redbagrecycle.setLayoutManager(layoutManager);

        myRedBagListAdapter = new NewRedBagListAdapter(getActivity(), type);
        redbagrecycle.setAdapter(myRedBagListAdapter);
        initData();
    }

    private void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (type == 1) {
                    getReceivedRedPacket();
                } else if (type == 2) {
                    getSendRedPacket();
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page = loadedPage + 1;
                if (type == 1) {
                    getReceivedRedPacket();
                } else if (type == 2) {
                    getSendRedPacket();
                }
            }
        });
        // Triggers onRefresh after 500 ms, so the first load takes the same path as a pull-down,
        // with page 1.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_new_redbag;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewRedBagComponent.builder().appComponent(appComponent).newRedBagModule(new NewRedBagModule(this)).build().inject(this);
    }

    @Override
    public void showReceivedRedPacket(RedBagListHomeBean redBagListResponseBean) {
        showContentView();
        loadedPage = page;
        // Old rows are dropped only when page 1 brings rows. A refresh that returns nothing keeps
        // them in the list, but the empty view below then hides the list.
        if (redBagListResponseBean.getData().size() > 0 && page == 1) {
            redBagListBeans.clear();
        }

        myRedBagListAdapter.setmBottomCount(1);
        // Load-more stays on only while a full page arrives, so onLoadmore fires until the last
        // page is reached.
        refreshLayout.setEnableLoadmore(redBagListResponseBean.getData().size() >= limit);

        redBagListBeans.addAll(redBagListResponseBean.getData());
        myRedBagListAdapter.update(redBagListBeans);

        // The empty view is shown only for an empty first page; an empty later page leaves the
        // list on screen. The message text depends on type.
        if ((page == 1) && redBagListResponseBean.getData().size() == 0) {
            redbagrecycle.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
            if (type == 1) {
                tvNone.setText("还没有抢到红包");
            } else {
                tvNone.setText("还没有发出红包");
            }
        } else {
            redbagrecycle.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSendRedPacket(RedBagListHomeBean redBagListResponseBean) {
        showContentView();
        // Runs the same steps as showReceivedRedPacket, so a change to paging or empty handling
        // has to be made in both.
        loadedPage = page;
        if (redBagListResponseBean.getData().size() > 0 && page == 1) {
            redBagListBeans.clear();
        }

        myRedBagListAdapter.setmBottomCount(1);
        // With limit 20, a page of 20 rows keeps load-more on and a page of 7 turns it off.
        refreshLayout.setEnableLoadmore(redBagListResponseBean.getData().size() >= limit);

        redBagListBeans.addAll(redBagListResponseBean.getData());
        myRedBagListAdapter.update(redBagListBeans);
        if ((page == 1) && redBagListResponseBean.getData().size() == 0) {
            redbagrecycle.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
            if (type == 1) {
                tvNone.setText("还没有抢到红包");
            } else {
                tvNone.setText("还没有发出红包");
            }

        } else {
            redbagrecycle.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRedPacketStats(RedPacketStatsBean redPacketStatisticsBean) {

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
        // Both are called so that one callback ends either a pull-down refresh or a load-more,
        // whichever started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    private void getRedPakceStats() {
        mPresenter.getRedPacketStats();
    }

    private void getSendRedPacket() {
        // Sends page, not loadedPage, so the value the listener set just before this call is the
        // one requested.
        mPresenter.getSendRedPacket(page, limit);
    }

    private void getReceivedRedPacket() {
        mPresenter.getReceivedRedPacket(page, limit);
    }

}
