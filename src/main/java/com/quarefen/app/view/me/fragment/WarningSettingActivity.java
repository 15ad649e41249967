/*
 * Settings screen with two switches for push notification sound and vibration. onCreate binds the
 * views, sets the title and the switch drawables, installs the listeners, and then applies the
 * stored states. Each toggle writes its new boolean to SharedPreferencesUtil under its own key and
 * swaps the track drawable between the open and close icons.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.SharedPreferencesUtil;

public class WarningSettingActivity extends BaseActivity {

    SwitchCompat switchPushVoice;
    SwitchCompat switchPushVibrate;
    ImageView iv_back;
    TextView tv_title_name;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_setting);
        ButterKnife.bind(this);
        // Kept so the anonymous listeners can reach SharedPreferencesUtil.
        context = this;

        setImageView(iv_back);
        tv_title_name.setText(getString(R.string.warning_tip));

        switchPushVoice.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPushVoice.setTrackResource(R.drawable.switchcompat_open_icon);

        switchPushVibrate.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPushVibrate.setTrackResource(R.drawable.switchcompat_open_icon);

        // Listeners are installed before the stored states are applied. If a stored value differs
        // from the switch's current state, setChecked below fires the listener, which writes the
        // same value back.
        setListener();

        // A missing key reads as true, so both switches are on when nothing has been stored yet.
        boolean push_voice = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_voice", true);
        boolean push_vibrate = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_vibrate", true);
        setGetPush1(switchPushVoice, push_voice);
        setGetPush2(switchPushVibrate, push_vibrate);
    }


    /**
     * Sets the checked state and the track drawable together: the close icon when off and the open
     * icon when on. setGetPush2 does the same.
     */
    private void setGetPush1(SwitchCompat switchCompat, boolean isOpen) {
        switchCompat.setChecked(isOpen);
        if (!isOpen) {
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }

    private void setGetPush2(SwitchCompat switchCompat, boolean isOpen) {
        switchCompat.setChecked(isOpen);
        if (!isOpen) {
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }


    private void setListener() {
        switchPushVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saves the new state at once; onCreate reads it again the next time the screen
                // opens.
                SharedPreferencesUtil.getInstance(context).putBoolean("receive_push_vibrate",b);
                setGetPush1(switchPushVibrate,b);
            }
        });

        switchPushVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferencesUtil.getInstance(context).putBoolean("receive_push_voice",b);
                setGetPush1(switchPushVoice,b);
            }
        });
    }
}
