/*
 * Renders a post (its text, author avatar, name, introduction, publish time and cover images) into
 * a share card, turns that card into a PNG on demand, and either hands it to a ShareSDK platform
 * or saves it to the system gallery. A click on the horizontal target list picks the target by
 * position. Sharing runs saveImage first, which sets imageFile, and then sharePlatform, which
 * reads it. SDK results are forwarded as messages to handler, which deletes the image on cancel or
 * error, and on success posts LiveShareCompleteEvent and finishes. isSharing is set before a share
 * and cleared in onResume, which lets onRestart recognize a return from the share app; every
 * restart ends the page.
 */
package com.quarefen.app.view.circle;

import android.graphics.Bitmap;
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
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.circle.DynamicPhotoBean;
import com.quarefen.app.model.event.LiveShareCompleteEvent;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.adapter.DynamicShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.ShareDynamicMultiImageView;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * 动态分享
 */
public class DynamicShareActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {

    private RelativeLayout iv_back_view;
    private LinearLayout ll_share;
    //生成的图片
    private File imageFile;
    private ImageView img_share_code;
    //是否正在分享
    private boolean isSharing;
    private int state;
    private Bitmap mBitmap;
    private DynamicListBean dynamicListBean;
    private boolean isMe;
    private LinearLayout ll_lives_info;
    private SharePopupwindow popupwindow;
    private String url;
    private String title;
    private long date;
    private String avatar;
    private String name;
    private String desc;
    private CircleImageView ciAvatar;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvDesc;
    private TextView tvTime;
    private ShareDynamicMultiImageView multiImageView;
    private RelativeLayout rl_data;
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;

    private static final int MSG_AUTH_COMPLETE = 3;

