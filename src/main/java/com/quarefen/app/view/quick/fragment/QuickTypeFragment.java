/*
 * Shows one category of quick news items in a pull-to-refresh list and handles the votes, polls,
 * comments and shares started from its rows. The category id comes from the "type" argument.
 * Pull-to-refresh sets page to 1 and load-more increments it, and both call requestType on the
 * presenter with the stored timeV value. showTypeData either replaces or extends the list and
 * hands the whole list to the adapter. Row callbacks store the touched vote widget or comment text
 * view in fields so that the asynchronous success callbacks can update them later. RxBus events
 * trigger refresh, scroll-to-top, category reset and points popups; the fragment registers in
 * initView and unregisters in onDestroy.
 */
package com.quarefen.app.view.quick.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewQuickComponent;
import com.quarefen.app.di.module.NewQuickModule;
import com.quarefen.app.listener.CommentInputSubmitListener;
import com.quarefen.app.listener.OnItemUpClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.SendCommentResultBean;
import com.quarefen.app.model.event.CateGoryEvent;
import com.quarefen.app.model.event.PushQuickBean;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.home.CommentInputBean;
import com.quarefen.app.model.live.ModuleDataBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.quick.OneSelfQuickBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.QuickTypeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.NewQuickContract;
import com.quarefen.app.presenter.quick.NewQuickPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.QuickTypeAdapter;
import com.quarefen.app.view.widget.SmoothScrollLayoutManager;
import com.quarefen.app.view.widget.popwindow.CommentInputDialLog;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe:对应于分类的项，item
 */
public class QuickTypeFragment extends NewLazyBaseFragment<NewQuickPresenter> implements NewQuickContract.INewQuickView {


    /**
     * These view fields are package-private because QuickTypeFragment_ViewBinding assigns them and
     * sets them back to null on unbind.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    private int type;

    /**
     * Holds the v value from the last category response and is sent back with every later request,
     * including page 1 after a refresh.
     */
    private long timeV;
    //每页条数
    private static final int LIMIT = 20;
    /**
     * Starts at 1. Refresh and CateGoryEvent reset it to 1, and load-more increments it before the
     * request is sent.
     */
    private int page = 1;

    private LinearLayoutManager layoutManager;
    private List<QuickListBean> list;
    private QuickTypeAdapter adapter;
    /**
     * Set when a share is clicked in this adapter and cleared by shareQuick, so that only shares
     * started from this list earn share points.
     */
    private boolean isShare;
    RelativeLayout rlRefreshComplete;
    TextView txtRefreshComplete;
    ImageView img_action;
    private CommentInputDialLog inputDialog;
    /**
     * Marks SendCommentEvent posts and login requests from this screen; getPopCent ignores events
     * whose tag differs.
     */
    private String current_from_tag = "type_quick_list_fragment";
    /**
     * Set together with curTextView when a comment button is clicked, and read by toComment and
     * addQuickComment to find the row.
     */
    private int commentPos;
    private TextView curTextView;
    /**
     * The last single-choice vote widget and its option view, stored at click time so voteSuccess
     * can redraw them.
     */
    private VoteView mVoteView;
    private View mSubView;
    /**
     * The last multi-choice vote widget, stored at click time and updated child by child in
     * voteSuccess.
     */
    private VoteMultiView mVoteMultiView;

    /**
     * 返回的分类数据
     *
     * @param bean
     */
    @Override
    public void showTypeData(QuickTypeBean bean) {


        // Page 1 clears the list so a refresh replaces the items; later pages append. For example,
        // a second page of 20 items after a first page of 20 gives 40 rows.
        showContentView();
        timeV = bean.getV();
        if (page == 1) {
            list.clear();
        }

        list.addAll(bean.getList());

        adapter.update(list);
    }


    /**
     * Finishes both the refresh and load-more animations, because the same callback follows either
     * kind of request.
     */
    @Override
    public void refreshSuccess() {

        // Null check, because the binding clears refreshLayout after unbind.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {

        hideRefreshFinishedTips(refreshLayout, rlRefreshComplete);
        // The restart layout appears only when nothing has been loaded; otherwise the rows already
        // shown stay on screen. Restart calls initData with the current page and timeV.
        if (list.isEmpty()) {
            showContentView();
            showEmptyView(R.layout.restart_layout);
            TextView reStart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
            reStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getContext(), errorMsg);
    }

