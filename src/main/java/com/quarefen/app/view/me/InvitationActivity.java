/*
 * Shows the user's invitation card: the avatar and nickname of the locally stored user, plus a QR
 * code for the invitation link that the injected presenter fetches. init fills the card and starts
 * the request. getInvitationUrlSuccess draws the code when the link arrives, and failures only
 * show a toast.
 */
package com.quarefen.app.view.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerInvitationComponent;
import com.quarefen.app.di.module.InvitationModule;
import com.quarefen.app.model.user.InvitationUrlBean;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.presenter.contract.InvitationContract;
import com.quarefen.app.presenter.me.InvitationPresenter;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * 邀请好友: the user's card with the QR code of the invitation link from the server.
 */
public class InvitationActivity extends NewBaseActivity<InvitationPresenter> implements InvitationContract.IInvitationView {

    RelativeLayout mBackView;
    RecyclerView recyclerView;
    ScrollView scroll_view_share;
    CircleImageView mCivImg;
    TextView tvName;
    ImageView codeImg;

    @Override
    public int setLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerInvitationComponent.builder()
                .appComponent(appComponent)
                .invitationModule(new InvitationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).fitsSystemWindows(true).init();
        // The share row needs the share services, which this screen does not start.
        recyclerView.setVisibility(View.GONE);
        // Read from local storage, not the server. With no stored user, the card keeps its layout
        // defaults while the QR code is still requested.
        QuarefenUserHomeBean user = UserUtils.getQuareFenUserInfo(this);
        if (user != null && user.getUser() != null) {
            GlideUtils.avatarImage(this, user.getUser().getAvatar(), mCivImg);
            tvName.setText(user.getUser().getNickname());
        }
        mPresenter.getInvitationUrl();
    }

    public void onViewClicked(View view) {
        // Only the back view is handled; other clicks routed here do nothing.
        if (view.getId() == R.id.iv_back_view) {
            finish();
        }
    }

    @Override
    public void getInvitationUrlSuccess(InvitationUrlBean invitationUrlBean) {
        String url = invitationUrlBean.getUrl();
        // An empty link leaves the code image as laid out rather than encoding nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // getDimension gives the size in pixels for this screen as a float, truncated here; using
        // it for both sides makes the bitmap square.
        int size = (int) getResources().getDimension(R.dimen.dp_80);
        codeImg.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, size, size));
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