    /**
     * Because this Handler is created as an activity field, it binds to the main looper. SDK
     * callbacks that post here can therefore touch views, show toasts and call finish, whichever
     * thread they arrive on.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    // Cancel and error both remove the rendered PNG before the toast, since that
                    // image will not be shared. The page stays open for another try.
                    deleteImg();
                    ToastUtils.showToast(DynamicShareActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(DynamicShareActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    // Listeners of LiveShareCompleteEvent are told first, then the page closes.
                    // The image file is not deleted on this path.
                    RxBus.get().post(new LiveShareCompleteEvent());
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        // Requires the intent to carry a DynamicListBean under "data" whose getUser() is non-null;
        // otherwise the reads below throw.
        dynamicListBean = (DynamicListBean) getIntent().getSerializableExtra("data");
        title = dynamicListBean.getContent();
        date = dynamicListBean.getPublished_at();
        avatar = dynamicListBean.getUser().getAvatar();
        name = dynamicListBean.getUser().getNickname();
        desc = dynamicListBean.getUser().getIntroduction();
        // initView reads title, date, avatar, name and desc, so it must run after they are set.
        initView();
    }

    private void initView() {
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_lives_info = (LinearLayout) findViewById(R.id.ll_lives_info);
        iv_back_view = (RelativeLayout) findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ciAvatar = (CircleImageView) findViewById(R.id.civ_user_avatar);
        tvTitle = (TextView) findViewById(R.id.tv_item_post_content);
        tvName = (TextView) findViewById(R.id.tv_user_nick_name);
        tvDesc = (TextView) findViewById(R.id.tv_user_desc);
        tvTime = (TextView) findViewById(R.id.tv_dynamic_time);
        multiImageView = (ShareDynamicMultiImageView) findViewById(R.id.multiImageView_thump);
        img_share_code = (ImageView) findViewById(R.id.img_share_code);
        tvName.setText(name);
        tvDesc.setText(desc);
        tvTitle.setText(title);
        MoonUtil.identifyFaceExpression(this, tvTitle, title, ImageSpan.ALIGN_BOTTOM);
        tvTime.setText(DateUtil.getShareLiveTimeLongDate(date));
        GlideUtils.avatarImageFollow(this, avatar, ciAvatar);
        List<DynamicPhotoBean> covers = dynamicListBean.getCovers();
        List<String> objectList = new ArrayList<>();
        // A null or empty cover list hides the image grid, so the rendered card then holds only
        // text and author details.
        if (dynamicListBean.getCovers() == null || dynamicListBean.getCovers().size() <= 0) {
            multiImageView.setVisibility(View.GONE);
        } else {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setIsShare(true);
            multiImageView.setList(covers);
            for (DynamicPhotoBean resourceBean : covers) {
                objectList.add(resourceBean.url);
            }
        }
        // rl_data is the card: saveImage renders it to a bitmap, and onTouchEvent treats touches
        // on it as inside the page.
        rl_data = (RelativeLayout) findViewById(R.id.rl_data);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_data.getLayoutParams();
        RecyclerView mShareRecyclerView = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mShareRecyclerView.setLayoutManager(linearLayoutManager);
        DynamicShareAdapter adapter = new DynamicShareAdapter(this);
        mShareRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position alone selects the target. Positions 0–5 each check that the
                // matching client app is installed, render the card, then share it. Position 6
                // asks for storage permission and saves to the gallery. A missing client returns
                // before any file is written.
                switch (position) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(DynamicShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // saveImage must run first because it sets imageFile, which sharePlatform
                        // reads. The tag is only tested for emptiness in saveMyBitmap, so any
                        // non-empty tag skips the gallery copy.
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(DynamicShareActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(DynamicShareActivity.this)) {
                            ToastUtils.showToast(DynamicShareActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3:
                        if (!BaseUtils.isAppInstall(DynamicShareActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(DynamicShareActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(DynamicShareActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(DynamicShareActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(DynamicShareActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(DynamicShareActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6:
                        // Position 6 does not share; once permission is granted it writes the card
                        // to the app folder and the gallery.
                        checkPermission();
                        break;
                }
            }
        });
    }

    /**
     * 保存图片
     */
    private Bitmap saveImage(String wechatWorldAndMoments) {
        // Renders rl_data as it is currently displayed. A null bitmap leaves imageFile as it was
        // and returns null.
        Bitmap drawingCache = DrawableUtils.getScreenViewBitmap(rl_data);
        if (drawingCache != null) {
            try {
                // A false compress result or an IOException from file creation clears imageFile,
                // which makes sharePlatform stop with its failure toast.
                if (!saveMyBitmap(drawingCache, wechatWorldAndMoments)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
            return drawingCache;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }

    /**
     * Writes the bitmap as a PNG to a new file under the app's external files directory, sets
     * imageFile to that file, and returns whether Bitmap.compress succeeded. An empty tag also
     * inserts the bitmap into the system image store.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String wechatWorldAndMoments) throws IOException {
        FileOutputStream fOut = null;
        String path = getExternalFilesDir(null) + "/samplepro";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        boolean isSave = false;
        String times = "sample";
        // The timestamp keeps names unique per save, e.g. "sample" + 1700000000000 + ".png". Each
        // save replaces imageFile, so only the latest file is shared or deleted.
        String fileNameString = times + System.currentTimeMillis() + ".png";
        fileNameString = String.valueOf(fileNameString);
        imageFile = new File(dirFile, fileNameString);
        // The timestamped name is normally new. createNewFile can throw IOException, which
        // propagates to saveImage.
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        try {
            fOut = new FileOutputStream(imageFile);
            // PNG is lossless, so quality 100 has no effect on the output. If opening the stream
            // fails, isSave stays false and fOut stays null.
            isSave = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close each have their own try, so a flush failure still lets close run;
        // neither failure changes isSave.
        try {
            if (fOut != null) {
                fOut.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (fOut != null) {
                fOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(wechatWorldAndMoments)) {
            // 未指定分享平台时另存到系统相册
            if (MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return isSave;
    }

    /**
     * 启动分享
     */
    void sharePlatform(String platform) {
        // imageFile is null when the last render or write failed, so nothing is shared.
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Both branches set the same image path. Only platforms other than the two named here also
        // get SHARE_IMAGE as the share type.
        if (platform.equals(WhatsApp.NAME) || platform.equals(Telegram.NAME)) {
            shareParams.setImagePath(imageFile.getPath());
        } else {
            shareParams.setImagePath(imageFile.getPath());
            shareParams.setShareType(Platform.SHARE_IMAGE);
        }
        //隐私协议授权结果提交
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            // Either result is only logged; the share below goes ahead without waiting for it.
            public void onComplete(Void data) {
                Log.d("ShareDebug", "隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                Log.d("ShareDebug", "隐私协议授权结果提交：失败");
            }
        });

        //获取指定的平台进行分享
        final Platform platformShare = ShareSDK.getPlatform(platform);
        // Callbacks are forwarded as messages rather than handled here, so their work runs on the
        // main thread through handler.
        platformShare.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                //错误信息
                Message message = new Message();
                // obj carries the error text, while handleMessage uses only what to pick its
                // action.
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
                //取消分享
                //删除保存在本地的图片
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        // Set before share so that onRestart sees the page was left for a share.
        isSharing = true;
        platformShare.share(shareParams);
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The result arrives as a Boolean. True renders the card and, because the tag is empty,
        // writes it to both the app folder and the system image store.
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //生成图片保存在本地
                            saveImage("");
                        } else {
                            ToastUtils.showToast(DynamicShareActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * 点击内容区域以外时关闭页面
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only receives touches that no child view consumed. A touch inside the card
        // or the share bar is left alone; any other touch closes the page.
        if (inRangeOfView(rl_data, event) || inRangeOfView(ll_share, event)) {
            return false;
        } else {
            finish();
        }
        return true;
    }

    /**
     * 判断触摸点是否在view范围内
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        // Compares raw screen coordinates with the view's on-screen bounds, edges included. For
        // example, a view at (100, 200) sized 300×400 spans x 100–400 and y 200–600, so a touch at
        // (400, 600) counts as inside and (401, 600) does not.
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

    private void shareCounter(String topic_id, String share_type) {
        // Posts a share count for the given topic and share type asynchronously. Both callbacks
        // are empty, so the result and any failure are dropped.
        AppApplication.getInstanceApplication().getApi().shareCounter("live_topic", topic_id, "share", share_type).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    //删除图片
    private void deleteImg() {
        //删除存储在本机上面的图片
        if (imageFile != null && imageFile.exists()) {
            // The exists check lets this run more than once. The imageFile reference is kept, so a
            // later call finds no file and skips the delete.
            imageFile.delete();
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        // This only requests a collection; the runtime may ignore it.
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onRestart runs before this, so it still sees the value set by sharePlatform. Clearing it
        // here means the flag reflects only a share started since the last resume.
        isSharing = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // As long as login state stays the same across the three checks, every restart finishes
        // the page. If logged in after a share, it deletes the image, posts LiveShareCompleteEvent
        // and closes. If logged out, it deletes and closes. If logged in with no share (for
        // example after backing out), it deletes and closes without the event.
        if (isSharing && !UserUtils.isNotLogin(this)) {
            //显示页面 移除页面
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }
        if (UserUtils.isNotLogin(this)) {
            deleteImg();
            finish();
        }
        if (!UserUtils.isNotLogin(this)) {
            if (!isSharing) {
                //分享窗取消
                deleteImg();
                finish();
            }
        }
    }

    private void showShare() {
        // Builds a link share from url and the post content and shows it in SharePopupwindow,
        // centred on the window. Its completion reaches onShareComplete below.
        if (dynamicListBean != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setUrl(url);
            shareContent.setTitle(dynamicListBean.getContent() + "_示例资讯");
            shareContent.setContent(dynamicListBean.getContent());
            shareContent.setPicUrl("https://resource.sample-app.example/phenix/img/logo-phone.png");
            shareContent.setType(1);
            popupwindow = new SharePopupwindow(this, shareContent, 1000);
            popupwindow.setOnShareCompleteListener(this);
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        // Uses the same success path as the SDK listener, so both routes post the event and
        // finish.
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }
}
