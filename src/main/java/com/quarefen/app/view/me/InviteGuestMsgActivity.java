/*
 * Shows a system-message screen that hosts one InviteGuestMsgFragment in the fl_layout container.
 * onCreate reads an int id from the launching intent and keeps the support fragment manager. It
 * then calls init, which sets the title, makes the back image finish the activity and calls
 * initData to place the fragment.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.me.fragment.InviteGuestMsgFragment;

public class InviteGuestMsgActivity extends BaseActivity{

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    FrameLayout fl_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_invite_guest);
        ButterKnife.bind(this);
        // Defaults to 0 when the intent carries no id extra.
        id = getIntent().getIntExtra("id",0);
        // Must be set before init, since initData begins its transaction on this manager.
        mFragmentManager = getSupportFragmentManager();

        init();


    }
    private void init(){
        viewTitleBarTitleTextview.setText("系统消息");
        // Back finishes this activity directly rather than going through onBackPressed.
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initData();
    }

    private void initData(){
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // The fragment is only created and added the first time, with the id passed through its
        // arguments bundle; a recreated screen takes back the one it restored.
        inviteGuestMsgFragment = (InviteGuestMsgFragment) mFragmentManager.findFragmentById(R.id.fl_layout);
        if (inviteGuestMsgFragment == null) {
            inviteGuestMsgFragment = new InviteGuestMsgFragment();
            Bundle args = new Bundle();
            args.putInt("id", id);
            inviteGuestMsgFragment.setArguments(args);
            fragmentTransaction.add(R.id.fl_layout, inviteGuestMsgFragment).commit();
            fragmentTransaction.show( inviteGuestMsgFragment);
        }else{
            fragmentTransaction.show( inviteGuestMsgFragment);
        }
    }


    private InviteGuestMsgFragment inviteGuestMsgFragment;

    private FragmentManager mFragmentManager;

    /**
     * Forwarded to the fragment through its arguments under the key id.
     */
    private int id;

}
