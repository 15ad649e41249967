/*
 * Shows a shareable card for one user, built from the NewColumnDetailBean, time and title extras
 * of the launching Intent, and lets the user send a snapshot of the card to a messaging app or
 * save it to the gallery. onCreate binds the views through ButterKnife and reads the extras before
 * initView fills the card, so initView depends on columnInfoBean already being set. Share row
 * positions 0 to 5 first render ll_data into a PNG through saveImage and saveMyBitmap, which set
 * the shared imageFile field that sharePlatform then reads. ShareSDK result callbacks are
 * forwarded to the handler, which shows a toast or closes the activity. Touches outside the card
 * and the share row also close it.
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

public class ShareUserCardActivity extends AppCompatActivity {

    /**
     * These fields have no access modifier so that ShareUserCardActivity_ViewBinding in the same
     * package can assign them. They stay null until ButterKnife.bind runs in onCreate.
     */
    LinearLayout ll_data;
    LinearLayout ll_share;

    RelativeLayout iv_back_view;
    RoundedImageView iv_column_top;
    ImageView iv_gray_back;

    CircleImageView iv_user_head;
    ImageView communityImg;
    TextView tv_user_nick_name;

    CustomDigitalTextview tv_article_num;
    CustomDigitalTextview tv_lives_num;
    CustomDigitalTextview tv_fans_num;
    CustomDigitalTextview tv_weiwen_num;
    TextView tv_user_desc;
    ImageView img_share_code;
    RecyclerView medal_recycle;

    LinearLayout ll_new_article;
    TextView tv_article_time;
    TextView tv_article_title;


    /**
     * Set to this in onCreate. The install checks inside the share row click listener read it.
     */
    private Context context;
    /**
     * Read from the "columnInfoBean" extra. initView dereferences it with no null check, so the
     * launching Intent must supply it.
     */
    private NewColumnDetailBean columnInfoBean;
    private UserTitleAdapter medalAdapter;
    public ImmersionBar mImmersionBar;
    /**
     * The PNG most recently written by saveMyBitmap. saveImage resets it to null when writing
     * fails, and sharePlatform refuses to share while it is null.
     */
    private File imageFile;
    /**
     * Holds 0 when the "time" extra is absent. Together with title, it decides whether the
     * latest-article row is shown.
     */
    private long time;
    private String title;

    /**
     * Codes that the PlatformActionListener in sharePlatform posts to the handler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    private Bitmap mBitmap;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread. Posting through it moves the ShareSDK callbacks onto the UI
     * thread, whatever thread they run on, before the handler shows a toast or calls finish.
     */
    private   Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    ToastUtils.showToast(ShareUserCardActivity.this,"授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    ToastUtils.showToast(ShareUserCardActivity.this,"授权失败");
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
        // The layout must be set before ButterKnife.bind, because the binding looks its views up
        // in the window's decor view.
        setContentView(R.layout.activity_share_user);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_1D1F23).statusBarDarkFont(false).fitsSystemWindows(true).init();
        context = this;
        ButterKnife.bind(this);
        // The extras are read after binding and before initView, because initView uses all three.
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

        // Medals scroll horizontally. The list is hidden when getMedals is null or empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medal_recycle.setLayoutManager(linearLayoutManager);
        if (columnInfoBean.getMedals() != null && columnInfoBean.getMedals().size() > 0) {
            medal_recycle.setVisibility(View.VISIBLE);
            medalAdapter = new UserTitleAdapter(this);
            medal_recycle.setAdapter(medalAdapter);
            medalAdapter.update(columnInfoBean.getMedals());
        } else {
            medal_recycle.setVisibility(View.GONE);
        }

        // Generates a square QR code for share_url whose sides equal the dp_80 dimension converted
        // to pixels.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(columnInfoBean.getShare_url(), (int) getResources().getDimension(R.dimen.dp_80), (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable shareDrawable = new BitmapDrawable(bitmap);
        img_share_code.setImageDrawable(shareDrawable);
        // The header is as wide as the screen minus dp_40 on each side and 0.854 times as tall.
        // For example, a 1080 px screen with dp_40 = 120 px gives a width of 840 and a height of
        // (int) 717.36 = 717. The same params object goes to iv_gray_back so that it covers the
        // header exactly.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        layoutParams.width = width - (int) context.getResources().getDimension(R.dimen.dp_40) * 2;
        layoutParams.height = (int) (layoutParams.width * 0.854);
        iv_column_top.setLayoutParams(layoutParams);
        iv_gray_back.setLayoutParams(layoutParams);
        iv_gray_back.setVisibility(View.VISIBLE);

        // Picks one of six header images by user_id mod 6. For example, user_id 14 gives 2 and so
        // img_user_top3. A negative id gives a negative remainder, which matches no case and
        // leaves the background unchanged.
        switch (columnInfoBean.getUser_id() % 6) {
            case 0:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top1);
                break;
            case 1:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top2);
                break;
            case 2:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top3);
                break;
            case 3:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top4);
                break;
            case 4:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top5);
                break;
            case 5:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top6);
                break;
        }

        GlideUtils.avatarImage(this, columnInfoBean.getAvatar(), iv_user_head);
        // Levels 1, 2, 3, 5 and 7 show a badge. Level 1 maps to icon_level_3, level 3 to
        // icon_level_1, and levels 2 and 5 share icon_level_2. Any other level uses INVISIBLE,
        // which hides the badge but keeps its layout space.
        switch (columnInfoBean.getCertification_level()) {
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));

                break;
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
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
        String desp = columnInfoBean.getCertification_description();
        // The fallback text applies only when the certification description is empty and depends
        // on the level. Level 7 has a badge of its own but falls through to the default text.
        if (TextUtils.isEmpty(desp)) {
            switch (columnInfoBean.getCertification_level()) {
                case 1:
                    desp = "正在创作中，快来关注我～";
                    break;
                case 2:
                    desp = "点击关注，及时掌握官方动态～";
                    break;
                case 3:
                    desp = "正在创作中，快来关注我～";
                    break;
                case 5:
                    desp = "关注我，了解一手资讯～";
                    break;
                default:
                    desp = "作者忙的飞起，忘了介绍自己";
                    break;
            }
        }
        tv_user_desc.setText(desp);
        // The row is hidden only when time is 0 and title is also empty. A title with time 0 still
        // shows the row and formats timestamp 0.
        if (time == 0 && TextUtils.isEmpty(title)){
            ll_new_article.setVisibility(View.GONE);
        }else {
            ll_new_article.setVisibility(View.VISIBLE);
             tv_article_title.setText(title);
             String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(time));
             tv_article_time.setText(newTime);
        }

        // The share row is looked up directly rather than through the binding. The switch below
        // maps a clicked position to a target, so reordering the adapter's items changes which
        // target a tap reaches.
        RecyclerView shareRe = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareRe.setLayoutManager(layoutManager);
        ScreenShotShareAdapter screenShotShareAdapter = new ScreenShotShareAdapter(this);
        shareRe.setAdapter(screenShotShareAdapter);
        screenShotShareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 5 check that the target client is installed, then call saveImage
                // before sharePlatform, because sharePlatform reads the imageFile that saveImage
                // sets. The type tags such as "isWX" are only checked for emptiness in
                // saveMyBitmap, so any non-empty tag skips the gallery insert.
                switch (position) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareUserCardActivity.this, "您还未安装微信客户端");
                        } else {
                            saveImage("isWX");
                            sharePlatform("Wechat");
                        }
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(ShareUserCardActivity.this, "您还未安装微信客户端");
                        } else {
                            saveImage("isWX");
                            sharePlatform("WechatMoments");
                        }
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(ShareUserCardActivity.this)) {
                            ToastUtils.showToast(ShareUserCardActivity.this, "您还未安装QQ客户端");
                        } else {
                            saveImage("isQQ");
                            sharePlatform("QQ");
                        }

                        break;
                    case 3:
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(ShareUserCardActivity.this, "您还未安装微博客户端");
                        } else {
                            saveImage("isWB");
                            sharePlatform("SinaWeibo");
                        }

                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(context, "org.telegram.messenger")) {
                            ToastUtils.showToast(ShareUserCardActivity.this, "您还未安装telegram客户端");
                        } else {
                            saveImage("isTG");
                            sharePlatform(Telegram.NAME);
                        }
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(context, "com.whatsapp")) {
                            ToastUtils.showToast(ShareUserCardActivity.this, "您还未安装WhatsApp客户端");
                        } else {
                            saveImage("isWA");
                            sharePlatform(WhatsApp.NAME);
                        }
                        break;
                    case 6:
                        // Position 6 asks for storage permission. Once granted, it calls saveImage
                        // with an empty type, which writes the PNG and also inserts the image into
                        // the gallery.
                        checkPermission(mBitmap);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 将名片视图转为Bitmap并保存
     */
    private Bitmap saveImage(String type) {
        // Renders the on-screen card view ll_data into a bitmap. Both a false return and an
        // IOException clear imageFile, so a later sharePlatform shows a toast instead of sharing.
        // The bitmap is returned even when saving failed.
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(ll_data);
        if (bitmap != null) {
            try {
                if (!saveMyBitmap(bitmap, type)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile = null;
            }
        } else {
            // A null render is only logged, and nothing is written.
            Log.i("CACHE_BITMAP", "DrawingCache=null");
        }
        return bitmap;
    }

    /**
     * Writes the bitmap to jinsepro under the app's external files dir with a millisecond
     * timestamp name. imageFile always points to the newest file. A true return means the stream
     * opened and compress succeeded. An empty type additionally inserts the bitmap into the
     * system gallery.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String type) throws IOException {
        String filepathString = getExternalFilesDir(null) + "/jinsepro";
        File dirFile = new File(filepathString);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // Two saves in the same millisecond get the same name. The second one overwrites the file,
        // because FileOutputStream truncates an existing file.
        String fileName = "quarefen" + System.currentTimeMillis() + ".png";
        imageFile = new File(dirFile, String.valueOf(fileName));
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        FileOutputStream fos = null;
        boolean isSucess = false;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect here.
            isSucess = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close sit in separate try blocks so that a failing flush still lets close run.
        // These stream errors are printed and swallowed. Only mkdirs and createNewFile can throw
        // to the caller, through createNewFile's IOException.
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
        if (TextUtils.isEmpty(type)) {
            // insertImage stores a separate copy in MediaStore under a fixed title and returns
            // null on failure. The success toast shows only for a non-null result, and this step
            // runs whatever isSucess holds.
            if (MediaStore.Images.Media.insertImage(this.getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }

        return isSucess;
    }

    //开始分享（微信好友 0,朋友圈1，QQ好友2，微博3）
    void sharePlatform(String name) {
        // imageFile is null when the preceding saveImage failed.
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // WhatsApp and Telegram receive only the image path. Every other platform also gets
        // SHARE_IMAGE as its share type.
        if (name.equals(WhatsApp.NAME) || name.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        // Reports acceptance of the MobSDK privacy policy on every share. The result is only
        // logged, and the share below goes ahead without waiting for it.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("ShareLog", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("ShareLog", "隐私协议授权结果提交：失败");
            }
        });
        // ShareSDK resolves the platform by its name string, for example "Wechat" or
        // Telegram.NAME.
        final Platform weibo = ShareSDK.getPlatform(name);

//分享结果回调
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform arg0, int arg1) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                arg2.printStackTrace();
                Message msg = new Message();
                msg.obj = arg2.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }
        });
// 执行分享
        weibo.share(sp);
    }

    private void checkPermission(Bitmap bitmap) {
        // RxPermissions prompts the user only if the permission is not yet held. The callback
        // receives true once the permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(ShareUserCardActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean data = inRangeOfView(ll_data, event);
        boolean share = inRangeOfView(ll_share, event);
        if (data || share) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * Compares the raw screen coordinates of the event with the view's on-screen rectangle, edges
     * included. For example, a 1000x600 view at (40,200) counts a touch at (1040,800) as inside
     * and one at (1041,800) as outside.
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
