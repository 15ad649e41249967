/*
 * Shows an about screen: it sets the title, shows the installed version name and routes clicks on
 * five rows to outside or in-app pages. ButterKnife.bind must run right after setContentView so
 * the view fields are filled before getVersion writes to the version label and setListener
 * attaches the activity as their click handler. onClick then opens the store listing, an update
 * URL taken from the application object, or one of three web pages shown in
 * ActivitiesDetitalActivity.
 */
package com.quarefen.app.view.me;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.config.Config;
import com.quarefen.app.utils.PointSharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

//关于金色
public class AboutActivity extends BaseActivity {

    /**
     * Filled by AboutActivity_ViewBinding when ButterKnife.bind runs; null before that and after
     * unbinding.
     */
    ImageView backImageview;
    TextView titleTextview;
    RelativeLayout rl_score;
    RelativeLayout rl_update;
    TextView versionCodeTextview;
    TextView tv_terms;
    TextView tv_protocol;
    TextView tv_disclaimer;
    private PackageInfo info;
    private String versionCode;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setImageView(backImageview);
        titleTextview.setText("关于金色");
        context = this;
        getVersion();
        setListener();
    }

    private void setListener() {
        // The activity itself is the listener, so every id registered here needs a matching case
        // in onClick or the click is ignored by the default branch.
        rl_update.setOnClickListener(this);
        rl_score.setOnClickListener(this);
        tv_protocol.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        tv_disclaimer.setOnClickListener(this);
    }

    private void getVersion() {
        try {
            // Flag 0 asks for the basic package info only; the version name is shown with a "V "
            // prefix. If the lookup fails, the label keeps its layout text.
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionName;
            versionCodeTextview.setText("V " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_score: // 去评分
                // Only logged-in users get the "action_quarefen_good" flag set; the store page opens
                // either way.
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    PointSharedPreferencesUtil.getInstance(getApplicationContext()).putBoolean("action_quarefen_good", true);
                }
                // The market: URI asks a store app for this package's page; NEW_TASK starts it in
                // its own task. With no app to handle the URI the exception is caught and the
                // click has no visible effect.
                String packageName = getApplicationContext().getPackageName();
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_update: // 检查更新，直接跳更新界面
                Intent updateIntent = new Intent();
                updateIntent.setAction("android.intent.action.VIEW");
                // The update target is whatever URL the application object returns, opened with an
                // implicit VIEW intent so the system picks the handling app.
                Uri content_url = Uri.parse(AppApplication.getAppApplication().getOssUrl());
                updateIntent.setData(content_url);
                startActivity(updateIntent);
                break;
            case R.id.tv_terms:
                // 用户协议
                Intent intents = new Intent(this, ActivitiesDetitalActivity.class);
                // Terms use a fixed URL from Config, while the two pages below are built from the
                // application's H5 base URL plus a file name; all three reach the same detail
                // activity through the "activitiesurl" extra.
                intents.putExtra("activitiesurl", Config.protocol_agreement);
                startActivity(intents);
                break;
            case R.id.tv_protocol:
                // 隐私协议
                Intent inten = new Intent(this, ActivitiesDetitalActivity.class);
                // The file name is appended directly, so the base URL must end with a slash: a
                // base ending in /h5/ gives .../h5/protocol.html.
                inten.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "protocol.html");
                startActivity(inten);
                break;
            case R.id.tv_disclaimer:
                // 免责声明
                Intent in = new Intent(this, ActivitiesDetitalActivity.class);
                in.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimer.html");
                startActivity(in);
                break;
            default:
                break;
        }
    }
}
