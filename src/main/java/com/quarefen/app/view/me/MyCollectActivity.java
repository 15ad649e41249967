/*
 * Hosts MyCollectFragment below a title bar whose back button finishes the activity. The status
 * bar is styled from the night-mode setting before the layout is inflated. If the fragment manager
 * already holds a fragment in the container, as it does after recreation, that fragment is shown;
 * otherwise a new one is added.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.view.me.fragment.MyCollectFragment;

public class MyCollectActivity extends AppCompatActivity {

    private MyCollectFragment myCollectFragment;

    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode gets a dark bar with light icons and fits system windows; day mode gets a
        // white bar with dark icons and draws under the bar.
        mImmersionBar = ImmersionBar.with(this);
        if (NightModeConfig.getInstance().getNightMode(getApplicationContext())) {
            mImmersionBar.statusBarColor(R.color.color_1D1F23)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        }
        setContentView(R.layout.activity_my_collect);
        ImageView imgBack=findViewById(R.id.view_title_bar_back_imageview);
        TextView viewTitleBarTitleTextview=findViewById(R.id.view_title_bar_title_textview);
        viewTitleBarTitleTextview.setText("我的收藏");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   finish();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After recreation the fragment manager restores the fragment it held. Reusing it keeps a
        // second MyCollectFragment from being stacked into the same container.
        myCollectFragment = (MyCollectFragment) fm.findFragmentById(R.id.view_my_collect);
        if (myCollectFragment == null) {
            myCollectFragment = new MyCollectFragment();
            transaction.add(R.id.view_my_collect, myCollectFragment);
        } else {
            transaction.show(myCollectFragment);
        }
        // commitAllowingStateLoss does not throw when state is already saved, but in that case the
        // transaction can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs without onCreate having set the bar.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
