/*
 * Shows a broadcaster's weekly or monthly live-stream statistics card and lets the user share a
 * screenshot of it or save it to the gallery. onCreate reads a serialized BroadcasterShareBean
 * from the launching intent, and initView fills the card, draws a QR code of the detail URL and
 * wires a horizontal list of share targets. Picking a social target checks that its app is
 * installed, renders the card view into a PNG in app-specific external storage and passes that
 * path to ShareSDK. The imageFile field links saving to sharing. Share results come back through a
 * Handler, while the isSharing and isShow flags together with onRestart decide whether the page
 * closes when the user returns.
 */
package com.quarefen.app.view.live.activity;

import android.Manifest;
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
import com.quarefen.app.model.live.BroadcasterShareBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

public class BroadcasterShareTopListActivity extends AppCompatActivity {
    private RelativeLayout rl_data;
    private LinearLayout ll_share;
    private RelativeLayout iv_back_view;
    private RelativeLayout rl_lives_index;
    private RelativeLayout rl_lives_excellent;
    private ImageView iv_index;

    private CircleImageView ciAvatar;
    private TextView tvName;
    private TextView tvDesc;
    private TextView tv_time_interval;
    private TextView tv_tag_title;

    private ImageView img_share_code;

    private CustomDigitalTextview tvHotCount;
    private CustomDigitalTextview tvQaCount;
    private CustomDigitalTextview tvGiftCount;
    private CustomDigitalTextview tvDrutationCount;

    private Bitmap mBitmap;
    /**
     * Computed once when the class is initialized, from the application's app-specific external
     * files directory, so every instance saves under the same folder.
     */
    private static final String SAVE_PIC_PATH = AppApplication.getAppApplication().getExternalFilesDir(null).getAbsolutePath();//保存到SD卡
    /**
     * saveMyBitmap creates this folder on demand, and every saved card is written into it.
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/quarefen";//保存的确切位置
    /**
     * Holds the most recent PNG written by saveMyBitmap. It is reset to null after a failed save,
     * which sharePlatform treats as having no image to share, and deleteImg removes the file it
     * points to.
     */
    private File imageFile;
    private String avatar;
    private String name;
    private String desc;
    private String hot;
    private String giftTotal;
    private String duration;
    private String qaCount;
    /**
     * 2 selects the weekly title and 3 the monthly one. onCreate falls back to 2 when the intent
     * lacks the extra.
     */
    private int date_type;
    /**
     * Best rank in the period: 1 through 10 pick a numbered badge, and anything above 10 shows the
     * excellent layout instead.
     */
    private int highRank;
    private String startTime;
    private String endTime;
    private String url;

    private BroadcasterShareBean broadcasterShareBean;

    /**
     * Set true by onResume. The delayed check in onRestart reads it.
     */
    private boolean isResume;
    private boolean isShow;
    /**
     * True from the moment share() is invoked until the next onResume. onRestart runs before
     * onResume, so it can still see the flag.
     */
    private boolean isSharing;

