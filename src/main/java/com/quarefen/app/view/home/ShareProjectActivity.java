/*
 * Shows a share card for one item, built from intent extras: a cover sized to the screen width, an
 * icon, a title, a description and a QR code of the link. Tapping an entry in the horizontal share
 * list does one of three things: it copies the link, it saves the card to the gallery once storage
 * permission is granted, or it captures the card to a PNG file and hands that path to ShareSDK for
 * a named platform. The platform listener reports back through the handler. On cancel or error the
 * handler deletes the file; on success it posts LiveShareCompleteEvent and closes. The isSharing,
 * isResume and isShow flags, with the login check, decide in onRestart whether coming back from
 * another app ends the screen, and touches outside the card and share bar close it too.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.ZhuantiShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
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

/**
 * 专题分享
 */
public class ShareProjectActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {
    /**
     * The base directory is the app-specific external files directory, resolved once when the
     * class is initialised through the application instance, so that instance must already exist
     * when this class loads.
     */
    private static final String SAVE_PIC_PATH = AppApplication.getAppApplication().getExternalFilesDir(null).
            getAbsolutePath();//保存到SD卡
    /**
     * Every captured card is written into this subdirectory, which saveMyBitmap creates on demand.
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/quarefen";

    private RelativeLayout iv_back_view;
    private RelativeLayout rl_data;
    private LinearLayout ll_share;
    private ImageView img_share_code;
    private ImageView iv_project_cover;
    private CircleImageView iv_project_icon;
    private TextView tv_project_name;
    private TextView tv_project_desc;
    private String title;
    private String imgUrl;
    private String icon;
    private String desc;
    private String url;

    /**
     * Holds the most recent card file written by saveMyBitmap; null means the last capture or
     * write failed, which sharePlatform checks before sharing, and deleteImg uses it to remove the
     * file.
     */
    private File imageFile;
    private Bitmap mBitmap;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Set just before a platform share starts and cleared in every onResume; onRestart reads it to
     * tell a return from a share apart from any other return.
     */
    private boolean isSharing;
    /**
     * Set in onResume; the delayed task in onRestart marks a share as shown only while this is
     * still false.
     */
    private boolean isResume;
    /**
     * Marks that the next onRestart should treat the share as finished, post the event and close
     * the screen.
     */
    private boolean isShow;
    private SharePopupwindow popupwindow;

    /**
     * These what codes tag the messages that the platform listener posts to the handler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);

        // Kept for the copy-link entry, which replaces the primary clip with the raw url.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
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
        img_share_code = (ImageView) findViewById(R.id.img_share_code);
        iv_project_cover = findViewById(R.id.iv_project_cover);
        iv_project_icon = findViewById(R.id.iv_project_icon);
        tv_project_name = findViewById(R.id.tv_project_name);
        tv_project_desc = findViewById(R.id.tv_project_desc);
        // Reassigns the field, so the QR code is drawn into the view with id img_share_tdc rather
        // than img_share_code.
        img_share_code = findViewById(R.id.img_share_tdc);
        //更改专题封面显示大小
        // 获取屏幕的宽和高
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        ViewGroup.LayoutParams imgParams = iv_project_cover.getLayoutParams();
        imgParams.width = width;
        // The cover keeps a 0.48 height-to-width ratio; on a 1080-pixel-wide screen it becomes
        // 1080 by 518 pixels, the int cast dropping the 0.4 of 518.4.
        imgParams.height = (int) (width * 0.48);
        iv_project_cover.setLayoutParams(imgParams);

        // All five extras are read without defaults, so a missing one comes back null and is
        // passed on unchanged to the text views, the image loads and the QR encoder.
        imgUrl = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        icon = getIntent().getStringExtra("icon");
        tv_project_name.setText(title);
        tv_project_desc.setText(desc);
        GlideUtils.loadImageView(this, imgUrl, iv_project_cover);
        GlideUtils.loadImageView(this, icon, iv_project_icon);
        // The QR code encodes the share link in a square whose side is the dp_80 dimension
        // converted to pixels; this local bitmap is separate from the mBitmap field.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(url, (int) getResources().getDimension(R.dimen.dp_80),
                (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable bd = new BitmapDrawable(mBitmap);
        img_share_code.setImageDrawable(bd);


        RecyclerView view_share_recyclerview = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_share_recyclerview.setLayoutManager(layoutManager);

        ZhuantiShareAdapter zhuantiShareAdapter = new ZhuantiShareAdapter(this);
        view_share_recyclerview.setAdapter(zhuantiShareAdapter);


        zhuantiShareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The position in the share list picks the action: 0 to 5 check that the target
                // app is installed, capture the card and share it by platform name; 6 copies the
                // link and closes; 7 saves to the gallery after asking for permission.
                switch (pos) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareProjectActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // The capture must run before sharePlatform, which reads the imageFile it
                        // sets; a non-empty tag keeps the file out of the gallery.
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareProjectActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(ShareProjectActivity.this)) {
                            ToastUtils.showToast(ShareProjectActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3:
                        if (!BaseUtils.isAppInstall(ShareProjectActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareProjectActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(ShareProjectActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(ShareProjectActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(ShareProjectActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(ShareProjectActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6:
                        myClip = ClipData.newPlainText("text", url);
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(ShareProjectActivity.this, "链接复制成功");
                        finish();
                        break;
                    case 7:
                        checkPermission();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Left empty; of the popup listener's callbacks, only onShareComplete has an effect here.
     */
    @Override
    public void onSelectShare() {

    }

