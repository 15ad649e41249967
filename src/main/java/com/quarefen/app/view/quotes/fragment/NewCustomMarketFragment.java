/*
 * Shows the signed-in user's followed trading pairs in a swipe-menu list with long-press
 * reordering, pull-to-refresh and paging, and shows a rotating set of recommended pairs to follow
 * when that list is empty or the user is logged out. User loads go through getData to the
 * presenter, which answers with showCustomMarketData(..., false); showing the fragment starts a
 * Timer that ticks first after 2 s and then every 3 s. Each tick posts a message to the Handler,
 * which runs refreshData on the Handler's thread, and the reply comes back with isHttpRefresh true
 * and is merged with price-change marks. The list, cacheBeanList, page, timer and isSubscirbe are
 * shared by these paths, by the visibility callbacks and by RxBus events for login, logout and
 * follow changes.
 */
package com.quarefen.app.view.quotes.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCustomMarketComponent;
import com.quarefen.app.di.module.CustomMarketModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.event.ChangeMarketTabEvent;
import com.quarefen.app.model.event.OperateMarketEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.quotes.MarketExchangeListBean;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.CustomMarketContract;
import com.quarefen.app.presenter.quotes.CustomMarketPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.NewCustomMarketAdapter;
import com.quarefen.app.view.quotes.adapter.RandomMarketAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the view side of CustomMarketContract, receiving presenter results through its
 * callbacks. It is also a popup dismiss listener so that the window dim can be undone.
 */
public class NewCustomMarketFragment extends NewBaseFragment<CustomMarketPresenter> implements CustomMarketContract.ICustomMarketView, PopupWindow.OnDismissListener {

    /**
     * Followed-pairs list; init gives it a footer row holding an add button, so it has one more
     * row than list has entries.
     */
    @BindView(R.id.rl_recycler_list)
    SwipeMenuRecyclerView mCustomRecyclerView;

    @BindView(R.id.smartlayout_custom)
    SmartRefreshLayout customRefreshLayout;

    /**
     * noDataView, dataView and restartView are switched as a group by onNoData, showDataView and
     * onErrorData, each of which leaves exactly one of them visible.
     */
    @BindView(R.id.ll_no_net_recycler)
    LinearLayout noDataView;
    @BindView(R.id.rl_data_recycler)
    CoordinatorLayout dataView;
    @BindView(R.id.rl_no_net)
    RelativeLayout restartView;
    @BindView(R.id.ll_rec_random)
    LinearLayout rootLayout;

    @BindView(R.id.rv_rec_market)
    RecyclerView rVRandom;
    @BindView(R.id.text_change)
    TextView text_change;
    @BindView(R.id.text_rec_add_market)
    TextView text_rec_add_market;

    /**
     * Written only by the unfollow menu click, always with the same key, so it holds at most one
     * entry.
     */
    private Map<String, String> attributes;
    /**
     * Row index saved when an unfollow request is sent; deleteMarketSuccess removes this index
     * from list.
     */
    private int mAdapterPosition;
    private NewCustomMarketAdapter customMarketAdapter;
    private RandomMarketAdapter randomMarketAdapter;
    private LinearLayoutManager mCloselayoutManager;
    /**
     * Non-null while a periodic refresh is scheduled; the stop paths cancel it and set it to null,
     * and each tick checks it before posting.
     */
    private Timer timer;//计时器
    /**
     * Set when a visibility callback starts the timer and cleared when it stops; onHiddenChanged
     * reads it so it does not schedule a second timer.
     */
    private boolean isSubscirbe;
    /**
     * setUserVisibleHint can be called before init; the timer is started there only once this is
     * true.
     */
    private boolean isCreate;
    /**
     * Passed to the one-pass login and compared with PopCentEvent.from_type, so only popups raised
     * from this screen are shown here.
     */
    private String current_from_tag = "type_custom_market_fragment";
    /**
     * Incremented on each unfollow menu click and never reset.
     */
    private int onEventCount;

    /**
     * Backing data for customMarketAdapter, which is handed the same instance on each update;
     * cacheBeanList holds the last fetched rows and supplies the old prices for changeStatus.
     */
    private List<MarketExchangeListBean> list = new ArrayList<>();
    private List<MarketExchangeListBean> cacheBeanList = new ArrayList<>();  //缓存上次接口返回的数据

