/*
 * Builds a shareable image from a news item and sends it to a social platform, the system share
 * popup, or the photo gallery. The ViewPager shows one styled card per drawable in images, and
 * paging records that page's ScrollView. A grid click captures that ScrollView as a PNG in app
 * storage, points imageFile at it, and passes the file to ShareSDK. Share results go through
 * handler to the main thread, where the temporary image is deleted, a QuickShareEvent is posted
 * for logged-in users, and the activity finishes. onRestart also finishes the activity when the
 * user comes back from another app.
 */
package com.quarefen.app.view.quick;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.NewQuickShareAdapter;
import com.quarefen.app.view.quick.adapter.QuickSelectStyleAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

public class QuickShareActivity extends BaseActivity implements SharePopupwindow.OnShareCompleteListener {

    TextView tv_current;

    RelativeLayout mActivityQuickShare;

    ViewPager vp_pager;


    RelativeLayout mBackView;

    private RecyclerView recyclerView;
    /**
     * Set only in onPageScrolled; saveImage and isSaveImage capture this view, so a capture needs
     * the pager to have reported a scroll first.
     */
    private ScrollView scroll_view_share;


    /**
     * Set true just before handing off to a share app and reset in onResume; onRestart runs before
     * onResume, so it still sees true there.
     */
    private boolean isSharing;


    /**
     * Its length is both the pager's page count and the total in the "n/total" indicator.
     */
    private int[] images = {R.drawable.bg_quick_share_logo_top};

    private Bitmap mBitmap;
    private String url;
    private String mContent;

    private int mId;

    private Context context;

