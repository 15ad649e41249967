/*
 * Shows a share card whose cover image, title and description come from the launching intent,
 * together with a QR code of the intent's url, plus a horizontal row of targets. Choosing a social
 * target captures the card view as a PNG in app storage, then passes that file's path to ShareSDK.
 * Choosing copy puts the url on the clipboard, and choosing save writes the capture to the gallery
 * once storage permission is granted. ShareSDK callbacks and the share popup's completion are
 * funnelled through one Handler, which deletes the image or posts a completion event and closes
 * the screen. Lifecycle flags decide whether returning from another app also closes it.
 */
package com.quarefen.app.view.home;

import android.Manifest;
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

public class ShareBTemplateZhuantiActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {
    private SharePopupwindow popupwindow;
    /**
     * Set just before a share is submitted and cleared in onResume, so during onRestart it still
     * tells whether the user left to share.
     */
    private boolean isSharing;

    /**
     * Set by the delayed check in onRestart, and read by the next onRestart to treat the share as
     * complete.
     */
    private boolean isShow;
    private Context context;

    private RelativeLayout rl_data;
    private RelativeLayout iv_back_view;
    private ImageView img_share_code;

    private String imgUrl;
    private String title;
    private String desc;
    private String url;

    private PopularCurrencyListBean coverCoin;

    private ClipboardManager myClipboard;
    private ClipData myClip;