    @Override
    public void zanSuccess(ZanBean bean) {
        NewPointActionBean point = bean.getPoint();
        // The points popup appears only when the returned point status is 1.
        if (point.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), point, getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so that events stop reaching a destroyed
        // fragment.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void zanError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }


    @Override
    public void voteSuccess(VoteActionBean bean, int parentPosition, int childPosition, boolean isVoteMulti) {

        // childPosition indexes the fragment's list directly. ints and strings collect each
        // option's count and total in the same order as bean.getOption().
        list.get(childPosition).setVote(bean);
        ArrayList<VoteActionOptionBean> option = bean.getOption();
        List<Integer> ints = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < option.size(); i++) {
            VoteActionOptionBean item = option.get(i);
            ints.add(item.getCount());
            strings.add(item.getTotal());
        }

        // For a multi vote, child i of mVoteMultiView is refreshed with option i's vote state, so
        // the child order must match the option order. A single vote refreshes the option view
        // stored when it was clicked.
        if (isVoteMulti) {
            mVoteMultiView.updateVote(ints, strings);
            for (int i = 0; i < option.size(); i++) {
                VoteActionOptionBean voteActionOptionBean = option.get(i);
                final View child = mVoteMultiView.getChildAt(i);
                mVoteMultiView.notifyUpdateSingleChildren(child, i, voteActionOptionBean.isIs_vote(), true);
            }
        } else {
            mVoteView.updateVote(ints, strings);
            mVoteView.notifyUpdateChildren(mSubView, true);
        }

        // Rebinds the row so that the stored VoteActionBean shows if the row is recycled.
        adapter.notifyItemChanged(childPosition);

    }

