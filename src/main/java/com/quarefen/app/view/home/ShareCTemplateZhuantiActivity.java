/*
 * Builds a share card from intent extras (cover image, title, description and a QR code of the
 * link) and offers share targets in a horizontal list. Picking an app target draws the rl_data
 * card into a PNG in the app's external files directory and passes its path to ShareSDK. The share
 * listener sends each outcome to the handler, which deletes the image and shows a toast, or posts
 * LiveShareCompleteEvent and closes. isSharing, isResume, isShow and imageFile link the share path
 * to onRestart, which decides whether to delete the image and close when the user comes back from
 * another app.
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
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.ZhuantiShareAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class ShareCTemplateZhuantiActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {
    /**
     * Message codes sent by the share listener and onShareComplete; the handler switches on them.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Set true just before share(), cleared in onResume. onRestart runs before onResume, so there
     * it still tells whether the user left to share.
     */
    private boolean isSharing;
    private RelativeLayout iv_back_view;
    private Context context;
    private RelativeLayout rl_data;
    private ImageView img_share_code;
    private SharePopupwindow popupwindow;
    private String desc;
    private String url;
    private RoundedImageView ivCover;
    private TextView tv_zhuanti_title;
    private TextView tv_zhuanti_desc;
    private String title;


    private String imgUrl;
    /**
     * 分享项目图标之水品列表
     */
    private LinearLayout ll_share;
    /**
     * Most recent snapshot written by saveMyBitmap. It is set to null when writing fails, and
     * sharePlatform refuses to share while it is null.
     */
    private File imageFile;

    private ClipboardManager myClipboard;
    private ClipData myClip;

    private PopularCurrencyListBean coverCoin;
    /**
     * Set by the delayed check in onRestart and read on a later restart, which then runs the
     * completion path.
     */
    private boolean isShow;
    private Bitmap mBitmap;
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanti_c_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        // Fetched once here; position 6 of the share list uses it.
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        context = this;
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        rl_data = findViewById(R.id.rl_data);
        ll_share = findViewById(R.id.ll_share);
        iv_back_view = findViewById(R.id.iv_back_view);

        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareCTemplateZhuantiActivity.this.finish();
            }
        });
        img_share_code = findViewById(R.id.img_share_code);// 二维码
        // Extras: the cover image address, the texts for the two labels, and the link that is
        // encoded into the QR code and copied to the clipboard.
        imgUrl = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        ivCover = findViewById(R.id.iv_zhuanti_cover);
        tv_zhuanti_title = findViewById(R.id.tv_zhuanti_title);
        tv_zhuanti_desc = findViewById(R.id.tv_zhuanti_desc);
        img_share_code = findViewById(R.id.img_share_tdc);
        tv_zhuanti_title.setText(title);
        tv_zhuanti_desc.setText(desc);
        GlideUtils.loadImageView(this, imgUrl, ivCover);
        // Both sides use the dp_80 dimension, which getDimension returns in pixels as a float; the
        // cast drops the fraction.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(url,
                (int) getResources().getDimension(R.dimen.dp_80),
                (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable bd = new BitmapDrawable(mBitmap);
        img_share_code.setImageDrawable(bd);
        //分享项目列表适配器设置
        RecyclerView view_share_recyclerview = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_share_recyclerview.setLayoutManager(layoutManager);
        ZhuantiShareAdapter adapter = new ZhuantiShareAdapter(this);
        view_share_recyclerview.setAdapter(adapter);

        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 5 each check that the target app is installed, then call
                // saveImage before sharePlatform, because sharePlatform reads the imageFile that
                // saveImage writes. Their tag strings are non-empty, so saveMyBitmap does not add
                // these images to the gallery.
                switch (position) {
                    case 0:
                        //微信分享
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this,
                                    "您还未安装微信客户端");
                        } else {
                            saveImage("isWX");
                            sharePlatform("Wechat");
                        }
                        break;
                    case 1:
                        //朋友圈分享
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this,
                                    "您还未安装微信客户端");
                        } else {
                            saveImage("isWX");
                            sharePlatform("WechatMoments");
                        }
                        break;
                    case 2:
                        //QQ分享
                        if (!BaseUtils.isQQClientInstalled(ShareCTemplateZhuantiActivity.this)) {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this, "您还未安装QQ客户端");
                        } else {
                            saveImage("isQQ");
                            sharePlatform("QQ");
                        }
                        break;
                    case 3:
                        //微博分享
                        if (!BaseUtils.isAppInstall(ShareCTemplateZhuantiActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this,
                                    "您还未安装微博客户端");
                        } else {
                            saveImage("isWB");
                            sharePlatform("SinaWeibo");
                        }
                        break;
                    case 4:
                        //telegram分享
                        if (!BaseUtils.isAppInstall(ShareCTemplateZhuantiActivity.this,
                                "org.telegram.messenger")) {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this,
                                    "您还未安装telegram客户端");
                        } else {
                            saveImage("isTG");
                            sharePlatform(Telegram.NAME);
                        }
                        break;
                    case 5:
                        //whatsApp分享
                        if (!BaseUtils.isAppInstall(ShareCTemplateZhuantiActivity.this,
                                "com.whatsapp")) {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this, "您还未安装WhatsApp客户端");
                        } else {
                            saveImage("isWA");
                            sharePlatform(WhatsApp.NAME);
                        }
                        break;
                    case 6:
                        // Copies the link as plain text with the label "text", then closes the
                        // screen.
                        myClip = ClipData.newPlainText("text", url);
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(ShareCTemplateZhuantiActivity.this,
                                "链接复制成功");
                        ShareCTemplateZhuantiActivity.this.finish();
                        break;
                    case 7:
                        // Saves the card to the gallery, but only after the storage permission
                        // request succeeds.
                        checkPermission();
                        break;
                }
            }
        });
    }

    /**
     * Draws rl_data into a bitmap and writes it to a file. A false result or an IOException clears
     * imageFile, so the next sharePlatform call shows its failure toast. The returned bitmap is
     * ignored by the callers here.
     */
    private Bitmap saveImage(String ret) {
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bitmap != null) {
            try {
                if (!saveMyBitmap(bitmap, ret)) {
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

    public boolean saveMyBitmap(Bitmap mBitmap, String isShare) throws IOException {
        String path = context.getExternalFilesDir(null) + "/jinsepro";
        File file1 = new File(path);
        if (!file1.exists()) {//如果文件夹不存在
            file1.mkdirs();
        }
        // Gives each save a new name, quarefen<millis>.png, so repeated saves produce separate
        // files. deleteImg only removes the one in imageFile.
        String fileName = "quarefen" + System.currentTimeMillis() + ".png";
        fileName = String.valueOf(fileName);

        imageFile = new File(file1, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }

        boolean isSaved = false;
        FileOutputStream fos2 = null;
        try {
            fos2 = new FileOutputStream(imageFile);
            // isSaved is what compress reports. A FileNotFoundException leaves it false.
            isSaved = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close are guarded separately, so if one fails the other still runs. Their
        // exceptions are logged and not rethrown, so the result is still what compress returned.
        try {
            if (fos2 != null) {
                fos2.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (fos2 != null) {
                fos2.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        // An empty tag means the call came from the permission path. insertImage adds a second
        // copy to MediaStore, and the success toast is shown only when a URI comes back. The copy
        // in the app directory stays.
        if (TextUtils.isEmpty(isShare)) {
            if (MediaStore.Images.Media.insertImage(this.getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return isSaved;
    }

    /**
     * Shares only the image at imageFile's path, through the ShareSDK platform whose name is
     * given.
     */
    void sharePlatform(String platformName) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();

        // Both branches set the image path; the other platforms also get the SHARE_IMAGE type.
        if (platformName.equals(Telegram.NAME) || platformName.equals(WhatsApp.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }

        // Reports privacy policy consent to MobSDK before every share. The result is only logged,
        // and the share goes ahead either way.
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
        Platform wechat = ShareSDK.getPlatform(platformName);
        // Each outcome becomes a handler message, so cleanup and closing happen in handleMessage
        // and not inside the callback.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                // 失败
                arg2.printStackTrace();
                Message msg = new Message();
                msg.obj = arg2.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                //成功
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                //取消
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        // 执行图文分享
        isSharing = true;
        wechat.share(sp);
    }

    /**
     * 判断运行时权限，即6.0系统以上
     */
    private void checkPermission() {
        // RxPermissions sends a single Boolean. If it is granted, saveImage("") takes the gallery
        // path; if not, a toast says storage permission is not enabled.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean granted) {
                        if (granted) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(ShareCTemplateZhuantiActivity.this,
                                    "暂未开启存储权限");
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only gets touches that no child view handled. A touch outside both the card
        // and the share row closes the screen and is consumed by returning true.
        if (!inRangeOfView(rl_data, event) && !inRangeOfView(ll_share, event)) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares raw screen coordinates with the view's rectangle on screen, edges included. For
     * example, with a view at (100, 200) sized 300 by 400, x from 100 to 400 and y from 200 to 600
     * count as inside, and x = 401 does not.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);//获取在屏幕上的绝对坐标
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * Deletes the snapshot file and recycles the field bitmap if it is still live, then asks for a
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
        // Runs after onRestart, so clearing isSharing here does not affect the check that
        // onRestart has already made.
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the user is logged in and a share was started, schedule a check 200 ms later that
        // sets isShow only if isResume is false at that time. For example, returning from a share
        // while logged in skips all four blocks and the screen stays open, while returning without
        // sharing reaches the last block, which deletes the image and closes.
        if (isSharing && !UserUtils.isNotLogin(this)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isResume) {
                        isShow = true;
                    }
                }
            }, 200);
        }
        // An isShow set on an earlier restart runs the completion path: delete the image, post the
        // event, close.
        if (isShow && !UserUtils.isNotLogin(this)) {
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }
        // Whether or not a share was started, a logged-out user has the image deleted and the
        // screen closed.
        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            finish();
        }
        if (!UserUtils.isNotLogin(this) && !isSharing) {
            deleteImg();
            finish();
        }
    }

    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        // The popup's completion uses the same message as ShareSDK's onComplete, so both end the
        // same way.
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cancel and error delete the snapshot, show a toast and leave the screen open.
            // Completion posts LiveShareCompleteEvent and closes without calling deleteImg.
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    //取消
                    deleteImg();
                    ToastUtils.showToast(ShareCTemplateZhuantiActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    //失败
                    deleteImg();
                    ToastUtils.showToast(ShareCTemplateZhuantiActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    //成功
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();
                    break;
            }
        }

    };

    /**
     * FLAG 1 removes any color filter, and FLAG 2 applies a saturation 0 matrix that shows the
     * image in grayscale. Any other value leaves the current filter as it is.
     */
    public void toGrayScale(ImageView iv, int FLAG) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        if (FLAG == 1) {
            iv.setColorFilter(null);
        } else if (FLAG == 2) {
            iv.setColorFilter(f);
        }
    }

}
