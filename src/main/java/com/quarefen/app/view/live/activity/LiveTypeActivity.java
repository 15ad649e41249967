/*
 * Shows a live-stream list of the kind given by the "type" extra, defaulting to 1. Types 1 and 2
 * get their own titles, and any other type keeps the layout's title. A LiveTypeListFragment
 * receives the type as an argument and is added once, or shown if it already exists. Leaving the
 * screen through either back route posts a "refresh" event on RxBus.
 */
package com.quarefen.app.view.live.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.live.fragment.LiveTypeListFragment;

public class LiveTypeActivity extends BaseActivity {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
/**
 * The list fragment placed in view_live_type, found again after re-creation instead of being added
 * twice.
 */
private LiveTypeListFragment liveTypeListFragment;

    /**
     * Replaced in onCreate by the "type" extra, or 1 when the intent has none.
     */
    private int liveType = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_type);
        // Views must be bound before init, which sets the title and the back listener.
        ButterKnife.bind(this);
        liveType = getIntent().getIntExtra("type",1);
        init();
    }

    private void init() {
        // Only 1 and 2 have titles here; any other value leaves the title text from the layout.
        switch (liveType){
            case 1:
                viewTitleBarTitleTextview.setText("热门直播");
                break;
            case 2:
                viewTitleBarTitleTextview.setText("金色直播");
                break;
        }
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the title arrow through onBackPressed makes it post the same refresh
                // event as the system back key.
                onBackPressed();
            }
        });
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        liveTypeListFragment = (LiveTypeListFragment) mFragmentManager.findFragmentById(R.id.view_live_type);
        if (liveTypeListFragment == null) {
            liveTypeListFragment = new LiveTypeListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", liveType);
            liveTypeListFragment.setArguments(bundle);
            mFragmentTransaction
                    .add(R.id.view_live_type, liveTypeListFragment);
        } else {
            mFragmentTransaction.show(liveTypeListFragment);
        }
        // Commits even if the activity state was already saved, accepting that this change may be
        // lost on restore instead of throwing.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The refresh event is posted after the default back handling, under the tag "refresh",
        // for any subscriber on that tag.
        super.onBackPressed();
        RxBus.get().post("refresh","refresh");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
