/*
 * Shows a paged list of contract rows per exchange, with three header controls: a left label, a
 * center column that cycles three sort orders, and a right "ExRank" label that opens an
 * explanation popup. Pull-to-refresh sets page to 1 and load-more adds 1. Both then call getData,
 * which sends page, limit and order to the presenter. The presenter answers through
 * showPlatformContractsData, refreshSuccess, showDataError or showError. Those callbacks read the
 * shared page field to decide whether to replace or append rows. RxBus events rebuild the header
 * for the price unit and reload, or scroll to the top and reload.
 */
package com.quarefen.app.view.quotes.fragment;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPlatformComponent;
import com.quarefen.app.di.module.PlatformModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.quotes.PlatformBean;
import com.quarefen.app.model.quotes.PlatformContractsBean;
import com.quarefen.app.presenter.contract.PlatformContract;
import com.quarefen.app.presenter.quotes.PlatformPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.PlatformContractsAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情，交易所合约持仓
 */

public class PlatformContractFragment extends NewLazyBaseFragment<PlatformPresenter> implements PlatformContract.IPlatformView {

    /**
     * Filled by PlatformContractFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rc_fragment_platform)
    RecyclerView mPlatformRc;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;

    /**
     * changeTitle hides tvHeadLeft and shows this label in its place.
     */
    @BindView(R.id.tv_head_left_simple)
    TextView getTvHeadLeftSimple;

    /**
     * Holds the amount-column title and also shows the sort arrow for the current order.
     */
    @BindView(R.id.tv_head_center)
    IndicatorUpDownView tvHeadCenter;

    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;

    /**
     * Opens the ExRank popup when clicked. The hidden tvHeadRight is only used as the popup's
     * anchor.
     */
    @BindView(R.id.tv_head_right_super)
    TextView tvHeadRightSuper;
    /**
     * Shown only when the first page comes back empty.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    private LinearLayoutManager       linearLayoutManager;
    private PlatformContractsAdapter mAdapter;
    /**
     * Rows gathered across pages. The adapter gets this same list on every update. It is created
     * in initView, so it exists only after init.
     */
    private List<PlatformContractsBean> platformBeans;
    /**
     * One-based page number, used by both the requests and the result callbacks.
     */
    private int                       page = 1;
    private int          limit              = 50;
    /**
     * Sort key sent with each request. It starts at the first state of the three-step cycle in the
     * center header's click handler.
     */
    private String       order       = "up_score";
    /**
     * Here it only picks the header title; getData does not send it.
     */
    private String       currency;

    @Override
    public int setLayout() {
        return R.layout.fragment_platform;
    }

    /***
     * 初始化
     */
    @Override
    public void init() {
        // Registers the fragment so that getChange and onMessageEvent receive bus events.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around a PlatformModule that wraps this view. inject then sets
        // mPresenter, which getData and onDestroy use.
        DaggerPlatformComponent
              .builder()
              .appComponent(appComponent)
              .platformModule(new PlatformModule(this))
              .build()
              .inject(this);
    }

