/*
 * Shows a list of hot-search entries passed in the launching intent, under a header whose price
 * column follows the saved currency choice, and lets the user share a screenshot of the scroll
 * view or save it to the gallery. A tap in the horizontal share row captures the scroll view as a
 * bitmap. The first two targets send that bitmap directly, the next two first write it to a PNG in
 * app storage and send the file path, and the last saves it after a storage-permission request.
 * The share SDK reports its outcome through a listener that posts a message to a main-thread
 * handler. That handler deletes the temporary file, shows a toast or, on success, awards points to
 * a logged-in user and closes the screen. The imageFile field is the state shared between writing,
 * sharing and deleting the image.
 */
package com.quarefen.app.view.quotes.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.quotes.HotSearchBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.ChanceHotSearchAdapter;
import com.quarefen.app.view.quotes.adapter.ShareHotAdapter;
import com.quarefen.app.view.widget.RecyclerViewCornerRadius;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * The view fields are assigned by the generated binding class when ButterKnife.bind runs in
 * onCreate, so they are null before that call.
 */
public class ShareHotSearchActivity extends BaseActivity {
    RelativeLayout mBackView;
    RecyclerView recyclerView;
    NestedScrollView scroll_view_share;
    RecyclerView dataRecyclerView;
    TextView tvHeadLeft;
    TextView tvHeadCenter;
    TextView tvHeadRight;
    /**
     * Entries read from the intent extra "data" in onCreate and handed unchanged to the list
     * adapter in initData.
     */
    private List<HotSearchBean> hotSearchBeans;
    private ChanceHotSearchAdapter mAdapter;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Screenshot used only by the "Wechat" and "WechatMoments" shares, which pass the bitmap
     * itself rather than a file; it is set again on each such tap.
     */
    private Bitmap mBitmap;
    /**
     * PNG written by saveMyBitmap. sharePlatform sends its path, deleteImg removes it after a
     * share outcome, and saveImage sets it to null when writing fails so sharePlatform can refuse
     * to share.
     */
    private File imageFile;
    /**
     * Created in onCreate on the main thread, so its messages run there; the share callbacks post
     * to it instead of touching views themselves.
     */
    private Handler handler;
    /**
     * Message codes sent by the share listener and dispatched in handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private String currency = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_hotsearch);
        // Binding must come before changeTitle and initView, which use the bound header views and
        // recycler views.
        ButterKnife.bind(this);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);

        myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Unchecked cast: the extra is expected to be a serialized List of HotSearchBean.
        hotSearchBeans = (List<HotSearchBean>) getIntent().getSerializableExtra("data");
        changeTitle();
        initView();
        initData();
        //分享回调消息
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_AUTH_CANCEL: {// 授权取消
                        deleteImg();
                        ToastUtils.showToast(ShareHotSearchActivity.this, "授权取消");
                    }
                    break;
                    case MSG_AUTH_ERROR: {// 授权失败
                        deleteImg();
                        ToastUtils.showToast(ShareHotSearchActivity.this, "授权失败");
                    }
                    break;
                    case MSG_AUTH_COMPLETE: {// 授权成功
                        // Points are requested only for a logged-in user; the image is deleted and
                        // the screen closed either way.
                        if (!UserUtils.isNotLogin(ShareHotSearchActivity.this)) {
                            shareAddPoint();
                        }
                        deleteImg();
                        finish();
                    }
                    break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // Vertical list of entries, clipped to 15dp rounded corners by the decoration.
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChanceHotSearchAdapter(this);
        dataRecyclerView.setAdapter(mAdapter);
        RecyclerViewCornerRadius cornerRadius = new RecyclerViewCornerRadius(dataRecyclerView);
        cornerRadius.setCornerRadius(ScreenUtils.dp2px(this, 15));
        dataRecyclerView.addItemDecoration(cornerRadius);

        // Horizontal row of share targets; nested scrolling is off so it does not compete with the
        // outer scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ShareHotAdapter hotAdapter = new ShareHotAdapter(this);
        recyclerView.setAdapter(hotAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        hotAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 4 follow the share row order, and any other position does
                // nothing. Each app-based target first checks that its client is installed and
                // stops with a toast if not, before any capture or file write.
                switch (position) {
                    case 0://微信好友
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareHotSearchActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // Only the in-memory bitmap is needed here, so no file is written.
                        mBitmap = DrawableUtils.shotShareHotSearchScrollView(ShareHotSearchActivity.this, scroll_view_share);
                        sharePlatform("Wechat");
                        break;
                    case 1://朋友圈
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareHotSearchActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        mBitmap = DrawableUtils.shotShareHotSearchScrollView(ShareHotSearchActivity.this, scroll_view_share);
                        sharePlatform("WechatMoments");
                        break;

                    case 2://QQ好友
                        if (!BaseUtils.isQQClientInstalled(ShareHotSearchActivity.this)) {
                            ToastUtils.showToast(ShareHotSearchActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        // These targets share by file path, so the screenshot is written first;
                        // saveImage sets imageFile to null on failure, which sharePlatform then
                        // reports.
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3://新浪微博
                        if (!BaseUtils.isAppInstall(ShareHotSearchActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareHotSearchActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;

                    case 4://保存到手机
                        // Saving to the gallery goes through the permission request; saveImage
                        // runs only if it is granted.
                        checkPermission();
                        break;
                }

            }
        });
    }

    /**
     * 保存图片到系统
     */
    private Bitmap saveImage(String isChangname) {
        // Captures the scroll view again and writes it through saveMyBitmap; the local mBitmap
        // shadows the field, so the field is left unchanged. An empty flag means a gallery save
        // and a non-empty one a share file. imageFile is null afterwards if compression returned
        // false or an IOException was thrown. The capture is returned whether or not writing
        // succeeded.
        Bitmap mBitmap = DrawableUtils.shotShareHotSearchScrollView(this, scroll_view_share);
        if (mBitmap != null) {
            try {
                if (!saveMyBitmap(mBitmap, isChangname)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
                // A share reports the missing file itself; the gallery save says so here.
                if (TextUtils.isEmpty(isChangname)) {
                    ToastUtils.showToast(ShareHotSearchActivity.this, "图片保存失败");
                }
            }
        } else {
            // A null capture writes nothing and leaves imageFile as it was.
            Log.i("CACHE_BITMAP", "DrawingCache=" + null);
        }
        return mBitmap;
    }

    // 保存图片
    public boolean saveMyBitmap(Bitmap bmp, String isChangname) throws IOException {
        // Files go under the app-specific external files directory in a fixed subfolder, created
        // on first use. The name is the current time in milliseconds, so a call at millis 1234
        // writes 1234.png. Two calls in the same millisecond get the same name, and the second
        // overwrites the first.
        final String fileFolderStr = getExternalFilesDir(null) + "/jinsepro";
        File jubaoDir = new File(fileFolderStr);
        if (!jubaoDir.exists()) {
            jubaoDir.mkdirs();
        }
        long millis = System.currentTimeMillis();
        String filename = millis + ".png";
        imageFile = new File(jubaoDir, filename);
        // The result of createNewFile is ignored; the stream below creates or truncates the file
        // anyway.
        imageFile.createNewFile();
        FileOutputStream fos = null;
        boolean isCompressSuccess = false;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 does not change the output; the boolean
            // result becomes the method's return value.
            isCompressSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close sit in separate try blocks so a failed flush still lets close run. Their
        // errors are only logged and do not change the result.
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
        // Only the gallery path (empty flag) also inserts the bitmap into the media store, whether
        // or not the PNG compressed; the success toast needs a non-null result from the insert.
        if (TextUtils.isEmpty(isChangname)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", "description") != null) {
                ToastUtils.showToast(ShareHotSearchActivity.this, "图片保存成功>手机相册");
            }
        }
        return isCompressSuccess;
    }