    private RoundedImageView ivCover;
    private TextView tv_zhuanti_title;
    private TextView tv_zhuanti_desc;
    private LinearLayout ll_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanti_b_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        //初始化剪切板
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Must be assigned before initView, because saveMyBitmap resolves its storage directory
        // through this context.
        context = this;
        initView();
    }

    private void initView() {
        rl_data = findViewById(R.id.rl_data);
        ll_share = findViewById(R.id.ll_share);
        iv_back_view = findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBTemplateZhuantiActivity.this.finish();
            }
        });
        img_share_code = findViewById(R.id.img_share_code);

        imgUrl = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        // Read here but not used elsewhere in this activity.
        coverCoin = (PopularCurrencyListBean) getIntent().getSerializableExtra("coin");

        ivCover = findViewById(R.id.iv_zhuanti_cover);
        tv_zhuanti_title = findViewById(R.id.tv_zhuanti_title);
        tv_zhuanti_desc = findViewById(R.id.tv_zhuanti_desc);
        img_share_code = findViewById(R.id.img_share_tdc);
        tv_zhuanti_title.setText(title);
        tv_zhuanti_desc.setText(desc);
        GlideUtils.loadImageView(this, imgUrl, ivCover);
        // The QR code encodes the intent's url at an 80dp square, the same link that the copy
        // target places on the clipboard.
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(url,
                (int) getResources().getDimension(R.dimen.dp_80),
                (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable bd = new BitmapDrawable(qrCode);
        img_share_code.setImageDrawable(bd);

        RecyclerView view_share_recyclerview = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_share_recyclerview.setLayoutManager(mLayoutManager);
        ZhuantiShareAdapter adapter = new ZhuantiShareAdapter(this);
        view_share_recyclerview.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Positions map to targets as follows: 0 WeChat chat, 1 WeChat Moments, 2 QQ, 3
                // Weibo, 4 Telegram, 5 WhatsApp, 6 copy link, 7 save to gallery. Social targets
                // first check that the client is installed, and stop with a toast if it is not.
                switch (index) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // The capture has to run before sharePlatform, which reads the imageFile
                        // it sets and refuses to share when that is null.
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(ShareBTemplateZhuantiActivity.this)) {
                            ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3:
                        if (!BaseUtils.isAppInstall(ShareBTemplateZhuantiActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(ShareBTemplateZhuantiActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(ShareBTemplateZhuantiActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6:

                        myClip = ClipData.newPlainText("text", url);
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "链接复制成功");
                        finish();
                        break;
                    case 7:
                        checkPermission();
                        break;
                }
            }
        });
    }

    /**
     * Path of the most recent capture. It is null after a failed save, and deleteImg removes the
     * file when a share is cancelled, fails, or the screen closes from onRestart.
     */
    private File imageFile;
    /**
     * 截取分享视图并保存
     *
     * @return
     */
    private Bitmap saveImage(String type) {
        /**
         * 得到Bitmap
         */
        Bitmap editBmp = DrawableUtils.getScreenViewBitmap(rl_data);
        if (editBmp != null) {
            try {
                if (!saveMyBitmap(editBmp, type)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
            return editBmp;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }

    /**
     * 保存Bitmap
     *
     * @param bitmap
     * @throws IOException
     */
    public boolean saveMyBitmap(Bitmap bitmap, String type) throws IOException {
        // Saves under the app's external files directory, in a subfolder created when it is
        // missing.
        String dir = context.getExternalFilesDir(null) + "/jinsepro";
        File file = new File(dir);
        if (!file.exists()){
            file.mkdirs();//创建文件夹
        }
        // A millisecond timestamp gives each capture its own name, so repeated shares do not
        // overwrite one another.
        String fileName = "quarefen"+ System.currentTimeMillis() + ".png";

        imageFile = new File(file, String.valueOf(fileName));
        boolean saved = false;
        if (!imageFile.exists()){
            imageFile.createNewFile();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // saved is what compress reports; it stays false if the stream does not open.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close are each guarded on their own, so a failure in one does not skip the
        // other, and neither can change the returned result.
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
        // 类型为空时表示保存到相册
        if (TextUtils.isEmpty(type)){
            if (MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return saved;
    }
    /**
     * WhatsApp and Telegram get only the image path. Every other platform is also marked as an
     * image share.
     */
    void sharePlatform(String platformName){
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        if (platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)){
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }

        // The privacy-policy grant is submitted as accepted before each share. Its result is only
        // logged and does not block the share call below.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("sharedebug", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("sharedebug", "隐私协议授权结果提交：失败");
            }
        });

        Platform twitter = ShareSDK.getPlatform(platformName);
        // Each ShareSDK outcome is turned into a message, so that cleanup, toasts and finish run
        // inside the activity's handler instead of inside the SDK callback.
        twitter.setPlatformActionListener(new PlatformActionListener() {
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
        // Set before share() leaves for the target app, so that onRestart can tell this trip apart
        // from other trips away.
        isSharing = true;
        twitter.share(sp);
    }


    /**
     * What values the handler switches on: cancel and error delete the capture, while complete
     * keeps it and closes the screen.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private Bitmap mBitmap;

    /**
     * Created with no looper argument during field initialisation, so messages are handled on the
     * thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:{
                    // 取消授权
                    deleteImg();
                    ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "授权取消");
                    break;
                }
                case MSG_AUTH_ERROR:{
                    // 授权失败
                    deleteImg();
                    ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "授权失败");
                    break;
                }
                case MSG_AUTH_COMPLETE:{
                    // 授权成功
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();
                    break;
                }
            }
        }
    };

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only a granted result saves. The empty type makes saveMyBitmap also insert the capture
        // into the gallery.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {

            @Override
            public void call(Boolean granted) {
                if (granted) {
                    saveImage("");
                } else {
                    ToastUtils.showToast(ShareBTemplateZhuantiActivity.this, "暂未开启存储权限");
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only gets touches that no child view consumed. Touches inside the card or
        // the share row are passed on, and any touch elsewhere closes the screen.
        if (inRangeOfView(rl_data, event) || inRangeOfView(ll_share, event)) {
            return false;
        } else {
            //点在空白区域
            finish();
            return true;
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. Example: a
     * view at (100,200) that is 50 wide and 30 high accepts x from 100 to 150 and y from 200 to
     * 230.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < (float) x ||
                ev.getRawX() > (float) (x + view.getWidth()) ||
                ev.getRawY() < (float) y ||
                ev.getRawY() > (float) (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * 删除view图片
     */
    private void deleteImg() {
        // Removes the capture file if it exists, then recycles mBitmap only when it is set and not
        // yet recycled.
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
        // Runs after onRestart, so the restart checks still see the isSharing value set before
        // leaving.
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If a share was in progress and the user is logged in, a check 200ms later sets isShow,
        // but only while isResume is false. A later onRestart then finishes the screen as a
        // completed share.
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
        if (isShow && !UserUtils.isNotLogin(this)) {
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }
        // Logged-out users always have the capture deleted and the screen closed on return.
        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            finish();
        }
        // A logged-in return with no share in progress, such as coming back from the home screen,
        // also discards the capture and closes.
        if ((!UserUtils.isNotLogin(this) && !isSharing)) {
            deleteImg();
            finish();
        }

    }

    @Override
    public void onShareComplete() {
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }

    private boolean isResume;

    @Override
    public void onSelectShare() {
    }

    /**
     * 转灰度
     * @param img
     * @param converType 1:彩色、2：灰色
     */
    public void toGrayScale(ImageView img, int converType) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);// 设置饱和度
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);

        if (converType == 1)// 彩色
            img.setColorFilter(null);
        else if (converType == 2)// 灰色
            img.setColorFilter(colorFilter);
    }
}
