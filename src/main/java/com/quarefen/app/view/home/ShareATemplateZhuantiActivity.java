/*
 * Builds a share card for a topic, lets the user send it to a chosen share target, copy its link
 * or save it as a poster. The card is the layout rl_data, filled from the launching Intent's
 * "img", "title", "desc" and "url" extras plus a QR code of the URL. Picking an image target
 * captures rl_data to a bitmap, writes it as a PNG through saveMyBitmap, and hands that file to
 * ShareSDK via sharePlatform. ShareSDK listener callbacks become Messages on handler, which either
 * posts LiveShareCompleteEvent and finishes, or deletes the image and shows a toast. The flags
 * isSharing, isResume and isShow are read in onRestart to decide whether to close the screen when
 * the user returns from another app.
 */
package com.quarefen.app.view.home;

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
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class ShareATemplateZhuantiActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {
    private Bitmap mBitmap;
    private Context context;

    private RelativeLayout rl_data;
    private ImageView ivCover;

    private PopularCurrencyListBean coverCoin;
    private SharePopupwindow popupwindow;
    private String imgUrl;
    private String title;
    private String desc;
    /**
     * Path of the PNG written by the latest saveMyBitmap call; saveImage sets it to null when a
     * write fails, sharePlatform refuses to share while it is null, and deleteImg removes the file
     * it points to.
     */
    private File imageFile;
    private String url;
    private ImageView img_share_code;
    private LinearLayout ll_share;
    /**
     * Set to true just before plat.share and cleared in onResume, so onRestart can tell whether a
     * share was started since the last resume.
     */
    private boolean isSharing;
    private boolean isResume;
    private boolean isShow;
    private RelativeLayout iv_back_view;
    private TextView tv_zhuanti_title;
    private TextView tv_zhuanti_desc;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanti_a_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        context = this;
        initView();
    }

    /**
     * Message codes for handler; MSG_AUTH_COMPLETE is also sent by onShareComplete, so both
     * success paths end the same way.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's Looper and runs finish() and the toasts there, whatever thread the ShareSDK
     * callbacks arrive on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Success notifies RxBus subscribers before the screen closes; the shared image
                // file is not deleted on this path.
                case MSG_AUTH_COMPLETE:
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();
                    break;
                // Error and cancel remove the temporary PNG but keep the screen open, so the user
                // can pick another target, which writes a new file.
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "授权失败");
                    break;
                case MSG_AUTH_CANCEL:
                    deleteImg();
                    ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "授权取消");
                    break;
            }
        }
    };

    private void initView() {
        rl_data = (RelativeLayout) findViewById(R.id.rl_data);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);

        iv_back_view = (RelativeLayout) findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_share_code = (ImageView) findViewById(R.id.img_share_code);
        imgUrl = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");

        ivCover = findViewById(R.id.iv_zhuanti_cover);
        tv_zhuanti_title = findViewById(R.id.tv_zhuanti_title);
        tv_zhuanti_desc = findViewById(R.id.tv_zhuanti_desc);
        img_share_code = (ImageView) findViewById(R.id.img_share_tdc);
        tv_zhuanti_title.setText(title);
        tv_zhuanti_desc.setText(desc);
        GlideUtils.loadImageView(this, imgUrl, ivCover);

        // The QR code encodes url, and its width and height both come from the dp_80 dimension
        // converted to pixels, so the code is square.
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url,
                (int) getResources().getDimension(R.dimen.dp_80), (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable bp = new BitmapDrawable(qrCodeBitmap);
        img_share_code.setImageDrawable(bp);

        RecyclerView view_share_recyclerview = findViewById(R.id.view_share_recyclerview);
        final LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_share_recyclerview.setLayoutManager(m);
        ZhuantiShareAdapter zhuantiShareAdapter = new ZhuantiShareAdapter(ShareATemplateZhuantiActivity.this);
        view_share_recyclerview.setAdapter(zhuantiShareAdapter);
        // Positions follow the adapter's item order. Positions 0 to 5 check that the target client
        // is installed, then call saveImage before sharePlatform, because sharePlatform reads the
        // imageFile that saveImage sets. Position 6 copies the link and position 7 saves the
        // poster.
        zhuantiShareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (position) {
                    case 0: // 微信
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // A non-empty tag keeps saveMyBitmap from inserting the bitmap into the
                        // gallery; only the empty string does that.
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1: // 微信朋友圈
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2: // QQ
                        if (!BaseUtils.isQQClientInstalled(ShareATemplateZhuantiActivity.this)) {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3: // 微博
                        if (!BaseUtils.isAppInstall(ShareATemplateZhuantiActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4: // TG
                        if (!BaseUtils.isAppInstall(ShareATemplateZhuantiActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5: // whatsapp
                        if (!BaseUtils.isAppInstall(ShareATemplateZhuantiActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6: // 复制链接
                        // The link goes to the clipboard with the label "text". The screen then
                        // closes without posting LiveShareCompleteEvent.
                        myClip = ClipData.newPlainText("text", url);
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "链接复制成功");
                        finish();
                        break;
                    case 7: // 保存海报
                        // The permission request is asynchronous, so the poster is saved later in
                        // the permission callback, not here.
                        checkPermission();
                        break;
                }
            }
        });
    }

    /**
     * 保存图片
     */
    private Bitmap saveImage(String isShare) {
        // Captures the card layout rl_data as a bitmap. If saveMyBitmap returns false or throws
        // IOException, imageFile is set to null, which makes a following sharePlatform show a
        // toast and stop. Returns the captured bitmap, or null when the capture failed.
        Bitmap bp = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bp != null) {
            try {
                if (!saveMyBitmap(bp, isShare)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            bp = null;
        }
        return bp;
    }

    /**
     * 保存
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String isShare) throws IOException {
        // Files go under the app's external files dir in "jinsepro", named "quarefen" + current
        // millis + ".png". A second save in the same millisecond reuses the same name.
        String filePath = context.getExternalFilesDir(null) + "/jinsepro";
        File dirPhoto = new File(filePath);
        if (!dirPhoto.exists()) {
            dirPhoto.mkdirs();
        }

        String fileName = "quarefen" + System.currentTimeMillis() + ".png";
        fileName = String.valueOf(fileName);
        imageFile = new File(dirPhoto, fileName);
        // An IOException from createNewFile is not caught here; it propagates to saveImage, which
        // then clears imageFile.
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        // The result depends only on compress; errors from opening, flushing or closing the stream
        // are printed and leave it unchanged.
        boolean isSuccess = false;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument 100 has no effect.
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

        // Only the save-poster path passes an empty tag. It inserts the in-memory bitmap into the
        // gallery, separately from the PNG written above, and shows the toast only when the insert
        // returns a non-null Uri.
        if (TextUtils.isEmpty(isShare)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "图片保存成功>手机相册");
            }
        }
        return isSuccess;
    }

    /**
     * Precondition: saveImage must already have set imageFile; a failed write leaves it null and
     * nothing is shared. If the capture returned null, imageFile is left as it was before.
     */
    void sharePlatform(String platformName) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Both branches point ShareSDK at the same file; only the branches for platform names
        // other than the Telegram and WhatsApp constants also set the share type to SHARE_IMAGE.
        if (platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }

        // Reports the privacy-policy grant as accepted before each share; success or failure is
        // only logged and does not stop the share.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("devlog", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("devlog", "隐私协议授权结果提交：失败");
            }
        });
        /** 获取分享平台对象 */
        Platform plat = ShareSDK.getPlatform(platformName);
        // Each callback is turned into a handler message, so the follow-up work runs on the
        // handler's thread. On error, the throwable's text is carried in msg.obj.
        plat.setPlatformActionListener(new PlatformActionListener() {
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
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL); //typeis 1
            }
        });
        // Set just before share: opening the target app stops this activity, and onRestart reads
        // the flag before onResume clears it.
        isSharing = true;
        plat.share(sp);
    }

    /**
     * 判断权限
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions shows the system prompt if the permission is not yet held and emits true
        // once it is granted; the empty tag then sends the poster to the gallery.
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(ShareATemplateZhuantiActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * 点击除了分享之外的空白区域事件
     **/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Receives touches that no child view consumed. A touch outside both the card and the
        // share bar closes the screen and is reported as consumed.
        if (!inRangeOfView(rl_data, event) && !inRangeOfView(ll_share, event)) {
            finish();
            return true;
        }
        return false;
    }

    // 判断触摸点是否在view范围内
    private boolean inRangeOfView(View view, MotionEvent ev) {
        // Screen coordinates from getLocationOnScreen are compared with the event's raw screen
        // coordinates, wherever the window starts. Edges count as inside.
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
     * Removes the temporary PNG if it still exists and recycles mBitmap when it is set and not yet
     * recycled, then asks the VM to run garbage collection.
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
        // onRestart runs before onResume when the user comes back, so it still sees the isSharing
        // value set by sharePlatform; clearing it here resets the flag for the next return.
        isSharing = false;
        isResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // For a logged-in user who started a share, schedules a check 200 ms later that sets
        // isShow when isResume is false; a later onRestart then treats the share as done.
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

        // When isShow was set by an earlier delayed check, this return counts as a completed
        // share: the image is deleted, the event is posted and the screen closes.
        if (isShow && !UserUtils.isNotLogin(this)) {
            isShow = false;
            deleteImg();

            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }

        // A logged-out user always gets the image deleted and the screen closed, whatever the
        // share flags say.
        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            finish();
        }

        if (!UserUtils.isNotLogin(this)) {
            // A logged-in user who comes back without having started a share, for example after
            // leaving the app from this screen, also loses the image and the screen.
            if (!isSharing) {
                deleteImg();
                finish();
            }
        }
    }

    @Override
    public void onShareComplete() {
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }

    @Override
    public void onSelectShare() {

    }

    // 1 时去掉滤镜显示彩色，2 时设置成黑白。
    public void toGrayScale(ImageView imageView, int flag2) {
//创建颜色矩阵对象
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns every color into gray. Flag values other than 1 and 2 leave the image
        // view's current filter unchanged.
        matrix.setSaturation(0);
//创建颜色过滤矩阵对象
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        switch (flag2) {
            case 1:
                imageView.setColorFilter(null);
                break;
            case 2:
                imageView.setColorFilter(filter);
                break;
            default:
        }

    }
}
