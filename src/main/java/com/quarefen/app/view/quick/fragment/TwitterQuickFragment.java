/*
 * Shows a pull-to-refresh list of quick items in a RecyclerView, fetched through the injected
 * presenter, which reports back through view methods such as showData and refreshSuccess. A
 * pull-down refresh asks for items relative to the first item held, and load-more asks relative to
 * the last. The direction and anchor live in the shared fields flag, live_id and source_type,
 * which showData reads when results arrive. Scrolling and becoming visible post the first visible
 * item's formatted publish time on the RxBus tag settime. An RxBus event of type TwitterQuick
 * scrolls to the top and refreshes, and isCreate keeps setUserVisibleHint idle until init has run.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTwitterQuickComponent;
import com.quarefen.app.di.module.TwitterQuickModule;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.quick.NewQuickListBean;
import com.quarefen.app.presenter.contract.TwitterQuickContract;
import com.quarefen.app.presenter.quick.TwitterQuickPresenter;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quick.adapter.QuickTwitterAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：推特
 */
public class TwitterQuickFragment extends NewBaseFragment<TwitterQuickPresenter> implements TwitterQuickContract.ITwitterQuickView {

    /**
     * These five view fields are filled by TwitterQuickFragment_ViewBinding; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.txt_refresh_complete)
    TextView txtRefreshComplete;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout rlRefreshComplete;
    @BindView(R.id.recyclerview)
    RecyclerView rvWeiboQuick;
    @BindView(R.id.refreshLayout_q)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    //标志位 创建完成
    private boolean isCreate = false;
    /**
     * Holds the latest value from setUserVisibleHint; scroll events post the time only while this
     * is true.
     */
    private boolean mIsVisibleToUser = false;
    /**
     * Adapter position of the first visible row, updated on every scroll; the layout manager
     * reports -1 when no row is shown, and the >= 0 checks skip that case.
     */
    private int firstItem;
    /**
     * All items in the order handed to the adapter; index 0 is the anchor for refresh and the last
     * index is the anchor for load-more.
     */
    private List<NewQuickListBean> list;
    /**
     * flag is "up" or "down"; with source_type and live_id it describes the last request sent, and
     * showData reads these values when the result comes back.
     */
    private String flag, source_type;
    private int live_id;
    private QuickTwitterAdapter mQuickTwitterAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public int setLayout() {
        return R.layout.fragment_weibo_quick;
    }

    @Override
    public void init() {
        // initView must come first: it sets isCreate, registers on the bus and installs the layout
        // manager that the scroll listener below reads.
        initView();
        list = new ArrayList<>();
        live_id = 0;
        flag = "up";
        mQuickTwitterAdapter = new QuickTwitterAdapter(getActivity());
        rvWeiboQuick.setAdapter(mQuickTwitterAdapter);
        //刷新和加载的操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With items held, the request is anchored on the first item with flag up; with
                // none, it starts from id 0 with no source type and flag down.
                if (NetUtil.isNetworkAvailable(getContext())) {
                    if (list != null && list.size() > 0) {
                        flag = "up";
                        live_id = list.get(0).getId();
                        source_type = list.get(0).getSource_type();

                    } else {
                        flag = "down";
                        live_id = 0;
                        source_type = null;
                    }
                    mPresenter.request(live_id, flag, source_type);
                } else {
                    // When offline, the spinner is closed at once and the fixed tip is shown, and
                    // no request is made.
                    refreshLayout.finishRefresh(true);
                    showRefreshFinishedTips(refreshLayout, rlRefreshComplete, txtRefreshComplete, "已经是新内容");
                }
            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more needs a network and at least one item, because its anchor is the last
                // item's id; otherwise the spinner is simply closed.
                if (NetUtil.isNetworkAvailable(getContext()) && list.size() > 0) {
                    flag = "down";
                    live_id = list.get(list.size() - 1).getId();
                    source_type = list.get(list.size() - 1).getSource_type();
                    mPresenter.request(live_id, flag, source_type);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

        //监听滑动
        rvWeiboQuick.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible row's publish time is formatted and, only while this page is
                // visible to the user, posted under settime.
                firstItem = layoutManager.findFirstVisibleItemPosition();
                rvWeiboQuick.findViewHolderForLayoutPosition(firstItem);
                if (firstItem >= 0) {
                    String timesTwo = DateUtils.timesTwo(list.get(firstItem).getPublished_at());
                    Logger.e("===chujun--dongtai" + timesTwo);
                    if (mIsVisibleToUser) {
                        RxBus.get().post("settime", timesTwo);
                    }
                }
            }
        });
    }

    /**
     * Starts the refresh animation after a 1000 ms delay, which fires the refresh listener and so
     * sends the first request.
     */
    private void initData() {
        // 自动刷新一次
        refreshLayout.autoRefresh(1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is stored before the checks so that scroll events see the new value. Once init
        // has run, becoming visible with no items starts the first load; with items, it re-posts
        // the time of the remembered first row.
        mIsVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreate) {
            if (list.size() == 0) {
                initData();
            } else {
                if (firstItem >= 0) {
                    String timesTwo = DateUtils.timesTwo(list.get(firstItem).getPublished_at());
                    RxBus.get().post("settime", timesTwo);
                }
            }
        }
    }

    private void initView() {
        isCreate = true;
        // Registering lets onMessageEvent receive bus events; onDestroy unregisters.
        RxBus.get().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        rvWeiboQuick.setLayoutManager(layoutManager);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects this fragment.
        DaggerTwitterQuickComponent
                .builder()
                .appComponent(appComponent)
                .twitterQuickModule(new TwitterQuickModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    /**
     * 处理事件
     */
    @Subscribe
    public void onMessageEvent(EventBusMsgBean event) {
        // Only events typed TwitterQuick trigger a refresh; other types are ignored.
        if ("TwitterQuick".equals(event.getType())) {
            mainToRefresh();
        }
    }

    /**
     * 主页刷新
     */
    public void mainToRefresh() {
        moveToPosition(layoutManager);
        //autoRefresh：动画效果，autoRefreshAnimationOnly：没有动画
        refreshLayout.autoRefresh(500);
    }

    /**
     * 移动到顶部
     */
    public static void moveToPosition(LinearLayoutManager linearLayoutManager) {
        // Jumps to position 0 without a smooth scroll.
        linearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void showData(List<NewQuickListBean> mSimpleBeans) {
        showContentView();
        // A refresh result replaces the list when the last request was up and its anchor still
        // equals the first item's id. Example: ids [50, 49], refresh sends up with 50, and a
        // response of [52, 51] leaves [52, 51]. Down results are appended, so [50, 49] plus [48,
        // 47] gives [50, 49, 48, 47].
        if ("up".equals(flag) && list.size() > 0 && live_id == list.get(0).getId()) {
            list.clear();
        }
        list.addAll(mSimpleBeans);
        // The adapter always receives the whole accumulated list.
        mQuickTwitterAdapter.update(list);
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void showHeadData(String msgNum) {
        // msgNum becomes the text of the refresh-finished tip.
        showRefreshFinishedTips(refreshLayout, rlRefreshComplete, txtRefreshComplete, msgNum);
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void refreshSuccess() {
        // Both spinners are closed, whichever kind of request was in flight.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
    }

    private void setListener() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the bus stops delivering events to this
        // fragment.
        RxBus.get().unregister(this);
    }
}
