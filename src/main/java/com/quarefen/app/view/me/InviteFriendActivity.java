/*
 * Shows the invite-friends screen: after binding views it sets the title, hides the title bar's
 * right view and asks the API for invite data. When that reply has status code 0, the returned
 * bean is kept and its totals are written into the summary text. Taps are routed through
 * onViewClicked, which goes back, opens the invite record list, or opens the share screen once
 * data has arrived.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.InviteDataBean;
import com.quarefen.app.model.InviteDataHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.view.AppApplication;

public class InviteFriendActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;

    TextView tvInviteTotal;
    private Intent intent;

    private String inviteUrl;
    /**
     * Stays null until a reply with status code 0 arrives; the share tap checks it.
     */
    private InviteDataBean inviteDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitate_friend);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);
        init();
        initData();
    }

    private void initData() {

        AppApplication.getAppApplication().getApi().getinviteData().enqueue(new ParsedObjectResponseCallBack<InviteDataHomeBean>() {
            @Override
            protected void onError(Throwable throwable, String s) {

            }

            @Override
            protected void onParsed(InviteDataHomeBean inviteDataHomeBean) {
                // Any other status code leaves the screen unchanged.
                if (inviteDataHomeBean.getStatus_code() == 0){
                    inviteDataBean = inviteDataHomeBean.getData();
                    setInviteData(inviteDataBean);
                }
            }
        });
    }

    private void setInviteData(InviteDataBean inviteDataBean){
        // For example, totals of 3 and 150 give 已邀请好友3 人，已获得积分150.
        tvInviteTotal.setText("已邀请好友"+inviteDataBean.getInvite_user_total()+" 人，"+"已获得积分"+inviteDataBean.getGcoin_total());
        inviteUrl=inviteDataBean.getInvite_share_url();
    }

    private void init() {
        viewTitleBarTitleTextview.setText("邀请好友");
        viewTitleBarRightTextview.setVisibility(View.GONE);
    }

    /**
     * Receives the clicks that the binding class attaches to the back image, the check-invitation
     * text and the invite row.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.tv_check_invitation:
                intent = new Intent(this, InviteRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_invite_friend:
                // invite data not loaded yet
                if (inviteDataBean == null) {
                    break;
                }
                intent = new Intent(this, NewInvitationShareActivity.class);
                // The share link goes under the extra key url.
                intent.putExtra("url",inviteDataBean.getInvite_share_url());
                startActivity(intent);
                break;
        }
    }
}
