/*
 * Shows a user's profile card from a QuarefenNewUserBean passed in the Intent, and lets the viewer
 * share a picture of the card or save it to the gallery. onCreate binds the views through
 * ButterKnife, then initView fills the card, hides empty contact rows and wires up the share row.
 * A share tap captures rl_data with saveImage, which writes a PNG through saveMyBitmap and leaves
 * its path in imageFile. sharePlatform then reads imageFile, so the capture must run first. Share
 * results come back through handler on the main thread, and a touch outside the card and the share
 * row closes the screen.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.user.QuarefenExtBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.adapter.ScreenShotShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class UserCardActivity extends AppCompatActivity {

    /**
     * Set by UserCardActivity_ViewBinding when ButterKnife.bind runs in onCreate. They are null
     * before that call and after unbind.
     */
    RelativeLayout rl_data;
    LinearLayout ll_share;
    ScrollView scroll_view_share;
    RelativeLayout iv_back_view;
    ImageView iv_back;
    CircleImageView iv_user_head;
    ImageView communityImg;
    TextView tv_user_nick_name;
    CustomDigitalTextview tv_read_num;
    CustomDigitalTextview tv_article_num;
    CustomDigitalTextview tv_lives_num;
    CustomDigitalTextview tv_fans_num;
    TextView tv_user_desc;
    LinearLayout viewColumnInfo;
    LinearLayout wechatNameView;
    LinearLayout wechatView;
    LinearLayout phoneView;
    LinearLayout twitterView;
    LinearLayout emailView;
    TextView tvWechatName;
    TextView tvWechat;
    TextView tvPhone;
    TextView tvTwitter;
    TextView tvEmail;
    ImageView img_share_code;

    /**
     * Path of the last PNG started by saveMyBitmap. sharePlatform shares this file, and shows a
     * failure toast instead when it is null.
     */
    private File imageFile;
    /**
     * Read from the "isShare" extra, which defaults to true. It decides whether the share row is
     * shown and whether iv_back_view also closes the screen.
     */
    private boolean isShare;
    private QuarefenNewUserBean columnInfoBean;
    private Context context;

    /**
     * Values for Message.what that the share listener in sharePlatform sends to handler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    /**
     * Contact values copied from the bean in initView. They decide which contact rows stay
     * visible.
     */
    private String wecharName, wechat, phone, title, twitter, email;
    private Bitmap mBitmap;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_card);
        // Status bar colour with light icons; fitsSystemWindows pads the content so it sits below
        // the bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_1D1F23)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true).init();
        context = this;
        // Must run before initView, which reads every bound field.
        ButterKnife.bind(this);
        isShare = getIntent().getBooleanExtra("isShare", true);
        // Must be present, because initView dereferences it without a null check.
        columnInfoBean = (QuarefenNewUserBean) getIntent().getSerializableExtra("columnInfoBean");
        initView();
    }

    private void initView() {
        // With the share row hidden, only iv_back closes the screen, since iv_back_view gets a
        // listener only in share mode.
        if (isShare) {
            ll_share.setVisibility(View.VISIBLE);
            iv_back_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            ll_share.setVisibility(View.GONE);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The QR code encodes the detail URL as a square whose side is dp_80 converted to pixels;
        // getDimension returns a float and the cast truncates it.
        Bitmap qrcodeBitmap = QRCodeUtil.createQRCodeBitmap(columnInfoBean.getDetail_url(),
                (int) this.getResources().getDimension(R.dimen.dp_80),
                (int) this.getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable qrcodeDrawable = new BitmapDrawable(qrcodeBitmap);
        img_share_code.setImageDrawable(qrcodeDrawable);
        GlideUtils.avatarImage(this, columnInfoBean.getAvatar(), iv_user_head);

        // Badge per certification level: 1 gives icon_level_3, 2 and 5 give icon_level_2, 3 gives
        // icon_level_1 and 7 gives icon_level_4. Any other level, such as 0 or 4, sets the view
        // INVISIBLE, so it still takes up its space.
        switch (columnInfoBean.getCertification_level()) {
            default:
                communityImg.setVisibility(View.INVISIBLE);
                break;
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
        }
        tv_user_nick_name.setText(columnInfoBean.getNickname());
        tv_article_num.setText(String.valueOf(columnInfoBean.getTotalCountNumber()));
        tv_read_num.setText(String.valueOf(columnInfoBean.getTotalReadNumber()));
        tv_fans_num.setText(String.valueOf(columnInfoBean.getFollowers()));
        // Appended to "" to pass a String, as the counters above pass theirs through String.valueOf
        // (an int would be taken for a string resource id).
        tv_lives_num.setText(columnInfoBean.getLive_topic_count() + "");
        // A null or empty description falls back to a canned text chosen by level. Level 7 has a
        // badge but no case here, so it gets the default text.
        String introd = columnInfoBean.getCertification_description();
        if (TextUtils.isEmpty(introd)) {
            switch (columnInfoBean.getCertification_level()) {
                default:
                    introd = "作者忙的飞起，忘了介绍自己";
                    break;
                case 1:
                    introd = "正在创作中，快来关注我～";
                    break;
                case 2:
                    introd = "点击关注，及时掌握官方动态～";
                    break;
                case 3:
                    introd = "正在创作中，快来关注我～";
                    break;
                case 5:
                    introd = "关注我，了解一手资讯～";
                    break;
            }
        }

        // The prefix is added after the fallback, so it appears before both real and fallback
        // text.
        tv_user_desc.setText("个人介绍: " + introd);
        // ext is dereferenced directly, so the bean must carry a non-null ext.
        QuarefenExtBean ext = columnInfoBean.getExt();
        wecharName = columnInfoBean.getWechat_name();
        wechat = ext.getWechat();
        phone = ext.getPhone();
        title = ext.getTitle();
        twitter = ext.getTwitter();
        email = ext.getEmail();

        // Each contact row is hidden on its own when its value is null or empty.
        if (!TextUtils.isEmpty(wecharName)) {
            tvWechatName.setText(wecharName);
        } else {
            wechatNameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(wechat)) {
            tvWechat.setText(wechat);
        } else {
            wechatView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        } else {
            phoneView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {

        }
        if (!TextUtils.isEmpty(twitter)) {
            tvTwitter.setText(twitter);
        } else {
            twitterView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
        } else {
            emailView.setVisibility(View.GONE);
        }

        // When all five values are empty, the whole contact block is hidden too; title is not part
        // of this check.
        if (TextUtils.isEmpty(wecharName) && TextUtils.isEmpty(wechat) &&
                TextUtils.isEmpty(phone) && TextUtils.isEmpty(twitter) &&
                TextUtils.isEmpty(email)) {
            viewColumnInfo.setVisibility(View.GONE);
        }

        // Looked up with findViewById rather than bound, so it has no field in the binding class.
        RecyclerView recyclerview = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        ScreenShotShareAdapter adapter = new ScreenShotShareAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions 0 to 5 share. Each checks that the target app is installed, captures
                // the card and then shares it; a missing app gives a toast and writes nothing.
                // Position 6 saves instead, and any other position does nothing.
                switch (position) {
                    case 0:   //wechat
                        if (AppApplication.mWxApi.isWXAppInstalled()) {
                            // Any non-empty tag stops saveMyBitmap from also inserting the image
                            // into the gallery.
                            saveImage("isWX");
                            sharePlatform("Wechat");
                        } else {
                            ToastUtils.showToast(UserCardActivity.this, "您还未安装微信客户端");
                        }
                        break;
                    case 1: //wechat moment
                        if (AppApplication.mWxApi.isWXAppInstalled()) {
                            saveImage("isWX");
                            sharePlatform("WechatMoments");
                        } else {
                            ToastUtils.showToast(UserCardActivity.this, "您还未安装微信客户端");
                        }
                        break;
                    case 2: //QQ
                        if (BaseUtils.isQQClientInstalled(UserCardActivity.this)) {
                            saveImage("isQQ");
                            sharePlatform("QQ");
                        } else {
                            ToastUtils.showToast(UserCardActivity.this, "您还未安装QQ客户端");
                        }
                        break;
                    case 3: //weibo
                        if (BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            saveImage("isWB");
                            sharePlatform("SinaWeibo");
                        } else {
                            ToastUtils.showToast(UserCardActivity.this, "您还未安装微博客户端");
                        }
                        break;
                    case 4:  //telegram
                        if (BaseUtils.isAppInstall(context, "org.telegram.messenger")) {
                            saveImage("isTG");
                            sharePlatform(Telegram.NAME);
                        } else {
                            ToastUtils.showToast(UserCardActivity.this, "您还未安装telegram客户端");
                        }
                        break;
                    case 5: //whatsapp
                        if (BaseUtils.isAppInstall(context, "com.whatsapp")) {
                            saveImage("isWA");
                            sharePlatform(WhatsApp.NAME);
                        } else {
                            ToastUtils.showToast(UserCardActivity.this, "您还未安装WhatsApp客户端");
                        }
                        break;
                    // Saving goes through the storage permission request, which ends in saveImage
                    // with an empty tag.
                    case 6:  //save
                        checkPermission(mBitmap);
                        break;
                }
            }
        });
    }

    /**
     * Captures rl_data, the card without the share row. An IOException from writing clears
     * imageFile, and the bitmap is still returned. A null capture writes no file, so imageFile keeps
     * its earlier value.
     */
    private Bitmap saveImage(String tag) {
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bitmap != null) {
            try {
                // A false return means the stream could not be opened or compress failed. Clearing
                // imageFile makes sharePlatform show its failure toast instead of sharing that
                // file.
                if (!saveMyBitmap(bitmap, tag)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
            return bitmap;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }


    /**
     * Writes under the app-specific external files dir in "jinsepro". Returns false when the
     * stream cannot be opened or the bitmap is not written. An empty tag also inserts the bitmap into the gallery.
     */
    public boolean saveMyBitmap(Bitmap bmp, String isWechat) throws IOException {
        String filePath = getExternalFilesDir(null) + "/jinsepro";
        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is "quarefen", then the current time in milliseconds, then ".png", so each save
        // normally creates a new file in the folder.
        String fileName = "quarefen" + System.currentTimeMillis() + ".png";
        fileName = String.valueOf(fileName);
        // imageFile is set before writing, so it names the new file even if the write then fails.
        // saveImage clears it on a false return or on an IOException, which createNewFile can
        // throw.
        imageFile = new File(appDir, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fOut = null;
        boolean isSuccess = true;
        try {
            fOut = new FileOutputStream(imageFile);
            // PNG is lossless, and Bitmap.compress ignores the quality argument for PNG.
            isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            isSuccess = false;
            e.printStackTrace();
        }
        // Errors from flush and close are only logged and do not change isSuccess.
        if (fOut != null) {
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // an empty tag means a plain save to the gallery rather than a share
        if (TextUtils.isEmpty(isWechat)) {
            // insertImage writes a second copy through the content resolver, built from bmp rather
            // than from the file. The toast shows only when it returns a URI.
            if (MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return isSuccess;
    }

    /**
     * Shares the file in imageFile to the ShareSDK platform named by platform. Callers run
     * saveImage just before, so imageFile holds the fresh capture.
     */
    void sharePlatform(String platform) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Both branches set the image path; only platforms other than these two also get
        // SHARE_IMAGE as the share type.
        if (platform.equals(WhatsApp.NAME) || platform.equals(Telegram.NAME)) {
            shareParams.setImagePath(imageFile.getPath());
        } else {
            shareParams.setImagePath(imageFile.getPath());
            shareParams.setShareType(Platform.SHARE_IMAGE);
        }
        // Submits privacy-policy consent to MobSDK before sharing. The callback only logs, and the
        // share does not wait for it.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("share_debug", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("share_debug", "隐私协议授权结果提交：失败");
            }
        });

        // Listener callbacks are turned into handler messages, so the toasts and finish run on the
        // main thread. A completed share closes the screen.
        Platform plat = ShareSDK.getPlatform(platform);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                arg2.printStackTrace();
                Message msg = new Message();
                msg.obj = arg2.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        plat.share(shareParams);
    }

    private void checkPermission(final Bitmap finalMBitmap) {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // request asks the user when needed and emits true only if the permission is granted. On
        // true, the card is captured again and written with an empty tag, which also inserts it
        // into the gallery.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(UserCardActivity.this,
                                    "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * Created as a field initializer on the main thread, so it is bound to the main Looper. Its
     * toasts and finish run there whichever thread the listener fires on, and an unknown what is
     * ignored.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL: {//取消授权
                    ToastUtils.showToast(UserCardActivity.this, "授权取消");
                }
                break;
                case MSG_AUTH_ERROR: {//授权失败
                    ToastUtils.showToast(UserCardActivity.this, "授权失败");
                }
                break;
                case MSG_AUTH_COMPLETE: {//授权成功
                    finish();
                }
                break;
            }
        }
    };

    /**
     * Called only for touches that no child view consumed. A touch outside both rl_data and
     * ll_share finishes the screen and consumes the event; a touch inside either returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean inCard = inRangeOfView(rl_data, event);
        boolean inShareRow = inRangeOfView(ll_share, event);
        if (!inCard && !inShareRow) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests the raw screen point against the view's on-screen box, edges included. For example,
     * with a view at (100, 200) that is 300 by 400, the point (400, 600) is inside, while (401,
     * 250) is outside because 401 > 100 + 300.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x
                || ev.getRawX() > (x + view.getWidth())
                || ev.getRawY() < y
                || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }
}
