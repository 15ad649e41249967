/*
 * Shows a shareable card for a live session: the broadcaster, the title, the time, a QR code for
 * the session's page and, for the owner's ended sessions, its stats. It also offers a row of share
 * targets. A native target first captures the card view into a PNG file. It then hands that file
 * to ShareSDK, whose callbacks reach the main-thread handler that toasts, cleans up or posts a
 * completion event and finishes. The link target opens a popup instead, and the last target saves
 * the card to the gallery. Every share choice that calls shareCounter reports it to the server
 * without waiting for the result.
 */
package com.quarefen.app.view.live.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.event.LiveShareCompleteEvent;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.LivesShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

public class LivesShareActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {

    private RelativeLayout iv_back_view;
    private CircleImageView ciAvatar;
    private TextView tvState;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvDesc;
    private TextView tvTime;
    private String title;
    private long date;
    private String avatar;
    private String name;
    private String desc;
    private int state;
    private String url;
    private ImageView img_share_code;
    private RelativeLayout rl_data;
    private SharePopupwindow popupwindow;
    private String hot;
    private String giftTotal;
    private long duration;
    private int qaCount;
    private LiveDetailBean liveDetailBean;
    /**
     * Set by saveMyBitmap and read by sharePlatform, so a share must follow a save in the same
     * click; saveImage sets it to null when writing fails.
     */
    private File imageFile;
    private Bitmap mBitmap;
    private boolean isMe;
    /**
     * Filled by formatLongToTimeStr and joined into the duration label; each part is empty when
     * its value is zero.
     */
    private String curHour;
    private String curMinute;
    private String curSecond;
    private CustomDigitalTextview tvHotCount;
    private CustomDigitalTextview tvQaCount;
    private CustomDigitalTextview tvGiftCount;
    private CustomDigitalTextview tvDrutationCount;
    private LinearLayout ll_lives_info;
    private LinearLayout ll_share;
    /**
     * Set just before a native share starts and cleared in onResume; onRestart runs before
     * onResume, so there it still tells whether a share was started since the last resume.
     */
    private boolean isSharing;
    private boolean isResume;
    private boolean isShow;