    /**
     * The share listener posts these codes to handler, which turns them into UI reactions.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lives_list_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        // Read under the key "data". If it is absent, the display fields stay null and highRank
        // stays 0.
        broadcasterShareBean = (BroadcasterShareBean) getIntent().getSerializableExtra("data");
        date_type = getIntent().getIntExtra("date_type", 2);

        if (broadcasterShareBean != null) {
            avatar = broadcasterShareBean.getAvatar();
            name = broadcasterShareBean.getNickname();
            desc = broadcasterShareBean.getCertification_name();
            hot = broadcasterShareBean.getHot_num();
            giftTotal = broadcasterShareBean.getGift_num();
            duration = broadcasterShareBean.getDuration_num();
            qaCount = broadcasterShareBean.getQuestion_num();
            highRank = broadcasterShareBean.getHigh_rank();
            startTime = broadcasterShareBean.getStart_time();
            endTime = broadcasterShareBean.getEnd_time();
            url = broadcasterShareBean.getDetail_url();
        }
        initView();
    }

    private void initView() {
        rl_data = findViewById(R.id.rl_data);
        ll_share = findViewById(R.id.ll_share);
        iv_back_view = findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_lives_index = findViewById(R.id.rl_lives_index);
        iv_index = findViewById(R.id.iv_index);
        rl_lives_excellent = findViewById(R.id.rl_lives_excellent);

        ciAvatar = findViewById(R.id.civ_broadcaster_avatar);
        tvName = findViewById(R.id.tv_ibroadcater_nick_name);
        tvDesc = findViewById(R.id.tv_broadcaster_desc);
        tv_time_interval = findViewById(R.id.tv_time_interval);
        img_share_code = findViewById(R.id.img_share_code);

        tvHotCount = findViewById(R.id.tv_hot_count);
        tvQaCount = findViewById(R.id.tv_qa_count);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        tvDrutationCount = findViewById(R.id.tv_time_count);

        tv_tag_title = findViewById(R.id.tv_tag_title);

        // Any of these texts may be null when no bean was passed.
        tvName.setText(name);
        tvDesc.setText(desc);
        GlideUtils.avatarImageFollow(this, avatar, ciAvatar);
        tvHotCount.setText(hot);
        tvQaCount.setText(qaCount);
        tvGiftCount.setText(giftTotal);
        tvDrutationCount.setText(duration);
        // Renders as the start time, an em dash, then the end time, for example "start — end".
        tv_time_interval.setText(startTime + " — " + endTime);

        // Any date_type other than 2 or 3 leaves whatever title the layout already defines.
        switch (date_type) {
            case 2:
                tv_tag_title.setText("您的一周直播统计");
                break;
            case 3:
                tv_tag_title.setText("您的一月直播统计");
                break;
            default:
                break;
        }

        // This test is also true for 0 or negative ranks, for example when no bean was passed.
        // Those values show the index layout, but the default branch below leaves iv_index's image
        // unchanged.
        if (highRank <= 10) {
            rl_lives_index.setVisibility(View.VISIBLE);
            rl_lives_excellent.setVisibility(View.GONE);

            switch (highRank) {
                case 1:
                    iv_index.setImageResource(R.drawable.icon_lives_index1);
                    break;
                case 2:
                    iv_index.setImageResource(R.drawable.icon_lives_index2);
                    break;
                case 3:
                    iv_index.setImageResource(R.drawable.icon_lives_index3);
                    break;
                case 4:
                    iv_index.setImageResource(R.drawable.icon_lives_index4);
                    break;
                case 5:
                    iv_index.setImageResource(R.drawable.icon_lives_index5);
                    break;
                case 6:
                    iv_index.setImageResource(R.drawable.icon_lives_index6);
                    break;
                case 7:
                    iv_index.setImageResource(R.drawable.icon_lives_index7);
                    break;
                case 8:
                    iv_index.setImageResource(R.drawable.icon_lives_index8);
                    break;
                case 9:
                    iv_index.setImageResource(R.drawable.icon_lives_index9);
                    break;
                case 10:
                    iv_index.setImageResource(R.drawable.icon_lives_index10);
                    break;
                default:
                    break;
            }
        } else {
            rl_lives_index.setVisibility(View.GONE);
            rl_lives_excellent.setVisibility(View.VISIBLE);
        }

        // getDimension returns the resource's size already converted to pixels, so the QR bitmap
        // is a square of that many pixels on this screen.
        int imageSize = (int) getResources().getDimension(R.dimen.dp_95);
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, imageSize, imageSize);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        img_share_code.setImageDrawable(drawable);

        RecyclerView recyclerView = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A horizontal strip of share targets. The click handler below maps adapter positions 0
        // through 6 to them.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ScreenShotShareAdapter adapter = new ScreenShotShareAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each social case checks that the target app is installed, and an early return
                // skips the counter, the file and the share. Within a case the order matters:
                // saveImage sets imageFile, which sharePlatform reads immediately afterwards.
                switch (position) {
                    case 0: //微信
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        shareCounter(String.valueOf(UserUtils.getQuarefenUserId(getApplicationContext())), "wx");
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1: //朋友圈
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        shareCounter(String.valueOf(UserUtils.getQuarefenUserId(getApplicationContext())), "friend_circle");
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2: //qq
                        if (!BaseUtils.isQQClientInstalled(BroadcasterShareTopListActivity.this)) {
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        shareCounter(String.valueOf(UserUtils.getQuarefenUserId(getApplicationContext())), "qq");
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3: //新浪微博
                        if (!BaseUtils.isAppInstall(BroadcasterShareTopListActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        shareCounter(String.valueOf(UserUtils.getQuarefenUserId(getApplicationContext())), "qq_zone");
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4: //telegram
                        if (!BaseUtils.isAppInstall(BroadcasterShareTopListActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        // Telegram and WhatsApp call no shareCounter, so the server receives no
                        // count for these targets.
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5: //whatsapp
                        if (!BaseUtils.isAppInstall(BroadcasterShareTopListActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6: //下载
                        // Download shares nothing. Once permission is granted it saves with an
                        // empty key, and that empty key also inserts the image into the gallery.
                        checkPermission();
                        break;
                }
            }
        });
    }

    /**
     * Renders rl_data to a bitmap and writes it through saveMyBitmap. The key is passed through
     * unchanged and only matters by being empty or not.
     */
    private Bitmap saveImage(String key) {
        //  获取视图的缓存
        Bitmap iconCacheBitmap = DrawableUtils.getScreenViewBitmap(rl_data);

        // When capture yields null, imageFile keeps whatever value it had from an earlier save.
        if (iconCacheBitmap != null) {
            try {
                // A false return means compress failed. Clearing imageFile makes the following
                // sharePlatform show its failure toast instead of sharing.
                if (!saveMyBitmap(iconCacheBitmap, key)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
            // Callers in this activity ignore the returned bitmap, since they only depend on the
            // imageFile side effect.
            return iconCacheBitmap;

        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }

    /**
     * 保存bitmap到本地
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String key) throws IOException {
        // Reflects only the result of compress. The gallery insert further down does not change
        // it.
        boolean result = false;
        File f = new File(SAVE_REAL_PATH);
        if (!f.exists()) {
            f.mkdirs();
        }
        String s = "quarefen";
        // The millisecond timestamp makes each save a new file, such as "quarefen" +
        // currentTimeMillis + ".png". Earlier files are not overwritten.
        String fileName = s + System.currentTimeMillis() + ".png";
        imageFile = new File(f, fileName);
        // Because the name carries a millisecond timestamp, the file already exists only if two
        // saves land in the same millisecond.
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fOut = null;

        try {
            fOut = new FileOutputStream(imageFile);
            // PNG is lossless, so Android ignores the quality argument of 100 for this format.
            result = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Flush and close sit in separate try blocks, so close still runs when flush throws.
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
        // Only the download path passes an empty key and gets a second copy in the MediaStore
        // gallery. The toast appears only when insertImage returns a non-null URI.
        if (TextUtils.isEmpty(key)) {
            // 最后通知图库更新
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        // Share keys such as "isWX" give a plain file save with no gallery copy.
        return result;
    }

    /**
     * Shares the image at imageFile through the named ShareSDK platform, such as "Wechat" or
     * Telegram.NAME. Callers must run saveImage first.
     */
    void sharePlatform(String platform) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Both branches set the image path. Platforms other than WhatsApp and Telegram are also
        // told explicitly that this is an image share.
        if (platform.equals(WhatsApp.NAME) || platform.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }

        // Reports granted privacy consent to MobSDK before a platform is fetched. The callback
        // only logs, and the share goes ahead without waiting for it.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("ShareDebug", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("ShareDebug", "隐私协议授权结果提交：失败");
            }
        });
        Platform platformShare = ShareSDK.getPlatform(platform);
        platformShare.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The listener only posts messages, so the toasts and finish() in handler run on
                // the thread of the handler's Looper.
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();