    /**
     * Captures rl_data as a bitmap and writes it to disk. Returns the bitmap, or null when the
     * capture fails; a write error clears imageFile, and the bitmap is still returned.
     */
    private Bitmap saveImage(String s) {
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bitmap != null) {
            try {
                if (!saveMyBitmap(bitmap, s)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Each call writes a new file, named "quarefen" plus the current time in milliseconds, into
     * SAVE_REAL_PATH, creating the directory when absent. Only an empty flags value also inserts
     * the bitmap into the system gallery and shows a toast; the platform tags like "isWX" only
     * write the private file.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String flags) throws IOException {
        File f = new File(SAVE_REAL_PATH);
        if (!f.exists()) {
            f.mkdirs();
        }
        String str = "quarefen";
        // A capture at time T milliseconds is named quarefenT.png; two captures in the same
        // millisecond reuse one name, and the second overwrites the first.
        String name = str + System.currentTimeMillis() + ".png";
        name = String.valueOf(name);
        // 在手机SD卡上创建图片文件
        imageFile = new File(f, name);
        boolean saved = false;
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 is ignored; saved stays false if
            // compress fails or the stream could not be opened.
            saved = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close are attempted separately so that a flush failure still lets the stream
        // close; errors here are only logged and do not change saved.
        if (fos != null) {
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(flags)) {
            // insertImage stores a separate copy in the media store under a fixed title and
            // description; a null result only skips the toast, and the return value still reflects
            // just the private file.
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return saved;
    }


    void sharePlatform(String name) {
        // A failed capture leaves imageFile null, so the user gets a toast and no share starts.
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Both branches pass the file path; only platforms other than these two also get the
        // explicit image share type.
        if (name.equals(WhatsApp.NAME) || name.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        // Reports privacy-policy consent as granted before each share; the callbacks only log and
        // do not gate the share below.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("ShareLog", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("ShareLog", "隐私协议授权结果提交：失败");
            }
        });
        Platform plat = ShareSDK.getPlatform(name);
        // Listener callbacks are turned into messages, so the toasts, file deletion and finish run
        // on the handler's thread, whatever thread the SDK calls back on.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int arg1, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.obj = t.toString();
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
// 执行图片分享
        isSharing = true;
        // isSharing is set just before this call so that onRestart can tell the screen was left
        // because of the share.
        plat.share(sp);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    deleteImg();
                    ToastUtils.showToast(ShareProjectActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(ShareProjectActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();
                    break;
            }
        }
    };

    @SuppressLint("CheckResult")
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The card is captured only when permission is granted, with the empty tag that makes
        // saveMyBitmap also insert it into the gallery; a denial leaves the screen open.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {    //已授权
                            saveImage("");
                        } else {
                            ToastUtils.showToast(ShareProjectActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only receives touches its views did not consume; a touch inside the card or
        // the share bar is ignored, and any other touch closes the screen.
        if (inRangeOfView(rl_data, event) || inRangeOfView(ll_share, event)) {
            return false;
        }
        finish();
        return true;
    }

    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Bounds are inclusive on both edges: for a view at screen x 100 with width 200, raw x 100
        // and 300 count as inside, while 301 does not.
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    //删除图片
    private void deleteImg() {
        // Removes the last written card file if one exists and recycles the mBitmap field when it
        // is held; the imageFile reference itself is kept.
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
        // onRestart runs before onResume, so on return it still sees the isSharing value set by a
        // share; the flag is cleared here afterwards.
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After 200 ms, isShow is set only if isResume is still false at that moment.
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

        // isShow is read immediately, so a value set by the delayed task above takes effect only
        // on a later restart.
        if (isShow && !UserUtils.isNotLogin(this)) { // 判断是否分享成功
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }

        // A logged-out user always leaves the screen on restart, after the card file is removed.
        if (UserUtils.isNotLogin(this)) {  // 判断是否登录
            deleteImg();
            finish();
        }

        // Together with the checks above, a restart closes the screen unless the user is logged
        // in, isSharing is still true and isShow is false.
        if (!UserUtils.isNotLogin(this) && !isSharing) {  // 如果已登录并且不是分享完成跳回的
            deleteImg();
            finish();
        }

    }

    @Override
    public void onShareComplete() {
        // The popup reports a finished share through the same message as the platform listener, so
        // both paths post the event and close the same way.
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }


    /**
     * 灰色显示未激活时的分享按钮
     */
    public void toGrayScale(ImageView view, int isGrey) {
        // Saturation 0 makes the filter grey-scale; isGrey 1 clears any filter, 2 applies the grey
        // one, and any other value leaves the view's filter unchanged.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        if (isGrey == 1)
            view.setColorFilter(null);
        else if (isGrey == 2)
            view.setColorFilter(filter);
    }



}