    /**
     * Message codes that the ShareSDK listener and the popup listener send to the handler below.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    /**
     * Created on the main thread during construction, so it handles messages on that thread
     * whatever thread the share listener fires on, which keeps the toasts and finish() on the UI
     * thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    // On cancel or error the temporary PNG is removed before the toast; the
                    // activity stays open so another target can be tried.
                    deleteImg();
                    ToastUtils.showToast(LivesShareActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(LivesShareActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    // Success posts the event on the bus and closes the page; the popup path
                    // reaches this case too through onShareComplete.
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lives_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        isMe = getIntent().getBooleanExtra("isMe", false);
        // The "data" extra must hold a LiveDetailBean whose author is non-null; otherwise the
        // reads below throw and the activity crashes in onCreate.
        liveDetailBean = (LiveDetailBean) getIntent().getSerializableExtra("data");
        title = liveDetailBean.getTitle();
        date = liveDetailBean.getStart_time();
        avatar = liveDetailBean.getAuthor().getAvatar();
        name = liveDetailBean.getAuthor().getNickname();
        desc = liveDetailBean.getAuthor().getDescription();
        state = liveDetailBean.getState();
        hot = liveDetailBean.getHot_num();
        giftTotal = liveDetailBean.getGift_total();
        duration = liveDetailBean.getDuration();
        qaCount = liveDetailBean.getQa_count();
        // This page address is what the QR code encodes and what the link popup shares.
        url = AppApplication.getInstanceApplication().getMUrl() + "live/topic?id=" + liveDetailBean.getId();
        initView();
    }

    private void initView() {

        ll_share = findViewById(R.id.ll_share);
        ll_lives_info = findViewById(R.id.ll_lives_info);
        iv_back_view = findViewById(R.id.iv_back_view);

        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ciAvatar = findViewById(R.id.civ_broadcaster_avatar);
        tvState = findViewById(R.id.tv_state);
        tvTitle = findViewById(R.id.tv_lives_title);
        tvName = findViewById(R.id.tv_ibroadcater_nick_name);
        tvDesc = findViewById(R.id.tv_broadcaster_desc);
        tvTime = findViewById(R.id.tv_lives_time);
        img_share_code = findViewById(R.id.img_share_code);
        tvHotCount = findViewById(R.id.tv_hot_count);
        tvQaCount = findViewById(R.id.tv_qa_count);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        tvDrutationCount = findViewById(R.id.tv_time_count);

        tvName.setText(name);
        tvDesc.setText(desc);
        tvTitle.setText(title);
        tvTime.setText(DateUtil.getShareLiveTimeLongDate(date));
        GlideUtils.avatarImageFollow(this, avatar, ciAvatar);

        // Values 1 and 2 hide the stats panel. Value 3 shows it only when isMe is true, and any
        // other value leaves the state text and panel as the layout defines them.
        switch (state) {
            case 1:
                ll_lives_info.setVisibility(View.GONE);
                tvState.setText("正在直播");
                break;
            case 2:
                ll_lives_info.setVisibility(View.GONE);
                tvState.setText("马上开始");
                break;
            case 3:
                if (isMe) {
                    ll_lives_info.setVisibility(View.VISIBLE);
                    tvHotCount.setText(hot);
                    tvQaCount.setText(String.valueOf(qaCount));
                    tvGiftCount.setText(giftTotal);
                    // For example, a duration of 3725 yields "1小时" + "2分" + "5秒", and 3600 yields
                    // just "1小时".
                    formatLongToTimeStr(duration);
                    tvDrutationCount.setText(curHour + curMinute + curSecond);
                } else {
                    ll_lives_info.setVisibility(View.GONE);
                }

                tvState.setText("直播");
                break;
        }

        // The QR side length comes from a dimension resource converted to pixels and truncated to
        // int; the generated bitmap is held only by the drawable.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(url, (int) this.getResources().getDimension(R.dimen.dp_95), (int) this.getResources().getDimension(R.dimen.dp_95));
        Drawable mDrawable = new BitmapDrawable(mBitmap);
        img_share_code.setImageDrawable(mDrawable);
        // rl_data is the card area captured as the shared image and is also one of the two regions
        // that keep outside-touch dismissal from firing.
        rl_data = findViewById(R.id.rl_data);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_data.getLayoutParams();

        RecyclerView recyclerView = findViewById(R.id.view_share_recyclerview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        LivesShareAdapter adapter = new LivesShareAdapter(this);
        recyclerView.setAdapter(adapter);

        // Positions 0 to 5 each check that the target client is installed and return early with a
        // toast if not, so nothing is counted or saved in that case. Position 6 opens the link
        // popup, and 7 saves to the gallery after asking for storage permission.
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                switch (pos) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(LivesShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // The order matters: the counter request is only queued, saveImage then
                        // writes the PNG and sets imageFile, and sharePlatform reads that file at
                        // once.
                        shareCounter(String.valueOf(liveDetailBean.getId()), "wx");
                        saveImage("isWX");//将图片保存到本地
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(LivesShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        shareCounter(String.valueOf(liveDetailBean.getId()), "friend_circle");
                        saveImage("isWX");//将图片保存到本地
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(LivesShareActivity.this)) {
                            ToastUtils.showToast(LivesShareActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        shareCounter(String.valueOf(liveDetailBean.getId()), "qq");
                        saveImage("isQQ");//将图片保存到本地
                        sharePlatform("QQ");
                        break;
                    case 3:
                        if (!BaseUtils.isAppInstall(LivesShareActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(LivesShareActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        shareCounter(String.valueOf(liveDetailBean.getId()), "qq_zone");
                        saveImage("isWB");//将图片保存到本地
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(LivesShareActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(LivesShareActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        // Positions 4 and 5 save and share without calling shareCounter.
                        saveImage("isTG");//将图片保存到本地
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(LivesShareActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(LivesShareActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");//将图片保存到本地
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6:
                        showShare();
                        break;
                    case 7:
                        checkPermission();
                        break;
                }

            }
        });

    }

    /**
     * Captures rl_data as it is drawn now and writes it through saveMyBitmap. If the compress step
     * reports false or an IOException occurs, imageFile is set to null so a later sharePlatform
     * shows the failure toast. If the capture returns null, only a log line is written.
     */
    private Bitmap saveImage(String saveShare) {
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bitmap != null) {
            try {
                if (!saveMyBitmap(bitmap, saveShare)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
        }
        return bitmap;
    }

    /*
     *保存myBitmap到本地，saveShare为空时同时存入系统相册
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String saveShare) throws IOException {
        // The directory is under the app-specific external files area, so writing there needs no
        // storage permission; a missing directory is created.
        String imguri = this.getExternalFilesDir(null) + "/appshare";
        File file = new File(imguri);
        if (!file.exists())
            file.mkdirs();// 创建文件夹
        // 保存图片的路径
        String mBitName = "share" + System.currentTimeMillis() + ".png";
        mBitName = String.valueOf(mBitName);
        imageFile =
                new File(file, mBitName); //将要保存图片的路径
        if (!imageFile.exists())
            imageFile.createNewFile();
        boolean bool = false;
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(imageFile);
            // Quality 100 has no effect for PNG, which is lossless; the returned flag from
            // compress becomes this method's result.
            bool = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close are done in separate try blocks, so a failed flush still attempts the
        // close; their errors are only logged and do not change the result.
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
        // Only an empty saveShare, as passed by checkPermission, also inserts the bitmap into the
        // system image store, with a toast when the insert returns a non-null URI.
        if (TextUtils.isEmpty(saveShare)) {
            if (MediaStore.Images.Media.insertImage(this.getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(LivesShareActivity.this, "图片保存成功>手机相册");
            }
        }

        return bool;
    }

    /**
     * Needs imageFile from a save just before; if it is null the method toasts and returns without
     * contacting ShareSDK.
     */
    void sharePlatform(String platformName) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        final Platform.ShareParams isWAp = new Platform.ShareParams();
        // Every target gets the absolute path of the PNG; all targets except WhatsApp and Telegram
        // also get the explicit image share type.
        if (platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)) {
            isWAp.setImagePath(imageFile.getPath());//图片的绝对路径
        } else {
            isWAp.setImagePath(imageFile.getPath());//图片的绝对路径
            isWAp.setShareType(Platform.SHARE_IMAGE);
        }

