/*
 * Runs the exchange center screen: it shows the user's point balance, a list of daily tasks, up to
 * four exchangeable gifts, one middle ad and up to two bottom ads. onCreate binds the views,
 * registers with RxBus and seeds the balance from the launching intent. Each onResume then starts
 * six independent network requests, and their callbacks fill the views and the shared fields. Task
 * buttons go through toAction, which closes the screen and posts a tab event, opens another
 * screen, or decides from the live-room fields set by getMyLiveRoom. The total field links the
 * refreshed balance to the goods adapter.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.model.circle.CommunityInfoBean;
import com.quarefen.app.model.event.OpenLivesEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.live.LiveRoomHomeBean;
import com.quarefen.app.model.user.ExchangeCenterMissionHomeBean;
import com.quarefen.app.model.user.ExchangeGiftHomeBean;
import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.MainTabSelectionEvent;
import com.quarefen.app.model.user.NewTaskBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.HotAnchorsListActivity;
import com.quarefen.app.view.live.activity.OpenUpLivesActivity;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.me.adapter.ExchangeGoodsAdapter;
import com.quarefen.app.view.me.adapter.NewTaskAdapter;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.popwindow.JifenRulePop;
import com.quarefen.app.view.widget.popwindow.TipsGoWebPop;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stays registered on RxBus from onCreate to onDestroy, so refreshLive can be called at any point
 * in that window while the screen is alive.
 */
