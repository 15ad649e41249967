/*
 * Lets the user view and edit their profile, one field at a time. The presenter fetches the
 * profile into quarefenUserHomeBean, and showData fills each row with its value or with a
 * placeholder label. Tapping a row opens an editor activity under request code 200. The editor's
 * result code picks the branch in onActivityResult, which updates the local copy and the row, then
 * sends a one-key map through updateUserInfo. Success and failure both refetch the profile, and
 * showData repaints from the server copy. Avatar changes go from the camera or album, through a
 * crop, to a multipart upload. The background picker uses images fetched at startup.
 */
package com.quarefen.app.view.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding.view.RxView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerEditUserComponent;
import com.quarefen.app.di.module.EditUserModule;
import com.quarefen.app.model.event.ChangeSystemImgEvent;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.model.user.UserBackgroundSystemImagesBean;
import com.quarefen.app.model.user.UserSystemImagesHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.EditUserContract;
import com.quarefen.app.presenter.me.EditUserPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.UserBackgroundSystemImageAdapter;
import com.quarefen.app.view.me.SexActivity;
import com.quarefen.app.view.me.UserEditCommonActivity;
import com.quarefen.app.view.me.UserEditTextActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.GridItemsDecoration;
import com.quarefen.app.view.widget.popwindow.UserPermissionDialLog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class EditUserInfoActivity extends NewBaseActivity<EditUserPresenter> implements EditUserContract.IEditUserView {

    /**
     * Back control in the title bar; initView makes it finish the activity.
     */
    ImageView iv_back;

    TextView tv_title_name;

    /**
     * Avatar view; the avatar URL from the stored profile is loaded into it after each fetch and
     * after a failed upload.
     */
    CircleImageView mEditAvatar;
    TextView mtextNikename;
    TextView mTextTitle;
    TextView mTextDesc;
    TextView mTextMobile;
    TextView mTextWechatName;
    TextView mTextTwitter;
    TextView mTextWeibo;
    TextView mTextZhishi;
    /**
     * Each "Pre" label is the placeholder for the value view it is paired with. showData shows the
     * placeholder and hides the value when the value is empty, and hides the placeholder
     * otherwise. onActivityResult hides the placeholder once a new value comes back.
     */
    TextView mTextNickNmaePre;
    TextView mTextTitlePre;
    TextView mTextDescPre;
    TextView mTextMobilePre;
    TextView mTextWxPre;
    TextView mTextGongzhonghaoPre;
    TextView mTextTwitterPre;
    TextView mTextMailPre;
    TextView mTextWeiboPre;
    TextView mTextZhishiPre;
    TextView mTextWechat;
    TextView mTextEmail;
    TextView mTextBg;
    TextView mTextBgPre;
    TextView mTextSex;
    TextView mTextSetPre;

    /**
     * Row containers; rl_back is the background-image row that showData hides for templates 0 and
     * 1.
     */
    RelativeLayout rlSex;
    RelativeLayout rl_back;
    RelativeLayout rl_zhishi;
    RelativeLayout rl_weibo;
    RelativeLayout rl_email;
    RelativeLayout rlHeadImg;
    RelativeLayout rlUserName;

    /**
     * Null until the first getDataSusses. While it is null, updateUserInfo and startNikename
     * refuse to act, and the background picker's cancel path can't restore the previous image.
     */
    private QuarefenUserHomeBean quarefenUserHomeBean;
    private String nickname;
    /**
     * Reused for every editor launch and overwritten each time; it holds no state between
     * launches.
     */
    private Intent mIntent;
    /**
     * Gender code: 1 maps to "男" and 2 to "女", both in showData and in the SexActivity result.
     */
    private int sex;
    /**
     * Gender label shown in mTextSex; showData leaves it unchanged when the code is neither 1 nor
     * 2.
     */
    private String sexPram;
    private String title;
    private RxPermissions mRxPermissions;
    /**
     * Created on first use and then reused, so repeated permission failures update a single
     * dialog.
     */
    private UserPermissionDialLog permissionDialLog;
    /**
     * Starts two independent network requests, the background gallery and the profile. Neither
     * waits for the other, so their callbacks can arrive in either order.
     */
    private void initData() {
        getSystemBackGround();
        mPresenter.getUserData();
    }

    /**
     * initView runs first so the title and back handler are in place before any data callback can
     * repaint the screen.
     */
    @Override
    public void init() {
        initView();
        initData();
    }

    /**
     * Local copies of the profile fields. showData overwrites them on every fetch, editor results
     * change them, and the background copy is what the picker sends.
     */
    private String desc;
    private String phone;
    private String wechat;
    private String wechatName;
    private String twitter;
    private String email;
    private String weibo;
    private String background;
    private String zhishi;
    /**
     * Phone and WeChat visibility flags. updateUserInfo sends both as 1 or 0 with every update, so
     * editing any field also resends the current visibility.
     */
    private boolean isShowPhone;
    private boolean isShowWx;
    /**
     * Profile template number, read in showData; only the values 0 and 1 change the layout.
     */
    private int template;

    /**
     * Sets the context field used elsewhere, the screen title, and a click stream on the back icon
     * that closes the activity.
     */
    private void initView() {

        context = this;
        tv_title_name.setText("编辑个人信息");

        RxView.clicks(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                finish();
            }
        });
    }

    /**
     * Sends one changed field together with both visibility flags. For example, the title "CEO"
     * with the phone shown and WeChat hidden becomes {title: "CEO", is_phone_show: 1,
     * is_wechat_show: 0}. If the profile has not loaded yet, nothing is sent and a refetch starts.
     * The new value then stays only on screen until that refetch's showData replaces it.
     */
    private void updateUserInfo(String key, Object content) {
        if (quarefenUserHomeBean == null) {
            ToastUtils.showToast(this, "用户信息加载中，请稍后重试");
            mPresenter.getUserData();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(key, content);
        int showPhone = 0;
        int showWx = 0;
        if (isShowPhone) {
            showPhone = 1;
        }
        if (isShowWx) {
            showWx = 1;
        }
        map.put("is_phone_show", showPhone);
        map.put("is_wechat_show", showWx);
        mPresenter.updateUserInfo(map);
    }


    /**
     * Routes a row tap to its editor, passing the row's current text as the starting content.
     * rl_back opens the background picker, not back navigation; the title-bar back image id closes
     * the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                showSystemImages();
                break;
            case R.id.rl_sex:
                startSex();
                break;
            case R.id.rl_user_name:
                startNikename(mtextNikename.getText().toString());
                break;
            case R.id.rl_title:
                startCommon(UserEditCommonActivity.TITLE, mTextTitle.getText().toString());
                break;
            case R.id.rl_desc:
                startCommon(UserEditCommonActivity.DESC, mTextDesc.getText().toString());
                break;
            case R.id.rl_mobile:
                startCommon(UserEditCommonActivity.MOBILE, mTextMobile.getText().toString());
                break;
            case R.id.rl_wx:
                startCommon(UserEditCommonActivity.WX, mTextWechat.getText().toString());
                break;
            case R.id.rl_gongzhonghao:
                startCommon(UserEditCommonActivity.GONGZHONGHAO, mTextWechatName.getText().toString());
                break;
            case R.id.rl_twitter:
                startCommon(UserEditCommonActivity.TWITTER, mTextTwitter.getText().toString());
                break;
            case R.id.rl_email:
                startCommon(UserEditCommonActivity.EMAIL, mTextEmail.getText().toString());
                break;
            case R.id.rl_weibo:
                startCommon(UserEditCommonActivity.WEIBO, mTextWeibo.getText().toString());
                break;
            case R.id.rl_zhishi:
                startCommon(UserEditCommonActivity.ZHISHI, mTextZhishi.getText().toString());
                break;
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
        }
    }

    /**
     * Nickname edits use UserEditTextActivity instead of the common editor, and its result comes
     * back with UserEditTextActivity.mResultCode.
     */
    private void startNikename(String s) {
        if (quarefenUserHomeBean == null) {
            ToastUtils.showToast(this, "用户信息加载中，请稍后重试");
            return;
        }
        mIntent = new Intent(this, UserEditTextActivity.class);
        mIntent.putExtra("content", s);
        // The nickname update count is read from quarefenUserHomeBean, so the editor opens only
        // after the user data has loaded.
        mIntent.putExtra("count", quarefenUserHomeBean.getUser().getUpdate_nickname_count());
        startActivityForResult(mIntent, mRequestCode);
    }

    /**
     * The gender picker gets no extras; it returns the chosen label under "sex" with
     * SexActivity.mResultCode.
     */
    private void startSex() {
        mIntent = new Intent(this, SexActivity.class);
        startActivityForResult(mIntent, mRequestCode);
    }

    /**
     * The type extra tells the shared editor which field it is editing, and the editor answers
     * with that field's result code (TITLE_CODE, DESC_CODE and so on). Only MOBILE and WX also get
     * the current visibility flag as "isShow", which comes back in the result and replaces the
     * flag.
     */
    private void startCommon(int type, String s) {
        mIntent = new Intent(this, UserEditCommonActivity.class);
        mIntent.putExtra("type", type);
        mIntent.putExtra("content", s);
        if(type==UserEditCommonActivity.MOBILE){
            Log.d("fuwei", "3 = " + isShowPhone);
            mIntent.putExtra("isShow", isShowPhone);
        }
        else if(type==UserEditCommonActivity.WX){
            mIntent.putExtra("isShow", isShowWx);
        }
        startActivityForResult(mIntent, mRequestCode);
    }

    /**
     * Shows an action sheet where position 0 takes a photo and position 1 picks from the album.
     * The camera path asks for the CAMERA permission through RxPermissions and opens the camera
     * only if it is granted. The album path runs only when requestPermission() returns true;
     * otherwise a toast asks the user to enable storage access.
     */
    public void setEditAvatar() {
        mRxPermissions = new RxPermissions(this);
        new AlertView("上传头像", null, "取消", null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        mRxPermissions
                                .request(Manifest.permission.CAMERA)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            //true 表示已授权
                                            openCamera();
                                        } else {
                                            //false 表示拒接授权
                                            ToastUtils.showToast(EditUserInfoActivity.this, "开启相机权限");
                                        }
                                    }
                                });
                        break;
                    case 1:
                        if(requestPermission()){
                            BaseUtils.getSystemPhotoAlbum(EditUserInfoActivity.this);
                        }else{
                            ToastUtils.showToast(EditUserInfoActivity.this, "开启存储权限");
                        }
                        break;
                }
            }

        }).show();
    }

    /**
     * Builds the Dagger component with EditUserModule bound to this view; inject then fills
     * mPresenter, which every other method uses.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerEditUserComponent.builder()
                .appComponent(appComponent)
                .editUserModule(new EditUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Hides the progress dialog opened by setProcessDialog during uploads.
     */
    @Override
    public void dismissLoading() {
        dismissPorcess();

    }

    /**
     * A failed profile fetch only hides progress. The previous profile and screen stay as they
     * were, and the profile stays null if the first fetch fails.
     */
    @Override
    public void getDataError(String msg) {
        dismissLoading();
    }

    /**
     * Called for the first fetch and for every refetch after an update, so the screen always
     * reflects the latest server copy.
     */
    @Override
    public void getDataSusses(QuarefenUserHomeBean bean) {

        this.quarefenUserHomeBean = bean;
        showData();
    }


    /**
     * The avatar view is not reloaded here; it changes only when a later fetch runs showData.
     */
    @Override
    public void uploadImageSuccess() {
        ToastUtils.showToast(this, "头像修改成功");
        dismissLoading();
    }

    /**
     * Copies every field from the profile and repaints each row. Both getUser() and getExt() are
     * dereferenced without checks, so the bean must hold both.
     */
    private void showData() {
        GlideUtils.avatarImageFollow(getApplication(),quarefenUserHomeBean.getUser().getAvatar(), mEditAvatar);

        this.template = quarefenUserHomeBean.getUser().getExt().getTemplate();
        // Templates 0 and 1 hide the background row. Any other template leaves the row's
        // visibility as the layout or an earlier call set it.
        if(template==0){
            //模板0不显示更换背景
            rl_back.setVisibility(View.GONE);
        }
        else if(template==1){
            //模板1不显示更换背景
            rl_back.setVisibility(View.GONE);
        }
        nickname = quarefenUserHomeBean.getUser().getNickname();
        sex = quarefenUserHomeBean.getUser().getSex();
        title = quarefenUserHomeBean.getUser().getExt().getTitle();
        desc = quarefenUserHomeBean.getUser().getCertification_description();
        phone = quarefenUserHomeBean.getUser().getExt().getPhone();
        wechat = quarefenUserHomeBean.getUser().getExt().getWechat();
        wechatName = quarefenUserHomeBean.getUser().getWechat_name();
        twitter = quarefenUserHomeBean.getUser().getExt().getTwitter();
        email = quarefenUserHomeBean.getUser().getExt().getEmail();
        weibo = quarefenUserHomeBean.getUser().getExt().getWeibo();
        background = quarefenUserHomeBean.getUser().getExt().getBack_img();
        zhishi = quarefenUserHomeBean.getUser().getExt().getKnowledge_planet();

        // Only the value 1 means shown; 0 or any other number means hidden.
        int is_phone_show = quarefenUserHomeBean.getUser().getExt().getIs_phone_show();
        if(is_phone_show == 1){
            isShowPhone = true;
        }
        else{
            isShowPhone = false;
        }

        int is_wechat_show = quarefenUserHomeBean.getUser().getExt().getIs_wechat_show();
        if(is_wechat_show == 1){
            isShowWx = true;
        }
        else{
            isShowWx = false;
        }

        // Same pattern for each row: an empty or null value shows the placeholder and hides the
        // value view, while a non-empty value fills the text and hides the placeholder.
        if (TextUtils.isEmpty(nickname)) {
            mTextNickNmaePre.setVisibility(View.VISIBLE);
            mtextNikename.setVisibility(View.GONE);
            mtextNikename.setText(nickname);
        } else {
            mtextNikename.setText(nickname);
            mTextNickNmaePre.setVisibility(View.GONE);
        }

        // For example, sex 2 sets "女" and shows it; sex 0 keeps whatever label the last run or
        // picker result left, which is null on a first load.
        if (sex == 1) {
            sexPram = "男";
        } else if (sex == 2) {
            sexPram = "女";
        }
        if (TextUtils.isEmpty(sexPram)) {
            mTextSex.setVisibility(View.GONE);
            mTextSetPre.setVisibility(View.VISIBLE);
            mTextSex.setText(sexPram);
        } else {
            mTextSex.setText(sexPram);
            mTextSetPre.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(title)) {
            mTextTitle.setVisibility(View.GONE);
            mTextTitlePre.setVisibility(View.VISIBLE);
            mTextTitle.setText(title);
        } else {
            mTextTitle.setText(title);
            mTextTitlePre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(desc)) {
            mTextDesc.setVisibility(View.GONE);
            mTextDescPre.setVisibility(View.VISIBLE);
            mTextDesc.setText(desc);
        } else {
            mTextDesc.setText(desc);
            mTextDescPre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(phone)) {
            mTextMobile.setVisibility(View.GONE);
            mTextMobilePre.setVisibility(View.VISIBLE);
            mTextMobile.setText(phone);
        } else {
            mTextMobile.setText(phone);
            mTextMobilePre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(wechat)) {
            mTextWechat.setVisibility(View.GONE);
            mTextWxPre.setVisibility(View.VISIBLE);
            mTextWechat.setText(wechat);
        } else {
            mTextWechat.setText(wechat);
            mTextWxPre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(wechatName)) {
            mTextWechatName.setVisibility(View.GONE);
            mTextGongzhonghaoPre.setVisibility(View.VISIBLE);
            mTextWechatName.setText(wechatName);
        } else {
            mTextWechatName.setText(wechatName);
            mTextGongzhonghaoPre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(twitter)) {
            mTextTwitter.setVisibility(View.GONE);
            mTextTwitterPre.setVisibility(View.VISIBLE);
            mTextTwitter.setText(twitter);
        } else {
            mTextTwitter.setText(twitter);
            mTextTwitterPre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(email)) {
            mTextEmail.setVisibility(View.GONE);
            mTextMailPre.setVisibility(View.VISIBLE);
            mTextEmail.setText(email);
        } else {
            mTextEmail.setText(email);
            mTextMailPre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(weibo)) {
            mTextWeibo.setVisibility(View.GONE);
            mTextWeiboPre.setVisibility(View.VISIBLE);
            mTextWeibo.setText(weibo);
        } else {
            mTextWeibo.setText(weibo);
            mTextWeiboPre.setVisibility(View.GONE);
        }
        // The background row always shows the fixed label "更换背景图片"; the back_img value only
        // decides whether its placeholder is visible.
        if (TextUtils.isEmpty(background)) {
            mTextBg.setVisibility(View.GONE);
            mTextBgPre.setVisibility(View.VISIBLE);
            mTextBg.setText("更换背景图片");
        } else {
            mTextBg.setText("更换背景图片");
            mTextBgPre.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(zhishi)) {
            mTextZhishi.setVisibility(View.GONE);
            mTextZhishiPre.setVisibility(View.VISIBLE);
            mTextZhishi.setText(zhishi);
        } else {
            mTextZhishi.setText(zhishi);
            mTextZhishiPre.setVisibility(View.GONE);
        }
    }

    /**
     * Shared request code for all field editors. The result code, not the request code, tells
     * onActivityResult which field came back.
     */
    private static final int mRequestCode = 200;

    /**
     * Hides progress, shows the error, and reloads the avatar URL from the stored profile so the
     * view shows the server's avatar again.
     */
    @Override
    public void uploadImageError(String msg) {
        dismissPorcess();
        ToastUtils.showToast(this, msg);
        if (quarefenUserHomeBean != null) {
            GlideUtils.avatarImageFollow(getApplication(),quarefenUserHomeBean.getUser().getAvatar(), mEditAvatar);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_user_edit_center;
    }

    /**
     * Refetches so showData repaints every row from the saved server copy.
     */
    @Override
    public void updateUserInfoSuccess() {
        ToastUtils.showToast(this, "保存成功！");
        mPresenter.getUserData();
    }

    /**
     * Refetches even on failure, so the locally edited value on screen gets replaced by the
     * server's value.
     */
    @Override
    public void updateUserInfoError(String msg) {
        ToastUtils.showToast(this, msg);
        mPresenter.getUserData();
    }

    /**
     * Called when the user lacks permission to edit the profile; progress is hidden before the
     * permission dialog appears.
     */
    @Override
    public void showDialog() {
        dismissPorcess();
        showUserPermissionDialog();
    }

    /**
     * showData runs first to repaint from the stored profile, which undoes any edited value
     * already on screen. The dialog is built once and then only gets its message updated.
     */
    public void showUserPermissionDialog() {
        showData();
        if (permissionDialLog == null) {
            permissionDialLog = BaseUtils.showUserPermissionDialog(this);
        }
        permissionDialLog.setData("您没有修改个人资料权限，请完成以下任务获得权限");
    }


    /**
     * Field results are matched on request code 200 plus the field's result code. Each matching
     * branch stores the returned content, shows it, hides the placeholder and sends it to the
     * server. The switch that follows handles only the avatar image flow, which runs only on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == SexActivity.mResultCode) {
            if (data != null) {
                sexPram = data.getStringExtra("sex");
                mTextSetPre.setVisibility(View.GONE);
                mTextSex.setVisibility(View.VISIBLE);
                mTextSex.setText(sexPram);
                // Any label other than "男", including a missing one, is sent as sex 2.
                if ("男".equals(sexPram)) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                updateUserInfo("sex", sex);
            }
        }
        if (requestCode == mRequestCode && resultCode == UserEditTextActivity.mResultCode) {
            if (data != null) {
                nickname = data.getStringExtra("content");
                mTextNickNmaePre.setVisibility(View.GONE);
                mtextNikename.setVisibility(View.VISIBLE);
                mtextNikename.setText(nickname);
                updateUserInfo("nickname", nickname);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.TITLE_CODE) {
            if (data != null) {
                title = data.getStringExtra("content");
                mTextTitlePre.setVisibility(View.GONE);
                mTextTitle.setVisibility(View.VISIBLE);
                mTextTitle.setText(title);
                updateUserInfo("title", title);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.DESC_CODE) {
            if (data != null) {
                desc = data.getStringExtra("content");
                mTextDescPre.setVisibility(View.GONE);
                mTextDesc.setVisibility(View.VISIBLE);
                mTextDesc.setText(desc);
                updateUserInfo("description", desc);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.MOBILE_CODE) {
            if (data != null) {
                phone = data.getStringExtra("content");
                // When the editor returns no "isShow" extra, the phone is treated as hidden; that
                // flag goes out with this update and all later ones.
                isShowPhone = data.getBooleanExtra("isShow", false);
                mTextMobilePre.setVisibility(View.GONE);
                mTextMobile.setVisibility(View.VISIBLE);
                mTextMobile.setText(phone);
                updateUserInfo("phone", phone);
            }
        }


        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.WX_CODE) {
            if (data != null) {
                wechat = data.getStringExtra("content");
                isShowWx = data.getBooleanExtra("isShow", false);
                mTextWxPre.setVisibility(View.GONE);
                mTextWechat.setVisibility(View.VISIBLE);
                mTextWechat.setText(wechat);
                updateUserInfo("wechat", wechat);
            }
        }



        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.GONGZHONGHAO_CODE) {
            if (data != null) {
                wechatName = data.getStringExtra("content");
                mTextGongzhonghaoPre.setVisibility(View.GONE);
                mTextWechatName.setVisibility(View.VISIBLE);
                mTextWechatName.setText(wechatName);
                updateUserInfo("wechat_name", wechatName);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.TWITTER_CODE) {
            if (data != null) {
                twitter = data.getStringExtra("content");
                mTextTwitterPre.setVisibility(View.GONE);
                mTextTwitter.setVisibility(View.VISIBLE);
                mTextTwitter.setText(twitter);
                updateUserInfo("twitter", twitter);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.EMAIL_CODE) {
            if (data != null) {
                email = data.getStringExtra("content");
                mTextMailPre.setVisibility(View.GONE);
                mTextEmail.setVisibility(View.VISIBLE);
                mTextEmail.setText(email);
                updateUserInfo("email", email);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.WEIBO_CODE) {
            if (data != null) {
                weibo = data.getStringExtra("content");
                mTextWeiboPre.setVisibility(View.GONE);
                mTextWeibo.setVisibility(View.VISIBLE);
                mTextWeibo.setText(weibo);

                updateUserInfo("weibo", weibo);
            }
        }

        if (requestCode == mRequestCode && resultCode == UserEditCommonActivity.ZHISHI_CODE) {
            if (data != null) {
                zhishi = data.getStringExtra("content");
                mTextZhishiPre.setVisibility(View.GONE);
                mTextZhishi.setVisibility(View.VISIBLE);
                mTextZhishi.setText(zhishi);
                updateUserInfo("knowledge_planet", zhishi);
            }
        }

        // Image steps chain by request code. Code 2 (album) goes to a crop, and
        // PHOTO_REQUEST_CAMERA crops the captured cameraFile. Code 3 uploads crop_image.jpg, and
        // CROP_PIC uploads cropFile.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 2) {
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        // Above API 29 the album image goes to BaseUtils.crop2. Otherwise it goes
                        // to cropPicture as a gallery source, which writes through a file: output
                        // URI.
                        if (Build.VERSION.SDK_INT > 29) {
                            BaseUtils.crop2(selectedImage, this);
                        } else {
                            cropPicture(selectedImage, true);
                        }
                    }
                } else if (requestCode == PHOTO_REQUEST_CAMERA) {
                    Uri uri;
                    // From Android N a file: URI passed to another app throws
                    // FileUriExposedException, so the capture file is wrapped with FileProvider
                    // under the package name + ".fileprovider" authority.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".fileprovider", cameraFile);
                    } else{
                        uri = Uri.fromFile(cameraFile);
                    }
                    cropPicture(uri, false);
                } else if (requestCode == 3) {
                    try {
                        File file = null;
                        // The crop_image.jpg read here sits in public Pictures on API 29 and
                        // above, and in the app's external cache below that.
                        if (Build.VERSION.SDK_INT >= 29) {
                            file = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "crop_image.jpg");
                        } else {
                            file = new File(getExternalCacheDir(), "crop_image.jpg");

                        }
                        // The body is built from the file path and sent as multipart form data; a
                        // progress dialog covers the upload until uploadImageSuccess or
                        // uploadImageError.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        mPresenter.uploadImage(requestFile);
                        setProcessDialog("正在上传图片");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == CROP_PIC) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), cropFile);
                    mPresenter.uploadImage(requestFile);
                    setProcessDialog("正在上传图片");
                }
        }
    }

    /**
     * Request code for the camera capture; CROP_PIC is the request code for the system crop
     * started by cropPicture.
     */
    public static final int PHOTO_REQUEST_CAMERA = 1;
    public static final int CROP_PIC = 4;//裁剪照片
    private Context context;

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Cancels the presenter's pending calls so their callbacks don't reach views after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
    }

    private PopupWindow pwImages;
    /**
     * Null until checkSetting answers with status_code 0; a failed or non-zero reply leaves it
     * null or at its previous value.
     */
    private List<UserBackgroundSystemImagesBean> systemImagesBeanList;

    /**
     * Opens a full-screen popup with a three-column grid of gallery images. The current background
     * is marked in the adapter, and tapping an image stores its URL in background through the
     * adapter's toDelete callback. OK broadcasts ChangeSystemImgEvent and sends back_img; Cancel
     * restores the stored value.
     */
    private void showSystemImages() {
        View view = View.inflate(this, R.layout.dialog_select_user_thumb, null);
        TextView mTvOk = view.findViewById(R.id.tv_ok_p);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel_p);
        RecyclerView mRecyView = view.findViewById(R.id.recy_view);
        // With no gallery list the grid gets no adapter. OK still works and resends the unchanged
        // background.
        if (systemImagesBeanList != null && !systemImagesBeanList.isEmpty()) {
            mRecyView.addItemDecoration(new GridItemsDecoration(20, true));
            mRecyView.setLayoutManager(new GridLayoutManager(this, 3));
            UserBackgroundSystemImageAdapter mAdapter = new UserBackgroundSystemImageAdapter(this, systemImagesBeanList);
            mAdapter.setUrl(background);
            mRecyView.setAdapter(mAdapter);
            mAdapter.setToDelete(new UserBackgroundSystemImageAdapter.ToDelete() {
                @Override
                public void toDelete(int position, String url) {
                    background = url;
                }
            });
        }
        // The popup is focusable so it receives touches and back presses. A background drawable is
        // set so outside touches can dismiss it, and clipping is off so it can cover the whole
        // window.
        pwImages = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwImages.setOutsideTouchable(true);
        pwImages.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pwImages.setClippingEnabled(false);
        pwImages.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.get().post(new ChangeSystemImgEvent(background));
                pwImages.dismiss();
                updateUserInfo("back_img", background);
            }
        });
        // Cancel undoes a selection made in the grid by reloading back_img from the stored
        // profile; if the profile is null the chosen URL stays in background.
        mTvCancel.setOnClickListener(v -> {
            if (quarefenUserHomeBean != null) {
                background = quarefenUserHomeBean.getUser().getExt().getBack_img();
            }
            pwImages.dismiss();
        });
    }

    /**
     * Requests the setting named "special_author_gallery" and keeps its list only when status_code
     * is 0; errors are only printed. The local template string shadows the int field, which is
     * left untouched.
     */
    private void getSystemBackGround() {

        String template = "special_author_gallery";
        AppApplication.getAppApplication().getApi().checkSetting(template).enqueue(new ParsedObjectResponseCallBack<UserSystemImagesHomeBean>() {
            @Override
            protected void onParsed(final UserSystemImagesHomeBean userSystemImagesHomeBean) {
                if (userSystemImagesHomeBean.getStatus_code() == 0) {
                    systemImagesBeanList = userSystemImagesHomeBean.getData().getSetting();
                }
            }

            @Override
            protected void onError(final Throwable e, final String msg) {
                e.printStackTrace();
            }
        });


    }


    /**
     * Output file of the latest crop; the CROP_PIC branch uploads it, so each new crop replaces
     * the previous target.
     */
    private File cropFile;
    Uri cropUri;
    /**
     * Capture target set by openCamera; the PHOTO_REQUEST_CAMERA branch reads it, so it must still
     * be set when the camera returns.
     */
    File cameraFile;

    /**
     * Starts the system crop at 4:3, written as an 800×600 JPEG to a fresh timestamped file in the
     * external cache. With return-data false, the crop app writes to the output URI instead of
     * returning a bitmap. Album sources get a file: output URI. Camera sources use FileProvider
     * from Android N on, and a file: URI before that.
     */
    public void cropPicture(Uri uri, boolean isGallery) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");

        cropFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (isGallery) {
            cropUri = Uri.fromFile(cropFile);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        } else {
            // 创建文件的uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cropUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cropFile);
                // 添加权限
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 设置输出的uri
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            } else {
                cropUri = Uri.fromFile(cropFile);
                // 设置输出的uri
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            }
        }


        cropIntent.setDataAndType(uri, "image/*");

        cropIntent.putExtra("crop", "true");

        cropIntent.putExtra("aspectX", 4);
        cropIntent.putExtra("aspectY", 3);
        // outputX,outputY 是剪裁图片的宽高
        cropIntent.putExtra("outputX", 800);
        cropIntent.putExtra("outputY", 600);

        cropIntent.putExtra("return-data", false);

        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // no face detection
        cropIntent.putExtra("noFaceDetection", true);




        // Every activity that can handle the crop intent gets read and write access to cropUri, so
        // whichever crop app runs can write the output file.
        List<ResolveInfo> resInfoList =
                this.getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            this.grantUriPermission(resolveInfo.activityInfo.packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // If no activity handles the crop action, nothing starts and the image flow ends without a
        // message.
        if (cropIntent.resolveActivity(this.getPackageManager()) != null) {
            this.startActivityForResult(cropIntent, CROP_PIC);
        }
    }

    /**
     * Writes the photo to a new timestamped file in the external cache through EXTRA_OUTPUT, so
     * the full image is saved rather than a thumbnail. The result arrives under
     * PHOTO_REQUEST_CAMERA, which then crops cameraFile.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 创建文件的uri
            Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            // 添加权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置输出的uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            // 给相机指定存储名称，如果不指定，相机拍照默认返回一个bitmap
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

}
