/*
 * Shows a shareable profile card built from the NewColumnDetailBean in the launching intent, with
 * a QR code for its share URL, counters, medals and an optional latest-article row, and lets the
 * user send a snapshot of the card to a chat or social app or save it to the gallery. onCreate
 * reads the intent extras, and initView fills every view and wires up the share row. A share tap
 * captures ll_data to a PNG through saveImage and saveMyBitmap, which leave the file in the shared
 * imageFile field, and sharePlatform then hands that path to the ShareSDK platform. Platform
 * results come back through handler, which either shows a toast or closes the screen. Touches
 * outside the card and the share row also close it.
 */
package com.quarefen.app.view.home;

import android.Manifest;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.circle.NewColumnDetailBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.adapter.UserTitleAdapter;
import com.quarefen.app.view.main.adapter.ScreenShotShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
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

public class SelectionShareUserCardActivity extends AppCompatActivity {

    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_back_view)
    RelativeLayout iv_back_view;
    @BindView(R.id.iv_column_top)
    RoundedImageView iv_column_top;
    @BindView(R.id.iv_gray_back)
    ImageView iv_gray_back;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.community_img)
    ImageView communityImg;
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.tv_article_num)
    CustomDigitalTextview tv_article_num;
    @BindView(R.id.tv_lives_num)
    CustomDigitalTextview tv_lives_num;
    @BindView(R.id.tv_fans_num)
    CustomDigitalTextview tv_fans_num;
    @BindView(R.id.tv_weiwen_num)
    CustomDigitalTextview tv_weiwen_num;
    @BindView(R.id.tv_user_desc)
    TextView tv_user_desc;
    @BindView(R.id.img_share_code)
    ImageView img_share_code;
    @BindView(R.id.medal_share_recycle)
    RecyclerView medal_recycle;
    @BindView(R.id.ll_new_article)
    LinearLayout ll_new_article;
    @BindView(R.id.tv_article_time)
    TextView tv_article_time;
    @BindView(R.id.tv_article_title)
    TextView tv_article_title;
    private Context context;
    public ImmersionBar mImmersionBar;
    /**
     * Required: initView dereferences it with no null check, so the launching intent must carry
     * the columnInfoBean extra.
     */
    private NewColumnDetailBean columnInfoBean;
    /**
     * Holds the last PNG path chosen by saveMyBitmap, or null after a failed write. sharePlatform
     * refuses to share while it is null.
     */
    private File imageFile;
    private Bitmap mBitmap;
    private UserTitleAdapter medalAdapter;

    //授权取消
    private static final int MSG_AUTH_CANCEL = 1;
    //授权失败
    private static final int MSG_AUTH_ERROR = 2;
    //授权成功
    private static final int MSG_AUTH_COMPLETE = 3;

    /**
     * Timestamp of the latest article, 0 when the extra is absent. A 0 here together with an empty
     * title hides the article row.
     */
    private long time;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_share_user);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_1D1F23).statusBarDarkFont(false).fitsSystemWindows(true).init();
        context = this;
        ButterKnife.bind(this);
        columnInfoBean = (NewColumnDetailBean) getIntent().getSerializableExtra("columnInfoBean");
        time = getIntent().getLongExtra("time",0);
        title = getIntent().getStringExtra("title");
        initView();
    }

    private void initView() {
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Medals scroll horizontally. The adapter is only created when there is at least one
        // medal; otherwise the list is hidden and medalAdapter stays null.
        LinearLayoutManager LinearLayoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        medal_recycle.setLayoutManager(LinearLayoutManager1);
        if(columnInfoBean.getMedals()!=null&&columnInfoBean.getMedals().size()>0){
            medal_recycle.setVisibility(View.VISIBLE);
            medalAdapter = new UserTitleAdapter(this);
            medal_recycle.setAdapter(medalAdapter);
            medalAdapter.update(columnInfoBean.getMedals());
        }else{
            medal_recycle.setVisibility(View.GONE);
        }

        // The QR code encodes the share URL and is rendered square, with both sides set to the
        // dp_80 dimension in pixels.
        Bitmap bm = QRCodeUtil.createQRCodeBitmap(columnInfoBean.getShare_url(), (int) this.getResources().getDimension(R.dimen.dp_80),
                (int) this.getResources().getDimension(R.dimen.dp_80));//根据URL生成Bitmap对象
        BitmapDrawable bd = new BitmapDrawable(bm);
        img_share_code.setImageDrawable(bd);

        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        // The int cast binds to getDimension before the doubling, so the margin is truncated first
        // and then doubled. On a 1080 px screen with dp_40 at 120 px, the width is 1080 - 240 =
        // 840 and the height is (int)(840 * 0.854) = 717.
        params.width = screenWidth - (int) context.getResources().getDimension(R.dimen.dp_40) * 2;
        params.height = (int) (params.width * 0.854);
        iv_column_top.setLayoutParams(params);

        GlideUtils.avatarImage(this, columnInfoBean.getAvatar(), iv_user_head);
        // Levels 3, 7 and 1 each get their own badge, while 2 and 5 share icon_level_2. Any other
        // level hides the badge with INVISIBLE rather than GONE, so its space stays in the layout.
        switch (columnInfoBean.getCertification_level()) {
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            default:
                communityImg.setVisibility(View.INVISIBLE);
                break;
        }


        tv_user_nick_name.setText(columnInfoBean.getNickname());
        tv_article_num.setText(String.valueOf(columnInfoBean.getTopic_count_total()));
        tv_weiwen_num.setText(String.valueOf(columnInfoBean.getTalk_total()));
        tv_fans_num.setText(columnInfoBean.getFollowers());
        tv_lives_num.setText(String.valueOf(columnInfoBean.getLive_topic_total()));
        // The server description wins, and only a null or empty one falls back to a per-level
        // default. Level 7 has a badge above but no case here, so it gets the generic default
        // text.
        String des = columnInfoBean.getCertification_description();
        if (TextUtils.isEmpty(des)) {
            switch (columnInfoBean.getCertification_level()) {
                case 5:
                    des = "关注我，了解一手资讯～";
                    break;
                case 1:
                case 3:
                    des = "正在创作中，快来关注我～";
                    break;
                case 2:
                    des = "点击关注，及时掌握官方动态～";
                    break;
                default:
                    des = "作者忙的飞起，忘了介绍自己";
                    break;
            }
        }
        tv_user_desc.setText(des);
        // The row is hidden only when time is 0 and the title is also empty. A title with no time
        // still shows, and time 0 is still passed through the date formatting.
        if(time==0&&TextUtils.isEmpty(title)){
            ll_new_article.setVisibility(View.GONE);
        }else {
            ll_new_article.setVisibility(View.VISIBLE);
            tv_article_title.setText(title);
            String timeStr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(time));
            tv_article_time.setText(timeStr);
        }

        // Share targets are matched by adapter position in onItemClick below.
        RecyclerView view = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(linearLayout);
        ScreenShotShareAdapter adapter = new ScreenShotShareAdapter(this);
        view.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 5 first check that the target app is installed, then capture and
                // save the card and share it under a ShareSDK platform name. saveImage must run
                // first because sharePlatform reads the imageFile it leaves. Position 6 saves to
                // the gallery after a permission request, and any other position does nothing.
                switch (position) {
                    case 0:
                        // Both WeChat targets use the same install check, made through the
                        // app-wide WeChat API object.
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            //提醒用户没有按照微信客户端
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            //提醒用户没有按照微信客户端
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(SelectionShareUserCardActivity.this)) {
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");

                        break;
                    case 3:
                        // Weibo, Telegram and WhatsApp are detected by their package names.
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(context, "org.telegram.messenger")) {
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(context, "com.whatsapp")) {
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    case 6:
                        checkPermission(mBitmap);
                        break;


                }
            }
        });

    }

    /**
     * This captures ll_data as a bitmap and writes it to a file. It returns null when the capture
     * fails, and in that case no file is written. Write errors are logged, clear imageFile, and the
     * bitmap is still returned.
     */
    private Bitmap saveImage(String tag) {
        // When the capture fails, imageFile keeps whatever an earlier save left, and every caller
        // here ignores the returned value. The following sharePlatform call may therefore send an
        // earlier card image, or show its failure toast if nothing was saved yet.
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(ll_data);
        if (bitmap != null) {
            try {
                // A false result, meaning the stream could not open or PNG compression failed,
                // also clears imageFile, so sharePlatform then shows its failure toast.
                if (!saveMyBitmap(bitmap, tag)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
            return bitmap;
        } else {
            Log.i("CACHE_BITMAP", "DrawingCache=null");
            return null;
        }
    }

    /**
     * Writes bmp as a PNG into a jinsepro folder under the app's external files directory. The
     * returned value is only the result of compress: flush and close failures are printed but do
     * not change it, and IOException escapes only from createNewFile.
     */
    public boolean saveMyBitmap(Bitmap bmp, String tag) throws IOException {
        boolean result = false;
        String path = getExternalFilesDir(null) + "/jinsepro";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        // The millisecond timestamp makes each call create a new file rather than replace the last
        // one. Two calls within the same millisecond reuse the name, and the stream then
        // overwrites that file.
        String bitName = "quarefen" + System.currentTimeMillis() + ".png";
        String fileName = bitName;
        // imageFile is set before the write, so it points at this file even if the write later
        // fails. saveImage is what clears it on failure.
        imageFile = new File(dir, fileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fOut = null;

        try {
            fOut = new FileOutputStream(imageFile);
            // The quality value of 100 has no effect for PNG, which is lossless.
            result = bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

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

        // An empty tag, which is the gallery path from checkPermission, also inserts the bitmap
        // into the media store, while the share paths pass non-empty tags and skip this. The
        // success toast appears only when insertImage returns a URI; a failed insert shows no
        // message.
        if (TextUtils.isEmpty(tag)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }

        return result;
    }

    /**
     * 分享方法
     */
    void sharePlatform(String tag) {
        // Covers a failed save or one that never ran, since this method depends on saveImage being
        // called first.
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams share = new Platform.ShareParams();
        // WhatsApp and Telegram get only the image path, while every other platform also gets
        // SHARE_IMAGE as its share type.
        if (tag.equals(WhatsApp.NAME) || tag.equals(Telegram.NAME)) {
            share.setImagePath(imageFile.getPath());
        } else {
            share.setImagePath(imageFile.getPath());
            share.setShareType(Platform.SHARE_IMAGE);
        }
        // Privacy-policy consent is submitted as granted on every share, before the platform is
        // fetched. Its outcome is only logged and does not hold back the share.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            public void onComplete(Void data) {
                Log.d("zhangsan", "隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                Log.d("zhangsan", "隐私协议授权结果提交：失败");
            }
        });
        Platform platform = ShareSDK.getPlatform(tag);
        // The callbacks only post messages to handler, so the toast or finish happens on the
        // looper that handler belongs to.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Message msg = new Message();
                // obj carries the error text, but handleMessage shows a fixed toast and never
                // reads it.
                msg.obj = throwable.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        platform.share(share);
    }


    /**
     * On grant, saveImage runs with an empty tag, which writes the PNG and also inserts the card
     * into the gallery. A denial only shows a toast, and nothing is saved.
     */
    private void checkPermission(Bitmap bitmap) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(SelectionShareUserCardActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed. A touch inside the card
     * or the share row is left unhandled, and any other touch, even the first down event, closes
     * the screen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean inRangeOfView = inRangeOfView(ll_data, event);
        boolean shareView = inRangeOfView(ll_share, event);
        if (inRangeOfView || shareView) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen bounds, edges
     * included. For a view at (40, 200) that is 1000 by 600, a rawX of 1040 is inside and 1041 is
     * outside.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * Created as a field with the no-argument constructor, so it is tied to the looper of the
     * thread that constructs the activity, which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Cancel and error leave the screen open with a toast, and only a completed share
            // closes it. Other what codes are ignored.
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    //取消授权
                    ToastUtils.showToast(SelectionShareUserCardActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    //授权失败
                    ToastUtils.showToast(SelectionShareUserCardActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:

                    finish();
                    //授权成功

                    break;

            }
        }

    };
}