    @Override
    public void voteFail(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void init() {
        // A missing "type" key gives 0. A fragment created without arguments has a null bundle,
        // and this line then throws.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        // Runs before the adapter is created because it registers with RxBus and installs the
        // layout manager that mainToRefresh later scrolls.
        initView();

        list = new ArrayList<>();
        adapter = new QuickTypeAdapter(getActivity(), new OnItemUpClickListener() {
            @Override
            public void onItemUpClick(View view, int position, QuickListBean bean) {
                // The animation plays only when the item is not already voted up (status empty or
                // "down"). The request is sent either way, with the same position passed as both
                // position arguments. market_color_type 0 selects the "_f" drawable.
                if (TextUtils.isEmpty(bean.getZan_status()) || "down".equals(bean.getZan_status())) {
                    img_action.setVisibility(View.VISIBLE);
                    if (SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type", 0) == 0) {
                        GlideUtils.loadOneTimeGif(getActivity(), R.drawable.icon_quick_ups_f, img_action, 1, new GlideUtils.GifListener() {
                            @Override
                            public void gifPlayComplete() {
                                img_action.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        GlideUtils.loadOneTimeGif(getActivity(), R.drawable.icon_quick_ups, img_action, 1, new GlideUtils.GifListener() {
                            @Override
                            public void gifPlayComplete() {
                                img_action.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                mPresenter.zan(bean.getId(), "up", position, position, DeviceUtils.getUniqueId(getContext()));
            }

            @Override
            public void onItemDownClick(View view, int position, QuickListBean bean) {
                // Mirror of the up case: the animation plays unless the status is already "down",
                // and the request is always sent.
                if (TextUtils.isEmpty(bean.getZan_status()) || "up".equals(bean.getZan_status())) {
                    img_action.setVisibility(View.VISIBLE);
                    if (SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type", 0) == 0) {
                        GlideUtils.loadOneTimeGif(getActivity(), R.drawable.icon_quick_downs_f, img_action, 1, new GlideUtils.GifListener() {
                            @Override
                            public void gifPlayComplete() {
                                img_action.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        GlideUtils.loadOneTimeGif(getActivity(), R.drawable.icon_quick_downs, img_action, 1, new GlideUtils.GifListener() {
                            @Override
                            public void gifPlayComplete() {
                                img_action.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                mPresenter.zan(bean.getId(), "down", position, position, DeviceUtils.getUniqueId(getContext()));
            }
        }, new OnQuickShareClickListener() {
            @Override
            public void onQuickClick() {
                isShare = true;
            }
        }, new VoteActionListener() {
            @Override
            public void onVoteClickListener(VoteActionBean bean, int parentPosition, int childPosition, int optionPosition, VoteView voteView, View subView) {



                // Builds a JSON body with exactly one option id. The local list shadows the
                // fragment's list field inside this method.
                int voteId = bean.getVote_id();
                String OptionId = bean.getOption().get(optionPosition).getOption_id();
                List<String> list = new ArrayList<>();
                list.add(OptionId);

                PushVoteRequest pushVoteRequest = new PushVoteRequest(voteId, list);
                String json = new Gson().toJson(pushVoteRequest);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.userVote(requestBody, parentPosition, childPosition, false);

                // Stored right after the request is queued; voteSuccess reads them when the
                // response arrives.
                mVoteView = voteView;
                mSubView = subView;
            }
        }, new VoteMultiActionListener() {
            @Override
            public void onVoteMultiClickListener(int parentPosition, int childPosition, RequestBody requestBody, VoteMultiView voteMultiView) {
                // The adapter builds the multi-vote request body, and the final true argument
                // makes voteSuccess take the multi-view branch.
                mPresenter.userVote(requestBody, parentPosition, childPosition, true);
                mVoteMultiView = voteMultiView;
            }
        });

        //在阅读列表中点击评论
        adapter.setOnCommentBtnClickListener(new QuickTypeAdapter.OnCommentBtnClickListener() {
            @Override
            public void OnCommentBtnClick(int pos, QuickListBean item, TextView textView) {
                // Kept so the success path of addQuickComment can update this row's count label.
                curTextView = textView;
                commentPos = pos;
                toComment(item);
            }
        });



        // Stable ids let RecyclerView keep row views across the full-list updates in showTypeData.
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);
        // Turns nested scrolling back on after initView disabled it; the value set here is the one
        // that stays.
        recyclerview.setNestedScrollingEnabled(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page to 1 makes showTypeData clear the old rows.
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
    }





    private void initData() {
        // Requests LIMIT (20) items for this category and page, with the device's unique id.
        mPresenter.requestType(timeV, type, page, LIMIT, DeviceUtils.getUniqueId(getContext()));
    }

    private void initView() {
        RxBus.get().register(this);
        // Gives the RecyclerView focus without touch-mode focus.
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();
        recyclerview.setNestedScrollingEnabled(false);
        layoutManager = new SmoothScrollLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_quick;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewQuickComponent.builder().appComponent(appComponent).newQuickModule(new NewQuickModule(this)).build().inject(this);
    }

    /**
     * Any pushed quick item starts an automatic refresh after a 500 ms delay.
     */
    @Subscribe
    public void setPushQuickBean(PushQuickBean bean) {

        if (refreshLayout != null)
            refreshLayout.autoRefresh(500);
    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean bean) {
        String msg = bean.getType();
        // Only the fragment whose type matches reacts. For example, type 3 refreshes on
        // "QuickType3", while "ToTop" scrolls every registered instance.
        if (("QuickType" + type).equals(msg)) {
            mainToRefresh();
        } else if ("ToTop".equals(msg)) {
            recyclerview.smoothScrollToPosition(0);
        }
    }


    /*
    回到顶部并自动刷新
     */
    public void mainToRefresh() {
        // Jumps to the top without animation before the delayed auto-refresh runs.
        QuickTypeFragment.moveToPosition(layoutManager);
        if (refreshLayout != null)
            refreshLayout.autoRefresh(500);
    }

    /*
    回到顶部并重新请求数据
     */
    public void mainToRefreshChoose() {
        // Fetches directly, without the pull animation, using whatever page the caller has set
        // (CateGoryEvent sets 1).
        QuickTypeFragment.moveToPosition(layoutManager);
        initData();
    }

    public static void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

    @Subscribe
    public void onMessageEvent(CateGoryEvent event) {

        // The page is reset even when the views are unbound, but a fetch happens only while
        // refreshLayout exists.
        page = 1;
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            // Any refresh that is still running is finished first, so the new category request is
            // not mixed with its animation.
            mainToRefreshChoose();
        }
    }

    @Subscribe
    public void shareQuick(QuickShareEvent event) {
        // The flag is cleared before the login check, so one share event is consumed even when no
        // points are requested.
        if (isShare) {
            isShare = false;
            if (!UserUtils.isNotLogin(getContext())) {
                shareAddPoint();
            }
        }
    }

    private void shareAddPoint() {
        // Calls the share endpoint with 2. Points are only logged when status_code is 0 and state
        // is 2, and errors are ignored.
        AppApplication.getAppApplication().getApi().share(2).enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
            @Override
            protected void onParsed(PointInfoHomeBean t) {
                if (t.getStatus_code() == 0 && t.getData().getState() == 2) {
                    Log.d("yaksa", "增加积分：" + t.getData().getGcoin_num());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void showMouleData(ModuleDataBean data) {

    }

    @Override
    public void showHeadData(String msg) {

    }

    @Override
    public void fetchData() {
        // Lazy-load hook: the automatic refresh runs only while nothing has been loaded yet.
        if (list.isEmpty()) {
            refreshLayout.autoRefresh(500);
        }
    }


    private void toComment(QuickListBean quickListBean) {
        // The checks run in order: hidden comments, then forbidden comments, then login. A user
        // who is not logged in is sent to login with this screen's tag instead of getting the
        // input box.
        if (quickListBean.getIs_show_comment() == 0) {
            ToastUtils.showToast(getActivity(), " 快讯已隐藏评论,去其他快讯评论吧~");
            return;
        }
        if (quickListBean.getIs_forbid_comment() == 1) {
            ToastUtils.showToast(getActivity(), "快讯禁止评论,去其他快讯评论吧~");
            return;
        }

        if (!UserUtils.isNotLogin(getActivity())) {
            CommentInputBean commentInputBean = new CommentInputBean();
            commentInputBean.setLive_id(quickListBean.getId());
            // Scrolls the tapped row into view before the keyboard opens.
            recyclerview.smoothScrollToPosition(commentPos);
            openInputView(commentInputBean);
        } else {
            BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
        }

    }


    public void openInputView(CommentInputBean commentInputBean) {

        // One dialog is created and reused. Its data and submit listener are replaced on each
        // open, so the listener always submits the current item.
        if (inputDialog == null) {
            inputDialog = BaseUtils.showCommentInputDialog(getActivity());
        }
        inputDialog.setData(commentInputBean);
        inputDialog.showKeyBroad();

        inputDialog.setSubmitListener(new CommentInputSubmitListener() {
            @Override
            public void toSubmit(CommentInputBean data, String content) {
                // Disables send until the request returns. Every result path below turns it back
                // on.
                inputDialog.sendClickable(false);
                addQuickComment(data, content);
            }

            @Override
            public void contentIsNull() {
                ToastUtils.showToast(getActivity(), "内容不能为空");
            }

            @Override
            public void dismiss() {

            }
        });
    }

    private void addQuickComment(CommentInputBean data, String content) {
        AppApplication.getAppApplication().getApi().addLiveComment(data.getLive_id(), data.getParent_id(), data.getTo_user_id(), content)
                .enqueue(new ParsedObjectResponseCallBack<SendCommentResultBean>() {
                    @Override
                    protected void onError(Throwable e, String errorMsg) {
                        if (inputDialog != null) {
                            inputDialog.sendClickable(true);
                        }
                        ToastUtils.showToast(getActivity(), errorMsg);
                    }

                    @Override
                    protected void onParsed(SendCommentResultBean t) {
                        // status_code 0 means success: the dialog is reset and closed. Other codes
                        // show the server message and leave the dialog open.
                        if (t.getStatus_code() == 0) {
                            if (inputDialog != null) {
                                inputDialog.sendClickable(true);
                                inputDialog.closeKeyBroad();
                                inputDialog.sendSuccess();
                                inputDialog.dismiss();
                            }
                            ToastUtils.showToast(getActivity(), "评论成功");
                            list.get(commentPos).setComment_count(1);
                            curTextView.setText("评论1");
                            // When getChange() is positive, a SendCommentEvent tagged for this
                            // screen is posted, and getPopCent shows the points popup.
                            if (t.getData().getChange() > 0) {
                                RxBus.get().post(new SendCommentEvent(current_from_tag, t.getData()));
                            }
                        } else {
                            if (inputDialog != null) {
                                inputDialog.sendClickable(true);
                            }
                            ToastUtils.showToast(getActivity(), t.getMessage());
                        }
                    }
                });
    }

    /**
     * 处理显示积分问题
     *
     * @param event
     */
    @Subscribe
    public void getPopCent(SendCommentEvent event) {
        // Events from other screens carry a different tag and are ignored here.
        if (event.tag.equals(current_from_tag)) {
            BaseUtils.commentShowPoint(getActivity(), event.data, getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData(OneSelfQuickBean bean) {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showTopData(OneSelfQuickBean bean) {

    }
}
