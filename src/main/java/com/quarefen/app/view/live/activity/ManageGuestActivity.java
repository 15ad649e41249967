/*
 * Opens a screen titled 管理嘉宾 and places one GuestStatusFragment in fl_guest_list. The fragment
 * receives the live id as "lives_id", the state, and a status of 0.
 */
package com.quarefen.app.view.live.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.live.fragment.GuestStatusFragment;

/**
 * 管理嘉宾: the author's invited guests of a live ("liveId", "state" extras), where each guest
 * can be edited or removed (GuestStatusFragment).
 */
public class ManageGuestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_guest);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        ((TextView) findViewById(R.id.view_title_bar_title_textview)).setText("管理嘉宾");
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // A missing "liveId" or "state" extra arrives as 0.
            args.putInt("lives_id", getIntent().getIntExtra("liveId", 0));
            args.putInt("state", getIntent().getIntExtra("state", 0));
            args.putInt("status", 0);
            GuestStatusFragment fragment = new GuestStatusFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_guest_list, fragment).commit();
        }
    }
}