    /***
     * 初始化列表
     */
    private void initView() {
        changeTitle();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mPlatformRc.setLayoutManager(linearLayoutManager);
        platformBeans = new ArrayList<>();
        mAdapter = new PlatformContractsAdapter(getActivity());
        mPlatformRc.setAdapter(mAdapter);
        // Setting page to 1 before the request makes showPlatformContractsData treat the answer as
        // a first page. It clears old rows and turns load-more back on.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If page 3 fails, showDataError sets it
                // back to 2, so the next load-more asks for 3 again.
                page++;
                getData();
            }
        });

    }

    /**
     * Left empty, because this fragment only asks for contract data.
     */
    @Override
    public void showPlatformData(List<PlatformBean> list) {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Starts the refresh animation after 500 ms. That fires the refresh listener, so this load
        // takes the same page-1 path as a manual pull.
        smartRefreshLayout.autoRefresh(500);
    }

    /***
     * 获取数据
     */
    private void getData() {
        // page, limit and order are read when the call is made. A header click that changes order
        // and resets page therefore sends the new key for page 1.
        mPresenter.getPlatformContractsData(page,limit,order);
    }

    /**
     * A price-unit change rebuilds the header title for the new unit, then reloads from page 1.
     */
    @Subscribe
    public void getChange(ChangePriceBean changePriceBean){
        changeTitle();
        initData();
    }

    /***
     * 不同单位的显示
     */
    private void changeTitle() {
        tvHeadLeft.setVisibility(View.GONE);
        tvHeadRight.setVisibility(View.GONE);
        getTvHeadLeftSimple.setText("平台/持仓量(张)");
        getTvHeadLeftSimple.setVisibility(View.VISIBLE);
        tvHeadRightSuper.setVisibility(View.VISIBLE);
        tvHeadRightSuper.setText("ExRank");

        // A stored value of 0, or no stored value, gives "cny". Any other value, for example 1,
        // gives "usd".
        currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "cny" : "usd";
        tvHeadCenter.setTextString("cny".equals(currency) ? "24H持仓额(CNY)" : "24H持仓额(USD)");

        // Each call replaces the previous listeners, so repeated price events do not pile up
        // handlers.
        tvHeadRightSuper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow(R.layout.layout_popupwindow_tactics);
            }
        });
        tvHeadCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three orders form a cycle, and each click moves one step with a matching
                // arrow image. up_score becomes up_open_interest with the down image, then
                // down_open_interest with the up image, then back to up_score with the default
                // image.
                if (order.equals("up_score")) {
                    tvHeadCenter.setDownImg();
                    order = "up_open_interest";
                } else if (order.equals("up_open_interest")) {
                    tvHeadCenter.setUpImg();
                    order = "down_open_interest";
                } else if (order.equals("down_open_interest")) {
                    tvHeadCenter.setDefaultImg();
                    order = "up_score";
                }

                // Resetting the page makes the sorted result replace the current rows instead of
                // being appended.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void showPlatformContractsData(List<PlatformContractsBean> list) {
        showContentView();

        // An empty first page drops the old rows, shows the empty view and returns early. The
        // footer and load-more state are left untouched. A null list skips this branch and all
        // the appends below.
        if (page == 1 && list!=null && list.isEmpty()) {
            platformBeans.clear();
            mAdapter.update(platformBeans);
            empty_view.setVisibility(View.VISIBLE);
            return;
        }
        empty_view.setVisibility(View.GONE);


        // A non-empty first page clears the old rows and sets the footer count to 0. It also turns
        // load-more back on, in case an earlier end-of-list had turned it off.
        if (page == 1) {
            if (platformBeans != null && platformBeans.size() > 0) {
                platformBeans.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }

        // Only a later page can reach here with an empty list, and it marks the end of the list.
        // For example, if page 1 returns 50 rows and page 2 returns none, the footer count becomes
        // 1 and load-more is turned off. A short page such as 30 rows leaves load-more on until an
        // empty page comes back.
        if (list != null && list.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        // New rows are appended and the whole list is handed to the adapter again.
        if (list != null && list.size() > 0) {
            platformBeans.addAll(list);
            mAdapter.update(platformBeans);
        }


    }

    /**
     * Does nothing; this view handles errors in showError and showDataError.
     */
    @Override
    public void failure(String msg) {
    }

    /****
     * 获取数据失败
     */
    @Override
    public void showError(String Msg) {
        // The toast always shows. The retry layout replaces the content only when there are no
        // rows, so a failed load-more keeps the rows already on screen.
        ToastUtils.showToast(getActivity(), Msg);
        if (platformBeans.isEmpty()){
            onErrorData();
        }
    }


    @Override
    public void refreshSuccess() {
        // unbind sets smartRefreshLayout to null, so this check skips a callback that arrives
        // after the views are gone.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError() {
        // A failed later page is requested again on the next load-more.
        if (page > 1) {
            page--;
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * 设置错误异常界面
     */
    private void onErrorData() {
        // Swaps in the restart layout, then finds its retry text in realContentView. The retry
        // calls getData directly with the current page, without the refresh animation.
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /***
     * 懒加载方法，第一次加载初始化数据
     */
    @Override
    public void fetchData() {
        // Loads only while there are no rows, so coming back to a fragment that already has data
        // does not reload it.
        if (platformBeans.size() == 0) {
            initData();
        }
    }

    /**
     * 设置PopupWindow
     */
    private void showPopwindow(int layoutId) {
        // Builds a full-screen, focusable popup with the ExRank explanation. A tap outside it or
        // on its content closes it.
        final PopupWindow pop = new PopupWindow(getActivity());
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title_tactics);
        TextView tvContent = contentView.findViewById(R.id.tv_content_tactics);
        tvTitle.setText("ExRank说明");
        tvContent.setText("全球交易所综合排行榜 (Exchange Rank) , 简称ExRank, 交易所排名, 是衡量数字货币交易所综合性的指标, 对交易所不同维度的数据进行分析得出的综合分数。");
        pop.setContentView(contentView);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_gold_pop_back)));
        // Gravity.CENTER with zero offsets centers the popup in the window. The anchor view only
        // supplies the window.
        pop.showAtLocation(tvHeadRight, Gravity.CENTER, 0, 0);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
    }

    /**
     * 列表移动到顶部并刷新
     */
    @Subscribe
    public void onMessageEvent(EventBusMsgBean eventBusMsgBean) {

        // Only the "contract" event type refreshes this list; other types are ignored here.
        if ("contract".equals(eventBusMsgBean.getType())) {
            mainToRefresh();
        }
    }
    public void mainToRefresh() {
        // Scrolls to the top first, so the reloaded first page is seen from its start.
        moveToPosition(linearLayoutManager);
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager linearLayoutManager) {
        linearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs before the presenter's request is cancelled.
        super.onDestroy();
        // Drops a list request still out, so its answer doesn't reach the unbound views.
        mPresenter.cancleCall();
    }

}
