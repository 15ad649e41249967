/*
 * Shows a screenshot, whose file path arrives in the "pathShot" intent extra, and lets the user
 * share it to a social app or save it to the phone's album. Each tap on the horizontal share list
 * decodes the screenshot file again and joins it with a bitmap drawn from the bottom bar into
 * mBitmap. The list position then picks the target. The WeChat targets hand mBitmap to ShareSDK as
 * in-memory data. The other share targets first write it to a PNG through saveImage, which sets
 * imageFile, and then sharePlatform passes that file path. Share results come back through the
 * platform listener as Message codes posted to handler, which shows a toast on cancel or error and
 * finishes the activity on success.
 */
package com.quarefen.app.view.splash;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.adapter.ScreenShotShareAdapter;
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
 *
 * 类说明：分享截屏
 */
public class ScreenShotActivity extends AppCompatActivity {
    /**
     * PNG written by the latest saveMyBitmap call, or null after a failed save; sharePlatform
     * reads it for every target except the two WeChat ones.
     */
    private File imageFile;
    private RelativeLayout rl_shot_bottom;
    /**
     * Screenshot file path; it is shown in the ImageView and decoded again from disk on every
     * share tap.
     */
    private String pathShot;
    /**
     * Composite image rebuilt on each share tap; it is sent as bitmap data to WeChat and written
     * to a file for the other targets.
     */
    private Bitmap mBitmap;
    /**
     * 授权取消的消息
     */
    private final static int MSG_AUTH_CANCEL = 1;
    /**
     * 授权失败的消息
     */
    private final static int MSG_AUTH_ERROR = 2;
    /**
     * 完成授权后的消息
     */
    private final static int MSG_AUTH_COMPLETE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot);
        StatusBarUtils.setStatusBarHideBackground(this,true);
        // Must come after setContentView, because initView looks up its views in that layout.
        initView();
    }

    private void initView() {
        ImageView img_screen = (ImageView) findViewById(R.id.img_screen);
        RelativeLayout iv_back_view = (RelativeLayout) findViewById(R.id.iv_back_view);
        rl_shot_bottom = (RelativeLayout) findViewById(R.id.rl_shot_bottom);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pathShot = getIntent().getStringExtra("pathShot");
        GlideUtils.loadImageView(this, pathShot, img_screen);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ScreenShotShareAdapter screenShotShareAdapter = new ScreenShotShareAdapter(this);
        recyclerView.setAdapter(screenShotShareAdapter);
        screenShotShareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The bottom bar is captured at tap time, so the composite shows whatever the bar
                // looks like right then.
                Bitmap bottomBitmap =  DrawableUtils.getScreenViewBitmap(rl_shot_bottom);
                Bitmap bitmap = BitmapFactory.decodeFile(pathShot);
                // A file that cannot be decoded ends the tap with a toast before any composite is
                // built or any share starts.
                if(bitmap == null){
                    ToastUtils.showToast(ScreenShotActivity.this,"图片未加载，暂时无法分享");
                    return;
                }
                mBitmap = BaseUtils.combineBitmapsIntoOnlyOne(bitmap,bottomBitmap,ScreenShotActivity.this);
                // Positions map to targets: 0 WeChat chat, 1 WeChat Moments, 2 QQ, 3 Weibo, 4
                // Telegram, 5 WhatsApp, 6 save to album. Any other position does nothing.
                switch (position){
                    case 0//微信
                            :if(!AppApplication.mWxApi.isWXAppInstalled()){
                            ToastUtils.showToast(ScreenShotActivity.this,"您还未安装微信客户端");
                            return;
                            }
                                // No saveImage call is needed here, because sharePlatform sends
                                // mBitmap directly for the WeChat types.
                                sharePlatform("Wechat");
                                break;
                    case 1//朋友圈
                            :if(!AppApplication.mWxApi.isWXAppInstalled()){
                            ToastUtils.showToast(ScreenShotActivity.this,"您还未安装微信客户端");
                            return;
                            }
                                sharePlatform("WechatMoments");
                                break;
                    case 2://QQ
                            if(!BaseUtils.isQQClientInstalled(ScreenShotActivity.this)){
                            ToastUtils.showToast(ScreenShotActivity.this,"您还未安装QQ客户端");
                            return;
                            }
                                // The save must come before sharePlatform, which reads imageFile.
                                // The non-empty flag keeps the copy out of the MediaStore.
                                saveImage(mBitmap,"isQQ");
                                sharePlatform("QQ");
                                break;
                    case 3://微博
                            if(!BaseUtils.isAppInstall(ScreenShotActivity.this, "com.sina.weibo")){
                            ToastUtils.showToast(ScreenShotActivity.this,"您还未安装微博客户端");
                            return;
                            }
                                saveImage(mBitmap,"isWB");
                                sharePlatform("SinaWeibo");
                                break;
                    case 4://Telegram
                            if(!BaseUtils.isAppInstall(ScreenShotActivity.this,"org.telegram.messenger")){
                            ToastUtils.showToast(ScreenShotActivity.this,"您还未安装telegram客户端");
                            return;
                            }
                                saveImage(mBitmap,"isTG");
                                sharePlatform(Telegram.NAME);
                                break;
                    case 5://WhatsApp
                            if(!BaseUtils.isAppInstall(ScreenShotActivity.this,"com.whatsapp")){
                            ToastUtils.showToast(ScreenShotActivity.this,"您还未安装WhatsApp客户端");
                            return;
                            }
                                saveImage(mBitmap,"isWA");
                                sharePlatform(WhatsApp.NAME);
                                break;
                    case 6://存相册
                                // Saving to the album waits for the storage permission, so the
                                // actual save happens later, in the permission callback.
                                checkPermission(mBitmap);
                                break;
                }
            }
        });
    }

    /**
     * Failures are printed and clear imageFile, so sharePlatform shares no file.
     */
    private void saveImage(Bitmap bm,String isShare) {
        try {
           // A false return from compress is handled the same way as a thrown exception.
           if (!saveMyBitmap(bm,isShare)) {
               imageFile = null;
           }
        } catch (Exception e) {
            e.printStackTrace();
            imageFile = null;
        }
    }

    /**
     * Writes mBitmap as a PNG into baseFile and returns whether compress succeeded. imageFile is
     * assigned before the write, so after a failed write it still points at the new file, and
     * saveImage then clears it. It returns false, without throwing, when the output stream cannot
     * be opened.
     */
    public boolean saveMyBitmap(Bitmap mBitmap,String isShared) throws IOException{
        File baseFile = new File("./sdcard/quareFen/");
        if (!baseFile.exists()) {
            // The result of mkdirs is ignored. If the folder still does not exist, createNewFile
            // throws an IOException that propagates to saveImage.
            baseFile.mkdirs();
        }
        // The name is the current millisecond count, so a value of 1234567890123 gives
        // 1234567890123.png. Two saves in the same millisecond share a name.
        String imagePath = System.currentTimeMillis() + ".png";
        imageFile = new File(baseFile, imagePath);
        imageFile.createNewFile();
        FileOutputStream fos = null;
        boolean b = false;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 has no effect. b stays false if opening
            // the stream failed.
            b = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close each have their own try block, so a failed flush still lets close run.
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
        // Only an empty flag, as passed by the album path, adds a MediaStore copy with a fixed
        // title and description. The toast appears only when insertImage returns a URI.
        if(TextUtils.isEmpty(isShared)){
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this,"图片保存成功>手机相册");
            }
        }
        // Only the compress outcome is returned; the MediaStore insert does not affect it.
        return b;
    }

    /**
     * type is a ShareSDK platform name. For any type other than "Wechat" or "WechatMoments",
     * imageFile must already have been set by saveImage; otherwise the method shows a toast and
     * returns before contacting the SDK.
     */
    void sharePlatform(String type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (type.equals("Wechat") || type.equals("WechatMoments")) {
            sp.setImageData(mBitmap);
        } else {
            if (imageFile == null) {
                ToastUtils.showToast(this, "分享图片生成失败");
                return;
            }
            sp.setImagePath(imageFile.getPath());
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        // A granted privacy result is submitted before every share. Its outcome is only logged,
        // and the share goes ahead without waiting for it.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("fuwei", "隐私协议授权结果提交：成功");
            }
            @Override
            public void onFailure(Throwable t) {
                Log.d("fuwei", "隐私协议授权结果提交：失败");
            }
        });
        Platform platform = ShareSDK.getPlatform(type);
        // The callbacks only post codes, so the toasts and finish() run on the handler's thread.
        // That is the thread that built this activity, because handler is a field with a
        // no-argument Handler.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                    Message msg = new Message();
                    msg.obj = throwable.toString();
                    msg.what = MSG_AUTH_ERROR;
                    handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // A completed share closes the screen through the handler.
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
     * RxPermissions asks for write access and reports a single granted flag; a denial only shows a
     * toast.
     */
    private   void checkPermission(final Bitmap mBitmap) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                         // The empty flag makes saveMyBitmap also insert the image into the
                         // MediaStore album.
                         saveImage(mBitmap,"");
                       } else {
                            ToastUtils.showToast(ScreenShotActivity.this,"暂未开启存储权限");
                        }
                    }
                });
    }
    /**
     * Cancel and error show a toast and keep the screen open; completion finishes the activity.
     * Any other code is ignored.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL: {
                    ToastUtils.showToast(ScreenShotActivity.this,  "授权取消");
                }
                break;
                case MSG_AUTH_ERROR: {
                    ToastUtils.showToast(ScreenShotActivity.this, "授权失败");
                }
                break;
                case MSG_AUTH_COMPLETE: {
                    finish();
                }
                break;
            }
        }
    };
}
