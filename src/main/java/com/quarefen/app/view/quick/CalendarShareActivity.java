/*
 * Shows a card for one calendar entry built from intent extras, and lets the user share a snapshot
 * of that card to a social platform or save it to the gallery. onCreate reads the extras and
 * formats the date, then initView fills the card and wires a horizontal share list. Each item
 * click first captures the card view rl_data into mBitmap. It then either calls sharePlatform with
 * that bitmap, or first writes it to a PNG through saveImage so that sharePlatform can pass
 * imageFile's path. Share results come back through listener callbacks that post to handler, which
 * shows a toast or closes the screen; a touch outside the card and the share bar also closes it.
 */
package com.quarefen.app.view.quick;

import android.Manifest;
import android.graphics.Bitmap;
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

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.di.module.GlideApp;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.adapter.ScreenShotShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.RatingBar;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class CalendarShareActivity extends AppCompatActivity {

    private String title;
    /**
     * Seconds since the epoch, from the "date" extra, or 0 when the extra is absent; it is
     * multiplied by 1000 before any formatting.
     */
    private long date;
    private String avatar;
    private String name;
    private String desc;
    /**
     * Star value from the intent; the rating bar is given 5 minus this value.
     */
    private int star;
    private String pathShot;


    private LinearLayout ll_share;
    private RelativeLayout iv_back_view;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvDesc;
    private CustomDigitalTextview tvDay;
    private CustomDigitalTextview tvMonth;
    private CustomDigitalTextview tvWeek;
    private CircleImageView ciAvatar;
    private RatingBar ratingBar;
    private RelativeLayout rl_data;

    private String day;
    private String month;
    private String week;
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Snapshot of rl_data, retaken on every share click. The two Wechat targets send it directly
     * as image data, and the other targets save it to a file first.
     */
    private Bitmap mBitmap;
    /**
     * PNG written by saveMyBitmap, or null after a failed save so that sharePlatform refuses to
     * share a missing file; otherwise it keeps the last saved file across clicks.
     */
    private File imageFile;
    private String typeName;

    /**
     * Created while the activity is constructed, so it runs on that thread's looper. Messages
     * posted from the share listener therefore show their toasts or call finish there. Cancel and
     * error show a toast, completion closes the activity, and any other code is ignored.
     */
    private Handler handler =new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    ToastUtils.showToast(CalendarShareActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    ToastUtils.showToast(CalendarShareActivity.this, "授权失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_share);
        StatusBarUtils.setStatusBarHideBackground(this, true);
        title = getIntent().getStringExtra("title");
        date = getIntent().getLongExtra("date", 0);
        avatar = getIntent().getStringExtra("avatar");
        name = getIntent().getStringExtra("name");
        desc = getIntent().getStringExtra("desc");
        star = getIntent().getIntExtra("star", 0);
        typeName = getIntent().getStringExtra("type_name");

        // The extra holds seconds, so it is scaled to milliseconds; for example 1700000000 becomes
        // 1700000000000 before the day, year-month and weekday strings are built.
        day = DateUtil.getDate2String(date * 1000, "dd");
        month = DateUtil.getDate2String(date * 1000, "yyyy-MM");
        week = DateUtil.getWeek(date * 1000);

        initView();
    }

    private void initView() {
        ll_share = findViewById(R.id.ll_share);
        iv_back_view = findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ciAvatar = findViewById(R.id.ci_item_author_pic);
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        ratingBar = findViewById(R.id.item_calendar_ratingbar);
        ImageView ivShare = findViewById(R.id.iv_share_down_img);
        GlideApp.with(this)
                .load("https://app.example/images/app.png")
                .into(ivShare);
        tvDay = findViewById(R.id.tv_day);
        tvMonth = findViewById(R.id.tv_month);
        tvWeek = findViewById(R.id.tv_week);
        tvName.setText(name);
        tvDesc.setText(desc);
        tvTitle.setText(typeName+" | "+title);
        tvDay.setText(day);
        tvMonth.setText(month);
        tvWeek.setText(week);
        // The bar receives 5 - star, so the default star of 0 gives 5 and a star of 2 gives 3.
        ratingBar.setStar(5 - star);
        GlideUtils.avatarImageFollow(this, avatar, ciAvatar);
        rl_data = findViewById(R.id.rl_data);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_data.getLayoutParams();
        RecyclerView recyclerView = findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ScreenShotShareAdapter screenShotShareAdapter = new ScreenShotShareAdapter(this);
        recyclerView.setAdapter(screenShotShareAdapter);
        screenShotShareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The card is captured again on each click so the shared image matches what is on
                // screen now; every branch below uses this bitmap.
                mBitmap = DrawableUtils.getScreenViewBitmap(rl_data);
                // Positions 0 to 6 each map to one target; any other position only refreshes
                // mBitmap and does nothing else.
                switch (position) {
                    case 0:
                        // 微信好友
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(CalendarShareActivity.this, "您还未安装微信客户端");
                        }else {
                            // No file is written here because sharePlatform sends mBitmap as image
                            // data for the Wechat names.
                            sharePlatform("Wechat");
                        }
                        break;
                    case 1:
                        // 微信朋友圈
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(CalendarShareActivity.this, "您还未安装微信客户端");
                        }else {
                            sharePlatform("WechatMoments");
                        }
                        break;
                    case 2:
                        // qq
                        if (!BaseUtils.isQQClientInstalled(CalendarShareActivity.this)) {
                            ToastUtils.showToast(CalendarShareActivity.this, "您还未安装QQ客户端");
                        }else{
                            // The file must exist before sharePlatform runs, because this target
                            // uses imageFile's path and aborts if it is null. The non-empty check
                            // string also skips the gallery insert and the toasts in the save
                            // methods.
                            saveImage(mBitmap,"isQQ");
                            sharePlatform("QQ");
                        }
                        break;
                    case 3:
                        // 新浪微博
                        if (!BaseUtils.isAppInstall(CalendarShareActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(CalendarShareActivity.this, "您还未安装微博客户端");
                        }else {
                            saveImage(mBitmap,"isWB");
                            sharePlatform("SinaWeibo");
                        }
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(CalendarShareActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(CalendarShareActivity.this, "您还未安装telegram客户端");
                        }else {
                            saveImage(mBitmap,"isTG");
                            sharePlatform(Telegram.NAME);
                        }
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(CalendarShareActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(CalendarShareActivity.this, "您还未安装WhatsApp客户端");
                        }else {
                            saveImage(mBitmap,"isWA");
                            sharePlatform(WhatsApp.NAME);
                        }
                        break;
                    case 6:
                        // 保存本地
                        checkPermission(mBitmap);
                        break;
                }
            }
        });
    }

    /**
     * Wraps saveMyBitmap and sets imageFile to null on a false result or on any exception, so a
     * failed file is not shared. The failure toast appears only when check is empty, which is the
     * local-save path.
     */
    private void saveImage(Bitmap mBitmap,String check) {
        try {
            if (!saveMyBitmap(mBitmap,check)) {
                imageFile = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageFile = null;
            if (TextUtils.isEmpty(check)) {
                ToastUtils.showToast(this, "图片保存失败");
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 PNG in a subfolder of the app's external files directory
     * and records the file in imageFile. It returns what compress returned. Failures to open,
     * flush or close are only logged, so a failed open gives false. When check is empty, it also
     * inserts the bitmap into the MediaStore images and toasts on success, without changing the
     * return value.
     */
    public boolean saveMyBitmap(Bitmap bitmap,String check) throws IOException {
        String path = this.getExternalFilesDir(null) + "/jinsepro";
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        // A millisecond timestamp name keeps repeated saves from reusing one file, unless two
        // saves fall in the same millisecond.
        String fileName = System.currentTimeMillis() + ".png";
        imageFile = new File(file, fileName);
        imageFile.createNewFile();
        FileOutputStream fos = null;
        boolean result = false;
        try {
            fos = new FileOutputStream(imageFile);
            result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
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
        if (TextUtils.isEmpty(check)) {
            if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return result;
    }

    /**
     * Builds image share parameters and sends them through ShareSDK to the named platform. Wechat
     * and WechatMoments get mBitmap in memory. Every other name needs imageFile and returns early
     * with a toast if it is null. Before sharing, it submits a granted privacy-policy result to
     * MobSDK, whose callbacks only log.
     */
    void sharePlatform(String name) {
        final Platform.ShareParams sp = new Platform.ShareParams();
        if (name.equals("Wechat") || name.equals("WechatMoments")){
            sp.setImageData(mBitmap);
        }else {
            if (imageFile == null) {
                ToastUtils.showToast(this, "分享图片生成失败");
                return;
            }
            sp.setImagePath(imageFile.getPath());
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            public void onComplete(Void data) {
                Log.d("CalendarShare","隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                Log.d("CalendarShare","隐私协议授权结果提交：失败");
            }
        });

        Platform wb = ShareSDK.getPlatform(name);
        // Converts ShareSDK outcomes into handler messages: an error carries the exception text in
        // obj, completion closes the activity, and a cancel shows a toast.
        wb.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.obj = t.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {
                //分享成功：

                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        // 执行图文分享
        wb.share(sp);
    }

    /**
     * Requests write-storage permission through RxPermissions and saves only if the subscriber
     * receives true; on a denial it shows a toast and writes nothing.
     */
    private void checkPermission(Bitmap mBitmap) {
        RxPermissions permission = new RxPermissions(CalendarShareActivity.this);
        permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            saveImage(mBitmap,"");
                        } else {
                            ToastUtils.showToast(CalendarShareActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * For any event that reaches the activity, it returns false inside the card or the share bar.
     * Any other touch closes the screen, so tapping outside dismisses it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (inRangeOfView(rl_data, event) || inRangeOfView(ll_share, event)) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen bounds, with every
     * edge inclusive. For example, a view at (100, 200) with width 50 accepts raw x values from
     * 100 to 150.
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


}