        //隐私协议集成
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("sharetag", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("sharetag", "隐私协议授权结果提交：失败");
            }
        });

        Platform platform = ShareSDK.getPlatform(platformName);
        // ShareSDK invokes these callbacks, each of which only posts a message, so the UI work
        // happens in the handler on the main thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //失败的回调，arg:平台对象
                throwable.printStackTrace();
                Message msg = new Message();
                msg.obj = throwable.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //取消的回调，arg:平台对象
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        }); // 设置分享事件回调
        // Set before share() so that, if the external app takes over, onRestart sees a share in
        // progress when the user comes back.
        isSharing = true;
        platform.share(isWAp);// 执行图片分享
    }


    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Runs the subscriber with the grant result. If granted, the card is saved with an empty
        // tag, which also puts it in the gallery, and a "download" count is sent; if denied, only
        // a toast is shown.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            saveImage("");//将图片保存到本地
                            shareCounter(String.valueOf(liveDetailBean.getId()), "download");//分享计数
                        } else {
                            ToastUtils.showToast(LivesShareActivity.this, "暂未开启存储权限");
                            return;
                        }
                    }
                });
    }


    /**
     * The activity receives only touches that no child view consumed; a touch inside the card or
     * the share row is ignored, and any other touch closes the page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (inRangeOfView(rl_data, event) || inRangeOfView(ll_share, event)) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * Compares raw screen coordinates against the view's on-screen rectangle with inclusive edges.
     * For a view at (100, 200) that is 50 wide, raw x 100 through 150 counts as inside and 151
     * does not.
     */
    private boolean inRangeOfView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(event.getRawX() < x) && !(event.getRawX() > (x + view.getWidth())) && !(event.getRawY() < y) && !(event.getRawY() > (y + view.getHeight()));
    }


    /**
     * 分享计数
     */
    private void shareCounter(String id, String type) {
        // Queues the request asynchronously and ignores both the response and any failure, so
        // counting never delays or blocks the share that follows.
        AppApplication.getInstanceApplication().getApi().shareCounter("live_topic", id, "share", type).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Removes the temporary share PNG if present, recycles the mBitmap field if it holds an
     * unrecycled bitmap and nulls it, then asks the VM to collect garbage.
     */
    private void deleteImg() {
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        System.gc();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the sharing flag after onRestart has read it, so the next return to this page
        // without a share finishes it.
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When a share was started and the user is logged in, a check runs 200 ms later and sets
        // isShow only if isResume is false at that time.
        if (isSharing && !UserUtils.isNotLogin(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        isShow = true;
                    }
                }
            }, 200);
        }
        // With isShow already set, the page treats the share as done: it deletes the image, posts
        // the completion event and finishes.
        if (isShow && !UserUtils.isNotLogin(this)) {
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }
        // A logged-out user, or a logged-in user coming back without a share started, leaves the
        // page after the temporary image is deleted.
        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            this.finish();
        }
        if (!UserUtils.isNotLogin(this) && !isSharing) {
            deleteImg();
            this.finish();
        }
    }

    /**
     * Does nothing when liveDetailBean is null. Otherwise it builds link-share content from the
     * page URL, the title with a fixed suffix, the session introduction and a fixed logo picture,
     * and shows it in a centered popup.
     */
    private void showShare() {
        if (liveDetailBean != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setUrl(url);
            shareContent.setTitle(liveDetailBean.getTitle() + "_示例财经");
            shareContent.setContent(liveDetailBean.getIntroduction());
            shareContent.setPicUrl("https://resource.app-media.example/phenix/img/logo-phone.png");
            shareContent.setType(1);
            popupwindow = new SharePopupwindow(this, shareContent, 1000);
            popupwindow.setOnShareCompleteListener(this);
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onSelectShare() {

    }

    /**
     * The popup reports a finished share here, and it goes through the same handler case as a
     * native share: completion event, then finish.
     */
    @Override
    public void onShareComplete() {
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }

    /**
     * Treats duration as seconds: the hours are whole 3600-second blocks, the minutes are the
     * total minutes less the hours' minutes, and the seconds are what remains. With 59 the result
     * is an empty hour and minute and "59秒"; with 0 all three parts are empty, so the label shows
     * nothing.
     */
    public void formatLongToTimeStr(Long duration) {
        long hour = duration / 3600L;
        long minute = duration / 60L - hour * 60L;
        long second = duration - hour * 3600L - minute * 60L;
        if (hour == 0) {
            curHour = "";
        } else {
            curHour = hour + "小时";
        }
        if (minute == 0) {
            curMinute = "";
        } else {
            curMinute = minute + "分";
        }
        if (second == 0) {
            curSecond = "";
        } else {
            curSecond = second + "秒";
        }
    }

}