    /**
     * What values handler dispatches on; ShareSDK listener callbacks and onShareComplete send
     * them.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private Handler handler;
    private QuickSelectStyleAdapter quickSelectStyleAdapter;
    private QuickListBean quickListBean;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private Map<String, String> quickattributes;
    private PointActionBean mPointActionBean;
    private SharePopupwindow popupwindow;
    /**
     * The last PNG written by saveMyBitmap; sharePlatform reads it and deleteImg removes the file.
     */
    private File imageFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_share);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        context = this;
        // Must run before initData and setListener, which use the bound vp_pager, tv_current and
        // mBackView.
        ButterKnife.bind(this);
        myClipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        initView();
        initData();
        quickattributes = new HashMap<>();
        quickattributes.put("分享", "点击分享");
        setListener();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        // Five cells per row, so the sixth action (position 5) wraps onto a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        NewQuickShareAdapter adapter = new NewQuickShareAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 3 each check that the target client is installed, capture the
                // card, share it and record a channel. Position 4 opens the popup and position 5
                // saves to the gallery.
                switch (position) {
                    case 0:  //微信
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(QuickShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // Must come before sharePlatform, which reads the imageFile written here.
                        // The non-empty tag keeps the image out of the gallery.
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        shareCounter("wx");
                        break;
                    case 1:   //朋友圈
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(QuickShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        shareCounter("friend_circle");
                        break;
                    case 2:   //QQ
                        if (!BaseUtils.isQQClientInstalled(context)) {
                            ToastUtils.showToast(context, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        shareCounter("qq");
                        break;
                    case 3:   //微博
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(QuickShareActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        shareCounter("weibo");
                        break;
                    case 4:   //更多
                        showShare();
                        break;
                    case 5:  //下载
                        checkPermission();
                        break;
                }
            }
        });
    }

    private void setListener() {
        mBackView.setOnClickListener(this);


        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The child index is taken to match the page index, so the captured ScrollView
                // follows the page being scrolled.
                View childA = vp_pager.getChildAt(i);
                scroll_view_share = (ScrollView) childA.findViewById(R.id.scroll_view_share);
            }

            @Override
            public void onPageSelected(int i) {
                // Converts the zero-based index to one-based, e.g. page 0 with one image gives
                // "1/1".
                tv_current.setText(i + 1 + "/" + images.length);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", 0);
        // Builds the item page link, e.g. id 42 gives the base URL followed by "lives/42.html".
        // This URL is posted in QuickShareEvent and used in the popup.
        url = AppApplication.getInstanceApplication().getMUrl() + "lives/" + mId + ".html";
        mContent = intent.getStringExtra("content");
        intent.getIntExtra("level", 0);
        intent.getStringExtra("date");
        // Drives both the card adapter and the title and text parsing in showShare.
        quickListBean = (QuickListBean) intent.getSerializableExtra("quickBean");
        quickSelectStyleAdapter = new QuickSelectStyleAdapter(context, images, quickListBean);
        vp_pager.setAdapter(quickSelectStyleAdapter);
        tv_current.setText("1" + "/" + images.length);
        vp_pager.setCurrentItem(0);

        // A Handler made without a Looper binds to the thread running initData, the UI thread, so
        // toasts and finish() run there whatever thread the ShareSDK callbacks use.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_AUTH_CANCEL:
                        deleteImg();
                        ToastUtils.showToast(QuickShareActivity.this, "授权取消");
                        break;
                    case MSG_AUTH_ERROR:
                        deleteImg();
                        ToastUtils.showToast(QuickShareActivity.this, "授权失败");
                        break;
                    // Each outcome deletes the image and finishes; only a logged-in user causes a
                    // QuickShareEvent to be posted.
                    case MSG_AUTH_COMPLETE:
                        if (UserUtils.isNotLogin(context)) {
                            deleteImg();
                            finish();
                        } else {
                            deleteImg();
                            RxBus.get().post(new QuickShareEvent(url));
                            finish();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaving by the back view also counts as a "cancel" share channel.
            case R.id.iv_back_view:
                deleteImg();
                shareCounter("cancel");
                finish();
                break;
        }
    }

    /**
     * 分享次数上传
     */
    private void shareCounter(String channel) {
        // Fire-and-forget report of the live item id and channel; success and failure are both
        // ignored, so counting never blocks sharing.
        AppApplication.getInstanceApplication().getApi().shareCounter("live", String.valueOf(mId), "share", channel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the captured bitmap, or null when capture fails. On a save failure or IOException
     * imageFile is cleared so sharePlatform refuses to share; on a null capture imageFile is left
     * unchanged.
     */
    private Bitmap saveImage(String iscontent) {
        Bitmap bitmap = DrawableUtils.shotScrollView(this, scroll_view_share);
        if (bitmap != null) {
            try {
                if (!saveMyBitmap(bitmap, iscontent)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
        return bitmap;
    }

    /**
     * Same capture and save as saveImage, but it returns whether the PNG was written and never
     * touches imageFile on failure.
     */
    private boolean isSaveImage(String iscontent) {
        boolean isSaveBm = false;
        Bitmap bitmap = DrawableUtils.shotScrollView(this, scroll_view_share);
        if (bitmap != null) {
            try {
                isSaveBm = saveMyBitmap(bitmap, iscontent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return false;
        }
        return isSaveBm;
    }

    /**
     * Writes the bitmap as a lossless PNG and sets imageFile to the new file. It returns the
     * result of compress. Flush and close errors are only logged, while a createNewFile failure
     * propagates as IOException.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String isContent) throws IOException {

        boolean isSaveBitmap = false;

        //获取文件路径
        String imagePath = context.getExternalFilesDir(null) + "/sharepro";
        // Keeps images in an app-specific external directory, created on first use.
        File dir = new File(imagePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //以当前时间作为文件名
        String fileName = "share";
        // The millisecond timestamp gives each capture its own name, "share" + millis + ".png", so
        // repeated shares do not overwrite each other.
        fileName = fileName + System.currentTimeMillis();
        fileName += ".png";
        imageFile = new File(dir, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            isSaveBitmap = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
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


        // Only the download action passes an empty tag, so only it also inserts the bitmap into
        // MediaStore. The toast shows only when the insert returns a URI.
        if (TextUtils.isEmpty(isContent)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(QuickShareActivity.this, "图片保存成功>手机相册");
            }
        }
        return isSaveBitmap;
    }


    void sharePlatform(String platformToShare) {
        // Covers a failed capture or save from saveImage, which leaves imageFile null.
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        // Marks the hand-off so that onRestart, on return from the other app, treats it as a
        // finished share.
        isSharing = true;
        Platform.ShareParams oks = new Platform.ShareParams();
        // Both branches set the image path; only platforms other than WhatsApp and Telegram also
        // get an explicit image share type.
        if (platformToShare.equals(WhatsApp.NAME) || platformToShare.equals(Telegram.NAME)) {
            oks.setImagePath(imageFile.getPath());
        } else {
            oks.setImagePath(imageFile.getPath());
            oks.setShareType(Platform.SHARE_IMAGE);
        }
        // Reports privacy policy consent to MobSDK before the platform is obtained; the result is
        // only logged.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("share_policy", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("share_policy", "隐私协议授权结果提交：失败");
            }
        });

        Platform platform = ShareSDK.getPlatform(platformToShare);
        // The callbacks only post message codes, so all UI work stays in handler on the main
        // thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.what = MSG_AUTH_ERROR;
                msg.obj = t.toString();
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
        platform.share(oks);
    }

    /**
     * Called on every exit path so the temporary PNG does not build up in the sharepro directory.
     * imageFile itself is not cleared.
     */
    private void deleteImg() {
        if (null != imageFile) {
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }

        // Recycles mBitmap at most once and nulls it so a later call skips it.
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
        // Coming back to the foreground ends any pending share marker.
        isSharing = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Each pairing of login state and isSharing ends in deleteImg and finish. Only a logged-in
        // user returning from a share also posts the event.
        if (isSharing && !UserUtils.isNotLogin(context)) {
            deleteImg();
            RxBus.get().post(new QuickShareEvent(url));
            finish();
        }

        if (UserUtils.isNotLogin(context)) {
            deleteImg();
            finish();
        }

        if (!UserUtils.isNotLogin(context)) {
            if (!isSharing) {
                deleteImg();
                finish();
            }
        }

    }

    /**
     * Gallery insertion needs storage write permission, so saving waits for the user's answer.
     */
    private void checkPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // The empty tag routes saveMyBitmap into the gallery insert.
                            saveImage("");
                            shareCounter("download");
                        } else {
                            ToastUtils.showToast(QuickShareActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * 显示分享
     */
    private void showShare() {

        String contentHead = "";
        String contentFoot = "";
        String title;
        // Splits content of the form "【head】rest". "【A】B" has its closing bracket at 2, giving
        // head "A" (title "A" plus a fixed suffix) and body "B". Without a leading opening bracket
        // or any closing one, the title is empty and the whole text is the body.
        int position = quickListBean.getContent().indexOf("】");
        if (position == -1 || !quickListBean.getContent().startsWith("【")) {
            title = "";
            contentFoot = quickListBean.getContent();
        } else {
            contentHead = quickListBean.getContent().substring(1, position);
            title = contentHead + "_示例资讯";
            contentFoot = quickListBean.getContent().substring(position + 1, quickListBean.getContent().length());
        }
        ShareContent content = new ShareContent();
        content.setUrl(url);
        content.setTitle(title);
        content.setContent(contentFoot);
        content.setPicUrl("https://cdn.example/phenix/img/logo-phone.png");
        content.setType(1);

        // The popup calls back into onShareComplete, so a share from it ends the same way as a
        // ShareSDK completion.
        popupwindow = new SharePopupwindow(QuickShareActivity.this, content, 1000);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(QuickShareActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onShareComplete() {
        // Reuses the ShareSDK completion path: delete the image, post the event if logged in, and
        // finish.
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }

    @Override
    public void onSelectShare() {

    }
}
