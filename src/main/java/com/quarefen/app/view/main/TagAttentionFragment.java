/*
 * Shows a logged-in user a feed of items from the tags they follow, and otherwise shows a
 * two-column grid of recommended tags to follow. initData chooses the source from the login state,
 * and showData falls back to the recommended grid when the server reports zero follows. One page
 * counter is shared by both lists: every reload resets it to 1 and every load-more adds 1. RxBus
 * events for login, logout, main-screen state and "refresh_tag" all lead back to initData, so the
 * fragment must stay registered until onDestroy. Following tags in the grid keeps a running count
 * in a header banner, whose refresh button switches to the feed.
 */
package com.quarefen.app.view.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAttentionTagComponent;
import com.quarefen.app.di.module.AttentionTagModule;
import com.quarefen.app.listener.OnRecyclerViewItemCollectListener;
import com.quarefen.app.listener.OnTagAttentionItemUpClickListener;
import com.quarefen.app.listener.OnTagFollowChangeListener;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.MainStateBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.model.home.AttentionItemBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.AttentionTagContract;
import com.quarefen.app.presenter.home.AttentionTagPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.NoLoadImageRecyclerView;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.find.adapter.FindTagsAdapter;
import com.quarefen.app.view.home.adapter.AttentionTagListAdapter;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagAttentionFragment extends NewBaseFragment<AttentionTagPresenter> implements AttentionTagContract.IAttentionTagView{
    /**
     * Feed rows for adapter; pages are appended here, and it is cleared on page 1 and whenever the
     * recommended grid is shown.
     */
    private List<AttentionItemBean.ListBean> list = new ArrayList<>();
    private AttentionTagListAdapter adapter;
    private LinearLayoutManager newsLayoutManager;
    /**
     * Shared by the feed and recommended requests, so a load-more on either list advances the same
     * counter.
     */
    private int page = 1;
    private int limit = 20;

    @BindView(R.id.fragment_news_rv)
    NoLoadImageRecyclerView fragmentNewsRv;
    @BindView(R.id.fragment_news_sl)
    SmartRefreshLayout fragmentNewsSl;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.rl_attention_head)
    RelativeLayout rlAttentionHead;
    @BindView(R.id.fragment_attention_rv)
    NoLoadImageRecyclerView recyclerview;
    @BindView(R.id.fragment_attention_rl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout mRLRefreshComplete;
    @BindView(R.id.txt_refresh_complete)
    TextView mTxtRefreshComplete;
    @BindView(R.id.root_author_attention_fragment)
    View root_view;

    private FindTagsAdapter findTagsAdapter;
    private List<TagsBean> followBeanList;
    private int current_position ;//当前点击的item位置
    private int currentInfoPosition ;//当前点击的item位置
    private ImageView mCurrentTagTv;
    /**
     * Follows minus unfollows made in the grid since the last reset; for example, follow two tags
     * and unfollow one and it is 1, and the banner is hidden while it is 0.
     */
    private int headAttentionCount ;
    /**
     * Sent to the login screen as "from_tag_skip" when a logged-out user taps follow.
     */
    private String current_from_tag = "type_attention_fragment";
    /**
     * Lets setUserVisibleHint act only after init has built the views and adapters.
     */
    private boolean isCreate = false;
    /**
     * Click statistics collected during the fragment's life and reported once in onDestroy
     * together with onEventCount.
     */
    private Map<String, String> attributes;
    private int onEventCount;

    private boolean onResume;



    @Override
    public int setLayout() {
        return R.layout.fragment_attention;
    }

    @Override
    public void init() {
        isCreate = true;
        // Registers on RxBus and sets both layout managers before the adapters are attached below.
        initView();
        attributes = new HashMap<>();
        followBeanList = new ArrayList<>();
        page = 1;
        adapter = new AttentionTagListAdapter(getActivity());
        fragmentNewsRv.setAdapter(adapter);

        // The follow callback stores the tapped view and position, because followTagSuccess and
        // followTagFailure act on them later.
        findTagsAdapter = new FindTagsAdapter(getActivity(), new OnTagFollowChangeListener() {
            @Override
            public void _onFollowBtnClickListener(int position, int tag_id, int type, ImageView emptyView) {//关注与取消关注
                mCurrentTagTv = emptyView;
                if (!UserUtils.isNotLogin(getActivity())){//判断用户是否登录
                    current_position = position;
                    // Blocks repeat taps while the request is pending; followTagFailure turns
                    // clicking back on.
                    mCurrentTagTv.setClickable(false);
                    mPresenter.followTags(tag_id, type);
                }else{
                    // A logged-out user is sent to the login screen instead, with nothing stored.
                    Intent intent = new Intent(getActivity(), PhoneActionActivity.class);
                    intent.putExtra("from_tag_skip", current_from_tag);
                    startActivity(intent);
                }

            }
        });

        recyclerview.setAdapter(findTagsAdapter);

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Without network the load-more spinner is finished at once, so it does not stay
                // stuck and the page is not advanced.
                if (NetUtil.isNetworkAvailable(getContext())){
                    page = page + 1;
                    mPresenter.getRecommendTagList(page,limit);
                }else{
                    refreshLayout.finishLoadmore();
                }
            }
        });

        fragmentNewsSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh on the feed always restarts at page 1, so showData replaces the
                // list rather than appending to it.
                page = 1;
                mPresenter.requestInformation(page, limit,DeviceUtils.getUniqueId(getContext()));
            }
        });

        fragmentNewsSl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the shared page, so showData appends; for example, after pages 1 and 2
                // of 20 each, the list holds 40 rows.
                page = page + 1;
                mPresenter.requestInformation(page, limit,DeviceUtils.getUniqueId(getContext()));
            }
        });

        // The recommended grid allows only load-more, never pull-to-refresh.
        refreshLayout.setEnableRefresh(false);
        // Runs after every listener is set, so the first response finds the adapters in place.
        initData();

        adapter.setCollectListener(new OnRecyclerViewItemCollectListener() {
            @Override
            public void onItemUpClick(int position) {
                // Saved so that addCollectSuccess and deleteCollectSuccess update the same row
                // once the reply arrives.
                currentInfoPosition = position;

                AttentionItemBean.ListBean.ExtraBean extra = list.get(currentInfoPosition).getExtra();
                if (extra != null){
                    // Passes the row's current collect flag and topic id; rows without extra data
                    // do nothing.
                    mPresenter.doAddCollect(extra.isIs_collect(), extra.getTopic_id());
                }
            }

            @Override
            public void onTongji(String position) {
                // Each click overwrites the same key, so only the last position is kept, while
                // onEventCount counts every click.
                attributes.put("作者点击", position);
                onEventCount++;
            }
        });

        adapter.setZanListener(new OnTagAttentionItemUpClickListener() {
            @Override
            public void onItemUpClick(View item_view, int position, int uuid) {
                // The direction is sent as "up" or "down" together with the device id; the result
                // comes back in zanSuccess.
                mPresenter.zan(uuid, "up" ,position , DeviceUtils.getUniqueId(getContext()));
            }

            @Override
            public void onItemDownClick(View item_view, int position, int uuid) {
                mPresenter.zan(uuid, "down" , position , DeviceUtils.getUniqueId(getContext()));

            }
        });
    }

    /**
     * This resets paging and picks the data source from the UserUtils.isNotLogin result. It is called
     * on creation, on login and logout events, on refresh_tag, and on visibility changes.
     */
    private void initData() {
        page = 1;
        // Logged out loads recommended tags; logged in loads the feed and shows the refresh header
        // after 100 ms, which refreshSuccess later closes.
        if (UserUtils.isNotLogin(getActivity())){
            mPresenter.getRecommendTagList(page,limit);
        }else{
            mPresenter.requestInformation(page, limit,DeviceUtils.getUniqueId(getContext()));//根据登录状态 加载数据
            fragmentNewsSl.autoRefresh(100);
        }
    }

    private void initView() {
        RxBus.get().register(this);
        headAttentionCount = 0;
        // The recommended tags use a two-column grid, while the feed uses the linear manager that
        // moveToPosition scrolls.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);//每行显示两个
        recyclerview.setLayoutManager(manager);//创建布局管理
        newsLayoutManager = new LinearLayoutManager(getActivity());

        fragmentNewsRv.setLayoutManager(newsLayoutManager);//创建布局管理

        // The padding is in raw pixels, not dp.
        recyclerview.setPadding(40 ,0 ,0 ,0);//让左边有点间距

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment as the view, then fills the
        // injected fields, including mPresenter.
        DaggerAttentionTagComponent
                .builder()
                .appComponent(appComponent)
                .attentionTagModule(new AttentionTagModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String string) {

    }

    @Override
    public void noNetWork() {//无网络状态

    }

    @Override
    public void showRecommendTagListData(List<TagsBean> data) {//推荐话题列表
        // Switching to the grid empties the feed list, so the next feed load starts from nothing.
        showContentView();
        list.clear();
        llAttention.setVisibility(View.VISIBLE);
        llNews.setVisibility(View.GONE);
        // Page 1 replaces the grid data; later pages append to it.
        if (page == 1) {
            followBeanList.clear();
        }
        followBeanList.addAll(data);
        findTagsAdapter.updateData(followBeanList);
    }

    @Override
    public void refreshSuccess() {
        // The bound views become null after unbinding, so a late reply skips the finish calls
        // instead of crashing.
        if (refreshLayout != null && fragmentNewsSl != null){
            refreshLayout.finishLoadmore(true);//关注列表 加载完成
            fragmentNewsSl.finishRefresh(true);
            fragmentNewsSl.finishLoadmore(true);
        }
    }

    @Override
    public void showData(AttentionItemBean bean) {
        if (bean != null){
            showContentView();

            // A positive following count shows the feed and hides the follow banner.
            if (bean.getFollowing_cnt() > 0){
                llNews.setVisibility(View.VISIBLE);
                llAttention.setVisibility(View.GONE);

                if (rlAttentionHead.getVisibility() == View.VISIBLE){
                    rlAttentionHead.setVisibility(View.GONE);
                }

                // Only the first page replaces the rows; later pages are added to them.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getList());
                adapter.update(list);
            }else{//如果关注列表请求完，还是没关注，继续请求推荐列表
                // With zero follows the request falls back to page 1 of the recommended tags and
                // resets the banner count.
                page = 1;
                headAttentionCount = 0;
                mPresenter.getRecommendTagList(page,limit);
            }

        }
    }

    @Override
    public void haveDataNoNetWork() {
        // Uses the overridden showEmptyView below, which adds a retry button.
        showEmptyView(R.layout.layout_empty_tag_article_attention);
    }

    /**
     * Resets paging, the banner count and the grid data, then requests the feed; showData then
     * decides which view appears.
     */
    private void showNewsView() {
        page = 1;
        headAttentionCount = 0;
        followBeanList.clear();
        mPresenter.requestInformation(page, limit,DeviceUtils.getUniqueId(getContext()));
    }

    @Override// 特殊处理关注
    public void showEmptyView(int layout_id) {
        super.showEmptyView(layout_id);//多加一个按钮  从新加载数据；
        // The layout passed in must contain btn_refresh, because its click listener is set without
        // a null check.
        TextView down_btn = (TextView) realContentView.findViewById(R.id.btn_refresh);
        down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewsView();
            }
        });
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void addCollectSuccess(boolean iscollect) {
        // Relies on currentInfoPosition still pointing at the tapped row; the "" payload asks the
        // adapter for a partial rebind of that row only.
        list.get(currentInfoPosition).getExtra().setIs_collect(iscollect);//刷新关注列表的UI
        adapter.notifyItemChanged(currentInfoPosition, "");
    }

    @Override
    public void addCollectError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void deleteCollectSuccess(boolean iscollect) {
        list.get(currentInfoPosition).getExtra().setIs_collect(iscollect);//刷新关注列表的UI
        adapter.notifyItemChanged(currentInfoPosition, "");
    }

    @Override
    public void deleteCollectError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override// 关注成功
    public void followTagSuccess(int followType,CommonResultBean commonResultBean) {
        if (findTagsAdapter != null){
            // Type 0 means follow: it shows the popup and adds 1 to the count; otherwise the tag
            // is unfollowed and 1 is taken off.
            if (followType == 0){//0 代表着关注 1 代表着取关
                showPopView(commonResultBean);
                headAttentionCount ++;
                followBeanList.get(current_position).setIs_follow(1);//关注
            }else{
                headAttentionCount -- ;
                followBeanList.get(current_position).setIs_follow(0);//取消关注
            }

            // The whole list is handed back so the tapped tag's icon reflects its new follow flag.
            findTagsAdapter.updateData(followBeanList);
        }

        rlAttentionHead.setVisibility(View.VISIBLE);
        // The banner is inflated again on each reply and replaces its old content, so it is never
        // shown twice.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_attention_title, null);
        rlAttentionHead.removeAllViews();
        rlAttentionHead.addView(inflate);
        if (headAttentionCount == 0){
            rlAttentionHead.setVisibility(View.GONE);
        }else{
            rlAttentionHead.setVisibility(View.VISIBLE);
        }
        TextView text_attention_num = (TextView) inflate.findViewById(R.id.text_attention_num);
        TextView text_attention_refresh = (TextView) inflate.findViewById(R.id.text_attention_refresh);
        // Fills the banner text with the current count, for example "1" after two follows and one
        // unfollow.
        text_attention_num.setText(getString(R.string.index_follow_tag_tip, String.valueOf(headAttentionCount)));
        text_attention_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewsView();
            }
        });
    }

    @Override
    public void followTagFailure(String msg) {
        // Re-enables the button disabled before the request.
        mCurrentTagTv.setClickable(true);

        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Login and logout events reload from page 1 using the new login state.
     */
    @Subscribe
    public void getUser(LoginBean loginBean) {
        initData();
    }

    @Subscribe
    public void unLoginBean(UnLoginBean unLoginBean) {
        initData();
    }


    @Override
    public void onDestroy() {
        // A failure to unregister is swallowed so that the stats report and super.onDestroy still
        // run.
        try{
            RxBus.get().unregister(this);
        }catch (Exception e){
        }

        // The stats are sent only if at least one click was counted.
        if (onEventCount > 0){
            StatService.onEvent(getContext(), "home_attention", "首页-关注", onEventCount, attributes);
        }

        super.onDestroy();

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Only a logged-in user with an empty feed triggers a reload and a scroll to the top,
            // and only after init has run.
            if (getUserVisibleHint() && isCreate) {
                if (!UserUtils.isNotLogin(getActivity())){
                    if (list != null){
                        if (list.size() == 0){
                            initData();
                            moveToPosition(newsLayoutManager);

                        }
                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void zanSuccess(ZanBean zanBean) {
        if (adapter != null){
            // Passes the vote result to the adapter so it can update its rows.
            adapter.getUser(zanBean);
        }

    }

    @Override
    public void zanError(String msg) {
        ToastUtils.showToast(getActivity() , msg);
    }

    @Subscribe
    public void getMainState(MainStateBean mainStateBean){//判断是否通知新闻页面改变状态
        onResume = mainStateBean.isOnResume();
        // Uses the same reload rule as setUserVisibleHint, but without the isCreate guard.
        if (!UserUtils.isNotLogin(getActivity())){
            if (getUserVisibleHint()){
                if (list != null){
                    if (list.size() == 0){
                        initData();
                        moveToPosition(newsLayoutManager);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the manager is still null.
     */
    public static void moveToPosition(LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager != null){
            linearLayoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPresenter.cancleCall();


    }

    /**
     * Handles string events tagged "refresh_tag" on the main thread; the payload is ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh_tag")},thread = EventThread.MAIN_THREAD)
    public void refreshData(String unchange) {
        initData();
    }

    /**
     * 关注话题，弹框
     * @param commonResultBean
     */
    private void showPopView(CommonResultBean commonResultBean) {
        // Shows the follow popup, using the root view as its anchor.
        BaseUtils.showFollow(getActivity(), root_view,commonResultBean);
    }
}
