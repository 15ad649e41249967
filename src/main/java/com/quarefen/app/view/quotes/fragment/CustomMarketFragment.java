/*
 * Shows the logged-in user's watchlist of market pairs in a pull-to-refresh swipe list, loads it
 * through the presenter and keeps it live with socket tick messages. Data arrives in showData as a
 * map; headlerData flattens it into list in server sort order, applies any active price or change
 * sort, gives list to the adapter and subscribes to tick updates if no subscription is active.
 * list is the shared ordered state: swipe-menu and popup actions, drag reordering, delete
 * callbacks and tick updates all index into it. Bus events for login, logout, watchlist edits,
 * reminders and price-type changes reload or patch the rows, and visibility changes switch the
 * tick subscription through the isSubscirbe flag.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCustomMarketComponent;
import com.quarefen.app.di.module.CustomMarketModule;
import com.quarefen.app.listener.GetDataListener;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.event.OperateMarketEvent;
import com.quarefen.app.model.event.OperateReminderEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.quotes.QuotesUpdateBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.CustomMarketContract;
import com.quarefen.app.presenter.quotes.CustomMarketPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.quotes.activity.MarketWarningActivity;
import com.quarefen.app.view.quotes.adapter.CustomMarketAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view and also as the click handler for the sort headers, the layout
 * toggle and the popup buttons, the adapter's per-row select callback and the popup's dismiss
 * listener, so many unrelated clicks all arrive in onClick.
 */
@NBSInstrumented
public class CustomMarketFragment extends NewBaseFragment<CustomMarketPresenter> implements CustomMarketContract.ICustomMarketView,View.OnClickListener, CustomMarketAdapter.OnSelectBtnClickListener, PopupWindow.OnDismissListener {

    /**
     * Row index of a pending delete, set by the swipe menu or popup alongside deleteMarket so that
     * deleteMarketSuccess knows which entry of list and mapData to drop.
     */
    private int mAdapterPosition;
    private CustomMarketAdapter customMarketAdapter;
    @BindView(R.id.custom_refreshLayout)
    SmartRefreshLayout customRefreshLayout;
    @BindView(R.id.custom_recyclerview)
    SwipeMenuRecyclerView mCustomRecyclerView;
    /**
     * Copy of the last saved order, refilled by changeChoose together with the application-wide
     * myQuotesListBean list.
     */
    private ArrayList<QuotesListBean> mData = new ArrayList<>();
    RelativeLayout addMarketView;
    RelativeLayout loginMarketView;
    /**
     * The only layout manager used, vertical and linear, so the movement listener allows up and
     * down drags and left and right swipes.
     */
    private LinearLayoutManager mCloselayoutManager;  //列表
    @BindView(R.id.img_open_item)
    ImageView imgOpenBtn;
    /**
     * Persisted under item_mode; MODE_CLOSE attaches the swipe menu and its click listener,
     * MODE_OPEN attaches a menu with no items.
     */
    private int mode;
    /**
     * Passed to the login screen as from_tag_skip and compared in getPopCent, so point pop-ups
     * only appear for events carrying this same tag.
     */
    private String current_from_tag = "type_custom_market_fragment";
    private PopupWindow popupWindow;
    /**
     * Row picked through the adapter's select button, used by the popup actions in onClick; reset
     * to -1 on cancel.
     */
    private int openSelectIndex = -1;

    /**
     * Sort states cycled by the header clicks: onClick adds 1 until MODE_UP, so NORMAL goes to
     * DOWN, then UP, then back to NORMAL.
     */
    private static final int MODE_NORMAL = 1;
    private static final int MODE_DOWN = 2;
    private static final int MODE_UP = 3;

    @BindView(R.id.head_title_view)
    RelativeLayout headTitleView;
    @BindView(R.id.price_view_layout)
    RelativeLayout priceView;
    @BindView(R.id.price_sort_view)
    IndicatorUpDownView priceSortView;
    @BindView(R.id.degree_view_layout)
    RelativeLayout degreeView;
    @BindView(R.id.degree_sort_view)
    IndicatorUpDownView degreeSortView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Layout states held in mode; their values overlap the sort constants but live in separate
     * fields.
     */
    private static final int MODE_CLOSE = 1;
    private static final int MODE_OPEN = 2;

    /**
     * Latest map from the presenter; deleteMarketSuccess removes entries from it by the item's id.
     */
    private LinkedHashMap<String, QuotesListBean> mapData = new LinkedHashMap<>();
    /**
     * Scratch list that headlerData rebuilds from the map and sorts before copying into list.
     */
    private ArrayList<QuotesListBean> data = new ArrayList<>();
    private int priceMode = MODE_NORMAL;
    private int degreeMode = MODE_NORMAL;

