/*
 * Builds an invitation card (the user's avatar, their nickname or phone, and a QR code of the URL
 * passed in the "url" extra) inside a ScrollView, and offers six actions on it from a horizontal
 * list. The two Wechat targets share a fresh screenshot held in memory. QQ and SinaWeibo first
 * write the screenshot to a PNG file and share its path. The other two actions copy the URL to the
 * clipboard or save the screenshot to the gallery after a storage-permission request. ShareSDK
 * results reach a Handler as MSG_AUTH_* codes; each code deletes the temporary PNG, and only
 * completion closes the screen.
 */
package com.quarefen.app.view.me;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.MyNewInvitationAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class NewInvitationShareActivity extends BaseActivity {

    /**
     * Codes sent by the PlatformActionListener in sharePlatform and read only by the switch in
     * handler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    /**
     * These views carry no annotations; NewInvitationShareActivity_ViewBinding assigns them during
     * ButterKnife.bind and sets them back to null in unbind.
     */
    RelativeLayout mBackView;
    RecyclerView recyclerView;
    ScrollView scroll_view_share;
    CircleImageView mCivImg;
    TextView tvName;
    ImageView codeImg;
    /**
     * mBitmap is the in-memory screenshot for the Wechat targets. imageFile names the last PNG
     * written by saveMyBitmap, or null after a failed write.
     */
    private Bitmap mBitmap;
    private File imageFile;
    private Handler handler;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * getStringExtra gives null when the "url" extra is absent; both the QR code and the clipboard
     * copy read this value.
     */
    private String url_invitation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_share);
        // Must run before initView and initData, since both dereference the bound views.
        ButterKnife.bind(this);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        url_invitation = getIntent().getStringExtra("url");

        initView();

        initData();
        // The no-argument Handler attaches to the looper of the thread running onCreate, the main
        // thread, so toasts and finish run there whichever thread posts the message.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // All three outcomes delete the PNG; only success closes the screen, while
                    // cancel and error show a toast and stay open.
                    case MSG_AUTH_COMPLETE:
                        deleteImg();
                        finish();
                        break;
                    case MSG_AUTH_CANCEL:
                        deleteImg();
                        ToastUtils.showToast(NewInvitationShareActivity.this, "授权取消");
                        break;
                    case MSG_AUTH_ERROR:
                        deleteImg();
                        ToastUtils.showToast(NewInvitationShareActivity.this, "授权失败");
                        break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no queued MSG_AUTH_* runs deleteImg, a
        // toast or finish after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    private void initView() {

        // The click positions handled below must match the order of items the adapter shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyNewInvitationAdapter quickAdapter = new MyNewInvitationAdapter(this);
        recyclerView.setAdapter(quickAdapter);

        quickAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        if (AppApplication.mWxApi.isWXAppInstalled()) {
                            // Takes a new screenshot on every click; imageFile is not touched on
                            // this path.
                            mBitmap = DrawableUtils.shotScrollView(NewInvitationShareActivity.this, scroll_view_share);
                            sharePlatform("Wechat");
                        } else {
                            ToastUtils.showToast(NewInvitationShareActivity.this, "您还未安装微信客户端");
                        }
                        break;
                    case 1:
                        if (AppApplication.mWxApi.isWXAppInstalled()) {
                            mBitmap = DrawableUtils.shotScrollView(NewInvitationShareActivity.this, scroll_view_share);
                            sharePlatform("WechatMoments");
                        } else {
                            ToastUtils.showToast(NewInvitationShareActivity.this, "您还未安装微信客户端");
                        }

                        break;
                    case 2:
                        if (BaseUtils.isQQClientInstalled(NewInvitationShareActivity.this)) {
                            // A non-empty type writes the PNG without a gallery insert;
                            // sharePlatform then reads imageFile, which is null if the write
                            // failed.
                            saveImage("isQQ");
                            sharePlatform("QQ");
                        } else {
                            ToastUtils.showToast(NewInvitationShareActivity.this, "您还未安装QQ客户端");
                        }
                        break;
                    case 3:
                        // Installation is checked by package name here, not through a helper like
                        // the QQ branch.
                        if (BaseUtils.isAppInstall(NewInvitationShareActivity.this, "com.sina.weibo")) {
                            saveImage("isWB");
                            sharePlatform("SinaWeibo");
                        } else {
                            ToastUtils.showToast(NewInvitationShareActivity.this, "您还未安装微博客户端");
                        }


                        break;
                    case 4:
                        //复制邀请链接到剪贴板
                        myClip = ClipData.newPlainText("text", url_invitation);
                        // The screen closes right after the copy.
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(NewInvitationShareActivity.this, "链接复制成功");
                        finish();
                        break;
                    case 5:
                        //保存图片到系统相册
                        checkPermission();
                        break;
                }
            }
        });
    }

    /**
     * Screenshots the card and hands it to saveMyBitmap, clearing imageFile when that returns
     * false or throws. Returns the bitmap, or null when the shot failed; no caller uses the
     * result.
     */
    private Bitmap saveImage(String type) {
        Bitmap b = null;
        ScrollView scrollView = scroll_view_share;
        b = DrawableUtils.shotScrollView(this, scrollView);
        if (b != null) {
            try {
                if (!saveMyBitmap(b, type)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        } else {
            // When the shot is null, no file is written and imageFile keeps whatever it held
            // before.
            Log.i("CACHE_BITMAP", "DrawingCache=null");
        }

        return b;
    }

    /**
     * 将位图以PNG保存到本地新文件；type为空时同时插入系统相册
     *
     * @param mBitmap
     * @param type
     * @return
     * @throws IOException
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String type) throws IOException {

        // The result of mkdirs is ignored; if the directory is still missing, createNewFile throws
        // IOException to saveImage.
        File dir = new File("./sdcard/quareFen/");
        if (!dir.exists()) {
            //如果没有就创建
            dir.mkdirs();
        }
        // Names the file after the current millisecond clock, for example a clock value of 1234
        // gives 1234.png.
        File f = new File(dir, System.currentTimeMillis() + ".png");
        // Recorded before writing. saveImage sets it back to null when the write fails or throws,
        // so sharePlatform then shows a toast and deleteImg leaves the file.
        imageFile = f;
        boolean b = false;
        FileOutputStream fOut = null;
        // A false return, meaning the file already exists, is ignored; the stream below writes
        // over it either way.
        f.createNewFile();

        try {
            fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality argument has no effect. b becomes true only when
            // compress succeeds; a FileNotFoundException leaves b false and fOut null.
            b = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close failures are only logged, so the returned value reflects compress alone.
        try {
            if (fOut != null) {
                fOut.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (fOut != null) {
                fOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only the call from checkPermission passes an empty type. The PNG written above stays on
        // disk, because deleteImg runs only from the share callbacks.
        if (TextUtils.isEmpty(type)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }

        }
        return b;
    }

    /**
     * Shares the card as an image to the named ShareSDK platform. Wechat and WechatMoments need
     * mBitmap set; any other name uses imageFile, and only shows a toast when it is null.
     */
    void sharePlatform(String platfrom) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (platfrom.equals("Wechat") || platfrom.equals("WechatMoments")) {
            shareParams.setImageData(mBitmap);
        } else {
            // Returning here skips the policy submission and the platform call entirely.
            if (imageFile == null) {
                ToastUtils.showToast(this, "分享图片生成失败");
                return;
            }
            shareParams.setImagePath(imageFile.getPath());
        }

        //设置分享的图片
        shareParams.setShareType(Platform.SHARE_IMAGE);

        // 准备提交隐私协议授权同意结果
        boolean actionResult = true;
        // 提交隐私协议
        MobSDK.submitPolicyGrantResult(actionResult, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                // 隐私协议授权结果提交成功
                Log.d("devtag", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                // 隐私协议授权结果提交失败
                Log.d("devtag", "隐私协议授权结果提交：失败");
            }
        });

        //获取平台对象
        Platform platform = ShareSDK.getPlatform(platfrom);

        // The listener is replaced on every share, and callbacks only post to handler. In onError,
        // msg.obj holds the error text, which handleMessage does not read.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                throwable.printStackTrace();
                Message msg = new Message();
                msg.obj = throwable.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });

        // 执行图片分享
        platform.share(shareParams);
    }

    /**
     * imageFile is not reset here, so it still names the last PNG written, whichever action wrote
     * it.
     */
    private void deleteImg() {
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
    }

    /**
     * Fills the card from the stored user info. An empty avatar falls back to a bundled drawable,
     * and the QR code is drawn last.
     */
    private void initData() {

        QuarefenUserHomeBean quarefenUser = UserUtils.getQuareFenUserInfo(this);

        if (TextUtils.isEmpty(quarefenUser.getUser().getAvatar())) {
            mCivImg.setImageResource(R.drawable.ic_invitation_logo_default);
        } else {
            GlideUtils.avatarImageInvitation(this, quarefenUser.getUser().getAvatar(), mCivImg);
        }

        // For example, an empty nickname shows the phone number instead.
        tvName.setText(TextUtils.isEmpty(quarefenUser.getUser().getNickname()) ? quarefenUser.getUser().getPhone() : quarefenUser.getUser().getNickname());

        updateCode();

    }

    /**
     * Reached through the debounced listener that the ViewBinding class sets on iv_back_view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_view:
                // 返回
                onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * Encodes url_invitation as a QR bitmap with the launcher icon as its centre logo, then shows
     * it in codeImg.
     */
    private void updateCode() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher);
        Bitmap code = QRCodeUtil.createQRCodeWithLogo(url_invitation, logoBitmap);
        BitmapDrawable drawable = new BitmapDrawable(code);
        codeImg.setImageDrawable(drawable);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE. Granting it runs saveImage with an empty type, which writes
     * the PNG and inserts it into the gallery; denying it shows a toast.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(NewInvitationShareActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

}
