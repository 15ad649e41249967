/*
 * Shows and edits the signed-in user's profile. On start, the injected presenter is asked for the
 * user data and the certification result, and their callbacks fill the nickname, sex and status
 * labels. Nickname and sex open editor screens under one request code; their replies are told
 * apart by result code. Each edit goes back through updateUserInfo with both fields, the unchanged
 * one taken from its label. A picked image is read into memory and uploaded as the avatar behind a
 * progress dialog.
 */
package com.quarefen.app.view.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerUserCenterComponent;
import com.quarefen.app.di.module.UserCenterModule;
import com.quarefen.app.model.user.NewUserBean;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.presenter.contract.UserCenterContract;
import com.quarefen.app.presenter.me.UserCenterPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.SexActivity;
import com.quarefen.app.view.me.UserEditTextActivity;
import com.quarefen.app.view.me.VerifiedActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人资料: nickname, sex, avatar and the certification state; each row opens its editor and
 * the result is saved through the presenter.
 */
public class UserCenterActivity extends NewBaseActivity<UserCenterPresenter> implements UserCenterContract.IUserCenterView {

    /**
     * Shared by the nickname and sex editors; onActivityResult tells them apart by the result code
     * each editor returns.
     */
    private static final int REQUEST_EDIT = 1;
    private static final int REQUEST_PICK_IMAGE = 2;

    ImageView iv_back;
    TextView tv_title_name;
    RelativeLayout rlHeadImg;
    CircleImageView mEditAvatar;
    RelativeLayout rlUserName;
    TextView mtextNikename;
    RelativeLayout rlSex;
    TextView mTextSex;
    RelativeLayout rlVerified;
    RelativeLayout rlSafe;
    TextView tv_status_verify;

    @Override
    public int setLayout() {
        return R.layout.activity_user_center;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerUserCenterComponent.builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        tv_title_name.setText("个人资料");
        // Each of these callbacks writes only its own labels, so the order of the two replies does
        // not matter.
        mPresenter.getUserData();
        mPresenter.getVerifyReuslt();
    }

    public void setEditAvatar() {
        // Any image type is accepted; the choice comes back to onActivityResult under
        // REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.rl_user_name:
                intent = new Intent(this, UserEditTextActivity.class);
                intent.putExtra("content", mtextNikename.getText().toString());
                startActivityForResult(intent, REQUEST_EDIT);
                break;
            case R.id.rl_sex:
                startActivityForResult(new Intent(this, SexActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_verified:
                // Started without a result, so after returning, the status label still shows the
                // value fetched in init.
                startActivity(new Intent(this, VerifiedActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads from the reply intent, so with no intent nothing is saved or
        // uploaded.
        if (data == null) {
            return;
        }
        // The editors answer with their own result codes: 500 sex, 503 nickname.
        if (requestCode == REQUEST_EDIT && resultCode == SexActivity.mResultCode) {
            // The nickname is resent from its label alongside the new sex. "男" maps to "1", and
            // any other reply, including a missing extra, maps to "2".
            mPresenter.updateUserInfo(mtextNikename.getText().toString(), "男".equals(data.getStringExtra("sex")) ? "1" : "2");
        } else if (requestCode == REQUEST_EDIT && resultCode == UserEditTextActivity.mResultCode) {
            // The sex is read back from its label with the same mapping, so a label of "女" sends
            // "2" with the new nickname.
            mPresenter.updateUserInfo(data.getStringExtra("content"), "男".equals(mTextSex.getText().toString()) ? "1" : "2");
        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data.getData() != null) {
            uploadAvatar(data.getData());
        }
    }

    private void uploadAvatar(Uri uri) {
        // Try-with-resources closes the stream on every path; a null stream ends the upload
        // without a message.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies the whole image into memory in 8 KB chunks, since the request body is built
            // from one byte array.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Shown only after the read succeeds, so the IOException branch has no dialog to
            // close; uploadImageSuccess and uploadImageError dismiss it.
            setProcessDialog("正在上传图片");
            mPresenter.uploadImage(RequestBody.create(MediaType.parse("multipart/form-data"), out.toByteArray()));
        } catch (IOException e) {
            ToastUtils.showToast(this, "上传失败");
        }
    }

    @Override
    public void setNikeName(String s) {
        mtextNikename.setText(s);
    }

    @Override
    public void setSex(String s) {
        mTextSex.setText(s);
    }

    @Override
    public void getDataSusses(NewUserBean newUserBean) {
        if (newUserBean == null) {
            return;
        }
        mtextNikename.setText(newUserBean.getNickname());
        // Only 1 shows "男"; 2 or any other value shows "女", which the save mapping turns back into
        // "2".
        mTextSex.setText(newUserBean.getSex() == 1 ? "男" : "女");
    }

    @Override
    public void getDataError(String s) {
        ToastUtils.showToast(this, s);
    }

    @Override
    public void uploadImageSuccess() {
        dismissPorcess();
        ToastUtils.showToast(this, "上传成功");
    }

    @Override
    public void uploadImageError(String msg) {
        dismissPorcess();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void updateUserInfoSuccess() {
        ToastUtils.showToast(this, "修改成功");
    }

    @Override
    public void updateUserInfoError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /** status: 0 未认证, 1 审核中, 2/4 已认证, 3 未通过 */
    @Override
    public void getVerifyInfoSuccess(VerifyResultBean verifyResultBean) {
        // Any value not listed, not only 0, falls to the default and shows "未认证".
        switch (verifyResultBean.getStatus()) {
            case 1:
                tv_status_verify.setText("审核中");
                break;
            case 2:
            case 4:
                tv_status_verify.setText("已认证");
                break;
            case 3:
                tv_status_verify.setText("未通过");
                break;
            default:
                tv_status_verify.setText("未认证");
                break;
        }
    }

    @Override
    public void getVerifyInfoFailure(String msg) {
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
