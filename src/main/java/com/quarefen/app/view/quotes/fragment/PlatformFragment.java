/*
 * Shows a paged list of exchanges, using the same header layout and paging flow as the contract
 * list. Its requests send page, currency and order to getPlatformData. The header's center column
 * cycles an unsorted state and two volume orders, and the right label opens the ExRank popup.
 * Pull-to-refresh sets page to 1 and load-more adds 1. The presenter answers through
 * showPlatformData and the shared refresh and error callbacks, which read page to decide whether
 * to replace or append rows. Bus events rebuild the header for the price unit, or scroll to the
 * top and reload when the type is "plate".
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
import com.quarefen.app.view.quotes.adapter.PlatformAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易所信息
 */
public class PlatformFragment extends NewLazyBaseFragment<PlatformPresenter> implements PlatformContract.IPlatformView {

    /**
     * Filled by the view binder and null after unbinding.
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

    @BindView(R.id.tv_head_center)
    IndicatorUpDownView tvHeadCenter;

    /**
     * Hidden by changeTitle, but still used as the anchor for the ExRank popup.
     */
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;

    @BindView(R.id.tv_head_right_super)
    TextView tvHeadRightSuper;
    /**
     * Visible only after an empty first page.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    private LinearLayoutManager linearLayoutManager;
    private PlatformAdapter     mAdapter;
    /**
     * Rows gathered across pages and passed whole to the adapter on each update.
     */
    private List<PlatformBean>  platformBeans;
    /**
     * One-based page number, shared by the listeners, getData and the result callbacks.
     */
    private int                 page      = 1;
    private int                 limit     = 50;
    /**
     * An empty string is the unsorted start of the three-step sort cycle.
     */
    private String              order     = "";
    /**
     * Sent with each request and also used to pick the header title. It is set in changeTitle
     * before any request.
     */
    private String              currency;


    @Override
    public int setLayout() {
        return R.layout.fragment_platform;
    }

    /***
     * 初始化
     */
    @Override
    public void init() {
        // Registers the fragment for the ChangePriceBean and EventBusMsgBean subscribers below.
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter through a PlatformModule that wraps this view.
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
        // Runs first so that currency is set before any refresh can call getData.
        changeTitle();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mPlatformRc.setLayoutManager(linearLayoutManager);
        platformBeans = new ArrayList<>();
        mAdapter = new PlatformAdapter(getActivity());
        mPlatformRc.setAdapter(mAdapter);

        // Page 1 makes showPlatformData clear old rows and turn load-more back on.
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
                // Raised before the request. showDataError sets it back if the load fails, so page
                // 4 failing leaves page at 3.
                page++;
                getData();
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Triggers the refresh listener after a 500 ms delay, with the pull animation.
        smartRefreshLayout.autoRefresh(500);
    }

    /***
     * 获取数据
     */
    private void getData() {
        // Reads currency and order at call time, so a unit change or a header click takes effect
        // on the next request.
        mPresenter.getPlatformData(page, currency, order);
    }

    /**
     * Left empty, because this fragment only asks for exchange data.
     */
    @Override
    public void showPlatformContractsData(List<PlatformContractsBean> list) {

    }

    /**
     * After a price-unit change, changeTitle updates currency and the title, and then the list
     * reloads from page 1.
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
        getTvHeadLeftSimple.setText("平台/交易对数量(个)");
        getTvHeadLeftSimple.setVisibility(View.VISIBLE);

        tvHeadRightSuper.setVisibility(View.VISIBLE);
        tvHeadRightSuper.setText("ExRank");

        // A stored 0, or no stored value, gives "cny". Any other value gives "usd", which also
        // switches the title to USD.
        currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "cny" : "usd";
        tvHeadCenter.setTextString("cny".equals(currency) ? "24H成交额(CNY)" : "24H成交额(USD)");

        // These listeners are replaced on every call, so repeated price events leave one handler
        // each.
        tvHeadRightSuper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow(R.layout.layout_popupwindow_tactics);
            }
        });
        tvHeadCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click moves one step: "" becomes up_volume_usd with the down image, then
                // down_volume_usd with the up image, then "" with the default image.
                if (order.equals("")) {
                    tvHeadCenter.setDownImg();
                    order = "up_volume_usd";
                } else if (order.equals("up_volume_usd")) {
                    tvHeadCenter.setUpImg();
                    order = "down_volume_usd";
                } else if (order.equals("down_volume_usd")) {
                    tvHeadCenter.setDefaultImg();
                    order = "";
                }

                // Resetting the page makes the newly sorted result replace the rows.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void showPlatformData(List<PlatformBean> list) {
        showContentView();

        // An empty first page drops the old rows, shows the empty view and returns. The load-more
        // state stays as it was. A null list skips this branch and all appends.
        if (page == 1 && list!=null && list.isEmpty()) {
            platformBeans.clear();
            mAdapter.update(platformBeans);
            empty_view.setVisibility(View.VISIBLE);
            return;
        }
        empty_view.setVisibility(View.GONE);


        // A non-empty first page clears old rows and resets the footer count to 0. It also turns
        // load-more back on, in case an earlier page turned it off.
        if (page == 1) {
            if (platformBeans != null && platformBeans.size() > 0) {
                platformBeans.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }

        // An empty later page ends the list: the footer count becomes 1 and load-more is turned
        // off.
        if (list != null && list.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        // Appends the page and hands the whole list to the adapter again.
        if (list != null && list.size() > 0) {
            platformBeans.addAll(list);
            mAdapter.update(platformBeans);
        }

    }

    /**
     * Does nothing; errors are handled in showError and showDataError.
     */
    @Override
    public void failure(String msg) {
    }

    /****
     * 获取数据失败
     */
    @Override
    public void showError(String Msg) {
        // The restart layout appears only when no rows are loaded, so a failed load-more keeps the
        // rows on screen.
        ToastUtils.showToast(getActivity(), Msg);
        if (platformBeans.isEmpty()){
            onErrorData();
        }
    }


    @Override
    public void refreshSuccess() {
        // Skips the call once unbind has set the layout to null.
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
        // Shows the restart layout, whose retry calls getData directly with the current page,
        // currency and order.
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
            // Loads only when empty, so revisiting a filled fragment does not reload it.
            if (platformBeans.size()==0){
                initData();
            }
    }

    /**
     * 设置PopupWindow
     */
    private void showPopwindow(int layoutId) {
        // A full-screen, focusable popup centered in the window, which closes on an outside touch
        // or a tap on its content.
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

      // Reacts only to the "plate" event type.
      if ("plate".equals(eventBusMsgBean.getType())) {
            mainToRefresh();
      }
    }
    /**
     * Jumps to the first row and then starts a delayed page-1 refresh.
     */
    public void mainToRefresh() {
        moveToPosition(linearLayoutManager);
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager linearLayoutManager) {
        linearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs before the pending request is cancelled.
        super.onDestroy();
        // Drops a list request still out, so its answer doesn't reach the unbound views.
        mPresenter.cancleCall();
    }

}
