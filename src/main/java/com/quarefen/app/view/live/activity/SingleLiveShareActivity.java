/*
 * Builds a share card for one live-stream entry and shares it. The card shows the avatar, name,
 * description, formatted time, the content text and a QR code for the topic URL. Picking a target
 * from a horizontal list captures the card view into a PNG under app-specific external storage,
 * and ShareSDK then shares that file. ShareSDK and popup callbacks are turned into messages for
 * one Handler, which either cleans up or posts a completion event on RxBus and closes. saveImage
 * must run before sharePlatform, because the shared imageFile field carries the path and a null
 * value blocks sharing; onRestart reads the lifecycle flags to decide whether to close.
 */
package com.quarefen.app.view.live.activity;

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
import android.text.style.ImageSpan;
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
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.event.LiveShareCompleteEvent;
import com.quarefen.app.model.event.SingleLiveShareCompleteEvent;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.model.live.LivesContentsBean;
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

import rx.functions.Action1;

public class SingleLiveShareActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {

    /**
     * The card that is captured into the share image; its bounds, together with ll_share's, count
     * as inside for tap-outside dismissal.
     */
    private RelativeLayout rl_data;

    private CircleImageView ciAvatar;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvDesc;
    private CustomDigitalTextview tvTime;
    private ImageView img_share_code;

    /**
     * Topic link built in onCreate; both the QR code and the link popup in showShare use it.
     */
    private String url;
    private String avatar;
    private String name;
    private String title;
    private String desc;
    private long date;

    private LinearLayout ll_share;

