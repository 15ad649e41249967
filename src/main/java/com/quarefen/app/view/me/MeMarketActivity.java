/*
 * Market settings screen. It shows a warning-push switch backed by the "is_warning" preference, a
 * line summarising the sound and vibration preferences, and buttons that open the warning, market
 * color and price hint screens. onCreate binds the views and calls init, which styles and sets the
 * switch before attaching its listener, then calls initData to set the title. onResume recomputes
 * the summary each time the screen comes back, so changes made in the opened screens show up. An
 * RxBus subscriber also takes PopCentEvent posts and shows a point popup for events tagged with
 * this screen.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.me.fragment.WarningSettingActivity;

//市场维护
public class MeMarketActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    SwitchCompat switchPush;
    TextView tv_setting_desc;
    View root_view;
    private Intent intent;
    private String desc;
    /**
     * Matched against PopCentEvent.from_type so that only events meant for this screen are shown.
     */
    private String current_from_tag = "type_me_market";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_market);
        ButterKnife.bind(this);
        init();
    }

    public void initData() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(getResources().getString(R.string.market_manger));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            // Each button reuses the intent field to launch its screen.
            case R.id.btn_market_setting:
                intent = new Intent(this, WarningSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_market_color:
                intent = new Intent(this, MeMarketColorActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_hint_price:
                intent = new Intent(this, MeMarketPriceActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_market_history:
                break;
        }
    }

    public void init() {
        switchPush.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPush.setTrackResource(R.drawable.switchcompat_open_icon);
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);
        // Warnings default to on when the preference has never been written.
        boolean getGetPush = sp.getBoolean("is_warning", true);
        // Set before the listener exists, so loading the stored value writes nothing back.
        setGetPush1(switchPush, getGetPush);
        switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(MeMarketActivity.this);
                sp.putBoolean("is_warning", isChecked);
                // Re-applies the track image for the new state; setChecked with the current value
                // does not fire this listener again.
                setGetPush1(switchPush, isChecked);
            }
        });
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);

        boolean getGetPush2 = sp.getBoolean("receive_push_voice", true);
        boolean getGetPush3 = sp.getBoolean("receive_push_vibrate", true);

        // Both preferences default to true, so a fresh install shows sound plus vibration; when
        // both are off the summary is empty.
        if (getGetPush3 && getGetPush2) {
            desc = "声音+震动";
        } else if (getGetPush3) {
            desc = "震动";
        } else if (getGetPush2) {
            desc = "声音";
        } else {
            desc = "";
        }
        tv_setting_desc.setText(desc);
    }

    /**
     * Checks the switch and picks the open or closed track drawable to match the value.
     */
    private void setGetPush1(SwitchCompat switch1, boolean getPush) {
        switch1.setChecked(getPush);
        if (!getPush) {
            switch1.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            switch1.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void getPopCent(PopCentEvent event){
        // Events from other screens are ignored, and only a change with status 1 leads to the
        // popup, which is anchored on the decor view.
        if(current_from_tag.equals(event.from_type)){
            if(event.change.getStatus() == 1){
                BaseUtils.newShowPoint(this,event.change,getWindow().getDecorView());
            }
        }

    }
}
