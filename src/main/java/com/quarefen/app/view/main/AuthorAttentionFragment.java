/*
 * Shows either the dynamics posted by followed authors or a paged list of recommended authors to
 * follow, and switches between the two panels according to what the presenter returns. Loading
 * starts with page 1 of the recommendations; if that reply says the user follows someone, the
 * fragment requests the dynamic feed from last_id "0" and falls back to the recommendation panel
 * when that first feed page is empty. Recommendations page by the page counter and the feed by the
 * last_id cursor each reply returns, both with limit items. Login events, a "follow" bus message,
 * visibility and lazy fetch restart this chain through initData, while follow, like and share taps
 * go to the presenter or to popups.
 */
package com.quarefen.app.view.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAttentionComponent;
import com.quarefen.app.di.module.AttentionModule;
import com.quarefen.app.model.AttentionDynamicBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.MainStateBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.circle.ColumnDynamicListBean;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.FollowBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.AttentionContract;
import com.quarefen.app.presenter.home.AttentionPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.DynamicShareActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.circle.adapter.ColumnDynamicListAdapter;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.me.adapter.FollowAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.popwindow.NewCommentInputDialLog;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorAttentionFragment extends NewLazyBaseFragment<AttentionPresenter> implements AttentionContract.IAttentionView,
        SharePopupwindow.OnShareCompleteListener {

    TextView btn_refresh;
    LinearLayout llNews;
    LinearLayout llAttention;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;

    View root_view;
    View no_data_view;
    RelativeLayout mRLRefreshComplete;
    TextView mTxtRefreshComplete;
    RecyclerView fragmentNewsRv;

    SmartRefreshLayout fragmentNewsSl;
    FrameLayout fl_content;
    private LinearLayoutManager newsLayoutManager;
    private FollowAdapter recommendAdapter;
    private List<FollowBean> followBeanList;
    private TextView mCurrentTv;
    /**
     * Feed cursor; "0" means the first page, so resetting it makes the next showUserDynamicData
     * replace the list rather than append to it.
     */
    private String last_id = "0";
    /**
     * 1-based page of the recommended-author list; page 1 replaces followBeanList and higher pages
     * append to it.
     */
    private int page = 1;
    /**
     * Page size for both lists; a feed page shorter than this is taken as the last one.
     */
    private int limit = 20;
    private ColumnDynamicListAdapter mAdapter;
    private ArrayList<ColumnDynamicListBean> dynamicListBeanArrayList;
    private LinearLayoutManager layoutManager;
    /**
     * tempBean, currentPosition and mCurrentTv hold the follow tap waiting for doFollowSuccess or
     * doFollowFailure; only the tapped text view is disabled meanwhile, and a tap on another row
     * overwrites them.
     */
    FollowBean tempBean;
    private int currentPosition;
    /**
     * Passed to the login screen and matched against PopCentEvent.from_type, so point events
     * carrying another tag are ignored.
     */
    private String current_from_tag="index";
    private boolean onResume;
    private int curPos;
    private HomeItembean curItembean;
    private TextView curText;
    private int currentInfoPosition;
    private NewCommentInputDialLog inputDialog;
    /**
     * Set in init; setUserVisibleHint checks it so that a visibility change before init has built
     * the lists and adapters does not trigger a load.
     */
    private boolean isCreate = false;
    /**
     * Set once page 1 of recommendations has arrived for a user who follows someone, so
     * showRecommendList can show the panel without asking the server again, even if that page was
     * empty.
     */
    private boolean recommendLoaded = false;

    @Override
    public int setLayout() {
        return R.layout.fragment_attention;
    }

    @Override
    public void init() {
        // The two buses are released in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this);
        RxBus.get().register(this);
        isCreate = true;
        initView();
        followBeanList = new ArrayList<>();
        dynamicListBeanArrayList = new ArrayList<>();
        page = 1;
        mAdapter = new ColumnDynamicListAdapter(getActivity());
        mAdapter.setIsJump(true);
        mAdapter.setFollow(true);
        mAdapter.set_OnLikeBtnClickListener(new ColumnDynamicListAdapter.OnLikeBtnClickListener() {
            @Override
            public void _onLikeArticleClickListener(int position, boolean selectZan, int showId) {
                // selectZan is the current liked state: a liked article has its like cancelled and
                // an unliked one is liked. The presenter's replies reach the empty zan callbacks,
                // which change nothing here.
                if (selectZan) {
                    mPresenter.cancleArticleZan(showId);
                } else {
                    mPresenter.articleZan(showId);
                }
            }

            @Override
            public void _onLikeWeiwenClickListener(int position, boolean selectZan, int showId) {
                // Same toggle for dynamics, through the dynamic-specific presenter calls.
                if (selectZan) {
                    mPresenter.cancleDynamicZan(showId);
                } else {
                    mPresenter.dynamicZan(showId);
                }
            }
        });
        mAdapter.set_OnShareBtnClickListener(new ColumnDynamicListAdapter.OnShareBtnClickListener() {
            @Override
            public void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareBean) {
                showPopShareWindow(shareBean);
            }

            @Override
            public void _onShareDynamicClickListener(int position, DynamicListBean dynamicListBean) {
                // Dynamics are shared from a separate activity that receives the whole bean as the
                // "data" extra, while articles use the share popup.
                Intent intent = new Intent(getActivity(), DynamicShareActivity.class);
                intent.putExtra("data", dynamicListBean);
                startActivity(intent);
            }
        });
        fragmentNewsRv.setAdapter(mAdapter);
        recommendAdapter = new FollowAdapter(getActivity());
        recyclerview.setAdapter(recommendAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts the recommendation list at page 1, and the reply
                // replaces followBeanList.
                page = 1;
                mPresenter.getRecommendList(page, limit);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request is made. Without a network the counter is
                // left alone and only the load-more indicator is stopped, so the next attempt asks
                // for the same page.
                if (NetUtil.isNetworkAvailable(getContext())) {
                    page++;
                    mPresenter.getRecommendList(page, limit);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        recommendAdapter.set_OnFollowBtnClickListener(new FollowAdapter.OnFollowBtnClickListener() {
            @Override
            public void _onFollowBtnClickListener(int position, FollowBean followBean, TextView followTv) {
                // Logged-out users are sent to the login screen with this fragment's tag instead
                // of following.
                if (UserUtils.isNotLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), PhoneActionActivity.class);
                    intent.putExtra("from_tag_skip",current_from_tag);
                    startActivity(intent);
                    return;
                }
                mCurrentTv = followTv;
                tempBean = followBean;
                currentPosition = position;
                // The text view stays unclickable until doFollowSuccess or doFollowFailure
                // re-enables it.
                mCurrentTv.setClickable(false);
                // The current follow state goes with the request and comes back as
                // doFollowSuccess's isFollow, which is flipped there.
                mPresenter.followAction(tempBean.getIs_follow(), tempBean.getUser_id());
            }
        });
        recommendAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // Template 0 or 1 opens the featured author page and 2 opens the selection page;
                // any other template value ignores the tap. position indexes followBeanList, the
                // list the adapter was last given.
                if (followBeanList.get(position).getExt().getTemplate() == 0||followBeanList.get(position).getExt().getTemplate() == 1) {
                    Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", followBeanList.get(position).getUser_id());
                    startActivity(intent);

                } else if (followBeanList.get(position).getExt().getTemplate() == 2) {
                    Intent intent = new Intent(getActivity(), SelectionPersonalDetailActivity.class);
                    intent.putExtra("author_id", followBeanList.get(position).getUser_id());
                    startActivity(intent);
                }
            }
        });
        fragmentNewsSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the cursor makes the reply replace the feed from its first page.
                last_id = "0";
                mPresenter.getFollowUserDynamic(last_id, limit);
            }
        });
        fragmentNewsSl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the last_id stored from the previous reply, so it fetches the page after
                // the items already shown.
                mPresenter.getFollowUserDynamic(last_id, limit);
            }
        });
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-requests the feed from its first page without reloading recommendations.
                showNewsView();
            }
        });

        initData();

    }


    @Override
    public void onSelectShare() {

    }

    private void initData() {
        // Always restarts at recommendation page 1; the reply then decides whether the feed is
        // loaded as well.
        page = 1;
        mPresenter.getRecommendList(page, limit);

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Initialize RecyclerView
     **/
    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        newsLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        fragmentNewsRv.setLayoutManager(newsLayoutManager);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttentionComponent
                .builder()
                .appComponent(appComponent)
                .attentionModule(new AttentionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showRecommendListData(MyFollowBean myFollowBean) {
        List<FollowBean> list = myFollowBean.getList();
        // A following value of 0 means the user follows nobody: the recommendation panel is shown,
        // page 1 replaces the list and later pages append, and any feed items are dropped.
        if (myFollowBean.getFollowing() == 0) {
            //0 推荐列表
            llAttention.setVisibility(View.VISIBLE);
            llNews.setVisibility(View.GONE);
            if (page == 1) {
                followBeanList.clear();
            }
            followBeanList.addAll(list);
            recommendAdapter.update(followBeanList);
            showContentView();
            fl_content.setVisibility(View.VISIBLE);
            no_data_view.setVisibility(View.GONE);
            dynamicListBeanArrayList.clear();
        } else {
            // A user who follows someone still pages recommendations on load-more; only a page-1
            // reply leads on to the feed.
            if (page > 1) {
                followBeanList.addAll(list);
                recommendAdapter.update(followBeanList);
                showContentView();
                fl_content.setVisibility(View.VISIBLE);
                no_data_view.setVisibility(View.GONE);
                dynamicListBeanArrayList.clear();
            } else {
                followBeanList.clear();
                followBeanList.addAll(list);
                recommendAdapter.update(followBeanList);
                recommendLoaded = true;
                // This feed request is what moves the view from recommendations to the
                // followed-authors panel.
                showNewsView();
            }
        }
    }

    private void showNewsView() {
        last_id = "0";
        mPresenter.getFollowUserDynamic(last_id, limit);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void refreshSuccess() {
        // The null check skips all four calls if either layout is unset; otherwise one call closes
        // whichever refresh or load-more indicator is showing on either list.
        if (refreshLayout != null && fragmentNewsSl != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
            fragmentNewsSl.finishRefresh(true);
            fragmentNewsSl.finishLoadmore(true);
        }
    }

    @Override
    public void showHeadData(String curTitle) {
        // The refresh-finished tip is shown over the feed layout only, with the text the presenter
        // supplies.
        showRefreshFinishedTips(fragmentNewsSl, mRLRefreshComplete, mTxtRefreshComplete, curTitle);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {
        // A failed load while data exists is treated the same as an empty result.
        showEmptyView();
    }

    @Override
    public void showEmptyView() {
        // Clearing the feed list here lets fetchData, setUserVisibleHint and getMainState treat
        // the feed as unloaded and request it again.
        dynamicListBeanArrayList.clear();
        fl_content.setVisibility(View.GONE);
        no_data_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataError(String errMsg) {
        ToastUtils.showToast(getActivity(), errMsg);
    }


    @Override
    public void doFollowSuccess(int isFollow, NewPointActionBean data) {
        mCurrentTv.setClickable(true);
        // Flips the state sent with the request: 0 becomes 1, and any other value, such as 1,
        // becomes 0. The new value goes to tempBean and to the list entry at currentPosition.
        isFollow = (isFollow == 0 ? 1 : 0);
        tempBean.setIs_follow(isFollow);
        followBeanList.get(currentPosition).setIs_follow(isFollow);
        recommendAdapter.update(followBeanList);
        // showPopView shows the points popup when the result's status is 1.
        showPopView(data);
    }

    @Override
    public void doFollowFailure(String message) {
        mCurrentTv.setClickable(true);
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showUserDynamicData(AttentionDynamicBean attentionDynamicBean) {
        showContentView();
        fl_content.setVisibility(View.VISIBLE);
        no_data_view.setVisibility(View.GONE);
        // Only an empty first page falls back to recommendations; an empty later page just ends
        // paging below.
        if (last_id.equals("0") && attentionDynamicBean.getList().size() == 0) {//如果关注列表为空，就去推荐列表里取数据

            showRecommendList();
        } else {
            if (last_id.equals("0")) {
                // On a first page, old items and the bottom marker are cleared and load-more is
                // reopened before the new items are added.
                if(dynamicListBeanArrayList!=null&&dynamicListBeanArrayList.size()>0){
                    dynamicListBeanArrayList.clear();
                }
                mAdapter.setmBottomCount(0);
                fragmentNewsSl.setEnableLoadmore(true);
            }

            // Example: with limit 20, a reply of 12 items sets the bottom marker and disables
            // load-more, so 12 items mark the end of the feed. The isEmpty check below covers a
            // zero-item later page the same way.
            if (attentionDynamicBean.getList() != null && attentionDynamicBean.getList().size() < limit) {
                mAdapter.setmBottomCount(1);
                fragmentNewsSl.setEnableLoadmore(false);
            }

            if (attentionDynamicBean.getList() != null && attentionDynamicBean.getList().isEmpty()) {
                mAdapter.setmBottomCount(1);
                fragmentNewsSl.setEnableLoadmore(false);
            }

            if (attentionDynamicBean.getList() != null && attentionDynamicBean.getList().size() > 0) {
                dynamicListBeanArrayList.addAll(attentionDynamicBean.getList());
                mAdapter.update(dynamicListBeanArrayList);
            }

            // Stores the server's cursor for the next load-more; a later reset to "0" starts over.
            last_id = attentionDynamicBean.getLast_id();
            llAttention.setVisibility(View.GONE);
            llNews.setVisibility(View.VISIBLE);
        }
    }

    private void showRecommendList() {
        // Reuses the recommendation response already received; otherwise requests page 1.
        if (followBeanList.size() > 0 || recommendLoaded) {
            llAttention.setVisibility(View.VISIBLE);//展示推荐列表
            llNews.setVisibility(View.GONE);
        } else {
            initData();
        }
    }


    /**
     * A login or logout RxBus event reloads from recommendation page 1.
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
        try {
            // Both unregistrations share one try, so if the RxBus call throws, the EventBus call
            // is skipped; the exception is discarded and super.onDestroy still runs.
            RxBus.get().unregister(this);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try{
            // Reloads only when the fragment is visible, init has run, the user is logged in and
            // the feed is empty. moveToPosition then scrolls the recommendation list's manager to
            // the top, and any exception is printed, not thrown.
            if (getUserVisibleHint() && isCreate&&!UserUtils.isNotLogin(getActivity()) && dynamicListBeanArrayList!=null&&dynamicListBeanArrayList.size()==0){
                initData();
                moveToPosition(layoutManager);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fetchData() {
        // Lazy first load: logged-in users reload while the feed is empty, and logged-out users
        // while the recommendation list is empty; otherwise the existing data is kept.
        if (!UserUtils.isNotLogin(getActivity())) {
            if (dynamicListBeanArrayList.size() == 0) {
                initData();
            }
        } else {
            if (followBeanList.size()==0){
                initData();
            }

        }

    }

    @Override
    public void zanSuccess() {

    }

    @Override
    public void zanFail() {

    }

    @Override
    public void cancleZanSuccess() {

    }

    @Override
    public void cancleZanFail() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e("hidden"+hidden);
    }

    @Subscribe
    public void getMainState(MainStateBean bean) {
        // onResume is stored, but the reload below depends only on login, visibility and an empty
        // feed, the same test setUserVisibleHint uses.
        onResume = bean.isOnResume();
        if (!UserUtils.isNotLogin(getActivity())&&getUserVisibleHint()) {
            if (dynamicListBeanArrayList!=null && dynamicListBeanArrayList.size()==0){
                initData();
                moveToPosition(layoutManager);
            }
        }


    }




    /**
     * Scrolls whichever list the given manager is attached to back to its first item.
     */
    public static void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's pending requests when the view is destroyed; the bus
        // registrations last until onDestroy.
        mPresenter.cancleCall();
    }

    private void showPopView(NewPointActionBean data){
        // Only a non-null result with status 1 shows the points popup, anchored on the activity's
        // decor view.
        if (data != null) {
            if (data.getStatus() == 1) {
                BaseUtils.newShowPoint(getActivity(), data, getActivity().getWindow().getDecorView());
            }
        }
    }

    @Subscribe
    public void getPopCent(PopCentEvent centEvent) {
        // Only events whose from_type equals "index" are handled, and of those only status 1 shows
        // the points popup.
        if (current_from_tag.equals(centEvent.from_type)) {
            if (centEvent.change.getStatus() == 1) {
                BaseUtils.newShowPoint(getActivity(), centEvent.change, getActivity().getWindow().getDecorView());
            }
        }

    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean eventBusMsgBean) {

        // A "follow" message resets both the page and the cursor and reloads from recommendations,
        // which then lead on to the feed. It is delivered on the main thread through
        // ThreadMode.MAIN.
        if (eventBusMsgBean.getType().equals("follow")) {
            page = 1;
            last_id = "0";
            mPresenter.getRecommendList(page, limit);
        }

    }

    private SharePopupwindow popupwindow;
    private void showPopShareWindow(TopicInfoBean.ShareBean shareBean) {
        ShareContent shareContent=new ShareContent();
        shareContent.setId(shareBean.getId());
        shareContent.setEvent(shareBean.getEvent());
        shareContent.setTitle(shareBean.getTitle());
        shareContent.setContent(shareBean.getDescription());
        shareContent.setPicUrl(shareBean.getImgUrl());
        shareContent.setUrl(shareBean.getLink());
        // Share type "link" becomes an article share and "image" an image share; for any other
        // type setType is not called.
        if ("link".equals(shareBean.getType())) {
            shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
        } else if ("image".equals(shareBean.getType())){
            shareContent.setType(SharePopupwindow.TYPE_IMAGE);
        }
        // The popup is created with the first content and then reused; setShareContent swaps in
        // the new content each time.
        if (popupwindow==null) {
            popupwindow = new SharePopupwindow(getActivity(), shareContent,SharePopupwindow.TYPE_FROM_NEWS);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onShareComplete() {
        // Dismisses the popup that showPopShareWindow registered this fragment with.
        popupwindow.dismiss();
    }
}