    /**
     * Comes from the "id" extra and is 0 when that extra is absent; it ends the topic URL and goes
     * into the completion event.
     */
    private int livesId;
    private LiveAuthorBean author;
    private LivesContentsBean livesContentsBean;
    /**
     * Set to true in every onResume; the delayed runnable in onRestart reads it.
     */
    private boolean isResume;
    /**
     * Set to true just before tw.share and set back to false in onResume, so onRestart can tell
     * that the user left for a share target.
     */
    private boolean isSharing;
    /**
     * The last PNG written by saveMyBitmap, or null after a failed write; sharePlatform refuses to
     * share while it is null and deleteImg removes the file.
     */
    private File imageFile;
    private boolean isShow;
    /**
     * deleteImg recycles this bitmap and sets it to null when it is set and not yet recycled.
     */
    private Bitmap mBitmap;
    private RelativeLayout iv_back_view;
    /**
     * Message codes sent to handler by the platform listener and by onShareComplete.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    private SharePopupwindow popupwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lives_single_share);
        StatusBarUtils.setStatusBarHideBackground(SingleLiveShareActivity.this, true);

        // The "data" extra is dereferenced right away, so starting the activity without it throws
        // NullPointerException; the "author" extra is read only in the else branch.
        livesContentsBean = (LivesContentsBean) getIntent().getSerializableExtra("data");
        author = (LiveAuthorBean) getIntent().getSerializableExtra("author");
        livesId = getIntent().getIntExtra("id",0);
        title = livesContentsBean.getContent();
        // Person types 2 and 4 take avatar and name from the guest; desc then stays null, so
        // tvDesc shows no text.
        if(livesContentsBean.getPerson_type() == 2 || livesContentsBean.getPerson_type() == 4){
             avatar = livesContentsBean.getGuest().getAvatar();
             name = livesContentsBean.getGuest().getNickname();
        }else {
            avatar = livesContentsBean.getAuthor().getAvatar();
            name = livesContentsBean.getAuthor().getNickname();
            desc = author.getDescription();
        }
        date = livesContentsBean.getCreated_at();
        // Appends the topic path to the application's base URL, so livesId 42 gives base +
        // "live/topic?id=42".
        url = AppApplication.getInstanceApplication().getMUrl() + "live/topic?id="+livesId;
        initView();
    }

    private void initView() {
        ll_share = findViewById(R.id.ll_share);
        iv_back_view = findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ciAvatar = findViewById(R.id.civ_broadcaster_avatar);
        tvTitle = findViewById(R.id.tv_lives_content);
        tvName = findViewById(R.id.tv_ibroadcater_nick_name);
        tvDesc = findViewById(R.id.tv_broadcaster_desc);
        tvTime = findViewById(R.id.tv_lives_time);
        img_share_code = findViewById(R.id.img_share_code);

        tvName.setText(name);
        MoonUtil.identifyFaceExpression(this,tvTitle,title,ImageSpan.ALIGN_BOTTOM);
        tvDesc.setText(desc);
        tvTime.setText(DateUtil.getShareLiveTimeLongDate(date));

        GlideUtils.avatarImageFollow(this,avatar,ciAvatar);

        // getDimension returns pixels as a float and the cast truncates it; at density 3, 95dp
        // becomes a 285x285 QR bitmap.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, (int)getResources().getDimension(R.dimen.dp_95),
                (int)getResources().getDimension(R.dimen.dp_95));
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        img_share_code.setImageDrawable(drawable);

        rl_data = findViewById(R.id.rl_data);

        RecyclerView recyclerView = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SingleLiveShareActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        LivesShareAdapter liveshareadapter = new LivesShareAdapter(SingleLiveShareActivity.this);
        recyclerView.setAdapter(liveshareadapter);
        // The click position picks the target, so the item order in LivesShareAdapter must match
        // the cases below.
        liveshareadapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0–5 check that the target client is installed, capture the card into
                // imageFile and then share it; their non-empty tags keep the image out of the
                // gallery. Position 6 opens the link popup, 7 saves to the gallery after a
                // permission check, and any other position does nothing.
                switch (position){
                    case 0:
                        if (AppApplication.mWxApi.isWXAppInstalled()) {
                            saveImage("isWX");
                            sharePlatform("Wechat");
                        }else {
                            ToastUtils.showToast(SingleLiveShareActivity.this,"您还未安装微信客户端");
                        }
                        break;
                    case 1:
                        if (AppApplication.mWxApi.isWXAppInstalled()) {
                            saveImage("isWX");
                            sharePlatform("WechatMoments");
                        }else{
                            ToastUtils.showToast(SingleLiveShareActivity.this,"您还未安装微信客户端");
                        }
                        break;
                    case 2:
                        if(BaseUtils.isQQClientInstalled(SingleLiveShareActivity.this)) {
                            saveImage("isQQ");
                            sharePlatform("QQ");
                        }else {
                            ToastUtils.showToast(SingleLiveShareActivity.this,"您还未安装QQ客户端");
                        }
                        break;
                    case 3:
                        if (BaseUtils.isAppInstall(SingleLiveShareActivity.this, "com.sina.weibo")) {
                            saveImage("isWB");
                            sharePlatform("SinaWeibo");
                        }else{
                            ToastUtils.showToast(SingleLiveShareActivity.this,"您还未安装微博客户端");
                        }
                        break;
                    case 4:
                        if (BaseUtils.isAppInstall(SingleLiveShareActivity.this,"org.telegram.messenger")) {
                            saveImage("isTG");
                            sharePlatform(Telegram.NAME);
                        }else{
                            ToastUtils.showToast(SingleLiveShareActivity.this,"您还未安装telegram客户端");
                        }
                        break;
                    case 5:
                        if (BaseUtils.isAppInstall(SingleLiveShareActivity.this,"com.whatsapp")) {
                            saveImage("isWA");
                            sharePlatform(WhatsApp.NAME);
                        }else{
                            ToastUtils.showToast(SingleLiveShareActivity.this,"您还未安装WhatsApp客户端");
                        }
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
     * Captures rl_data and writes it to disk; imageFile is cleared when compression reports
     * failure or an IOException is thrown. Returns the captured bitmap, or null when the capture
     * fails.
     */
    private Bitmap saveImage(String isWX) {
        Bitmap cacheBitmap = DrawableUtils.getScreenViewBitmap(rl_data);
        if (cacheBitmap != null) {
            try {
                if (!saveMyBitmap(cacheBitmap, isWX)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
            return cacheBitmap;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }

    /**
     * Creates the directory if it is missing, writes a PNG with a fresh name and returns what
     * compress reported. Flush and close sit in separate try blocks, so a failed flush still lets
     * the stream close.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String isWX) throws IOException {

        String path = getExternalFilesDir(null)+"/jinsepro";
        File fileDir = new File(path);
        if(!fileDir.exists() && !fileDir.isDirectory()){
            fileDir.mkdirs();
        }
        // The millisecond timestamp gives each capture a new name, for example
        // "quarefen1234567890123.png", so earlier files are not overwritten.
        String time = String.valueOf(System.currentTimeMillis());
        String fileName = "quarefen" + time + ".png";
        imageFile = new File(fileDir, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        boolean isSuccess = false;
        try {
            fos = new FileOutputStream(imageFile);
            // For PNG the quality argument of 100 has no effect.
            isSuccess = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (fos != null) {
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the empty tag passed from checkPermission gets here; it also inserts the bitmap
        // into the system image store and shows a toast when that succeeds.
        if(TextUtils.isEmpty(isWX)){
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this,"图片保存成功>手机相册");
            }
        }
        return isSuccess;
    }

    void sharePlatform(String platform) {//ShareSDK分享。
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Both branches set the image path; only targets other than WhatsApp and Telegram also set
        // the share type to image.
        if (platform.equals(WhatsApp.NAME) || platform.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());

        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }

        // Reports privacy consent as granted to MobSDK before the platform is looked up; the
        // result is only logged.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void result) {
                Log.d("share_log", "隐私协议授权结果提交：成功");

            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("share_log", "隐私协议授权结果提交：失败");
            }
        });//隐私协议的回调使用
        // Looks up the platform by the name passed in, for example Telegram.NAME or "Wechat".
        final Platform tw = ShareSDK.getPlatform(platform);
        // Each callback becomes a Handler message, so the toasts and finish run on the thread
        // whose looper the handler was created on, which is the activity's main thread.
        tw.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Message msg = new Message();
                msg.obj = throwable.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        // Set before share() so that the onRestart that follows, when the user comes back from the
        // target app, sees a share in progress.
        isSharing = true;
        tw.share(sp);
    }


    /**
     * Handles results from the platform listener and the popup. Cancel and error delete the
     * temporary image and show a toast. Completion posts SingleLiveShareCompleteEvent with livesId
     * and the entry's message id, then finishes without deleting the file.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    deleteImg();
                    ToastUtils.showToast(SingleLiveShareActivity.this,"授权取消" );
                    break;
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(SingleLiveShareActivity.this,"授权失败" );
                    break;
                case MSG_AUTH_COMPLETE:
                   RxBus.get().post(new SingleLiveShareCompleteEvent(livesId,livesContentsBean.getWyy_msg_id()));
                   finish();
                    break;
            }
        }
    };
    /**
     * Asks for external storage write permission through RxPermissions; when it is granted,
     * saveImage("") saves the card and adds it to the gallery.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(SingleLiveShareActivity.this);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                   saveImage("");
                } else {
                      ToastUtils.showToast(SingleLiveShareActivity.this, "暂未开启存储权限");
                }
            }
        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inRangeOfView(rl_data, event)&&!inRangeOfView(ll_share, event)) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, edges included. A view
     * at (100,200) that is 300x400 accepts x from 100 to 400 and y from 200 to 600.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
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
    /**
     * Deletes the temporary PNG if it exists, recycles the bitmap field and asks the VM for a
     * garbage collection.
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
        isSharing = false;
        isResume = true;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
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

        if(isShow && !UserUtils.isNotLogin(this)){
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }

        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            finish();
        }
        if (!UserUtils.isNotLogin(this) && !isSharing) {
            deleteImg();
            finish();
        }
    }

    /**
     * Does nothing when the entry is null. Otherwise it builds a type-1 link share from the topic
     * URL, the author's nickname plus a fixed suffix, the entry content and a fixed logo image,
     * then shows the popup centred on the window.
     */
    private void showShare() {
        if (livesContentsBean != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setUrl(url);
            shareContent.setTitle(livesContentsBean.getAuthor().getNickname() + "的直播_示例财经");
            shareContent.setContent(livesContentsBean.getContent());
            shareContent.setPicUrl("https://static.cdn.example/phenix/img/logo-phone.png");
            shareContent.setType(1);
            popupwindow = new SharePopupwindow(this, shareContent, 1000);
            popupwindow.setOnShareCompleteListener(this);
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onShareComplete() {
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }

    @Override
    public void onSelectShare() {

    }
}
