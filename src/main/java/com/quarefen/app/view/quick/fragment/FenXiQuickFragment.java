/*
 * Shows a feed of quick items grouped by date in a RecyclerView, loading pages through the
 * injected NewQuickPresenter and rendering its callbacks. Pull-to-refresh requests items relative
 * to top_id and load-more relative to bottom_id. The shared field flag records which kind of
 * request is in flight, so showData knows whether to replace the shown groups or merge into them.
 * Each response goes through mergeList, which folds the new items into the date groups and
 * re-sorts them before the adapter is updated. RxBus sends the date of the topmost visible group
 * out as a "settime" event and brings refresh and share events in; registration happens in
 * initView and is undone in onDestroy.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewQuickComponent;
import com.quarefen.app.di.module.NewQuickModule;
import com.quarefen.app.listener.OnQuickCommentClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.event.PushQuickBean;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.live.ModuleDataBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.quick.OneSelfQuickBean;
import com.quarefen.app.model.quick.QuickBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.QuickTypeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.NewQuickContract;
import com.quarefen.app.presenter.quick.NewQuickPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.QuickAdapter;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FenXiQuickFragment extends NewBaseFragment<NewQuickPresenter> implements NewQuickContract.INewQuickView {
    /**
     * Kept so the scroll listener can read the first visible position and moveToPosition can
     * scroll back to the top.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The four view fields below are package-visible and are assigned and cleared by
     * FenXiQuickFragment_ViewBinding.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    RelativeLayout rlRefreshComplete;
    TextView txtRefreshComplete;

    /**
     * Date groups currently shown. Every response replaces this with the new list from mergeList,
     * and the scroll listener indexes it with the layout manager's first visible position.
     */
    private List<QuickBean> list;
    private QuickAdapter adapter;
    /**
     * Either "up" (refresh) or "down" (load more). It is set just before each request and read in
     * showData when the response arrives.
     */
    private String flag = "down";
    /**
     * Paging cursors passed to the presenter: top_id for refresh requests and bottom_id for
     * load-more requests. Both start at 0.
     */
    private int top_id = 0;
    private int bottom_id = 0;
    /**
     * Sent unchanged, together with grade and reading, on every request; nothing in this class
     * modifies these three.
     */
    private String sort = "7";

    private String grade = null;
    private boolean reading = false;
    private static final int LIMIT = 20;
    private static final int REQUESTCODE = 1;
    private int size;

    /**
     * First visible position recorded by onScrolled, starting at 0. setUserVisibleHint reuses it
     * to post that group's date again.
     */
    private int firstItem;
    /**
     * Set by the adapter's share callback and consumed by shareQuick, so only a share started from
     * this list leads to a points request.
     */
    private boolean isShare;
    /**
     * Becomes true in init; until then setUserVisibleHint ignores visibility changes, because list
     * has not been created yet.
     */
    private boolean isCreate = false;


    @Override
    public int setLayout() {
        return R.layout.fragment_quick;
    }

    @Override
    public void init() {
        isCreate = true;
        initView();
        list = new ArrayList<>();
        // Only the up/down callbacks and the share callback act here; the comment and vote
        // callbacks are empty.
        adapter = new QuickAdapter(getActivity(), new OnRecyclerViewItemUpClickListener() {
            /**
             * 利好
             * @param groupPosition
             * @param childPosition
             */
            @Override
            public void onItemUpClick(View view, int groupPosition, int childPosition, QuickListBean quickListBean) {

                // Sends the item's id with the "up" direction and a device id from DeviceUtils;
                // positions are passed child first, then group.
                mPresenter.zan(quickListBean.getId(), "up", childPosition, groupPosition, DeviceUtils.getUniqueId(getContext()));
            }

            /**
             * 利空
             * @param groupPosition
             * @param childPosition
             */
            @Override
            public void onItemDownClick(View view, int groupPosition, int childPosition, QuickListBean quickListBean) {
                mPresenter.zan(quickListBean.getId(), "down", childPosition, groupPosition, DeviceUtils.getUniqueId(getContext()));
            }
        }, new OnQuickShareClickListener() {
            /**
             * 分享
             */
            @Override
            public void onQuickClick() {
                // Only marks the share; the points request happens later, when a QuickShareEvent
                // arrives on RxBus.
                isShare = true;

            }
        }, new OnQuickCommentClickListener() {
            @Override
            public void onQuickCommentClick(int groupPosition, int childPosition, QuickListBean quickListBean, TextView tvQuickComment) {

            }
        }, new VoteActionListener() {
            @Override
            public void onVoteClickListener(VoteActionBean voteActionBean, int groupPosition, int childPosition, int index, VoteView quickVoteView, View AnimView) {
            }
        }, new VoteMultiActionListener() {
            @Override
            public void onVoteMultiClickListener(int groupPosition, int childPosition, RequestBody requestBody, VoteMultiView voteMultiView) {

            }
        });
        adapter.setType(2);
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(true);
        // SmartRefreshLayout starts its refresh animation after 500 ms and fires the refresh
        // listener registered just below. initData, at the end of init, also issues its own
        // request.
        refreshLayout.autoRefresh(500);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh requests items relative to top_id; the second argument is 0 in every
                // request from this class.
                flag = "up";
                mPresenter.request(top_id, 0, flag, sort, grade, reading, DeviceUtils.getUniqueId(getContext()));
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more pages from bottom_id, which showData advances only when the response
                // reports isShowHeadCount.
                flag = "down";
                mPresenter.request(bottom_id, 0, flag, sort, grade, reading, DeviceUtils.getUniqueId(getContext()));
            }
        });
        // Each scroll posts the date of the topmost visible group as "settime", so subscribers
        // follow the group at the top.
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstItem = layoutManager.findFirstVisibleItemPosition();
                recyclerview.findViewHolderForLayoutPosition(firstItem);
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing
                // is laid out, so the post is skipped in that case.
                if (firstItem >= 0) {
                    RxBus.get().post("settime", list.get(firstItem).getDate());
                }
            }
        });
        initData();
    }

    private void initData() {
        // The field flag is set to "up" as well, so showData treats this response as a refresh.
        flag = "up";
        mPresenter.request(top_id, 0, "up", sort, grade, reading, DeviceUtils.getUniqueId(getContext()));
    }


    private void initView() {
        // Registers the @Subscribe methods below; this is paired with the unregister call in
        // onDestroy.
        RxBus.get().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);


    }

    private boolean mIsVisibleToUser = false;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to NewQuickModule as the view,
        // then injects this fragment.
        DaggerNewQuickComponent.builder()
                .appComponent(appComponent)
                .newQuickModule(new NewQuickModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showADListData(List<BannerBean> result) {

    }

    @Override
    public void showTopData(OneSelfQuickBean result) {

    }

    @Override
    public void showData(OneSelfQuickBean result) {
        showContentView();
        // bottom_id moves only when the response sets isShowHeadCount; otherwise load-more keeps
        // using the previous cursor.
        if (result.isShowHeadCount()) {
            bottom_id = result.getBottom_id();
        }
        List<QuickBean> data = result.getList();
        // Old groups are dropped and top_id is taken from the response only for a refresh while
        // groups are already shown. On the first load list is empty, so top_id keeps its value and
        // the data is merged into the empty list.
        if (list.size() > 0) {
            if (flag.equals("up")) {
                list.clear();
                top_id = result.getTop_id();
            }
        }
        // For load-more, the data joins the existing groups; after a clear, mergeList only groups
        // and sorts the new data.
        list = mergeList(data);
        // The cast holds because mergeList always returns an ArrayList.
        adapter.update((ArrayList<QuickBean>) list);
        // After a refresh, the newest group's date is posted so that "settime" reflects the top of
        // the list.
        if (flag.equals("up")) {
            if (list != null && list.size() > 0) {
                RxBus.get().post("settime", list.get(0).getDate());
            }
        }
    }

    @Override
    public void showHeadData(String result) {
        showRefreshFinishedTips(refreshLayout, rlRefreshComplete, txtRefreshComplete, result);
    }

    @Override
    public void showTypeData(QuickTypeBean quickTypeBean) {

    }

    @Override
    public void refreshSuccess() {
        // Ends both the refresh and the load-more animations, whichever is running. The null check
        // covers a call after the views are unbound.
        if(refreshLayout != null){
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void voteFail(String msg) {

    }

    @Override
    public void voteSuccess(VoteActionBean result, int groupPosition, int childPosition, boolean isVotePlus) {

    }

    @Override
    public void showADListError() {

    }

    @Override
    public void zanSuccess(ZanBean result) {
        NewPointActionBean point = result.getPoint();
        // The points popup is shown only when the returned point status is 1.
        if (point.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), point, getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void showMouleData(ModuleDataBean moduleDataBean) {

    }

    @Override
    public void zanError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showDataError(String result) {
        ToastUtils.showToast(getContext(), result);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {
        hideRefreshFinishedTips(refreshLayout, rlRefreshComplete);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Groups the current list and the new items by date string, appending the lives of a date that
     * is already present to its existing list. Because that list is reused, the lives lists of
     * existing QuickBeans are changed in place. Each group's lives are sorted by id, highest
     * first, and the groups are sorted by DateUtil.getTime, latest first. Example: existing groups
     * A and B plus new data for B and C give three new QuickBeans, with B holding its old and new
     * items together.
     */
    public ArrayList<QuickBean> mergeList(List<QuickBean> liveList) {
        HashMap<String, List<QuickListBean>> map = new HashMap<>();
        // Seeding the map from list first means new entries join existing groups instead of
        // replacing them.
        for (QuickBean quickBean : list) {
            map.put(quickBean.getDate(), quickBean.getLives());
        }

        for (QuickBean quickBean : liveList) {
            boolean isContract = map.containsKey(quickBean.getDate());
            if (isContract) {
                List<QuickListBean> childLiveBeanList = map.get(quickBean.getDate());
                childLiveBeanList.addAll(quickBean.getLives());
            } else {
                map.put(quickBean.getDate(), quickBean.getLives());
            }
        }
        ArrayList<QuickBean> liveBeanList = new ArrayList<>();
        Iterator<Map.Entry<String, List<QuickListBean>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<QuickListBean>> item = iterator.next();
            //降序
            Collections.sort(item.getValue(), new Comparator<QuickListBean>() {
                @Override
                public int compare(QuickListBean childLiveBean, QuickListBean t1) {
                    // Orders ids from highest to lowest; for example, ids 5, 9, 7 become 9, 7, 5.
                    return childLiveBean.getId() > t1.getId() ? -1 : (childLiveBean.getId() < t1.getId() ? 1 : 0);
                }
            });

            final QuickBean itemBean = new QuickBean();
            itemBean.setDate(item.getKey());
            itemBean.setLives(item.getValue());


            liveBeanList.add(itemBean);
        }
        Collections.sort(liveBeanList, new Comparator<QuickBean>() {
            @Override
            public int compare(QuickBean liveBean, QuickBean t1) {
                // A larger getTime value means a later date, so later groups come first.
                return DateUtil.getTime(liveBean.getDate()) > DateUtil.getTime(t1.getDate()) ? -1 : 1;
            }
        });
        return liveBeanList;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so RxBus events stop reaching the fragment once it
        // is destroyed.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void setPushQuickBean(PushQuickBean quickBean) {
        // A pushed quick item starts the same delayed auto refresh; the null check skips this when
        // the views are not bound.
        if (refreshLayout!=null){
            refreshLayout.autoRefresh(500);
        }
    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean eventBusMsgBean) {
        // Only messages of type "NewQuick" trigger a scroll to the top and a refresh.
        if ("NewQuick".equals(eventBusMsgBean.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        // Unlike setPushQuickBean, this has no null check, so layoutManager and refreshLayout must
        // already be set when it runs.
        moveToPosition(layoutManager);
        refreshLayout.autoRefresh(500);
    }

    /**
     * This reloads through initData without the refresh animation, and flag is set to "up".
     */
    public void mainToRefreshChoose() {
        moveToPosition(layoutManager);
        initData();
    }

    /**
     * 滑动到顶部
     */
    public static void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

    @Subscribe
    public void shareQuick(QuickShareEvent quickShareEvent) {

        // isShare is cleared whether or not the user is logged in, so one share click allows at
        // most one points request.
        if (isShare) {
            isShare = false;
            // shareAddPoint is called only when the user is logged in.
            if (!UserUtils.isNotLogin(getContext())) {
                shareAddPoint();
            }
        }

    }

    private void shareAddPoint() {
        // Calls the share API with argument 2. A result is only logged, when status_code is 0 and
        // the data state is 2; errors are ignored.
        AppApplication.getAppApplication().getApi().share(2).enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
            @Override
            protected void onParsed(final PointInfoHomeBean result) {
                if (result.getStatus_code() == 0) {
                    if (result.getData().getState() == 2) {
                        Log.d("yaksa", "增加积分：" + result.getData().getGcoin_num());
                    }
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible after init, the date at the last recorded first position
        // is posted again, so "settime" matches this page.
        mIsVisibleToUser = isVisibleToUser;
        //对用户可见的页面刷新
        if (mIsVisibleToUser && isCreate) {
            // An empty list is skipped because list.get(firstItem) would fail on it.
            if (list.size() == 0) {
                return;
            }
            // 已经可见
            if (firstItem >= 0) {
                RxBus.get().post("settime", list.get(firstItem).getDate());
            }
        }
    }
}
