/*
 * Shows a share card for one collection item, which arrives in the intent as the "bean" extra, and
 * lets the user send a snapshot of that card to another app, copy its share link, or save the
 * snapshot to storage. onCreate binds the views, and initView then fills the card, draws a QR code
 * for the share URL and wires up the horizontal share list. A click in that list logs a statistics
 * event. It then either copies the link, or writes a PNG snapshot of rl_data through saveImage and
 * passes that file to sharePlatform. imageFile carries the written file from saveImage to
 * sharePlatform, so the save must happen first, and ShareSDK results come back through handler.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.adapter.NFTShareAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class ShareNFTActivity extends AppCompatActivity {
    /**
     * Status values of the bean that get a badge in initView; any other status hides the badge.
     */
    public static final int TYPE_SOLD = 2;
    public static final int TYPE_COMING_SOON = 3;
    public static final int TYPE_ON_SALE = 4;
    /**
     * Fetched once in onCreate and used only by the copy-link case.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * These 'what' codes are posted by the ShareSDK listener and read by handler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    public ImmersionBar mImmersionBar;

    RelativeLayout rl_data;
    ImageView iv_status;
    TextView tv_nft_name;
    TextView tv_nft_artist;
    ImageView iv_nft_cover;
    TextView tv_begin_time;
    TextView tv_platform;
    LinearLayout ll_share;
    RelativeLayout iv_back_view;
    ImageView img_share_code;

    private Context context;
    private NFTDigitalCollectionBean nftDetailBean;
    private Bitmap mBitmap;
    /**
     * The last PNG written by saveMyBitmap, or null after a failed write; sharePlatform refuses to
     * share while it is null.
     */
    private File imageFile;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_nft);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(false).fitsSystemWindows(true).init();
        context = this;
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Binding must come before initView, which reads the bound view fields and would otherwise
        // hit nulls.
        ButterKnife.bind(this);
        // initView uses this bean without a null check, so the activity cannot start without the
        // "bean" extra.
        nftDetailBean = (NFTDigitalCollectionBean) getIntent().getSerializableExtra("bean");
        initView();
    }

    private void initView() {
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getDimension converts dp_80 to pixels and the cast truncates it, so the QR code is a
        // square of about 80dp that encodes the share URL.
        Bitmap QRbitmap = QRCodeUtil.createQRCodeBitmap(nftDetailBean.getShare_url(), (int) getResources().getDimension(R.dimen.dp_80), (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable QRdrawable = new BitmapDrawable(QRbitmap);
        img_share_code.setImageDrawable(QRdrawable);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) rl_data.getLayoutParams();
        // The card takes 81.86% of the screen width; for a 1080 px wide screen that is (int)
        // 884.088 = 884 px.
        para.width = (int) (width * 0.8186);
        rl_data.setLayoutParams(para);

        // The same image URL fills both the card background and the cover view.
        GlideUtils.loadInBack(context, nftDetailBean.getImg(), rl_data);
        GlideUtils.loadNFTImageView(context, nftDetailBean.getImg(), iv_nft_cover, 2, (int) getResources().getDimension(R.dimen.dp_12));
        int status = nftDetailBean.getStatus();
        if (status == TYPE_SOLD) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_nft_ed);
        } else if (status == TYPE_COMING_SOON) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_nft_un);
        } else if (status == TYPE_ON_SALE) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_nft_ing);
        } else {
            iv_status.setVisibility(View.GONE);
        }
        tv_nft_name.setText(nftDetailBean.getTitle());
        // TextUtils.isEmpty is true for null as well as "", so each optional line is hidden when
        // its value is missing.
        if (!TextUtils.isEmpty(nftDetailBean.getArtist())) {
            tv_nft_artist.setVisibility(View.VISIBLE);
            tv_nft_artist.setText("艺术家: " + nftDetailBean.getArtist());
        } else {
            tv_nft_artist.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nftDetailBean.getSale_begin())) {
            tv_begin_time.setVisibility(View.VISIBLE);
            tv_begin_time.setText("发售时间: " + nftDetailBean.getSale_begin());
        } else {
            tv_begin_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nftDetailBean.getPlat_name())) {
            tv_platform.setVisibility(View.VISIBLE);
            tv_platform.setText("平台: " + nftDetailBean.getPlat_name());
        } else {
            tv_platform.setVisibility(View.GONE);
        }
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        NFTShareAdapter shareAdapter = new NFTShareAdapter(this);
        recyclerview.setAdapter(shareAdapter);
        // The positions 0 to 7 must match the order of items in NFTShareAdapter; any other
        // position does nothing.
        shareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cases 0 to 5 share one pattern: log "share_nft_click" with str1 naming the
                // target and num1 the item id, stop with a toast if the target app is not
                // installed, and otherwise snapshot the card and share it. The event is logged
                // even when the app is missing.
                switch (position) {
                    case 0:
                        HashMap<String, String> wexin = new HashMap<>();
                        wexin.put("str1", "wechat");
                        wexin.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", wexin);
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareNFTActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // saveImage must run before sharePlatform because it sets imageFile; the
                        // tag is not empty, so no gallery copy is made.
                        saveImage("isWX");
                        // Cases 0 and 1 differ only in the logged tag and in the ShareSDK platform
                        // name.
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        HashMap<String, String> params = new HashMap<>();
                        params.put("str1", "wechat_pyq");
                        params.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", params);
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareNFTActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        HashMap<String, String> qq = new HashMap<>();
                        qq.put("str1", "qq");
                        qq.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", qq);
                        if (!BaseUtils.isQQClientInstalled(ShareNFTActivity.this)) {
                            ToastUtils.showToast(ShareNFTActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3:
                        HashMap<String, String> weibo = new HashMap<>();
                        weibo.put("str1", "weibo");
                        weibo.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", weibo);
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareNFTActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        HashMap<String, String> tg = new HashMap<>();
                        tg.put("str1", "telegram");
                        tg.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", tg);
                        if (!BaseUtils.isAppInstall(context, "org.telegram.messenger")) {
                            ToastUtils.showToast(ShareNFTActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        HashMap<String, String> whatsapp = new HashMap<>();
                        whatsapp.put("str1", "whatsapp");
                        whatsapp.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", whatsapp);
                        if (!BaseUtils.isAppInstall(context, "com.whatsapp")) {
                            ToastUtils.showToast(ShareNFTActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6:
                        HashMap<String, String> url = new HashMap<>();
                        url.put("str1", "url");
                        url.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", url);
                        // The copy-link case writes the share URL as plain text and closes the
                        // activity without taking a snapshot.
                        myClip = ClipData.newPlainText("text", nftDetailBean.getShare_url());
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(ShareNFTActivity.this, "链接复制成功");
                        finish();
                        break;
                    case 7:
                        HashMap<String, String> image = new HashMap<>();
                        image.put("str1", "img");
                        image.put("num1", String.valueOf(nftDetailBean.getId()));
                        NewStatisticsUtils.onEvent(context, "share_nft_click", image);
                        // The save-image case writes the file only after storage permission is
                        // granted (see checkPermission).
                        checkPermission(mBitmap);
                        break;
                }
            }
        });
    }

    /**
     * Captures rl_data as a bitmap and writes it through saveMyBitmap, returning the bitmap, or
     * null if the capture failed; on a null capture imageFile keeps its earlier value.
     */
    private Bitmap saveImage(String isPlatform) {
        Bitmap bmp = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bmp != null) {
            try {
                // A false result means the stream could not open or compress failed; clearing
                // imageFile makes sharePlatform show its failure toast instead of sharing.
                if (!this.saveMyBitmap(bmp, isPlatform)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                // A write failure clears imageFile, so no share goes out. The snapshot is still
                // returned.
                e.printStackTrace();
                imageFile = null;
            }
            return bmp;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }

    /**
     * Writes the bitmap under the app's external files directory in "jinsepro". The result is true
     * once the output stream has opened and compress() has succeeded.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String isPlatform) throws IOException {
        boolean isSave = false;
        String path = getExternalFilesDir(null) + "/jinsepro";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each save its own name, so files accumulate in the
        // folder; nothing here deletes them.
        String fileName = "quarefen" + System.currentTimeMillis() + ".png";
        imageFile = new File(dir, fileName);
        // A failing createNewFile throws IOException, which reaches the catch in saveImage.
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            isSave = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close are caught separately, so a failed flush still lets close run; neither
        // one changes isSave.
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

        // 未指定分享平台时，同时保存到系统相册
        if (TextUtils.isEmpty(isPlatform)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return isSave;
    }

    /**
     * Shares the file left in imageFile by the preceding saveImage call through the named ShareSDK
     * platform, and reports the outcome through handler.
     */
    void sharePlatform(String platformName) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Both branches set the image path, but only platforms other than WhatsApp and Telegram
        // also get the SHARE_IMAGE share type.
        if (platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        // Reports the privacy grant as accepted before every share; its callbacks only log, and
        // the share does not wait for them.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("share_dev", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("share_dev", "隐私协议授权结果提交：失败");
            }
        });
        // The listener is attached before share(sp) so that the result of this share reaches it.
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                // The error text goes into msg.obj, but handler only shows a fixed toast and does
                // not read it.
                msg.obj = t.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // Only a completed share closes the activity; a cancel or an error leaves it open
                // so the user can try again.
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        platform.share(sp);
    }

    /**
     * Created while the activity is being constructed, so it runs on that thread's looper; the
     * toasts and finish() therefore run there, whichever thread ShareSDK uses for its callbacks.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    ToastUtils.showToast(ShareNFTActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    ToastUtils.showToast(ShareNFTActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    finish();
                    break;
            }
        }
    };

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and receives the answer asynchronously; on a grant, the
     * empty tag passed to saveImage makes saveMyBitmap also insert the image into the gallery.
     */
    private void checkPermission(final Bitmap bitmap) {
        RxPermissions rxPermissions = new RxPermissions(ShareNFTActivity.this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {

            @Override
            public void call(Boolean granted) {
                if (granted) {
                    saveImage("");
                } else {
                    ToastUtils.showToast(ShareNFTActivity.this, "暂未开启存储权限");
                }
            }
        });
    }

    /**
     * 触摸点位于卡片和分享栏之外时消费该事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view has consumed; this checks them
        // against the card and the share bar.
        boolean tab_item_out = !inRangeOfView(rl_data, event);
        boolean tab_item_group_out = !inRangeOfView(ll_share, event);
        return tab_item_out && tab_item_group_out;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box, edges included; a view at
     * (100, 200) sized 300 by 400 holds raw x 400 but not 401, and raw y 600 but not 601.
     */
    private boolean inRangeOfView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x;
        int y;

        x = location[0];
        y = location[1];
        if (event.getRawX() < x || event.getRawX() > (x + view.getWidth()) || event.getRawY() < y || event.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }
}