                // The error text travels in msg.obj alongside the MSG_AUTH_ERROR code.
                Message msg = new Message();
                msg.what = MSG_AUTH_ERROR;
                msg.obj = throwable.toString();
                handler.sendMessage(msg);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);

            }
        });
        // 执行图片分享
        isSharing = true;
        // Hands off to the target app. The isSharing flag set just before lets onRestart recognize
        // the return from that app.
        platformShare.share(sp);
    }


    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions. On grant it saves with an empty key,
     * which adds the gallery copy, and counts a "download". On denial it only shows a toast.
     */
    private void checkPermission() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            saveImage("");
                            shareCounter(String.valueOf(UserUtils.getQuarefenUserId(getApplicationContext())), "download");
                        } else
                            ToastUtils.showToast(BroadcasterShareTopListActivity.this, "暂未开启存储权限");
                    }
                });
    }

    /**
     * Tests whether the touch's screen coordinates fall within the view's on-screen rectangle,
     * with the edges counted as inside. For a view at x=100 that is 200 wide, raw x from 100 to
     * 300 is inside.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight()));
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed. A touch inside either
     * panel returns false, which leaves it unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //点击内容外部，关闭页面
        if (!inRangeOfView(rl_data, event) && !inRangeOfView(ll_share, event)) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Fire-and-forget report of the share action to the server, with "live_topic" and "share"
     * fixed. Both callbacks are empty, so a failure does not affect sharing.
     */
    private void shareCounter(String uid, String action) {
        AppApplication.getInstanceApplication().getApi().shareCounter("live_topic", uid, "share", action).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //删除图片
    private void deleteImg() {
        // Removes the last saved file and recycles mBitmap if it is set, then asks the VM to
        // collect garbage. It is called on cancel, on error and whenever onRestart closes the
        // page.
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        // System.gc only requests a collection, and the VM may ignore it.
        System.gc();
    }

    // 分享结果的回调
    private Handler handler = new Handler() {
        // Created during construction on the main thread, so handleMessage runs there. It turns
        // the share result codes into a bus event, toasts and finish().
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On success the event is posted before finish(). This path keeps the saved file
                // instead of calling deleteImg.
                case MSG_AUTH_COMPLETE:
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();

                    break;

                case MSG_AUTH_CANCEL:
                    deleteImg();
                    ToastUtils.showToast(BroadcasterShareTopListActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(BroadcasterShareTopListActivity.this, "授权失败");
                    break;
            }
        }
    };

    /**
     * Clearing isSharing here means that any later onRestart treats the page as idle unless a new
     * share starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isSharing && !UserUtils.isNotLogin(this)) {
            // Sets isShow 200 ms later, and only if isResume is still false at that moment.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isResume) {
                        isShow = true;
                    }
                }
            }, 200);
        }
        // Reads isShow as it was before this call, because the delayed runnable above has not yet
        // run.
        if (isShow && !UserUtils.isNotLogin(this)) {
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }
        // A logged-out user always gets the file removed and the page closed.
        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            finish();
        }
        // A logged-in user returning without an active share also closes. With isSharing true and
        // isShow false, the page stays open.
        if (!UserUtils.isNotLogin(this) && !isSharing) {
            deleteImg();
            finish();
        }
    }


}
