/*
 * Shows a ranking share card built from a list of broadcaster entries passed in the intent, and
 * shares a screenshot of that card to a chosen social app. The first four entries fill fixed
 * avatar, name and rating slots, and any further entries go to a RecyclerView. Each share option
 * captures rl_data to a PNG through saveImage and saveMyBitmap, which set imageFile, and then
 * sharePlatform hands that file to ShareSDK. ShareSDK results are passed to handler, which posts
 * LiveShareCompleteEvent and finishes on success, or deletes the image on cancel or error.
 * onRestart uses isSharing, isResume and isShow to decide whether returning from another app
 * counts as a finished share.
 */
package com.quarefen.app.view.live.activity;

import android.Manifest;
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
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.RatingBarHot;
import com.quarefen.app.view.live.adapter.TopShareListAdapter;
import com.quarefen.app.view.main.adapter.ScreenShotShareAdapter;
import com.quarefen.app.view.widget.CircleImageView;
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

import rx.functions.Action1;

public class FansShareTopListActivity extends AppCompatActivity implements SharePopupwindow.OnShareCompleteListener {

    /**
     * rl_data is the card that gets captured for sharing, and it is one of the two regions where a
     * touch does not close the screen.
     */
    private RelativeLayout rl_data;
    private RelativeLayout iv_back_view;
    private CircleImageView iv_one;
    private CircleImageView iv_two;
    private CircleImageView iv_three;
    private TextView tv_one_name;
    private TextView tv_two_name;
    private TextView tv_three_name;
    private TextView tv_four_name;
    private TextView tv_list_type;
    private RatingBarHot rb_one;
    private RatingBarHot rb_two;
    private RatingBarHot rb_three;
    private RatingBarHot rb_four;
    private CircleImageView iv_four;
    private ImageView iv_three_crown;
    private ImageView iv_two_crown;
    private ImageView iv_one_crown;
    /**
     * Replaced in onCreate by the serialized "data" extra, so the initial empty list is only a
     * placeholder until then.
     */
    private ArrayList<LivesTypeHotBroadcasterListBean> mlist = new ArrayList<>();
    /**
     * Holds the entries from index four onward, which fill the RecyclerView below the four fixed
     * slots.
     */
    private List<LivesTypeHotBroadcasterListBean> mHeadderlist = new ArrayList<>();
    private RecyclerView listview;
    private TopShareListAdapter topAdapter;
    private int type;
    private ImageView img_share_code;
    /**
     * The app's base URL with "app" appended, encoded into the QR code that appears on the shared
     * card.
     */
    private String url = AppApplication.getAppApplication().getMUrl() + "app";
    /**
     * The share menu area, the second region where touches are not treated as an outside tap.
     */
    private LinearLayout ll_share;
    private Bitmap mBitmap;
    /**
     * The most recent capture: set by saveMyBitmap, cleared when capture or writing fails, read by
     * sharePlatform, and removed by deleteImg.
     */
    private File imageFile;

    private SharePopupwindow popupwindow;

    private boolean isShow;

    /**
     * Message codes that handler switches on, sent from the ShareSDK listener and from
     * onShareComplete.
     */
    private static final int MSG_AUTH_CANCEL = 0x1;

    private static final int MSG_AUTH_ERROR = 0x2;

