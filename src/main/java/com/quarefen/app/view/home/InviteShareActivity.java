/*
 * Shows a shareable poster image, loaded from the launching intent's "img_path" extra, inside a
 * scroll view, with a horizontal row of share actions below it. The Wechat shares pass a fresh
 * screenshot of the scroll view as in-memory bitmap data. The QQ and Weibo shares first write that
 * screenshot to a PNG file and pass its path. Two further items copy the address to the clipboard
 * or save the screenshot to the gallery. sharePlatform hands the image to ShareSDK and turns each
 * platform callback into a message code for a Handler, which deletes the temporary file and bitmap
 * and, on success, posts a QuickShareEvent for logged-in users before closing. onCreate runs
 * initData and setListener before any click can arrive, so the handler and url are set before a
 * share or copy reads them.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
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

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.NewQuickShareAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

/**
 * Inherits mImmersionBar and the click-listener role from BaseActivity; setListener registers this
 * activity as mBackView's listener, so clicks arrive in onClick below.
 */
public class InviteShareActivity extends BaseActivity {
    private String mContent;
    /**
     * Screenshot used only by the Wechat shares, as raw image data; deleteImg recycles it and sets
     * it to null.
     */
    private Bitmap mBitmap;
    /**
     * Newest PNG written by saveMyBitmap. Each save replaces the reference, so only the latest
     * file is tracked for deletion.
     */
    private File imageFile;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private PointActionBean mPointActionBean;
    /**
     * isSharing is set in sharePlatform and cleared in onResume, which runs when the user comes
     * back from the share app; isResume mirrors the resumed state.
     */
    private boolean isSharing, isResume;
    private RecyclerView recyclerView;
    private ImageView image_share;
    private ScrollView scroll_view_share;
    private Context context;
    /**
     * Package-private so InviteShareActivity_ViewBinding can assign it; it stays null until
     * ButterKnife.bind runs.
     */
    RelativeLayout mBackView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_share);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        context = this;
        // Must run before setListener, which calls mBackView.setOnClickListener and would throw a
        // NullPointerException on an unbound field.
        ButterKnife.bind(this);
        myClipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        initView();
        initData();
        setListener();
    }
    private void initView() {
        recyclerView = findViewById(R.id.view_share_recyclerview);
        image_share = findViewById(R.id.image_share);
        scroll_view_share = findViewById(R.id.scroll_view_share);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Lays the share items out side by side in one scrollable row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        NewQuickShareAdapter adapter = new NewQuickShareAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the adapter's item order: 0 and 1 Wechat chat and moments, 2
                // QQ, 3 Weibo, 4 copy link, 5 save to gallery. Any other position does nothing.
                switch (position) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(InviteShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // The screenshot is taken at click time, so it reflects what the scroll
                        // view shows now; Wechat takes the bitmap directly, so no file is written.
                        mBitmap = DrawableUtils.shotScrollView(context, scroll_view_share);
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(InviteShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        mBitmap = DrawableUtils.shotScrollView(context, scroll_view_share);
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(context)) {
                            ToastUtils.showToast(context, "您还未安装QQ客户端");
                            return;
                        }
                        // isSaveImage must come before sharePlatform, since it sets imageFile and
                        // sharePlatform reads its path. A non-empty type keeps the file out of the
                        // gallery.
                        if (!isSaveImage("isQQ")) {
                            ToastUtils.showToast(context, "图片保存失败");
                            return;
                        }
                        sharePlatform("QQ");
                        break;
                    case 3:
                        // Detects the Weibo client by its package name rather than through an SDK
                        // check.
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(InviteShareActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        if (!isSaveImage("isWB")) {
                            ToastUtils.showToast(context, "图片保存失败");
                            return;
                        }
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        // Copies url, the poster's address, to the clipboard as plain text, then
                        // closes the screen.
                        myClip = ClipData.newPlainText("text", url);
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(context, "链接复制成功");
                        finish();
                        break;
                    case 5:
                        // Gallery save goes through the storage permission request and ends in
                        // saveImage with an empty type.
                        checkPermission();
                        break;
                }
            }
        });
    }
    private void setListener() {
        // The preview image path comes from the launching intent's "img_path" extra. It is the only
        // address the callers pass, so it is also the link that the copy item copies.
        url = getIntent().getStringExtra("img_path");
        // Glide loads the same extra into the preview; the scroll view screenshot captures this
        // image once it has loaded.
        GlideUtils.loadImageView(this,getIntent().getStringExtra("img_path"),image_share);
        mBackView.setOnClickListener(this);

    }
    private boolean isShareComplete;
    private boolean isShow;

    private void initData() {
        // A Handler built without a Looper binds to the thread running onCreate, the main thread,
        // so toasts and finish run there no matter which thread ShareSDK reports on.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_AUTH_ERROR:
                        deleteImg();
                        ToastUtils.showToast(InviteShareActivity.this, "授权失败");
                        break;
                    case MSG_AUTH_CANCEL:
                        deleteImg();
                        ToastUtils.showToast(InviteShareActivity.this, "授权取消");
                        break;
                    case MSG_AUTH_COMPLETE:
                        // Logged-out users only get the cleanup and close; logged-in users also
                        // get a QuickShareEvent carrying url, for other parts of the app to react
                        // to.
                        if (UserUtils.isNotLogin(context)){
                            deleteImg();
                            finish();
                        }else {
                            deleteImg();
                            RxBus.get().post(new QuickShareEvent(url));
                            finish();
                        }
                        break;
                }
            }
        };
    }
    private String url;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Deletes the temporary PNG and bitmap before leaving, since no share callback will do
            // it on this path.
            case R.id.iv_back_view:
                deleteImg();
                finish();
                break;
        }
    }
    /**
     * Used only for the gallery save. It returns the screenshot even when writing failed, because
     * an IOException is only printed. It returns null when shotScrollView yields no bitmap, and
     * then nothing is written.
     */
    private Bitmap saveImage(String type) {
        Bitmap bmp = DrawableUtils.shotScrollView(context, scroll_view_share);
        if (bmp != null) {
            try {
                saveMyBitmap(bmp, type);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bmp;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
        }
        return null;
    }
    /**
     * Returns true only when the screenshot exists and Bitmap.compress reports success. A null
     * screenshot or an IOException yields false, and the caller then shows a save-failed toast
     * instead of sharing.
     */
    private boolean isSaveImage(String type) {
        Bitmap bmp = DrawableUtils.shotScrollView(context, scroll_view_share);
        boolean isSave = false;
        if (bmp != null) {
            try {
                isSave = saveMyBitmap(bmp, type);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
        }
        return isSave;
    }
    /**
     * Message codes passed from the ShareSDK listener to handler; they only need to differ from
     * each other.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    private Handler handler;
    void sharePlatform(String platName) {
        isSharing = true;
        Platform.ShareParams sp = new Platform.ShareParams();
        // Any platform other than the two Wechat names reads imageFile, so it needs a prior
        // successful isSaveImage.
        if (platName.equals("Wechat") || platName.equals("WechatMoments")) {
            sp.setImageData(mBitmap);
        } else {
            sp.setImagePath(imageFile.getPath());
        }
        // share type 2: image
        sp.setShareType(2);
        // Submits the privacy-consent grant to MobSDK before each share. The result is only
        // logged, and share is called without waiting for it.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("share_log", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("share_log", "隐私协议授权结果提交：失败");
            }
        });
        Platform platform = ShareSDK.getPlatform(platName);
        // Each outcome becomes a message code rather than running UI work directly, so handling
        // happens on the handler's thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Message message = new Message();
                message.obj = throwable.toString();
                message.what = MSG_AUTH_ERROR;
                handler.sendMessage(message);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        platform.share(sp);
    }
    /**
     * Each step checks state first, so calling this again, or before any share, only runs
     * System.gc.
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * Writes the bitmap to "jinsepro" in the app's external files dir as
     * quarefen<currentTimeMillis>.png. The bytes are PNG, for which quality 100 has no effect.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String type) throws IOException {
        boolean isSave = false;
        // Writes into app-specific external storage under getExternalFilesDir.
        File appDir = new File(getExternalFilesDir(null) + "/" + "jinsepro");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The millisecond timestamp gives a distinct name per save, so an earlier file is not
        // overwritten unless two saves land in the same millisecond.
        String fileName = "quarefen" + System.currentTimeMillis() + ".png";
        imageFile = new File(appDir, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // isSave stays false if opening the stream throws FileNotFoundException, so the caller
            // treats the save as failed.
            isSave = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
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
        // Only an empty or null type, as from the gallery item, also inserts the bitmap into
        // MediaStore. The "isQQ" and "isWB" types skip it and write only the private file.
        if(TextUtils.isEmpty(type)){
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return isSave;
    }
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscriber receives true only if the user grants the permission; otherwise a toast
        // reports that storage access is off.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    saveImage("");
                }else {
                    ToastUtils.showToast(InviteShareActivity.this,"暂未开启存储权限");
                }
            }
        });
    }
}
