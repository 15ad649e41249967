/*
 * Shows the launch screen, copies the deep-link extras from the launching intent into fields, and
 * later forwards them unchanged to MainActivity. onCreate starts up to four independent
 * asynchronous requests, and their answers can arrive in any order. A domain-config fetch may
 * store a new API base and ask for a restart. The launch-ad list chooses between a banner with a
 * 5-second countdown and a plain splash with a 3-second wait. A red-point check runs for logged-in
 * users, and a settings fetch caches its results in SharedPreferences. The skip button, ad taps
 * and the delayed runnables each open MainActivity, while isAdClicked and isWantRestart keep a
 * later runnable from opening it again or from racing the restart dialog.
 */
package com.quarefen.app.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.listener.DomainChangeListener;
import com.quarefen.app.model.AppAllSettingHomeBean;
import com.quarefen.app.model.HomeTabBean;
import com.quarefen.app.model.MarketPlatesDataBean;
import com.quarefen.app.model.TabBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.live.LivesCategorysBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.service.DownLoadIconService;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.CustomViewHolder;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.widget.popwindow.DomainChangeDialLog;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the launch extras in fields because MainActivity is opened later, from click listeners and
 * delayed runnables, long after onCreate has returned.
 */
public class SplashActivity extends BaseActivity {

    private ImageView imageViewAd;
    private TextView tvAd, btnSplashNext, btnAutSplashNext;
    private LinearLayout mLogoView;
    private Context mContext;
    /**
     * item and the fields down to messageSubType are filled in onCreate. A missing int extra gives
     * 0 and a missing string gives null, and every MainActivity intent built here passes them on
     * under the same keys.
     */
    private int item;
    private int quickId;
    private int forumId;
    private int postId;
    private String article_url;
    private int articleId;
    private int zbId;
    private int content_type;
    private String url;
    private int inviteZbId, messageType, messageSubType;
    private Banner banner;
    private FrameLayout rl_ad_banner;
    private boolean isHasCover;
    /**
     * Only a banner tap assigns jump_url, jump_type and jump_id. The image-ad listener reads the
     * same fields, so it sees the last banner tapped, or null before any tap.
     */
    private String jump_url;
    private int jump_type;
    private int jump_id;
    /**
     * Filled by the settings answer from the home-tab config and handed to the icon download
     * service when the tab version differs.
     */
    private ArrayList<TabBean> tabs;
    private CountDownTimer timer;
    private RelativeLayout rl_sp;
    private boolean isShowAd;
    /**
     * Written by the domain callback when the API base changes. Both delayed runnables check it so
     * the splash stays up under the restart dialog instead of moving on to MainActivity.
     */
    private boolean isWantRestart;
    /**
     * Once this instance sets it, start() does nothing for this SplashActivity.
     */
    private boolean isAdClicked;
    public static final int TYPE_OPEN = 0;
    public static final int TYPE_NOTIFICATION = 1;

