/*
 * Shows the signed-in user's own interaction feed in a MyColumnDynamicFragment below a title bar
 * whose back button finishes the activity. The status bar is styled for night or day mode before
 * the layout is inflated. A new fragment is built with arguments only when the fragment manager
 * does not already hold one in the container. A fragment restored after recreation is shown as is.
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
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.fragment.MyColumnDynamicFragment;

public class MyInteractionActivity extends AppCompatActivity {
    private MyColumnDynamicFragment columnDynamicFragment;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is configured before setContentView: night mode uses a dark bar with light
        // icons, and day mode uses a white bar with dark icons.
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
        setContentView(R.layout.activity_my_interaction);
        ImageView imgBack=findViewById(R.id.view_title_bar_back_imageview);
        TextView viewTitleBarTitleTextview=findViewById(R.id.view_title_bar_title_textview);
        viewTitleBarTitleTextview.setText("我的互动");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        columnDynamicFragment = (MyColumnDynamicFragment) fm.findFragmentById(R.id.view_my_interaction);
        if (columnDynamicFragment == null) {
            columnDynamicFragment = new MyColumnDynamicFragment();
            // The arguments are built only for a new fragment. A restored fragment keeps the
            // Bundle it was created with, so its user id is not read again here.
            Bundle bundle = new Bundle();
            // The id comes from the user info stored by UserUtils at the time the activity is
            // created.
            bundle.putInt("id", UserUtils.getQuareFenUserInfo(this).getUser().getUser_id());
            // isMe true and isFollow false tell the fragment to show the current user's own
            // entries rather than a followed user's.
            bundle.putBoolean("isMe", true);
            bundle.putBoolean("isFollow", false);
            columnDynamicFragment.setArguments(bundle);
            transaction.add(R.id.view_my_interaction, columnDynamicFragment);
        } else {
            transaction.show(columnDynamicFragment);
        }

        // commitAllowingStateLoss does not throw after state is saved, but the transaction may be
        // lost if the activity is later restored.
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
