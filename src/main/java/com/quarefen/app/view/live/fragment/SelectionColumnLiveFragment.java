/*
 * Shows one user's live-streaming column as a two-column grid that switches between lives the user
 * created and lives the user joined. init reads the "id" and "isMe" arguments, registers on RxBus
 * and builds the views. fetchData then asks the presenter for the room, and the presenter answers
 * through showMyLiveRoom or showUserLiveRoom, which either pick a status panel or request the
 * first page of created lives. Created lives page by the page number and joined lives by the
 * nextId cursor, and both results are merged into liveListBeans by showCreateLives and
 * showJoinLives. The tab buttons and the popup change livesType and start a refresh, whose
 * listener resets both cursors and reloads.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerColumnLiveComponent;
import com.quarefen.app.di.module.ColumnLiveModule;
import com.quarefen.app.model.event.CanCreateLiveEvent;
import com.quarefen.app.model.event.CreateLivesEvent;
import com.quarefen.app.model.event.OpenLivesEvent;
import com.quarefen.app.model.live.LiveRoomBean;
import com.quarefen.app.model.live.LivesTypeBean;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.presenter.contract.ColumnLiveContract;
import com.quarefen.app.presenter.live.ColumnLivePresenter;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.OpenUpLivesActivity;
import com.quarefen.app.view.live.adapter.SelectionLivesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Acts as the presenter's view, undims the window when the popup closes and handles every click
 * with a single onClick that dispatches on view id.
 */
