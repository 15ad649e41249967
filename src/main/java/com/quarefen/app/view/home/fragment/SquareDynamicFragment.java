/*
 * Shows a paged feed of square dynamics in a pull-to-refresh list, loading recommended or timeline
 * pages through the presenter according to the "type" argument. The refresh and load-more
 * listeners set page and call getData. The presenter answers through showDynamicData, which merges
 * each page into dynamicListBeanArrayList, can splice in one big-shot entry, and then starts a
 * Timer. Each Timer tick posts to the handler, whose refreshData advances which big-shot item the
 * adapter shows. Follow, like and share taps from the adapter go to the presenter or to share
 * screens, and RxBus events for a new dynamic or a login trigger reloads.
 */
package com.quarefen.app.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSquareDynamicComponent;
import com.quarefen.app.di.module.SquareDynamicModule;
import com.quarefen.app.model.circle.ColumnDynamicListBean;
import com.quarefen.app.model.circle.CreateDynamicMsgBean;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.home.SquareDynamicBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.SquareDynamicContract;
import com.quarefen.app.presenter.home.SquareDynamicPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.DynamicShareActivity;
import com.quarefen.app.view.home.adapter.SquareDynamicListAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SquareDynamicFragment extends NewLazyBaseFragment<SquareDynamicPresenter> implements
        SquareDynamicContract.ISquareDynamicView, View.OnClickListener, SharePopupwindow.OnShareCompleteListener {

    /**
     * Values of the "type" argument: getData requests recommended pages for 1 and timeline pages
     * for 2, and sends nothing for any other value.
     */
    private static final int RECOMMEND = 1;
    private static final int TIMELINE = 2;
    /**
     * Holds every item shown so far across pages, in display order; page 1 replaces it and later
     * pages append to it. Indexes into it are also used as adapter positions.
     */
    private ArrayList<ColumnDynamicListBean> dynamicListBeanArrayList;

    LinearLayout mRlmain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewDynamics;
    TextView tvNoData;

    private boolean isCreate;

    /**
     * Current page, starting at 1. Pull-to-refresh resets it to 1, load-more increments it before
     * the request, and showDataError steps it back so a failed page is requested again.
     */
    private int page = 1;
    /**
     * Page size; a page with fewer items than this is treated as the last one.
     */
    private int limit = 20;

    private int type;

    /**
     * List index of the big-shot entry, or -1 when there is none; bigShotIndex is which of its
     * bigShotCount items is displayed, and stays -1 until the first timer tick.
     */
    private int bigShotPos = -1;
    private int bigShotIndex = -1;

    private Timer timer;
    private TextView mCurrentTv;

    private RecyclerView.LayoutManager layoutManager;

    private SquareDynamicListAdapter mAdapter;

    /**
     * Set by pull-to-refresh, handed to the adapter with the next result and then cleared, so only
     * the response to that refresh is flagged.
     */
    private boolean refresh;

    private String current_from_tag = "square_detail";


    @Override
    public int setLayout() {
        return R.layout.fragment_square_dynamic_list;
    }

    /**
     * Runs refreshData for message 1, which the big-shot TimerTask posts from the Timer's own
     * thread, so the adapter is only touched on this handler's thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                refreshData();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * List index taken from the follow callback's first argument; doFollowSuccess updates the item
     * at this index.
     */
    int currentCoinParentPosition;


    @Override
    public void init() {
        // Paired with unregister in onDestroy; this registration lets the @Subscribe methods below
        // receive events.
        RxBus.get().register(this);
        // getArguments must be non-null here; the value chooses the feed in getData.
        type = getArguments().getInt("type");
        isCreate = true;
        dynamicListBeanArrayList = new ArrayList<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSquareDynamicComponent.builder().appComponent(appComponent)
                .squareDynamicModule(new SquareDynamicModule(this)).build().inject(this);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showLoading() {

    }


    /**
     * Called after both refresh and load-more, so both indicators are stopped. The null check
     * covers calls that arrive after the views are cleared.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDynamicData(SquareDynamicBean dynamicBeans) {
        showContentView();
        showDynamicsData();
        if (dynamicBeans != null) {
            ArrayList<ColumnDynamicListBean> data = dynamicBeans.getList();
            // An empty first page shows the no-data text and returns before the old list is
            // cleared, so earlier items stay in the list while the RecyclerView is hidden.
            if (page == 1 && data.size() == 0) {
                showNoData();
                return;
            }
            // On the first page, drop the old items, re-enable load-more, forget the previous
            // big-shot slot and stop its timer before any new one starts.
            if (page == 1) {
                if (dynamicListBeanArrayList != null && dynamicListBeanArrayList.size() > 0)
                    dynamicListBeanArrayList.clear();
                mAdapter.setmBottomCount(0);
                smartRefreshLayout.setEnableLoadmore(true);
                bigShotPos = -1;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
            if (data != null && data.isEmpty()) {
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);
            }
            // Fewer than limit items (20) means there is no further page, so load-more is disabled
            // and the adapter's bottom count is set to 1.
            if (data != null && data.size() < limit) {
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);
            }
            // Inserts one extra entry into this page, with object_type 999 and the big-shot list.
            if (dynamicBeans.getBig_shot() != null && dynamicBeans.getBig_shot().getList().size() > 0) {
                ColumnDynamicListBean columnDynamicListBean = new ColumnDynamicListBean();
                columnDynamicListBean.setObject_type(999);
                columnDynamicListBean.setBig_shot(dynamicBeans.getBig_shot().getList());
                int localPos;
                // The server position counts from 1. For pages with more than two items it becomes
                // a 0-based index clamped to 0..data.size(), e.g. position 3 in 20 items gives 2
                // and position 50 gives 20, which appends. Smaller pages always append.
                if (data.size() > 2) {
                    localPos = Math.min(Math.max(dynamicBeans.getBig_shot().getPosition() - 1, 0), data.size());
                } else {
                    localPos = data.size();
                }
                data.add(localPos, columnDynamicListBean);
                // Converts to an index in the whole list: with 20 items already loaded and
                // localPos 2, the entry sits at 22. Resetting bigShotIndex restarts the rotation
                // at item 0.
                bigShotPos = dynamicListBeanArrayList.size() + localPos;
                bigShotCount = dynamicBeans.getBig_shot().getList().size();
                bigShotIndex = -1;
            }
            dynamicListBeanArrayList.addAll(data);
            mAdapter.setIsRefresh(refresh);
            refresh = false;
            mAdapter.update(dynamicListBeanArrayList);
            // The first tick comes after 1 s, then every 10 s. The task returns early once timer
            // is nulled, because Timer.cancel does not stop a run already in progress.
            if (bigShotPos != -1) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        if (timer == null) {
                            return;
                        }
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                };
                timer.schedule(task, 1000, 10000);
            }
        }

    }

    private int bigShotCount;

    /**
     * Cycles the displayed big-shot item. From -1 it starts at 0; otherwise it reads the adapter's
     * current index back and advances it by one, wrapping to 0 after the last. With 3 items the
     * ticks show 0, 1, 2, 0 and so on, and only the big-shot row is redrawn.
     */
    private void refreshData() {
        if (bigShotIndex != -1) {
            bigShotIndex = mAdapter.getShowIndex();
        }
        if (bigShotIndex == -1 || bigShotIndex == bigShotCount - 1) {
            bigShotIndex = 0;
            mAdapter.setShowIndex(bigShotIndex);
            mAdapter.notifyItemChanged(bigShotPos);
            return;
        }

        if (bigShotIndex < bigShotCount) {
            if (bigShotIndex != bigShotCount - 1) {
                bigShotIndex = ++bigShotIndex;
                mAdapter.setShowIndex(bigShotIndex);
                mAdapter.notifyItemChanged(bigShotPos);
            }
        }

    }

    /**
     * Re-enables the follow button that the click callback disabled, stores the new follow state
     * on the tapped item, and then refreshes the adapter.
     */
    @Override
    public void doFollowSuccess(boolean isFollow) {
        mCurrentTv.setClickable(true);
        dynamicListBeanArrayList.get(currentCoinParentPosition).getItem().setIs_follow(isFollow);
        mAdapter.update(dynamicListBeanArrayList);

    }

    @Override
    public void doFollowFailure(String msg) {
        mCurrentTv.setClickable(true);
        showError(msg);
    }


    private void showNoData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    private void showDynamicsData() {
        showContentView();
        recyclerViewDynamics.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
    }


    /**
     * Undoes the load-more increment so the next load-more asks for the same page; page 1 is never
     * lowered.
     */
    @Override
    public void showDataError(String msg) {
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stops the rotation first, then removes queued messages so a tick that was already posted
     * cannot run refreshData after destruction. It then cancels presenter requests and
     * unsubscribes from RxBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    @Override
    public void dismissLoading() {

    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDynamics.setLayoutManager(layoutManager);
        // Change animations are off so that the periodic notifyItemChanged on the big-shot row
        // redraws it without a cross-fade.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerViewDynamics.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        mAdapter = new SquareDynamicListAdapter(getActivity());
        mAdapter.setIsJump(true);
        mAdapter.setOnFollowBtnClickListener(new SquareDynamicListAdapter.OnFollowBtnClickListener() {
            @Override
            public void onFollowBtnClickListener(int fromQrCode, int position, boolean isFollow, TextView textView) {
                mCurrentTv = textView;
                // A logged-in tap leaves the button unclickable until doFollowSuccess or
                // doFollowFailure, which blocks duplicate follow requests. A logged-out user is
                // sent to login with current_from_tag instead.
                if (!UserUtils.isNotLogin(getActivity())) {
                    mCurrentTv.setClickable(false);
                    currentCoinParentPosition = fromQrCode;
                    mPresenter.followAction(isFollow, position);
                } else {
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                }

            }
        });
        mAdapter.set_OnLikeBtnClickListener(new SquareDynamicListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeArticleClickListener(int position, boolean isLiked, int articleId) {
                // isLiked is the state before the tap: a liked item is un-liked, and any other
                // item is liked.
                if (isLiked) {
                    mPresenter.cancleArticleZan(articleId);
                } else {
                    mPresenter.articleZan(articleId);
                }
            }

            @Override
            public void _onLikeWeiwenClickListener(int position, boolean isLiked, int dynamicId) {
                if (isLiked) {
                    mPresenter.cancleDynamicZan(dynamicId);
                } else {
                    mPresenter.dynamicZan(dynamicId);
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new SquareDynamicListAdapter.OnShareBtnClickListener() {

            @Override
            public void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareBean) {
                showPopShareWindow(shareBean);
            }

            @Override
            public void _onShareDynamicClickListener(int position, DynamicListBean dynamicListBean) {
                // Dynamic shares open DynamicShareActivity with the item as the "data" extra,
                // while article shares use the popup.
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                intent.putExtra("data", dynamicListBean);
                startActivity(intent);
            }
        });
        recyclerViewDynamics.setAdapter(mAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Marks the next result as a refresh and reloads from page 1.
                refresh = true;
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        if (type == RECOMMEND) {
            mPresenter.getRecommendDynamic(page, limit);
        } else if (type == TIMELINE) {
            mPresenter.getTimeLineDynamic(page, limit);
        }
    }


    @Override
    public void fetchData() {
        // Triggers a load only when nothing has been loaded yet; autoRefresh after 300 ms fires
        // the refresh listener, which fetches page 1.
        if (dynamicListBeanArrayList.isEmpty()) {
            smartRefreshLayout.autoRefresh(300);
        }
    }


    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);//空布局异常
        ((TextView) realContentView.findViewById(R.id.tv_reSatrt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * 更新列表数据
     *
     * @param createDynamicMsgBean
     */
    @Subscribe
    public void onMessageEvent(CreateDynamicMsgBean createDynamicMsgBean) {
        // Scrolls to the top, then auto-refreshes after 100 ms, which fires the refresh listener
        // to reload page 1. Nothing happens when the views are not bound.
        if (smartRefreshLayout != null) {
            recyclerViewDynamics.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }
    }

    /**
     * 点赞成功
     */
    @Override
    public void zanSuccess() {

    }

    @Override
    public void cancleZanSuccess() {

    }

    @Override
    public void zanFail() {

    }

    @Override
    public void cancleZanFail() {

    }

    private SharePopupwindow popupwindow;

    /**
     * Creates one popup and reuses it, replacing its content on each call.
     */
    private void showPopShareWindow(TopicInfoBean.ShareBean shareBean) {

        ShareContent shareContent = new ShareContent();
        shareContent.setId(shareBean.getId());
        shareContent.setEvent(shareBean.getEvent());
        shareContent.setTitle(shareBean.getTitle());
        shareContent.setContent(shareBean.getDescription());
        shareContent.setPicUrl(shareBean.getImgUrl());
        shareContent.setUrl(shareBean.getLink());
        // Share type "link" maps to 1 and "image" maps to 3; any other type leaves the type unset.
        if ("link".equals(shareBean.getType())) {
            shareContent.setType(1);
        } else if ("image".equals(shareBean.getType())) {
            shareContent.setType(3);
        }

        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(getActivity(), shareContent, 1000);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Closes the popup when sharing finishes; showPopShareWindow registers this fragment as the
     * popup's listener.
     */
    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }

    /**
     * Reloads page 1 after a LoginBean event; unlike pull-to-refresh, it leaves refresh unset.
     */
    @Subscribe
    public void getUser(LoginBean loginBean) {
        page = 1;
        getData();
    }
}
