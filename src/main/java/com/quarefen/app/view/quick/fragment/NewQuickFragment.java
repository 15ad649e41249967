/*
 * Shows one category of quick news items as a refreshable, paged RecyclerView fed by
 * NewQuickPresenter; pull-to-refresh requests from top_id and load-more from bottom_id. Before
 * each request the shared flag field is set, and showNewData reads it when the reply arrives to
 * decide whether to replace or append. Item clicks in QuickChildAdapter go to presenter zan and
 * vote calls or to the comment dialog; the clicked position and views are kept in fields so
 * voteSuccess and addQuickComment can update the right row. RxBus events, registered in initView
 * and dropped in onDestroy, trigger refreshes, filter changes, scroll-to-top, share points and
 * comment point popups. A scroll listener keeps the date header in step with the first visible
 * item.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quarefen.app.listener.OnQuickCommentClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.SendCommentResultBean;
import com.quarefen.app.model.event.CateGoryEvent;
import com.quarefen.app.model.event.PushQuickBean;
import com.quarefen.app.model.event.QuickRedPointEvent;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.CommentInputBean;
import com.quarefen.app.model.live.ModuleDataBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.quick.MainQuickBean;
import com.quarefen.app.model.quick.OneSelfQuickBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.QuickTypeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.NewQuickContract;
import com.quarefen.app.presenter.quick.NewQuickPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.QuickChildAdapter;
import com.quarefen.app.view.widget.SmoothScrollLayoutManager;
import com.quarefen.app.view.widget.popwindow.CommentInputDialLog;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewQuickFragment extends NewLazyBaseFragment<NewQuickPresenter> implements NewQuickContract.INewQuickView {

    /**
     * Read from the "category" argument; only category 0 loads header modules and data in init,
     * saves lastId and reacts to red-point events.
     */
    private int category;
    RecyclerView recyclerview;
    RelativeLayout rl_quick_head;
    LinearLayout rl_time;
    TextView mTimeUp;
    TextView mTimeDown;
    TextView mTimeWeek;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rlRefreshComplete;
    TextView txtRefreshComplete;
    ImageView btn_new_quick;
    ImageView img_action;
    private boolean ryIsTop;
    private int size;
    private TextView curTextView;
    private LinearLayoutManager layoutManager;
    private int firstItem;
    private QuickChildAdapter mAdapter;
    /**
     * Backing list for the adapter; an mList index equals the adapter position minus one when a
     * header row sits at position 0.
     */
    private List<QuickListBean> mList = new ArrayList<>();

    private String uniqueId;
    private final static int REQUESTCODE = 0x01;
    private final static int LIMIT = 20;
    /**
     * Holds "up", "down" or "latest"; it is written before a request and read by showNewData on
     * the reply, so it always reflects the most recent request.
     */
    private String flag = "down";
    /**
     * Paging cursors: refresh and latest requests send top_id, load-more sends bottom_id; both are
     * updated from each server reply.
     */
    private int top_id = 0;
    private int  bottom_id= 0;

    private boolean isCreate = false;

    private CommentInputDialLog inputDialog;
    private int headHeight;
    /**
     * List position of the item whose comment button was tapped; used to locate its row and to
     * update mList after the comment is sent.
     */
    private int commentPos;

    /**
     * Set by the adapter's share click and cleared by shareQuick, so a QuickShareEvent only earns
     * points when the share started here.
     */
    private boolean isShare;

    /**
     * mVoteView, mSubView and mVoteMultiView are captured on a vote click and redrawn in
     * voteSuccess once the server replies.
     */
    private VoteView mVoteView;

    private View mSubView;

    private VoteMultiView mVoteMultiView;

    /**
     * Mirrors the flag passed to setUserVisibleHint.
     */
    private boolean mIsVisibleToUser = false;


    @Override
    public int setLayout() {
        return R.layout.fragment_quick;
    }

    /**
     * Tag sent with the login call and with SendCommentEvent; getPopCent compares against it so
     * only events carrying this tag show a point popup.
     */
    private String current_from_tag = "all_quick_list_fragment";

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void showADListData(List<BannerBean> data) {
        // Reserving header position 0 before updating the banner is what makes the vote, comment
        // and scroll code shift positions by one.
        mAdapter.setmHeaderCount(1);
        mAdapter.updateAD(data);
    }

    @Override
    public void showADListError() {

    }



    /**
     * Merge rule by flag: "up" clears a non-empty list and takes new top_id and bottom_id; "down"
     * appends and keeps top_id; "latest" takes new cursors and appends without clearing. Example:
     * with 20 items and flag "down", a reply of 20 yields 40 items.
     */
    @Override
    public void showNewData(MainQuickBean data) {
        showContentView();
        List<QuickListBean> list = data.getList();
        if (mList.size() > 0) {
            if (flag.equals("up")) {
                // A refresh replaces the list, so stale items from before the refresh do not stay
                // below the new ones.
                mList.clear();
            }
        }
        if (!"down".equals(flag)) {
            top_id = data.getTop_id();
            // Only the main category persists the newest id under "lastId" in SharedPreferences.
            if (category == 0) {
                SharedPreferencesUtil.getInstance(getActivity()).putInt("lastId", top_id);
            }
        }

        if ("down".equals(flag)) {
            // An empty load-more page leaves bottom_id unchanged, so the next load-more asks from
            // the same cursor again.
            if (!data.getList().isEmpty()){
                bottom_id = data.getBottom_id();
            }
        } else {
            bottom_id = data.getBottom_id();
        }
        mList.addAll(list);
        // The whole merged list is handed to the adapter each time, not just the new page.
        mAdapter.update(mList);
    }

    @Override
    public void showTypeData(QuickTypeBean data) {

    }

    @Override
    public void showTopData(OneSelfQuickBean data) {

    }

    @Override
    public void showHeadData(String message) {
        // Puts the server's message into the refresh-complete banner above the list.
        showRefreshFinishedTips(refreshLayout, rlRefreshComplete, txtRefreshComplete, message);

    }

    @Override
    public void showMouleData(ModuleDataBean data) {
        mAdapter.updateHeaderData(data.getList(), data.getJump_url());
    }

    /**
     * Ends both refresh and load-more states because the presenter reports success the same way
     * for either direction; refreshLayout may be null once the view is gone.
     */
    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {
        hideRefreshFinishedTips(refreshLayout, rlRefreshComplete);
        // The retry layout replaces the content only when nothing has loaded yet; with existing
        // data the list stays visible.
        if (mList.isEmpty()) {
            showContentView();
            showEmptyView(R.layout.restart_layout);
            TextView tv_reStart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
            tv_reStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats the initial request.
                    initData();
                }
            });
        }
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Subscribe
    public void setPushQuickBean(PushQuickBean data) {

    }

    @Override
    public void zanSuccess(ZanBean bean) {

        NewPointActionBean localPoint = bean.getPoint();
        // A point popup appears over the window's decor view only when the returned point status
        // is 1.
        if (localPoint.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), localPoint, getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void zanError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * mPosition is an mList index. Counts and totals are copied in option order; the multi view
     * matches option i to child i, while the single view redraws the sub view saved at click time.
     */
    @Override
    public void voteSuccess(VoteActionBean data, int mPosition, boolean isMultiChecked) {
        mList.get(mPosition).setVote(data); // 同步数据
        ArrayList<VoteActionOptionBean> option = data.getOption();

        List<Integer> countList = new ArrayList<>();
        List<String> totalList = new ArrayList<>();
        for (int i = 0; i < option.size(); i++) {
            VoteActionOptionBean bean = option.get(i);
            countList.add(bean.getCount());
            totalList.add(bean.getTotal());
        }

        if (isMultiChecked) {
            mVoteMultiView.updateVote(countList, totalList);
            for (int i = 0; i < option.size(); i++) {
                VoteActionOptionBean optionBean = option.get(i);
                View packageView = mVoteMultiView.getChildAt(i);
                mVoteMultiView.notifyUpdateSingleChildren(packageView, i, optionBean.isIs_vote(), true);
            }
        } else {
            mVoteView.updateVote(countList, totalList);
            mVoteView.notifyUpdateChildren(mSubView, true);
        }
        // Example: with the banner header present, mPosition 3 refreshes adapter row 4.
        mAdapter.notifyItemChanged(mAdapter.isHeaderView(0) ? mPosition + 1 : mPosition);//更新列表数据
    }

    @Override
    public void voteFail(String msg) {
        ToastUtils.showToast(getActivity(),msg);
    }

    @Override
    public void init() {
        // initView must run before the adapter and listeners are built because the scroll listener
        // and moveToPosition use the layoutManager it creates; getArguments must hold "Height" and
        // "category".
        isCreate = true;
        headHeight = getArguments().getInt("Height");
        category = getArguments().getInt("category");
        uniqueId = DeviceUtils.getUniqueId(AppApplication.getAppApplication());
        initView();
        mAdapter = new QuickChildAdapter(getActivity(), new OnRecyclerViewItemUpClickListener() {
            @Override
            public void onItemUpClick(View view, int position, QuickListBean item) {

                // Sends the item id, the direction, the list position and this device's unique id.
                mPresenter.zan(item.getId(), "up", position, uniqueId);

            }

            @Override
            public void onItemDownClick(View view, int position, QuickListBean item) {

                mPresenter.zan(item.getId(), "down", position, uniqueId);

            }
        }, new OnQuickShareClickListener() {
            @Override
            public void onQuickClick() {
                isShare = true;
            }
        }, new OnQuickCommentClickListener() {
            @Override
            public void onQuickCommentClick(int itemPosition, QuickListBean quickBean, TextView textView) {
                // Saves the row's comment TextView and position before opening the dialog, because
                // the send callback updates them later.
                curTextView = textView;
                commentPos = itemPosition;
                toComment(quickBean);
            }
        }, new VoteActionListener() {
            @Override
            public void onVoteClickListener(VoteActionBean vote, int position, int subPosition, VoteView childView, View subView) {
                // A single-choice vote wraps one option id in a PushVoteRequest and sends it as a
                // JSON body; multi-choice views build their own body and pass it to the second
                // listener.
                int voteId = vote.getVote_id();
                ArrayList<VoteActionOptionBean> option = vote.getOption();
                String optionId = option.get(subPosition).getOption_id();
                List<String> optionIdS = new ArrayList<>();
                optionIdS.add(optionId);
                PushVoteRequest pushVoteRequest = new PushVoteRequest(voteId, optionIdS);
                Gson localGson = new Gson();
                String voteString = localGson.toJson(pushVoteRequest);
                RequestBody voteBoby = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), voteString);
                mPresenter.userVote(voteBoby, position, false);
                // The views are saved right after the request is sent, so voteSuccess redraws the
                // view from the most recent click.
                mVoteView = childView;
                mSubView = subView;
            }
        }, new VoteMultiActionListener() {
            @Override
            public void onVoteMultiClickListener(int position, RequestBody voteBoby, VoteMultiView vMV) {
                mPresenter.userVote(voteBoby, position, true);
                mVoteMultiView = vMV;
            }
        }, 1);
        recyclerview.setAdapter(mAdapter);

        recyclerview.setNestedScrollingEnabled(true);

        // A refresh requests from top_id with flag "up" and hides the new-items button, because
        // the refresh fetches the same new items.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                flag = "up";
                mPresenter.request(top_id, category, flag, sort, grade, reading, uniqueId);
                if (btn_new_quick.getVisibility() == View.VISIBLE){
                    btn_new_quick.setVisibility(View.GONE);
                }
            }
        });
        // Load-more requests from bottom_id with flag "down", so showNewData appends the reply.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                flag = "down";
                mPresenter.request(bottom_id, category, flag, sort, grade, reading, uniqueId);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the first visible adapter position is above 0, the header shows the date of
                // mList[firstItem - 1], which subtracts the header row. Example: firstItem 5 reads
                // mList[4]; at position 0 the header is hidden with "date!0".
                firstItem = layoutManager.findFirstVisibleItemPosition();
                View itemViewByPos = layoutManager.findViewByPosition(0);
                if (firstItem > 0) {
                    long createData = mList.get(firstItem - 1).getCreated_at();
                    String dataTime = DateUtil.getTimeLongDateInvitation(createData);
                    String dateCalender = DateUtil.getDayCalendarQuick(dataTime);
                    String date = DateUtil.getWeekStr(dataTime);
                    // The calendar part may itself contain commas; setTime splits the whole string
                    // on commas and handles either four or three pieces.
                    String dateAndWeek = dateCalender + "," + date;
                    setTime(dateAndWeek+"!1");
                } else {
                    setTime("date!0");
                }
            }
        });
        // Other categories load nothing here and wait for fetchData to start a refresh when the
        // fragment is shown. The existing comment on the next line already notes the module
        // request.
        if (category == 0) {
            mPresenter.requestModules(2); //请求头部模块数据
            initData();
        }
        // Ads are requested for every category; the reply adds the banner header.
        mPresenter.requestAD();
        // The new-items button hides itself, jumps to the top and starts an animated refresh.
        btn_new_quick.setOnClickListener(v -> {
            btn_new_quick.setVisibility(View.GONE);
            mainToRefresh();
        });
    }

    /**
     * Requests from top_id with direction "up"; the flag field is not changed here, and
     * showNewData still reads it to merge the reply.
     */
    private void initData() {
        mPresenter.request(top_id, category, "up", sort, grade, reading, uniqueId);
    }

    private void initView() {
        // Registration is paired with the unregister in onDestroy; from here on the @Subscribe
        // methods receive RxBus events.
        RxBus.get().register(this);
        layoutManager = new SmoothScrollLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
    }

    /**
     * Dagger injection supplies mPresenter, which every request path in this fragment uses.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewQuickComponent.builder()
                .appComponent(appComponent)
                .newQuickModule(new NewQuickModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Filter values taken from CateGoryEvent and sent with every request; until the first such
     * event they are null, null and false.
     */
    private String sort = null;
    private String grade = null;
    private boolean reading = false;

    @Subscribe
    public void onMessageEvent(EventBusMsgBean event) {
        String msgtype = event.getType();
        // "NewQuick" jumps to the top and refreshes; "ToTop" only scrolls smoothly to the first
        // row.
        if ("NewQuick".equals(msgtype)) {
            mainToRefresh();
        } else if ("ToTop".equals(msgtype)) {
            recyclerview.smoothScrollToPosition(0);
        }
    }

    public void mainToRefresh() {
        moveToPosition(layoutManager);
        if (refreshLayout != null) {
            // The 500 ms auto-refresh runs the OnRefreshListener, which sets flag "up" and
            // requests from top_id.
            refreshLayout.autoRefresh(500);
        }
    }

    /**
     * Jumps to the top and requests directly without the refresh animation; used after a filter
     * change.
     */
    public void mainToRefreshChoose() {
        moveToPosition(layoutManager);
        initData();
    }

    /**
     * Jumps without animation; the comment inside is the file's own.
     */
    public static void moveToPosition(LinearLayoutManager manager) {
        //设置RecyclerView滚动位置
        manager.scrollToPosition(0);
    }


    @Subscribe
    public void onMessageEvent(CateGoryEvent event) {

        sort = event.sort;
        grade = event.grade;
        reading = event.reading;

        // Resetting top_id to 0 and flag to "up" makes the next reply replace the list instead of
        // merging with results from the old filter.
        top_id = 0;
        flag = "up";
        // A sort value of "0" is sent as null, the same as having no sort.
        if ("0".equals(sort)) {
            sort = null;
        }

        Logger.e("====sort=" + sort + "grade=" + grade);

        // Runs only once the view exists; a refresh already in progress is ended first so the new
        // filtered request takes over.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            mainToRefreshChoose();
        }
    }

    @Subscribe
    public void shareQuick(QuickShareEvent event) {
        // The flag is cleared at once, so one share click earns at most one point request, and
        // only for a logged-in user.
        if (isShare) {
            isShare = false;
            if (!UserUtils.isNotLogin(getContext()))
                shareAddPoint();
        }
    }

    /**
     * Calls the share API with 2 and, when status_code is 0 and the data state is 2, logs the
     * coins added.
     */
    private void shareAddPoint() {
        AppApplication.getAppApplication().getApi()
                .share(2)
                .enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
                    @Override
                    protected void onParsed(PointInfoHomeBean response) {
                        if (response.getStatus_code()==0){
                            if (response.getData().getState()==2){
                                Log.d("yaksa","增加积分："+response.getData().getGcoin_num());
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
        mIsVisibleToUser = isVisibleToUser;
    }

    /**
     * Lazy-load hook: it refreshes only when the list is empty, so returning to a loaded tab does
     * not reload it.
     */
    @Override
    public void fetchData() {
        if (mList.isEmpty()) {
            refreshLayout.autoRefresh(500);
        }
    }

    /**
     * Hidden comments (is_show_comment 0) and forbidden comments (is_forbid_comment 1) stop with a
     * toast before any login check; a user who is not logged in is sent to login with this
     * fragment's tag.
     */
    private void toComment(QuickListBean quickBean) {
        if (quickBean.getIs_show_comment() == 0) {
            ToastUtils.showToast(getActivity()," 快讯已隐藏评论,去其他快讯评论吧~");
            return;
        }
        if (quickBean.getIs_forbid_comment() == 1) {
            ToastUtils.showToast(getActivity(),"快讯禁止评论,去其他快讯评论吧~");
            return;
        }
        if ((!UserUtils.isNotLogin(getActivity()))) {
            CommentInputBean bean = new CommentInputBean();
            bean.setLive_id(quickBean.getId());
            View view;
            // The adapter position is commentPos + 1 when the banner header occupies row 0.
            if (mAdapter.isHeaderView(0)) {
                view = layoutManager.findViewByPosition(commentPos + 1);
            } else {
                view = layoutManager.findViewByPosition(commentPos);
            }
            // After 50 ms the list scrolls so the row's top sits just under the head area.
            // Example: row at window y 900, headHeight 200 and dp_45 of 135 px gives scrollBy(0,
            // 565).
            recyclerview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    recyclerview.scrollBy(0, location[1] - headHeight - (int) getResources().getDimension(R.dimen.dp_45));
                }
            }, 50L);
            openInputView(bean);

        } else {
           BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
        }

    }

    /**
     * The dialog is created once and reused; its data and submit listener are replaced on each
     * open, so a submit always uses the latest item.
     */
    public void openInputView(CommentInputBean bean) {
        if (inputDialog == null) {
            inputDialog = BaseUtils.showCommentInputDialog(getActivity());
        }
        inputDialog.setData(bean);
        inputDialog.showKeyBroad();
        inputDialog.setSubmitListener(new CommentInputSubmitListener() {
            @Override
            public void toSubmit(CommentInputBean bean, String content) {
                // Send is disabled until the request ends; both failure paths in addQuickComment
                // enable it again.
                inputDialog.sendClickable(false);
                addQuickComment(bean, content);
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

    /**
     * Posts the comment for the stored item id with parent and target user ids from the bean;
     * success closes the dialog and updates the row, and failure shows the server message.
     */
    private void addQuickComment(CommentInputBean bean, String content) {
        AppApplication.getAppApplication().getApi().addLiveComment(
                bean.getLive_id(), bean.getParent_id(), bean.getTo_user_id(),
                content).enqueue(new ParsedObjectResponseCallBack<SendCommentResultBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                if (inputDialog != null)
                    inputDialog.sendClickable(true);
                ToastUtils.showToast(getActivity(), message);
            }

            @Override
            protected void onParsed(SendCommentResultBean response) {
                if (response.getStatus_code() == 0) {
                    if (inputDialog != null) {
                        inputDialog.sendClickable(true);
                        inputDialog.closeKeyBroad();
                        inputDialog.sendSuccess();
                        inputDialog.dismiss();
                    }
                    ToastUtils.showToast(getActivity(), "评论成功");
                    // Updates the item at commentPos in mList and the TextView saved at click
                    // time, so the row shows the change without a reload.
                    mList.get(commentPos).setComment_count(1);
                    curTextView.setText("评论" + 1);
                    // A positive change value posts SendCommentEvent with this tag, which
                    // getPopCent turns into a point popup.
                    if (response.getData().getChange() > 0) {
                        RxBus.get().post(new SendCommentEvent(current_from_tag, response.getData()));// 评论增加积分
                    }
                } else {
                    if (inputDialog != null)
                        inputDialog.sendClickable(true);
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        });
    }

    // 接收评论增加积分的事件
    @Subscribe
    public void getPopCent(SendCommentEvent event) {
        // Events from fragments using other tags are ignored here.
        if (event.tag.equals(current_from_tag)) {
            BaseUtils.commentShowPoint(getActivity(), event.data, getActivity().getWindow().getDecorView());
        }
    }

    @Subscribe
    public void onMessageEvent(QuickRedPointEvent event) {
        int type = event.type;
        // Handles only type 1 while the visibility hint is set, and only for category 0.
        if (isVisibleToUser && category == 0) {
            if (type == 1) {
                // If ryIsTop is set, the new-items button is shown; otherwise, when no refresh is
                // running, a "latest" request is sent from top_id.
                if (ryIsTop) {
                    btn_new_quick.setVisibility(View.VISIBLE);
                } else if (refreshLayout == null || !refreshLayout.isRefreshing()) {
                    flag = "latest";
                    mPresenter.request(top_id, category, flag, sort, grade, reading, uniqueId);
                }
            }
        }
    }

    /**
     * datetime 格式为 "日期,星期!是否显示"，日期部分以逗号分隔
     */
    public void setTime(String datetime) {
        // Input must contain "!" or split[1] throws. Example: "a,b,c,d!1" shows a in mTimeUp,
        // "b/c" in mTimeDown and d in mTimeWeek; "b,c,d!1" hides mTimeUp; any suffix other than
        // "1" hides the header.
        String[] split = datetime.split("!");
        String  dateAndWeek = split[0];
        String selected = split[1];
        if (selected.equals("1")) {
            String[] datas = dateAndWeek.split(",");
            // Only four pieces carry a leading part for mTimeUp; every other count is read as
            // three pieces, and fewer than three throws.
            if (datas.length == 4) {
                if (mTimeUp != null) {
                    mTimeUp.setVisibility(View.VISIBLE);
                    mTimeUp.setText(datas[0]);
                }
                if (mTimeDown != null) {
                    mTimeDown.setText(datas[1] + "/" + datas[2]);
                }
                if (mTimeWeek != null) {
                    mTimeWeek.setText(datas[3]);
                }
            } else {
                if (mTimeDown != null) {
                    mTimeDown.setText(datas[0] + "/" + datas[1]);
                }
                if (mTimeUp != null) {
                    mTimeUp.setVisibility(View.GONE);
                }
                if (mTimeWeek != null) {
                    mTimeWeek.setText(datas[2]);
                }
            }
            // rl_quick_head is not null-checked, unlike the three TextViews, so it must be bound
            // before the first scroll.
            rl_quick_head.setVisibility(View.VISIBLE);
        } else {
            rl_quick_head.setVisibility(View.GONE);
        }

    }

}
