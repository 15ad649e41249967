/*
 * Hosts the app's main screen: a splash fragment, a bottom tab bar and one lazily created fragment
 * per tab type, shown and hidden inside fl_layout. onCreate first checks the stored terms
 * agreement; without it only the agreement pop appears, and initViews waits for an
 * AgreePrivacyEvent. initViews shows the splash, inflates the main content after it, builds the
 * tabs from the cached "tab" JSON and starts the remote fetches that refresh that cache, the ads,
 * the article template, the domain list and the update info. Incoming push extras, app-link query
 * strings and scene-restore paths are routed either to a tab through getCurrentPos and
 * setTabSelection or to a detail activity. A main-looper Handler runs the delayed steps by message
 * code, and RxBus subscriptions handle red dots, tab switches, login, logout and APK download
 * progress.
 */
package com.quarefen.app.view.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.listener.DomainChangeListener;
import com.quarefen.app.model.AppAllSettingHomeBean;
import com.quarefen.app.model.ArticleBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.HomeTabBean;
import com.quarefen.app.model.MarketPlatesDataBean;
import com.quarefen.app.model.TabBean;
import com.quarefen.app.model.VersionUpgradeBean;
import com.quarefen.app.model.event.AgreePrivacyEvent;
import com.quarefen.app.model.event.CalendarEvent;
import com.quarefen.app.model.event.CheckPremissionEvent;
import com.quarefen.app.model.event.LogoutEvent;
import com.quarefen.app.model.event.MeRedPointEvent;
import com.quarefen.app.model.event.QuickRedPointEvent;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.live.LivesCategorysBean;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.MainTabSelectionEvent;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.service.DownLoadIconService;
import com.quarefen.app.service.DownLoadService;
import com.quarefen.app.service.RedPointService;
import com.quarefen.app.update.AgreementDialog;
import com.quarefen.app.update.EventMessageDownloadApk;
import com.quarefen.app.update.NotificationHelper;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ThirdPartyInitUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.Utils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.DoingDetailsActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.home.ActivityListActivity;
import com.quarefen.app.view.home.DiscoveryActivity;
import com.quarefen.app.view.home.IndexMoudleListActivity;
import com.quarefen.app.view.home.LiveBroadcastActivity;
import com.quarefen.app.view.home.NFTDetailActivity;
import com.quarefen.app.view.home.NFTMoudleListActivity;
import com.quarefen.app.view.home.ProjectApplyActivity;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.home.RecommendAuthortActivity;
import com.quarefen.app.view.home.SpecialTopicListActivity;
import com.quarefen.app.view.home.TagDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;
import com.quarefen.app.view.home.fragment.HomeActivityFragment;
import com.quarefen.app.view.home.fragment.HomeLiveFragment;
import com.quarefen.app.view.home.fragment.HomeMarketFragment;
import com.quarefen.app.view.home.fragment.LastestNewsFragment;
import com.quarefen.app.view.home.fragment.NFTHomeFragment;
import com.quarefen.app.view.home.fragment.NewestHomeFragment;
import com.quarefen.app.view.live.activity.LiveTypeActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.RecommendBroadcasterActivity;
import com.quarefen.app.view.me.InviteGuestMsgActivity;
import com.quarefen.app.view.me.OnlyVerifiedActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quick.fragment.HomeCalendarFragment;
import com.quarefen.app.view.quick.fragment.HomeQuickFragment;
import com.quarefen.app.view.quick.fragment.MainQuickFragment;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.quotes.fragment.BelongExchangeFragment;
import com.quarefen.app.view.quotes.fragment.ExchangeTradedFundFragment;
import com.quarefen.app.view.quotes.fragment.HalvedFragment;
import com.quarefen.app.view.quotes.fragment.HotSearchFragment;
import com.quarefen.app.view.quotes.fragment.MachineInComeFragment;
import com.quarefen.app.view.quotes.fragment.MarketValueFragment;
import com.quarefen.app.view.quotes.fragment.NewTechListFragment;
import com.quarefen.app.view.quotes.fragment.PlatformContractFragment;
import com.quarefen.app.view.quotes.fragment.PlatformFragment;
import com.quarefen.app.view.quotes.fragment.RangeListFragment;
import com.quarefen.app.view.quotes.fragment.TurnoverListFragment;
import com.quarefen.app.view.widget.CircleProgressImageView;
import com.quarefen.app.view.widget.MyAdvertisementView;
import com.quarefen.app.view.widget.bottomnavigationbar.BottomNavigationBar;
import com.quarefen.app.view.widget.bottomnavigationbar.BottomNavigationEntity;
import com.quarefen.app.view.widget.popwindow.DomainChangeDialLog;
import com.quarefen.app.view.widget.popwindow.TermsOfAgreementPop;
import com.quarefen.app.view.widget.popwindow.TipsPushPop;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Of the three interfaces, only the scene-restore callback has real routing logic; the click
 * handler and the MeFragment style callback are empty.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, MeFragment.OnFragmentInteractionListener, SceneRestorable {


    RelativeLayout mRlmain;
    /**
     * Tab type keys, compared with TabBean.getType() in setDataView, setTabSelection,
     * getCurrentPos and the link routers; they must match the type strings the server sends in the
     * "tab" config.
     */
    public static final String RX = "index";
    public static final String FH = "flash";
    public static final String MK = "market";
    public static final String LV = "lives";
    public static final String MY = "mine";
    public static final String AY = "activity";
    public static final String NFT = "nft";
    private ArrayList<TabBean> showTabs;
    private HomeQuickFragment homeQuickFragment;
    private HomeLiveFragment homeLiveFragment;
    private MeFragment mMeFragment;
    private HomeMarketFragment marketFragment;
    private NewestHomeFragment mHomeFragment;
    private NFTHomeFragment nftHomeFragment;
    FrameLayout flLayout;
    private TermsOfAgreementPop mPopwindows;
    private TipsPushPop mTipsPushPop;
    private String app_pic_url;
    private String article_url;
    private ViewStub viewStub;
    /**
     * Codes that a push intent carries in its "item" extra. setDataView maps each code to a tab
     * type; SELFMARKET and FINDPOSTION have no case there, so they leave the selection on index 0.
     */
    public static final int RECOMMENDPOSTION = 1, FLASHPOSTION = 2, MARKETPOSTION = 3, MYPOSTION = 4, SELFMARKET = 5, FINDPOSTION = 6, LIVEPOSTION = 7, NFTPOSTION = 8;
    public static final String ParamExit = "Exit";
    private int zbId;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * finishes the activity.
     */
    private long exitTime = 0;
    /**
     * Calendar filter handed to the flash tab. An empty calendarTypeName means no filter is passed
     * or posted, and setCalendarTab with an empty name keeps any values set earlier.
     */
    private long calendarStart, calendarEnd;
    private String calendarTypeName = "";
    private boolean isFindNotify;
    /**
     * Source tag passed to the one-pass login when the "/authentication" scene is opened by a user
     * who is not logged in.
     */
    private String current_from_tag = "activity_main";
    public int statusBarHeight;


    private MyAdvertisementView myAdvertisementView;
    public static final int PERMISSION_REQUESTCODE = 10010;

    /**
     * Runs on the main thread, so the OkHttp and timer paths can post UI work here by code: 2
     * shows the terms pop, 3 shows the push tips pop, 4 loads the pop-up ad image, 5 opens the
     * restart dialog, 6 handles a pending app link and 7 runs the update check. onDestroy removes
     * every pending message and callback.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    if (null != mPopwindows) {
                        mPopwindows.show();
                    }
                    break;
                case 3:
                    if (mTipsPushPop != null) {
                        mTipsPushPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                    break;
                case 4:
                    // The ad dialog is shown only from onResourceReady, so it never opens before
                    // its picture exists. Returning false lets Glide still put the drawable into
                    // img_ad_thumb. That view exists only after the ViewStub inflation in
                    // setDataView.
                    Glide.with(MainActivity.this).load(app_pic_url).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            myAdvertisementView.showDialog();
                            return false;
                        }
                    }).into(img_ad_thumb);
                    break;
                case 5:
                    openRestartDialog();
                    break;
                case 6:
                    checkAppLink();
                    break;
                case 7://版本更新
                    // The flag lets a config response that arrives after this message call
                    // checkUpdate itself. If the config is already here, checkUpdate runs now; if
                    // not, mUpdateVersionInfo is still null and this call does nothing, so the
                    // dialog comes from only one of the two places.
                    updateCheckDue = true;
                    checkUpdate();
                    break;
            }
        }
    };

    /**
     * Index of the visible tab in showTabs. The red-point handlers read it so they do not put a
     * dot on the tab being viewed.
     */
    private int selectIndex;//选中的tab
    private int inviteZbId;
    private ArrayList<BannerBean> bannerBeanList;
    /**
     * Fragments for "activity"-type tabs, keyed by tab name, so each distinct name gets its own
     * HomeActivityFragment. It must be created before the first setTabSelection because
     * hideAllFragment iterates it.
     */
    private HashMap<String, Fragment> hashMapAc;
    private int postId;
    private int post_id;
    private int content_type;
    private String url;
    private int typeFrom;
    private int messageType;
    private int messageSubType;
    VersionUpgradeBean mUpdateVersionInfo;
    private Bundle savedInstanceState;
    private SplashFragment splashFragment;
    private boolean isFirst = true;
    private FragmentManager mFragmentManager;
    /**
     * How long the splash stays before DelayRunnable removes it and messages 6 and 7 fire: 5000 ms
     * when cached launch ads exist, else 1500 ms.
     */
    private int fragmentHideTime;
    /**
     * Kept so logout can stop the same red-point service that checkUnReadMsg started.
     */
    private Intent redPointintent;

    ImageView img_ad_thumb;
    CircleProgressImageView play_progress;
    RelativeLayout viewPlayBar;
    TextView textPlayTitle;
    ImageView imgPlay;
    private boolean playing;
    private long totalDuration;
    private int articleId;
    private int forumId;
    private int quickId;

    /**
     * Runtime permissions requested through checkPremission. isNeedCheck starts false and is not
     * changed in this file, so neither onCreate nor agreePrivacy requests them while it stays
     * false.
     */
    protected String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    BottomNavigationBar bottomNavigationBar;
    String apkUrl;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches it before
     * installing the downloaded APK.
     */
    public int INSTALL_PERMISS_CODE = 301;
    /**
     * Fallback endpoints for the domain config. initBaseUrl tries them in order using the index
     * field, so at most this many requests are made per launch.
     */
    private String[] requestUrl = new String[]{"https://appapi.stat-a.example/v1/u", "https://appapi.stat-b.example/v1/u", "https://appapi.stat-c.example/v1/u", "https://appapi.stat-d.example/v1/u", "https://appapi.stat-e.example/v1/u", "https://appapi.stat-f.example/v1/u"};
    private boolean isNeedCheck = false;

    /**
     * A new launch intent that carries a link replaces appLinkParams. It is handled at once only
     * if setDataView has already set mFragmentManager and message 6 is not still queued; otherwise
     * the queued message 6 reads the new value when it fires. An intent without data leaves the
     * previous params in place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Uri appLinkData = intent.getData();
        if (appLinkData != null) {
            Log.d("applink", "onNewIntent appLinkData =" + appLinkData.toString());
            // getQuery returns the decoded query part only, e.g. "path=liveRoom&id=12", which
            // h5JumpApp later splits on '&'.
            appLinkParams = appLinkData.getQuery();
            if (mFragmentManager != null && !mHandler.hasMessages(6)) {
                checkAppLink();
            }
        }
        Log.d("applink", "onNewIntent appLinkParams =" + appLinkParams);
    }

    private String appLinkParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before anything else so that an AgreePrivacyEvent posted from the terms pop
        // can reach agreePrivacy; the matching unregister is in onDestroy.
        RxBus.get().register(this);
        setContentView(R.layout.activity_new_main);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri appLinkData = intent.getData();
        if (appLinkData != null) {
            Log.d("applink", "appLinkData =" + appLinkData.toString());
            appLinkParams = appLinkData.getQuery();
        }
        Log.d("applink", "appLinkParams =" + appLinkParams);
        // The agreement flag is read here but not written in this file. Views, third-party SDK
        // setup and the pop-up ad all wait behind it.
        boolean alreadyAgree = SharedPreferencesUtil.getInstance(getApplicationContext()).getBoolean("terms_agreement", false);
        if (alreadyAgree) {
            initViews();
            ThirdPartyInitUtils.initBugly(this);
            ThirdPartyInitUtils.initAiRP(this);
            ThirdPartyInitUtils.initBaidu(this);
            ThirdPartyInitUtils.initPush(this);
            ThirdPartyInitUtils.initUmengOnePass(this);//OnePass登录
            if (isNeedCheck) {
                checkPremission(permissions);
            }
            // A stored time of 0 means the pop-up ad was never recorded, so it is requested at
            // once. Otherwise it is requested only when judgmentDate returns false for the stored
            // and current times, and an exception from that check skips the ad. This file does not
            // write ad_dialog_time.
            long dialogTime = SharedPreferencesUtil.getInstance(getApplicationContext()).getLong("ad_dialog_time", 0);
            long systemTime = System.currentTimeMillis();
            if (dialogTime == 0) {
                advertisement();
            } else {
                try {
                    boolean isTwoDay = DateUtils.judgmentDate(dialogTime, systemTime);
                    if (!isTwoDay) {
                        advertisement();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The non-agreed path shows only the terms pop; initViews runs later from
            // agreePrivacy.
            checkAdDialog();//服务协议-隐私
        }
    }

    /**
     * Puts the splash into R.id.frame first, then defers the heavy content inflation so the splash
     * can appear before it. It also starts the remote fetches, which run alongside the splash.
     */
    void initViews() {
        splashFragment = new SplashFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, splashFragment);
        transaction.commit();
        viewStub = findViewById(R.id.content_viewstub);
        // Posting to the decor view and then again to mHandler pushes viewStub.inflate and
        // setDataView behind the splash commit. Everything that needs the inflated views, such as
        // getViewID, bottomNavigationBar and mFragmentManager, is valid only after this runnable.
        getWindow().getDecorView().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        viewStub.inflate();
                                                        setDataView();
                                                    }
                                                });
                                                // The splash time comes from the launch-ad list
                                                // cached by getLunchAd on an earlier run. The same
                                                // list, held in bannerBeanList, later makes
                                                // advertisement wait 5000 ms instead of 2000 ms.
                                                String banner_dialog = SharedPreferencesUtil.getInstance(MainActivity.this.getApplicationContext()).getString("lunch_app_ad", "");
                                                if (!TextUtils.isEmpty(banner_dialog)) {
                                                    bannerBeanList = FastJsonTool.createJsonToArrayBean(banner_dialog, BannerBean.class);
                                                    if (bannerBeanList == null || bannerBeanList.isEmpty()) {
                                                        fragmentHideTime = 1500;
                                                    } else {
                                                        fragmentHideTime = 5000;
                                                    }
                                                } else {
                                                    fragmentHideTime = 1500;
                                                }
                                                // The splash removal, the update check (7) and the
                                                // app-link check (6) are all queued with the same
                                                // delay, in this order, so a link or an update
                                                // dialog is handled only after the splash goes.
                                                mHandler.postDelayed(new DelayRunnable(MainActivity.this, splashFragment), fragmentHideTime);
                                                mHandler.sendEmptyMessageDelayed(7, fragmentHideTime);
                                                mHandler.sendEmptyMessageDelayed(6, fragmentHideTime);
                                            }
                                        }
        );
        pullDataFromRemoteServer();
    }

    /**
     * Static and holding only weak references, so the delayed removal does not keep the activity
     * or splash alive; if the splash has been collected, run does nothing.
     */
    static class DelayRunnable implements Runnable {
        private WeakReference<Context> contextRef;
        private WeakReference<SplashFragment> fragmentRef;

        public DelayRunnable(Context context, SplashFragment fragment) {
            this.contextRef = new WeakReference<>(context);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            if (contextRef != null) {
                SplashFragment fragment = fragmentRef.get();
                if (fragment == null) return;
                FragmentTransaction transaction = ((FragmentActivity) contextRef.get()).getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                transaction.remove(fragment);
                // Uses commitAllowingStateLoss because the timer can fire after the activity has
                // saved its state, when a plain commit would throw IllegalStateException.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Builds the bottom bar and the index-aligned showTabs list: entry i of tabData and showTabs
     * describe the same tab. It then selects a tab, opens any screen the push extras ask for and
     * starts the red-point checks.
     */
    private void setDataView() {
        getViewID();
        mFragmentManager = getSupportFragmentManager();
        ArrayList<TabBean> tabs = new ArrayList<>();
        // The "tab" JSON is written by checkSetting. On a first launch, or when the config has not
        // arrived before this runs, the string is empty and the built-in default tabs below are
        // used.
        String tab = SharedPreferencesUtil.getInstance(this).getString("tab", "");
        if (!tab.isEmpty()) {
            tabs = FastJsonTool.createJsonToArrayBean(tab, TabBean.class);
        }
        showTabs = new ArrayList<>();
        List<BottomNavigationEntity> tabData = new ArrayList<>();
        if (tabs != null && !tabs.isEmpty()) {
            for (TabBean tabBean : tabs) {
                // Only tabs with isShow == 1 enter showTabs, so positions in the bar count visible
                // tabs only.
                if (tabBean.getIsShow() == 1) {
                    showTabs.add(tabBean);
                    Bitmap unselect_icon = null;
                    Bitmap selected_icon = null;
                    unselect_icon = BitmapFactory.decodeFile(BaseUtils.getSavePath(this) + "/" + tabBean.getUnselect_icon().split("/")[4]);
                    selected_icon = BitmapFactory.decodeFile(BaseUtils.getSavePath(this) + "/" + tabBean.getSelected_icon().split("/")[4]);
                    // If either saved icon cannot be decoded, both are replaced by bundled
                    // drawables chosen by tab type. For a type with no case the decoded values,
                    // possibly null, are kept.
                    if (unselect_icon == null || selected_icon == null) {
                        switch (tabBean.getType()) {
                            case RX:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy14);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy15);
                                break;
                            case FH:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy8);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy9);
                                break;
                            case MK:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy10);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy11);
                                break;
                            case LV:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_live_un_select);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_live_select);
                                break;
                            case MY:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.hm);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.zm);
                                break;
                            case AY:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.activity_unselect);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.activity_selected);
                                break;
                            case NFT:
                                unselect_icon = BitmapFactory.decodeResource(getResources(), R.drawable.activity_unselect);
                                selected_icon = BitmapFactory.decodeResource(getResources(), R.drawable.activity_selected);
                                break;
                            default:
                                break;
                        }
                    }
                    tabData.add(new BottomNavigationEntity(tabBean.getName(), unselect_icon, selected_icon));
                }
            }
        } else {
            TabBean tabBean = new TabBean();
            tabBean.setName("首页");
            tabBean.setIsShow(1);
            tabBean.setType("index");
            showTabs.add(tabBean);
            tabData.add(new BottomNavigationEntity(tabBean.getName(), BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy14), BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy15)));
            TabBean tabBean2 = new TabBean();
            tabBean2.setName("快讯");
            tabBean2.setIsShow(1);
            tabBean2.setType("flash");
            showTabs.add(tabBean2);
            tabData.add(new BottomNavigationEntity(tabBean2.getName(), BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy8), BitmapFactory.decodeResource(getResources(), R.drawable.artboardcopy9)));
            TabBean tabBean3 = new TabBean();
            tabBean3.setName("NFT");
            tabBean3.setIsShow(1);
            tabBean3.setType("nft");
            showTabs.add(tabBean3);
            tabData.add(new BottomNavigationEntity(tabBean3.getName(), BitmapFactory.decodeResource(getResources(), R.drawable.activity_unselect), BitmapFactory.decodeResource(getResources(), R.drawable.activity_selected)));
            TabBean tabBean4 = new TabBean();
            tabBean4.setName("我的");
            tabBean4.setIsShow(1);
            tabBean4.setType("mine");
            showTabs.add(tabBean4);
            tabData.add(new BottomNavigationEntity(tabBean4.getName(), BitmapFactory.decodeResource(getResources(), R.drawable.hm), BitmapFactory.decodeResource(getResources(), R.drawable.zm)));
        }

        //不显示直播和NFT
        Iterator<BottomNavigationEntity> iterator = tabData.iterator();
        while (iterator.hasNext()) {
            BottomNavigationEntity tabBean = iterator.next();
            String text = tabBean.getText();
            // Filtering is by display name ("NFT" or "直播"), not by type, so a tab of those types
            // with another name stays. Both lists drop the same names, which keeps their indexes
            // aligned.
            if ("NFT".equals(text)
                    || "直播".equals(text)) {
                iterator.remove();
            }
        }
        if (showTabs != null) {
            Iterator<TabBean> iterator1 = showTabs.iterator();
            while (iterator1.hasNext()) {
                TabBean tab1 = iterator1.next();
                String text = tab1.getName();
                if ("NFT".equals(text)
                        || "直播".equals(text)) {
                    iterator1.remove();
                }
            }
        }
        // Created here, before the first setTabSelection, because hideAllFragment reads this map.
        hashMapAc = new HashMap<>();
        bottomNavigationBar.setEntities(tabData);
        bottomNavigationBar.setBnbItemSelectListener(new BottomNavigationBar.IBnbItemSelectListener() {
            @Override
            public void onBnbItemSelect(int newIndex) {
                setTabSelection(newIndex, false);
            }
        });
        // Selecting index 0 creates and shows the first tab's fragment before any push target is
        // considered.
        setTabSelection(0, false);

        // The push code chooses a tab type. getCurrentPos returns 0 when that type is not in
        // showTabs, so an absent tab falls back to the first one.
        int item = getIntent().getIntExtra("item", 0);//推送
        int selectIndex = 0;
        switch (item) {
            case RECOMMENDPOSTION:
                selectIndex = getCurrentPos(RX);
                break;
            case FLASHPOSTION:
                selectIndex = getCurrentPos(FH);
                break;
            case MARKETPOSTION:
                selectIndex = getCurrentPos(MK);
                break;
            case MYPOSTION:
                selectIndex = getCurrentPos(MY);
                break;
            case LIVEPOSTION:
                selectIndex = getCurrentPos(LV);
                break;
            case NFTPOSTION:
                selectIndex = getCurrentPos(NFT);
                break;

        }
        quickId = getIntent().getIntExtra("id", 0);
        postId = getIntent().getIntExtra("post_id", 0);
        zbId = getIntent().getIntExtra("zb_topic_id", 0);
        forumId = getIntent().getIntExtra("forum_id", 0);
        article_url = getIntent().getStringExtra("article_url");
        articleId = getIntent().getIntExtra("articleid", 0);
        content_type = getIntent().getIntExtra("content_type", 0);
        url = getIntent().getStringExtra("url");
        inviteZbId = getIntent().getIntExtra("invite_zb_topic_id", 0);
        messageType = getIntent().getIntExtra("message_type", 0);
        messageSubType = getIntent().getIntExtra("message_sub_type", 0);
        // Each non-zero id or non-empty URL below opens its own screen independently, so one push
        // can start several activities, stacked in this order.
        if (item != 0) {
            setTabSelection(selectIndex, false);
            if (quickId != 0) {
                Intent intent = new Intent(getApplicationContext(), QuickDetailActivity.class);
                intent.putExtra("id", quickId);
                startActivity(intent);
            }
            if (forumId != 0) {
                Intent intent = new Intent(getApplicationContext(), PostDetailActivity.class);
                intent.putExtra("forum_id", forumId);
                startActivity(intent);
            }
            if (zbId != 0) {
                Intent intent = new Intent(getApplicationContext(), NIMLiveDetailActivity.class);
                intent.putExtra("id", zbId);
                intent.putExtra("index", content_type);
                startActivity(intent);
            }
            if (!TextUtils.isEmpty(url)) {
                // A push URL is handed to BaseUtils.jumpNative with mode 3 instead of opening a
                // specific activity here.
                BaseUtils.jumpNative(getApplicationContext(), 3, url, "");
            }
            if (messageType != 0) {
                // Only message type 5 with sub-type 3 and a non-zero invite id opens the invite
                // screen; other message types are ignored here.
                if (messageType == 5) {
                    if (messageSubType == 3) {
                        if (inviteZbId != 0) {
                            Intent intent = new Intent(getApplicationContext(), InviteGuestMsgActivity.class);
                            intent.putExtra("id", inviteZbId);
                            startActivity(intent);
                        }
                    }
                }

            }
            if (article_url != null && !article_url.equals("")) {
                Intent intent = new Intent();
                // Content types 1 and 2 go to BrowserActivity with an ArticleExtraBean carrying
                // type, id and URL; every other value, including the default 0, opens
                // ArticleDetitalActivity with the URL alone.
                if (content_type != 1 && content_type != 2) {
                    intent = new Intent(getApplicationContext(), ArticleDetitalActivity.class);
                    intent.putExtra("article_url", article_url);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplicationContext(), BrowserActivity.class);
                    ArticleExtraBean bean = new ArticleExtraBean();
                    bean.setTopic_type(content_type);
                    bean.setTopic_id(articleId);
                    bean.setUrl(article_url);
                    intent.putExtra("title", bean);
                    startActivity(intent);
                }
            }
        } else {
            // Without a push code, selectIndex is still 0, so this re-shows the first tab.
            setTabSelection(selectIndex, false);
        }
        // Keeps the bar highlight in step with the tab chosen above, including after a push code.
        bottomNavigationBar.setCurrentPosition(selectIndex);
        // Resets the stored "id" to 0 on every content setup.
        SharedPreferencesUtil.getInstance(this).putInt("id", 0);
        // The service is found by this exact class-name string, so it must match the
        // RedPointService class name or a second copy would be started.
        if (!BaseUtils.isServiceRunning(this, "com.quarefen.app.service.RedPointService")) {
            Log.d("MainTrace", "start---------- service");
            checkUnReadMsg();
        }
        // The live-tab red dot is checked only for logged-in users.
        if (!UserUtils.isNotLogin(this)) {
            checkLivesRedPoint();
        }
    }


    /**
     * Starting the service sits in a try block, so a failed start is logged and the screen still
     * loads.
     */
    private void checkUnReadMsg() {
        try {
            redPointintent = new Intent(this, RedPointService.class);
            startService(redPointintent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * getCurrentPos(LV) returns 0 when the live tab is missing, so the type check on that index
     * stops the dot from landing on whatever tab is first.
     */
    private void checkLivesRedPoint() {
        if (!LV.equals(showTabs.get(getCurrentPos(LV)).getType())) {
            return;
        }
        boolean livesRedPoint = SharedPreferencesUtil.getInstance(this).getBoolean("show_attention_lives_red", false);
        if (livesRedPoint) {
            bottomNavigationBar.refreshItem(getCurrentPos(LV), true);
        } else {
            bottomNavigationBar.refreshItem(getCurrentPos(LV), false);
        }
    }

    /**
     * These views live in the ViewStub layout, so this must run after viewStub.inflate; before
     * that, findViewById returns null for them.
     */
    private void getViewID() {
        mRlmain = findViewById(R.id.rl_main);
        flLayout = findViewById(R.id.fl_layout);
        img_ad_thumb = findViewById(R.id.img_ad_thumb);
        play_progress = findViewById(R.id.play_progress);
        viewPlayBar = findViewById(R.id.view_play_bar);
        textPlayTitle = findViewById(R.id.text_play_title);
        imgPlay = findViewById(R.id.img_play);
        bottomNavigationBar = findViewById(R.id.bottomNavigationBar);
    }


    /**
     * Every back press is consumed. With rl_main visible it pops the fragment back stack first and
     * otherwise needs two presses within 2000 ms: a press at 10000 ms with exitTime 0 shows the
     * toast, and a press at 11500 ms finishes. With rl_main hidden it hides the play fragment, or
     * falls back to BaseUtils.hideFragment, and shows rl_main again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRlmain.getVisibility() == View.VISIBLE) {
                if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                    getSupportFragmentManager().popBackStack();
                } else if ((System.currentTimeMillis() - exitTime) > 2000) {
                    ToastUtils.showToast(this, "再按一次退出应用");
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            } else {
                if (getSupportFragmentManager().getFragments().size() > 0) {
                    if (getSupportFragmentManager().findFragmentByTag("Main_fragment") != null) {
                        if (!getSupportFragmentManager().findFragmentByTag("Main_fragment").isHidden()) {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.hide(getSupportFragmentManager().findFragmentByTag("Main_fragment"));
                            transaction.commit();
                        } else {
                            BaseUtils.hideFragment(getSupportFragmentManager());
                        }
                    }
                }
                mRlmain.setVisibility(View.VISIBLE);
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending splash removal, the delayed dialogs and the scene-restore runnable, so
        // none of them runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
        ImmersionBar.with(this).destroy();
    }

    /**
     * One transaction hides every created tab fragment, then adds or shows the one for
     * showTabs[index]. Fragments are created once and kept in fields, so each tab's state survives
     * switching. The selected tab's red dot is cleared and a tab-click event is logged. The method
     * needs setDataView to have run (mFragmentManager, showTabs, hashMapAc), and index must be
     * within showTabs.
     */
    public void setTabSelection(int index, boolean isJump) {
        selectIndex = index;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragment(transaction);
        TabBean tabBean = showTabs.get(index);
        bottomNavigationBar.refreshItem(index, false);
        switch (tabBean.getType()) {
            case RX:
                HashMap<String, String> map0 = new HashMap<>();
                map0.put("str1", "index");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map0);
                if (tabBean.getIsShow() == 1) {
                    NewStatisticsUtils.onEvent(this, "page_index_show", new HashMap<String, String>());
                    // The "isCheck" argument reflects the login state only when the fragment is
                    // first created. Later visits instead re-check the attention red point for
                    // logged-in users.
                    if (mHomeFragment == null) {
                        mHomeFragment = new NewestHomeFragment();
                        Bundle bundle = new Bundle();
                        if (!UserUtils.isNotLogin(this)) {
                            bundle.putSerializable("isCheck", true);
                        } else {
                            bundle.putSerializable("isCheck", false);
                        }
                        mHomeFragment.setArguments(bundle);
                        transaction.add(R.id.fl_layout, mHomeFragment);
                    } else {
                        transaction.show(mHomeFragment);
                        if (!UserUtils.isNotLogin(this)) {
                            mHomeFragment.checkAttentionRedPoint();
                        }
                    }
                }
                break;
            case FH:
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("str1", "flashes");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map1);
                if (tabBean.getIsShow() == 1) {
                    NewStatisticsUtils.onEvent(this, "page_flashes_show", new HashMap<String, String>());
                    // On first creation the jump flag and any calendar filter go in as arguments.
                    // On later visits a jump switches the pager to page 1 and posts a
                    // CalendarEvent when a filter is set.
                    if (homeQuickFragment == null) {
                        homeQuickFragment = new HomeQuickFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isJump", isJump);
                        if (!calendarTypeName.equals("")) {
                            bundle.putString("calendarTypeName", calendarTypeName);
                            bundle.putLong("calendarStart", calendarStart);
                            bundle.putLong("calendarEnd", calendarEnd);
                        }
                        homeQuickFragment.setArguments(bundle);
                        transaction.add(R.id.fl_layout, homeQuickFragment);
                    } else {
                        transaction.show(homeQuickFragment);
                        if (isJump) {
                            homeQuickFragment.getVp_pager().setCurrentItem(1);
                            if (!calendarTypeName.equals("")) {
                                RxBus.get().post(new CalendarEvent(calendarTypeName, calendarStart, calendarEnd));
                            }
                        }
                    }
                }

                break;
            case MK:
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("str1", "market");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map2);
                if (tabBean.getIsShow() == 1) {
                    if (marketFragment == null) {
                        marketFragment = new HomeMarketFragment();
                        transaction.add(R.id.fl_layout, marketFragment);
                    } else {
                        transaction.show(marketFragment);
                    }
                }
                break;
            case AY:
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("str1", "activity");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map3);
                if (tabBean.getIsShow() == 1) {
                    NewStatisticsUtils.onEvent(this, "page_activity_show", new HashMap<String, String>());
                    if (hashMapAc.isEmpty()) {
                        HomeActivityFragment fragmentAc = new HomeActivityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", tabBean.getName());
                        if (tabBean.getUrl().contains("?")) {
                            bundle.putString("url", tabBean.getUrl() + "&space=navigate");
                        } else if (!tabBean.getUrl().contains("?")) {
                            bundle.putString("url", tabBean.getUrl() + "?space=navigate");
                        }

                        fragmentAc.setArguments(bundle);
                        hashMapAc.put(tabBean.getName(), fragmentAc);
                        transaction.add(R.id.fl_layout, fragmentAc);
                    } else {
                        // A name already in the map is only shown; a new name builds its fragment
                        // exactly as the empty-map branch does.
                        if (hashMapAc.containsKey(tabBean.getName())) {
                            transaction.show(hashMapAc.get(tabBean.getName()));
                        } else {
                            HomeActivityFragment fragmentAc = new HomeActivityFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("name", tabBean.getName());
                            if (tabBean.getUrl().contains("?")) {
                                bundle.putString("url", tabBean.getUrl() + "&space=navigate");
                            } else if (!tabBean.getUrl().contains("?")) {
                                bundle.putString("url", tabBean.getUrl() + "?space=navigate");
                            }
                            fragmentAc.setArguments(bundle);
                            hashMapAc.put(tabBean.getName(), fragmentAc);
                            transaction.add(R.id.fl_layout, fragmentAc);
                        }
                    }
                }
                break;


            case NFT:

                HashMap<String, String> map6 = new HashMap<>();
                map6.put("str1", "nft");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map6);
                if (tabBean.getIsShow() == 1) {
                    HashMap<String, String> nft = new HashMap<>();
                    nft.put("str1", "bar_nft");
                    NewStatisticsUtils.onEvent(this, "page_nft_show", nft);
                    if (nftHomeFragment == null) {
                        nftHomeFragment = new NFTHomeFragment();
                        transaction.add(R.id.fl_layout, nftHomeFragment);
                    } else {
                        transaction.show(nftHomeFragment);
                    }
                }

                break;
            case MY://我的
                HashMap<String, String> map4 = new HashMap<>();
                map4.put("str1", "me");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map4);
                if (tabBean.getIsShow() == 1) {
                    NewStatisticsUtils.onEvent(this, "page_me_show", new HashMap<String, String>());
                    if (mMeFragment == null) {
                        mMeFragment = new MeFragment();
                        transaction.add(R.id.fl_layout, mMeFragment);
                    } else {
                        transaction.show(mMeFragment);
                    }
                }

                break;
            case LV:

                HashMap<String, String> map5 = new HashMap<>();
                map5.put("str1", "lives");
                NewStatisticsUtils.onEvent(this, "tab_bar_click", map5);
                if (tabBean.getIsShow() == 1) {
                    NewStatisticsUtils.onEvent(this, "page_lives_show", new HashMap<String, String>());
                    if (homeLiveFragment == null) {
                        homeLiveFragment = new HomeLiveFragment();
                        Bundle bundle = new Bundle();
                        if (!UserUtils.isNotLogin(this)) {
                            bundle.putSerializable("isCheck", true);
                        } else {
                            bundle.putSerializable("isCheck", false);
                        }
                        homeLiveFragment.setArguments(bundle);
                        transaction.add(R.id.fl_layout, homeLiveFragment);
                    } else {
                        transaction.show(homeLiveFragment);
                        if (!UserUtils.isNotLogin(this)) {
                            homeLiveFragment.checkLivesRedPoint();
                        }
                    }
                }

                break;
        }
        // commitAllowingStateLoss lets this run from RxBus events, scene callbacks and delayed
        // messages that may arrive after state was saved.
        transaction.commitAllowingStateLoss();
        bottomNavigationBar.setCurrentPosition(index);
    }

    /**
     * Finds the page now visible in the flash pager and posts an RxBus EventBusMsgBean typed
     * "MainQuick" or "HomeCalendar" for the matching subscriber. Other page classes post nothing.
     * It needs homeQuickFragment to exist.
     */
    private void toRefreshQuickPage() {
        if (homeQuickFragment.getPagerAdapter() != null && homeQuickFragment.getPagerAdapter().getCount() != 0) {
            Fragment fragment = homeQuickFragment.getPagerAdapter().getItem(homeQuickFragment.getVp_pager().getCurrentItem());
            if (fragment instanceof MainQuickFragment) {
                EventBusMsgBean eventBusMsgBean = new EventBusMsgBean();
                eventBusMsgBean.setType("MainQuick");
                RxBus.get().post(eventBusMsgBean);
            } else if (fragment instanceof HomeCalendarFragment) {
                EventBusMsgBean eventBusMsgBean = new EventBusMsgBean();
                eventBusMsgBean.setType("HomeCalendar");
                RxBus.get().post(eventBusMsgBean);
            }
        }

    }

    /**
     * Maps the visible market page's class to a type string and posts it over RxBus. A page of any
     * other class still posts a bean with no type set.
     */
    private void toRefreshMarketPage() {
        if (marketFragment.getPagerAdapter() != null && marketFragment.getPagerAdapter().getCount() != 0) {
            Fragment fragment = marketFragment.getPagerAdapter().getItem(marketFragment.getVp_pager().getCurrentItem());
            EventBusMsgBean eventBusMsgBean = new EventBusMsgBean();
            if (fragment instanceof MarketValueFragment) {//市值榜
                eventBusMsgBean.setType("market_value");
            } else if (fragment instanceof PlatformFragment) {//板块分类
                eventBusMsgBean.setType("plate");
            } else if (fragment instanceof HotSearchFragment) {//热门榜单
                eventBusMsgBean.setType("hot_search");
            } else if (fragment instanceof HalvedFragment) {//减半
                eventBusMsgBean.setType("market_halve");
            } else if (fragment instanceof BelongExchangeFragment) {//所属交易所
                eventBusMsgBean.setType("market_platform");
            } else if (fragment instanceof ExchangeTradedFundFragment) {//交易所交易基金
                eventBusMsgBean.setType("market_etf");
            } else if (fragment instanceof MachineInComeFragment) {
                eventBusMsgBean.setType("market_machine");
            } else if (fragment instanceof RangeListFragment) {//资金流向
                eventBusMsgBean.setType("capital_flow");
            } else if (fragment instanceof TurnoverListFragment) {//成交量榜
                eventBusMsgBean.setType("market_stare");
            } else if (fragment instanceof PlatformContractFragment) {//合约
                eventBusMsgBean.setType("contract");
            } else if (fragment instanceof NewTechListFragment) {
                eventBusMsgBean.setType("market_difi");
            }
            RxBus.get().post(eventBusMsgBean);
        }
    }

    /**
     * Unlike the other refresh helpers this posts on EventBus, not RxBus. The type is the key of
     * the current pager entry, and only a LastestNewsFragment page triggers it.
     */
    private void toRefreshHomePage() {
        if (mHomeFragment.getPagerAdapter() != null && mHomeFragment.getPagerAdapter().getCount() != 0) {
            Fragment fragment = mHomeFragment.getPagerAdapter().getItem(mHomeFragment.getVp_pager().getCurrentItem());
            if (fragment instanceof LastestNewsFragment) {
                EventBusMsgBean eventBusMsgBean = new EventBusMsgBean();
                eventBusMsgBean.setType(mHomeFragment.getPagerAdapter().getList().get(mHomeFragment.getVp_pager().getCurrentItem()).getKey());
                EventBus.getDefault().post(eventBusMsgBean);
            }
        }
    }

    /**
     * Refreshes every activity-tab fragment, not only the visible one.
     */
    private void toRefreshActivityPage() {
        if (!hashMapAc.isEmpty()) {
            for (Fragment fragment : hashMapAc.values()) {
                if (fragment instanceof HomeActivityFragment) {
                    ((HomeActivityFragment) fragment).refreshData();
                }
            }
        }
    }

    private void cancelFullScreen() {
    }

    private void setFullScreen() {
    }

    private void toRefreshNFTPage() {
        if (nftHomeFragment != null) {
            nftHomeFragment.refreshData();
        }
    }

    private void toRefreshLivePage() {
    }

    /**
     * Hides every tab fragment created so far; ones never created are skipped. hashMapAc must be
     * non-null here.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (homeQuickFragment != null) {
            transaction.hide(homeQuickFragment);
        }
        if (homeLiveFragment != null) {
            transaction.hide(homeLiveFragment);
        }
        if (marketFragment != null) {
            transaction.hide(marketFragment);
        }
        if (nftHomeFragment != null) {
            transaction.hide(nftHomeFragment);
        }
        if (!hashMapAc.isEmpty()) {
            for (Fragment f : hashMapAc.values()) {
                transaction.hide(f);
            }
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }

    }


    @Override
    public void onClick(View v) {


    }


    /** 播放页收起后刷新底部播放条 */
    public void setVisiblity() {
        isVisibilityPlayBar();
    }

    /** 播放页（Main_fragment / History_fragment）还在但已收起时显示播放条，否则隐藏 */
    public void isVisibilityPlayBar() {
        FragmentManager fm = getSupportFragmentManager();
        // "Main_fragment" is preferred; "History_fragment" is checked only when no Main_fragment
        // exists. The bar shows only while one of them exists but is hidden.
        Fragment play = fm.findFragmentByTag("Main_fragment");
        if (play == null) {
            play = fm.findFragmentByTag("History_fragment");
        }
        viewPlayBar.setVisibility(play != null && play.isHidden() ? View.VISIBLE : View.GONE);
    }

    /**
     * Either way it opens the flash tab with isJump true. An empty name does not clear an earlier
     * filter, so earlier calendar values may still be passed on.
     */
    public void setCalendarTab(String name, long start, long end) {
        if (name.equals("")) {
            setTabSelection(getCurrentPos(FH), true);
        } else {
            calendarTypeName = name;
            calendarStart = start;
            calendarEnd = end;
            setTabSelection(getCurrentPos(FH), true);
        }
    }

    /**
     * Returns the index in showTabs of the first tab with this type, or 0 when there is none or
     * showTabs is null. With showTabs [index, flash, mine], "market" gives 0 and "mine" gives 2.
     */
    private int getCurrentPos(String type) {
        if (showTabs != null) {
            for (int i = 0; i < showTabs.size(); i++) {
                if (type.equals(showTabs.get(i).getType())) {
                    return i;
                }
            }
        }
        return 0;

    }


    /**
     * All five calls are asynchronous. Their results mostly land in SharedPreferences, so values
     * read by setDataView, such as the tabs, take effect now only if they arrive before it runs,
     * and otherwise on the next launch.
     */
    private void pullDataFromRemoteServer() {
        checkSetting();//配置表
        getLunchAd();//启动
        checkFileVersion();//-文章模版
        pushTipsDialog();//引导开启推送
        initBaseUrl();//三方域名
    }

    /**
     * The tips pop is built every time but is shown, via message 3 two seconds later, only when
     * notifications are off or push receiving is disabled, and the stored date differs from
     * today's. This file does not write push_tips_time.
     */
    private void pushTipsDialog() {
        mTipsPushPop = new TipsPushPop(this);
        boolean checkNotifySetting = BaseUtils.checkNotifySetting(this);
        boolean showDialog = SharedPreferencesUtil.getInstance(this).getBoolean("receive_push", true);
        String date = SharedPreferencesUtil.getInstance(this).getString("push_tips_time", "");
        // 系统通知关闭或未开启接收推送时，每天最多提示一次
        if (!checkNotifySetting || !showDialog) {
            // The current time is passed in seconds, matching the stored date string it is
            // compared with.
            String timeLongDateInvitation = DateUtil.getTimeLongDateInvitation(System.currentTimeMillis() / 1000);
            if (TextUtils.isEmpty(date) || !date.equals(timeLongDateInvitation)) {
                mHandler.sendEmptyMessageDelayed(3, 2 * 1000);
            }
        }
    }


    //显示服务协议
    private void checkAdDialog() {
        // The pop is created and shown immediately; message 2 can show the same instance again
        // later.
        mPopwindows = new TermsOfAgreementPop(this, getString(R.string.android_user_agreement_text), getString(R.string.android_privacy_text));
        mPopwindows.show();
    }


    //启动广告
    private void getLunchAd() {
        // Caches the launch-ad list as JSON in "lunch_app_ad" for the next launch's splash timing.
        // It also sets bannerBeanList in memory, which advertisement reads when choosing its
        // delay.
        AppApplication.getInstanceApplication().getApi().getAdList("app_launch").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean retobj) {
                if (retobj.getStatus_code() == 0) {
                    bannerBeanList = retobj.getData();
                    String jsonString = JSON.toJSONString(bannerBeanList);
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("lunch_app_ad", jsonString);
                }
            }

            @Override
            protected void onError(Throwable t, String message) {
                t.printStackTrace();
            }
        });
    }


    /**
     * 拉取配置表并缓存
     * 根据版本号判断底部tab是否更新
     **/
    private void checkSetting() {
        // Fetches the full app config and spreads it into SharedPreferences keys read by other
        // screens. It also starts the tab-icon download when the tab version changes, and stores
        // the update info for checkUpdate.
        AppApplication.getInstanceApplication().getApi().newGetSetting("1.1.0").enqueue(new ParsedObjectResponseCallBack<AppAllSettingHomeBean>() {
            @Override
            protected void onError(Throwable t, String message) {
                t.printStackTrace();
            }

            @Override
            protected void onParsed(AppAllSettingHomeBean retobj) {
                if (retobj.getStatus_code() == 0) {
                    //快讯
                    List<LivesCategorysBean> categorys = retobj.getData().getLive_category();
                    if (categorys != null) {//防止异常数据
                        String quackTab = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("quick_tab", "");
                        //无缓存
                        if (TextUtils.isEmpty(quackTab)) {
                            String tabJson = JSON.toJSONString(categorys);
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("quick_tab", tabJson);
                        } else {
                            //处理缓存逻辑 删除匹配不成功的 追加
                            List<LivesCategorysBean> recordList = FastJsonTool.createJsonToArrayBean(SharedPreferencesUtil.getInstance(getApplicationContext()).getString("quick_tab", ""), LivesCategorysBean.class);
                            List<LivesCategorysBean> newList = new ArrayList<>();
                            // Removals go to a copy, so recordList can be iterated while entries
                            // are dropped.
                            newList.addAll(recordList);
                            for (LivesCategorysBean livesCategorysBean : recordList) {
                                String contains = isContains(livesCategorysBean.getName(), categorys);
                                // isContains returns null when no name matches, and
                                // TextUtils.isEmpty treats null as empty.
                                if (TextUtils.isEmpty(contains)) {
                                    newList.remove(livesCategorysBean);
                                }
                            }
                            for (LivesCategorysBean livesCategorysBean : categorys) {
                                String contains = isContains(livesCategorysBean.getName(), recordList);
                                if (TextUtils.isEmpty(contains)) {
                                    newList.add(livesCategorysBean);
                                }
                            }
                            String tabJson = JSON.toJSONString(newList);
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("quick_tab", tabJson);
                        }
                    }
                    String privacyPolicy = retobj.getData().getAndroid().getPrivacyPolicy();
                    String termsservice = retobj.getData().getAndroid().getTermsservice();
                    int cancellationAccount = retobj.getData().getGeneral().getCancellationAccount();
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("cancellationAccount", cancellationAccount);//0不显示  1显示
                    String qrcode = retobj.getData().getGeneral().getQrcode();
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("qrcode", qrcode);//二维码
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("privacyPolicy", privacyPolicy);//隐私政策
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("termsservice", termsservice);//服务协议
                    HomeTabBean home_tab = retobj.getData().getAndroid().getHomeTab();
                    String homeTabVersion = home_tab.getVersion();
                    ArrayList<TabBean> tabs = home_tab.getTabs();
                    // With a stored tab version that differs from the server's, the icon download
                    // service is started with the new tabs. With none stored, only "v1" is saved
                    // and no download starts.
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(MainActivity.this).getString("homeTabVersion", ""))) {
                        if (!SharedPreferencesUtil.getInstance(MainActivity.this).getString("homeTabVersion", "").equals(homeTabVersion)) {
                            start_service(tabs, homeTabVersion);
                        }
                    } else {
                        SharedPreferencesUtil.getInstance(MainActivity.this).putString("homeTabVersion", "v1");
                    }
                    //底部tab
                    String jsonString = JSON.toJSONString(home_tab.getTabs());
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("tab", jsonString);
                    if (home_tab.getTabs() != null) {
                        for (int i = 0; i < home_tab.getTabs().size(); i++) {
                            TabBean tabBean = home_tab.getTabs().get(i);
                            if (tabBean.getType().equals("market")) {
                                SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("market_visible", tabBean.getIsShow());//行情显示隐藏
                            }
                            if (tabBean.getType().equals(LV)) {
                                SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("lives_visible", tabBean.getIsShow());//直播显示隐藏
                            }
                        }
                    }
                    //行情tab
                    String market_tab = JSON.toJSONString(retobj.getData().getAndroid().getMarket());
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("market_tab", market_tab);
                    //搜索标签
                    String search_tab = JSON.toJSONString(retobj.getData().getAndroid().getSearchMenus());
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("search_tab", search_tab);
                    //我的积分显示隐藏
                    int showIntegral = retobj.getData().getAndroid().getShowIntegral();
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("integral_visible", showIntegral);
                    //快讯分析显示隐藏
                    int isShowAnalysis = retobj.getData().getAndroid().getFlash().getIsShowAnalysis();
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("analysis_visible", isShowAnalysis);
                    //直播顶部tab
                    String live_tab = JSON.toJSONString(retobj.getData().getAndroid().getLive());
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("live_tab", live_tab);
                    //文章新详情页
                    int isNewDetail = retobj.getData().getAndroid().getArticle().getIsNewDetail();
                    long publishTime = retobj.getData().getAndroid().getArticle().getPublishTime();
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("isNewDetail", isNewDetail);
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putLong("publishTime", publishTime);
                    //新文章详情h5页面
                    String h5_url = retobj.getData().getAndroid().getArticle().getH5_url();
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("h5_url", h5_url);
                    //板块
                    ArrayList<MarketPlatesDataBean> plates = retobj.getData().getMarket_setting().getPlates();
                    if (plates != null) {
                        String plates_tab = JSON.toJSONString(plates);
                        SharedPreferencesUtil.getInstance(getApplicationContext()).putString("plates", plates_tab);
                    }
                    //行情设置参数
                    String marketset_params = JSON.toJSONString(retobj.getData().getMarket_setting().getMarketset_params());
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("marketset_params", marketset_params);
                    //热门币种参数
                    ArrayList<String> popular_currency_params = retobj.getData().getMarket_setting().getPopular_currency_params();
                    if (popular_currency_params != null) {
                        String popular_currency_params_tab = JSON.toJSONString(popular_currency_params);
                        SharedPreferencesUtil.getInstance(getApplicationContext()).putString("popular_currency_params", popular_currency_params_tab);
                    }
                    if (retobj != null && retobj.getData() != null && retobj.getData().getAndroid() != null) {
                        mUpdateVersionInfo = retobj.getData().getAndroid().getUpdate_info();
                        // If message 7 has already fired, the update dialog is shown now that the
                        // version info exists.
                        if (updateCheckDue) {
                            checkUpdate();
                        }
                    }
                }
            }
        });
    }

    //修改未知应用安装权限   android O
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the unknown-sources settings with RESULT_OK and request code 301 installs
        // the APK path from the last completed download.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == INSTALL_PERMISS_CODE) {
                if (StringUtils.isNotEmpty(apkUrl)) {
                    Utils.installAPK(this, apkUrl);
                }
            }
        }
    }

    //version_type 为 "2" 时强制更新
    boolean downOk = false;
    boolean isMust = false;

    /**
     * Marks a mandatory update so the install-permission dialog cannot be closed. It hands the URL
     * to NotificationHelper; progress comes back as EventMessageDownloadApk events.
     */
    private void installApk(String downloadUrl, String versionType) {
        if ("2".equals(versionType)) {
            isMust = true;
        }
        new NotificationHelper(this).showNotification(this, downloadUrl, 1);
    }

    /**
     * Ignored until the user has tapped the update button (isCheckUpdate). apkUrl is overwritten
     * by every event, but install starts only on an event reporting success and progress 100.
     */
    @Subscribe
    public void UpdateMessageEvent(EventMessageDownloadApk messageEvent) {
        if (messageEvent != null && isCheckUpdate) {
            apkUrl = messageEvent.getApkPath();
            if (messageEvent.isOk() && messageEvent.getProgress() == 100) {
                //跳转到系统安装页面
                downOk = true;
                downSuccess(apkUrl);
            }
        }
    }


    /**
     * On Android 8.0 and higher, without install permission it shows a dialog whose positive
     * button opens the unknown-sources settings. The result returns through onActivityResult with
     * INSTALL_PERMISS_CODE. Otherwise it installs at once.
     */
    private void downSuccess(String apkPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0手机以上
            if (!getPackageManager().canRequestPackageInstalls()) {
                AgreementDialog dialog = new AgreementDialog(this, false);
                dialog.setTitle("温馨提示提示");
                dialog.setContent("请授权安装权限，否则将导致更新失败！");
                dialog.setNegativeButton("暂不更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialog.setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, INSTALL_PERMISS_CODE);
                    }
                });
                if (isMust) {
                    dialog.setNoClose();
                }
                dialog.show();
                return;
            }
        }
        Utils.installAPK(MainActivity.this, apkPath);
    }

    /**
     * Passes the new tab list and its version to the icon download service; a failed start is
     * logged.
     */
    public void start_service(ArrayList<TabBean> list, String version) {
        try {
            Intent homeTabIntent = new Intent(this, DownLoadIconService.class);
            homeTabIntent.putExtra("list", list);
            homeTabIntent.putExtra("version", version);
            startService(homeTabIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first name in targetList equal to targetName, or null when there is none; only
     * names are compared.
     */
    private String isContains(String targetName, List<LivesCategorysBean> targetList) {
        String str = null;
        for (LivesCategorysBean livesCategorysBean : targetList) {
            if (targetName.equals(livesCategorysBean.getName())) {
                str = livesCategorysBean.getName();
                break;
            }
        }
        return str;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Uses only the first entry of the pop-up ad list. Message 4 waits 5000 ms when launch ads are
     * in memory and 2000 ms otherwise, which also gives the ViewStub time to supply img_ad_thumb.
     */
    private void advertisement() {
        AppApplication.getAppApplication().getApi().getAdList("app_eject").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {

            @Override
            protected void onParsed(BannerHomeBean retobj) {
                if (retobj.getStatus_code() == 0) {
                    if (retobj.getData() != null && retobj.getData().size() > 0) {
                        app_pic_url = retobj.getData().get(0).getApp_pic_url();

                        myAdvertisementView = new MyAdvertisementView(MainActivity.this, retobj.getData().get(0));
                        mHandler.sendEmptyMessageDelayed(4, (bannerBeanList == null || bannerBeanList.isEmpty()) ? 2000 : 5000);

                    }
                }
            }

            @Override
            protected void onError(Throwable t, String message) {
                Log.e("MainTrace", message);
            }
        });

    }

    /**
     * Rewrites the template file when no version is stored or the stored one differs. The new
     * version is stored right after the write is queued; because the write runs later on the IO
     * thread, a failed write clears the version afterward and forces a rewrite next launch.
     */
    private void checkFileVersion() {
        AppApplication.getAppApplication().getApi().getArticleTemplate().enqueue(new ParsedObjectResponseCallBack<ArticleBean>() {
            @Override
            protected void onParsed(ArticleBean bean) {

                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(MainActivity.this).getString("articleversion", ""))) {
                    if (!SharedPreferencesUtil.getInstance(MainActivity.this).getString("articleversion", "").equals(bean.getData().getSetting().getVersion() + "")) {
                        fileWrite(bean.getData().getSetting().getData());
                    }
                } else {
                    fileWrite(bean.getData().getSetting().getData());
                }
                SharedPreferencesUtil.getInstance(MainActivity.this).putString("articleversion", bean.getData().getSetting().getVersion() + "");
            }

            @Override
            protected void onError(Throwable t, String message) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Writes the template to topic_detail_file.html under the app's external files directory,
     * creating the folder if needed. FileOutputStream truncates, so each write replaces the whole
     * file, and getBytes uses the platform default charset.
     */
    private void fileWrite(String value) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                FileOutputStream outputStream = null;
                String filePath = getExternalFilesDir(null) + "/jinsepro";
                File dir = new File(filePath);
                File file = new File(filePath, "topic_detail_file.html");
                try {
                    //如果文件夹不存在则创建
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    //文件不存在则创建文件，先创建文件夹
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    outputStream = new FileOutputStream(file);
                    outputStream.write(value.getBytes());//这里就将要保存的字符串转换成字节数组保存到本地
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedPreferencesUtil.getInstance(MainActivity.this).putString("articleversion", "");
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // onNext and onCompleted are emitted even after a failed write; the observer
                // ignores both, so failure is signalled only by the cleared version.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String string) {

            }
        });
    }


    /**
     * Starts the generic download service with a URL and the file name to save it under.
     */
    public void start_service(String urlString, String city) {
        Intent intent = new Intent(this, DownLoadService.class);
        intent.putExtra("download_url", urlString);
        intent.putExtra("file_name", city);
        startService(intent);
    }


    private static final int PROGRESS_BAR_MAX = 1000;
    /**
     * Position in requestUrl of the current domain-config attempt; each failed request increments
     * it before initBaseUrl retries.
     */
    private int index = 0;

    /**
     * Does nothing until checkSetting has stored mUpdateVersionInfo. It shows a dialog only when
     * BaseUtils.versionCompare of the local and server version names is negative. For version_type
     * "2" the dialog is built non-cancelable and setNoClose is applied.
     */
    private void checkUpdate() {
        if (mUpdateVersionInfo != null) {
            String appVersion = BaseUtils.getVersionName(this);
            String serviceVersion = mUpdateVersionInfo.getVersion();
            if (StringUtils.isNotEmpty(appVersion) && StringUtils.isNotEmpty(serviceVersion)) {
                boolean need = BaseUtils.versionCompare(appVersion, serviceVersion) < 0;
                if (need) {
                    AgreementDialog dialog = new AgreementDialog(this, !"2".equals(mUpdateVersionInfo.getVersion_type()));
                    dialog.setTitle("更新提示");
                    dialog.setContent(mUpdateVersionInfo.getVersion_desc() + "\n");
                    dialog.setNegativeButton("暂不更新", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    dialog.setPositiveButton("去更新", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting this lets UpdateMessageEvent act on download progress;
                            // events before this tap are ignored.
                            isCheckUpdate = true;
                            if (downOk) {
                                //跳转到系统安装页面
                                Utils.installAPK(MainActivity.this, apkUrl);
                            } else {
                                installApk(mUpdateVersionInfo.getDownload_url(), mUpdateVersionInfo.getVersion_type());
                                ToastUtils.showToast(MainActivity.this, "安装包下载中");
                            }
                        }
                    });
                    if ("2".equals(mUpdateVersionInfo.getVersion_type())) {
                        dialog.setNoClose();
                    }
                    dialog.show();
                }
            }
        }
    }

    /**
     * isCheckUpdate becomes true on the first update tap. updateCheckDue becomes true when message
     * 7 fires and tells a late config response to run checkUpdate.
     */
    boolean isCheckUpdate = false;
    boolean updateCheckDue = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Removes the splash with a fade using plain commit, which throws if the activity's state is
     * already saved.
     */
    public void removeFragment(FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.remove(splashFragment);
        transaction.commit();
    }

    /**
     * Runs from message 6 and from onNewIntent. A NumberFormatException raised by Integer.valueOf
     * on a link parameter is caught and logged here, so the link is ignored.
     */
    public void checkAppLink() {
        if (appLinkParams != null && !TextUtils.isEmpty(appLinkParams)) {
            try {
                h5JumpApp(appLinkParams);
            } catch (NumberFormatException e) {
                // A link whose number parameter is missing or not numeric is ignored.
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes on the "path" parameter. getValueByName returns "" rather than null, so a missing
     * path falls into default and does nothing. Tab routes go through getCurrentPos, so a route to
     * a tab that is not shown selects the first tab.
     */
    public void h5JumpApp(String data) {
        String route = getValueByName(data, "path");
        Log.d("applink", "route = " + route);
        switch (route) {
            case "nft":
                setTabSelection(getCurrentPos(NFT), false);
                break;
            case "index":
                setTabSelection(getCurrentPos(RX), false);
                break;
            case "liveList":
                setTabSelection(getCurrentPos(LV), false);
                break;
            case "liveRoom":
                // An empty or non-numeric id makes Integer.valueOf throw NumberFormatException,
                // which checkAppLink catches before the activity starts.
                String id = getValueByName(data, "id");
                Intent liveroom = new Intent(MainActivity.this, NIMLiveDetailActivity.class);
                liveroom.putExtra("id", Integer.valueOf(id));
                startActivity(liveroom);
                break;
            case "lives":
                setTabSelection(getCurrentPos(FH), false);
                break;
            case "market":
                setTabSelection(getCurrentPos(MK), false);
                break; //行情
            case "mine":
                setTabSelection(getCurrentPos(MY), false);
                break;
            case "member":
                String uid = getValueByName(data, "uid");
                // Templates 0 and 1 both open FeaturedPersonalDetailActivity and 2 opens
                // SelectionPersonalDetailActivity; any other number opens nothing.
                int template = Integer.valueOf(getValueByName(data, "template"));
                switch (template) {
                    case 0:
                        Intent intent = new Intent(MainActivity.this, FeaturedPersonalDetailActivity.class);
                        intent.putExtra("author_id", Integer.valueOf(uid));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MainActivity.this, FeaturedPersonalDetailActivity.class);
                        intent1.putExtra("author_id", Integer.valueOf(uid));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(MainActivity.this, SelectionPersonalDetailActivity.class);
                        intent2.putExtra("author_id", Integer.valueOf(uid));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent2);
                        break;
                }
                break;
            case "labelDetail": //标签首页

                String tag_id = getValueByName(data, "tag_id");
                Intent intent3 = new Intent(MainActivity.this, TagDetailATemplateActivity.class);
                intent3.putExtra("tag_id", tag_id);
                startActivity(intent3);
                break;
            case "projectDetail": //项目详情
                // The project id is read from the "index" parameter and kept as a String;
                // css_style 1 picks template A, 2 picks B, and any other value opens nothing.
                String wzid = getValueByName(data, "index");
                int template2 = Integer.valueOf(getValueByName(data, "css_style"));
                if (template2 == 1) { //A版本
                    Intent intent6 = new Intent(MainActivity.this, ProjectDetailATemplateActivity.class);
                    intent6.putExtra("id", wzid);
                    startActivity(intent6);
                } else if (template2 == 2) { //B版本
                    Intent intent5 = new Intent(MainActivity.this, ProjectDetailBTemplateActivity.class);
                    intent5.putExtra("id", wzid);
                    startActivity(intent5);
                }
                break;
            case "topic":
                String wzid2 = getValueByName(data, "id");
                Log.d("applink", "wzid = " + wzid2);
                Intent intent7 = new Intent(MainActivity.this, BrowserActivity.class);
                ArticleExtraBean bean2 = new ArticleExtraBean();
                bean2.setTopic_type(1);
                bean2.setTopic_id(Integer.valueOf(wzid2));
                // Only the topic id comes from the link; the bean's URL is the literal text "url"
                // and its type is fixed at 1.
                bean2.setUrl("url");
                intent7.putExtra("title", bean2);
                startActivity(intent7);
                break;
            case "editorRecommend": //B端推荐
                Intent intent8 = new Intent(MainActivity.this, IndexMoudleListActivity.class);
                intent8.putExtra("type", 1);
                startActivity(intent8);
                break;
            case "dissertations": //专题
                startActivity(new Intent(MainActivity.this, SpecialTopicListActivity.class));
                break;
            case "activitys": //活动
                startActivity(new Intent(MainActivity.this, ActivityListActivity.class));
                break;
            case "liveBrods": //直播活动列表
                startActivity(new Intent(MainActivity.this, LiveBroadcastActivity.class));
                break;
//===========================NFT======================
            case "nftDetail": //NFT详情
                String nftId = getValueByName(data, "id");
                Intent nftDetail = new Intent(MainActivity.this, NFTDetailActivity.class);
                nftDetail.putExtra("id", Integer.valueOf(nftId));
                startActivity(nftDetail);
                break;
            case "specialPlateA": //A端 ztid
                String id1 = getValueByName(data, "id");
                Intent specialPlateA = new Intent(MainActivity.this, ZhuantiDetailATemplateActivity.class);
                specialPlateA.putExtra("id", Integer.valueOf(id1));
                startActivity(specialPlateA);
                break;
            case "specialPlateB": //B端 ztid
                String id2 = getValueByName(data, "id");
                Intent specialPlateB = new Intent(MainActivity.this, ZhuantiDetailBTemplateActivity.class);
                specialPlateB.putExtra("id", Integer.valueOf(id2));
                startActivity(specialPlateB);
                break;
            case "specialPlateC": //C端 ztid
                String id3 = getValueByName(data, "id");
                Intent specialPlateC = new Intent(MainActivity.this, ZhuantiDetailCTemplateActivity.class);
                specialPlateC.putExtra("id", Integer.valueOf(id3));
                startActivity(specialPlateC);
                break;
            case "h5page": //h5 无头
                // Because the query was split on '&', a url value that itself contains '&' is cut
                // at its first '&'.
                String articleUrl = getValueByName(data, "url");
                Intent intent000 = new Intent(this, ArticleDetitalActivity.class);
                intent000.putExtra("article_url", articleUrl);
                intent000.putExtra("type", 1);
                intent000.putExtra("isJump", false);
                startActivity(intent000);
                break;
            case "nft_calendar": //nft日历
                // The NFT list screens share one activity, with the type extra choosing the page:
                // 2 calendar, 1 list, 4 lives, 3 platform.
                Intent nft_calendar = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                nft_calendar.putExtra("type", 2);
                startActivity(nft_calendar);
                break;
            case "nft_list": //nft榜单
                Intent nft_list = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                nft_list.putExtra("type", 1);
                startActivity(nft_list);
                break;
            case "nft_lives": //nft直播
                Intent nft_living = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                nft_living.putExtra("type", 4);
                startActivity(nft_living);
                break;
            case "nft_platform": //nft平台
                Intent nft_platform = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                nft_platform.putExtra("type", 3);
                startActivity(nft_platform);
                break;
//=======================================================

            case "activity":
                String url_key = getValueByName(data, "url_key");
                Intent intent27 = new Intent(MainActivity.this, DoingDetailsActivity.class);
                intent27.putExtra("url_key", url_key);
                startActivity(intent27);
                break;
            case "live":
                String wzid4 = getValueByName(data, "id");
                Intent intent8s = new Intent(MainActivity.this, QuickDetailActivity.class);
                intent8s.putExtra("id", Integer.valueOf(wzid4));
                startActivity(intent8s);
                break;
            default:
                break;
        }
    }

    /**
     * Splits on '&' and takes the first segment that contains the name anywhere, then removes
     * every "name=" in it; "" is returned when nothing matches. For "path=nftDetail&id=5", the
     * name "id" gives "5".
     */
    public static String getValueByName(String data, String name) {
        String[] split = data.split("&");
        String url = "";
        for (String str : split) {
            if (str.contains(name)) {
                url = str.replace(name + "=", "");
                break;
            }
        }
        return url;
    }


    /**
     * The routing runs 1000 ms later on mHandler, and onDestroy drops it if it is still queued.
     * The params casts fix the expected types: String for ids read with Integer.valueOf, slugs and
     * urls, and Integer for "type", "css_style" and most numeric "id" values. A param of another
     * type throws ClassCastException, and a missing one throws NullPointerException.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        //场景恢复数据回调，scene.path 为路径，scene.params 为自定义参数
        String path = scene.path;
        Logger.e("main: path = " + path);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (path) {
                    case "/index":
                        setTabSelection(getCurrentPos(RX), false);
                        break;
                    case "/lives":
                        setTabSelection(getCurrentPos(FH), false);
                        break;
                    case "/live":
                        // This id arrives as a String and is parsed here. Unlike in h5JumpApp, no
                        // handler around it catches a NumberFormatException.
                        String id = (String) scene.params.get("id");
                        Intent intent = new Intent(MainActivity.this, QuickDetailActivity.class);
                        intent.putExtra("id", Integer.valueOf(id));
                        startActivity(intent);
                        break;
                    case "/h5page":
                        String articleUrl = (String) scene.params.get("path");
                        Intent intent000 = new Intent(MainActivity.this, ArticleDetitalActivity.class);
                        intent000.putExtra("article_url", articleUrl);
                        intent000.putExtra("type", 1);
                        intent000.putExtra("isJump", false);
                        startActivity(intent000);
                        break;
                    case "/market":
                        setTabSelection(getCurrentPos(MK), false);
                        break;
                    case "/mine":
                        setTabSelection(getCurrentPos(MY), false);
                        break;
                    case "/coin":
                        String slug = (String) scene.params.get("slug");
                        Intent intent24 = new Intent(MainActivity.this, CoinDetailsActivity.class);
                        intent24.putExtra("slugs", slug);
                        startActivity(intent24);
                        break;
                    case "/exchange":
                        String exchange_code = (String) scene.params.get("exchange_code");
                        Intent intent26 = new Intent(MainActivity.this, NewExchangeDetailActivity.class);
                        intent26.putExtra("slugs", exchange_code);
                        intent26.putExtra("show_pairs", true);
                        startActivity(intent26);
                        break;
                    case "/topic":
                        String url = (String) scene.params.get("url"); //h5url
                        String wzid2 = (String) scene.params.get("id"); //wzid
                        // Here "type" is cast straight to int while "id" is parsed from a String,
                        // so the two params arrive as different types.
                        int type = (int) scene.params.get("type"); //type
                        Intent intent7 = new Intent(MainActivity.this, BrowserActivity.class);
                        ArticleExtraBean bean2 = new ArticleExtraBean();
                        bean2.setUrl(url);
                        bean2.setTopic_type(type);
                        bean2.setTopic_id(Integer.valueOf(wzid2));
                        intent7.putExtra("title", bean2);
                        startActivity(intent7);
                        break;
                    case "/activity":
                        String url_key = (String) scene.params.get("url_key");
                        Intent intent27 = new Intent(MainActivity.this, DoingDetailsActivity.class);
                        intent27.putExtra("url_key", url_key);
                        startActivity(intent27);
                        break;

                    case "/forum":
                        int forumId = (int) scene.params.get("id");
                        Intent intent28 = new Intent(MainActivity.this, PostDetailActivity.class);
                        intent28.putExtra("forum_id", forumId);
                        startActivity(intent28);
                        break;
                    case "/nft":
                        setTabSelection(getCurrentPos(NFT), false);

                        break;
                    case "/nftDetail":
                        int nftId = (int) scene.params.get("id");
                        Intent intent29 = new Intent(MainActivity.this, NFTDetailActivity.class);
                        intent29.putExtra("id", nftId);
                        startActivity(intent29);
                        break;
                    case "/memberTemplate":
                        int id2 = (int) scene.params.get("id");
                        Intent intent3 = new Intent(MainActivity.this, SelectionPersonalDetailActivity.class);
                        intent3.putExtra("author_id", id2);
                        startActivity(intent3);
                        break;
                    case "/member":
                        int id3 = (int) scene.params.get("id");
                        Intent intent30 = new Intent(MainActivity.this, FeaturedPersonalDetailActivity.class);
                        intent30.putExtra("author_id", id3);
                        startActivity(intent30);
                        break;
                    case "/projectDetail":
                        String wzid = (String) scene.params.get("index");
                        int template2 = (int) scene.params.get("css_style");
                        if (template2 == 1) { //A版本
                            Intent intent6 = new Intent(MainActivity.this, ProjectDetailATemplateActivity.class);
                            intent6.putExtra("id", wzid);
                            startActivity(intent6);
                        } else if (template2 == 2) { //B版本
                            Intent intent5 = new Intent(MainActivity.this, ProjectDetailBTemplateActivity.class);
                            intent5.putExtra("id", wzid);
                            startActivity(intent5);
                        }
                        break;
                    case "/nft_calendar": //nft日历
                        Intent nft_calendar = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                        nft_calendar.putExtra("type", 2);
                        startActivity(nft_calendar);
                        break;
                    case "/liveMarket": //直播行情
                        Intent liveMarket = new Intent(MainActivity.this, LiveTypeActivity.class);
                        liveMarket.putExtra("type", 3);
                        startActivity(liveMarket);
                        break;
                    case "/nft_list": //nft榜单
                        Intent nft_list = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                        nft_list.putExtra("type", 1);
                        startActivity(nft_list);
                        break;
                    case "/nft_lives": //nft直播
                        Intent nft_living = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                        nft_living.putExtra("type", 4);
                        startActivity(nft_living);
                        break;
                    case "/nft_platform": //nft平台
                        Intent nft_platform = new Intent(MainActivity.this, NFTMoudleListActivity.class);
                        nft_platform.putExtra("type", 3);
                        startActivity(nft_platform);
                        break;
                    case "/activitys": //活动
                        Intent activitys = new Intent(MainActivity.this, ActivityListActivity.class);
                        startActivity(activitys);
                        break;
                    case "/dissertations": //专题
                        Intent dissertations = new Intent(MainActivity.this, SpecialTopicListActivity.class);
                        startActivity(dissertations);
                        break;
                    case "/liveBrods": //直播活动列表
                        Intent liveBrods = new Intent(MainActivity.this, LiveBroadcastActivity.class);
                        startActivity(liveBrods);
                        break;
                    case "/liveRoom": //直播
                        int zbid = (int) scene.params.get("id");
                        Intent intentLive = new Intent(MainActivity.this, NIMLiveDetailActivity.class);
                        intentLive.putExtra("id", zbid);
                        startActivity(intentLive);
                        break;
                    case "/liveList":
                        setTabSelection(getCurrentPos(LV), false);
                        break;
                    case "/dissertation":
                        int intExtra = (int) scene.params.get("id"); //ztid
                        Intent intent10 = new Intent(MainActivity.this, ZhuanTiDetailActivity.class);
                        intent10.putExtra("id", intExtra);
                        startActivity(intent10);
                        break;
                    case "/liveBrod": //直播 内嵌h5详情
                        String jsUrl = (String) scene.params.get("url"); //h5url
                        Intent intent13 = new Intent(MainActivity.this, ArticleDetitalActivity.class);
                        intent13.putExtra("article_url", jsUrl);
                        startActivity(intent13);
                        break;
                    case "/specialPlateA": //A端 ztid
                        int id4 = (int) scene.params.get("id");
                        Intent specialPlateA = new Intent(MainActivity.this, ZhuantiDetailATemplateActivity.class);
                        specialPlateA.putExtra("id", id4);
                        startActivity(specialPlateA);
                        break;
                    case "/specialPlateB": //B端 ztid
                        int id5 = (int) scene.params.get("id");
                        Intent specialPlateB = new Intent(MainActivity.this, ZhuantiDetailBTemplateActivity.class);
                        specialPlateB.putExtra("id", id5);
                        startActivity(specialPlateB);
                        break;
                    case "/specialPlateC": //C端 ztid
                        int id6 = (int) scene.params.get("id");
                        Intent specialPlateC = new Intent(MainActivity.this, ZhuantiDetailCTemplateActivity.class);
                        specialPlateC.putExtra("id", id6);
                        startActivity(specialPlateC);
                        break;
                    case "/discovery": //发现
                        Intent discovery = new Intent(MainActivity.this, DiscoveryActivity.class);
                        startActivity(discovery);
                        break;
                    case "/liveActivity": //直播活动
                        Intent liveActivity = new Intent(MainActivity.this, LiveTypeActivity.class);
                        liveActivity.putExtra("type", 4);
                        startActivity(liveActivity);
                        break;
                    case "/project_apply": //项目申请
                        Intent project_apply = new Intent(MainActivity.this, ProjectApplyActivity.class);
                        startActivity(project_apply);
                        break;
                    case "/labelDetail": //标签
                        String tag_id = (String) scene.params.get("tag_id");
                        Intent intent13s = new Intent(MainActivity.this, TagDetailATemplateActivity.class);
                        intent13s.putExtra("tag_id", tag_id);
                        startActivity(intent13s);
                        break;
                    case "/authentication": //认证中心
                        // A logged-in user goes to the verified screen; otherwise the one-pass
                        // login starts, tagged with current_from_tag.
                        if (!UserUtils.isNotLogin(MainActivity.this)) {
                            Intent authentication = new Intent(MainActivity.this, OnlyVerifiedActivity.class);
                            startActivity(authentication);
                        } else { //登录授权
                            BaseUtils.getOnePassLogin(MainActivity.this, current_from_tag);
                        }
                        break;
                    case "/liveRecommend": //直播推荐
                        Intent liveRecommend = new Intent(MainActivity.this, RecommendBroadcasterActivity.class);
                        startActivity(liveRecommend);
                        break;
                    case "/liveQuarefen":
                        Intent liveQuarefen = new Intent(MainActivity.this, LiveTypeActivity.class);
                        liveQuarefen.putExtra("type", 5);
                        startActivity(liveQuarefen);
                        break;
                    case "/newLiveRoom": //新直播间
                        int zbid2 = (int) scene.params.get("id");
                        Intent intentLive2 = new Intent(MainActivity.this, NIMLiveDetailActivity.class);
                        intentLive2.putExtra("id", zbid2);
                        startActivity(intentLive2);
                        break;
                }
            }
        }, 1000);
    }


    /**
     * Type 1 puts a dot on the flash tab unless that tab is the selected one; type 2 clears it.
     * The null check covers events that arrive before the content view is inflated.
     */
    @Subscribe
    public void onMessageEvent(QuickRedPointEvent event) {
        if (event.type == 1) {
            if (selectIndex != getCurrentPos(FH)) {
                if (bottomNavigationBar != null) {
                    bottomNavigationBar.refreshItem(getCurrentPos(FH), true);
                }
            }
        } else if (event.type == 2) {
            if (bottomNavigationBar != null) {
                bottomNavigationBar.refreshItem(getCurrentPos(FH), false);
            }
        }
    }

    /**
     * The event's position is a tab type string, not an index; getCurrentPos turns it into an
     * index and falls back to 0 when the type is missing.
     */
    @Subscribe
    public void onMainTabSelectEvent(MainTabSelectionEvent mainTabSelectionEvent) {
        setTabSelection(getCurrentPos(mainTabSelectionEvent.position), mainTabSelectionEvent.isJump);
    }

    /**
     * Same rule as the flash dot, for the mine tab, but bottomNavigationBar is used without a null
     * check, so the content must already be inflated.
     */
    @Subscribe
    public void onMessageEvent(MeRedPointEvent event) {
        if (event.type == 1) {
            if (selectIndex != getCurrentPos(MY)) {
                bottomNavigationBar.refreshItem(getCurrentPos(MY), true);
            }
        } else if (event.type == 2) {
            bottomNavigationBar.refreshItem(getCurrentPos(MY), false);
        }
    }

    /**
     * On a first login, the user id is checked against a comma-separated list that starts with
     * ',', and both sides are padded with commas so ids match whole. Stored ",12,5" with user 1
     * tests ",12,5," for ",1,", finds nothing, stores ",12,5,1" and opens the recommend screen.
     * User 12 is found and skipped. Client ids are bound on every login event.
     */
    @Subscribe
    public void getUser(LoginHomeBean homeBean) {
        if (homeBean.getData().getUser().isIs_first_login()) {
            String id = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("recommend_author_id", ",");
            if (!(id + ",").contains("," + homeBean.getData().getUser().getUser_id() + ",")) {
                StringBuilder sb = new StringBuilder();
                sb.append(id);
                sb.append(",");
                sb.append(String.valueOf(homeBean.getData().getUser().getUser_id()));
                SharedPreferencesUtil.getInstance(getApplicationContext()).putString("recommend_author_id", sb.toString());
                startActivity(new Intent(this, RecommendAuthortActivity.class));
            }

        }
        bindClientId();
    }

    /**
     * Stops the red-point service only if this activity started it, clears the mine dot, then
     * unbinds both push client ids.
     */
    @Subscribe
    public void logout(LogoutEvent logoutEvent) {
        if (redPointintent != null) {
            stopService(redPointintent);
        }
        bottomNavigationBar.refreshItem(getCurrentPos(MY), false);
        unbindClientId();
    }

    /**
     * Binds both stored push client ids under two fixed channel names; responses and failures are
     * ignored.
     */
    private void bindClientId() {
        AppApplication.getInstanceApplication().getApi().bindClientId(SharedPreferencesUtil.getInstance(this).getString("getui_clientid", ""), 2, "jinsecaijing").enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        AppApplication.getInstanceApplication().getApi().bindClientId(SharedPreferencesUtil.getInstance(this).getString("tx_clientid", ""), 2, "jinsecaijing_tx").enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * outUser runs in every outcome of each of the two calls, so one logout clears the user data
     * and posts UnLoginBean twice. A non-200 reply also shows the API error as a toast.
     */
    private void unbindClientId() {
        String getui_id = SharedPreferencesUtil.getInstance(this).getString("getui_clientid", "");
        String tx_id = SharedPreferencesUtil.getInstance(this).getString("tx_clientid", "");
        AppApplication.getInstanceApplication().getApi().unbindClientId(getui_id, 2, "jinsecaijing").enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    outUser();
                } else {
                    HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                    ToastUtils.showToast(MainActivity.this, apiErrorMsg.getMessage());
                    outUser();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                outUser();
            }
        });
        AppApplication.getInstanceApplication().getApi().unbindClientId(tx_id, 2, "jinsecaijing_tx").enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    outUser();
                } else {
                    HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                    ToastUtils.showToast(MainActivity.this, apiErrorMsg.getMessage());
                    outUser();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                outUser();
            }
        });
    }

    /**
     * Clears tokens, codes and saved profiles and then posts UnLoginBean, so subscribers drop
     * their logged-in state.
     */
    private void outUser() {
        UserUtils.cleanToken(this);
        UserUtils.cleanWxcode(this);
        UserUtils.saveQuareFenUserInfo(this, null);
        UserUtils.saveCommunityInfo(this, null);
        RxBus.get().post(new UnLoginBean());
    }

    @Override
    public void setStyleMode(boolean night) {// fragment主题

    }


    /**
     * Continues the startup that onCreate skipped without agreement by calling initViews. The
     * third-party setup and the pop-up ad check in onCreate are not repeated here.
     */
    @Subscribe
    public void agreePrivacy(AgreePrivacyEvent agreePrivacyEvent) {
        if (isNeedCheck) {
            checkPremission(permissions);
        }
        this.initViews();
    }

    /**
     * 检查并请求权限
     */
    public void checkPremission(String[] permissions) {
        List<String> hasnotGrantedPermissions = findPermission(permissions);
        if (hasnotGrantedPermissions != null && hasnotGrantedPermissions.size() > 0) {
            ActivityCompat.requestPermissions(this, hasnotGrantedPermissions.toArray(new String[hasnotGrantedPermissions.size()]), PERMISSION_REQUESTCODE);
        } else {
            RxBus.get().post(new CheckPremissionEvent());
        }
    }

    public List<String> findPermission(String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {//先检查没有授权的权限
            // A permission counts as missing when it is not granted or when the system says a
            // rationale should be shown, which happens after an earlier denial.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                permissionList.add(permission);
            }
        }
        return permissionList;
    }

    /**
     * Returns true only if every result is granted; an empty array also returns true.
     */
    public boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 依次请求备用地址获取域名配置，失败时尝试下一个
    private void initBaseUrl() {
        if (index <= (requestUrl.length - 1)) {
            String url = "";
            try {
                url = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("domain_api", requestUrl[index]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(url)) return;
            Log.d("DomainTrace", "【" + index + "】=" + url);
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            // OkHttp calls back on a background thread; the preference writes happen there, and
            // the UI restart dialog is sent to the main thread as message 5.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    Log.d("MainTrace", "getDomain onFailure");
                    index++;
                    initBaseUrl();
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.code() == 200) {
                        // A 200 response whose body is not the expected JSON is only logged and
                        // does not move on to the next URL.
                        String result = response.body().string();
                        try {
                            Log.d("DomainTrace", "【" + index + "】=" + result);
                            JSONObject object = new JSONObject(result);
                            String data = object.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                // 去掉第 10 到 20 位的干扰字符后再做 Base64 解码
                                String encodeData = data.substring(0, 10) + data.substring(20, data.length());
                                String decode = new String(Base64.decode(encodeData.getBytes(), Base64.DEFAULT));
                                JSONObject json = new JSONObject(decode);
                                String api = json.optString("api");
                                String oldapi = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("base_api", "https://app-api.news.example/");
                                String tj_api = json.optString("tj-api");
                                String tj_oldapi = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("tj_api", "https://tj.news.example");
                                String h5_domian = json.optString("h5-domian");
                                String h5_oldapi = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("h5_api", "https://h5.news.example/");
                                String m_domain = json.optString("m-domain");
                                String m_oldapi = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("m_api", "https://m.news.example/");
                                String oss_domain = json.optString("oss-domain");
                                String oss_oldapi = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("oss_api", "https://app.news.example/");
                                //埋点接口
                                if (!TextUtils.isEmpty(tj_api) && !tj_api.equals(tj_oldapi)) {
                                    SharedPreferencesUtil.getInstance(MainActivity.this).putString("tj_api", tj_api);
                                    Log.d("MainTraceTj", "tj_api = " + tj_api);
                                }
                                //h5页面
                                if (!TextUtils.isEmpty(h5_domian) && !h5_domian.equals(h5_oldapi)) {
                                    SharedPreferencesUtil.getInstance(MainActivity.this).putString("h5_api", h5_domian);
                                    Log.d("MainTrace", "h5_api = " + h5_domian);
                                }
                                if (!TextUtils.isEmpty(m_domain) && !m_domain.equals(m_oldapi)) {
                                    SharedPreferencesUtil.getInstance(MainActivity.this).putString("m_api", m_domain);
                                    Log.d("MainTrace", "m_api = " + m_domain);
                                }
                                if (!TextUtils.isEmpty(oss_domain) && !oss_domain.equals(oss_oldapi)) {
                                    SharedPreferencesUtil.getInstance(MainActivity.this).putString("oss_api", oss_domain);
                                    Log.d("MainTrace", "oss_api = " + oss_domain);
                                }
                                // Only a changed API host queues the restart dialog; the other
                                // domains are just stored.
                                if (!TextUtils.isEmpty(api) && !api.equals(oldapi)) {
                                    SharedPreferencesUtil.getInstance(MainActivity.this).putString("base_api", api);
                                    Log.d("MainTrace", "api = " + api);
                                    mHandler.sendEmptyMessage(5);
                                }
                                // Runs after every successfully decoded config, whether or not a
                                // value changed.
                                AppApplication.getInstanceApplication().initBaseUrl();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        response.close();
                        index++;
                        initBaseUrl();
                    }
                }
            });
        }


    }

    /**
     * Confirming relaunches MainActivity in a new task and then kills the current process, so the
     * next start reads the newly stored hosts from SharedPreferences.
     */
    private void openRestartDialog() {
        DomainChangeDialLog dialog = new DomainChangeDialLog(this);
        dialog.setListener(new DomainChangeListener() {
            @Override
            public void toChange() {
                // 重启应用
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // 杀死当前进程
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        dialog.show();
    }
}
