/*
 * Shows a market-quotes list for one currency selection, with a header of coin details and a
 * two-day price chart above it, and keeps both updated live. setCurrentMessage supplies
 * currency_type, slug and type; initData and getChartData then ask the presenter, whose callbacks
 * (showData, showTrendData, showCoinDetailsInfoSuccess) fill the list, chart and header. Rows are
 * held twice: mapData keeps the presenter's order, and list is rebuilt from it so its indexes
 * match the adapter positions used by row clicks, swipe menus and tick updates. Live prices arrive
 * as RxBus TextBean messages once a ticker channel is subscribed through the app's WebSocket
 * service. Other RxBus events (login, logout, watchlist or alert changes, price changes) trigger
 * reloads, and the shared watchlist in AppApplication.myQuotesListBean is read and edited here.
 */
package com.quarefen.app.view.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCustomQuotesComponent;
import com.quarefen.app.di.module.CustomQuotesModule;
import com.quarefen.app.listener.ForegroundCallbacks;
import com.quarefen.app.listener.GetDataListener;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.event.OperateMarketEvent;
import com.quarefen.app.model.event.OperateReminderEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.quotes.AllMarkerBean;
import com.quarefen.app.model.quotes.CoinDetailsBean;
import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.quotes.QuotesUpdateBean;
import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.CustomQuotesContract;
import com.quarefen.app.presenter.quotes.QuotesPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.quotes.activity.MarketWarningActivity;
import com.quarefen.app.view.quotes.adapter.CustomQuotesAdapter;
import com.quarefen.app.view.widget.chart.HisData;
import com.quarefen.app.view.widget.chart.TickChart;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 行情
 */
