/*
 * Lets the user choose between two market color schemes, stored in "market_color_type" as 0 or 1.
 * initData checks the radio button that matches the stored value, treating any value other than 0
 * like 1. It then attaches a listener that saves the new choice and posts a ChangeEvent on RxBus,
 * so subscribers elsewhere can redraw.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.utils.SharedPreferencesUtil;

public class MeMarketColorActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_color);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("行情颜色");
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);
        int color=sp.getInt("market_color_type",0);
        // A missing preference reads as 0, which selects rb1.
        if(color==0){
            rb1.setChecked(true);
        }else{
            rb2.setChecked(true);
        }
        // Attached after the initial check, so loading the stored value neither writes it back nor
        // posts an event.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        sp.putInt("market_color_type", 0);
                        // The value is written before the event is posted, so a subscriber that
                        // reads the preference sees the new choice.
                        RxBus.get().post(new ChangeEvent());
                        break;
                    case R.id.radio2:
                        sp.putInt("market_color_type", 1);
                        RxBus.get().post(new ChangeEvent());
                        break;
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_title_bar_back_imageview) {
            finish();
        }
    }


}