public class ExchangeCenterActivity extends FragmentActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;
    @BindView(R.id.tvSendPacket)
    TextView tvSendPacket;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.iv_left_angle)
    ImageView iv_left_angle;
    @BindView(R.id.iv_right_angle)
    ImageView iv_right_angle;
    @BindView(R.id.iv_ad_left)
    RoundedImageView iv_ad_left;
    @BindView(R.id.iv_ad_right)
    RoundedImageView iv_ad_right;
    @BindView(R.id.tv_left_title)
    TextView tv_left_title;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_left_button)
    TextView tv_left_button;
    @BindView(R.id.tv_right_button)
    TextView tv_right_button;
    @BindView(R.id.rl_middle_ad)
    RelativeLayout rl_middle_ad;
    @BindView(R.id.rl_left_bottom_ad)
    RelativeLayout rl_left_bottom_ad;
    @BindView(R.id.rl_right_bottom_ad)
    RelativeLayout rl_right_bottom_ad;
    @BindView(R.id.ll_bottom_ad)
    LinearLayout ll_bottom_ad;
    @BindView(R.id.tv_point_total)
    TextView tv_point_total;
    @BindView(R.id.tv_jifen_total)
    CustomDigitalTextview tv_jifen_total;
    @BindView(R.id.btn_jifen_details)
    ImageView btn_jifen_details;
    @BindView(R.id.tv_more_shopping)
    TextView tv_more_shopping;
    @BindView(R.id.ll_daily)
    LinearLayout ll_daily;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.view_title)
    View view_title;

    /**
     * Built once in onCreate and reused each time a task with id 15 is tapped.
     */
    private TipsGoWebPop tipsGoWebPop;
    /**
     * Replaced by a new popup on every tap of the points-details button, so only the most recent
     * instance is kept.
     */
    private JifenRulePop mPopwindows;
    /**
     * Backing list for the task adapter; getMissionData fills it, and the adapter is given this
     * same list after every successful load.
     */
    private  ArrayList<NewTaskBean> taskBeanList;
    /**
     * Holds the full gift list from the last successful response, even though showExchangeGoods
     * passes at most four entries to the adapter.
     */
    private ArrayList<GoodsListBean> goodsListBeans;
    private NewTaskAdapter myTaskAdapter;
    private ExchangeGoodsAdapter exchangeGoodsAdapter;
    /**
     * Read once in onCreate and used to size the square bottom-ad icons.
     */
    private int screenWidth;
    private Context context;
    /**
     * Stays 1 in this class, so every successful mission response clears the task list before
     * adding, rather than appending to it.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Point balance used by both the header text and the goods adapter; it starts from the intent
     * extra and is overwritten by each successful user-info response.
     */
    private int total;
    //创建房间状态（预创建2、已创建3、未创建1）,
    private static final int ROOM_NO_CREATE = 1;
    private static final int ROOM_PRE_CREATE = 2;
    private static final int ROOM_CREATED = 3;
    /**
     * Raw room state from the server: 1 maps to pre-created, 2 or 3 to created, and toAction opens
     * the room for 2 but only shows a toast for 3.
     */
    private int state;
    /**
     * Stays 0 until a room is returned; toAction adds the liveId extra only when this is non-zero.
     */
    private int roomId;
    /**
     * Stays 0 until the first successful room response, and while it is 0 the open-live task (case
     * 22) does nothing.
     */
    private int roomType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_center);
        ImmersionBar.with(this)
                .statusBarDarkFont( true)
                .init();
        ButterKnife.bind(this);
        // Must run before any OpenLivesEvent is posted, or refreshLive will not receive it;
        // onDestroy undoes it.
        RxBus.get().register(this);
        context = this;
        // Points passed in by the caller, 0 if absent. It is read before initView so the goods
        // adapter starts with this value. getQuarefenUserInfo later replaces it with the server
        // value.
        total = getIntent().getIntExtra("total",0);
        tv_jifen_total.setText(String.valueOf(total));
        screenWidth = ScreenUtils.getScreenWidth(context);

        ViewGroup.LayoutParams linearParams = view_title.getLayoutParams(); //取标题占位控件当前的布局参数
        linearParams.height = ScreenUtils.getStatusBarHeight(context);// 高度设为状态栏高度

        view_title.setLayoutParams(linearParams);

        // The send-packet view is always hidden on this screen.
        tvSendPacket.setVisibility(View.GONE);

        taskBeanList = new ArrayList<>();
        goodsListBeans = new ArrayList<>();
        // Runs after both lists exist and after total is read, because it builds the adapters and
        // gives the goods adapter the starting balance.
        initView();
        tipsGoWebPop = new TipsGoWebPop(context);

        //积分说明
        btn_jifen_details.setOnClickListener(v -> {
            mPopwindows = new JifenRulePop(ExchangeCenterActivity.this);
            mPopwindows.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // All six requests run asynchronously with no order between them, so a task tapped before
        // getMyLiveRoom answers uses the room fields from the previous resume.
        getQuarefenUserInfo();
        getGiftData();
        getMiddleAD();
        getBottomAD();
        getMyLiveRoom();
        getMissionData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so the bus no longer delivers events to a
        // finished screen.
        RxBus.get().unregister(this);
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    private void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        myTaskAdapter = new NewTaskAdapter(this);
        // Passes the value reported by the adapter straight to toAction, whose switch picks the
        // action from it.
        myTaskAdapter.setOnActionBtnClickListenert(new NewTaskAdapter.OnActionBtnClickListener() {
            @Override
            public void onActionBtnClick(int position) {
                toAction(position);
            }
        });
        recyclerView.setAdapter(myTaskAdapter);


        // Four columns match the four-item cap in showExchangeGoods, so the gifts fill exactly one
        // row.
        GridLayoutManager glm = new GridLayoutManager(context, 4);
        recyclerGift.setLayoutManager(glm);
        recyclerGift.setNestedScrollingEnabled(false);
        exchangeGoodsAdapter = new ExchangeGoodsAdapter(this);
        // Starts with the intent balance; getQuarefenUserInfo later calls setTotal again and
        // redraws the adapter.
        exchangeGoodsAdapter.setTotal(total);
        recyclerGift.setAdapter(exchangeGoodsAdapter);
    }

    //获取礼品信息
    private void getGiftData(){
        AppApplication.getInstanceApplication().getApi().getExchangeGiftList()
                .enqueue(new ParsedObjectResponseCallBack<ExchangeGiftHomeBean>(){

                    @Override
                    protected void onParsed(ExchangeGiftHomeBean response) {
                        // Status 0 means success: the list is replaced rather than appended to,
                        // and an empty list hides the whole goods section. Any other status only
                        // shows the server message and leaves the current list on screen.
                        if(response.getStatus_code() == 0) {
                            goodsListBeans.clear();
                            goodsListBeans.addAll(response.getData().getList());
                            if (goodsListBeans.size() == 0) {
                                ll_goods.setVisibility(View.GONE);
                            } else {
                                ll_goods.setVisibility(View.VISIBLE);
                                showExchangeGoods();
                            }
                        } else {
                            ToastUtils.showToast(getApplicationContext(), response.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable throwable, String message) {
                        ToastUtils.showToast(getApplicationContext(), message);
                    }
                });
    }

    private void getMiddleAD() {
        // Asks for the middle ad placement by its key; a non-zero status or a network error hides
        // the block instead of showing stale content.
        AppApplication.getInstanceApplication().getApi().getAdList("app_me_exchange_luckydraw").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>(){

            @Override
            protected void onParsed(BannerHomeBean response) {
                if (response.getStatus_code() == 0) {//如果查询成功并存在
                    initMiddleAD(response.getData());
                } else {
                    rl_middle_ad.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                rl_middle_ad.setVisibility(View.GONE);
            }
        });
    }

    private void getBottomAD() {
        AppApplication.getInstanceApplication().getApi().getAdList("app_me_exchange_index").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>(){

            @Override
            protected void onParsed(BannerHomeBean response) {
                if (response.getStatus_code() == 0) {//如果查询成功并存在
                    initBottomAD(response.getData());
                } else {
                    ll_bottom_ad.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                ll_bottom_ad.setVisibility(View.GONE);
            }
        });
    }

    private void initMiddleAD(ArrayList<BannerBean> data) {
        // Only the first banner is used here; any further banners in the response are ignored.
        if (data.size() > 0) {
            rl_middle_ad.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADRoundImageView(this, data.get(0).getApp_pic_url(), iv_ad, (int) getResources().getDimension(R.dimen.dp_15));
            iv_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the banner again at click time from the same list, so the click always
                    // uses the banner whose image was loaded.
                    BannerBean bannerBean = data.get(0);
                    // A banner with an empty jump URL logs no statistic and does not navigate.
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String, String> arg = new HashMap<>();
                        arg.put("p1", "exchangegoods_middle");
                        arg.put("p2", String.valueOf(bannerBean.getId()));
                        StatisticsUtils.onEventObjectNow(ExchangeCenterActivity.this, "ad_click", arg);
                        // Adds the space tag with & when the URL already has a query and with ?
                        // otherwise. For example, "a/b?x=1" becomes
                        // "a/b?x=1&space=exchangegoods_middle_ad" and "a/b" becomes
                        // "a/b?space=exchangegoods_middle_ad".
                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(ExchangeCenterActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url()+"&space=exchangegoods_middle_ad", "");
                        } else {
                            if (!bannerBean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(ExchangeCenterActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url()+"?space=exchangegoods_middle_ad", "");
                            }
                        }
                    }
                }
            });
        } else {
            rl_middle_ad.setVisibility(View.GONE);
        }
    }

    private void initBottomAD(ArrayList<BannerBean> data) {
        // An empty list hides the whole bottom row; otherwise the first banner always fills the
        // left slot.
        if (data.size() > 0) {
            ll_bottom_ad.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_ad_left.getLayoutParams();
            // The icon side is 12.8% of the screen width, truncated to whole pixels: on a 1080 px
            // wide screen that is 1080 * 0.128 = 138.24, which becomes 138 px.
            layoutParams.width = (int) (screenWidth * 0.128);
            layoutParams.height = (int) (screenWidth * 0.128);
            iv_ad_left.setLayoutParams(layoutParams);
            GlideUtils.loadImageView(this, data.get(0).getAngle_url(), iv_left_angle);
            GlideUtils.loadImageView(this, data.get(0).getApp_pic_url(), iv_ad_left);
            tv_left_title.setText(data.get(0).getName());
            // The button label is the banner text followed by " >".
            tv_left_button.setText(data.get(0).getButton_text() + " >");
            rl_left_bottom_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BannerBean bannerBean = data.get(0);
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String, String> arg = new HashMap<>();
                        arg.put("p1", "exchangegoods_bottom");
                        arg.put("p2", String.valueOf(bannerBean.getId()));
                        StatisticsUtils.onEventObjectNow(ExchangeCenterActivity.this, "ad_click", arg);
                        // Uses the same & or ? rule as the middle ad, with the bottom-ad space
                        // tag.
                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(ExchangeCenterActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url()+"&space=exchangegoods_bottom_ad", "");
                        } else {
                            if (!bannerBean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(ExchangeCenterActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url()+"?space=exchangegoods_bottom_ad", "");
                            }
                        }
                    }
                }
            });
            // The right slot is filled only when at least two banners arrive; banners after the
            // second are ignored.
            if (data.size() > 1) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) iv_ad_right.getLayoutParams();
                layoutParams2.width = (int) (screenWidth * 0.128);
                layoutParams2.height = (int) (screenWidth * 0.128);
                iv_ad_right.setLayoutParams(layoutParams2);
                GlideUtils.loadImageView(this, data.get(1).getAngle_url(), iv_right_angle);
                GlideUtils.loadImageView(this, data.get(1).getApp_pic_url(), iv_ad_right);
                tv_right_title.setText(data.get(1).getName());
                tv_right_button.setText(data.get(1).getButton_text() + " >");
                rl_right_bottom_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BannerBean bannerBean = data.get(1);
                        if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                            HashMap<String, String> arg = new HashMap<>();
                            arg.put("p1", "exchangegoods_bottom");
                            arg.put("p2", String.valueOf(bannerBean.getId()));
                            StatisticsUtils.onEventObjectNow(ExchangeCenterActivity.this, "ad_click", arg);
                            // Uses the same & or ? rule for the second banner, with the same
                            // bottom statistics tag as the left slot.
                            if (bannerBean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(ExchangeCenterActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url()+"&space=exchangegoods_bottom_ad", "");
                            } else {
                                if (!bannerBean.getJump_url().contains("?")) {
                                    BaseUtils.jumpNative(ExchangeCenterActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url()+"?space=exchangegoods_bottom_ad", "");
                                }
                            }
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the left ad stays
                // the same size and position.
                rl_right_bottom_ad.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_bottom_ad.setVisibility(View.GONE);
        }
    }

    private void toAction(int id) {
        Intent intent;
        // Groups task ids by destination. Ids 1, 8, 13, 18 and 19 lead to the index tab, 2 and 7
        // to flash, and 11 to lives, each by finishing this screen and posting a
        // MainTabSelectionEvent. Id 3 only finishes the screen, and any id not listed does
        // nothing.
        switch (id) {
            case 1:
            case 8:
            case 13:
            case 18:
            case 19:
                finish();
                RxBus.get().post(new MainTabSelectionEvent("index", false));
                break;
            case 2:
            case 7:
                finish();
                RxBus.get().post(new MainTabSelectionEvent("flash", false));
                break;
            case 3:
                finish();
                break;
            case 5: //去推荐好友
                intent = new Intent(this, InviteFriendActivity.class);
                startActivity(intent);
                break;
            case 10: // 热门主播列表
                intent = new Intent(context, HotAnchorsListActivity.class);
                context.startActivity(intent);
                break;
            case 11: // 去刷金色直播
                finish();
                RxBus.get().post(new MainTabSelectionEvent("lives", false));
                break;
            case 15:
                if (tipsGoWebPop != null) {
                    tipsGoWebPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
            case 16: // 去身份认证
                intent = new Intent(this, OnlyVerifiedActivity.class);
                startActivity(intent);
                break;
            case 17: //完善个人信息
                intent = new Intent(context, EditUserInfoActivity.class);
                startActivity(intent);
                break;
            case 21: //申请认证
                intent = new Intent(this, VerifiedActivity.class);
                startActivity(intent);
                break;
            case 22: //开启直播
                // Not-created and pre-created rooms both go to the setup screen, with the room
                // type passed along so that screen can tell the two apart.
                if (roomType == ROOM_NO_CREATE || roomType == ROOM_PRE_CREATE) {//未创建1/预创建2
                    intent = new Intent(context, OpenUpLivesActivity.class);
                    // The author id is sent as a string built from the user id in the saved user
                    // info, which getQuarefenUserInfo refreshes on each resume.
                    intent.putExtra("author_id", ""+UserUtils.getQuareFenUserInfo(context).getUser().getUser_id());
                    intent.putExtra("type", roomType);
                    if (roomId != 0) {
                        intent.putExtra("liveId", roomId);
                    }
                    startActivity(intent);
                } else if (roomType == ROOM_CREATED){//已创建
                    // For a created room, state 2 opens the room screen and state 3 only shows a
                    // toast saying the live room is disabled; any other state does nothing.
                    if (state == 2) {
                        intent = new Intent(context, CreateLivesActivity.class);
                        intent.putExtra("livesId", roomId);
                        startActivity(intent);
                    } else if (state == 3) {
                        ToastUtils.showToast(this, "直播间被禁用");
                    }
                }
                break;
        }
    }

    /**
     * The handler covers both bound ids: the more-shopping link opens the shopping home screen and
     * the title closes this screen.
     */
    @OnClick({ R.id.tv_sign_title, R.id.tv_more_shopping})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_more_shopping: //去兑换
                startActivity(new Intent(this, ShoppingHomeActivity.class));
                break;
            case R.id.tv_sign_title:
                finish();
                break;
        }
    }

    //展示兑换
    private void showExchangeGoods() {
        // Caps the grid at four items. For example, with 7 gifts subList(0, 4) passes indexes 0 to
        // 3. subList returns a view backed by goodsListBeans, and getGiftData clears and refills
        // that list on the next response.
        if (goodsListBeans.size() <= 4) {
            exchangeGoodsAdapter.update(goodsListBeans);
        } else {
            exchangeGoodsAdapter.update(goodsListBeans.subList(0, 4));
        }
    }

    /**获取每日任务数据*/
    private void getMissionData() {
        AppApplication.getInstanceApplication().getApi().getExchangeCenterMission().enqueue(new ParsedObjectResponseCallBack<ExchangeCenterMissionHomeBean>() {

            @Override
            protected void onParsed(ExchangeCenterMissionHomeBean response) {
                // A non-zero status is ignored without a message, so the previous tasks stay on
                // screen.
                if(response.getStatus_code() == 0) {
                    // Because page is 1, a non-empty list is cleared first, so repeated resumes do
                    // not add duplicate tasks.
                    if (taskBeanList.size()> 0 && page == 1) {
                        taskBeanList.clear();
                    }
                    taskBeanList.addAll(response.getData().getList());
                    myTaskAdapter.update(taskBeanList);
                    // The header shows the maximum points available from daily tasks, taken from
                    // total_coin in the same response.
                    tv_point_total.setText("每日任务最高可获得"+response.getData().getTotal_coin()+"积分");
                }
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                ToastUtils.showToast(getApplicationContext(), message);
            }
        });
    }

    /**获取用户信息*/
    private void getQuarefenUserInfo() {
        // A failure is only logged, so the balance keeps its last value, which is either the
        // intent extra or the previous server value.
        AppApplication.getAppApplication().getApi().getQuarefenUserData().enqueue(new ParsedObjectResponseCallBack<LoginHomeBean>() {

            @Override
            protected void onError(Throwable throwable, String message) {
                Log.d("ExchangeCenter", message);
            }

            @Override
            protected void onParsed(LoginHomeBean response) {
                if(response.getStatus_code() == 0) {
                    // The server balance replaces the intent-seeded value. The adapter is given
                    // the new total and then redrawn, because its items depend on the balance and
                    // not on the list alone.
                    total = response.getData().getUser().getGcoin().getTotal();
                    tv_jifen_total.setText(String.valueOf(total));
                    exchangeGoodsAdapter.setTotal(total);
                    exchangeGoodsAdapter.notifyDataSetChanged();
                    // Saves the user info that toAction case 22 and refreshLive read later;
                    // community info is saved only when present.
                    UserUtils.saveQuareFenUserInfo(ExchangeCenterActivity.this, response.getData());

                    CommunityInfoBean communityInfoBean = response.getData().getUser().getCommunity();
                    if (communityInfoBean != null) {
                        UserUtils.saveCommunityInfo(ExchangeCenterActivity.this, communityInfoBean);
                    }

                }
            }
        });
    }

    private void getMyLiveRoom(){
        AppApplication.getAppApplication().getApi().getMyLiveRoom().enqueue(new ParsedObjectResponseCallBack<LiveRoomHomeBean>() {

            // Errors are ignored, so roomType, roomId and state keep whatever values they had
            // before.
            @Override
            protected void onError(Throwable throwable, String message) {
            }

            @Override
            protected void onParsed(LiveRoomHomeBean response) {
                if (response.getStatus_code() == 0) {//如果查询成功并存在
                    // Null data with status 0 means the user has no room, and that maps to
                    // not-created.
                    if(response.getData() == null) {//没有直播间
                        roomType = ROOM_NO_CREATE;
                    }else {
                        roomId = response.getData().getId();
                        state = response.getData().getState();
                        // State 1 maps to pre-created and states 2 and 3 map to created; any other
                        // state leaves roomType as it was.
                        if (state == 1) {
                            roomType = ROOM_PRE_CREATE;
                        } else if (state == 2 || state == 3) {
                            roomType = ROOM_CREATED;
                        }
                    }
                }
            }
        });
    }


    /**
     * Called by RxBus when an OpenLivesEvent is posted while this screen is registered. It opens
     * the user's own detail page on the lives section, and the page type depends on the template
     * in the saved user info.
     */
    @Subscribe
    public void refreshLive(OpenLivesEvent openLivesEvent) {
        Intent intent;
        // Templates 0 and 1 open the featured detail page, 2 opens the selection detail page, and
        // any other value opens nothing.
        if (UserUtils.getQuareFenUserInfo(context).getUser().getExt().getTemplate() == 0 || UserUtils.getQuareFenUserInfo(context).getUser().getExt().getTemplate() == 1)
        {
            intent = new Intent(context, FeaturedPersonalDetailActivity.class);
            intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(context).getUser().getUser_id());
            intent.putExtra("select", "lives");
            startActivity(intent);
        }else if (UserUtils.getQuareFenUserInfo(context).getUser().getExt().getTemplate() == 2){
            intent = new Intent(context, SelectionPersonalDetailActivity.class);
            intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(context).getUser().getUser_id());
            intent.putExtra("select", "lives");
            startActivity(intent);
        }
    }
}
