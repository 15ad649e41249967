/*
 * Shows a pull-to-refresh list of mining machine income rows, filtered by coin, electricity price
 * and a most-or-least-profitable ordering. Dagger injection supplies mPresenter, which init needs
 * because initView asks it for the coin list and the refresh listener asks it for rows. Each
 * filter popup's item click writes slug, elecPrice or valueType and then calls getData, which
 * passes all three to the presenter. The presenter answers through showCoinData,
 * showMachineIncome, showError or the refresh-ending callbacks. curType switches both the header
 * labels and the adapter's row mode, and an RxBus "market_machine" event scrolls to the top and
 * refreshes.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMachineIncomeComponent;
import com.quarefen.app.di.module.MachineIncomeModule;
import com.quarefen.app.listener.MachineIncomeChangeListener;
import com.quarefen.app.listener.PopMachineIncomeItemListener;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.quotes.MachineIncomeFilterListBean;
import com.quarefen.app.model.quotes.MachineIncomeListBean;
import com.quarefen.app.presenter.contract.MachineIncomeContract;
import com.quarefen.app.presenter.quotes.MachineIncomePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quotes.adapter.MachineIncomeListAdapter;
import com.quarefen.app.view.widget.ShowMachineIncomePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MachineInComeFragment extends NewLazyBaseFragment<MachineIncomePresenter>
        implements MachineIncomeContract.IMachineIncomeView {
    @BindView(R.id.rc_fragment_range_list)
    RecyclerView mRangeListRc; // 矿机收益列表
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_coin_type)
    TextView tvCoinType;
    @BindView(R.id.tv_electricity_price)
    TextView tvElecPrice;
    @BindView(R.id.tv_value_type)
    TextView tvValueType;
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    @BindView(R.id.tv_head_center_top)
    TextView tvHeadCenterTop;
    @BindView(R.id.tv_head_center_bottom)
    TextView tvHeadCenterBottom;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_source)
    TextView tvSource;

    /**
     * Only 1 and 2 are handled by changeTitle; the header click and the adapter callback both
     * write it, and changeTitle pushes it into the adapter.
     */
    private int curType = 1; // 1为日收益 2为单位功耗
    private String slug = "all"; // 币种类型 all默认
    /**
     * Starts at 0.33, the same value getPriceList looks for when it picks the initially selected
     * price entry.
     */
    private float elecPrice = 0.33f; // 电价
    /**
     * getData maps 1 to profit=true and 2 to profit=false; any other value leaves profit as it
     * was.
     */
    private int valueType = 1;// 最赚钱最不赚钱
    private boolean profit;
    private LinearLayoutManager linearLayoutManager;
    private MachineIncomeListAdapter mAdapter; // 矿机收益列表适配器
    public ShowMachineIncomePopupwindow coinPopup;
    public ShowMachineIncomePopupwindow pricePopup;
    public ShowMachineIncomePopupwindow valuePopup;
    /**
     * Index of the chosen entry, passed back to the popup on each show so it can mark the current
     * choice.
     */
    private int curCoinPos;
    private int curPricePos;

    // 币种列表, 价格列表, 最值列表
    private List<MachineIncomeFilterListBean> coins, prices, values;
    /**
     * Backing list for the adapter, cleared and refilled on each result; whether it is empty
     * decides fetchData's auto refresh and showError's restart view.
     */
    private List<MachineIncomeListBean> machineIncomeListBeans;

    @Override
    public int setLayout() {
        return R.layout.fragment_machine_incone;
    }

    @Override
    public void init() {
        // Registration lets onMessageEvent receive bus events until onDestroyView unregisters.
        RxBus.get().register(this);
        initView();
    }

    /**
     * Relies on init having created the list. The 200 ms auto refresh fires the refresh listener,
     * which calls getData.
     */
    @Override
    public void fetchData() {
        // 列表为空时自动刷新
        if (machineIncomeListBeans.size() == 0) {
            smartRefreshLayout.autoRefresh(200);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module is built around this view so the presenter can call back into it; inject
        // fills mPresenter.
        DaggerMachineIncomeComponent
                .builder()
                .appComponent(appComponent)
                .machineIncomeModule(new MachineIncomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * The filter lists are created before getCoinList, getPriceList and getValueList fill them,
     * and the adapter starts in the current curType mode.
     */
    private void initView() {
        showContentView();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRangeListRc.setLayoutManager(linearLayoutManager);
        coins = new ArrayList<>();
        prices = new ArrayList<>();
        values = new ArrayList<>();
        machineIncomeListBeans = new ArrayList<>();
        // 币种、电价、最值筛选配置
        getCoinList();
        getPriceList();
        getValueList();
        mAdapter = new MachineIncomeListAdapter(getActivity(), curType);
        mRangeListRc.setAdapter(mAdapter);
        mPresenter.getMachineCoins();
        smartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; each refresh reloads the whole list through getData.
        smartRefreshLayout.setEnableLoadmore(false);
        addListener();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void addListener() {
        tvSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("param_url", "http://quarefen.poolin.com/");
                intent.putExtra("param_mode", 1);
                startActivity(intent);
            }
        });

        tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between the two modes; any other value is left unchanged, though
                // changeTitle still runs.
                if (curType == 1) {
                    curType = 2;
                } else if (curType == 2) {
                    curType = 1;
                }
                changeTitle();
            }
        });

        tvCoinType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // coinPopup exists only after showCoinData has run once, so clicks before the coin
                // list arrives do nothing.
                if (coinPopup == null) {
                    return;
                }
                coinPopup.showCoin(getActivity(), slug, curCoinPos);
                // The listener is set again on every click, replacing the previous one.
                coinPopup.setPopMachineIncomeItemListener(new PopMachineIncomeItemListener() {
                    @Override
                    public void onItemClick(MachineIncomeFilterListBean bean, int pos) {
                        slug = bean.getData();
                        // The "all" entry built in showCoinData is labelled 全部; other slugs are
                        // shown as they are.
                        if (slug.equals("all")) {
                            tvCoinType.setText("全部");
                        } else {
                            tvCoinType.setText(slug);
                        }
                        curCoinPos = pos;
                        getData();
                    }
                });
            }
        });

        tvElecPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricePopup.showPrice(getActivity(), elecPrice, curPricePos);
                pricePopup.setPopMachineIncomeItemListener(new PopMachineIncomeItemListener() {
                    @Override
                    public void onItemClick(MachineIncomeFilterListBean bean, int pos) {
                        elecPrice = bean.getPrice();
                        // Two decimals with at least one integer digit, e.g. 0.3f gives "0.30",
                        // then the unit suffix is appended.
                        DecimalFormat df = new DecimalFormat("######0.00");
                        String dStr = df.format(elecPrice);
                        tvElecPrice.setText(dStr + "元/度");
                        curPricePos = pos;
                        getData();
                    }
                });
            }
        });

        tvValueType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valuePopup.showValue(getActivity(), valueType);
                valuePopup.setPopMachineIncomeItemListener(new PopMachineIncomeItemListener() {
                    @Override
                    public void onItemClick(MachineIncomeFilterListBean bean, int pos) {
                        valueType = bean.getValueType();
                        String valueStr = bean.getData();
                        tvValueType.setText(valueStr);
                        getData();
                    }
                });
            }
        });

        // When the adapter itself changes row mode, the header follows and every row is redrawn.
        mAdapter.setMachineIncomeChangeListener(new MachineIncomeChangeListener() {
            @Override
            public void onTypeChange(int type) {
                curType = type;
                changeTitle();
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Reached from the restart button in onErrorData; it reloads with the current filters.
     */
    private void initData() {
        getData();
    }

    private void getData() {
        // 根据最值类型决定排序方式
        switch (valueType) {
            case 1:
                profit = true;
                break;
            case 2:
                profit = false;
                break;
        }
        // Results come back through showMachineIncome on success, or through showError and
        // showDataError on failure.
        mPresenter.getMachineIncome(elecPrice, slug, profit);
    }

    /**
     * 切换标题信息
     */
    private void changeTitle() {
        // Mode 1 labels daily income against electricity cost and net income; mode 2 labels unit
        // power and shutdown coin price.
        if (curType == 1) {
            tvHeadCenterBottom.setText("日收益/日电费");
            tvHeadRight.setText("净收益");
        } else if (curType == 2) {
            tvHeadCenterBottom.setText("单位功耗");
            tvHeadRight.setText("关机币价");
        }
        // The adapter receives the new type right away, so later rows match the header.
        mAdapter.setType(curType);
    }

    @Override
    public void refreshSuccess() {
        // The field is null after the view binding is cleared, so a late callback skips ending the
        // refresh.
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError() {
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

    @Override
    public void showError(String msg) {
        // The restart view replaces the content only when no rows are shown, so a failed refresh
        // keeps the existing rows.
        ToastUtils.showToast(getActivity(), msg);
        if (machineIncomeListBeans.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void failure(String msg) {

    }


    @Override
    public void showCoinData(ArrayList<String> list) {
        coins.clear();
        // An empty coin list leaves coins empty with no "all" entry; otherwise "all" comes first,
        // followed by one entry per coin name.
        if (list.size() > 0) {
            // 全部
            MachineIncomeFilterListBean allBean = new MachineIncomeFilterListBean();
            allBean.setData("all");
            allBean.setType(1);
            allBean.setSelect(false);
            coins.add(allBean);
            // 其他币种
            for (int i = 0; i < list.size(); i++) {
                MachineIncomeFilterListBean coinBean = new MachineIncomeFilterListBean();
                coinBean.setData(list.get(i));
                coinBean.setType(1);
                coinBean.setSelect(false);
                coins.add(coinBean);
            }
        }
        // The popup is created on the first result and reused, with its data replaced by later
        // results.
        if (coinPopup == null) {
            coinPopup = new ShowMachineIncomePopupwindow(getActivity());
        }
        coinPopup.setData(coins);
    }

    @Override
    public void showMachineIncome(ArrayList<MachineIncomeListBean> list) {
        // Empty results also clear the list, so no stale rows stay shown.
        showContentView();
        // An empty result clears the previously shown rows.
        machineIncomeListBeans.clear();
        machineIncomeListBeans.addAll(list);
        mAdapter.update(machineIncomeListBeans);
        // The bottom item count is 1 only when there are rows, e.g. 5 rows give 1 and 0 rows give
        // 0.
        mAdapter.setmBottomCount(list.size() > 0 ? 1 : 0);
    }

    private void onErrorData() {
        // The restart layout's tv_reSatrt view reruns initData with the current filters.
        showEmptyView(R.layout.restart_layout);
        TextView reSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    private void getCoinList() {
        mPresenter.getMachineCoins();
    }


    private void getPriceList() {
        // Builds 151 type-2 entries priced i*0.01, from 0.00 to 1.50, and records the index whose
        // float equals 0.33f as curPricePos.
        for (int i = 0; i < 151; i++) {
            MachineIncomeFilterListBean priceBean = new MachineIncomeFilterListBean();
            float tempPrice = (float) ((i) * 0.01);
            if (tempPrice == 0.33f) {
                curPricePos = i;
            }
            priceBean.setPrice(tempPrice);
            priceBean.setType(2);
            priceBean.setSelect(false);
            prices.add(priceBean);
        }
        if (pricePopup == null) {
            pricePopup = new ShowMachineIncomePopupwindow(getActivity());
        }
        pricePopup.setData(prices);

    }

    /**
     * Two type-3 entries whose valueType 1 and 2 match the cases in getData's switch.
     */
    private void getValueList() {
        MachineIncomeFilterListBean maxIncomeBean = new MachineIncomeFilterListBean();
        maxIncomeBean.setData("最赚钱");
        maxIncomeBean.setValueType(1);
        maxIncomeBean.setType(3);
        maxIncomeBean.setSelect(false);
        values.add(maxIncomeBean);

        MachineIncomeFilterListBean minIncomeBean = new MachineIncomeFilterListBean();
        minIncomeBean.setData("最不赚钱");
        minIncomeBean.setValueType(2);
        minIncomeBean.setType(3);
        minIncomeBean.setSelect(false);
        values.add(minIncomeBean);

        if (valuePopup == null) {
            valuePopup = new ShowMachineIncomePopupwindow(getActivity());
        }

        valuePopup.setData(values);
    }


    @Subscribe()
    public void onMessageEvent(EventBusMsgBean msgBean) {
        // Other event types are ignored.
        if ("market_machine".equals(msgBean.getType())) {
            mainToRefresh();
        }
    }

    /**
     * 回到顶部并刷新该界面
     */
    public void mainToRefresh() {
        moveToPosition(linearLayoutManager);
        // The 500 ms auto refresh fires the refresh listener, which calls getData with the current
        // filters.
        smartRefreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager manager) {
        // Jumps straight to the first row of the given manager without a scrolling animation.
        manager.scrollToPosition(0);
    }

}