public class SelectionColumnLiveFragment extends NewLazyBaseFragment<ColumnLivePresenter> implements ColumnLiveContract.IColumnLiveView, PopupWindow.OnDismissListener, View.OnClickListener {
    @BindView(R.id.refresh_main)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyce_lives)
    RecyclerView recyclerViewLives;
    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.tv_lives_create)
    TextView tv_lives_create;
    @BindView(R.id.tv_lives_join)
    TextView tv_lives_join;
    @BindView(R.id.iv_change_type)
    ImageView iv_change_type;
    @BindView(R.id.rl_self_forbid)
    RelativeLayout rl_self_forbid;
    @BindView(R.id.rl_forbid)
    RelativeLayout rl_forbid;
    @BindView(R.id.rl_self_no_studio)
    RelativeLayout rl_self_no_studio;
    @BindView(R.id.rl_no_studio)
    RelativeLayout rl_no_studio;
    @BindView(R.id.rl_create_first)
    RelativeLayout rl_create_first;
    @BindView(R.id.tv_self_forbid_reason)
    TextView tv_self_forbid_reason;
    @BindView(R.id.iv_service_qrcode)
    ImageView iv_service_qrcode;
    @BindView(R.id.tv_forbid_reason)
    TextView tv_forbid_reason;
    @BindView(R.id.tv_create_studio)
    TextView tv_create_studio;
    @BindView(R.id.tv_create_first_live)
    TextView tv_create_first_live;

    /**
     * Values of livesType; onClick and setOnPopupViewClick switch on these two constants.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_JOIN = 2;
    /**
     * Page number for created lives: starts at 1, is reset to 1 on refresh and room reload, and is
     * raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Cursor for joined lives, where 0 means the first page; it is reset on refresh and taken from
     * the response's next_id.
     */
    private int nextId;
    /**
     * Page size sent with both list requests, and the size below which a joined page counts as the
     * last one.
     */
    private int limit = 20;
    private int livesType = TYPE_CREATE;//直播列表展示类型1代表我创建的，2代表我参与的
    private boolean isMe;
    private int user_id;
    private SelectionLivesListAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private LiveRoomBean liveroom;//直播间
    private ArrayList<LivesTypeListBean> liveListBeans;
    /**
     * Stays 0 until a room has been received; onNoStudio maps 0 to room type 1.
     */
    private int state;//直播间状态：1未开通，3停播
    private int roomId;//直播间id（0代表不存在）
    private int livesCount;//直播数量
    private int roomType;
    private PopupWindow popupWindow;
    /**
     * Set to true in init and checked by both RxBus handlers before they reload the room.
     */
    private boolean isCreate;


    @Override
    public int setLayout() {
        return R.layout.fragment_selection_live_column_list;
    }

    @Override
    public void init() {
        // Registered before any data arrives so the @Subscribe handlers receive events; onDestroy
        // unregisters.
        RxBus.get().register(this);
        isCreate = true;
        // Bundle getters return 0 and false when a key is absent, so a missing "isMe" makes this a
        // view of another user's column.
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        // Must exist before fetchData, which checks whether it is empty to decide whether to load.
        liveListBeans = new ArrayList<>();
        initView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColumnLiveComponent
                .builder()
                .appComponent(appComponent)
                .columnLiveModule(new ColumnLiveModule(this))
                .build().inject(this);
    }

    @Override
    public void showError(String s) {
        ToastUtils.showToast(getActivity(), s);
    }

    /**
     * Stops both the pull-down and load-more indicators; the null check covers a callback arriving
     * after unbind has cleared the bound fields.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Chooses what the owner sees from the room state: 3 shows the disabled panel, 1 or a null
     * room shows the open-studio panel. Any other state with zero lives shows the create-first
     * panel. Otherwise it fetches page 1 of created lives. Example: state 2 with live_topic_total
     * 5 resets page to 1, requests 20 created lives and posts the room id.
     */
    @Override
    public void showMyLiveRoom(LiveRoomBean liveroom) {
        if (liveroom != null) {
            this.liveroom = liveroom;
            livesCount = liveroom.getLive_topic_total();
            state = this.liveroom.getState();
            roomId = this.liveroom.getId();
            if (state == 3) {//停播
                onForbidStudio();
            } else if (state == 1) {//未开通
                onNoStudio();
            } else {
                if (livesCount == 0) {//没有直播信息
                    onNoFristLive();
                } else {
                    page = 1;
                    mPresenter.getCreateLives(user_id, page, limit);
                    // Announces over RxBus that this room id can create lives; it is posted only
                    // for an active own room that already has lives.
                    CanCreateLiveEvent canCreateLiveEvent = new CanCreateLiveEvent(this.liveroom.getId());
                    RxBus.get().post(canCreateLiveEvent);
                }
            }

        } else {//未开通
            onNoStudio();
        }

    }

    /**
     * Same state handling as showMyLiveRoom, but an active room always fetches its list and posts
     * no event, so an empty list ends in showCreateLives' no-lives text.
     */
    @Override
    public void showUserLiveRoom(LiveRoomBean liveroom) {
        if (liveroom != null) {
            this.liveroom = liveroom;
            livesCount = liveroom.getLive_topic_total();
            state = this.liveroom.getState();
            roomId = this.liveroom.getId();
            if (state == 3) {//停播
                onForbidStudio();
            } else if (state == 1) {//未开通
                onNoStudio();
            } else {
                page = 1;
                mPresenter.getCreateLives(user_id, page, limit);

            }

        } else {//没有数据
            onNoStudio();
        }
    }


    /**
     * Merges one page of created lives. Page 1 with no items shows the no-lives text. Page 1 with
     * items first clears the old list, resets the footer count and re-enables load-more. A later
     * empty page sets the footer count to 1 and turns load-more off. Example: page 3 returning
     * nothing leaves pages 1 and 2 on screen and stops paging.
     */
    @Override
    public void showCreateLives(ArrayList<LivesTypeListBean> list) {
        showContentView();
        showLivesData();
        if (page == 1 && list.size() == 0) {//判断无数据
            showNoLives();
        } else {
            // Clearing before appending makes a refresh replace the list instead of duplicating
            // it.
            if (page == 1) {
                if (liveListBeans != null && liveListBeans.size() > 0) {
                    liveListBeans.clear();
                }

                mAdapter.setmBottomCount(0);
                smartRefreshLayout.setEnableLoadmore(true);

            }
            if (list != null && list.isEmpty()) {
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);
            }
            // The adapter receives the whole accumulated list each time, not just the new page.
            if (list != null && list.size() > 0) {
                liveListBeans.addAll(list);
                mAdapter.update(liveListBeans);
            }
        }
    }

    /**
     * Merges one page of joined lives, treating nextId 0 as the first page. Example: the first
     * call returns 20 items with next_id 57, so nextId becomes 57 and the next load-more starts
     * there. If that call returns 7 items, load-more is switched off and nextId stays 57.
     */
    @Override
    public void showJoinLives(LivesTypeBean livesTypeBean) {
        showContentView();
        showLivesData();
        if (nextId == 0 && livesTypeBean.getList().size() == 0) {//判断无数据
            showNoLives();
        } else {
            if (nextId == 0) {
                if (liveListBeans != null && liveListBeans.size() > 0) {
                    liveListBeans.clear();
                }

                mAdapter.setmBottomCount(0);
                smartRefreshLayout.setEnableLoadmore(true);

            }
            if (livesTypeBean.getList() != null && livesTypeBean.getList().isEmpty()) {
                mAdapter.setmBottomCount(1);
                smartRefreshLayout.setEnableLoadmore(false);
            }
            // A short page also ends paging. An empty page is handled above and keeps its footer
            // count of 1.
            if (livesTypeBean.getList() != null && livesTypeBean.getList().size() > 0 && livesTypeBean.getList().size() < limit) {//小于20
                mAdapter.setmBottomCount(0);
                smartRefreshLayout.setEnableLoadmore(false);
            }
            if (livesTypeBean.getList() != null && livesTypeBean.getList().size() > 0) {
                liveListBeans.addAll(livesTypeBean.getList());
                mAdapter.update(liveListBeans);
                // The cursor advances only on a page of exactly 20 items, the value limit holds.
                if (livesTypeBean.getList().size() == 20) {
                    nextId = livesTypeBean.getNext_id();
                }
            }
        }

    }

    /**
     * This and the other panel methods make exactly one of seven views visible: the five status
     * panels, the grid and the no-lives text.
     */
    private void showNoLives() {
        showContentView();
        rl_self_forbid.setVisibility(View.GONE);
        rl_forbid.setVisibility(View.GONE);
        rl_self_no_studio.setVisibility(View.GONE);
        rl_no_studio.setVisibility(View.GONE);
        rl_create_first.setVisibility(View.GONE);
        recyclerViewLives.setVisibility(View.GONE);
        tvNoLive.setVisibility(View.VISIBLE);
    }

    private void showLivesData() {
        showContentView();
        rl_self_forbid.setVisibility(View.GONE);
        rl_forbid.setVisibility(View.GONE);
        rl_self_no_studio.setVisibility(View.GONE);
        rl_no_studio.setVisibility(View.GONE);
        rl_create_first.setVisibility(View.GONE);
        recyclerViewLives.setVisibility(View.VISIBLE);
        tvNoLive.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showDataError(String s) {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Unregisters to pair with init's register, and dismisses a popup that may still be showing
     * over the activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initView() {
        // Two columns, scrolling vertically.
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerViewLives.setLayoutManager(layoutManager);
        mAdapter = new SelectionLivesListAdapter(getActivity());
        mAdapter.setListType(2);

        recyclerViewLives.setAdapter(mAdapter);
        iv_change_type.setOnClickListener(this);
        tv_lives_create.setOnClickListener(this);
        tv_lives_join.setOnClickListener(this);
        // The selected tab mirrors livesType; since livesType starts as TYPE_CREATE, the create
        // tab starts selected.
        if (livesType == TYPE_CREATE) {
            tv_lives_create.setSelected(true);
            tv_lives_join.setSelected(false);

        } else if (livesType == TYPE_JOIN) {
            tv_lives_create.setSelected(false);
            tv_lives_join.setSelected(true);
        }
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        // A pull-down or autoRefresh resets both cursors. In create mode it reloads the room
        // first, which then requests page 1. In join mode it requests the first joined page with
        // nextId 0.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                nextId = 0;
                if (livesType == TYPE_CREATE) {
                    if (isMe) {
                        mPresenter.getMyLiveRoom();
                    } else {
                        mPresenter.getUserLiveRoom(user_id);
                    }
                } else if (livesType == TYPE_JOIN) {
                    mPresenter.getJoinLives(user_id, nextId, limit);
                }
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // page rises in both modes, but only the create request reads it; the join request
                // uses nextId instead.
                page++;
                getData();
            }
        });
    }

    /**
     * Requests the next page for the current mode, using the cursor values already set by the
     * caller.
     */
    private void getData() {
        if (livesType == TYPE_CREATE) {
            mPresenter.getCreateLives(user_id, page, limit);
        } else if (livesType == TYPE_JOIN) {
            mPresenter.getJoinLives(user_id, nextId, limit);
        }
    }

    /**
     * Loads only while nothing has been listed, so a fragment that already holds items does not
     * reload here.
     */
    @Override
    public void fetchData() {
        if (liveListBeans.isEmpty()) {
            if (isMe) {
                mPresenter.getMyLiveRoom();
            } else {
                mPresenter.getUserLiveRoom(user_id);

            }
        }
    }

    @Override
    public void failure(String message) {
    }

    /**
     * Shown only from showMyLiveRoom with a non-null room, so liveroom is set when the button
     * passes its id as "livesId".
     */
    private void onNoFristLive() {
        showContentView();
        rl_self_forbid.setVisibility(View.GONE);
        rl_forbid.setVisibility(View.GONE);
        rl_self_no_studio.setVisibility(View.GONE);
        rl_no_studio.setVisibility(View.GONE);
        rl_create_first.setVisibility(View.VISIBLE);
        recyclerViewLives.setVisibility(View.GONE);
        tvNoLive.setVisibility(View.GONE);
        tv_create_first_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CreateLivesActivity.class);
                intent.putExtra("livesId",liveroom.getId());
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * The owner gets a button that opens OpenUpLivesActivity; other viewers only see a passive
     * panel.
     */
    private void onNoStudio() {
        if (isMe) {
            showContentView();
            rl_self_forbid.setVisibility(View.GONE);
            rl_forbid.setVisibility(View.GONE);
            rl_self_no_studio.setVisibility(View.VISIBLE);
            rl_no_studio.setVisibility(View.GONE);
            rl_create_first.setVisibility(View.GONE);
            recyclerViewLives.setVisibility(View.GONE);
            tvNoLive.setVisibility(View.GONE);
            tv_create_studio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), OpenUpLivesActivity.class);
                    // state 0 (no room ever received) gives type 1 and state 1 gives type 2. Any
                    // other state keeps the previous roomType, which is 0 before the first
                    // assignment.
                    switch (state) {
                        case 0:
                            roomType = 1;
                            break;
                        case 1://未开通
                            roomType = 2;
                            break;
                    }
                    intent.putExtra("type", roomType);
                    // The room id is attached only when one is known, since 0 means no room.
                    if (roomId != 0) {
                        intent.putExtra("liveId", roomId);
                    }
                    getActivity().startActivity(intent);
                }
            });
        } else {
            showContentView();
            rl_self_forbid.setVisibility(View.GONE);
            rl_forbid.setVisibility(View.GONE);
            rl_self_no_studio.setVisibility(View.GONE);
            rl_no_studio.setVisibility(View.VISIBLE);
            rl_create_first.setVisibility(View.GONE);
            recyclerViewLives.setVisibility(View.GONE);
            tvNoLive.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the refusal text from the room, or a fixed message when that text is empty. The owner
     * also sees a square service QR code sized to 27% of the screen width, for example 1080 px
     * giving (int) 291.6 = 291 px.
     */
    private void onForbidStudio() {
        if (isMe) {
            showContentView();
            rl_self_forbid.setVisibility(View.VISIBLE);
            rl_forbid.setVisibility(View.GONE);
            rl_self_no_studio.setVisibility(View.GONE);
            rl_no_studio.setVisibility(View.GONE);
            rl_create_first.setVisibility(View.GONE);
            recyclerViewLives.setVisibility(View.GONE);
            tvNoLive.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(liveroom.getRefuse())) {
                tv_self_forbid_reason.setText(liveroom.getRefuse());
            } else {
                tv_self_forbid_reason.setText("发布垃圾广告信息，直播间被禁用");
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_service_qrcode.getLayoutParams();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.27);
            layoutParams.height = layoutParams.width;
            iv_service_qrcode.setLayoutParams(layoutParams);
            // The image address comes from the shared preference "qrcode", with an empty default
            // when it is absent.
            String qrcodeImg = SharedPreferencesUtil.getInstance(getContext()).getString("qrcode", "");
            GlideUtils.showImgNoRound(getContext(), qrcodeImg, iv_service_qrcode);
        } else {
            showContentView();
            rl_self_forbid.setVisibility(View.GONE);
            rl_forbid.setVisibility(View.VISIBLE);
            rl_self_no_studio.setVisibility(View.GONE);
            rl_no_studio.setVisibility(View.GONE);
            rl_create_first.setVisibility(View.GONE);
            recyclerViewLives.setVisibility(View.GONE);
            tvNoLive.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(liveroom.getRefuse())) {
                tv_forbid_reason.setText(liveroom.getRefuse());
            } else {
                tv_forbid_reason.setText("发布垃圾广告信息，直播间被禁用");
            }
        }
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = ((TextView) realContentView.findViewById(R.id.tv_reSatrt));
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Subscribe
    public void refreshLive(CreateLivesEvent createLivesEvent) {
        // Both events reload the signed-in user's own room through getMyLiveRoom, only when this
        // column shows the signed-in user's created lives.
        if (isCreate && isMe && livesType == TYPE_CREATE) {
            mPresenter.getMyLiveRoom();
        }
    }

    @Subscribe
    public void refreshLive(OpenLivesEvent openLivesEvent) {
        if (isCreate && isMe && livesType == TYPE_CREATE) {
            mPresenter.getMyLiveRoom();
        }
    }

    /**
     * Ignores a second open while one popup is showing. The popup slides up at the bottom of the
     * activity's decor view and dims the window to 0.25, which onDismiss restores.
     */
    private void openPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_new_popupwindow, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The background drawable together with focusable and outside-touchable lets a tap outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popupView);
        setBackgroundAlpha(0.25f);
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = alpha;
        getActivity().getWindow().setAttributes(attributes);
    }

    /**
     * Labels the two popup rows, highlights the row for the current livesType and sends all three
     * clicks to this fragment's onClick.
     */
    private void setOnPopupViewClick(View view) {
        TextView tv_action1 = (TextView) view.findViewById(R.id.tv_action1);
        View view_line = view.findViewById(R.id.view_line);
        TextView tv_action2 = (TextView) view.findViewById(R.id.tv_action2);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_action1.setText("发起的直播");
        tv_action2.setText("参与的直播");
        switch (livesType) {
            case TYPE_CREATE:
                tv_action1.setTextColor(getResources().getColor(R.color.color_FFB100));
                tv_action2.setTextColor(getResources().getColor(R.color.color_767680));
                break;
            case TYPE_JOIN:
                tv_action1.setTextColor(getResources().getColor(R.color.color_767680));
                tv_action2.setTextColor(getResources().getColor(R.color.color_FFB100));
                break;

        }
        tv_action1.setOnClickListener(this);
        tv_action2.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both popup choices close the popup and switch livesType through the matching tab
            // button.
            case R.id.tv_action1:
                // popupWindow is set here because these ids exist only in the view inflated by
                // openPopupWindow.
                popupWindow.dismiss();
                onClick(tv_lives_create);
                break;
            case R.id.tv_action2:
                popupWindow.dismiss();
                onClick(tv_lives_join);
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.iv_change_type:
                openPopupWindow();
                break;
            case R.id.tv_lives_create:
                // Acts only on a real change. It scrolls to the top and calls autoRefresh(300),
                // which ends in the OnRefreshListener from initView; old items stay until page 1
                // of the new mode clears them.
                if(livesType!=TYPE_CREATE) {
                    livesType = TYPE_CREATE;
                    tv_lives_create.setSelected(true);
                    tv_lives_join.setSelected(false);
                    layoutManager.scrollToPosition(0);
                    smartRefreshLayout.autoRefresh(300);
                }

                break;
            case R.id.tv_lives_join:
                if(livesType!=TYPE_JOIN) {
                    livesType = TYPE_JOIN;
                    tv_lives_join.setSelected(true);
                    tv_lives_create.setSelected(false);
                    layoutManager.scrollToPosition(0);
                    smartRefreshLayout.autoRefresh(300);
                }
                break;
        }
    }

    /**
     * Runs on every dismissal, whether by a choice, by cancel or by an outside tap, and returns
     * the window to full opacity.
     */
    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);

    }
}
