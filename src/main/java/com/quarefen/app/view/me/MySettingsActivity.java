/*
 * Shows the account settings screen. It binds its rows, then uses login state and stored
 * preferences to decide which rows appear. It shows the cache size and the verification status.
 * Row taps go through onClick to other screens, a store listing, a cache wipe or a logout dialog.
 * onCreate binds the views before init runs, and init ends by calling initData, so every view
 * field is set before any is read. The night-mode switch flips the stored mode, captures the
 * window for SwitchModeActivity and recreates this activity. Point rewards for night mode and for
 * rating are each requested until the server confirms them, guarded by flags in
 * PointSharedPreferencesUtil.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.SwitchCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding.view.RxView;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.event.LogoutEvent;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DataCleanManager;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.PointSharedPreferencesUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.login.AccountSafeActivity;
import com.quarefen.app.view.main.SwitchModeActivity;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class MySettingsActivity extends BaseActivity {

    @BindView(R.id.root_my_settings)
    LinearLayout rootView;
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.rl_safe)
    RelativeLayout rlSafe;
    @BindView(R.id.switch_mode)
    SwitchCompat switchMode;
    @BindView(R.id.fragment_cancellation_layout)
    RelativeLayout fragmentCancellation;


    /**
     * Reused by several onClick branches for the screen being launched; its value has no meaning
     * between clicks.
     */
    private Intent intent;
    private Map<String, String> attributes;
    private int eventCount;
    /**
     * Night-mode value last read from NightModeConfig; the switch listener reads it again before
     * each toggle.
     */
    private boolean isNight;
    /**
     * Mode chosen by the latest toggle, kept so the delayed Runnable applies the same value that
     * was just saved.
     */
    private boolean curNight;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_market)
    RelativeLayout rl_market;
    @BindView(R.id.fragment_me_exit_button)
    TextView fragmentMeExitButton;
    @BindView(R.id.tv_status_verify)
    TextView tv_status_verify;


    /**
     * Latest verification result from the server; set only in getVerifyReuslt's callback, right
     * before setVerifyData reads it.
     */
    private VerifyResultBean mVerifyResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settings);
        // Must run before init, which reads the bound views.
        ButterKnife.bind(this);
        attributes = new HashMap<>();
        init();
        // Registers in the application-wide activity list; onDestroy removes it again.
        AppApplication.getAppApplication().mActivityList.add(this);
    }

    /**
     * Called at the end of init. Logged-in users see the logout button; the cancellation row stays
     * hidden in both branches.
     */
    public void initData() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(getResources().getString(R.string.my_setting_text));

        if (!UserUtils.isNotLogin(getApplicationContext())) {
            fragmentMeExitButton.setVisibility(View.VISIBLE);
            fragmentCancellation.setVisibility(View.GONE);
        } else {
            fragmentMeExitButton.setVisibility(View.GONE);
            fragmentCancellation.setVisibility(View.GONE);
        }

        // An account-safety tap opens AccountSafeActivity when logged in, otherwise it starts the
        // one-pass login flow tagged "my_setting". Login is checked at tap time, not at bind time.
        RxView.clicks(rlSafe).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), AccountSafeActivity.class);
                    startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), "my_setting");
                }
            }
        });
        seeCache();
    }

    /**
     * Receives clicks forwarded from the binding class for nine views; rl_safe and the switch have
     * their own listeners and never arrive here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.rl_market:
                intent = new Intent(getApplicationContext(), MeMarketActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_me_clear_cache_layout:
                cleanCache();
                break;
            case R.id.fragment_me_exit_button:
                logout();
                break;
            case R.id.rl_push_manager:
                pushManager();
                break;
            case R.id.fragment_me_grade_layout:
                try {
                    attributes.put("点击", "点击好评");
                    eventCount++;
                    // For a logged-in user the flag is stored before the launch, so it stays set
                    // even if the launch fails; onResume then sees it and requests the rating
                    // point.
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        PointSharedPreferencesUtil.getInstance(getApplicationContext()).putBoolean("action_quarefen_good", true);
                    }
                    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(getApplicationContext(), R.string.no_app_text);
                }
                break;
            case R.id.fragment_me_language_layout:
                intent = new Intent(getApplicationContext(), LanguageActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_cancellation_layout:
                intent = new Intent(getApplicationContext(), CancellationAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_verified:
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    // Both values come from the locally stored user info, not from
                    // mVerifyResultBean, and go to OnlyVerifiedActivity as extras.
                    int certificateStatus = UserUtils.getQuareFenUserInfo(this).getUser().getCertification_status();
                    int column_apply_state = UserUtils.getQuareFenUserInfo(this).getUser().getColumn_apply_state();
                    intent = new Intent(this, OnlyVerifiedActivity.class);
                    intent.putExtra("certificate_status", certificateStatus);
                    intent.putExtra("column_apply_state", column_apply_state);
                    startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), "my_setting");
                }
                break;

        }
    }

    /**
     * Order matters here. The switch is set to the stored mode before its listener is attached, so
     * the initial setChecked does not trigger a mode change.
     */
    public void init() {
        seeCache();
        SharedPreferencesUtil.getInstance(getApplicationContext()).putString("isShowBadge", "isShowBadge");
        switchMode.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchMode.setTrackResource(R.drawable.switchcompat_open_icon);
        // With a default of 1, the market row shows when the key has never been written.
        if (SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("market_visible", 1) == 1) {
            rl_market.setVisibility(View.VISIBLE);
        } else {
            rl_market.setVisibility(View.GONE);
        }

        //从本地读取是否是夜间模式
        isNight = NightModeConfig.getInstance().getNightMode(getApplicationContext());
        // The night-mode flag is set only after the server confirms that action. A failed or
        // rejected request is therefore sent again on the next init while night mode is on.
        if (!PointSharedPreferencesUtil.getInstance(getApplicationContext()).getBoolean("night_mode", false)) {
            if (!UserUtils.isNotLogin(getApplicationContext())) {
                if (isNight) {
                    addPoint("night_mode", "night_mode");
                }
            }
        }
        setGetPush1(switchMode, isNight);
        switchMode.setClickable(true);

        // Any change of the checked state fires this listener; calling setChecked with the same
        // value inside it does not fire it again.
        switchMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                attributes.put("点击", "点击夜间模式");
                eventCount++;
                // Blocks further taps until recreate builds a fresh switch, which init makes
                // clickable again.
                switchMode.setClickable(false);
                isNight = NightModeConfig.getInstance().getNightMode(getApplicationContext());
                setGetPush1(switchMode, isChecked);
                // The new mode is the inverse of the stored one, not isChecked. For example, a
                // stored false gives curNight true, saves true, and 100 ms later recreates in
                // night mode. Both branches store select index 4.
                if (isNight) {
                    curNight = false;
                    NightModeConfig.getInstance().setNightMode(getApplicationContext(), curNight);
                    NightModeConfig.getInstance().setSelectIndex(getApplicationContext(), 4);
                } else {
                    curNight = true;
                    NightModeConfig.getInstance().setNightMode(getApplicationContext(), curNight);
                    NightModeConfig.getInstance().setSelectIndex(getApplicationContext(), 4);
                }
                // Runs the capture and recreate 100 ms later, outside the checked-change callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        setSettingEnableNightMode(curNight);
                    }
                }, 100);
            }
        });
        initData();
    }

    /**
     * 切换日夜间：当前画面交给 SwitchModeActivity 淡出，再按新模式重建本页
     */
    private void setSettingEnableNightMode(boolean night) {
        // Captures the current window into a bitmap the size of the decor view. The bitmap goes to
        // SwitchModeActivity through a static field, so that screen can show the old look while
        // this one is rebuilt.
        View decor = getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        AppApplication.nightModeBitmap = bitmap;
        startActivity(new Intent(this, SwitchModeActivity.class));
        // Sets the process-wide default night mode before recreate, so the rebuilt activity
        // inflates with matching resources.
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        recreate();
    }

    /**
     * Sets the checked state and picks the matching track drawable: the close icon when off, the
     * open icon when on.
     */
    private void setGetPush1(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        if (!isChecked)
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
        else
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
    }

    /**
     * Shows "0M" right after the wipe without measuring again.
     */
    private void cleanCache() {
        BaseUtils.cleanCache(getApplicationContext());
        tvCache.setText("0M");
        ToastUtils.showToast(getApplicationContext(), "清除缓存成功!");
    }

    /**
     * Builds a custom confirm dialog that a touch outside it cannot dismiss.
     */
    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = View.inflate(getApplicationContext(), R.layout.confirm_del_history, null);
        TextView mTvContent = (TextView) view1.findViewById(R.id.tv_content);
        mTvContent.setText("是否退出登录？");
        builder.setView(view1);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        view1.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
        view1.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout is broadcast on RxBus for other subscribers. This screen then hides its
                // button and finishes 500 ms later through handler message 1.
                RxBus.get().post(new LogoutEvent());
                fragmentMeExitButton.setVisibility(View.GONE);

                alertDialog.dismiss();
                handler.sendEmptyMessageDelayed(1, 500);

            }
        });
        alertDialog.show();
        // Resizes the shown dialog: width is the screen width minus twice dp_30, height is half of
        // that. A 1080 px screen with dp_30 at 90 px gives 900 by 450.
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();


        // 获取屏幕的宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        p.width = outMetrics.widthPixels - (int) getResources().getDimension(R.dimen.dp_30) * 2;
        p.height = p.width / 2;
        alertDialog.getWindow().setAttributes(p);
    }

    private void pushManager() {
        Intent intent = new Intent(getApplicationContext(), PushManagerActivity.class);
        startActivity(intent);
    }

    /**
     * An exact zero shows "0M"; any other size is formatted by DataCleanManager.
     */
    private void seeCache() {
        double cacheSize = BaseUtils.getCache(getApplicationContext());
        if (cacheSize == 0) {
            tvCache.setText("0M");
        } else {
            String formatCash = DataCleanManager.getFormatSize(cacheSize);
            tvCache.setText(formatCash);
        }
    }

    /**
     * Asks the server to award a point for the action. Only a status of 1 shows the point popup
     * over rootView and records the matching flag. Other action names show the popup but set no
     * flag, and errors are ignored, so flags stay unset.
     */
    public void addPoint(String action, String source) {
        AppApplication.getAppApplication().getApi().addPoint(action, source).enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
            @Override
            protected void onParsed(PointActionBean pointActionBean) {
                if (pointActionBean != null && pointActionBean.getStatus() == 1) {
                    BaseUtils.showPoint(getApplicationContext(), pointActionBean, rootView);
                    if (pointActionBean.getAction().equals("quarefen_good")) {
                        PointSharedPreferencesUtil.getInstance(getApplicationContext()).putBoolean("quarefen_good", true);
                    } else if (pointActionBean.getAction().equals("night_mode")) {
                        PointSharedPreferencesUtil.getInstance(getApplicationContext()).putBoolean("night_mode", true);
                    }
                }
            }

            @Override
            protected void onError(Throwable t, String message) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The verification status refreshes after returning from other
        // screens, and a pending rating point is requested until the server confirms
        // quarefen_good.
        if (!UserUtils.isNotLogin(getApplicationContext())) {
            getVerifyReuslt();
            if (PointSharedPreferencesUtil.getInstance(getApplicationContext()).getBoolean("action_quarefen_good", false) && !PointSharedPreferencesUtil.getInstance(getApplicationContext()).getBoolean("quarefen_good", false)) {
                addPoint("quarefen_good", "quarefen_good");
            }
        }

    }

    /**
     * Message 1 finishes the activity after logout; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate.
        AppApplication.getAppApplication().mActivityList.remove(this);
    }

    /**
     * On success, stores the bean and updates the label; on error, the label keeps its previous
     * text.
     */
    private void getVerifyReuslt() {
        AppApplication.getInstanceApplication().getApi().getCertificationInfo().enqueue(new ParsedObjectResponseCallBack<VerifyResultBean>() {
            @Override
            protected void onParsed(VerifyResultBean bean) {
                mVerifyResultBean = bean;
                setVerifyData();

            }

            @Override
            protected void onError(Throwable t, String message) {

            }
        });
    }

    private void setVerifyData() {
        // Statuses 0 to 4 each map to a label string; any other value leaves the text unchanged.
        switch (mVerifyResultBean.getStatus()) {
            case 0:
                tv_status_verify.setText(getString(R.string.status_no_verify));
                break;
            case 1:
                tv_status_verify.setText(getString(R.string.status_verifying));
                break;
            case 2:
                tv_status_verify.setText(getString(R.string.status_verified_status));
                break;
            case 3:
                tv_status_verify.setText(getString(R.string.status_reject_user_center));
                break;
            case 4:
                tv_status_verify.setText(getString(R.string.status_old));
                break;
        }
    }
}
