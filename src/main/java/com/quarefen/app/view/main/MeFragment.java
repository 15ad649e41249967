/*
 * Builds and refreshes the user's own profile page: a header with avatar, name, verification badge
 * and point total; a row of sign-in cells; a latest-notice bar; a server-configured grid of "gold
 * position" shortcuts; two fixed grids of local entries; and several ad slots. initView wires the
 * grids, sizes the ad images and requests the ads once, while every onResume calls login, which
 * reloads sign data, the notice and the gold grid, plus profile, unread count and live-room state
 * when a user is logged in. The network callbacks share state through fields: the gold list links
 * getGoldPosData with getUnRead, roomType and roomId link getMyLiveRoom with the gold click
 * handler, and isHiddenTopAD links the two chained integral ad requests. RxBus registration in
 * initView, undone in onDestroy, lets the @Subscribe methods react to logout, login and point
 * events. The host activity must implement OnFragmentInteractionListener or attaching fails.
 */
package com.quarefen.app.view.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.MeGoldClickListener;
import com.quarefen.app.model.HomeMissionBean;
import com.quarefen.app.model.QuarefenNoticeHomeBean;
import com.quarefen.app.model.QuarefenNoticeListBean;
import com.quarefen.app.model.MeActionHomeBean;
import com.quarefen.app.model.NewSignInfoBean;
import com.quarefen.app.model.PointInfoBean;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.circle.ColumnUnReadBean;
import com.quarefen.app.model.circle.ColumnUnReadHomeBean;
import com.quarefen.app.model.circle.CommunityInfoBean;
import com.quarefen.app.model.event.LogoutEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.GoldPositionsMainBean;
import com.quarefen.app.model.home.OtherPositionsBean;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.model.live.LiveRoomHomeBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.NewSIgnInfoHomeBean;
import com.quarefen.app.model.user.NewSignBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.PointSharedPreferencesUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.home.adapter.MeContactAdapter;
import com.quarefen.app.view.home.adapter.MeGoldAdapter;
import com.quarefen.app.view.home.adapter.MeOtherAdapter;
import com.quarefen.app.view.home.adapter.MeWeekAdapter;
import com.quarefen.app.view.live.activity.OpenUpLivesActivity;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.me.ExchangeCenterActivity;
import com.quarefen.app.view.me.MissionCenterActivity;
import com.quarefen.app.view.me.MyLevelCenterActivity;
import com.quarefen.app.view.me.MyNewInvitationActivity;
import com.quarefen.app.view.me.NoticeDetitalActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile fragment built on BaseFragment. It also acts as the completion listener for the share
 * popup that shareApp opens, so it can close that popup.
 */
public class MeFragment extends BaseFragment implements SharePopupwindow.OnShareCompleteListener {
    /**
     * These are the roomType values assigned in getMyLiveRoom and read by the
     * gold-position click handler.
     */
    private static final int ROOM_NO_CREATE = 1;
    private static final int ROOM_PRE_CREATE = 2;
    private static final int ROOM_CREATED = 3;
    /**
     * Source tag passed to every login prompt this fragment opens. getPopCent compares incoming
     * events against it and reacts only to those carrying the same tag.
     */
    private String current_from_tag = "type_me_fragment";
    /**
     * Set from getActivity() in initView. Until then it is null, so the network callbacks and
     * click handlers that use it assume initView has already run.
     */
    private Context mContext;
    TextView nameTextview;
    TextView authTextview;
    CircleImageView headImageview;
    ImageView btnMeEdit;
    CustomDigitalTextview tvUUID;
    TextView tvTotal;
    RelativeLayout fragmentMeInfoNoLogin;
    TextView tvMoreMission;
    RecyclerView rvWeeks;
    RecyclerView rvTools;
    RecyclerView rvOther;
    RecyclerView rvContact;
    ScrollView mMyScrollView;

    /**
     * Latest sign-in list from the server. showSignData replaces it with each response before
     * passing it to the week adapter.
     */
    private ArrayList<NewSignBean> signList;
    private MeWeekAdapter meWeekAdapter;
    private MeGoldAdapter goldAdapter;
    /**
     * Data part of the last successful sign-info response, stored by getSignData's callback.
     */
    private NewSignInfoBean signInfoBean;
    /**
     * Shared by several click handlers, each of which builds a fresh Intent here before
     * startActivity. The tv_more_shopping branch declares its own local instead.
     */
    private Intent intent;
    private boolean is_signed;
    private ArrayList<HomeMissionBean> missionBeans;
    private MeOtherAdapter meOtherAdapter;
    private MeContactAdapter meContactAdapter;
    private Map<String, String> attributes;
    private MeActionHomeBean meActionHomeBean;
    private int isShow;
    /**
     * Set in onAttach. Because onAttach throws when the host lacks the interface, onResume can
     * call it without a null check.
     */
    private OnFragmentInteractionListener mListener;
    TextView tvMoreShopping;
    /**
     * Copy of the last non-empty gold-position list. getUnRead changes its entries in place and
     * pushes the whole list back to goldAdapter, so it must hold the same entries the grid shows.
     */
    private List<GoldPositionsBean> mGoldPositionsBeanList = new ArrayList<>();
    /**
     * Filled only in initView with five fixed entries for the rvOther grid.
     */
    private List<OtherPositionsBean> otherPositionsBeanList = new ArrayList<>();
    /**
     * Filled only in initView with four fixed entries plus one blank-title entry for the rvContact
     * grid.
     */
    private List<OtherPositionsBean> contactPositionsBeanList = new ArrayList<>();
    View root_view;
    ImageView mMe_auth_img;
    RelativeLayout meAdsView;
    RoundedImageView img_me_integral;
    RoundedImageView img_me_activity;
    RelativeLayout rl_notice;
    LinearLayout ll_integral_bg;
    TextView tv_me_notice;
    ImageView imgHuoDong;
    /**
     * First notice from the last successful notice response. The notice bar's click listener reads
     * this field when tapped, so a later refresh changes where the tap leads.
     */
    private QuarefenNoticeListBean noticeListBean;
    TextView tv_user_level;
    /**
     * Written by getMessageNum when the column-unread request succeeds.
     */
    private ColumnUnReadBean columnUnReadBean;
    private int eventCount;
    /**
     * Created by shareApp. onShareComplete dismisses it, which works because only that popup
     * registers this fragment as its listener.
     */
    private SharePopupwindow popupwindow;
    RoundedImageView img_me_index;