    private static final int MSG_AUTH_COMPLETE = 0x3;
    /**
     * Set to true just before plat.share and cleared in onResume, so during onRestart it shows
     * whether a share started since the last resume.
     */
    private boolean isSharing;
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lives_user_share);
        StatusBarUtils.setStatusBarHideBackground(FansShareTopListActivity.this, true);
        // The "data" extra must be a serializable ArrayList of these beans, otherwise the cast
        // fails.
        mlist = (ArrayList<LivesTypeHotBroadcasterListBean>) getIntent().getSerializableExtra("data");
        // Defaults to 1 and is passed only to the list adapter through setType.
        type = getIntent().getIntExtra("type", 1);
        initView();
    }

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
        listview = (RecyclerView) findViewById(R.id.recyclerview);
        iv_one = (CircleImageView) findViewById(R.id.iv_one);
        rb_one = (RatingBarHot) findViewById(R.id.rb_one);
        iv_two = (CircleImageView) findViewById(R.id.iv_two);
        rb_two = (RatingBarHot) findViewById(R.id.rb_two);
        iv_three = (CircleImageView) findViewById(R.id.iv_three);
        rb_three = (RatingBarHot) findViewById(R.id.rb_three);
        tv_one_name = (TextView) findViewById(R.id.tv_one_name);
        tv_two_name = (TextView) findViewById(R.id.tv_two_name);
        tv_three_name = (TextView) findViewById(R.id.tv_three_name);
        tv_four_name = (TextView) findViewById(R.id.tv_four_name);
        rb_four = (RatingBarHot) findViewById(R.id.rb_four);
        iv_four = (CircleImageView) findViewById(R.id.iv_four);
        iv_one_crown = (ImageView) findViewById(R.id.iv_crown_one);
        iv_two_crown = (ImageView) findViewById(R.id.iv_crown_two);
        iv_three_crown = (ImageView) findViewById(R.id.iv_crown_three);
        tv_list_type = (TextView) findViewById(R.id.tv_list_type);
        img_share_code = (ImageView) findViewById(R.id.img_share_code);
        // Slots and list are filled only with more than four entries; with four or fewer, all of
        // them stay empty.
        if (mlist.size() > 4) {
            // subList is a view on mlist, not a copy. For example, 10 entries give indices 4
            // through 9, which makes six list rows.
            mHeadderlist = mlist.subList(4, mlist.size());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            listview.setLayoutManager(manager);
            topAdapter = new TopShareListAdapter(this);
            topAdapter.setType(type);
            listview.setAdapter(topAdapter);
            topAdapter.update(mHeadderlist);
            GlideUtils.loadImageView(this, mlist.get(0).getAvatar(), iv_one);
            GlideUtils.loadImageView(this, mlist.get(1).getAvatar(), iv_two);
            GlideUtils.loadImageView(this, mlist.get(2).getAvatar(), iv_three);
            GlideUtils.loadImageView(this, mlist.get(3).getAvatar(), iv_four);

            tv_one_name.setText(mlist.get(0).getNickname() + "");
            tv_two_name.setText(mlist.get(1).getNickname() + "");
            tv_three_name.setText(mlist.get(2).getNickname() + "");
            tv_four_name.setText(mlist.get(3).getNickname() + "");

            rb_one.setStar(mlist.get(0).getHot_num());
            rb_two.setStar(mlist.get(1).getHot_num());
            rb_three.setStar(mlist.get(2).getHot_num());
            rb_four.setStar(mlist.get(3).getHot_num());
            //设置流动效果
            tv_one_name.setSelected(true);
            iv_one_crown.setSelected(true);
            tv_two_name.setSelected(true);
            iv_two_crown.setSelected(true);
            tv_three_name.setSelected(true);
            iv_three_crown.setSelected(true);
            tv_four_name.setSelected(true);
        }

        // The QR bitmap is square, and the dp_80 dimension is used for both width and height.
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, (int) getResources().getDimension(R.dimen.dp_80), (int) getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable bd = new BitmapDrawable(qrCodeBitmap);
        img_share_code.setImageDrawable(bd);

