/*
 * Shows a full-screen dimmed popup with a four-column grid of share targets, and sends each tapped
 * position to a poster callback, a ShareSDK platform share or a clipboard copy of the link. A
 * platform tap first checks that the client app is installed, then reports topic events to a
 * share-counter API, then builds share parameters from the ShareContent type and the platform
 * name. Platform results come back on a listener and are posted to a Handler, which shows a toast
 * on error and calls the owner's listener on completion.
 */
package com.quarefen.app.view.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.whatsapp.WhatsApp;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.LivesLinkShareAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 分享弹窗，将文章、音频或图片分享到各平台或复制链接
 */

public class LivesSharePopupwindow extends PopupWindow {
    /**
     * Compared with ShareContent.getType() to pick the share format and which URL copy-link puts
     * on the clipboard.
     */
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_IMAGE = 3;
    private ShareContent shareContent;
    private Context context;
    private LivesLinkShareAdapter adapter;
    private RecyclerView recyclerView;

    private View view;
    private RelativeLayout rl_top_tag;
    /**
     * Fixed at construction; every time initView rebuilds the layout, rl_top_tag is shown when
     * this is true and set to GONE otherwise.
     */
    private boolean isNew;

    /**
     * Fetched once in the constructor; myClip is replaced on each copy-link tap.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * Codes the platform listeners post to handler; only error and complete have a case, so a
     * cancel message arrives but does nothing.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    private OnShareCompleteListener onShareCompleteListener;

    @SuppressLint("HandlerLeak")
    private Handler handler;

    /**
     * The clipboard and the inflated view must exist before setPopu installs view as the content;
     * handler is created last, before any tap can start a share.
     */
    public LivesSharePopupwindow(Context ct, ShareContent shareContent, boolean isNew) {
        this.context = ct;
        this.shareContent = shareContent;
        this.isNew = isNew;
        myClipboard = (ClipboardManager) ct.getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
        setPopu();
        // The no-argument Handler binds to the Looper of the constructing thread, so toasts and
        // listener calls run there rather than on the thread that ran the SDK callback.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Every platform's error shows this same string resource; msg.obj carries the
                    // Throwable but is not read.
                    case MSG_AUTH_ERROR:
                        ToastUtils.show(context, R.string.qq_client_inavailable);
                        break;

                    case MSG_AUTH_COMPLETE:
                        if (onShareCompleteListener != null) {
                            onShareCompleteListener.onShareComplete();
                        }
                        break;
                }
            }
        };
    }

    /**
     * Taps read the shareContent field at click time, so the new value applies to every later
     * share; the layout, adapter and listeners are inflated again.
     */
    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the popup size set in setPopu decides the layout size.
        view = LayoutInflater.from(context).inflate(R.layout.view_lives_share, null);
        rl_top_tag = (RelativeLayout) view.findViewById(R.id.rl_top_tag);
        recyclerView = (RecyclerView) view.findViewById(R.id.view_share_recyclerview);
        adapter = new LivesLinkShareAdapter(context);
        // Four columns; positions 0 to 7 handled below fill two rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        if (isNew) {
            rl_top_tag.setVisibility(View.VISIBLE);
        } else {
            rl_top_tag.setVisibility(View.GONE);
        }
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cases are tied to the adapter's item order, so reordering its items means
                // reordering these cases; any other position does nothing.
                switch (position) {
                    //海报分享
                    case 0:
                        onShareCompleteListener.onShareHaiBao();
                        break;
                    //微信
                    case 1:
                        // Returning here skips both the counter and the share, so a missing client
                        // leaves the popup open and records nothing.
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        // Only topic and live_topic events are counted, and the count is sent
                        // before the share starts, so a cancelled or failed share is still
                        // counted; the null check keeps equals from running on a missing event.
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "wx");
                        }
                        sharePlatform(Wechat.NAME);
                        break;
                    //朋友圈
                    case 2:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "friend_circle");
                        }
                        sharePlatform(WechatMoments.NAME);
                        break;
                    //qq
                    case 3:
                        // QQ uses a dedicated check, while Weibo, Telegram and WhatsApp below are
                        // checked by package name.
                        if (!BaseUtils.isQQClientInstalled(context)) {
                            ToastUtils.showToast(context, "您还未安装QQ客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "qq");
                        }
                        sharePlatform(QQ.NAME);
                        break;
                    //微博
                    case 4:
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(context, "您还未安装微博客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "sina");
                        }
                        sharePlatform(SinaWeibo.NAME);
                        break;
                    //telegram
                    case 5:
                        if (!BaseUtils.isAppInstall(context, "org.telegram.messenger")) {
                            ToastUtils.showToast(context, "您还未安装telegram客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "telegram");
                        }
                        sharePlatform(Telegram.NAME);
                        break;
                    //WhatsApp
                    case 6:
                        if (!BaseUtils.isAppInstall(context, "com.whatsapp")) {
                            ToastUtils.showToast(context, "您还未安装WhatsApp客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "whatsapp");
                        }
                        sharePlatform(WhatsApp.NAME);
                        break;
                    //复制链接
                    case 7:
                        // Image shares send the picture, so the picture URL is copied for them;
                        // every other type copies the page URL.
                        if (shareContent.getType() == TYPE_IMAGE) {
                            myClip = ClipData.newPlainText("text", shareContent.getPicUrl());
                        } else {
                            myClip = ClipData.newPlainText("text", shareContent.getUrl());
                        }
                        myClipboard.setPrimaryClip(myClip);
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "copy_link");
                        }
                        ToastUtils.showToast(context, "链接复制成功");
                        // Only copy-link dismisses here; platform taps leave the popup open and
                        // tell the owner through onSelectShare.
                        dismiss();
                        break;
                }
            }
        });

        // A tap on the full-screen root that no child consumes closes the popup, so tapping the
        // dimmed area dismisses it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setPopu() {
        this.setContentView(view);
        // Full size in both directions with clipping off lets the dim cover beyond the normal
        // window bounds; focusable lets the popup take touch and key events such as back.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB with alpha 0x7f, about half opacity, over black gives the dim behind the sheet.
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        this.setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Shares only the page URL to Facebook, and reports through the same handler codes as
     * sharePlatform.
     */
    void shareFaceBook() {
        Facebook.ShareParams sp = new Facebook.ShareParams();
        Log.d("yaksa", shareContent.getUrl());
        sp.setUrl(shareContent.getUrl());
        // The callbacks only log, and the share below is not placed inside them, so a failed
        // submission does not stop the share.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("fuwei", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("fuwei", "隐私协议授权结果提交：失败");
            }
        });
        Platform fb = ShareSDK.getPlatform(Facebook.NAME);
        fb.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.obj = t;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        fb.share(sp);
    }

    //平台分享
    void sharePlatform(String paltformName) {

        // The owner hears that a platform was chosen before any parameters are built or the SDK is
        // called.
        if (onShareCompleteListener != null) {
            onShareCompleteListener.onSelectShare();
        }
        // Parameters depend first on type, then on platform: an image sends only the picture on
        // every platform; Telegram and WhatsApp get the page URL as plain text; the rest get
        // title, picture and title link, then Weibo text or audio or article details. A type other
        // than the three constants gets no share type set.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        //分享图片
        if (shareContent.getType() == TYPE_IMAGE) {
            shareParams.setShareType(Platform.SHARE_IMAGE); //设置为图片类型
            shareParams.setImageUrl(shareContent.getPicUrl());

            //telegram和WhatsApp 只发送链接文本
        } else if (paltformName.equals(WhatsApp.NAME) || paltformName.equals(Telegram.NAME)) {
            shareParams.setText(shareContent.getUrl());
        } else {
            shareParams.setTitle(shareContent.getTitle());
            shareParams.setImageUrl(shareContent.getPicUrl());
            shareParams.setTitleUrl(shareContent.getUrl()); //设置分享的链接
            if (paltformName.equals(SinaWeibo.NAME)) {
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                // Weibo takes everything in one text field; title "Live", content "Tonight" and
                // url "u" give "Live", a newline, then "Tonight u".
                shareParams.setText(shareContent.getTitle() + "\n" + shareContent.getContent() + " " + shareContent.getUrl());
            } else {
                //分享音频
                if (shareContent.getType() == TYPE_AUDIO) {
                    // Audio sends the playable music URL plus the page URL as the link.
                    shareParams.setShareType(Platform.SHARE_MUSIC); //设置为音频类型
                    shareParams.setMusicUrl(shareContent.getMusicUrl());
                    shareParams.setUrl(shareContent.getUrl());
                } else if (shareContent.getType() == TYPE_ARTICLE) {
                    // Articles send the content as text with the page URL.
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                    shareParams.setText(shareContent.getContent());
                    shareParams.setUrl(shareContent.getUrl());
                }
            }

        }
        // Submitted on every share before getPlatform; failure is only logged and does not stop
        // the share.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("fuwei", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("fuwei", "隐私协议授权结果提交：失败");
            }
        });
        // Looked up by the NAME constant passed from the click handler, such as Wechat.NAME for
        // position 1.
        Platform platform = ShareSDK.getPlatform(paltformName);

        // Each call sets a new listener on the platform object; every outcome is forwarded to
        // handler as a message instead of being handled on this callback's thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform errorPlatform, int action, Throwable throwable) {
                throwable.printStackTrace();

                Message msg = new Message();
                msg.obj = throwable;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform completePlatform, int action, HashMap<String, Object> result) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform cancelPlatform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        platform.share(shareParams);
    }

    /**
     * Adds nothing to PopupWindow's dismiss; copy-link and background taps both close the popup
     * through it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /*
            分享统计
             */
    private void shareCounter(ShareContent shareContent, String shareType) {
        // Sends the event, the content id, the fixed action "share" and the channel key such as wx
        // or copy_link; both callbacks are empty, so a failed count is silent and never affects
        // the share.
        AppApplication.getInstanceApplication().getApi().shareCounter(shareContent.getEvent(), shareContent.getId(), "share", shareType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * onSelectShare fires when a platform item starts a share, onShareComplete after the SDK
     * reports success through handler, and onShareHaiBao when the poster item is tapped.
     */
    public interface OnShareCompleteListener {
        //选择分享平台回调
        void onSelectShare();

        //分享完成回调
        void onShareComplete();

        //海报分享
        void onShareHaiBao();
    }

    /**
     * The field is read when taps and handler messages arrive, so setting it after construction
     * takes effect for later events.
     */
    public void setOnShareCompleteListener(OnShareCompleteListener onShareCompleteListener) {
        this.onShareCompleteListener = onShareCompleteListener;
    }
}
