/*
 * Displays AppApplication.nightModeBitmap under a white status bar, then finishes on the next
 * main-loop pass, so the image appears briefly before the fade.
 */
package com.quarefen.app.view.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.AppApplication;

/**
 * 日夜间切换使用的activity，使用fade_in、fade_out表现切换效果。
 */
public class SwitchModeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar
                .statusBarColor(R.color.color_white)//状态栏颜色
                .statusBarDarkFont(false)//状态栏字体不使用深色
                .fitsSystemWindows(false)
                .init();
        setContentView(R.layout.activity_switch);

        ((ImageView) findViewById(R.id.switch_back)).setImageBitmap(AppApplication.nightModeBitmap);

        //立即关闭当前页面，以淡入淡出动画结束
        new Handler().post(new Runnable() {
            // Runs only after onCreate has returned, so the content view and image are set before
            // finish is called.
            @Override
            public void run() {
                back(null);
            }
        });
    }

    /**
     * Ignores its argument. The fade pair replaces the default closing animation.
     */
    public void back(View v) {
        finish();
        try{
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }catch (Exception e){}
    }
}
