/*
 * Builds a share card for an author column from a QuarefenNewUserBean passed in the Intent. The
 * user can save the card to the gallery or send it as an image to QQ, WeChat chat or WeChat
 * Moments. onCreate inflates the layout, binds views, and fills the author header and a QR code of
 * the bean's detail URL; it then routes every button to onClick. Share buttons capture the
 * ll_share_author view as a bitmap. QQ gets it as a PNG that saveMyBitmap writes into imageFile,
 * while the WeChat targets pass mBitmap directly. Share SDK callbacks are relayed through handler,
 * which shows a toast on cancel or error and closes the screen on success.
 */
package com.quarefen.app.view.article;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.AuthorInfoBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.CircleImageView;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class ShareAuthorColumnActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.me_auth_img)
    ImageView mMeAuthImg;
    @BindView(R.id.text_author)
    TextView textAuthor;
    @BindView(R.id.text_author_identification)
    TextView textAuthorIdentification;
    @BindView(R.id.text_article_nums)
    TextView textArticleNum;
    @BindView(R.id.text_view_nums)
    TextView textViewNum;
    @BindView(R.id.text_fans)
    TextView textFans;
    @BindView(R.id.text_author_desc)
    TextView textAuthorDesc;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share_qq)
    ImageView ivShareQq;
    @BindView(R.id.iv_share_wechat)
    ImageView ivShareWechat;
    @BindView(R.id.iv_share_friend)
    ImageView ivShareFriend;
    @BindView(R.id.iv_save_image)
    ImageView ivSaveImage;

    @BindView(R.id.pic_back_imageview)
    ImageView pic_back_imageview;


    @BindView(R.id.img_share_code)
    ImageView img_share_code;

    @BindView(R.id.ll_share_author)
    LinearLayout ll_share_author;


    private String nickname;
    private String avatar;
    private String certification_description;
    private Context context;
    /**
     * Author data read from the "columnInfoBean" Intent extra; it stays null when the extra is
     * absent, in which case the header keeps its inflated content and the QR code is built from a
     * null URL.
     */
    private QuarefenNewUserBean columnInfoBean;
    private int id;


    /**
     * Message codes posted to handler by the share listener; MSG_AUTH_COMPLETE closes the
     * activity, while the other two only show a toast.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Created in initData during onCreate, so it is tied to the main thread's looper, and it must
     * exist before any share button can be pressed.
     */
    private Handler handler;
    /**
     * Bitmap of the share card sent to the WeChat targets as image data; it is captured again on
     * each WeChat click just before sharePlatform runs.
     */
    private Bitmap mBitmap;
    private String desc;
    /**
     * PNG written by saveMyBitmap; the QQ path shares this file and relies on it being null
     * whenever the last save failed or was skipped.
     */
    private File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_share);
        mImmersionBar.statusBarDarkFont(false).init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        context = this;
        // The layout must be set before views are bound, and binding must come before initData
        // because initData writes into the bound views; setListener comes last so handler already
        // exists when a share can start.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void setListener() {
        pic_back_imageview.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShareQq.setOnClickListener(this);
        ivSaveImage.setOnClickListener(this);
        ivShareFriend.setOnClickListener(this);
        ivShareWechat.setOnClickListener(this);
    }

    private void initData() {
        // getSerializableExtra gives null when no such extra was sent, and initAuthorInfoView then
        // skips every view update.
        columnInfoBean = (QuarefenNewUserBean) getIntent().getSerializableExtra("columnInfoBean");
        initAuthorInfoView(columnInfoBean);
        id = getIntent().getIntExtra("author_id", 0);
        String shareUrl = columnInfoBean != null ? columnInfoBean.getDetail_url() : null;
        Log.d("author_share", "shareUrl = " + shareUrl);
        //生成二维码并显示
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(shareUrl, 120, 120);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        img_share_code.setImageDrawable(drawable);

        // Share results arrive here as message codes so that toasts and finish() run on the thread
        // that owns this Handler, which is the main thread here.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_AUTH_CANCEL:
                        ToastUtils.showToast(ShareAuthorColumnActivity.this, "授权取消");
                        break;
                    case MSG_AUTH_ERROR:
                        ToastUtils.showToast(ShareAuthorColumnActivity.this, "授权失败");
                        break;
                    // A completed share ends the screen; cancel and error keep it open so the user
                    // can try again.
                    case MSG_AUTH_COMPLETE:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Both back controls close the screen. Each WeChat option first checks that the WeChat
        // client is installed and stops with a toast if it is not, then captures the card fresh so
        // the image matches the current view.
        switch (v.getId()) {
            case R.id.pic_back_imageview:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share_friend:
                if(!AppApplication.mWxApi.isWXAppInstalled()){
                    ToastUtils.showToast(this,"您还未安装微信客户端");
                    break;
                }
                mBitmap = DrawableUtils.getScreenViewBitmap(ll_share_author);
                sharePlatform("WechatMoments");
                break;
            case R.id.iv_share_qq:
                // imageFile is cleared first so that a failed or skipped save leaves it null and
                // the QQ share is not attempted; a non-empty type makes saveMyBitmap write the PNG
                // without adding it to the gallery.
                imageFile = null;
                saveImage("isQQ");
                if (imageFile != null) {
                    sharePlatform("QQ");
                }
                break;
            case R.id.iv_save_image:
                // Saving to the gallery goes through the storage permission request, and the save
                // itself runs in that request's callback.
                checkPermission();
                break;
            case R.id.iv_share_wechat:
                if(!AppApplication.mWxApi.isWXAppInstalled()){
                    ToastUtils.showToast(this,"您还未安装微信客户端");
                    break;
                }
                mBitmap = DrawableUtils.getScreenViewBitmap(ll_share_author);
                sharePlatform("Wechat");

                break;
        }
    }

    /**
     * Captures ll_share_author with getScreenViewBitmapBack and writes it through saveMyBitmap,
     * resetting imageFile to null when the write reports failure or throws. A null capture only
     * logs, which leaves imageFile as the caller set it; the captured bitmap, possibly null, is
     * returned.
     */
    private Bitmap saveImage(String type) {
        Bitmap bitmap = DrawableUtils.getScreenViewBitmapBack(ll_share_author);
        if (bitmap != null) {
            try {
                if (!saveMyBitmap(bitmap, type)) {
                    imageFile = null;
                }
            } catch (IOException e) {
                imageFile = null;
                e.printStackTrace();
            }
        } else {
            Log.i("CACHE_BITMAP" , "DrawingCache=null");
        }
        return bitmap;
    }


    /**
     * Writes the bitmap as a PNG named after the current millisecond count into the jinsepro
     * folder of the app's external files directory, storing the File in imageFile before writing.
     * It returns the result of Bitmap.compress, so false means the encode failed or the stream
     * could not be opened; an IOException from createNewFile reaches the caller. The parameter
     * shadows the mBitmap field.
     */
    public boolean saveMyBitmap(Bitmap mBitmap, String type) throws IOException {
        boolean flag = false;
        // mkdirs also creates any missing parent folders along the path.
        File dirFile = new File(getExternalFilesDir(null) + "/jinsepro");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String fileStr = System.currentTimeMillis() + ".png";
        imageFile = new File(dirFile, fileStr);
        imageFile.createNewFile();
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            flag = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close sit in separate try blocks so that a failed flush still lets close run
        // and release the file handle.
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
        // 类型为空时表示保存到相册
        if (TextUtils.isEmpty(type)) {
            // The gallery insert encodes the in-memory bitmap again rather than reading the PNG.
            // The success toast needs both the file write and the insert to succeed; for example,
            // flag true with a null URI shows nothing.
            String insertedUri = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "title", "description");
            if (flag && insertedUri != null) {
                ToastUtils.showToast(this, "图片保存成功>手机相册");
            }
        }
        return flag;
    }

    /**
     * 简单分享
     */
    void sharePlatform(String platformName) {
        // For "QQ", imageFile must be non-null, which the click handler checks before calling;
        // other platform names send mBitmap as raw data, so it must be captured first. Only image
        // shares are built here.
        Platform.ShareParams sp = new Platform.ShareParams();
        if (platformName.equals("QQ")) {
            sp.setImagePath(imageFile.getPath());
        } else {
            sp.setImageData(mBitmap);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        // Reports privacy-policy consent as granted to the Mob SDK before the platform is fetched;
        // the outcome is only logged, and the share goes ahead either way.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            public void onComplete(Void data) {
                Log.d("policy_grant", "隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                Log.d("policy_grant", "隐私协议授权结果提交：失败");
            }
        });
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is attached before share() is called, and each callback only posts a
        // message code to handler.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }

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
        });
        platform.share(sp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the author header from the bean: the avatar via Glide, the nickname, a badge icon and
     * label chosen by certification level, three counters and the certification text. A null bean
     * leaves every view as inflated.
     */
    private void initAuthorInfoView(QuarefenNewUserBean bean) {
        if (bean != null) {
            avatar = bean.getAvatar();
            GlideUtils.avatarImage(ShareAuthorColumnActivity.this, avatar, headIv);
            nickname = bean.getNickname();
            textAuthor.setText(nickname);
            int authCertification = bean.getCertification_level();
            // Level codes map to badges as follows: 3 shows icon_level_1 on the green shape, and 1
            // shows icon_level_3 on its own shape. 2 and 5 both show icon_level_2, and 7 shows
            // icon_level_4, all on the company shape, each with a distinct label. Any other level,
            // such as 0 or 4, hides both the badge and the label.
            switch (authCertification) {
                case 3:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                    textAuthorIdentification.setText("个人实名认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_green));
                    break;
                case 1:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                    textAuthorIdentification.setText("金色财经责任编辑");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_quarefen));
                    break;
                case 2:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                    textAuthorIdentification.setText("企业认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_company));
                    break;
                case 7:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                    textAuthorIdentification.setText("项目认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_company));
                    break;
                case 5:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                    textAuthorIdentification.setText("媒体认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_company));
                    break;
                default:
                    textAuthorIdentification.setVisibility(View.GONE);
                    mMeAuthImg.setVisibility(View.GONE);
                    break;
            }

            // Each counter is the number, a tab and a label; for example, a count of 12 renders as
            // "12\t文章".
            int totalCountNumber = bean.getTotalCountNumber();
            textArticleNum.setText(totalCountNumber + "\t文章");

            int totalReadNumber = bean.getTotalReadNumber();
            textViewNum.setText(totalReadNumber + "\t浏览");

            int followers = bean.getFollowers();
            textFans.setText(followers + "\t粉丝");

            certification_description = bean.getCertification_description();
            // An empty or null description keeps whatever text the layout already shows.
            if (!TextUtils.isEmpty(certification_description)) {
                textAuthorDesc.setText(certification_description);
            }
        }
    }

    /**
     * Same mapping and formatting as the QuarefenNewUserBean overload, filled from an AuthorInfoBean.
     */
    private void initAuthorInfoView(AuthorInfoBean bean) {
        if (columnInfoBean != null) {
            avatar = bean.getAvatar();
            GlideUtils.avatarImage(ShareAuthorColumnActivity.this, avatar, headIv);
            nickname = bean.getNickname();
            textAuthor.setText(nickname);
            int authCertification = bean.getCertification_level();
            // This is the same level-to-badge table as the other overload, so a new level has to
            // be added to both to keep them in step.
            switch (authCertification) {
                case 3:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                    textAuthorIdentification.setText("个人实名认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_green));
                    break;
                case 1:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                    textAuthorIdentification.setText("金色财经责任编辑");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_quarefen));
                    break;
                case 2:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                    textAuthorIdentification.setText("企业认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_company));
                    break;
                case 7:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                    textAuthorIdentification.setText("项目认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_company));
                    break;
                case 5:
                    mMeAuthImg.setVisibility(View.VISIBLE);
                    mMeAuthImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                    textAuthorIdentification.setText("媒体认证");
                    textAuthorIdentification.setBackground(getResources().getDrawable(R.drawable.shape_author_company));
                    break;
                default:
                    textAuthorIdentification.setVisibility(View.GONE);
                    mMeAuthImg.setVisibility(View.GONE);
                    break;

            }

            int totalCountNumber = bean.getTotalCountNumber();
            textArticleNum.setText(totalCountNumber + "\t文章");

            int totalReadNumber = bean.getTotalReadNumber();
            textViewNum.setText(totalReadNumber + "\t浏览");

            int followers = bean.getFollowers();
            textFans.setText(followers + "\t粉丝");

            certification_description = bean.getCertification_description();
            if (!TextUtils.isEmpty(certification_description)) {
                textAuthorDesc.setText(certification_description);
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions and reacts to the single Boolean
     * result.
     */
    private void checkPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean grant) {
                        if (grant) {
                            // An empty type makes saveMyBitmap also insert the image into the
                            // gallery and show the success toast.
                            saveImage("");
                        }else{
                            ToastUtils.showToast(ShareAuthorColumnActivity.this,"暂未开启存储权限");
                        }
                    }
                });
    }

}