@NBSInstrumented
public class QuotesFragment extends NewBaseFragment<QuotesPresenter> implements View.OnClickListener,
        CustomQuotesContract.ICustomQuotesView, ForegroundCallbacks.Listener {
    /**
     * Row view types returned by the adapter; the swipe menu creator builds a different second
     * menu item for each.
     */
    private static final int VIEWTYPE_ONE = 1;// 未加自选
    private static final int VIEWTYPE_TWO = 2;// 已加自选


    /**
     * Created in initRecyclerView with the type known at that moment, which is still 0 if
     * setCurrentMessage has not run yet.
     */
    private CustomQuotesAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Flat copy of mapData's values in the same order; its index is the adapter position, so it
     * must be rebuilt through headlerData whenever mapData changes.
     */
    private List<QuotesListBean> list = new ArrayList<>();// 数据源 用于排序数据
    /**
     * Rows keyed by a lower-cased id; refreshUI writes back under the key exchange_type +
     * currency_type + unit, lower-cased.
     */
    private LinkedHashMap<String, QuotesListBean> mapData = new LinkedHashMap<>();// 数据源 用于排序数据
    private Context context;
    /**
     * currency_type, slug and type come only from setCurrentMessage; while currency_type is null
     * or type is 0, initData sends no request, and an empty slug hides the header.
     */
    private String currency_type;
    private String slug;
    private String change;
    /**
     * Click counts for statistics; a repeated action overwrites its single map entry while
     * onEventCount keeps growing, and both are reported once in onDestroy.
     */
    private Map<String, String> attributes;
    private int onEventCount;
    private int type;
    /**
     * Set once initView has bound the views and created the adapter; setCurrentMessage only
     * triggers loading after this.
     */
    private boolean isCreate;
    /**
     * Marks which rows have an active alert, keyed by the lower-cased exchange + currency + unit
     * id; cleared on logout.
     */
    private HashMap<String, Boolean> mapReminded = new HashMap<>();// 用于判断当前Item的预警Bean 是否存在
    private boolean isBackground;
    /**
     * Passed to the login screen and compared in getPopCent, so point popups posted for this tag
     * are shown on this fragment only.
     */
    private String current_from_tag = "type_quotes_fragment";
    @BindView(R.id.root_view_quotes)
    View root_view;
    @BindView(R.id.head_layout_lib)
    LinearLayout head_layout_lib;
    @BindView(R.id.legend_coin)
    TextView legend_coin;
    @BindView(R.id.legend_name)
    TextView legend_name;
    @BindView(R.id.legend_price_t)
    TextView legend_price_t;
    @BindView(R.id.legend_price)
    TextView legend_price;
    @BindView(R.id.ll_chart_legend)
    LinearLayout ll_chart_legend;
    @BindView(R.id.ll_markerView)
    LinearLayout ll_markerView;
    @BindView(R.id.tick_chart)
    TickChart mTickChart;
    @BindView(R.id.tvContent_x)
    TextView tvContentX;
    @BindView(R.id.tvContent_y)
    TextView tvContentY;
    @BindView(R.id.coin_name)
    TextView coinName;
    @BindView(R.id.coin_change_price)
    TextView coinChangePrice;
    @BindView(R.id.coin_price_d)
    TextView coinPriceD;
    @BindView(R.id.coin_change_d)
    TextView coinChangeD;
    @BindView(R.id.coin_market_cap)
    TextView coinMarketCap;
    @BindView(R.id.coin_vol)
    TextView coinvVol;
    @BindView(R.id.coin_supply)
    TextView coinSupply;
    @BindView(R.id.coin_max_supply)
    TextView coinMaxSupply;
    @BindView(R.id.coin_market_cap_name)
    TextView coinMarketCapName;
    @BindView(R.id.tv_reSatrt)
    TextView tv_reSatrt;//  重新获取数据
    @BindView(R.id.rl_reSatrt)
    RelativeLayout reStartLayout;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.rv_data_list)
    SwipeMenuRecyclerView rvDataList;
    Unbinder unbinder;

    @Override
    public int setLayout() {
        return R.layout.fragment_quotes;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection must finish before init runs, since every load goes through mPresenter.
        DaggerCustomQuotesComponent.builder().appComponent(appComponent)
                .customQuotesModule(new CustomQuotesModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        // Registers for app foreground changes; onDestroy removes the listener again.
        ForegroundCallbacks.get(getActivity()).addListener(this);
        initView();
    }

    /**
     * Order matters: the adapter must exist before initData, because the data callback hands rows
     * to mAdapter.setData.
     */
    protected void initView() {
        isCreate = true;
        // Registers all @Subscribe methods of this fragment; unregistered in onDestroy.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        context = getActivity();
        tv_reSatrt.setOnClickListener(this);
        initRecyclerView();
        initData();
        getChartData();
        // Unsubscribes first so only the ticker channel for the current selection stays active.
        unsubscirbeTickUpdate();
        subscirbeTickUpdate();
    }

    /**
     * Stores the selection and, once views exist, reloads list, header and chart; before that,
     * initView picks the stored values up when it runs.
     */
    public void setCurrentMessage(CurrencyBean currentMessage) {
        currency_type = currentMessage.getCurrency_type();
        slug = currentMessage.getSlug();
        type = currentMessage.getType();
        if (isCreate) {
            if (mAdapter != null) {
                // The adapter was built with the earlier type, so it has to be told the new one.
                mAdapter.setmType(type);
            }
            initData();
            getChartData();
            unsubscirbeTickUpdate();
            subscirbeTickUpdate();
            if (mTickChart != null) {
                // Drops the old coin's chart entries; the new trend data is drawn when
                // showTrendData arrives.
                mTickChart.getChart().clear();
            }
        }
    }


    /**
     * 侧滑菜单的点击事件
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Menu positions match onCreateMenu: 0 is the alert item and 1 is the watchlist item
            // for both row types.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                QuotesListBean quotesListBean;
                switch (menuPosition) {
                    case 0:
                        // 预警
                        if (list.get(adapterPosition).getIsOperable() == 1) {
                            Intent intent;
                            if (!UserUtils.isNotLogin(context)) {
                                attributes.put("预警", "点击预警");
                                onEventCount++;
                                intent = new Intent(context, MarketWarningActivity.class);
                                // The row object is passed whole, so QuotesListBean must be
                                // Serializable or the cast throws ClassCastException.
                                intent.putExtra("quotesListBean", (Serializable) list.get(adapterPosition));
                                context.startActivity(intent);
                            } else {
                                // A logged-out user is sent to login, tagged with current_from_tag
                                // so a later point popup returns to this fragment.
                                intent = new Intent(context, PhoneActionActivity.class);
                                intent.putExtra("from_tag_skip", current_from_tag);
                                context.startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), "该交易对儿，暂不支持预警服务");
                        }
                        break;
                    case 1:
                        // 加自选
                        quotesListBean = list.get(adapterPosition);
                        if (quotesListBean.getIsOperable() == 1) {
                            // 如果自选列表存在该Item则remove反之add  未登录添加登录引导
                            if (isAddMarket(quotesListBean)) {
                                // 取消自选
                                attributes.put("取消自选", "点击取消自选");
                                onEventCount++;
                                // The result arrives in deleteMarketSuccess or deleteMarketError.
                                mPresenter.deleteMarket(quotesListBean.getSlug(), quotesListBean.getCurrency_type(), quotesListBean.getUnit(), quotesListBean.getExchange_type());
                            } else {
                                if (UserUtils.isNotLogin(getActivity())) {
                                    Intent intent = new Intent(getActivity(), PhoneActionActivity.class);
                                    intent.putExtra("from_tag_skip", current_from_tag);
                                    startActivity(intent);
                                } else {
                                    // 加自选
                                    attributes.put("加自选", "点击加自选");
                                    onEventCount++;
                                    // The row is passed along so addMarketSuccess can put the same
                                    // object into the shared watchlist.
                                    mPresenter.addMarket(quotesListBean.getSlug(), quotesListBean.getCurrency_type(), quotesListBean.getUnit(), quotesListBean.getExchange_type(), quotesListBean);
                                }
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), "该交易对儿，暂不支持自选服务");
                        }
                        break;
                }
            }
        }
    };
    /**
     * 按Item类型创建侧滑菜单
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both items of either menu share this width and fill the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_95);
            // Rows not in the watchlist offer alert and add; rows in it (VIEWTYPE_TWO) offer alert
            // and remove.
            if (viewType == VIEWTYPE_ONE) {
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.color_page)
                        .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_remind))
                        .setText("预警")
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                        .setTextSize(13)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(addItem);
                SwipeMenuItem remarkItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.color_page)
                        .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_add))
                        .setText("加自选")
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                        .setTextSize(13)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(remarkItem);
            } else if (viewType == VIEWTYPE_TWO) {
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.color_page)
                        .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_remind))
                        .setText("预警")
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                        .setTextSize(13)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(addItem);
                SwipeMenuItem remarkItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.color_page)
                        .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_detele))
                        .setText("取消自选")
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                        .setTextSize(13)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(remarkItem);
            }
        }
    };

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure together with setHasFixedSize below lets the list size itself without
        // relayout on each data change.
        layoutManager.setAutoMeasureEnabled(true);
        rvDataList.setLayoutManager(layoutManager);
        mAdapter = new CustomQuotesAdapter(context, type);
        rvDataList.setHasFixedSize(true);
        // Swipe listeners are set before the adapter so the first rows already get their menus.
        rvDataList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rvDataList.setSwipeMenuCreator(mSwipeMenuCreator);
        rvDataList.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes list, which is kept in step with the adapter by headlerData.
                QuotesListBean quotesListBean = list.get(position);
                String title = quotesListBean.getTicker();
                String slug = quotesListBean.getSlug();
                String exchange_type = quotesListBean.getExchange_type();
                String currency_type = quotesListBean.getCurrency_type();
                // An empty ticker means the row has no quote yet, so the chart screen is not
                // opened.
                if (!TextUtils.isEmpty(title)) {
                    attributes.put("交易对", "点击交易对" + quotesListBean.getExchange_name() + currency_type + quotesListBean.getUnit());
                    onEventCount++;
                    Intent intent = new Intent(getActivity(), ChartCoinActivity.class);
                    // type 1 and the row's ids and last prices in both units let the chart screen
                    // open without another lookup.
                    intent.putExtra("type", 1);
                    intent.putExtra("ticker", title);
                    intent.putExtra("slug", slug);
                    intent.putExtra("exchange_type", exchange_type);
                    intent.putExtra("currency_type", currency_type);
                    intent.putExtra("unit", quotesListBean.getUnit());
                    intent.putExtra("last_cny", quotesListBean.getLast_cny());
                    intent.putExtra("last_usd", quotesListBean.getLast_usd());
                    intent.putExtra("isOperable", quotesListBean.getIsOperable());
                    getActivity().startActivity(intent);
                } else {
                    ToastUtils.showToast(getActivity(), "行情信息正在赶来的路上");
                }
            }
        });

    }

    /**
     * 获取数据
     */
    protected void initData() {
        // Does nothing until setCurrentMessage supplied a currency and a non-zero type.
        if (currency_type != null && type != 0) {
            // Price unit comes from the saved setting: 0 selects CNY and any other value USD; the
            // second presenter call turns the fetched rows into the map that reaches showData.
            mPresenter.request(currency_type, type, SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0 ? "CNY" : "USD", new GetDataListener() {

                @Override
                public void success(List<QuotesListBean> mList) {
                    mPresenter.requestData(currency_type, type, mList);
                }

                @Override
                public void error() {

                }
            });
        }
    }

    private void subscirbeTickUpdate() {
        // The subscribe message is built from the current type and currency_type, so it must be
        // sent after those fields change.
        String updateMessage = SubMarketMessageUtils.getTickerUpdate(type, currency_type);
        Logger.i("subscirbeTickUpdate----:" + updateMessage);
        // When the WebSocket service is not running, nothing is sent and no live updates arrive.
        if (AppApplication.getAppApplication().mKWebSocketClientService != null) {
            AppApplication.getAppApplication().mKWebSocketClientService.subscirbeTickUpdate(updateMessage);
        }
    }

    private void unsubscirbeTickUpdate() {
        // The unsubscribe message carries no selection, so it ends the ticker stream whatever was
        // subscribed before.
        String unsiMessage = SubMarketMessageUtils.getUnTickerUpdate();
        Logger.i("unsubscirbeTickUpdate----:" + unsiMessage);
        if (AppApplication.getAppApplication().mKWebSocketClientService != null) {
            AppApplication.getAppApplication().mKWebSocketClientService.unsubscirbeTickUpdate(unsiMessage);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);// 统计被点击
        switch (v.getId()) {
            // Retry from the error page reloads both the list and the header chart.
            case R.id.tv_reSatrt:// 重新拉取数据
                // 行情列表网络错误的回调
                initData();
                getChartData();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();// 统计被点击
    }

    /**
     * 计算列表的纵向滑动距离
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 当行情(切换到其他页时，取消显示)
        super.onHiddenChanged(hidden);
        // Hidden stops the ticker stream, shown restarts it, so a background tab sends no updates.
        controlHeaderMessage(hidden);
    }

    private void controlHeaderMessage(boolean hidden) {
        if (hidden) {
            unsubscirbeTickUpdate();
        } else {
            subscirbeTickUpdate();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations from init and initView, then sends the collected click
        // statistics once.
        ForegroundCallbacks.get(getActivity()).removeListener(this);
        super.onDestroy();
        RxBus.get().unregister(this);
        StatService.onEvent(getContext(), "quotes", "行情-币种", onEventCount, attributes);
    }

    /**
     * Lets a parent pass its own hidden state, with the same effect as onHiddenChanged.
     */
    public void getBoardingFragmentHidden(boolean hidden) {
        controlHeaderMessage(hidden);
    }

    /**
     * 判断当前显示列表是否存在该Item
     *
     * @param quotesListBean
     * @return
     */
    private boolean isAddMarket(QuotesListBean quotesListBean) {
        boolean isRemove = false;
        String currentData = quotesListBean.getCurrency_type() + "/" + quotesListBean.getUnit() + "/" + quotesListBean.getExchange_type();
        // Linear scan of the shared watchlist; an empty list gives false.
        for (int i = 0; i < AppApplication.getAppApplication().myQuotesListBean.size(); i++) {
            QuotesListBean myQuotesData = AppApplication.getAppApplication().myQuotesListBean.get(i);
            String myQuotesDate = myQuotesData.getCurrency_type() + "/" + myQuotesData.getUnit() + "/" + myQuotesData.getExchange_type();
            if (currentData.equalsIgnoreCase(myQuotesDate)) {
                isRemove = true;
                break;
            }
        }
        return isRemove;
    }

    /**
     * 行情界面中列表数据的回调
     *
     * @param marketList
     */
    @Override
    public void showData(List<AllMarkerBean> marketList) {
        showContentView();
        // The swap needs bound views and a fragment the user can see.
        if (isCreate && getUserVisibleHint() && rootLayout != null) {
            if (rootLayout.getVisibility() == View.GONE) {
                reStartLayout.setVisibility(View.GONE);
                rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 行情界面中列表数据的回调
     */
    @Override
    public void showData(LinkedHashMap<String, QuotesListBean> mapData) {
        showContentView();
        if (isCreate && getUserVisibleHint() && rootLayout != null) {
            if (rootLayout.getVisibility() == View.GONE) {
                reStartLayout.setVisibility(View.GONE);
                rootLayout.setVisibility(View.VISIBLE);
            }
        }
        // The presenter's map replaces the old one, so later refreshUI edits go into the new data.
        this.mapData = mapData;
        headlerData(mapData);
    }

    /**
     * 发送预警数据的回调
     *
     * @param mapReminded
     */
    @Override
    public void showDataReminded(HashMap<String, Boolean> mapReminded) {
        // Replaces the whole alert map with the presenter's version.
        this.mapReminded = mapReminded;
    }

    /**
     * 筛选排序并且赋值
     *
     * @param mapData
     */
    private void headlerData(LinkedHashMap<String, QuotesListBean> mapData) {
        // Cleared rather than replaced so the adapter keeps the same list reference.
        list.clear();
        for (Map.Entry<String, QuotesListBean> entry : mapData.entrySet()) {
            list.add(entry.getValue());
        }
        mAdapter.setData(list);
    }


    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * 没有网络(列表) 控制默认页的展示
     */
    @Override
    public void noNetWork() {
        // Shows the retry page in place of the content; showData reverses this on the next
        // successful load.
        showContentView();
        reStartLayout.setVisibility(View.VISIBLE);
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * 有数据无网络
     */
    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * 取消自选成功回调
     *
     * @param key
     */
    @Override
    public void deleteMarketSuccess(String key) {
        ToastUtils.showToast(getActivity(), "取消自选成功");
        // Posting also reaches this fragment's own operateMarket, which reloads the list and
        // chart.
        RxBus.get().post(new OperateMarketEvent());
        if (AppApplication.getAppApplication().myQuotesListBean != null) {
            changeChoose(key);
        }
    }

    /**
     * Removes the first watchlist entry whose exchange_type + currency_type + unit equals key
     * ignoring case, then redraws so that row gets its add menu again.
     */
    private void changeChoose(String key) {
        for (int i = 0; i < AppApplication.getAppApplication().myQuotesListBean.size(); i++) {
            QuotesListBean q = AppApplication.getAppApplication().myQuotesListBean.get(i);
            String _key = q.getExchange_type() + q.getCurrency_type() + q.getUnit();
            if (key.equalsIgnoreCase(_key)) {
                // Breaking right after remove keeps the index loop from skipping or overrunning.
                AppApplication.getAppApplication().myQuotesListBean.remove(q);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMarketError(String error) {
        ToastUtils.showToast(getActivity(), error);
    }

    /**
     * 添加自选成功回调
     */
    @Override
    public void addMarketSuccess(QuotesListBean q, PointActionBean pointData) {
        ToastUtils.showToast(getActivity(), "添加自选成功");
        // A point reward popup is shown only when the server reports status 1.
        if (pointData != null && pointData.getStatus() == 1) {
            showPointView(pointData);
        }
        // 通知刷新"自选"模块UI
        RxBus.get().post(new OperateMarketEvent());
        // After this, isAddMarket returns true for the row, so the next swipe offers removal.
        AppApplication.getAppApplication().myQuotesListBean.add(q);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addMarketError(String error) {
        ToastUtils.showToast(getActivity(), error);
    }


    @Override
    public void showTrendData(TrendBean bean) {
        initChartData(bean);
    }

    @Override
    public void showTrendDataError(String error) {

    }

    @Override
    public void showCoinDetailsError(String error) {

    }


    /**
     * Builds chart points from parallel lists; volume and timestamp must be at least as long as
     * price.
     */
    protected void initChartData(TrendBean bean) {
        List<HisData> mList = new ArrayList<>();
        List<Float> price = bean.getPrice();
        List<BigDecimal> volume = bean.getVolume();
        List<Long> timestamp = bean.getTimestamp();
        for (int i = 0; i < price.size(); i++) {
            HisData hisData = new HisData();
            // Going through the String avoids float widening noise: 0.1f becomes 0.1, not
            // 0.10000000149011612.
            hisData.setClose(Double.parseDouble(String.valueOf(price.get(i))));
            hisData.setDate(timestamp.get(i));
            // Dividing by 1 only rounds the volume up to one decimal: 12.34 becomes 12.4 and
            // -12.34 becomes -12.3.
            hisData.setVol(volume.get(i).divide(new BigDecimal(1), 1, BigDecimal.ROUND_CEILING));
            mList.add(hisData);
        }

        // Fewer than 6 points show the no-data text instead of a line.
        if (mList.size() < 6) {
            mTickChart.setNoDataText("暂无数据");
        } else {
            // 走势统计图的数据
            int color;
            Drawable drawable;
            // change is set only by showCoinDetailsInfoSuccess. If the trend data arrives first,
            // change is still null and the falling colors are used. Double.parseDouble throws on a
            // non-numeric change. A change of exactly 0 takes the falling colors.
            if (change != null && Double.parseDouble(change) > 0) {
                // Colour setting 0 draws rising prices red and falling green; any other value
                // swaps them.
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    color = context.getResources().getColor(R.color.color_pie_red);
                    drawable = context.getResources().getDrawable(R.drawable.shape_chart_red_bg);
                } else {
                    color = context.getResources().getColor(R.color.color_pie_green);
                    drawable = context.getResources().getDrawable(R.drawable.shape_chart_green_bg);
                }
            } else {
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    color = context.getResources().getColor(R.color.color_pie_green);
                    drawable = context.getResources().getDrawable(R.drawable.shape_chart_green_bg);
                } else {
                    color = context.getResources().getColor(R.color.color_pie_red);
                    drawable = context.getResources().getDrawable(R.drawable.shape_chart_red_bg);
                }
            }
            // Line colour and fill drawable both follow the same direction.
            mTickChart.addEntries(mList, color, drawable);
        }
    }

    /**
     * 币种详情数据的回调
     */
    @Override
    public void showCoinDetailsInfoSuccess(CoinDetailsBean coinDetailsData) {
        // Fills the header; change is kept for initChartData, which picks the chart colours from
        // it.
        String name = coinDetailsData.getAbbreviation();
        coinName.setText(" " + name);
        change = coinDetailsData.getChange();
        coinChangePrice.setText(coinDetailsData.getChange_price());
        BaseUtils.textPriceColor(getActivity(), coinChangePrice, change);
        coinPriceD.setText(coinDetailsData.getCurrency_symbol() + coinDetailsData.getPrice());
        BaseUtils.textDegreeBack(getActivity(), coinChangeD, change);
        coinMarketCap.setText(coinDetailsData.getMarket_cap());
        coinvVol.setText(coinDetailsData.getVol());
        coinSupply.setText(coinDetailsData.getSupply());
        coinMaxSupply.setText(coinDetailsData.getMax_supply());
        // The market cap label names the same unit (CNY or USD) used for the request.
        String price_type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        coinMarketCapName.setText("市值(" + price_type + ")");
        mTickChart.setHeadInfo(coinDetailsData);
    }

    @Subscribe
    public void operateMarket(OperateMarketEvent operateMarketEvent) {
        showContentView();
        // 重新加载列表数据
        initData();
        getChartData();
    }

    /**
     * 处理列表预警成功后刷新UI
     *
     * @param operateReminderEvent
     */
    @Subscribe
    public void operateReminder(OperateReminderEvent operateReminderEvent) {
        // type 1 marks an alert added and 2 an alert removed; operateReminder is the exchange +
        // currency + unit id.
        refreshUI(operateReminderEvent.type, operateReminderEvent.operateReminder);
    }

    @Subscribe
    public void getUser(LoginBean loginBean) {
        showContentView();
        initData();
        getChartData();
    }

    @Subscribe
    public void unLoginBean(UnLoginBean unLoginBean) {
        // Logout empties the shared watchlist and the alert marks before reloading, so no row
        // keeps the old user's state.
        if (AppApplication.getAppApplication().myQuotesListBean != null)
            AppApplication.getAppApplication().myQuotesListBean.clear();
        if (!mapReminded.isEmpty())
            mapReminded.clear();
        initData();
        getChartData();
    }

    @Subscribe
    public void changePrice(ChangePriceBean changePriceBean) {
        getChartData();
    }

    @Subscribe
    public void getChange(ChangeEvent changeEvent) {
        getChartData();
    }

    /**
     * 刷新UI
     *
     * @param type      预警类型
     * @param operateId 交易对标识（交易所+币种+单位）
     */

    private void refreshUI(int type, String operateId) {
        if (!list.isEmpty()) {
            QuotesListBean q;
            for (int i = 0; i < list.size(); i++) {
                q = list.get(i);
                String mOperateId = q.getExchange_type() + q.getCurrency_type() + q.getUnit();
                if (mOperateId.equalsIgnoreCase(operateId)) {
                    switch (type) {
                        // 对应某个id预警成功
                        case 1:
                            q.setIs_reminded(true);
                            mapData.put(operateId.toLowerCase(), q);
                            mapReminded.put(operateId.toLowerCase(), true);
                            break;
                        // 对应某个id取消预警成功
                        case 2:
                            q.setIs_reminded(false);
                            mapData.put(operateId.toLowerCase(), q);
                            mapReminded.remove(operateId.toLowerCase());
                            break;
                    }
                    headlerData(mapData);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Requests coin details and the last 48 hours of trend data, then also reloads the list; with
     * an empty slug only the header is hidden.
     */
    public void getChartData() {
        if (!TextUtils.isEmpty(slug)) {
            head_layout_lib.setVisibility(View.VISIBLE);
            mPresenter.getCoinDetailsInfo(slug, SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD");
            //  获取两天走势数据
            long currentTimeMillis = System.currentTimeMillis();
            // 1000*60*60*48 = 172,800,000 ms fits in an int; for example a clock of 200,000,000 ms
            // gives start "27200" and end "200000" in seconds.
            long begin = currentTimeMillis - 1000 * 60 * 60 * 48;
            String start = String.valueOf(begin / 1000);
            String end = String.valueOf(currentTimeMillis / 1000);
            mPresenter.request(slug, start, end);
            initData();
        } else {
            head_layout_lib.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBecameForeground() {
        isBackground = false;
        // Returning to the foreground resubscribes so ticks resume.
        subscirbeTickUpdate();
    }

    @Override
    public void onBecameBackground() {
        isBackground = true;
    }

    @Subscribe
    public void getText(TextBean textBean) {
        String message = textBean.getMessage();
        // A message holding both ping and pong resubscribes, keeping the ticker channel active.
        if (message.contains("ping") && message.contains("pong")) {
            unsubscirbeTickUpdate();
            subscirbeTickUpdate();
        }
        if (message.contains("quarefen_tick_update") && message.contains("tick")) {
            Logger.i("Quto----:" + textBean.getMessage());
            List<QuotesUpdateBean> respondBean = DataRequest.getTickerUpdate(getActivity(), message);
            if (respondBean != null && !respondBean.isEmpty()) {
                Logger.i("tickerUpdate----:" + respondBean.toString());
                for (QuotesUpdateBean updateBean : respondBean) {
                    // Updates for rows not in the current list return -1 and are skipped.
                    int pos = getItemPos(updateBean.getId());
                    if (pos != -1) {
                        QuotesListBean mQuotes = list.get(pos);
                        // 记录当前向上或向下
                        float lastPrice = Float.valueOf(mQuotes.getLast_cny());
                        float tick = updateBean.getLast_cny().floatValue();
                        if (lastPrice == tick) {
                            mQuotes.setChangeState(0);
                        } else {
                            mQuotes.setChangeState(lastPrice < tick ? 1 : 2);
                        }
                        // Volume is scaled by 10,000 before formatting, so 250,000 is passed on as
                        // 25.0.
                        mQuotes.setVol(BaseUtils.bigVolFormat(updateBean.getVol().floatValue() / 10000.0F));
                        mQuotes.setDegree(BaseUtils.doubleFormat(updateBean.getDegree().floatValue()));
                        mQuotes.setLast_cny(BaseUtils.doubleFormat(updateBean.getLast_cny().floatValue()));
                        mQuotes.setLast_usd(BaseUtils.doubleFormat(updateBean.getLast_usd().floatValue()));
                        // Low and high follow the saved price unit, 0 meaning CNY; last prices are
                        // stored in both units.
                        if (SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0) {
                            mQuotes.setLow(BaseUtils.doubleFormat(updateBean.getLow_cny().floatValue()));
                            mQuotes.setHigh(BaseUtils.doubleFormat(updateBean.getHight_cny().floatValue()));
                        } else {
                            mQuotes.setLow(BaseUtils.doubleFormat(updateBean.getLow_usd().floatValue()));
                            mQuotes.setHigh(BaseUtils.doubleFormat(updateBean.getHight_usd().floatValue()));
                        }
                        // Passing the row as payload lets the adapter rebind only that row.
                        mAdapter.notifyItemChanged(pos, mQuotes);
                    }
                }
            }
        }
    }

    /**
     * Linear search comparing ids ignoring case; returns the first match or -1, and id must be
     * non-null.
     */
    private int getItemPos(String id) {
        for (int i = 0; i < list.size(); i++) {
            String _id = list.get(i).getId();
            if (id.equalsIgnoreCase(_id)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        // Only popups posted with this fragment's tag are shown here.
        if (current_from_tag.equals(popCentEvent.from_type)) {
            BaseUtils.showPoint(getActivity(), popCentEvent.change, root_view);
        }
    }


    private void showPointView(PointActionBean data) {
        // Anchored on rootLayout, while getPopCent anchors on root_view.
        BaseUtils.showPoint(getActivity(), data, rootLayout);
    }
}
