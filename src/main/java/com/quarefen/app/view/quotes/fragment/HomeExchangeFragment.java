/*
 * Shows an exchange ranking list loaded through the presenter's requestExchangeData, with
 * pull-to-refresh and no paging. The refresh listener sets flag before each request, and
 * showHomeExchangeList uses flag to decide whether a reply replaces or extends the list. The 24H
 * volume heading follows the saved currency preference, set in initView and again on
 * ChangePriceBean events, which also redraw the rows. Tapping the ranking header opens a
 * full-screen popup explaining the ranking.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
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

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerHomeExchangeComponent;
import com.quarefen.app.di.module.HomeExchangeModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.home.HomeExchangeItemBean;
import com.quarefen.app.presenter.contract.HomeExchangeContract;
import com.quarefen.app.presenter.home.HomeExchangePresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.HomeExchangeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易所排行
 */
public class HomeExchangeFragment extends NewBaseFragment<HomeExchangePresenter> implements HomeExchangeContract.IHomeExchangeView {
    private Context mContext;
    @BindView(R.id.rv_exchange_data)
    RecyclerView exchangeRecyclerView;
    @BindView(R.id.refresh_circle)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_exchange_chengjiao)
    RelativeLayout tvExRank;
    @BindView(R.id.tv_day_volume)
    TextView tvDayVolume;//24H成交额
    /**
     * Starts as "down" and is set to "up" by the refresh listener. In showHomeExchangeList, "up"
     * makes a non-empty reply replace the list.
     */
    private String flag = "down";
    private HomeExchangeAdapter homeExchangeAdapter;
    /**
     * Backing list passed to the adapter on every update.
     */
    private ArrayList<HomeExchangeItemBean> exchangeItemBeanList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_home_exchange;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        DaggerHomeExchangeComponent
                .builder()
                .appComponent(appComponent)
                .homeExchangeModule(new HomeExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        getArguments();
        mContext = getActivity();
        //设置显示数据
        initView();
    }

    private void initView() {
        //让RecyclerView呈现出listView的样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        exchangeRecyclerView.setLayoutManager(layoutManager);
        homeExchangeAdapter = new HomeExchangeAdapter(getActivity());
        //给RecyclerView设置适配器
        exchangeRecyclerView.setAdapter(homeExchangeAdapter);
        tvExRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow(R.layout.layout_popupwindow_tactics);
            }
        });
        // Preference value 0 selects the CNY label; any other value selects USD.
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        String currType = (type == 0) ? "CNY" : "USD";
        if (currType == "CNY") {
            tvDayVolume.setText("24H成交额(￥)");
        } else {
            tvDayVolume.setText("24H成交额($)");
        }

        // Sets up refresh and starts the first load, after the adapter exists.
        initData();
    }

    private void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set before the request so the reply replaces existing rows instead of appending
                // to them.
                flag = "up";
                mPresenter.requestExchangeData();
            }
        });
        // The whole list comes back in one request, so load-more is turned off.
        refreshLayout.setEnableLoadmore(false);
        // Fires the refresh listener after 500 ms, giving the first load.
        refreshLayout.autoRefresh(500);
    }


    @Override
    public void showError(String msg) {
    }

    @Override
    public void showHomeExchangeList(List<HomeExchangeItemBean> list) {
        showContentView();
        // An empty reply leaves the current rows in place; only a non-empty reply under "up"
        // clears them first.
        if (list.size() > 0) {
            if (flag.equals("up")) {
                exchangeItemBeanList.clear();
            }
        }
        exchangeItemBeanList.addAll(list);
        homeExchangeAdapter.update(exchangeItemBeanList);
        homeExchangeAdapter.notifyDataSetChanged();
    }


    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * Invoked after a request completes, to end the pull indicator.
     */
    @Override
    public void refreshSuccess() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    /**
     * 显示popwindow
     */
    private void showPopwindow(int layoutId) {
        // Full-screen popup; because the content fills the window, a tap anywhere in it hits the
        // dismiss listener below.
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        TextView tvTitleTops = (TextView) view.findViewById(R.id.tv_title_tactics);
        TextView tvTitleContent = (TextView) view.findViewById(R.id.tv_content_tactics);
        tvTitleTops.setText("ExRank");
        tvTitleContent.setText("全球交易所综合排行榜 (Exchange Rank) , 简称ExRank, 交易所排名, 是衡量数字货币交易所综合性的指标, 对交易所不同维度的数据进行分析得出的综合分数。");
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        // Focusable and outside-touchable together let taps outside the popup close it as well.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.color_gold_pop_back));
        popupWindow.setBackgroundDrawable(dw);
        // 居中显示
        popupWindow.showAtLocation(tvExRank, Gravity.CENTER, 0, 0);
        //给view设置点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is final so this listener can dismiss the instance that was shown.
                popupWindow.dismiss();
            }
        });
    }

    @Subscribe
    public void getChange(ChangePriceBean bean) {
        // Does nothing until rows are loaded, so the label keeps its old currency until then.
        if (exchangeItemBeanList.size() > 0) {
            int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
            String currType = (type == 0) ? "CNY" : "USD";
            if (currType == "CNY") {
                tvDayVolume.setText("24H成交额(￥)");
            } else {
                tvDayVolume.setText("24H成交额($)");
            }
            // Redraws rows so the adapter can show amounts in the new currency.
            homeExchangeAdapter.notifyDataSetChanged();
        }
    }
}
