/*
 * Shows one user's live-stream column as a two-column grid that can switch between lives the user
 * started and lives the user joined. fetchData asks the presenter for the user's room, and the
 * presenter answers through showMyLiveRoom or showUserLiveRoom. These pick a panel from the room
 * state and, for a normal room, request page 1 of started lives, which arrive in showCreateLives.
 * Joined lives page by a cursor in showJoinLives instead of a page number. Pull-to-refresh,
 * load-more, the mode popup and RxBus events all feed back into the same presenter calls. Each
 * panel method makes exactly one of the seven content views visible.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

public class ColumnLiveFragment extends NewLazyBaseFragment<ColumnLivePresenter> implements ColumnLiveContract.IColumnLiveView, PopupWindow.OnDismissListener, View.OnClickListener {


    public static final int TYPE_CREATE = 1; // 查询我创建的直播间
    public static final int TYPE_JOIN = 2;//查询我参与的直播间


    /**
     * These package-private view fields are filled in by ColumnLiveFragment_ViewBinding and set
     * back to null by its unbind.
     */
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewLives;
    TextView tvNoLive;
    TextView tv_lives_type;
    ImageView iv_change_type;

    //自己审核被屏蔽
    RelativeLayout rl_self_forbid;

    //他人审核被屏蔽
    RelativeLayout rl_forbid;

    //自己没开直播间
    RelativeLayout rl_self_no_studio;

    //他人没开直播间
    RelativeLayout rl_no_studio;

    //点击创建首次直播
    RelativeLayout rl_create_first;

    //自己被屏蔽理由
    TextView tv_self_forbid_reason;

    /**
     * Sized in onForbidStudio to a square 27% of the screen width, then loaded from the URL stored
     * under the "qrcode" preference.
     */
    ImageView iv_service_qrcode;

    //他人被屏蔽理由
    TextView tv_forbid_reason;

    //创建直播间
    TextView tv_create_studio;

    //创建首次直播
    TextView tv_create_first_live;
    /**
     * Read from the "id" argument and sent with every list and room query for another user.
     */
    private int user_id;
    private boolean isMe;
    /**
     * 1-based page number, used only for the started-lives query; it is reset to 1 on refresh and
     * by the room callbacks, and load-more increments it.
     */
    private int page = 1;
    /**
     * Page size sent to both queries; showJoinLives also compares the returned count against it to
     * detect the last page.
     */
    private int limit = 20;
    /**
     * Holds every page received so far and is handed whole to the adapter; fetchData loads only
     * while it is empty, so a fragment that already has rows does not reload.
     */
    private ArrayList<LivesTypeListBean> liveListBeans;
    private RecyclerView.LayoutManager layoutManager;
    private NewLivesListAdapter mAdapter;
    private int livesCount; // 直播话题总数
    private int state; // 1 未开启  3 关闭  0 正常
    private LiveRoomBean liveroom;
    private int roomType; // 直播间的类型     1为开启   2 为修改
    private int livesType = TYPE_CREATE; //1 创建的直播    2 参与的直播
    private boolean isCreate; // 是否是创建的直播间
    private int roomId;
    /**
     * Cursor for the joined-lives query, where 0 means the first page; showJoinLives advances it
     * from the server's next_id.
     */
    private int nextId;
    private PopupWindow popupWindow;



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
    public int setLayout() {
        return R.layout.fragment_live_column_list;
    }

    /**
     * Builds the Dagger component around a ColumnLiveModule that wraps this view, and inject fills
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColumnLiveComponent.builder()
                .appComponent(appComponent)
                .columnLiveModule(new ColumnLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    /**
     * Ends both the refresh and load-more animations, since either one may have started the
     * request; the null check covers a call that arrives after unbind.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Picks the panel for the viewer's own room: state 3 shows the forbidden panel, state 1 the
     * not-opened panel. Any other state with zero topics shows the create-first prompt. Otherwise
     * it reloads page 1 and posts the room id on RxBus. For example, state 0 with 5 topics calls
     * getCreateLives(user_id, 1, 20). A null bean leaves the cached fields as they were.
     */
    @Override
    public void showMyLiveRoom(LiveRoomBean liveRoomBean) {

        if(liveRoomBean != null){
            liveroom = liveRoomBean;
            livesCount = liveroom.getLive_topic_total();
            state = liveroom.getState();
            roomId = liveroom.getId();
            if(state == 3){
                onForbidStudio();
            }else if(state == 1){
                onNoStudio();
            }else {
                if(livesCount == 0){
                    onNoFristLive();
                }else {
                    page = 1;
                    mPresenter.getCreateLives(user_id,page,limit);
                    CanCreateLiveEvent canCreateLiveEvent = new CanCreateLiveEvent(liveroom.getId());
                    RxBus.get().post(canCreateLiveEvent);
                }
            }
        }else {
            onNoStudio();
        }

    }

    /**
     * Same branching as showMyLiveRoom, but it has no create-first prompt and posts no event. A
     * normal room with zero topics goes straight to the list query, and the empty result then
     * shows tvNoLive.
     */
    @Override
    public void showUserLiveRoom(LiveRoomBean liveRoomBean) {

        if(liveRoomBean != null){
            liveroom = liveRoomBean;
            livesCount = liveroom.getLive_topic_total();
            state = liveroom.getState();
            roomId = liveroom.getId();
            if(state == 3){
                onForbidStudio();
            }else if(state == 1){
                onNoStudio();
            }else {
                page = 1;
                mPresenter.getCreateLives(user_id,page,limit);
            }
        }else {
            onNoStudio();
        }
    }

    /**
     * showLivesData runs first and showNoLives overrides it when page 1 is empty. Page 1 clears
     * the old rows and re-enables load-more. Only an empty later page shows the footer and
     * disables load-more, so a short page leaves load-more on. For example, if page 3 returns 0
     * rows, the footer appears and no further page is requested.
     */
    @Override
    public void showCreateLives(ArrayList<LivesTypeListBean> livesTypeListBeans) {

        showContentView();
        showLivesData();
        if (page == 1) {
            if (livesTypeListBeans.size() == 0) {
                showNoLives();
                return;
            }
        }

        if (page == 1) {
            if (liveListBeans != null && liveListBeans.size() > 0) {
                liveListBeans.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }

        if (livesTypeListBeans != null && livesTypeListBeans.isEmpty()) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);

        }

        if (livesTypeListBeans != null && livesTypeListBeans.size() > 0) {
            liveListBeans.addAll(livesTypeListBeans);
            mAdapter.update(liveListBeans);
        }
    }

    /**
     * Same flow as showCreateLives, keyed on nextId == 0 instead of page == 1. A page shorter than
     * limit also ends paging here. nextId advances only when exactly 20 rows arrive. For example,
     * 20 rows with next_id 57 make the next load-more pass 57, while 12 rows disable load-more and
     * keep the cursor.
     */
    @Override
    public void showJoinLives(LivesTypeBean livesTypeBean) {
        showContentView();
        showLivesData();
        if (nextId == 0) {
            if (livesTypeBean.getList().size() == 0) {
                showNoLives();
                return;
            }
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

        if (livesTypeBean.getList() != null && livesTypeBean.getList().size() < limit) {
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        if (livesTypeBean.getList() != null && livesTypeBean.getList().size() > 0) {
            liveListBeans.addAll(livesTypeBean.getList());
            mAdapter.update(liveListBeans);
            if(livesTypeBean.getList().size() == 20){
                nextId = livesTypeBean.getNext_id();
            }
        }
    }

    /**
     * Leaves only the "no lives" text visible; the grid is hidden too, so an earlier list does not
     * show through.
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

    /**
     * Leaves only the grid visible, hiding all status panels and the empty text.
     */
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
    public void showLoading() {

    }

    @Override
    public void failure(String failMsg) {

    }

    @Override
    public void showDataError(String msg) {

    }

    /**
     * Cancels pending presenter calls so no callback reaches a destroyed view. It also unregisters
     * from RxBus and dismisses an open popup so it does not outlive the fragment.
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


    /**
     * The 2-span vertical grid lays rows out in pairs. The mode icon routes to onClick.
     */
    private void initView() {
        layoutManager = new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false);

        recyclerViewLives.setLayoutManager(layoutManager);
        mAdapter = new NewLivesListAdapter(getActivity());
        recyclerViewLives.setAdapter(mAdapter);
        iv_change_type.setOnClickListener(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        // Refresh resets both paging cursors. In started mode it reloads the room, and the room
        // callback then reloads the list. In joined mode it requests the first joined page
        // directly.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                nextId = 0;
                if(livesType == TYPE_CREATE){
                    if (isMe) {
                        mPresenter.getMyLiveRoom();
                    } else {
                        mPresenter.getUserLiveRoom(user_id);
                    }
                }else if(livesType == TYPE_JOIN){
                    mPresenter.getJoinLives(user_id,nextId,limit);
                }

            }
        });

        // page is incremented in both modes, but only started mode reads it; joined mode pages by
        // nextId.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page ++;
                getData();
            }
        });
    }

    /**
     * Requests the next chunk for the current mode using the cursor that mode relies on.
     */
    private void getData() {
        if(livesType == TYPE_CREATE){
            mPresenter.getCreateLives(user_id,page,limit);
        }else if(livesType == TYPE_JOIN){
            mPresenter.getJoinLives(user_id,nextId,limit);
        }
    }

    /**
     * Always asks for the room first, even in joined mode, and only when nothing has been loaded
     * yet.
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


    /**
     * Each call sets a new click listener, replacing the previous one. The click opens
     * CreateLivesActivity with the current room id under "livesId".
     */
    private void onNoFristLive(){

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
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),CreateLivesActivity.class);
                intent.putExtra("livesId",liveroom.getId());
                getActivity().startActivity(intent);
            }
        });
    }


    /**
     * The viewer's own page gets a button that opens OpenUpLivesActivity; another user's page only
     * shows a notice.
     */
    private void onNoStudio(){

        if(isMe){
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
                public void onClick(View v) {
                    // State 0 maps to type 1 and state 1 to type 2. Any other state keeps the last
                    // roomType, which starts at 0. When the room bean was null, state keeps its
                    // previous value, 0 if never set.
                    switch (state){
                        case 0://打开房间
                            roomType =1;
                            break;
                        case 1://重新开启
                            roomType = 2;
                            break;
                    }

                    Intent intent = new Intent(getActivity(),OpenUpLivesActivity.class);
                    intent.putExtra("type",roomType);
                    // The room id is added only when one is known; a user with no room has roomId
                    // 0.
                    if (roomId != 0){
                        intent.putExtra("liveId",roomId);
                    }
                    getActivity().startActivity(intent);
                }
            });

        }else{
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
     * Shows the server's refuse text, or a fixed fallback when it is empty. The viewer's own page
     * also shows a service QR image; on a 1080-pixel-wide screen it becomes 291 by 291, since 1080
     * × 0.27 = 291.6 is truncated.
     */
    private void onForbidStudio(){

        if(isMe){
            showContentView();
            rl_self_forbid.setVisibility(View.VISIBLE);
            rl_forbid.setVisibility(View.GONE);
            rl_self_no_studio.setVisibility(View.GONE);
            rl_no_studio.setVisibility(View.GONE);
            rl_create_first.setVisibility(View.GONE);
            recyclerViewLives.setVisibility(View.GONE);
            tvNoLive.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(liveroom.getRefuse())){
                tv_self_forbid_reason.setText(liveroom.getRefuse());
            }else{
                tv_self_forbid_reason.setText("发布垃圾广告信息，直播间被禁用");
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)iv_service_qrcode.getLayoutParams();
            params.width =(int) (ScreenUtils.getScreenWidth(getContext())*0.27);
            params.height =params.width;
            iv_service_qrcode.setLayoutParams(params);
            String url =  SharedPreferencesUtil.getInstance(getContext()).getString("qrcode","");
            GlideUtils.showImgNoRound(getContext(),url,iv_service_qrcode);

        }else{

            showContentView();
            rl_self_forbid.setVisibility(View.GONE);
            rl_forbid.setVisibility(View.VISIBLE);
            rl_self_no_studio.setVisibility(View.GONE);
            rl_no_studio.setVisibility(View.GONE);
            rl_create_first.setVisibility(View.GONE);
            recyclerViewLives.setVisibility(View.GONE);
            tvNoLive.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(liveroom.getRefuse())){
                tv_forbid_reason.setText(liveroom.getRefuse());
            }else{
                tv_forbid_reason.setText("发布垃圾广告信息，直播间被禁用");
            }

        }

    }
    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tvRestart = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        tvRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * RxBus delivers by parameter type, so the two overloads handle the create and open events
     * separately. Both reload the viewer's own room only while the started list is shown.
     */
    @Subscribe
    public void refreshLive(CreateLivesEvent createLivesEvent){
        if (isCreate && isMe && livesType == TYPE_CREATE){
            mPresenter.getMyLiveRoom();
        }
    }

    @Subscribe
    public void refreshLive(OpenLivesEvent openLivesEvent){
        if (isCreate && isMe && livesType == TYPE_CREATE){
            mPresenter.getMyLiveRoom();
        }
    }


    /**
     * Returns early while the popup is already showing, so repeated taps do not stack popups. It
     * shows a full-width popup at the bottom of the window and dims the whole activity to 0.25;
     * onDismiss restores full opacity.
     */
    private void openPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_new_popupwindow, null);
        //宽度铺满，高度自适应
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        //弹出的位置
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);

        setOnPopupViewClick(popupView);
        setBackgroundAlpha(0.25f);
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Highlights the label for the current mode and sends all three clicks to this fragment's
     * onClick.
     */
    private void setOnPopupViewClick(View view) {
        TextView tv_action1 = (TextView) view.findViewById(R.id.tv_action1);
        view.findViewById(R.id.view_line);
        TextView tv_action2 = (TextView) view.findViewById(R.id.tv_action2);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_action1.setText("发起的直播");
        tv_action2.setText("参与的直播");

        switch (livesType){
            case TYPE_CREATE:
                tv_action1.setTextColor(getResources().getColor(R.color.color_FFB100));
                tv_action2.setTextColor(getResources().getColor(R.color.color_767680));
                break;
            case TYPE_JOIN://2 参与的直播
                tv_action1.setTextColor(getResources().getColor(R.color.color_767680));
                tv_action2.setTextColor(getResources().getColor(R.color.color_FFB100));
                break;
            default:
                break;
        }


        tv_action1.setOnClickListener(this);
        tv_action2.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Each popup option dismisses the popup, which restores window alpha through onDismiss.
     * Picking the mode already shown does nothing else. Picking the other mode scrolls to the top
     * and calls autoRefresh(300), which runs the refresh listener and reloads data for the new
     * mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change_type:
                openPopupWindow();

                break;
            case R.id.tv_action1://发起的直播

                popupWindow.dismiss();
                if(livesType != TYPE_CREATE){
                    livesType = TYPE_CREATE;
                    tv_lives_type.setText("发起的直播");
                    layoutManager.scrollToPosition(0);
                    smartRefreshLayout.autoRefresh(300);
                }
                break;
            case R.id.tv_action2://参与的直播
                popupWindow.dismiss();
                if(livesType != TYPE_JOIN){
                    livesType = TYPE_JOIN;
                    tv_lives_type.setText("参与的直播");
                    layoutManager.scrollToPosition(0);
                    smartRefreshLayout.autoRefresh(300);
                }
                break;

            case R.id.tv_cancel:
                popupWindow.dismiss();

                break;
        }
    }


    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }
}
