/*
 * Shows one user's live-room column in a two-column grid: either the lives created in that user's
 * room or the lives they joined, with pull-to-refresh and load-more. fetchData asks the presenter
 * for the room (the viewer's own or another user's), and the room callbacks either show a status
 * panel chosen by room state or request the first page of created lives. showCreateLives and
 * showJoinLives then fill the shared liveListBeans and the adapter. Created lives page by page
 * number, and joined lives page by a next_id cursor; a refresh resets both. The tab buttons, the
 * bottom popup and two RxBus events drive reloads, so init must register with RxBus and onDestroy
 * must unregister.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quarefen.app.view.live.adapter.NewLivesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Acts as the presenter's view, as the popup's dismiss listener, and as the single click handler
 * for the tabs, the type button and the popup's options.
 */
public class NewColumnLiveFragment extends NewLazyBaseFragment<ColumnLivePresenter>
        implements ColumnLiveContract.IColumnLiveView, PopupWindow.OnDismissListener, View.OnClickListener {

    // Views are bound by NewColumnLiveFragment_ViewBinding
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewLives;
    TextView tvNoLive;
    TextView tv_lives_create;
    TextView tv_lives_join;
    ImageView iv_change_type;
    RelativeLayout rl_self_forbid;
    RelativeLayout rl_forbid;
    RelativeLayout rl_self_no_studio;
    RelativeLayout rl_no_studio;
    RelativeLayout rl_create_first;
    TextView tv_self_forbid_reason;
    ImageView iv_service_qrcode;
    TextView tv_forbid_reason;
    TextView tv_create_studio;
    TextView tv_create_first_live;
    /**
     * 1-based page number for created lives. It is reset to 1 on refresh and when a room loads,
     * and incremented before each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with both list queries. showJoinLives also compares the returned size against
     * it to detect the last page.
     */
    private int limit = 20;
    private NewLivesListAdapter mAdapter;
    /**
     * Accumulated items shared by both modes. The first page of either mode clears it, and
     * fetchData only requests data while it is empty.
     */
    private ArrayList<LivesTypeListBean> liveListBeans;
    private int livesType = TYPE_CREATE;    //1表示发起的直播，2表示参与的直播
    /**
     * Topic total of the loaded room. Zero in the viewer's own active room shows the create-first
     * panel instead of the list.
     */
    private int livesCount;
    private boolean isCreate;
    /**
     * Id of the user whose column is shown, read from the "id" argument. It is passed to every
     * list and room query.
     */
    private int user_id;
    /**
     * Last room received. The click handlers and the forbid panel read it later, so it must be set
     * before those panels are shown.
     */
    private LiveRoomBean liveroom;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * True when the column belongs to the viewer. It selects the "self" panels and getMyLiveRoom
     * over getUserLiveRoom.
     */
    private boolean isMe;
    /**
     * Room state from the server: 3 shows the forbid panel, 1 shows the not-opened panel, and any
     * other value loads the list.
     */
    private int state;
    /**
     * Cursor for joined lives, where 0 means the first request. It only advances when a full page
     * arrives.
     */
    private int nextId;
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_JOIN = 2;
    private PopupWindow popupWindow;
    private int roomType;   //1标示是常规直播室，2表示是即时直播室
    private int roomId; //直播室id
    @Override
    public int setLayout() {
        return R.layout.fragment_new_live_column_list;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        isCreate = true;
        user_id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");

        liveListBeans = new ArrayList<>();

        initView();

    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColumnLiveComponent.builder()
                .appComponent(appComponent)
                .columnLiveModule(new ColumnLiveModule(this))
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
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }


    /**
     * Handles the viewer's own room. A null room counts as not opened. Example: state 2 with 5
     * topics resets page to 1, requests created lives and posts the room id; state 2 with 0 topics
     * shows the create-first panel.
     */
    @Override
    public void showMyLiveRoom(LiveRoomBean liveRoomBean) {
        if (liveRoomBean != null) {
            liveroom = liveRoomBean;
            livesCount = liveroom.getLive_topic_total();
            state = liveroom.getState();
            roomId = liveroom.getId();
            if (state == 3) {
                //直播室被封
                onForbidStudio();
            } else if (state == 1) {
                //直播室尚未开通
                onNoStudio();
            } else {
                if (livesCount == 0) {
                    onNoFristLive();
                } else {
                    page = 1;
                    mPresenter.getCreateLives(user_id, page, limit);
                    // The event is posted only for an active own room that already has at least
                    // one topic.
                    CanCreateLiveEvent canCreateLiveEvent = new CanCreateLiveEvent(liveroom.getId());
                    RxBus.get().post(canCreateLiveEvent);
                }
            }
        } else {
            onNoStudio();
        }

    }

    /**
     * Same state checks as showMyLiveRoom, but with no topic-count check. An active room of
     * another user always requests page 1, and an empty result ends in onNoLives.
     */
    @Override
    public void showUserLiveRoom(LiveRoomBean liveRoomBean) {
        if (liveRoomBean != null) {
            liveroom = liveRoomBean;
            livesCount = liveroom.getLive_topic_total();
            state = liveroom.getState();
            roomId = liveroom.getId();
            if (state == 3) {
                //直播室被封
                onForbidStudio();
            } else if (state == 1) {
                //直播室尚未开通
                onNoStudio();
            } else {
                page = 1;
                mPresenter.getCreateLives(user_id, page, limit);
            }

        } else {
            onNoStudio();
        }
    }

    /**
     * An empty first page shows the "no live" text and stops. A first page with items replaces the
     * old list rather than appending.
     */
    @Override
    public void showCreateLives(ArrayList<LivesTypeListBean> list) {
        showContentView();
        showLivesData();
        if (page == 1 && list.size() == 0) {
            onNoLives();
            return;
        }
        // Clearing on page 1 makes a refresh replace the items. Load-more is re-enabled because an
        // earlier empty page may have turned it off.
        if (page == 1) {
            if (liveListBeans != null && liveListBeans.size() > 0) {
                liveListBeans.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // A later page with no items ends paging. Example: page 3 returns 0 items, so the bottom
        // count becomes 1 and load-more is disabled.
        if (list != null && list.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        if (list != null && list.size() > 0) {
            liveListBeans.addAll(list);
            mAdapter.update(liveListBeans);
        }

    }

    @Override
    public void showJoinLives(LivesTypeBean livesTypeBean) {
        showContentView();
        showLivesData();
        // nextId == 0 marks the first request, because the refresh listener zeroes it before
        // querying.
        if (nextId == 0 && livesTypeBean.getList().size() == 0) {
            onNoLives();
            return;
        }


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
        // A short page also ends paging. An empty page is handled above and keeps its bottom
        // count of 1.
        if (livesTypeBean.getList() != null && livesTypeBean.getList().size() > 0 && livesTypeBean.getList().size() < limit) {
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        if (livesTypeBean.getList() != null && livesTypeBean.getList().size() > 0) {
            liveListBeans.addAll(livesTypeBean.getList());
            mAdapter.update(liveListBeans);
            // The cursor moves only when exactly 20 items arrive. Example: 20 items with next_id
            // 57 set nextId to 57. 12 items leave it unchanged, and the short-page rule above has
            // already disabled load-more.
            if (livesTypeBean.getList().size() == 20) {
                nextId = livesTypeBean.getNext_id();
            }
        }
    }


    @Override
    public void showDataError(String message) {

    }

    /**
     * Each panel method below makes exactly one of the seven content views visible and hides the
     * other six.
     */
    private void onNoLives() {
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


    /**
     * Cancels the presenter's pending calls and unregisters from RxBus, so no callback or event
     * reaches the destroyed fragment. It also closes a popup that is still showing.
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
        layoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerViewLives.setLayoutManager(layoutManager);
        mAdapter = new NewLivesListAdapter(getActivity());
        mAdapter.setListType(2);
        recyclerViewLives.setAdapter(mAdapter);
        iv_change_type.setOnClickListener(this);
        tv_lives_create.setOnClickListener(this);
        tv_lives_join.setOnClickListener(this);
        if (livesType == TYPE_CREATE) {
            tv_lives_create.setSelected(true);
            tv_lives_join.setSelected(false);
        } else if (livesType == TYPE_JOIN) {
            tv_lives_create.setSelected(false);
            tv_lives_join.setSelected(true);
        }
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        // Refresh resets both cursors. Created mode reloads the room first, so the room-state
        // checks run again before the list. Joined mode queries the list directly.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is incremented in both modes; getData uses it only for created lives and
                // uses nextId for joined lives.
                page++;
                getData();

            }
        });
    }

    /**
     * Requests the next chunk for the current mode with the current cursor. It serves load-more
     * and the retry button.
     */
    private void getData() {
        if (livesType == TYPE_CREATE) {
            mPresenter.getCreateLives(user_id, page, limit);
        } else if (livesType == TYPE_JOIN) {
            mPresenter.getJoinLives(user_id, nextId, limit);
        }
    }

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

    private void onNoFristLive() {
        showContentView();
        rl_self_forbid.setVisibility(View.GONE);
        rl_forbid.setVisibility(View.GONE);
        rl_self_no_studio.setVisibility(View.GONE);
        rl_no_studio.setVisibility(View.GONE);
        rl_create_first.setVisibility(View.VISIBLE);
        recyclerViewLives.setVisibility(View.GONE);
        tvNoLive.setVisibility(View.GONE);
        // The listener is set each time the panel is shown, and it reads liveroom's id when
        // clicked, passed as "livesId".
        tv_create_first_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toCreateLive = new Intent(getActivity(), CreateLivesActivity.class);
                toCreateLive.putExtra("livesId", liveroom.getId());
                getActivity().startActivity(toCreateLive);
            }
        });
    }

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
            // Maps state to roomType: 0 gives 1 and 1 gives 2. Any other state keeps the previous
            // roomType, which starts at 0. Example: state 1 sends type 2.
            tv_create_studio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (state) {
                        case 0:

                            roomType = 1;
                            //常规直播
                            break;
                        case 1:
                            //即时直播
                            roomType = 2;
                            break;
                        default:
                            break;
                    }
                    Intent toCreateLive = new Intent(getActivity(), OpenUpLivesActivity.class);
                    toCreateLive.putExtra("type", roomType);
                    // The room id is sent only when it is non-zero. A null room never sets it, so
                    // it stays 0 or holds the last loaded room.
                    if (roomId != 0) {
                        toCreateLive.putExtra("liveId", roomId);
                    }
                    getActivity().startActivity(toCreateLive);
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
            // Shows the server's refusal reason, or a fixed default text when it is null or empty.
            if (!TextUtils.isEmpty(liveroom.getRefuse())) {
                tv_self_forbid_reason.setText(liveroom.getRefuse());
            } else {
                tv_self_forbid_reason.setText("发布垃圾广告信息，直播间被禁用");
            }
            // Makes the QR image a square 27% of the screen width. Example: a 1080 px wide screen
            // gives 291.6, cast to 291 px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_service_qrcode.getLayoutParams();
            params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.27);
            params.height = params.width;
            iv_service_qrcode.setLayoutParams(params);
            // The image path comes from the "qrcode" preference, which defaults to an empty
            // string.
            String qrPath = SharedPreferencesUtil.getInstance(getContext()).getString("qrcode", "");
            GlideUtils.showImgNoRound(getContext(), qrPath, iv_service_qrcode);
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


    /**
     * Replaces the content with the restart layout. Tapping its button retries getData with the
     * current mode and cursor.
     */
    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tvRestart = realContentView.findViewById(R.id.tv_reSatrt);

        tvRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    /**
     * Delivered by RxBus after the register call in init.
     */
    @Subscribe
    public void refreshLive(CreateLivesEvent event) {
        // isCreate is set true in init and never cleared; both events reload the own room only
        // while it shows the viewer's created lives.
        if (isCreate && isMe && livesType == TYPE_CREATE) {
            mPresenter.getMyLiveRoom();
        }
    }

    @Subscribe
    public void refreshLive(OpenLivesEvent event) {
        if (isCreate && isMe && livesType == TYPE_CREATE) {
            mPresenter.getMyLiveRoom();
        }
    }

    private void openPopupWindow() {
        // Returns early if the popup is already showing, so a second tap does not stack a second
        // popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_new_popupwindow, null);
        popupWindow = new PopupWindow(contentView,
                ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Anchored to the activity's decor view at the bottom. The window is then dimmed to 0.25
        // alpha, and onDismiss restores it.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(contentView);
        setBackgroundAlpha(0.25f);//透明度
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just this fragment, so every dim
        // must be undone by a call with 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * popupWindow触屏点击事件
     */
    private void setOnPopupViewClick(View contentView) {
        TextView tvAction1 =  contentView.findViewById(R.id.tv_action1);
        View viewLine =  contentView.findViewById(R.id.view_line);
        TextView tvAction2 =  contentView.findViewById(R.id.tv_action2);
        TextView tvCancel =  contentView.findViewById(R.id.tv_cancel);
        tvAction1.setText("发起的直播");
        tvAction2.setText("参与的直播");
        // Highlights the option for the current mode in one color and the other option in a second
        // color.
        switch (livesType) {
            case TYPE_CREATE:
                tvAction1.setTextColor(getResources().getColor(R.color.color_FFB100));
                tvAction2.setTextColor(getResources().getColor(R.color.color_767680));
                break;
            case TYPE_JOIN:
                tvAction1.setTextColor(getResources().getColor(R.color.color_767680));
                tvAction2.setTextColor(getResources().getColor(R.color.color_FFB100));
                break;
            default:
                break;
        }
        // All three options route back to this fragment's onClick.
        tvAction1.setOnClickListener(this);
        tvAction2.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);//透明度
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // One handler serves the type button, the popup options and the two tabs, switching on
            // view id.
            case R.id.iv_change_type:
                openPopupWindow();
                break;
            // Both popup choices close the popup and switch livesType through the matching tab
            // button.
            case R.id.tv_action1:
                //发起的直播
                popupWindow.dismiss();
                onClick(tv_lives_create);
                break;
            case R.id.tv_action2:
                //参与的直播
                popupWindow.dismiss();
                onClick(tv_lives_join);
                break;
            case R.id.tv_cancel:
                //取消
                popupWindow.dismiss();
                break;
            // Does nothing when this mode is already active. Otherwise it switches the mode,
            // scrolls to the top and starts a refresh after 300 ms, and the refresh listener
            // resets the cursors and loads data.
            case R.id.tv_lives_create:
                //发起的直播
                if (livesType != TYPE_CREATE) {
                    livesType = TYPE_CREATE;
                    tv_lives_create.setSelected(true);
                    tv_lives_join.setSelected(false);
                    layoutManager.scrollToPosition(0);
                    smartRefreshLayout.autoRefresh(300);
                }
                break;
            case R.id.tv_lives_join:
                //参与的直播
                if (livesType != TYPE_JOIN) {
                    livesType = TYPE_JOIN;
                    tv_lives_join.setSelected(true);
                    tv_lives_create.setSelected(false);
                    layoutManager.scrollToPosition(0);
                    smartRefreshLayout.autoRefresh(300);
                }
                break;
            default:
                break;
        }
    }
}