    /**
     * Built while the activity is constructed on the main thread, so it is bound to the main
     * looper. It receives message 1 from the OkHttp background callback and also runs the delayed
     * runnables of openMain and simpleOpenMain.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The domain answer may come after the splash is destroyed: no dialog on a dead window.
            if (msg.what == 1 && !isDestroyed()) {
                openRestartDialog();
            }
        }

    };

    /**
     * Reads the extras, wires the listeners and fires the requests. Navigation happens later, once
     * the ad answer schedules a runnable or the user taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断当前activity是不是所在任务栈的根
        if (!isTaskRoot()) {
            if (getIntent() != null) {
                String action = getIntent().getAction();
                // A launcher MAIN intent arriving while this is not the task root means the task
                // already holds other activities. Finishing here brings those back as they were
                // instead of running the splash again.
                if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        setContentView(R.layout.activity_splash);

        cancelFullScreen();
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        mContext = this;
        // Defaults are kept as is, so MainActivity gets 0 or null for any extra the sender left
        // out.
        item = getIntent().getIntExtra("item", 0);
        quickId = getIntent().getIntExtra("id", 0);
        forumId = getIntent().getIntExtra("forum_id", 0);
        postId = getIntent().getIntExtra("post_id", 0);
        zbId = getIntent().getIntExtra("zb_topic_id", 0);
        article_url = getIntent().getStringExtra("article_url");
        articleId = getIntent().getIntExtra("articleid", 0);
        content_type = getIntent().getIntExtra("content_type", 0);
        url = getIntent().getStringExtra("url");
        inviteZbId = getIntent().getIntExtra("invite_zb_topic_id", 0);

        messageType = getIntent().getIntExtra("message_type", 0);
        messageSubType = getIntent().getIntExtra("message_sub_type", 0);

        imageViewAd = findViewById(R.id.img_ad);
        tvAd = findViewById(R.id.tv_splash_tag);
        btnSplashNext = findViewById(R.id.btn_splash_next);
        btnAutSplashNext = findViewById(R.id.btn_auto_splash_next);
        mLogoView = findViewById(R.id.splash_logo_view);
        banner = findViewById(R.id.banner);
        rl_ad_banner = findViewById(R.id.rl_ad_banner);
        rl_sp = findViewById(R.id.rl_sp);

        // 闪屏页的计时器
        timer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 4,987 ms left gives 4 and the label reads
                // 5. The +1 keeps the count from showing 0 while time remains.
                long number = millisUntilFinished / 1000;
                Logger.e("millisUntilFinished:" + number);
                btnAutSplashNext.setText("跳过 " + (number + 1));
            }

            @Override
            public void onFinish() {
                // Reaching zero only relabels the button. Moving on is left to the 5-second
                // runnable from openMain.
                btnAutSplashNext.setText("跳过");
            }
        };

        //跳过按钮：直接进入主页
        btnAutSplashNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raising the flag first makes the already-posted openMain or simpleOpenMain
                // runnable return inside start(). Without it, a second MainActivity would be
                // opened after this finish().
                stopDownTimer();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("id", quickId);
                intent.putExtra("forum_id", forumId);
                intent.putExtra("post_id", postId);
                intent.putExtra("zb_topic_id", zbId);
                intent.putExtra("article_url", article_url);
                intent.putExtra("articleid", articleId);
                intent.putExtra("content_type", content_type);
                intent.putExtra("url", url);
                intent.putExtra("invite_zb_topic_id", inviteZbId);
                intent.putExtra("message_type", messageType);
                intent.putExtra("message_sub_type", messageSubType);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_open, R.anim.translate_close);
                finish();
            }
        });

        //闪屏页上广告页的点击事件
        imageViewAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any banner tap jump_url is null, so a tap on the image falls to the else
                // branch.
                if (!TextUtils.isEmpty(jump_url)) {
                    stopDownTimer();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("id", quickId);
                    intent.putExtra("forum_id", forumId);
                    intent.putExtra("post_id", postId);
                    intent.putExtra("zb_topic_id", zbId);
                    intent.putExtra("article_url", article_url);
                    intent.putExtra("articleid", articleId);
                    intent.putExtra("content_type", content_type);
                    intent.putExtra("invite_zb_topic_id", inviteZbId);
                    intent.putExtra("message_type", messageType);
                    intent.putExtra("message_sub_type", messageSubType);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    // This path records the click through StatisticsUtils with keys p1 and p2. The
                    // banner path uses NewStatisticsUtils with keys str1 and num1.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", "splash");
                    map.put("p2", String.valueOf(jump_id));
                    StatisticsUtils.onEventObjectNow(getApplicationContext(), "ad_click", map);
                    // MainActivity is requested before jumpNative, so whatever jumpNative opens is
                    // started after it, and the splash finishes last.
                    BaseUtils.jumpNative(SplashActivity.this, jump_type, jump_url, "");
                    finish();
                } else {
                    if (isHasCover) {
                        start();
                    }
                }
            }
        });

        // Each of these calls only enqueues work. Their callbacks may complete in any order, and
        // none blocks the others.
        initBaseUrl();          // 获取域名配置
        getAd();                //获取广告列表
        // The red-point query is skipped for users who are not logged in.
        if (!UserUtils.isNotLogin(this)) {
            checkLivesRedPoint();//查询直播是否有未看内容
        }
        checkSetting();         //闪屏页获取全局配置项
    }

    //直播间是否有未阅读的内容
    private void checkLivesRedPoint() {
        // An empty string is sent when no time was ever stored.
        String lastOpenedTime = SharedPreferencesUtil.getInstance(this).getString("check_attention_lives_time", "");
        AppApplication.getInstanceApplication().getApi().checkAttentionLivesRedPoint(lastOpenedTime).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed. Any other code and onFailure leave the stored flag
                // unchanged.
                if (response.code() == 200) {
                    String result = null;
                    try {
                        result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        int status_code = jsonObject.optInt("status_code");
                        // optInt gives 0 when status_code is missing, so a body such as
                        // {"data":true} without it still stores true. optBoolean gives false when
                        // data is missing.
                        boolean data = jsonObject.optBoolean("data");
                        if (status_code == 0) {
                            SharedPreferencesUtil.getInstance(SplashActivity.this).putBoolean("show_attention_lives_red", data);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //展示开屏广告后，延迟跳转到主界面
    private void openMain() {
        // The 5000 ms delay equals the countdown length, so start() fires about when the label
        // reaches 跳过 1. start() still returns early if a tap already set the flag.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isWantRestart) {
                    start();
                }
            }
        }, 5000);
    }

    //跳转到主界面
    private void simpleOpenMain() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is the path without an ad, at 3 seconds. It is held back while a restart is
                // pending.
                if (!isShowAd && !isWantRestart) {
                    start();
                }
            }
        }, 3000);
    }


    private void start() {

        //如果点击了广告，就不在跳转了
        if (isAdClicked) {
            return;
        }

        // The same twelve extras are put in four places: here, the skip button, the image ad and
        // the banner click. A new key must be added to all four, or some paths drop it.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("id", quickId);
        intent.putExtra("forum_id", forumId);
        intent.putExtra("post_id", postId);
        intent.putExtra("zb_topic_id", zbId);
        intent.putExtra("article_url", article_url);
        intent.putExtra("articleid", articleId);
        intent.putExtra("content_type", content_type);
        intent.putExtra("invite_zb_topic_id", inviteZbId);
        intent.putExtra("message_type", messageType);
        intent.putExtra("message_sub_type", messageSubType);
        intent.putExtra("url", url);
        startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.translate_open, R.anim.translate_close);
        finish();
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Under the FULLSCREEN mask only that bit changes. FORCE_NOT_FULLSCREEN has no bit inside the
     * mask, so the call clears FULLSCREEN and sets nothing else.
     */
    private void cancelFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //获取Api域名，tj域名等信息
    private void initBaseUrl() {
        // The request goes to the stored domain_api address, or the built-in default when none is
        // stored. It does not use base_api, which its answer may replace.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(SharedPreferencesUtil.getInstance(getApplicationContext()).getString("domain_api", "https://config.example/v1/u"))
                .get()
                .build();
        // OkHttp runs these callbacks on a background thread. The preference writes happen here,
        // but the dialog is reached through handler message 1.
        client.newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        // On failure the stored domains stay as they are and isWantRestart stays
                        // false, so the timed runnables go on normally.
                        Log.d("DomainTag", "getDomain onFailure");
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        String str = response.body().string();
                        try {
                            JSONObject jsonData = new JSONObject(str);
                            String data = jsonData.optString("data");
                            // An empty or missing data field changes nothing.
                            if (!TextUtils.isEmpty(data)) {
                                //干扰字符
                                String str1 = data.substring(0, 10);
                                // Characters 10 to 19 are dropped and the two remaining parts are
                                // joined before Base64 decoding. A 30-character value keeps
                                // indices 0–9 and 20–29, which makes 20 characters.
                                String str2 = data.substring(20, data.length());
                                String decodeResult = str1 + str2;
                                // The decoded text is read as JSON with the keys api, tj-api,
                                // h5-domian and m-domain, spelled as they stand.
                                String superSecretContent = new String(Base64.decode(decodeResult.getBytes(), Base64.DEFAULT));
                                JSONObject result = new JSONObject(superSecretContent);
                                String api = result.optString("api");
                                String localApi = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("base_api", "https://app-api.example/");
                                String tj = result.optString("tj-api");
                                String localTj = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("tj_api", "https://tj.example");
                                String h5 = result.optString("h5-domian");
                                String localH5 = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("h5_api", "https://h5.example/");
                                String m = result.optString("m-domain");
                                String localM = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("m_api", "https://m.example/");
                                // Each domain is written only when it is non-empty and differs
                                // from the stored value. When nothing is stored, the comparison is
                                // against the built-in default, so a server value equal to that
                                // default is never written.
                                if (!TextUtils.isEmpty(tj) && !tj.equals(localTj)) {
                                    /**
                                     * 如果TJ 域名改变，直接存SP，无任何提示
                                     */
                                    SharedPreferencesUtil.getInstance(SplashActivity.this).putString("tj_api", tj);
                                    Log.d("DomDomainTag", "tj_api = " + tj);
                                }
                                if (!TextUtils.isEmpty(h5) && !h5.equals(localH5)) {
                                    SharedPreferencesUtil.getInstance(SplashActivity.this).putString("h5_api", h5);
                                    Log.d("DomainTag", "h5_api = " + h5);
                                }
                                if (!TextUtils.isEmpty(m) && !m.equals(localM)) {
                                    /**
                                     * 如果M 域名改变，直接存SP，无任何提示
                                     */
                                    SharedPreferencesUtil.getInstance(SplashActivity.this).putString("m_api", m);
                                    Log.d("DomainTag", "m_api = " + m);
                                }
                                // Only a change of the API base leads to a restart. The other
                                // three domains switch silently.
                                if (!TextUtils.isEmpty(api) && !api.equals(localApi)) {
                                    /**
                                     * LocalApi 跟 服务器的api不一样，存储后提示客户端重启APP
                                     */
                                    SharedPreferencesUtil.getInstance(SplashActivity.this).putString("base_api", api);
                                    Log.d("DomainTag", "api = " + api);
                                    // Set before the message so the timed runnables skip start()
                                    // while the dialog comes up.
                                    isWantRestart = true;
                                    handler.sendEmptyMessage(1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 开启重启的dialog
     */
    private void openRestartDialog() {
        DomainChangeDialLog domainChangeDialLog = new DomainChangeDialLog(this);
        domainChangeDialLog.setListener(new DomainChangeListener() {
            @Override
            public void toChange() {
                // The start request is made before killProcess because nothing after that line
                // runs.
                Intent intent = new Intent(SplashActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SplashActivity.this.startActivity(intent);
                // The new SplashActivity runs in a fresh process.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        domainChangeDialLog.show();
    }

    private void getAd() {
        // Which of the two delayed runnables gets scheduled depends on this answer, so the splash
        // does not move on until it arrives.
        AppApplication.getInstanceApplication().getApi().getAdList("app_launch").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean bannerHomeBean) {
                // Status 0 with a non-empty list shows the banner and waits 5 s. Status 0 with an
                // empty or null list waits 3 s and leaves the views as laid out. A non-zero status
                // shows rl_sp, hides the banner area and waits 3 s.
                if (bannerHomeBean.getStatus_code() == 0) {
                    ArrayList<BannerBean> bannerBeanList = bannerHomeBean.getData();
                    if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
                        // The plain splash block is hidden so that only the banner is visible.
                        rl_sp.setVisibility(View.GONE);
                        banner.setAutoPlay(true)
                                .setPages(bannerBeanList, new CustomViewHolder())
                                .setDelayTime(3000)
                                .setLoop(true)
                                .setBannerStyle(6)
                                .setIndicatorRes(R.drawable.icon_index_banner_selected, R.drawable.icon_index_banner_unselect)
                                .setOnBannerClickListener(new OnBannerClickListener() {
                                    @Override
                                    public void onBannerClick(List bannerList, int position) {
                                        // The chosen item's jump data goes into the activity
                                        // fields, so a later tap on imageViewAd reuses this
                                        // target.
                                        BannerBean bannerBean = bannerBeanList.get(position);
                                        jump_url = bannerBean.getJump_url();
                                        jump_type = bannerBean.getJump_type();
                                        jump_id = bannerBean.getId();
                                        if (!TextUtils.isEmpty(jump_url)) {
                                            stopDownTimer();
                                            Intent intent = new Intent(mContext, MainActivity.class);
                                            intent.putExtra("item", item);
                                            intent.putExtra("id", quickId);
                                            intent.putExtra("forum_id", forumId);
                                            intent.putExtra("post_id", postId);
                                            intent.putExtra("zb_topic_id", zbId);
                                            intent.putExtra("article_url", article_url);
                                            intent.putExtra("articleid", articleId);
                                            intent.putExtra("content_type", content_type);
                                            intent.putExtra("invite_zb_topic_id", inviteZbId);
                                            intent.putExtra("message_type", messageType);
                                            intent.putExtra("message_sub_type", messageSubType);
                                            intent.putExtra("url", url);
                                            startActivity(intent);
                                            HashMap<String, String> map = new HashMap<>();
                                            // The event keys here differ from the image-ad path:
                                            // str1 and num1 rather than p1 and p2.
                                            map.put("str1", "app_launch");
                                            map.put("num1", String.valueOf(jump_id));
                                            NewStatisticsUtils.onEvent(SplashActivity.this, "ad_click", map);
                                            BaseUtils.jumpNative(SplashActivity.this, jump_type, jump_url, "");
                                            finish();
                                        } else {
                                            if (isHasCover) {
                                                start();
                                            }
                                        }
                                    }
                                })
                                .start();
                        // The countdown and the 5-second runnable start together, so the skip
                        // label tracks the time left before start() runs.
                        timer.start();
                        openMain();
                    } else {
                        simpleOpenMain();//首次闪屏页，没有广告，跳转主页的判断
                    }
                } else {
                    // A non-zero status falls back to the plain splash with the 3-second wait.
                    rl_sp.setVisibility(View.VISIBLE);
                    rl_ad_banner.setVisibility(View.GONE);
                    simpleOpenMain();
                }
            }

            @Override
            protected void onError(Throwable e, String code) {
                // Same result as a non-zero status. Scheduling before the view changes does not
                // matter, because the runnable only runs 3 s later.
                simpleOpenMain();
                rl_sp.setVisibility(View.VISIBLE);
                rl_ad_banner.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 获取闪屏页面上的全局配置项
     */
    private void checkSetting() {
        // No navigation waits for this request. It only caches settings for later screens.
        AppApplication.getInstanceApplication().getApi().newGetSetting("1.0.7")
                .enqueue(new ParsedObjectResponseCallBack<AppAllSettingHomeBean>() {
                    @Override
                    protected void onError(Throwable e, String dialogType) {
                        e.printStackTrace();
                    }

                    @Override
                    protected void onParsed(AppAllSettingHomeBean appSettingHomeBean) {
                        // Nothing is written unless status_code is 0. onError only prints the
                        // stack trace.
                        if (appSettingHomeBean.getStatus_code() == 0) {
                            List<LivesCategorysBean> lastTabs = appSettingHomeBean.getData().getLive_category();
                            if (lastTabs != null) {
                                // On the first run the server list is stored as it is. When
                                // lastTabs is null, quick_tab is left untouched.
                                if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getApplicationContext()).getString("quick_tab", ""))) {
                                    String lastJsonTabs = JSON.toJSONString(lastTabs);
                                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("quick_tab", lastJsonTabs);
                                } else {
                                    // Otherwise the stored order is merged with the server list by
                                    // name. Local [A,B,C] and server [C,A,D] give [A,C,D]: B is
                                    // dropped and D is appended. Entries matched by name keep
                                    // their stored objects.
                                    List<LivesCategorysBean> localJsonTabs = FastJsonTool.createJsonToArrayBean(SharedPreferencesUtil.getInstance(getApplicationContext()).getString("quick_tab", ""), LivesCategorysBean.class);
                                    List<LivesCategorysBean> newBeans = new ArrayList<>();
                                    newBeans.addAll(localJsonTabs);
                                    for (LivesCategorysBean bean : localJsonTabs) {
                                        if (TextUtils.isEmpty(isContains(bean.getName(), lastTabs))) {
                                            // Removal happens on the copy while the loop walks the
                                            // original list, which avoids a
                                            // ConcurrentModificationException.
                                            newBeans.remove(bean);
                                        }
                                    }

                                    // Server entries whose names are not in the stored list are
                                    // appended after the kept ones, in server order.
                                    for (LivesCategorysBean newBean : lastTabs) {
                                        if (TextUtils.isEmpty(isContains(newBean.getName(), localJsonTabs))) {
                                            newBeans.add(newBean);
                                        }
                                    }

                                    String newJsonTabs = JSON.toJSONString(newBeans);
                                    SharedPreferencesUtil.getInstance(getApplicationContext()).putString("quick_tab", newJsonTabs);
                                }

                            }

                            String privacy = appSettingHomeBean.getData().getAndroid().getPrivacyPolicy();
                            String terms = appSettingHomeBean.getData().getAndroid().getTermsservice();
                            int cancellationAccount = appSettingHomeBean.getData().getGeneral().getCancellationAccount();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("cancellationAccount", cancellationAccount);

                            String qrcode = appSettingHomeBean.getData().getGeneral().getQrcode();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("qrcode", qrcode);

                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("privacyPolicy", privacy);
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("termsservice", terms);

                            HomeTabBean homeTab = appSettingHomeBean.getData().getAndroid().getHomeTab();
                            String current_version = homeTab.getVersion();
                            tabs = homeTab.getTabs();

                            // On the first run "v1" is stored and no icon download starts,
                            // whatever the server version is.
                            if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(SplashActivity.this).getString("homeTabVersion", ""))) {
                                SharedPreferencesUtil.getInstance(SplashActivity.this).putString("homeTabVersion", "v1");
                            } else {
                                // When the server version differs from the stored one, for example
                                // "v1" stored and "v2" served, the icon service is started with
                                // the tabs and "v2".
                                if (!SharedPreferencesUtil.getInstance(SplashActivity.this).getString("homeTabVersion", "").equals(current_version)) {

                                    start_service(tabs, current_version);
                                }
                            }

                            String json = JSON.toJSONString(homeTab.getTabs());
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("tab", json);
                            if (homeTab.getTabs() != null) {
                                for (int i = 0; i < homeTab.getTabs().size(); i++) {
                                    TabBean tabBean = homeTab.getTabs().get(i);
                                    // Visibility is stored only for the tab types present. If the
                                    // market or lives tab is absent, the previously stored value
                                    // stays.
                                    if (tabBean.getType().equals("market")) { //如果存在行情
                                        SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("market_visible", tabBean.getIsShow());
                                    }
                                    if (tabBean.getType().equals("lives")) { //如果存在快讯
                                        SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("lives_visible", tabBean.getIsShow());
                                    }
                                }
                            }

                            String json_market = JSON.toJSONString(appSettingHomeBean.getData().getAndroid().getMarket());
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("market_tab", json_market);


                            String json_general_search = JSON.toJSONString(appSettingHomeBean.getData().getAndroid().getSearchMenus());
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("search_tab", json_general_search);

                            int json_integral = appSettingHomeBean.getData().getAndroid().getShowIntegral();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("integral_visible", json_integral);

                            int json_sw = appSettingHomeBean.getData().getAndroid().getFlash().getIsShowAnalysis();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("analysis_visible", json_sw);

                            String json_live = JSON.toJSONString(appSettingHomeBean.getData().getAndroid().getLive());
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("live_tab", json_live);

                            int json_detail = appSettingHomeBean.getData().getAndroid().getArticle().getIsNewDetail();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putInt("isNewDetail", json_detail);

                            long publishTime = appSettingHomeBean.getData().getAndroid().getArticle().getPublishTime();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putLong("publishTime", publishTime);

                            String h5_url = appSettingHomeBean.getData().getAndroid().getArticle().getH5_url();
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("h5_url", h5_url);


                            ArrayList<MarketPlatesDataBean> plates = appSettingHomeBean.getData().getMarket_setting().getPlates();
                            // plates and popular_currency_params are written only when non-null,
                            // so earlier values survive a null. The other settings in this block
                            // are written unconditionally.
                            if (plates != null) {
                                String jsonplates = JSON.toJSONString(plates);
                                SharedPreferencesUtil.getInstance(getApplicationContext()).putString("plates", jsonplates);
                            }


                            String jsonmarketset_params = JSON.toJSONString(appSettingHomeBean.getData().getMarket_setting().getMarketset_params());
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("marketset_params", jsonmarketset_params);

                            ArrayList<String> popular_currency_params = appSettingHomeBean.getData().getMarket_setting().getPopular_currency_params();

                            if (popular_currency_params != null) {
                                String jsonPopularCurrency = JSON.toJSONString(popular_currency_params);
                                SharedPreferencesUtil.getInstance(getApplicationContext()).putString("popular_currency_params", jsonPopularCurrency);
                            }
                        }
                    }
                });
    }

    /**
     * The ArrayList is passed through the Serializable putExtra overload, so TabBean must be
     * serializable for the intent to be delivered.
     */
    public void start_service(ArrayList<TabBean> list, String version) {
        Intent intent = new Intent(SplashActivity.this, DownLoadIconService.class);
        intent.putExtra("list", list);
        intent.putExtra("version", version);
        startService(intent);
    }

    /**
     * Returns the matching name, or null when there is none. Callers test the result with
     * TextUtils.isEmpty, so an entry with an empty name is also treated as absent.
     */
    private String isContains(String content, List<LivesCategorysBean> list) {
        String name = null;
        for (LivesCategorysBean bean : list) {
            if (content.equals(bean.getName())) {
                name = bean.getName();
                break;
            }
        }
        return name;
    }

    /**
     * This only raises the flag that makes start() return early, so the delayed runnables cannot
     * open a MainActivity after a skip, an ad tap or the end of the splash. The countdown itself
     * keeps running until onDestroy.
     */
    private void stopDownTimer() {
        isAdClicked = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is created only after the task-root check in onCreate, so it is null when that
        // check finished the activity early.
        if (timer != null) {
            timer.cancel();
        }
        // The splash is gone (back, say): a start() still pending, or one an ad answer posts later,
        // opens no MainActivity.
        stopDownTimer();
    }

}