    /**
     * Click labels reported to the statistics service in onDestroy; repeating an action overwrites
     * its own key, so the map records which actions happened while onEventCount counts how many.
     */
    private Map<String, String> attributes;
    private int onEventCount;  //点击事件统计
    /**
     * Reminder flags keyed by the lower-cased exchange, currency and unit string, replaced by
     * showDataReminded and updated by refreshUI.
     */
    private HashMap<String, Boolean> mapReminded = new HashMap<>();
    /**
     * Displayed order and the index space for every position-based action; it is passed to the
     * adapter through setData.
     */
    private List<QuotesListBean> list = new ArrayList<>();
    /**
     * True while the list is dragging or settling; headlerData ignores incoming data while it is
     * set.
     */
    private boolean isScroll = false;
    /**
     * Records whether a tick subscription has been sent, so headlerData subscribes only when it is
     * false and the refresh, logout, hide and edit paths clear it when they unsubscribe.
     */
    private boolean isSubscirbe;
    /**
     * Set in init; setUserVisibleHint acts only once it is true, because that callback can arrive
     * before the fragment's views exist.
     */
    private boolean isCreate;

    /**
     * Row tap: opens the chart screen with the row's identifying fields and both prices, or shows
     * a toast instead when the row has an empty ticker.
     */
    private ItemClickHelper.OnItemClickListener onItemClickListener = new ItemClickHelper.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int adapterPosition) {
            QuotesListBean bean = customMarketAdapter.getData().get(adapterPosition);
            String ticker = bean.getTicker();
            String slug = bean.getSlug();
            String en_name = bean.getEn_name();
            String exchange_type = bean.getExchange_type();
            String currency_type = bean.getCurrency_type();
            String unit = bean.getUnit();

            if (!TextUtils.isEmpty(ticker)) {
                Intent intent = new Intent(getActivity(), ChartCoinActivity.class);
                // type and isOperable are both sent as 1 for launches from this list.
                intent.putExtra("type", 1);
                intent.putExtra("ticker", ticker);
                intent.putExtra("slug", slug);
                intent.putExtra("en_name", en_name);
                intent.putExtra("exchange_type", exchange_type);
                intent.putExtra("currency_type", currency_type);
                intent.putExtra("isOperable", 1);
                intent.putExtra("unit",unit);
                intent.putExtra("last_cny",bean.getLast_cny());
                intent.putExtra("last_usd",bean.getLast_usd());
                getActivity().startActivity(intent);
            } else {
                ToastUtils.showToast(getActivity(), "行情信息正在赶来的路上");
            }
        }
    };

    @Override
    public int setLayout() {
        return R.layout.fragment_custom_market;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with a module wrapping this view, which fills mPresenter
        // used by every data call below.
        DaggerCustomMarketComponent.builder()
                .appComponent(appComponent)
                .customMarketModule(new CustomMarketModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        // Registers the @Subscribe handlers in this class; onDestroy unregisters them.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        customRefreshLayout.setEnableLoadmore(false);
        isCreate = true;

        mCloselayoutManager = new LinearLayoutManager(getActivity());
        mCustomRecyclerView.setLayoutManager(mCloselayoutManager);

        // Footer with an add-to-watchlist link; it sits after the last row, at position
        // list.size(), which the drag and move code refuse to touch.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.self_selected_foot, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);
        mCustomRecyclerView.addFooterView(footerView);
        TextView textAddMarket = (TextView) footerView.findViewById(R.id.text_add_market);
        textAddMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("Typefrom", 2);
                startActivity(intent);
                // Counts the footer tap under its own label for the onDestroy report.
                attributes.put("添加自选", "点击添加自选");
                onEventCount += 1;
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        customMarketAdapter = new CustomMarketAdapter(getActivity());
        // Stable ids are enabled only on this first adapter; the adapters rebuilt in onClick do
        // not set them.
        customMarketAdapter.setHasStableIds(true);
        customMarketAdapter.setOnSelectBtnClickListener(this);
        customMarketAdapter.setOnItemClick(onItemClickListener);

        // Restores the layout chosen last time, defaulting to MODE_CLOSE on first run.
        mode = SharedPreferencesUtil.getInstance(getActivity()).getInt("item_mode", MODE_CLOSE);

        switch (mode) {
            case MODE_CLOSE:
                // Both branches keep the list hidden until refreshSuccess shows it after a load.
                mCustomRecyclerView.setVisibility(View.GONE);
                mCustomRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
                mCustomRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
                imgOpenBtn.setSelected(false);
                customMarketAdapter.setMode(MODE_CLOSE);
                break;
            case MODE_OPEN:
                mCustomRecyclerView.setVisibility(View.GONE);
                // Open mode removes both the swipe menu creator and its click handling.
                mCustomRecyclerView.setSwipeMenuItemClickListener(null);
                mCustomRecyclerView.setSwipeMenuCreator(null);
                imgOpenBtn.setSelected(true);
                customMarketAdapter.setMode(MODE_OPEN);
                break;
        }

        mCustomRecyclerView.setAdapter(customMarketAdapter);

        mCustomRecyclerView.setLongPressDragEnabled(true);// 长按拖拽
        mCustomRecyclerView.setItemViewSwipeEnabled(false);//侧滑删除

        // 设置监听器。
        mCustomRecyclerView.setOnItemMoveListener(mItemMoveListener); //移动结束的回调

        // The movement listener keeps the footer fixed, and the state listener switches
        // pull-to-refresh off during a drag.
        mCustomRecyclerView.setOnItemMovementListener(mItemMovementListener);
        mCustomRecyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener);// 监听拖拽和侧滑手势的改变。

        priceView.setOnClickListener(this);
        degreeView.setOnClickListener(this);
        imgOpenBtn.setOnClickListener(this);

        // Each pull makes the layout toggle unclickable until showData re-enables it, and drops
        // any live subscription so headlerData can subscribe again for the new rows.
        customRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                imgOpenBtn.setClickable(false);
                if(isSubscirbe){
                    isSubscirbe=false;
                    unsubscirbeTickUpdate();
                }
                getData();
            }
        });

        mCustomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle, that is dragging or settling, counts as scrolling.
                isScroll = newState == RecyclerView.SCROLL_STATE_IDLE ? false : true;
            }
        });

        showContentView();
        mCustomRecyclerView.setVisibility(View.GONE);
        // Starts a refresh after 500 ms, which runs the refresh listener above and so performs the
        // first getData.
        customRefreshLayout.autoRefresh(500);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showData(LinkedHashMap<String, QuotesListBean> map) {
        // The map is stored even while scrolling, though headlerData may then skip showing it
        // until the next delivery.
        showContentView();
        imgOpenBtn.setClickable(true);
        mapData = map;
        headlerData(map);
    }

    /**
     * Rebuilds list from the map. Example: values with sort 3, 1 and 2 come out in order 1, 2, 3;
     * an active price sort then reorders them by last_cny. Only the unsorted case saves the order
     * through changeChoose, so the shared list keeps server order. When rows exist the string "c"
     * is posted on the default EventBus, and a tick subscription is sent only while isSubscirbe is
     * false.
     */
    private void headlerData(LinkedHashMap<String, QuotesListBean> map) {
        if (isScroll) {
            return;
        }
        data.clear();

        for (Map.Entry<String, QuotesListBean> entry : map.entrySet()) {
            data.add(entry.getValue());
        }

        if (data.size() > 1) {
            // Ascending by getSort; Collections.sort is stable, so equal sort values keep the
            // map's insertion order.
            Collections.sort(data, new Comparator<QuotesListBean>() {
                @Override
                public int compare(QuotesListBean o1, QuotesListBean o2) {

                    int v1 = o1.getSort();
                    int v2 = o2.getSort();
                    return v1 < v2 ? -1 : v1 > v2 ? 1 : 0;
                }
            });
        }
        if(list!=null && list.size()>0){
            list.clear();
        }
        list.addAll(data);
        // Price sort takes precedence, though onClick resets one sort whenever the other is
        // chosen, so at most one is active.
        if (priceMode != MODE_NORMAL) {
            priceSort(priceMode);
        } else if (degreeMode != MODE_NORMAL) {
            degreeSort(degreeMode);
        }else{
            changeChoose(list);
        }

        customMarketAdapter.setData(list);
        customMarketAdapter.notifyDataSetChanged();
        if(list!=null && list.size()>0){
            EventBus.getDefault().post("c");
        }

        if(!isSubscirbe && list!=null && list.size()>0){
            isSubscirbe = true;
            subscirbeTickUpdate(list);
        }
    }

    @Override
    public void showDataReminded(HashMap<String, Boolean> map) {
        // Replaces the reminder map wholesale; refreshUI later patches single keys in it.
        mapReminded = map;
    }

    /**
     * 保存自选数据
     */
    private void changeChoose(List<QuotesListBean> list) {
        mData.clear();
        AppApplication.getAppApplication().myQuotesListBean.clear();
        for (QuotesListBean itemBean : list) {
            mData.add(itemBean);
        }
        AppApplication.getAppApplication().myQuotesListBean.addAll(mData);
    }

    @Override
    public void haveDataNoNetWork() {
        // A no-network answer with cached data leads to the empty-watchlist prompt, while
        // noNetWork shows the retry screen.
        onNoData();
    }

    @Override
    public void noNetWork() {
        onErrorData();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(),msg);
    }

    /**
     * Completes a delete started from the swipe menu or popup by removing the row at
     * mAdapterPosition from mapData, list and the shared copy.
     */
    @Override
    public void deleteMarketSuccess() {
        mapData.remove(list.get(mAdapterPosition).getId());
        list.remove(mAdapterPosition);
        customMarketAdapter.notifyDataSetChanged();
        if (null != AppApplication.getAppApplication().myQuotesListBean) {
            changeChoose(list);
        }
        // Resubscribing with the remaining rows means the subscription no longer covers the
        // removed one.
        unsubscirbeTickUpdate();
        if(customMarketAdapter.getItemCount() > 0){
            subscirbeTickUpdate(list);
        }

        // When the last row goes, both sorts return to NORMAL and their header icons are cleared
        // so a later load is not sorted by stale state, then the empty prompt is shown.
        if (customMarketAdapter.getItemCount() == 0) {  //判断是否没有数据了
            unsubscirbeTickUpdate();
            degreeMode = MODE_NORMAL;
            priceMode = MODE_NORMAL;
            degreeSortView.setDefaultImg();
            priceSortView.setDefaultImg();
            onNoData();
        }
    }

    @Override
    public void deleteMarketError(String msg) {
        ToastUtils.showToast(getActivity(), "取消自选失败~");
    }

    @Override
    public void refreshSuccess() {
        // Shows the list hidden in init and ends the pull animation; the check skips both steps
        // when the bound refresh layout is null.
        if(customRefreshLayout!=null){
            mCustomRecyclerView.setVisibility(View.VISIBLE);
            customRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void changeSortMarketSuccess(PointActionBean pointActionBean) {
        // A status of 1 additionally shows the point pop-up over rootLayout; the success toast
        // shows either way.
        if (pointActionBean.getStatus() == 1) {
            showPointView(pointActionBean);
        }
        ToastUtils.showToast(getActivity(), "自选同步成功~");
    }

    @Override
    public void changeSortMarketError(String msg) {
        ToastUtils.showToast(getActivity(), "自选同步失败~");
    }

    /**
     * actionState follows ItemTouchHelper: 2 is drag, 1 swipe, 0 idle. Pull-to-refresh is off
     * during a drag so vertical moves cannot start a refresh; on idle it is re-enabled and the
     * reordered list is handed to the adapter again. Both cases reset the row background.
     */
    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == 2) {
                customRefreshLayout.setEnableRefresh(false);
                ((RelativeLayout) viewHolder.itemView.findViewById(R.id.ll_parent_item)).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_quotes));
            } else if (actionState == 1) {
            } else if (actionState == 0) {
                customRefreshLayout.setEnableRefresh(true);
                customMarketAdapter.setData(list);
                ((RelativeLayout) viewHolder.itemView.findViewById(R.id.ll_parent_item)).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_quotes));
            }
        }
    };

    private OnItemMovementListener mItemMovementListener = new OnItemMovementListener() {
        @Override
        public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Subtracting header rows gives an index into list, so the footer equals list.size().
            // Example: five rows and no header put the footer at 5, which returns 0 and cannot be
            // dragged.
            int position = viewHolder.getAdapterPosition() - mCustomRecyclerView.getHeaderItemCount();
            if (position == list.size()) {
                return 0;
            }

            // A vertical linear layout, as set in init, allows only up and down drags.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return dragFlags;
            } else if (layoutManager instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                final int orientation = linearLayoutManager.getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return dragFlags;
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return dragFlags;
                }
            }
            return 0;
        }

        @Override
        public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The same footer exclusion applies to swipe flags; for a vertical list they are left
            // and right.
            int position = viewHolder.getAdapterPosition() - mCustomRecyclerView.getHeaderItemCount();
            if (position == list.size()) {
                return 0;
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // GridLayoutManager extends LinearLayoutManager, so this cast always succeeds
                // inside this branch.
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                final int orientation = linearLayoutManager.getOrientation();
                int dragFlags = 0;
                if (orientation == LinearLayoutManager.HORIZONTAL)
                    dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                else
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return dragFlags;
            } else if (layoutManager instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                final int orientation = linearLayoutManager.getOrientation();
                int dragFlags = 0;
                if (orientation == LinearLayoutManager.HORIZONTAL)
                    dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                else
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return dragFlags;
            }
            return 0;
        }
    };

    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Refuses moves between different view types, such as a row and the footer.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            // Raw adapter positions are used directly as indexes into list.
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // Position list.size() is the footer, which stays last.
            if (toPosition == list.size()) {
                return false;
            }
            // These four values are read from fromPosition before the swap below; reading them
            // after Collections.swap would pick up the other row's item.
            slug = list.get(fromPosition).getSlug();
            exchange_type = list.get(fromPosition).getExchange_type();
            currency_type = list.get(fromPosition).getCurrency_type();
            to = list.get(fromPosition).getUnit();
            // Swaps the two rows locally, animates the move and sends the new 1-based position to
            // the server; moving from index 3 to 2 sends 3. Every swap during a drag makes its own
            // request, and each success shows a sync toast.
            Collections.swap(list, fromPosition, toPosition);
            customMarketAdapter.notifyItemMoved(fromPosition, toPosition);
            mPresenter.changeSortMarket(slug, currency_type, to, exchange_type, toPosition + 1);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // Removes the row only locally with no server call; swipe was switched off in init
            // through setItemViewSwipeEnabled(false).
            int position = srcHolder.getAdapterPosition();
            list.remove(position);
            customMarketAdapter.notifyItemRemoved(position);
        }

        // Fields of the moved item, overwritten on each move before the swap.
        private String slug;
        private String currency_type;
        private String to;
        private String exchange_type;
    };

    /**
     * Menu positions follow the order mSwipeMenuCreator adds items: 0 opens the warning screen, 1
     * removes the pair from the watchlist, 2 pins it to the top. Only right-side menus are
     * created, so other directions do nothing.
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int position = menuBridge.getPosition();
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (position == 0) {
                    Intent intent = new Intent(getContext(), MarketWarningActivity.class);
                    intent.putExtra("quotesListBean", (Serializable) list.get(adapterPosition));
                    startActivity(intent);
                    attributes.put("预警", "点击预警");

                } else if (position == 1) {
                    mPresenter.deleteMarket(list.get(adapterPosition).getSlug(), list.get(adapterPosition).getCurrency_type(), list.get(adapterPosition).getUnit(), list.get(adapterPosition).getExchange_type());
                    // Recorded so deleteMarketSuccess removes this row once the presenter reports
                    // success.
                    mAdapterPosition = adapterPosition;
                    attributes.put("取消自选", "点击取消自选");
                } else if (position == 2) {
                    // Pinning sends sort 1 to the server and moves the row to index 0 locally
                    // without waiting for the answer; any active price or change sort is left set.
                    mPresenter.changeSortMarket(
                            list.get(adapterPosition).getSlug(),
                            list.get(adapterPosition).getCurrency_type(),
                            list.get(adapterPosition).getUnit(),
                            list.get(adapterPosition).getExchange_type(), 1);

                    QuotesListBean bean = list.get(adapterPosition);
                    list.remove(adapterPosition);
                    list.add(0, bean);

                    customMarketAdapter.notifyDataSetChanged();
                    attributes.put("置顶", "点击置顶");
                } else {
                    return;
                }
                // Counted for the three known items only, since any other position returns first.
                onEventCount += 1;
            }

        }
    };

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // All three right-side items share the dp_85 width; the order they are added in is the
            // position mMenuItemClickListener receives.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_85);
            rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setBackground(R.color.color_page)
                    .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_remind))
                    .setText("预警")
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                    .setTextSize(13)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setBackground(R.color.color_page)
                    .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_detele))
                    .setText("取消自选")
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                    .setTextSize(13)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                    .setBackground(R.color.color_page)
                    .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_top))
                    .setText("置顶")
                    .setTextSize(13)
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    /**
     * Replaces the content with the empty layout: a logged-out user sees a login button that opens
     * the phone login screen with current_from_tag, a logged-in user sees an add link to search
     * with Typefrom 2.
     */
    private void onNoData() {
        showEmptyView(R.layout.layout_on_login_market);
        addMarketView = (RelativeLayout) realContentView.findViewById(R.id.add_market_view);
        loginMarketView = (RelativeLayout) realContentView.findViewById(R.id.login_market_view);

        if (UserUtils.isNotLogin(getActivity())) {
            addMarketView.setVisibility(View.GONE);
            loginMarketView.setVisibility(View.VISIBLE);
            Button textLoginMarket = (Button) loginMarketView.findViewById(R.id.text_login_market);
            textLoginMarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Intent intent = new Intent(getActivity(), PhoneActionActivity.class);
                    intent.putExtra("from_tag_skip", current_from_tag);
                    startActivity(intent);
                    attributes.put("登录", "点击登录");
                    // Only the login button is counted for the report; the add link in the other
                    // branch is not.
                    onEventCount += 1;
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            addMarketView.setVisibility(View.VISIBLE);
            loginMarketView.setVisibility(View.GONE);
            TextView textAddMarket = (TextView) addMarketView.findViewById(R.id.text_add_market);
            textAddMarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("Typefrom", 2);
                    startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Subscribe
    public void getUser(LoginBean loginBean) {
        // Login reloads the watchlist and restores the content view that onNoData replaced.
        getData();
        showContentView();
    }

    @Subscribe
    public void unLoginBean(UnLoginBean unLoginBean) {
        if (null != list && list.size() > 0) {
            isSubscirbe = false;
            unsubscirbeTickUpdate();
        }
        onNoData();
        if (null != AppApplication.getAppApplication().myQuotesListBean) {
            AppApplication.getAppApplication().myQuotesListBean.clear();
        }
    }

    @Subscribe
    public void operateMarket(OperateMarketEvent event) {
        Log.d("tmorrow","operateMarket");
        isScroll = false;
        isSubscirbe = false;
        unsubscirbeTickUpdate();
        getData();
    }

    @Subscribe
    public void operateReminder(OperateReminderEvent event) {
        // Patches reminder state on the visible rows without reloading.
        refreshUI(event.type, event.operateReminder);
    }

    private void getData() {
        // Currency comes from market_price_type: 0 means CNY, any other value USD. The fetched
        // list is passed back to the presenter's requestData, and errors are ignored here.
        String currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        mPresenter.request(currency, new GetDataListener() {
            @Override
            public void success(List<QuotesListBean> list) {
                mPresenter.requestData(list);
            }

            @Override
            public void error() {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus before the base class tears down.
        RxBus.get().unregister(this);
        super.onDestroy();
        // Reports the click count and labels gathered over the fragment's life as one statistics
        // event.
        StatService.onEvent(getContext(), "market", "行情-自选", onEventCount, attributes);
    }

    @Override
    public void onClick(final View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.price_view_layout:
                // Choosing price clears the change sort. Cycle: NORMAL(1) plus 1 gives DOWN(2),
                // descending; plus 1 gives UP(3), ascending; then back to NORMAL, which refetches
                // server order.
                degreeSortView.setDefaultImg();
                degreeMode = MODE_NORMAL;
                if (priceMode == MODE_UP) {
                    priceMode = MODE_NORMAL;
                } else {
                    priceMode = priceMode + 1;
                }
                priceSort(priceMode);
                break;
            case R.id.degree_view_layout:
                // Same cycle for the change column, clearing the price sort.
                priceSortView.setDefaultImg();
                priceMode = MODE_NORMAL;
                if (degreeMode == MODE_UP) {
                    degreeMode = MODE_NORMAL;
                } else {
                    degreeMode = degreeMode + 1;
                }
                degreeSort(degreeMode);
                break;
            case R.id.img_open_item:
                // Switches layout by detaching the adapter, swapping the swipe menu setup and
                // building a new adapter in the new mode over the same list. Open mode installs a
                // creator that adds no items, so rows show no swipe menu. The choice is saved
                // under item_mode for the next init.
                switch (mode) {
                    case MODE_CLOSE:
                        mode = MODE_OPEN;
                        imgOpenBtn.setSelected(true);
                        SharedPreferencesUtil.getInstance(getActivity()).putInt("item_mode", MODE_OPEN);

                        mCustomRecyclerView.setAdapter(null);
                        mCustomRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
                            @Override
                            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                            }
                        });

                        customMarketAdapter = null;
                        customMarketAdapter = new CustomMarketAdapter(getActivity());
                        customMarketAdapter.setOnSelectBtnClickListener(this);
                        customMarketAdapter.setOnItemClick(onItemClickListener);
                        mCustomRecyclerView.setAdapter(customMarketAdapter);
                        customMarketAdapter.setMode(mode);
                        customMarketAdapter.setData(list);
                        break;
                    case MODE_OPEN:
                        mode = MODE_CLOSE;
                        imgOpenBtn.setSelected(false);
                        SharedPreferencesUtil.getInstance(getActivity()).putInt("item_mode", MODE_CLOSE);

                        mCustomRecyclerView.setAdapter(null);
                        mCustomRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
                        mCustomRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);

                        customMarketAdapter = null;
                        customMarketAdapter = new CustomMarketAdapter(getActivity());
                        customMarketAdapter.setOnSelectBtnClickListener(this);
                        customMarketAdapter.setOnItemClick(onItemClickListener);
                        mCustomRecyclerView.setAdapter(customMarketAdapter);
                        customMarketAdapter.setMode(mode);
                        customMarketAdapter.setData(list);
                        break;
                }
                break;
            case R.id.tv_remind:
                // Each popup action dismisses the window first, which also restores the screen
                // alpha through onDismiss.
                popupWindow.dismiss();
                Intent intent = new Intent(getContext(), MarketWarningActivity.class);
                intent.putExtra("quotesListBean", list.get(openSelectIndex));
                startActivity(intent);
                attributes.put("预警", "点击预警");
                onEventCount += 1;
                break;
            case R.id.tv_delete_choose:
                popupWindow.dismiss();
                // Same delete path as the swipe menu; mAdapterPosition ties the later success
                // callback to this row.
                mPresenter.deleteMarket(list.get(openSelectIndex).getSlug(),
                        list.get(openSelectIndex).getCurrency_type(),
                        list.get(openSelectIndex).getUnit(),
                        list.get(openSelectIndex).getExchange_type());

                mAdapterPosition = openSelectIndex;
                attributes.put("取消自选", "点击取消自选");
                onEventCount += 1;
                break;
            case R.id.tv_up_top:
                popupWindow.dismiss();
                // Same pin path as the swipe menu: server sort 1, then the row moves to index 0
                // locally.
                mPresenter.changeSortMarket(
                        list.get(openSelectIndex).getSlug(),
                        list.get(openSelectIndex).getCurrency_type(),
                        list.get(openSelectIndex).getUnit(),
                        list.get(openSelectIndex).getExchange_type(), 1);
                QuotesListBean bean = list.get(openSelectIndex);
                list.remove(openSelectIndex);
                list.add(0, bean);

                customMarketAdapter.notifyDataSetChanged();
                attributes.put("置顶", "点击置顶");
                onEventCount += 1;
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                // Cancel clears the selected row so no later popup action reuses it.
                openSelectIndex = -1;
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Sorts list in place by last_cny parsed as float, whatever the chosen display currency; a
     * null price throws NullPointerException and a non-numeric one NumberFormatException. NORMAL
     * refetches instead of sorting. Example: prices 2.5, 10, 7 become 2.5, 7, 10 for UP and 10, 7,
     * 2.5 for DOWN.
     */
    private void priceSort(int priceMode) {
        switch (priceMode) {
            case MODE_NORMAL:
                priceSortView.setDefaultImg();
                getData();
                break;
            case MODE_UP:
                priceSortView.setUpImg();
                Collections.sort(list, new Comparator<QuotesListBean>() {
                    @Override
                    public int compare(QuotesListBean o1, QuotesListBean o2) {
                        float v1 = Float.parseFloat(o1.getLast_cny());
                        float v2 = Float.parseFloat(o2.getLast_cny());
                        return v1 > v2 ? 1 : v1 < v2 ? -1 : 0;
                    }
                });
                customMarketAdapter.setData(list);
                break;
            case MODE_DOWN:
                priceSortView.setDownImg();
                Collections.sort(list, new Comparator<QuotesListBean>() {
                    @Override
                    public int compare(QuotesListBean o1, QuotesListBean o2) {
                        float v1 = Float.parseFloat(o1.getLast_cny());
                        float v2 = Float.parseFloat(o2.getLast_cny());
                        return v1 < v2 ? 1 : v1 > v2 ? -1 : 0;
                    }
                });
                customMarketAdapter.setData(list);
                break;
        }
    }

    /**
     * Same as priceSort but on getDegree, the change value; for example -1.2, 3, 0.5 become -1.2,
     * 0.5, 3 for UP.
     */
    private void degreeSort(int degreeMode) {
        switch (degreeMode) {
            case MODE_NORMAL:
                degreeSortView.setDefaultImg();
                getData();
                break;
            case MODE_UP:
                degreeSortView.setUpImg();
                Collections.sort(list, new Comparator<QuotesListBean>() {
                    @Override
                    public int compare(QuotesListBean o1, QuotesListBean o2) {
                        float v1 = Float.parseFloat(o1.getDegree());
                        float v2 = Float.parseFloat(o2.getDegree());
                        return v1 > v2 ? 1 : v1 < v2 ? -1 : 0;
                    }
                });
                customMarketAdapter.setData(list);
                break;
            case MODE_DOWN:
                degreeSortView.setDownImg();
                Collections.sort(list, new Comparator<QuotesListBean>() {
                    @Override
                    public int compare(QuotesListBean o1, QuotesListBean o2) {
                        float v1 = Float.parseFloat(o1.getDegree());
                        float v2 = Float.parseFloat(o2.getDegree());
                        return v1 < v2 ? 1 : v1 > v2 ? -1 : 0;
                    }
                });
                customMarketAdapter.setData(list);
                break;
        }
    }

    /**
     * 刷新列表
     */
    private void refreshUI(int type, String operateReminder) {

        for (int i = 0; i < list.size(); i++) {
            QuotesListBean bean = list.get(i);
            String key = bean.getExchange_type() + bean.getCurrency_type() + bean.getUnit();
            if (key.equalsIgnoreCase(operateReminder)) {
                switch (type) {
                    // 添加预警
                    case 1:
                        mapReminded.put(operateReminder.toLowerCase(), true);
                        bean.setIs_reminded(true);
                        customMarketAdapter.notifyDataSetChanged();
                        break;
                    // 删除预警
                    case 2:
                        mapReminded.put(operateReminder.toLowerCase(), false);
                        bean.setIs_reminded(false);
                        customMarketAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void showPointView(PointActionBean pointActionBean) {
        BaseUtils.showPoint(getActivity(), pointActionBean, rootLayout);
    }

    @Subscribe
    public void getPopCent(PopCentEvent popCent) {
        // Shows the point pop-up only for events whose from_type matches the tag this fragment
        // passes to the login screen.
        if (current_from_tag.equals(popCent.from_type)) {
            BaseUtils.showPoint(getActivity(), popCent.change, rootLayout);
        }
    }

    @Override
    public void onSelectBtnClick(int position) {
        // Remembers the row before opening the popup so its buttons know which entry of list to
        // act on.
        openSelectIndex = position;
        openPopupWindow();
    }

    /**
     * Ignores a second request while a popup is showing. A background drawable with outside touch
     * enabled lets a tap outside close the window, and the screen is dimmed to half alpha until
     * onDismiss restores it.
     */
    private void openPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(contentView);
        setBackgroundAlpha(0.5f);
    }

    private void setOnPopupViewClick(View contentView) {
        // All four popup buttons route to this fragment's onClick, which tells them apart by id.
        TextView remind = (TextView) contentView.findViewById(R.id.tv_remind);
        TextView deleteChoose = (TextView) contentView.findViewById(R.id.tv_delete_choose);
        TextView upTop = (TextView) contentView.findViewById(R.id.tv_up_top);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        remind.setOnClickListener(this);
        deleteChoose.setOnClickListener(this);
        upTop.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * 设置屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window; 1 is fully opaque, 0.5 half dimmed.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    private void onErrorData() {
        // Retry screen shown by noNetWork; its button reruns getData.
        showEmptyView(R.layout.restart_layout);
        TextView tvReStart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tvReStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                getData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void subscirbeTickUpdate(List<QuotesListBean> list) {
        // Builds the subscribe message from the given rows and sends it through the application's
        // socket service; nothing is sent for an empty list or when the service is null.
        if (list != null && list.size() > 0) {
            String tickerCustomUpdate = SubMarketMessageUtils.getTickerCustomUpdate(list);
            Log.d("tmorrow","subscirbeTickUpdate  "+tickerCustomUpdate);
            if(AppApplication.getAppApplication().mKWebSocketClientService!=null){
                AppApplication.getAppApplication().mKWebSocketClientService.subscirbeTickUpdate(tickerCustomUpdate);
            }

        }
    }

    private void unsubscirbeTickUpdate() {
        // The unsubscribe message does not depend on the rows, so it can be sent even when list is
        // empty.
        String unCustomTickerUpdate = SubMarketMessageUtils.getUnCustomTickerUpdate();
        Log.d("tmorrow","unsubscirbeTickUpdate  "+unCustomTickerUpdate);
        if(AppApplication.getAppApplication().mKWebSocketClientService!=null){
            AppApplication.getAppApplication().mKWebSocketClientService.unsubscirbeTickUpdate(unCustomTickerUpdate);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("tmorrow","onHiddenChanged  "+hidden);
        if(!UserUtils.isNotLogin(getActivity())){
            if(hidden){
                // The subscription is only toggled on hide and show when a user is logged in.
                if(isSubscirbe && list!=null && list.size()>0){
                    isSubscirbe=false;
                    unsubscirbeTickUpdate();
                }
            }else{
                // With an empty list the flag is still set to true while subscirbeTickUpdate sends
                // nothing.
                if(!isSubscirbe && list!=null){
                    isSubscirbe=true;
                    subscirbeTickUpdate(list);
                }
            }
        }
    }

    @Subscribe
    public void getText(TextBean textBean){
        String message = textBean.getMessage();
        // A frame containing both ping and pong renews the subscription by unsubscribing and
        // subscribing again with the current rows.
        if(message.contains("ping") && message.contains("pong")){
            unsubscirbeTickUpdate();
            subscirbeTickUpdate(list);
        }

        // Batch tick frames are parsed into update beans and applied to matching rows by id; ids
        // not in list are skipped.
        if(message.contains("batchTick_of_update") && message.contains("batchTick")){
            Logger.i("Quto----:"+textBean.getMessage());
            List<QuotesUpdateBean> tickerUpdate = DataRequest.getTickerUpdate(getActivity(),message);
            if(tickerUpdate!=null && !tickerUpdate.isEmpty() ){
                Logger.i("tickerUpdate----:"+tickerUpdate.toString());
                for(QuotesUpdateBean updateBean:tickerUpdate){
                    String id = updateBean.getId();
                    int pos = getItemPos(id);
                    if(pos!=-1){
                        QuotesListBean quotesListBean = list.get(pos);
                        // Compares old and new CNY price to set the change state. Example: 100.5
                        // to 101 gives 1 (up), 101 to 100.5 gives 2 (down), equal gives 0.
                        float oldPrice = Float.valueOf(quotesListBean.getLast_cny());
                        float newPrice = updateBean.getLast_cny().floatValue();
                        // 0 不变，1 上涨，2 下跌
                        if(oldPrice==newPrice){
                            quotesListBean.setChangeState(0);
                        }else if(oldPrice<newPrice){
                            quotesListBean.setChangeState(1);
                        }else{
                            quotesListBean.setChangeState(2);
                        }
                        // Volume is divided by 10000 before formatting; 250000 becomes 25 before
                        // bigVolFormat.
                        quotesListBean.setVol(BaseUtils.bigVolFormat(updateBean.getVol().floatValue()/10000));
                        quotesListBean.setDegree(BaseUtils.doubleFormat(updateBean.getDegree().floatValue()));
                        quotesListBean.setLast_cny(BaseUtils.doubleFormat(updateBean.getLast_cny().floatValue()));
                        quotesListBean.setLast_usd(BaseUtils.doubleFormat(updateBean.getLast_usd().floatValue()));
                        // Low and high follow the market_price_type preference, CNY for 0 and USD
                        // otherwise, while last_cny and last_usd are both stored.
                        BigDecimal low = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ?updateBean.getLow_cny() : updateBean.getLow_usd();
                        BigDecimal high = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ?updateBean.getHight_cny() : updateBean.getHight_usd();
                        quotesListBean.setLow(BaseUtils.doubleFormat(low.floatValue()));
                        quotesListBean.setHigh(BaseUtils.doubleFormat(high.floatValue()));
                        // Passing the bean as payload lets the adapter rebind just this row's
                        // changed fields.
                        customMarketAdapter.notifyItemChanged(pos,quotesListBean);
                    }
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("tmorrow","setUserVisibleHint ="+isVisibleToUser);
        if(!UserUtils.isNotLogin(getActivity())){
            if(isVisibleToUser){
                if (isCreate && null!=list){
                    isSubscirbe = true;
                    subscirbeTickUpdate(list);
                }
            }
            if(!isVisibleToUser){
                if(isCreate && list!=null && list.size()!=0){
                    isSubscirbe=false;
                    unsubscirbeTickUpdate();
                }
            }
        }
    }

    /**
     * Linear scan returning the first row whose id matches ignoring case, or -1 when none does.
     */
    private int getItemPos(String id) {
        int index = -1;
            for (int i=0;i<list.size();i++){
                if(id.equalsIgnoreCase(list.get(i).getId())){
                    return i;
                }
            }
            return index;

    }

    @Subscribe
    public void getChange(ChangeEvent event){
        // For logged-in users, hands the current list to the adapter again without refetching.
        if(!UserUtils.isNotLogin(getActivity())){
            if(customMarketAdapter!=null && null!=list){
                customMarketAdapter.setData(list);
            }
        }
    }

    @Subscribe
    public void getChange(ChangePriceBean bean){
        // A price-type change refetches for logged-in users; getData reads market_price_type
        // again, so the reload uses the newly chosen currency.
        if(!UserUtils.isNotLogin(getActivity())){
            getData();
        }
    }

}