    /**
     * Row count asked for by the last timed refresh, page * limit; for example, on page 2 it is
     * 100. showCustomMarketData drops a timed reply if page * limit no longer equals it.
     */
    private int refreshLimit;
    /**
     * True while the list is dragged or settling, false when idle; operateMarket also resets it.
     */
    private boolean isScroll = false;

    /**
     * page counts the pages of 50 rows loaded so far; refreshPage stays 1, so a timed refresh asks
     * for all loaded rows in one request.
     */
    private int page = 1;
    private int limit = 50;
    private int refreshPage = 1;

    /**
     * randomList is a subList view of allRandomList covering the window [fromIndex, toIndex),
     * which starts at 0..5. It must be rebuilt after any structural change to allRandomList, which
     * showRandomMarketData does.
     */
    public ArrayList<MarketExchangeListBean> allRandomList = new ArrayList();
    public List<MarketExchangeListBean> randomList = new ArrayList<>();
    private int fromIndex = 0;
    private int toIndex = 5;

    /**
     * 滑动状态改变监听
     */
    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            // Pull-to-refresh is turned off during a drag so the vertical gesture only moves the
            // row.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {//开始拖拽时回调
                //禁止刷新
                customRefreshLayout.setEnableRefresh(false);
                //更换背景
                RelativeLayout rl_parent_item = (RelativeLayout) viewHolder.itemView.findViewById(R.id.ll_parent_item);
                // The null check covers rows whose layout has no view with this id.
                if (rl_parent_item != null) {
                    rl_parent_item.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_quotes));
                }
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {//侧滑时不做处理


            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {//滑动结束时回调
                //允许刷新
                customRefreshLayout.setEnableRefresh(true);
                // On idle, refresh is enabled again and the adapter gets list, whose order
                // onItemMove has already swapped.
                customMarketAdapter.updateData(list);
                RelativeLayout rl_parent_item = (RelativeLayout) viewHolder.itemView.findViewById(R.id.ll_parent_item);
                if (rl_parent_item != null) {
                    rl_parent_item.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_quotes));
                }
            }
        }
    };

    /**
     * 拖动ItemView和移动方向监听
     */
    private OnItemMovementListener mItemMovementListener = new OnItemMovementListener() {

        @Override
        public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Subtracting the header count and comparing with list.size() matches the footer row;
            // with 3 items and no headers the footer sits at position 3 and gets no drag flags.
            if (viewHolder.getAdapterPosition() - mCustomRecyclerView.getHeaderItemCount() == list.size()) {
                return 0;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so the grid case must be tested first
            // or it would fall into the linear branch.
            if (manager instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return dragFlags;
            } else if (manager instanceof LinearLayoutManager) {
                final LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                final int orientation = linearManager.getOrientation();

                int dragFlags = 0;
                // Drag follows the scroll axis; the layout manager set in init is vertical, so
                // rows drag UP and DOWN.
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return dragFlags;
            }
            return 0;
        }

        @Override
        public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The footer row is excluded the same way as in onDragFlags.
            if (viewHolder.getAdapterPosition() - mCustomRecyclerView.getHeaderItemCount() == list.size()) {
                return 0;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // Swipe directions are the reverse of drag: across the scroll axis, so a vertical list
            // swipes LEFT and RIGHT.
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager linearManager = (GridLayoutManager) manager;
                final int orientation = linearManager.getOrientation();
                int dragFlags = 0;
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }

                return dragFlags;
            } else if (manager instanceof LinearLayoutManager) {
                final LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                final int orientation = linearManager.getOrientation();

                int dragFlags = 0;
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                return dragFlags;
            }

            return 0;
        }
    };

    /**
     * 拖动监听接口
     */
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        private String exchange_type;
        private String currency_type;
        private String to;
        private String slug;

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Only rows of the same view type may change places.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            // 最后的“+”不允许移动，和不允许移动到集合之外的位置
            if (toPosition == list.size()) {
                return false;
            }

            exchange_type = list.get(fromPosition).getExchange_code();
            currency_type = list.get(fromPosition).getBase_symbol();
            to = list.get(fromPosition).getQuote_symbol();
            // The backing list is swapped before notifyItemMoved, so the data and the on-screen
            // rows keep the same order.
            Collections.swap(list, fromPosition, toPosition);
            customMarketAdapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // Runs on a swipe-dismiss, which init switches off with
            // setItemViewSwipeEnabled(false).
            int position = srcHolder.getAdapterPosition();
            list.remove(position);
            customMarketAdapter.notifyItemRemoved(position);
        }
    };

    /**
     * Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first so the row slides back whatever the click leads to.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the first right-hand item exists (see mSwipeMenuCreator). The row is not
            // removed here; deleteMarketSuccess removes it after the server confirms.
            if (direction == -1 && menuPosition == 0) { // -1 为右侧菜单
                mPresenter.deleteMarket(list.get(adapterPosition).getId());
                mAdapterPosition = adapterPosition;
                attributes.put("取消自选", "点击取消自选");
                onEventCount++;
            }
        }
    };

    /**
     * 创建Item菜单。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Width comes from the dp_85 dimension in pixels; MATCH_PARENT height makes the button
            // as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_85);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.color.color_page)
                    .setImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_creator_detele))
                    .setText("取消自选")
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_assist_content))
                    .setTextSize(13)
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the right menu gets an item, and it stays empty on the left.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ticks that arrive while logged out are ignored, so no refresh request is sent.
            if (msg.what == 1) {
                if (!UserUtils.isNotLogin(getActivity())) {
                    refreshData();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void init() {
        // Registration lets the @Subscribe methods receive events; onDestroy unregisters.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        // Load-more starts switched off, so the load-more listener below has no effect while that
        // holds.
        customRefreshLayout.setEnableLoadmore(false);
        isCreate = true;
        mCloselayoutManager = new LinearLayoutManager(getActivity());
        mCustomRecyclerView.setLayoutManager(mCloselayoutManager);
        rVRandom.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The footer is inflated without a parent, so explicit full-width layout params are set
        // before adding it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.self_selected_foot, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        mCustomRecyclerView.addFooterView(view);
        TextView text_add_market = view.findViewById(R.id.text_add_market);
        text_add_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post(new ChangeMarketTabEvent(""));
            }
        });
        customMarketAdapter = new NewCustomMarketAdapter(getActivity());
        randomMarketAdapter = new RandomMarketAdapter(getActivity());
        customMarketAdapter.setHasStableIds(true);  //让notify时无闪烁
        // The list stays hidden until refreshSuccess shows it after the first load.
        mCustomRecyclerView.setVisibility(View.GONE);

        // 设置菜单监听。
        mCustomRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // 设置菜单创建器。
        mCustomRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mCustomRecyclerView.setAdapter(customMarketAdapter);
        rVRandom.setAdapter(randomMarketAdapter);
        // Long-press drag is on and swipe-dismiss is off, so the swipe menu is the only way to
        // remove a row here.
        mCustomRecyclerView.setLongPressDragEnabled(true);//长按拖拽
        mCustomRecyclerView.setItemViewSwipeEnabled(false);//关闭滑动删除
        mCustomRecyclerView.setOnItemMoveListener(mItemMoveListener);
        mCustomRecyclerView.setOnItemMovementListener(mItemMovementListener);
        mCustomRecyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener);
        randomMarketAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Toggles the flag on the bean itself, which is the same object held in
                // allRandomList, so the add button sees the choice.
                if (randomList.get(position).isSelect()) {
                    randomList.get(position).setSelect(false);
                } else {
                    randomList.get(position).setSelect(true);
                }

                randomMarketAdapter.notifyDataSetChanged();
            }
        });

        customRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The tick flag follows the refresh timer, which keeps running, and the list
                // restarts from page 1.
                if (isSubscirbe) {
                    isSubscirbe = timer != null;
                    unsubscirbeTickUpdate();
                }
                // Page 1 tells showCustomMarketData to clear list and cacheBeanList before adding
                // the reply.
                page = 1;
                getData();
            }
        });

        customRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (isSubscirbe) {
                    isSubscirbe = timer != null;
                    unsubscirbeTickUpdate();
                }
                // A higher page makes showCustomMarketData append the reply to the rows already
                // shown.
                page = page + 1;
                getData();
            }
        });

        mCustomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle (dragging or settling) counts as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
            }
        });

        showContentView();
        mCustomRecyclerView.setVisibility(View.GONE);
        // Starts the refresh animation after 500 ms, which fires the refresh listener above and so
        // loads page 1.
        customRefreshLayout.autoRefresh(500);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view, then injects this fragment.
        DaggerCustomMarketComponent.builder().appComponent(appComponent)
                .customMarketModule(new CustomMarketModule(this)).build().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_new_custom_market;
    }

    @Override
    public void showData(LinkedHashMap<String, QuotesListBean> allBeanLinkedHashMap) {

    }

    @Override
    public void showDataReminded(HashMap<String, Boolean> remindedMap) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void haveDataNoNetWork() {
        // With nothing to show and no network, the recommendation panel is shown as in the empty
        // case.
        onNoData();
    }

    /**
     * Shows the recommendation panel and asks for recommended pairs; the reply arrives in
     * showRandomMarketData.
     */
    private void onNoData() {
        showContentView();
        mPresenter.getRandomMarketList();
        dataView.setVisibility(View.GONE);
        restartView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.text_change, R.id.text_rec_add_market})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_change:
                int size = allRandomList.size();
                // Steps a window over allRandomList. toIndex is the exclusive end given to subList
                // and is capped at size. With 20 items the end moves 5, 10, 15, 20; after that the
                // window wraps back to 0..5.
                if (toIndex < size) {
                    fromIndex = toIndex;
                    toIndex += 5;
                    this.toIndex = toIndex;
                    // With 12 items and a window of 5..10: the start becomes 10, the end 15 is
                    // capped to 12, giving 10..12. The next click finds 12 not below 12 and wraps
                    // to 0..5.
                    if (toIndex >= size) {
                        this.toIndex = size;
                    }
                } else {
                    fromIndex = 0;
                    // With fewer than 5 items the window covers them all; with none it is 0..0 and
                    // the list is empty.
                    toIndex = Math.min(5, size);
                }
                randomList = allRandomList.subList(fromIndex, toIndex);
                randomMarketAdapter.updateData(randomList);

                break;

            case R.id.text_rec_add_market:
                // Logged-out users are sent to login, tagged with current_from_tag.
                if (UserUtils.isNotLogin(getActivity())) {
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                } else {
                    ArrayList<Integer> stringList = new ArrayList<>();
                    // Scans the whole allRandomList, so pairs picked in windows no longer shown
                    // are still sent.
                    for (MarketExchangeListBean bean : allRandomList) {
                        if (bean.isSelect()) {
                            stringList.add(bean.getId());
                        }
                    }
                    // An empty selection sends nothing and only shows a toast.
                    if (!stringList.isEmpty()) {
                        mPresenter.batchFollowing(stringList);
                    } else {
                        ToastUtils.showToast(getActivity(), "请选择要添加的交易对~");
                    }
                }
                break;
        }
    }

    @Override
    public void noNetWork() {
        // A failed load shows the retry panel instead of the list.
        onErrorData();
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void deleteMarketSuccess() {
        // Removes the row whose unfollow was confirmed, then rebuilds the tick subscription from
        // what remains.
        list.remove(mAdapterPosition);
        customMarketAdapter.notifyDataSetChanged();
        unsubscirbeTickUpdate();
        if (customMarketAdapter.getItemCount() > 0) {
            subscirbeTickUpdate(list);
        }
        // When the adapter becomes empty, the recommendation window goes back to 0..5 and the
        // empty panel is shown.
        if (customMarketAdapter.getItemCount() == 0) {
            unsubscirbeTickUpdate();
            fromIndex = 0;
            toIndex = 5;
            onNoData();
        }
    }

    @Override
    public void deleteMarketError(String msg) {
        ToastUtils.showToast(getActivity(), "取消自选失败~");
    }

    @Override
    public void refreshSuccess() {
        // Shows the list hidden in init and ends both the refresh and load-more animations,
        // whichever is running.
        if (customRefreshLayout != null) {
            mCustomRecyclerView.setVisibility(View.VISIBLE);
            customRefreshLayout.finishRefresh();
            customRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void changeSortMarketSuccess(PointActionBean bean) {
        // A status of 1 also shows the point view in rootLayout; the success toast shows in every
        // case.
        if (bean.getStatus() == 1) {
            showPointView(bean);
        }
        ToastUtils.showToast(getActivity(), "自选同步成功~");
    }

    @Override
    public void changeSortMarketError(String msg) {
        ToastUtils.showToast(getActivity(), "自选同步失败~");
    }

    @Override
    public void showCustomMarketData(ArrayList<MarketExchangeListBean> listBeans, boolean isHttpRefresh) {
        showContentView();
        // isHttpRefresh false is a user-driven load; true is the reply to a timed refresh.
        if (!isHttpRefresh) {  //接口返回
            // An empty first page shows the recommendation panel; an empty later page leaves the
            // shown rows unchanged.
            if (page == 1 && listBeans.isEmpty()) {
                onNoData();
                return;
            } else {
                showDataView();
                if (page == 1) {
                    if (list != null && list.size() > 0) {
                        list.clear();
                        cacheBeanList.clear();
                    }
                }
                if (listBeans != null && listBeans.size() > 0) {
                    cacheBeanList.addAll(listBeans);  //缓存本页数据，用于定时刷新时比较价格
                    list.addAll(listBeans);  //添加本页数据
                    customMarketAdapter.updateData(list);
                }
            }
        } else {  //定时刷新
            // For example, a tick sent on page 2 asks for 100 rows; if the user has loaded page 3
            // since then, 150 differs from 100 and the reply is dropped.
            if ((page * limit) == refreshLimit) {
                // Status is worked out against cacheBeanList before that cache is cleared and
                // refilled, so the order of these steps matters.
                ArrayList<MarketExchangeListBean> dataList = changeStatus(listBeans);
                list.clear();
                cacheBeanList.clear();
                list.addAll(dataList);
                cacheBeanList.addAll(dataList);
                customMarketAdapter.updateData(list);
            }
        }
    }

    /**
     * 根据item的价格与缓存数据比较判断其状态（1涨 2跌 0不变）
     *
     * @param data 当前请求返回的数据
     * @return 追加status标记后的数据
     */
    private ArrayList<MarketExchangeListBean> changeStatus(ArrayList<MarketExchangeListBean> data) {
        // Matches each new row with cached rows by slug and compares the parsed prices: with 10.5
        // now and 10.2 cached, status becomes 1. Rows with no cached match keep the status they
        // arrived with. Each row scans the whole cache, so the cost grows with the product of both
        // sizes.
        for (int i = 0; i < data.size(); i++) {
            MarketExchangeListBean listBean = data.get(i);
            String slug = listBean.getSlug();
            float price = Float.valueOf(listBean.getPrice_cny_format().getData());
            for (int j = 0; j < cacheBeanList.size(); j++) {
                if (slug.equals(cacheBeanList.get(j).getSlug())) {
                    if (price == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        listBean.setStatus(0);
                    } else if (price > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        listBean.setStatus(1);
                    } else if (price < Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())) {
                        listBean.setStatus(2);
                    }
                }
            }

        }
        return data;
    }

    @Override
    public void showRandomMarketData(ArrayList<MarketExchangeListBean> exchangeListBeans) {
        // Clears and refills in place so allRandomList stays the same instance.
        allRandomList.clear();
        allRandomList.addAll(exchangeListBeans);
        // The window is clamped to the size of allRandomList, because subList throws
        // IndexOutOfBoundsException otherwise.
        int end = Math.min(toIndex, allRandomList.size());
        // Clamping the start to the end keeps start ≤ end; for example, a 5..10 window over a new
        // list of 7 becomes 5..7.
        randomList = allRandomList.subList(Math.min(fromIndex, end), end);
        randomMarketAdapter.updateData(randomList);

    }

    @Override
    public void batchFollowingSuccess() {
        // Reloads the followed list at the current page and switches to the list panel.
        ToastUtils.showToast(getActivity(), "添加成功");
        getData();
        showDataView();
    }

    @Subscribe
    public void getUser(LoginBean mLoginBean) {
        showContentView();
        showDataView();
        getData();
    }

    @Subscribe
    public void unLoginBean(UnLoginBean unLoginBean) {
        if (list != null && list.size() > 0) {
            isSubscirbe = false;
            unsubscirbeTickUpdate();
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        onNoData();
        if (AppApplication.getAppApplication().myQuotesListBean != null) {
            AppApplication.getAppApplication().myQuotesListBean.clear();
        }
    }

    /**
     * 自选操作
     */
    @Subscribe
    public void operateMarket(OperateMarketEvent event) {
        // Switches to the list panel before reloading so the rows show once data arrives.
        showContentView();
        showDataView();
        isScroll = false;
        // After any follow or unfollow elsewhere, the tick flag is set back to follow the refresh
        // timer and the list reloads from page 1.
        isSubscirbe = timer != null;
        unsubscirbeTickUpdate();
        page = 1;
        getData();
    }

    private void getData() {
        // Logged-out users get the recommendation panel instead of a request.
        if (!UserUtils.isNotLogin(getActivity())) {
            mPresenter.getMarketList(page, limit, false);
        } else {
            onNoData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters, stops the timer and drops any pending message 1, so refreshData is not
        // called after destroy.
        RxBus.get().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
        super.onDestroy();
    }

    private void showPointView(PointActionBean bean) {
        BaseUtils.showPoint(getActivity(), bean, rootLayout);
    }

    /**
     * 业务关联接口
     */
    @Subscribe
    public void getPopCent(PopCentEvent event) {
        // Ignores popups raised for other screens; only a change status of 1 shows the point view
        // over the decor view.
        if (current_from_tag.equals(event.from_type)) {
            if (event.change.getStatus() == 1) {
                BaseUtils.newShowPoint(getActivity(), event.change, getActivity().getWindow().getDecorView());
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window; onDismiss sets it back to 1 when the popup
        // closes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    private void onErrorData() {
        dataView.setVisibility(View.GONE);
        restartView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        // A new click listener is set on each call, replacing the one before; a tap retries the
        // same page.
        TextView tv_reSatrt = restartView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the timer stops if running; when shown, a new one starts only if
        // isSubscirbe is false, so two timers are not scheduled at once.
        if (!UserUtils.isNotLogin(getActivity())) {
            if (hidden && isSubscirbe && (list != null)) {
                isSubscirbe = false;
                //停止定时刷新
                if (timer != null) {
                    Log.d("fuwei", "C 结束  ");
                    timer.cancel();
                    timer = null;
                }
            }
            if (!hidden && !isSubscirbe && (list != null)) {
                isSubscirbe = true;
                Log.d("fuwei", "C 开始  ");
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // run executes on the Timer's thread; after a stop has set timer to null,
                        // a tick already running posts nothing.
                        if (timer == null)
                            return;
                        // The Handler moves the refresh onto its own thread; the Timer thread only
                        // sends message 1.
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }, 2000, 3000);

            }
        }
    }

    private void refreshData() {
        // With page 3 this asks for page 1 with 150 rows, covering every row loaded so far in one
        // request.
        refreshLimit = page * limit;
        mPresenter.getMarketList(refreshPage, refreshLimit, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("fuwei", "setUserVisibleHint =" + isVisibleToUser);
        if (!UserUtils.isNotLogin(getActivity())) {
            // Any running timer is cancelled before a new one is made, so repeated visible calls
            // do not stack timers.
            if (isVisibleToUser && isCreate && (list != null)) {
                isSubscirbe = true;
                Log.d("fuwei", "C 开始  ");
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (timer == null)
                            return;
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }, 2000, 3000);
            }
            // Leaving view stops the periodic refresh and clears the flag so a later show can
            // restart it.
            if (!isVisibleToUser && isCreate && (list != null)) {
                isSubscirbe = false;
                if (timer != null) {
                    Log.d("fuwei", "C 结束  ");
                    timer.cancel();
                    timer = null;
                }
            }
        }
    }

    private void subscirbeTickUpdate(List<MarketExchangeListBean> list) {
    }

    private void unsubscirbeTickUpdate() {
    }

    /**
     * Makes the list panel the only one of the three that is visible.
     */
    private void showDataView() {
        dataView.setVisibility(View.VISIBLE);
        restartView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    @Subscribe
    public void getText(TextBean text) {
    }

    @Subscribe
    public void getChange(ChangeEvent mChangeBean) {
        // Redraws the rows only when logged in; the adapter check covers events that arrive before
        // init.
        if (!UserUtils.isNotLogin(getActivity())) {
            if ((customMarketAdapter != null) && (list != null)) {
                customMarketAdapter.notifyDataSetChanged();
            }
        }

    }

    @Subscribe
    public void getChange(ChangePriceBean getChange) {
        if (!UserUtils.isNotLogin(getActivity())) {
            // A price change event redraws the rows when logged in.
            customMarketAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Starts the same 2 s / 3 s tick schedule as the visibility callbacks, once init has run.
     */
    private void beginRrefresh() {
        if (isCreate && (list != null)) {
            isSubscirbe = true;
            Log.d("fuwei", "C 开始  ");
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (timer == null)
                        return;
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, 2000, 3000);
        }
    }
}