//        菜单列表
        RecyclerView view_recyclerview = (RecyclerView) findViewById(R.id.view_share_recyclerview);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_recyclerview.setLayoutManager(lm);
        ScreenShotShareAdapter shareAdapter = new ScreenShotShareAdapter(this);
        view_recyclerview.setAdapter(shareAdapter);
        shareAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each position matches an item in ScreenShotShareAdapter. Cases 0 to 5 check that
                // the target client is installed and return with a toast before any capture, so
                // nothing is written when the app is missing.
                switch (position) {
                    case 0:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(FansShareTopListActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        // The tag only matters in saveMyBitmap, where it is tested for emptiness,
                        // so every non-empty tag skips the gallery insert in the same way.
                        saveImage("isWX");
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(FansShareTopListActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        saveImage("isWX");
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(FansShareTopListActivity.this)) {
                            ToastUtils.showToast(FansShareTopListActivity.this, "您还未安装QQ客户端");
                            return;
                        }
                        saveImage("isQQ");
                        sharePlatform("QQ");
                        break;
                    case 3:
                        if (!BaseUtils.isAppInstall(FansShareTopListActivity.this, "com.sina.weibo")) {
                            ToastUtils.showToast(FansShareTopListActivity.this, "您还未安装微博客户端");
                            return;
                        }
                        saveImage("isWB");
                        sharePlatform("SinaWeibo");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(FansShareTopListActivity.this, "org.telegram.messenger")) {
                            ToastUtils.showToast(FansShareTopListActivity.this, "您还未安装telegram客户端");
                            return;
                        }
                        saveImage("isTG");
                        sharePlatform(Telegram.NAME);
                        break;
                    case 5:
                        if (!BaseUtils.isAppInstall(FansShareTopListActivity.this, "com.whatsapp")) {
                            ToastUtils.showToast(FansShareTopListActivity.this, "您还未安装WhatsApp客户端");
                            return;
                        }
                        saveImage("isWA");
                        sharePlatform(WhatsApp.NAME);
                        break;
                    // Position 6 saves the card to the device gallery instead of sharing it, after
                    // the storage permission is granted.
                    case 6:
                        checkPermission();
                        break;
                }
            }
        });

    }

    // 截取分享区域并保存；where 为空时同时存入系统相册
    private Bitmap saveImage(String where) {
        // Captures rl_data, the share card, not the whole screen; a null result skips saving and
        // leaves imageFile null.
        imageFile = null;
        // Only the share card is turned into a bitmap. Failures are logged and leave imageFile
        // null, which is what sharePlatform tests for.
        Bitmap bitmap = DrawableUtils.getScreenViewBitmap(rl_data);
        if (bitmap != null) {
            try {
                // A failed write clears imageFile, so sharePlatform shares no file.
                if (!saveMyBitmap(bitmap, where)) {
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

    /**
     * Writes the bitmap to a new timestamped file under the app's external files dir, sets
     * imageFile to it, and returns whether compress succeeded.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String where) throws IOException {
        // Files go into a fixed subfolder of the app's external files directory, which is created
        // when missing.
        String path = getExternalFilesDir(null) + "/jinsepro";
        File filePicture = new File(path);
        if (!filePicture.exists()) {
            filePicture.mkdirs();
        }
        String mFileName = "quarefen";
        String mFileType = ".png";
        // The name is the prefix, then the current time in milliseconds, then ".png", so each
        // capture gets its own file rather than overwriting the last one.
        mFileName = mFileName + System.currentTimeMillis() + mFileType;
        imageFile = new File(filePicture, mFileName);
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        // The flush and close steps are wrapped separately, so a failure in one still lets the
        // other run. A FileNotFoundException leaves isSuccess false.
        FileOutputStream fOut = null;
        boolean isSuccess = false;
        try {
            fOut = new FileOutputStream(imageFile);
            isSuccess = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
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
        // An empty tag, as passed by checkPermission, also inserts the bitmap into the system
        // gallery. The toast appears only if the insert returns a non-null URI.
        if (TextUtils.isEmpty(where)) {
            if (MediaStore.Images.Media.insertImage(FansShareTopListActivity.this.getContentResolver(), mBitmap, "title", "description") != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return isSuccess;
    }

    /**
     * Gives up with a toast when no image file exists; otherwise it shares that file's path to the
     * named ShareSDK platform.
     */
    void sharePlatform(String platform) {
        if (imageFile == null) {
            ToastUtils.showToast(this, "分享图片生成失败");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Both branches set the same image path. Only platforms other than WhatsApp and Telegram
        // also get the explicit SHARE_IMAGE type.
        if (platform.equals(WhatsApp.NAME) || platform.equals(Telegram.NAME)) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImagePath(imageFile.getPath());
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        // 设置隐私协议授权
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("share_policy", "隐私协议授权结果提交：成功");
            }
            @Override
            public void onFailure(Throwable t) {
                Log.d("share_policy", "隐私协议授权结果提交：失败");
            }
        });
        Platform plat = null;
        plat = ShareSDK.getPlatform(platform);
        // The listener does no UI work itself. It turns each outcome into a handler message, so
        // the toast and finish run on the main looper.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.obj = t.toString();
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }

        });
        // Must be set before share() starts, because sharing usually leaves this activity and
        // onRestart reads the flag when the user comes back.
        isSharing = true;
        plat.share(sp);
    }

    /**
     * Required by SharePopupwindow.OnShareCompleteListener but does nothing here.
     */
    @Override
    public void onSelectShare() {

    }

    /**
     * 检验权限，是否获取权限
     */
    private void checkPermission() {
        // The request emits one boolean. On true the card is captured with an empty tag so that it
        // also lands in the gallery.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            saveImage("");
                        } else {
                            ToastUtils.showToast(FansShareTopListActivity.this, "暂未开启存储权限");
                        }
                    }
                });
    }

    /**
     * A touch that no child consumed and that falls outside both the card and the share menu
     * closes the screen and is marked as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inRangeOfView(rl_data, event) && !inRangeOfView(ll_share, event)) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. For a view
     * at (100, 200) sized 300 by 400, a rawX of 400 counts as inside and 401 as outside.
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
     * Deletes the last capture file if present, and recycles mBitmap only when it holds a bitmap
     * that is not yet recycled.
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

    /**
     * Created on the main thread during field setup, so its messages are handled on the main
     * looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Cancel and error both delete the capture and keep the screen open, so the user
                // can pick another target.
                case MSG_AUTH_CANCEL:
                    deleteImg();
                    ToastUtils.showToast(FansShareTopListActivity.this, "授权取消");
                    break;
                case MSG_AUTH_ERROR:
                    deleteImg();
                    ToastUtils.showToast(FansShareTopListActivity.this, "授权失败");
                    break;
                // On success the capture file is left in place; the event is posted before finish
                // so other listeners hear of the completed share.
                case MSG_AUTH_COMPLETE: //分享成功
                    RxBus.get().post(new LiveShareCompleteEvent());
                    FansShareTopListActivity.this.finish();
                    break;
            }

        }

    };

    /**
     * Runs after onRestart when the user comes back, so isSharing is still set during onRestart
     * and is cleared only here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
    }

    /**
     * Example: the user taps WeChat, share() sets isSharing, WeChat opens, and the user returns.
     * onRestart sees isSharing true while logged in and schedules the delayed check instead of
     * finishing. Any return without a pending share deletes the capture and closes the screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isSharing && !UserUtils.isNotLogin(FansShareTopListActivity.this)) {
            // After 200 ms this sets isShow only if isResume is still false. The isShow test below
            // runs at once, so a flag set here is acted on at a later onRestart.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        isShow = true;
                    }
                }
            }, 200l);
        }
        // A share that was marked done by the delayed check is treated as complete: the capture is
        // removed, the completion event is posted, and the screen closes.
        if (isShow && !UserUtils.isNotLogin(FansShareTopListActivity.this)) {
            isShow = false;
            deleteImg();
            RxBus.get().post(new LiveShareCompleteEvent());
            finish();
        }
        /*未登录删除截图*/
        if (UserUtils.isNotLogin(FansShareTopListActivity.this)) {
            deleteImg();
            finish();
        }

        if (!UserUtils.isNotLogin(FansShareTopListActivity.this) && !isSharing) {
            deleteImg();
            finish();
        }
    }

    /***
     * @param isSelected 1 彩色 2 黑白
     */
    public void toGrayScale(ImageView view, int isSelected) {
        // 1.当SATURATION = 0时，生成的图片为灰度图。
        // 2.当SATURATION 在[0,1]区间时，生成的图片饱和度减小，颜色会变淡。
        // 3.当SATURATION 大于1时，生成的饱和度增加，颜色会变深。
        float SATURATION = 0;
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(SATURATION);
        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
        if (isSelected == 1) {
            view.setColorFilter(null);
        } else if (isSelected == 2) {
            view.setColorFilter(grayColorFilter);
        }
    }

    /**
     * Completion from the popup follows the same handler path as a successful ShareSDK callback.
     */
    @Override
    public void onShareComplete() {
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
    }
}