    /**
     * The "Wechat" and "WechatMoments" keys share mBitmap as data. Any other key needs imageFile,
     * and the method returns with a toast before any SDK call when it is null.
     */
    void sharePlatform(String platform) {
        final Platform.ShareParams sp = new Platform.ShareParams();
        if (platform.equals("Wechat") || platform.equals("WechatMoments")) {//微信、朋友圈
            sp.setImageData(mBitmap);
        } else {
            if (imageFile == null) {
                ToastUtils.showToast(this, "分享图片生成失败");
                return;
            }
            sp.setImagePath(imageFile.getPath());
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        // The privacy grant is reported as accepted before every share; its result is only logged
        // and does not gate the share.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                // 隐私协议授权结果提交成功
                Log.d("fuwei", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                // 隐私协议授权结果提交失败
                Log.d("fuwei", "隐私协议授权结果提交：失败");
            }
        });

        Platform wechat = ShareSDK.getPlatform(platform);
        // The listener only turns each outcome into a handler message, so cleanup, toasts and
        // finish run on the main thread whichever thread the SDK calls back on.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            // 分享失败回调
            @Override
            public void onError(Platform platform, int action, Throwable t) {
                t.printStackTrace();//打印错误日志
                Message msg = new Message();
                // The obj text is never read by the handler.
                msg.what = MSG_AUTH_ERROR;
                msg.obj = "" + t.toString();
                handler.sendMessage(msg);
            }

            //分享成功回调
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {

                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            // 分享取消回调
            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        wechat.share(sp);
    }

    /**
     * Does nothing when imageFile is null or already gone, so each handler branch can call it
     * unconditionally; imageFile itself is not reset.
     */
    private void deleteImg() {
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
    }

    private void initData() {
        // Pushes the intent's entries into the adapter once; nothing reloads them later.
        mAdapter.update(hotSearchBeans);
    }

    /**
     * Reached through the debounced listener that the binding class sets on iv_back_view; other
     * ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_view:
                onBackPressed();
                break;
        }
    }

    /**
     * 存储权限
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback receives true only when the permission is granted; saveImage("") then takes
        // the gallery path.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    saveImage("");
                } else {
                    ToastUtils.showToast(ShareHotSearchActivity.this, "暂未开启存储权限");
                }
            }
        });
    }


    /**
     * 切换美元
     */
    private void changeTitle() {
        // A stored 0, which is also the default when unset, selects CNY and any other value
        // selects USD; for example, 1 gives the header 最新价(USD).
        int index = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0);
        currency = index == 0 ? "CNY" : "USD";
        tvHeadCenter.setText("CNY".equals(currency) ? "最新价(CNY)" : "最新价(USD)");
        tvHeadLeft.setText("名称");
        tvHeadRight.setVisibility(View.GONE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("实时热度");
    }

    /**
     * 分享增加积分
     */
    private void shareAddPoint() {
        // Nothing from this request reaches the UI. A nonzero status code stops handling, state 2
        // only logs the awarded count, and errors are ignored.
        AppApplication.getAppApplication().getApi().
                share(3).enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
            @Override
            protected void onParsed(PointInfoHomeBean bean) {
                if (bean.getStatus_code() != 0) {
                    return;
                }
                if (bean.getData().getState() == 2) {
                    Log.d("yaksa", "增加积分：" + bean.getData().getGcoin_num());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
            }
        });
    }
}