    RoundedImageView iv_ad_left;
    RoundedImageView iv_ad_right;
    LinearLayout ll_recommend_ad;
    RelativeLayout rl_left_ad;
    RelativeLayout rl_right_ad;
    /**
     * Both flags start true and are cleared when the matching ad slot returns a banner.
     * isHiddenTopAD is read when app_me_integral_new comes back empty, to decide how much of the
     * integral block to hide.
     */
    private boolean isHiddenTopAD=true;
    private boolean isHiddenBottomAD=true;
    ImageView iv_left_angle;
    ImageView iv_right_angle;
    TextView tv_left_title;
    TextView tv_right_title;
    TextView tv_integral_title;
    LinearLayout ll_sign_bg;
    /**
     * Holds one of the ROOM_* constants once getMyLiveRoom succeeds and is 0 before that. Because
     * 0 is not ROOM_CREATED, an early "mylives" tap opens OpenUpLivesActivity with type 0.
     */
    private int roomType;
    /**
     * Id of the user's live room, or 0 when the last response reported no room or none has arrived
     * yet.
     */
    private int roomId;

    @Override
    protected void initView() {
        // Registering here lets the @Subscribe methods receive events. The matching unregister is
        // in onDestroy, so events keep arriving while the fragment exists.
        RxBus.get().register(this);
        mContext = getActivity();
        LinearLayout.LayoutParams lin = (LinearLayout.LayoutParams) fragmentMeInfoNoLogin.getLayoutParams();
        lin.weight = ViewGroup.LayoutParams.MATCH_PARENT;
        // The logged-out header area is sized as 38% of the screen width. On a 1080 px wide screen
        // this is (int)(1080 * 0.38) = 410 px.
        lin.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.38);
        fragmentMeInfoNoLogin.setLayoutParams(lin);
        attributes = new HashMap<>();
        missionBeans = new ArrayList<>();
        // Seven columns, so a seven-entry sign list fills exactly one row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 7);
        rvWeeks.setLayoutManager(layoutManager1);
        rvWeeks.setItemAnimator(new DefaultItemAnimator());
        meWeekAdapter = new MeWeekAdapter(mContext);
        rvWeeks.setAdapter(meWeekAdapter);
        meWeekAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!UserUtils.isNotLogin(mContext)) {
                    sign();
                }else {
                    BaseUtils.getOnePassLogin(mContext,current_from_tag);
                }
            }
        });
        // Four columns for the server-driven gold-position shortcuts.
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 4);
        rvTools.setLayoutManager(layoutManager2);
        rvTools.setItemAnimator(new DefaultItemAnimator());
        goldAdapter = new MeGoldAdapter(mContext);
        goldAdapter.setGoldClickListener(new MeGoldClickListener() {
            @Override
            public void onClick(GoldPositionsBean goldPosBean) {
                switch (goldPosBean.getJump_type()) {
                    case 1:
                    case 2:
                        BaseUtils.jumpNative(mContext, goldPosBean.getJump_type(), goldPosBean.getJump_url(), "");
                        break;
                    case 3:
                        if (!UserUtils.isNotLogin(mContext)) {
                            // Only the route name decides the special case. Every other type-3
                            // route falls through to jumpNative after the login check.
                            if(BaseUtils.getUrlRoute(goldPosBean.getJump_url()).equals("mylives")){
                                if(roomType!=ROOM_CREATED){
                                    intent = new Intent(mContext, OpenUpLivesActivity.class);
                                    // Appending "" makes author_id a String extra here, while the
                                    // personal-detail intents below pass getUser_id() unchanged.
                                    // Each receiving activity has to read the matching extra type.
                                    intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(mContext).getUser().getUser_id()+"");
                                    intent.putExtra("type",roomType);
                                    // A roomId of 0 means no room has been reported, so the liveId
                                    // extra is left out. roomId is reset to 0 when a response
                                    // reports no room.
                                    if(roomId!=0){
                                        intent.putExtra("liveId",roomId);
                                    }
                                    startActivity(intent);
                                }else {
                                    // Template 0 or 1 opens FeaturedPersonalDetailActivity and
                                    // template 2 opens SelectionPersonalDetailActivity, both with
                                    // select="lives". Any other template starts nothing.
                                    if (UserUtils.getQuareFenUserInfo(mContext).getUser().getExt().getTemplate() == 0 || UserUtils.getQuareFenUserInfo(mContext).getUser().getExt().getTemplate()  == 1) {
                                        intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
                                        intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(mContext).getUser().getUser_id());
                                        intent.putExtra("select", "lives");
                                        startActivity(intent);
                                    } else if (UserUtils.getQuareFenUserInfo(mContext).getUser().getExt().getTemplate()  == 2) {
                                        intent = new Intent(mContext, SelectionPersonalDetailActivity.class);
                                        intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(mContext).getUser().getUser_id());
                                        intent.putExtra("select", "lives");
                                        startActivity(intent);
                                    }
                                }

                            }else {
                                BaseUtils.jumpNative(mContext, goldPosBean.getJump_type(), goldPosBean.getJump_url(), "");
                            }

                        } else {
                            BaseUtils.getOnePassLogin(getActivity(), "type_me_fragment");
                        }
                        break;
                }
            }
        });
        rvTools.setAdapter(goldAdapter);
        // These entries are built locally, not fetched. Each one carries an icon resource, a
        // display title and an action key, which MeOtherAdapter and MeContactAdapter receive
        // through update.
        OtherPositionsBean otherPositionsBean1 = new OtherPositionsBean();
        otherPositionsBean1.setRes_id(R.drawable.icon_me_setting);
        otherPositionsBean1.setTitle("我的设置");
        otherPositionsBean1.setAction("mysetting");
        OtherPositionsBean otherPositionsBean2 = new OtherPositionsBean();
        otherPositionsBean2.setRes_id(R.drawable.icon_me_feedback);
        otherPositionsBean2.setAction("feedback");
        otherPositionsBean2.setTitle("意见反馈");
        OtherPositionsBean otherPositionsBean3 = new OtherPositionsBean();
        otherPositionsBean3.setRes_id(R.drawable.icon_me_exception_clause);
        otherPositionsBean3.setAction("disclaimer");
        otherPositionsBean3.setTitle("免责声明");
        OtherPositionsBean otherPositionsBean4 = new OtherPositionsBean();
        otherPositionsBean4.setRes_id(R.drawable.icon_me_terms_service);
        otherPositionsBean4.setAction("protocol");
        otherPositionsBean4.setTitle("服务条款");
        OtherPositionsBean otherPositionsBean5 = new OtherPositionsBean();
        otherPositionsBean5.setRes_id(R.drawable.icon_me_clear_cache);
        otherPositionsBean5.setAction("clearcache");
        otherPositionsBean5.setTitle("清理缓存");
        OtherPositionsBean otherPositionsBean6 = new OtherPositionsBean();
        otherPositionsBean6.setRes_id(R.drawable.icon_me_business_cooperation);
        otherPositionsBean6.setAction("business");
        otherPositionsBean6.setTitle("商务合作");
        OtherPositionsBean otherPositionsBean7 = new OtherPositionsBean();
        otherPositionsBean7.setRes_id(R.drawable.icon_me_content_cooperation);
        otherPositionsBean7.setAction("content");
        otherPositionsBean7.setTitle("内容合作");
        OtherPositionsBean otherPositionsBean8 = new OtherPositionsBean();
        otherPositionsBean8.setRes_id(R.drawable.icon_me_social_media);
        otherPositionsBean8.setAction("media");
        otherPositionsBean8.setTitle("社交媒体");
        OtherPositionsBean otherPositionsBean9 = new OtherPositionsBean();
        otherPositionsBean9.setRes_id(R.drawable.icon_me_about);
        otherPositionsBean9.setAction("about");
        otherPositionsBean9.setTitle("关于金色");
        OtherPositionsBean otherPositionsBean10 = new OtherPositionsBean();
        // Has only a blank title, with no icon or action. It brings the contact list to five
        // entries, which fills one row of the five-column grid.
        otherPositionsBean10.setTitle("   ");
        // The first five entries go to rvOther and the next five go to rvContact. Both lists are
        // appended to on every initView call.
        otherPositionsBeanList.add(otherPositionsBean1);
        otherPositionsBeanList.add(otherPositionsBean2);
        otherPositionsBeanList.add(otherPositionsBean3);
        otherPositionsBeanList.add(otherPositionsBean4);
        otherPositionsBeanList.add(otherPositionsBean5);
        contactPositionsBeanList.add(otherPositionsBean6);
        contactPositionsBeanList.add(otherPositionsBean7);
        contactPositionsBeanList.add(otherPositionsBean8);
        contactPositionsBeanList.add(otherPositionsBean9);
        contactPositionsBeanList.add(otherPositionsBean10);
        GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 5);
        meOtherAdapter = new MeOtherAdapter(mContext);
        rvOther.setLayoutManager(layoutManager3);
        rvOther.setItemAnimator(new DefaultItemAnimator());
        rvOther.setAdapter(meOtherAdapter);
        meOtherAdapter.update(otherPositionsBeanList);
        GridLayoutManager layoutManager4 = new GridLayoutManager(mContext, 5);
        meContactAdapter = new MeContactAdapter(mContext);
        rvContact.setLayoutManager(layoutManager4);
        rvContact.setItemAnimator(new DefaultItemAnimator());
        rvContact.setAdapter(meContactAdapter);
        meContactAdapter.update(contactPositionsBeanList);

        // Reads the real pixel width of the default display. The three ad sizes below are derived
        // from it.
        WindowManager wm=(WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width=metrics.widthPixels;//屏幕宽度
        /**重设广告图片大小****/
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_me_index.getLayoutParams();
        // The cast applies to getDimension before the doubling, so the margin is twice the
        // truncated dp_15 pixel value. The height is 9% of the screen width, for example
        // (int)(1080 * 0.09) = 97 px.
        int adw = width - (int) getActivity().getResources().getDimension(R.dimen.dp_15) * 2;//宽度
        linearParams.width = adw;
        int adh = (int) (width * 0.09);
        linearParams.height = adh;
        img_me_index.setLayoutParams(linearParams);

        LinearLayout.LayoutParams noticeIntegralParams = (LinearLayout.LayoutParams) img_me_integral.getLayoutParams();
        // Narrower than the index ad by two dp_20 insets as well as the dp_15 margins. The height
        // is 17.9% of the screen width, for example (int)(1080 * 0.179) = 193 px.
        int intwidth = width - (int) getActivity().getResources().getDimension(R.dimen.dp_15) * 2 - (int) getActivity().getResources().getDimension(R.dimen.dp_20) * 2;//宽度
        noticeIntegralParams.width = intwidth;
        int intadh = (int) (width * 0.179);
        noticeIntegralParams.height = intadh;
        img_me_integral.setLayoutParams(noticeIntegralParams);

        RelativeLayout.LayoutParams noticeActivityParams = (RelativeLayout.LayoutParams) img_me_activity.getLayoutParams();
        int actwidth = width - (int) getActivity().getResources().getDimension(R.dimen.dp_15) * 2;//宽度
        noticeActivityParams.width = actwidth;
        // Same width rule as the index ad, with a taller height of 32.5% of the screen width, for
        // example (int)(1080 * 0.325) = 351 px.
        int actadh = (int) (width * 0.325);
        noticeActivityParams.height = actadh;
        img_me_activity.setLayoutParams(noticeActivityParams);

        // Each slot is requested separately, and each response is handled by the slot name
        // captured in getAd. The integral slot then requests app_me_integral_new itself, whether
        // or not it had a banner.
        getAd("app_me_index");
        getAd("app_me_activity");
        getAd("app_me_integral");

        // Writes the string "isShowBadge" under the key of the same name each time the view is
        // initialised.
        SharedPreferencesUtil.getInstance(getContext()).putString("isShowBadge","isShowBadge");

    }

    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all page data on every resume, so returning from login, editing or signing shows
        // fresh values without an explicit refresh.
        login();
        //夜间模式相关
        if (SharedPreferencesUtil.getInstance(getContext()).getBoolean("pre_night_mode", false) !=
                NightModeConfig.getInstance().getNightMode(getActivity())) {
            mListener.setStyleMode(NightModeConfig.getInstance().getNightMode(getActivity()));
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus registration made in initView, so no subscriber runs on a destroyed
        // fragment.
        RxBus.get().unregister(this);
        // Glide's clearMemory must run on the main thread, so the call is skipped otherwise.
        if (Util.isOnMainThread()) {
            Glide.get(getActivity()).clearMemory();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible and a cached user exists, the cached profile is drawn
        // at once and then refreshed, along with the live-room state and unread count. Sign,
        // notice and gold data are not reloaded on this path.
        if (!hidden && null != UserUtils.getQuareFenUserInfo(getActivity())) {
            showQuareFenUserInfo(UserUtils.getQuareFenUserInfo(getActivity()));
            getQuarefenUserInfo();
            getMyLiveRoom();
            getUnRead();

        }
    }

    /**
     * Implemented by the host activity. setStyleMode receives the current night-mode flag whenever
     * onResume sees it differ from the stored preference.
     */
    public interface OnFragmentInteractionListener {
        void setStyleMode(boolean isNight);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_me;
    }


    @Override
    public View getLoadingTargetView() {
        return null;
    }

    /**
     * Dispatches header and shortcut taps by view id. Every branch checks login first and, when
     * logged out, opens the login flow with this fragment's source tag.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_me_edit:
            case R.id.fragment_me_name_textview:
                if (!UserUtils.isNotLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
                } else {
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);

                }
                break;
            case R.id.fragment_me_auth_textview:
            case R.id.fragment_me_head_imageview:
            case R.id.fragment_me_info_nologin:
                if (!UserUtils.isNotLogin(mContext)) {
                    // Uses the same template rule as the "mylives" gold entry, but without the
                    // select extra. A template other than 0, 1 or 2 leaves the tap without effect.
                    if (UserUtils.getQuareFenUserInfo(mContext).getUser().getExt().getTemplate() == 0 || UserUtils.getQuareFenUserInfo(mContext).getUser().getExt().getTemplate() == 1) {
                        intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
                        intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(mContext).getUser().getUser_id());
                        startActivity(intent);
                    } else if (UserUtils.getQuareFenUserInfo(mContext).getUser().getExt().getTemplate() == 2) {
                        intent = new Intent(mContext, SelectionPersonalDetailActivity.class);
                        intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(mContext).getUser().getUser_id());
                        startActivity(intent);
                    }
                } else {
                    BaseUtils.getOnePassLogin(mContext, current_from_tag);
                }
                break;
            case R.id.tv_more_mission:
                if (!UserUtils.isNotLogin(mContext)) {
                    intent = new Intent(mContext, MissionCenterActivity.class);
                    // The point total is sent as a String here. The tv_more_shopping branch sends
                    // the raw getTotal() value, so the two target activities read different extra
                    // types under the same key.
                    intent.putExtra("total", String.valueOf(UserUtils.getQuareFenUserInfo(mContext).getUser().getGcoin().getTotal()));
                    startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(mContext, current_from_tag);
                }
                break;
            case R.id.tv_more_shopping:
                if (!UserUtils.isNotLogin(mContext)) {
                    // Local variable that shadows the intent field, which stays unchanged on this
                    // branch.
                    Intent intent = new Intent(mContext, ExchangeCenterActivity.class);
                    intent.putExtra("total", UserUtils.getQuareFenUserInfo(mContext).getUser().getGcoin().getTotal());
                    startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(mContext, current_from_tag);
                }
                break;
            case R.id.tv_user_level:
                if (!UserUtils.isNotLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyLevelCenterActivity.class));
                } else {
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                }
                break;
            case R.id.view_me_ads:
                if (!UserUtils.isNotLogin(mContext)) {
                    intent = new Intent(mContext, MyNewInvitationActivity.class);
                    startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(mContext, current_from_tag);
                }
                break;
        }
    }

    /**
     * Builds fixed share content as an article type and shows the share popup centred over the
     * activity's decor view. This fragment is registered to be told when sharing completes.
     */
    private void shareApp() {
        ShareContent content = new ShareContent();
        content.setUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app");
        content.setTitle("我正在使用【金色财经】，推荐给你，在这里，读懂区块链！");
        content.setContent("区块链行业新闻、快讯、全球行情、独家报道、多个特色栏目深度解析");
        content.setPicUrl("https://static.example/phenix/img/logo-phone.png");
        content.setType(SharePopupwindow.TYPE_ARTICLE);
        popupwindow = new SharePopupwindow(mContext, content, 0);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,
                0, 0);
    }

    /**
     * Sign data and the latest notice load whether or not a user is logged in. Profile, unread
     * count and live room are requested only for a logged-in user. Otherwise the header is reset
     * to its logged-out look, the same reset logout performs, but without clearing stored badge
     * data.
     */
    private void getUserInfo() {
        getSignData();
        getNoticeData();
        if (!UserUtils.isNotLogin(getActivity())) {
            getQuarefenUserInfo();
            getUnRead();
            getMyLiveRoom();
        }else {
            nameTextview.setText("点击登录");
            btnMeEdit.setVisibility(View.GONE);
            headImageview.setImageResource(R.drawable.icon_defaut_avatar);
            authTextview.setVisibility(View.GONE);
            tvUUID.setText("");
            tv_user_level.setVisibility(View.GONE);
            mMe_auth_img.setVisibility(View.GONE);
            tvTotal.setText("总积分 0");
        }

        // Gold positions load in every state. Once they arrive, a logged-in user's unread count
        // is requested again so it can attach to them.
        getGoldPosData();
    }

    /**
     * 获取最新公告
     */
    private void getNoticeData() {
        // Requests the notice list with the arguments (1, 1), and showNotice uses only the first
        // entry. Failures are ignored, so the bar keeps whatever state it had.
        AppApplication.getInstanceApplication().getApi().getNoticeList(1, 1).enqueue(new ParsedObjectResponseCallBack<QuarefenNoticeHomeBean>() {
            @Override
            protected void onParsed(QuarefenNoticeHomeBean noticeHomeBean) {
                if (noticeHomeBean.getStatus_code() == 0) {
                    showNotice(noticeHomeBean.getData().getList());
                }
            }

            @Override
            protected void onError(Throwable throwable, String s) {
            }
        });
    }

    /**
     * 显示最新公告
     *
     * @param list
     */
    private void showNotice(ArrayList<QuarefenNoticeListBean> list) {
        // A null or empty list hides the notice bar entirely. Otherwise the bar shows the first
        // title and opens its detail page when tapped.
        if (list != null && list.size() > 0) {
            rl_notice.setVisibility(View.VISIBLE);
            tv_me_notice.setText(list.get(0).getTitle());
            noticeListBean = list.get(0);
            rl_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NoticeDetitalActivity.class);
                    // The detail page is the app's H5 base URL followed by notice_new.html?id= and
                    // the notice id.
                    intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "notice_new.html?id=" + noticeListBean.getId());
                    startActivity(intent);
                }
            });
        } else {
            rl_notice.setVisibility(View.GONE);
        }
    }

    /**
     * 获取个人信息
     */
    private void getQuarefenUserInfo() {
        // On success, draws the profile and stores it through UserUtils. Other handlers in this
        // fragment and onHiddenChanged read that stored copy. Community info is saved only when
        // the response includes it.
        AppApplication.getAppApplication().getApi().getQuarefenUserData().enqueue(new ParsedObjectResponseCallBack<LoginHomeBean>() {

            @Override
            protected void onError(Throwable throwable, String s) {
                Log.d("MeFragment", s);
            }

            @Override
            protected void onParsed(LoginHomeBean loginHomeBean) {
                if (loginHomeBean.getStatus_code() == 0) {
                    showQuareFenUserInfo(loginHomeBean.getData());
                    UserUtils.saveQuareFenUserInfo(mContext, loginHomeBean.getData());
                    CommunityInfoBean communityInfo = loginHomeBean.getData().getUser().getCommunity();
                    if (communityInfo != null)
                        UserUtils.saveCommunityInfo(mContext, communityInfo);
                }
            }
        });
    }

    private void getSignData() {
        // Keeps the data part in signInfoBean and passes the whole response to showSignData, which
        // pulls the list out again.
        AppApplication.getAppApplication().getApi().getSignData().enqueue(new ParsedObjectResponseCallBack<NewSIgnInfoHomeBean>() {
            @Override
            protected void onError(Throwable throwable, String s) {
                Log.d("MeFragment", s);

            }

            @Override
            protected void onParsed(NewSIgnInfoHomeBean signInfoBean) {
                if (signInfoBean.getStatus_code() == 0) {
                    MeFragment.this.signInfoBean = signInfoBean.getData();
                    showSignData(signInfoBean);
                }
            }
        });
    }

    /**
     * 所有未读消息
     */

    public void getUnRead() {

        // Public, and called from getUserInfo, onHiddenChanged and showGoldPositionData. Each call
        // fetches the unread data and attaches it to the loaded gold entries.
        AppApplication.getAppApplication().getApi().getUnRead().enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {

            @Override
            protected void onError(Throwable throwable, String s) {
                throwable.printStackTrace();
            }

            @Override
            protected void onParsed(ReadAllHomeBean jineseHomeBean) {
                if (jineseHomeBean.getStatus_code() == 0) {
                    // Unread counts can only attach to gold-position entries that are already
                    // loaded. If this response arrives before getGoldPosData fills
                    // mGoldPositionsBeanList, showGoldPositionData requests the count again.
                    if (goldAdapter == null || rvTools == null) {
                        return;
                    }
                    if (mGoldPositionsBeanList == null || mGoldPositionsBeanList.size() <= 0) {
                        return;
                    }
                    // Matches entries by the literal title "我的消息", and every matching entry
                    // receives the same data object. The whole list is then pushed back to the
                    // adapter so the count shows.
                    for (GoldPositionsBean gol : mGoldPositionsBeanList) {
                        if ("我的消息".equals(gol.getTitle())) {
                            gol.setPoint(jineseHomeBean.getData());
                        }
                    }
                    goldAdapter.update(mGoldPositionsBeanList);
                }
            }
        });
    }

    private void getGoldPosData() {
        // Fetches the gold-position list with the fixed argument 83. Only a zero status code
        // reaches showGoldPositionData, and errors are only logged.
        AppApplication.getAppApplication().getApi().getGoldenPositions(83).enqueue(new ParsedObjectResponseCallBack<GoldPositionsMainBean>() {
            @Override
            protected void onParsed(GoldPositionsMainBean goldPositionsMainBean) {
                if (goldPositionsMainBean.getStatus_code() == 0) {
                    showGoldPositionData(goldPositionsMainBean.getData().getList());
                }
            }

            @Override
            protected void onError(Throwable throwable, String s) {
                Log.d("MeFragment", s);
            }
        });
    }

    /**
     * Fetches the banners for one ad slot and fills the views belonging to that slot. Only the
     * first banner is used, except in app_me_integral_new, which uses the first two. A null or
     * empty list hides that slot's view instead.
     */
    private void getAd(String position) {
        AppApplication.getInstanceApplication().getApi().getAdList(position).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onError(Throwable throwable, String s) {

            }

            @Override
            protected void onParsed(BannerHomeBean bannerHomeBean) {
                if (bannerHomeBean.getStatus_code() == 0) {
                    ArrayList<BannerBean> bannerBeanList = bannerHomeBean.getData();
                    if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
                        BannerBean bannerBean = bannerBeanList.get(0);
                        switch (position) {
                            case "app_me_index":
                                GlideUtils.loadImageView(mContext, bannerBean.getApp_pic_url(), img_me_index);
                                // A tap with an empty jump URL does nothing. Otherwise it logs
                                // ad_click with p1 set to the slot name and p2 set to the banner
                                // id, then adds a space parameter. For example, "x?a=1" becomes
                                // "x?a=1&space=ad_app_me_index" and "x" becomes
                                // "x?space=ad_app_me_index".
                                img_me_index.setOnClickListener(view -> {
                                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("p1", "app_me_index");
                                        stringStringHashMap.put("p2", String.valueOf(bannerBean.getId()));
                                        StatisticsUtils.onEventObjectNow(getActivity(), "ad_click", stringStringHashMap);
                                        if (bannerBean.getJump_url().contains("?"))
                                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=ad_app_me_index", "");
                                        else if (!bannerBean.getJump_url().contains("?"))
                                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=ad_app_me_index", "");
                                    }
                                });
                                break;
                            case "app_me_integral":
                                // Records that the integral slot has content. A later empty
                                // app_me_integral_new response then hides only the recommend row
                                // and leaves this banner visible.
                                isHiddenTopAD=false;
                                ll_sign_bg.setBackground(mContext.getDrawable(R.drawable.icon_me_sign_bg));
                                tv_integral_title.setText(bannerBean.getName());
                                // The button text comes from the banner when present, falling back
                                // to the "进入商城" label when it is empty.
                                if(!TextUtils.isEmpty(bannerBean.getButton_text())){
                                    tvMoreShopping.setText(bannerBean.getButton_text());
                                }else {
                                    tvMoreShopping.setText("进入商城");
                                }

                                GlideUtils.loadImageView(mContext, bannerBean.getApp_pic_url(), img_me_integral);
                                img_me_integral.setOnClickListener(view -> {
                                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("p1", "app_me_integral");
                                        stringStringHashMap.put("p2", String.valueOf(bannerBean.getId()));
                                        StatisticsUtils.onEventObjectNow(getActivity(), "ad_click", stringStringHashMap);
                                        if (bannerBean.getJump_url().contains("?"))
                                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=ad_app_me_integral", "");
                                        else if (!bannerBean.getJump_url().contains("?"))
                                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=ad_app_me_integral", "");
                                    }
                                });
                                // The second integral request is sent only after this response is
                                // handled. This guarantees isHiddenTopAD is already settled when
                                // app_me_integral_new comes back.
                                getAd("app_me_integral_new");
                                break;
                            case "app_me_integral_new":
                                isHiddenBottomAD=false;
                                // Shows the two-cell recommend row, which stays visible unless a
                                // later empty response for this slot hides it.
                                ll_recommend_ad.setVisibility(View.VISIBLE);

                                BannerBean leftBannerBean = bannerBeanList.get(0);
                                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) iv_ad_left.getLayoutParams();
                                // The square icon side is 12.8% of the screen width, for example
                                // (int)(1080 * 0.128) = 138 px on a 1080 px screen.
                                linearParams.width = (int) (ScreenUtils.getScreenWidth(mContext)*0.128);//宽度
                                linearParams.height = (int) (ScreenUtils.getScreenWidth(mContext)*0.128);
                                iv_ad_left.setLayoutParams(linearParams);

                                GlideUtils.loadAngleImageView(mContext,leftBannerBean.getAngle_url(),iv_left_angle);

                                GlideUtils.loadImageView(mContext, leftBannerBean.getApp_pic_url(), iv_ad_left);
                                tv_left_title.setText(leftBannerBean.getName());
                                rl_left_ad.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(leftBannerBean.getJump_url())) {
                                            HashMap<String, String> stringStringHashMap = new HashMap<>();
                                            stringStringHashMap.put("p1", "app_me_integral_new");
                                            stringStringHashMap.put("p2", String.valueOf(leftBannerBean.getId()));
                                            StatisticsUtils.onEventObjectNow(getActivity(), "ad_click", stringStringHashMap);
                                            if (leftBannerBean.getJump_url().contains("?"))
                                                BaseUtils.jumpNative(getActivity(), leftBannerBean.getJump_type(), leftBannerBean.getJump_url() + "&space=ad_app_me_integral_new", "");
                                            else if (!leftBannerBean.getJump_url().contains("?"))
                                                BaseUtils.jumpNative(getActivity(), leftBannerBean.getJump_type(), leftBannerBean.getJump_url() + "?space=ad_app_me_integral_new", "");
                                        }
                                    }
                                });
                                // A second banner fills the right cell with the same sizing,
                                // corner badge, title and click logging as the left cell. With
                                // only one banner, the right cell is made INVISIBLE rather than
                                // GONE, so it keeps its space in the row.
                                if (bannerBeanList.size()>1){
                                    BannerBean rightBannerBean =  bannerBeanList.get(1);
                                    if (rightBannerBean!=null){
                                        RelativeLayout.LayoutParams rightLlinearParams = (RelativeLayout.LayoutParams) iv_ad_right.getLayoutParams();
                                        rightLlinearParams.width = (int) (ScreenUtils.getScreenWidth(mContext)*0.128);//宽度
                                        rightLlinearParams.height = (int) (ScreenUtils.getScreenWidth(mContext)*0.128);
                                        iv_ad_right.setLayoutParams(rightLlinearParams);

                                        GlideUtils.loadAngleImageView(mContext,rightBannerBean.getAngle_url(),iv_right_angle);

                                        GlideUtils.loadImageView(mContext, rightBannerBean.getApp_pic_url(), iv_ad_right);
                                        tv_right_title.setText(rightBannerBean.getName());
                                        rl_right_ad.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!TextUtils.isEmpty(rightBannerBean.getJump_url())) {
                                                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                                                    stringStringHashMap.put("p1", "app_me_integral_new");
                                                    stringStringHashMap.put("p2", String.valueOf(rightBannerBean.getId()));
                                                    StatisticsUtils.onEventObjectNow(getActivity(), "ad_click", stringStringHashMap);
                                                    if (rightBannerBean.getJump_url().contains("?"))
                                                        BaseUtils.jumpNative(getActivity(), rightBannerBean.getJump_type(), rightBannerBean.getJump_url() + "&space=ad_app_me_integral_new", "");
                                                    else if (!rightBannerBean.getJump_url().contains("?"))
                                                        BaseUtils.jumpNative(getActivity(), rightBannerBean.getJump_type(), rightBannerBean.getJump_url() + "?space=ad_app_me_integral_new", "");
                                                }
                                            }
                                        });
                                    }
                                }else {
                                    rl_right_ad.setVisibility(View.INVISIBLE);
                                }
                                break;
                            case "app_me_activity":
                                GlideUtils.loadImageView(mContext, bannerBean.getApp_pic_url(), img_me_activity);
                                img_me_activity.setOnClickListener(view -> {
                                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("p1", "app_me_activity");
                                        stringStringHashMap.put("p2", String.valueOf(bannerBean.getId()));
                                        StatisticsUtils.onEventObjectNow(getActivity(), "ad_click", stringStringHashMap);
                                        if (bannerBean.getJump_url().contains("?"))
                                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=ad_app_me_activity", "");
                                        else if (!bannerBean.getJump_url().contains("?"))
                                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=ad_app_me_activity", "");
                                    }
                                });
                                break;
                        }
                    } else {
                        // An empty or missing banner list hides the slot's image. The integral
                        // slot still chains app_me_integral_new, so the recommend row gets its own
                        // check.
                        switch (position) {
                            case "app_me_index":
                                img_me_index.setVisibility(View.GONE);
                                break;
                            case "app_me_integral":
                                img_me_integral.setVisibility(View.GONE);
                                getAd("app_me_integral_new");
                                break;
                            case "app_me_integral_new":
                                // When both integral slots came back empty, the whole integral
                                // block is hidden and the sign area switches to its alternate
                                // background. When only this slot is empty, just the recommend row
                                // is hidden.
                                if (isHiddenTopAD){
                                    ll_integral_bg.setVisibility(View.GONE);
                                    ll_sign_bg.setBackground(mContext.getDrawable(R.drawable.icon_me_sign_bg_no));
                                }else {
                                    ll_recommend_ad.setVisibility(View.GONE);
                                }
                                break;
                            case "app_me_activity":
                                img_me_activity.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }
        });

    }


    /**
     * 显示七天签到
     *
     * @param bean
     */
    private void showSignData(NewSIgnInfoHomeBean bean) {
        // Replaces the cached list with the server's list and hands it to the week adapter. A
        // response whose data has no list passes null through.
        signList = bean.getData().getList();
        meWeekAdapter.update(signList);
    }

    /**
     * 我的金色显示
     *
     * @param list
     */
    private void showGoldPositionData(List<GoldPositionsBean> list) {
        // A null or empty list leaves the grid showing its previous entries. Clearing and
        // refilling mGoldPositionsBeanList keeps the same list object that getUnRead iterates
        // over.
        if (list != null && list.size() > 0) {
            mGoldPositionsBeanList.clear();
            mGoldPositionsBeanList.addAll(list);
            goldAdapter.update(list);
            // Asks for the unread count again now that the entries exist. This covers the case
            // where an earlier getUnRead response arrived before the grid was filled.
            if (!UserUtils.isNotLogin(mContext)) {
                getUnRead();
            }
        }
    }

    /**
     * 金色财经个人信息显示
     *
     * @param userBean
     */
    private void showQuareFenUserInfo(QuarefenUserHomeBean userBean) {
        // Skips drawing when there is no user, the view is not bound yet, or the fragment is
        // detached. Callbacks that arrive after the view is gone therefore change nothing.
        if (userBean != null && headImageview != null && getActivity() != null) {
            headImageview.setVisibility(View.VISIBLE);
            // Loads the avatar only on the main thread, since the Glide request is issued from
            // here.
            if (Util.isOnMainThread())
                GlideUtils.avatarImage(getActivity(), userBean.getUser().getAvatar(), headImageview);
            nameTextview.setText(userBean.getUser().getNickname());
            btnMeEdit.setVisibility(View.VISIBLE);
            tvTotal.setText("总积分 " + String.valueOf(userBean.getUser().getGcoin().getTotal()));
            // The local holds the certification status. Status 0 shows a badge only if a
            // certification level is set. Status 2 always goes through showLevel. Statuses 1, 3
            // and 4 set the under-review, rejected and expired labels with their colours. Any
            // other status leaves the auth views as they were.
            int certification_level = userBean.getUser().getCertification_status();
            userBean.getUser().getColumn_apply_state();
            if (certification_level == 0) {
                if (userBean.getUser().getCertification_level() == 0) {
                    authTextview.setVisibility(View.GONE);
                    authTextview.setText("未认证");
                    authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_jinbang_tab));
                    mMe_auth_img.setVisibility(View.GONE);
                } else {
                    showLevel(userBean);
                }
            } else if (certification_level == 1) {
                mMe_auth_img.setVisibility(View.GONE);
                authTextview.setVisibility(View.GONE);
                authTextview.setText("认证审核中");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_pie_green));
            } else if (certification_level == 2) {
                showLevel(userBean);

            } else if (certification_level == 3) {
                mMe_auth_img.setVisibility(View.GONE);
                authTextview.setVisibility(View.GONE);
                authTextview.setText("认证拒绝");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_pie_red));
            } else if (certification_level == 4) {
                mMe_auth_img.setVisibility(View.GONE);
                authTextview.setVisibility(View.GONE);
                authTextview.setText("认证过期");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_pie_red));
            }
            // Shows the user id prefixed with "UID:". The level text is filled in but the level
            // view is kept hidden.
            tvUUID.setText("UID:" + userBean.getUser().getUser_id());
            tv_user_level.setText("LV" + userBean.getUser().getLevel());
            tv_user_level.setVisibility(View.GONE);
        }
    }

    /**
     * 获取数据
     */
    private void login() {
        // Entry point used by onResume. It only delegates to getUserInfo.
        getUserInfo();
    }

    /**
     * 退出登录
     */
    @Subscribe
    public void logout(LogoutEvent event) {
        if (nameTextview != null) {
            nameTextview.setText("点击登录");
            btnMeEdit.setVisibility(View.GONE);
            headImageview.setImageResource(R.drawable.icon_defaut_avatar);
            authTextview.setVisibility(View.GONE);
            tvUUID.setText("");
            tv_user_level.setVisibility(View.GONE);
            mMe_auth_img.setVisibility(View.GONE);
            tvTotal.setText("总积分 0");
            //清除缓存的badge数据
            PointSharedPreferencesUtil.getInstance(mContext).clear();
        }

    }

    /**
     * 获取专栏消息未读
     */

    private void getMessageNum() {
        // Fetches the column unread data and keeps it in columnUnReadBean on success. Errors are
        // ignored.
        AppApplication.getInstanceApplication().getApi().getColumnUnread().enqueue(new ParsedObjectResponseCallBack<ColumnUnReadHomeBean>() {
            @Override
            protected void onParsed(ColumnUnReadHomeBean columnUnReadHomeBean) {
                if (columnUnReadHomeBean.getStatus_code() == 0) {
                    columnUnReadBean = columnUnReadHomeBean.getData();
                    if (columnUnReadBean.isHas_message()) {
                        columnUnReadBean.getCount().getTotal();
                    }
                }

            }

            @Override
            protected void onError(Throwable throwable, String s) {

            }
        });
    }

    /**
     * 获取直播间信息
     */

    private void getMyLiveRoom() {
        // Fetches the user's own live room and turns it into roomType and roomId for the "mylives"
        // gold entry. A failed request leaves both fields at their previous values.
        AppApplication.getAppApplication().getApi().getMyLiveRoom().enqueue(new ParsedObjectResponseCallBack<LiveRoomHomeBean>() {
            @Override
            protected void onParsed(LiveRoomHomeBean liveRoomListBean) {
                if (liveRoomListBean.getStatus_code() == 0) {
                    // A null room maps to type 1, meaning no room yet. Room state 1 maps to type
                    // 2, pre-created. Every other state maps to type 3, created.
                    if(liveRoomListBean.getData()==null){
                        roomType=ROOM_NO_CREATE;//未创建房间
                        roomId = 0;
                    }else{
                        // The id is kept for both the pre-created and created states. Only the
                        // no-room case resets it to 0.
                        roomId = liveRoomListBean.getData().getId();
                        if(liveRoomListBean.getData().getState()==1){
                            roomType=ROOM_PRE_CREATE;//预创建房间
                        }else {
                            roomType=ROOM_CREATED;//已创建房间
                        }
                    }

                }

            }

            @Override
            protected void onError(Throwable throwable, String s) {

            }
        });
    }


    @Subscribe
    public void getUser(LoginHomeBean bean) {
        showQuareFenUserInfo(bean.getData());
        getSignData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        // Handles only events whose from_type equals this fragment's tag, and shows the point
        // popup over the decor view only when the change status is 1.
        if (current_from_tag.equals(popCentEvent.from_type)) {
            if (popCentEvent.change.getStatus() == 1) {
                BaseUtils.newShowPoint(getActivity(), popCentEvent.change, getActivity().getWindow().getDecorView());
            }
        }

    }

    @Override
    public void onSelectShare() {
    }

    /**
     * Maps the certification level to a badge drawable and label text. Levels 2 and 5 share the
     * same drawable. Level 0 and any unlisted level, such as 4 or 6, hide the badge image. In
     * every branch the text view itself stays hidden.
     */
    private void showLevel(QuarefenUserHomeBean userBean) {
        switch (userBean.getUser().getCertification_level()) {
            case 1:
                authTextview.setVisibility(View.GONE);
                mMe_auth_img.setVisibility(View.VISIBLE);
                mMe_auth_img.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_level_3));
                authTextview.setText("金色财经责任编辑");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_follow_content));
                authTextview.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_me_normal));
                break;
            case 2:
                authTextview.setVisibility(View.GONE);
                mMe_auth_img.setVisibility(View.VISIBLE);
                mMe_auth_img.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_level_2));
                authTextview.setText("企业认证");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_follow_content));
                authTextview.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_me_normal));
                break;
            case 3:
                authTextview.setVisibility(View.GONE);
                mMe_auth_img.setVisibility(View.VISIBLE);
                mMe_auth_img.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_level_1));
                authTextview.setText("个人实名认证");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_follow_content));
                authTextview.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_me_normal));
                break;
            case 5:
                authTextview.setVisibility(View.GONE);
                mMe_auth_img.setVisibility(View.VISIBLE);
                mMe_auth_img.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_level_2));
                authTextview.setText("媒体认证");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_follow_content));
                authTextview.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_me_normal));
                break;
            case 7:
                authTextview.setVisibility(View.GONE);
                mMe_auth_img.setVisibility(View.VISIBLE);
                mMe_auth_img.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_level_4));
                authTextview.setText("项目认证");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_follow_content));
                authTextview.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_me_normal));
                break;
            case 0:
            default:
                authTextview.setVisibility(View.GONE);
                authTextview.setText("点击查看个人中心");
                authTextview.setTextColor(getActivity().getResources().getColor(R.color.color_follow_content));
                authTextview.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_me_normal));
                mMe_auth_img.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 签到
     */
    private void sign() {
        AppApplication.getAppApplication().getApi().sign().enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
            @Override
            protected void onParsed(PointInfoHomeBean pointInfoBean) {
                if (pointInfoBean.getStatus_code() == 0 && getActivity() != null) {
                    showSignDialog(pointInfoBean.getData());
                    getSignData();
                }
            }

            @Override
            protected void onError(Throwable throwable, String s) {

            }
        });
    }

    /**
     * Shows the points earned in a custom dialog that touches outside cannot close; its button
     * dismisses it. The window width and transparent background are applied after show(), on the
     * created window, and the width is the screen width minus 200 px, for example 1080 − 200 = 880
     * px.
     */
    private void showSignDialog(PointInfoBean changePointBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getActivity(), R.layout.sign_dialog_view, null);
        ((TextView) view.findViewById(R.id.tv_success_get_cent)).setText("恭喜您获得" + changePointBean.getGcoin_num() + "积分");
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_success_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(getActivity()) - 200;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

}
