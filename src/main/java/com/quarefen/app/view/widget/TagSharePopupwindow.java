/*
 * Shows a full-screen popup with a grid of share targets and turns a tap on a grid position into
 * either a share on one platform or a copy of a link to the clipboard. Before sharing, each
 * platform item checks that its client app is installed. For content whose event is topic or
 * live_topic, it also reports the channel to a server counter without waiting for the answer.
 * sharePlatform builds ShareSDK parameters from the current ShareContent. Platform callbacks
 * become messages on a Handler, which shows an error toast or tells the OnShareCompleteListener
 * about success. The constructor must run initView before setPopu, which installs the inflated
 * view.
 */
package com.quarefen.app.view.widget;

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
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.TagLinkShareAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagSharePopupwindow extends PopupWindow {
    private Context context;
    private View view;
    private RecyclerView recyclerView;
    private TagLinkShareAdapter adapter;
    /**
     * Values of ShareContent.getType(). They decide which share parameters sharePlatform builds
     * and what the copy item puts on the clipboard.
     */
    public static final int TYPE_ARTICLE = 1;// 分享文章
    public static final int TYPE_AUDIO = 2;// 分享音频
    public static final int TYPE_IMAGE = 3;// 分享图片

    /**
     * Message codes sent from the platform callbacks to handler. A cancel message is received but
     * does nothing.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private ShareContent shareContent;
    private OnShareCompleteListener onShareCompleteListener;
    private Handler handler;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private RelativeLayout rl_top_tag;
    /**
     * When true, rl_top_tag is shown. initView reads it, so the constructor assigns it before
     * calling initView.
     */
    private boolean isNew;

    /**
     * Stores the content and runs initView again, which inflates a new view, adapter and item
     * listener that read this content.
     */
    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        initView();
    }

    public TagSharePopupwindow(Context context, ShareContent shareContent,boolean isNew) {
        this.context = context;
        this.shareContent = shareContent;
        this.isNew = isNew;
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
        setPopu();
        // A Handler built without a Looper argument uses the constructing thread's Looper. The
        // popup must therefore be created on a thread that has one, and SDK callbacks from any
        // thread are handled there.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_AUTH_CANCEL: {
                    }
                    break;
                    case MSG_AUTH_ERROR: {
                        // 分享失败的提示
                        ToastUtils.show(context, R.string.qq_client_inavailable);
                    }
                    break;
                    case MSG_AUTH_COMPLETE: {
                        // 分享成功回调
                        if (onShareCompleteListener != null) {
                            // Runs on the handler's thread after a platform reports success.
                            onShareCompleteListener.onShareComplete();
                        }
                    }
                    break;
                }
            }
        };
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_lives_share, null);
        rl_top_tag = (RelativeLayout) view.findViewById(R.id.rl_top_tag);
        recyclerView = (RecyclerView) view.findViewById(R.id.view_share_recyclerview);
        adapter = new TagLinkShareAdapter(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        if(isNew){
            rl_top_tag.setVisibility(View.VISIBLE);
        }else{
            rl_top_tag.setVisibility(View.GONE);
        }
        // Grid positions 0 to 6 map to WeChat, WeChat Moments, QQ, Sina Weibo, Telegram, WhatsApp
        // and copy link. Any other position does nothing.
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0: {
                        // If the client is missing, a toast is shown and the method returns before
                        // the counter and the share, leaving the popup open.
                        if(!AppApplication.mWxApi.isWXAppInstalled()){
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            // The counter is sent before the share starts, so it is recorded even
                            // if the share is later cancelled or fails.
                            shareCounter(shareContent, "wx");
                        }
                        sharePlatform("Wechat");
                    }
                    break;
                    case 1: {
                        if(!AppApplication.mWxApi.isWXAppInstalled()){
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "friend_circle");
                        }
                        sharePlatform("WechatMoments");
                    }
                    break;
                    case 2: {
                        if(!BaseUtils.isQQClientInstalled(context)){
                            ToastUtils.showToast(context, "您还未安装QQ客户端");
                            return;
                        }
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "qq");
                        }
                        sharePlatform("QQ");
                    }
                    break;
                    case 3: {
                        // Weibo, Telegram and WhatsApp are detected by package name. QQ uses a
                        // separate helper, and WeChat uses the application's WeChat API object.
                        if(!BaseUtils.isAppInstall(context,"com.sina.weibo")){
                            ToastUtils.showToast(context, "您还未安装微博客户端");
                            return;
                        }
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "sina");
                        }
                        sharePlatform("SinaWeibo");
                    }
                    break;
                    case 4: {
                        if(!BaseUtils.isAppInstall(context,"org.telegram.messenger")){
                            ToastUtils.showToast(context, "您还未安装telegram客户端");
                            return;
                        }
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "telegram");
                        }
                        sharePlatform(Telegram.NAME);
                    }
                    break;
                    case 5: {
                        if(!BaseUtils.isAppInstall(context,"com.whatsapp")){
                            ToastUtils.showToast(context, "您还未安装WhatsApp客户端");
                            return;
                        }
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "whatsapp");
                        }
                        sharePlatform(WhatsApp.NAME);
                    }
                    break;
                    case 6: {
                        // For TYPE_IMAGE the picture URL is copied instead of the page URL.
                        if (shareContent.getType() == TYPE_IMAGE) {
                            myClip = ClipData.newPlainText("text", shareContent.getPicUrl());
                        } else {
                            myClip = ClipData.newPlainText("text", shareContent.getUrl());
                        }
                        // The copy item is the only one that dismisses the popup itself; the share
                        // items leave it open.
                        myClipboard.setPrimaryClip(myClip);
                        if (null != shareContent.getEvent() && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "copy_link");
                        }
                        ToastUtils.showToast(context, "链接复制成功");
                        dismiss();
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // Taps on the root view that no child consumes dismiss the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Makes a full-screen, focusable window with a translucent black backdrop. Clipping is off so
     * the window may extend beyond the screen bounds, and the soft keyboard resizes it.
     */
    private void setPopu() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        this.setClippingEnabled(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Shares only the page URL to Facebook, with the same consent submission and callback routing
     * as sharePlatform.
     */
    void shareFaceBook() {
        Facebook.ShareParams sp = new Facebook.ShareParams();
        Log.d("debug_tag",shareContent.getUrl());
        sp.setUrl(shareContent.getUrl());

        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("share_tag", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("share_tag", "隐私协议授权结果提交：失败");
            }
        });

        cn.sharesdk.framework.Platform facebook2 = ShareSDK.getPlatform(Facebook.NAME);
        facebook2.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Message msg = new Message();
                msg.obj = throwable;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        facebook2.share(sp);
    }

    void sharePlatform(String platformName) {
        // onSelectShare is called synchronously, before any parameters are built or the SDK is
        // called.
        if(onShareCompleteListener!=null){
            onShareCompleteListener.onSelectShare();
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Image content overrides the platform choice: every platform gets an image share carrying
        // only the picture URL. Otherwise, Telegram and WhatsApp get just the URL as text.
        if (shareContent.getType() == TYPE_IMAGE) {
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImageUrl(shareContent.getPicUrl());
        } else if(platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)){
            sp.setText(shareContent.getUrl());
        }else{
            sp.setTitle(shareContent.getTitle());
            sp.setImageUrl(shareContent.getPicUrl());
            sp.setTitleUrl(shareContent.getUrl());

            // Weibo gets one text made of title, line break, content, space and URL. For example,
            // title A, content B and URL u give A, a line break, then B u.
            if(platformName.equals("SinaWeibo") ){
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(shareContent.getTitle() + "\n" + shareContent.getContent() + " " + shareContent.getUrl());
            }else if (shareContent.getType() == TYPE_AUDIO) {
                sp.setShareType(Platform.SHARE_MUSIC);
                sp.setMusicUrl(shareContent.getMusicUrl());
                sp.setUrl(shareContent.getUrl());
            } else if (shareContent.getType() == TYPE_ARTICLE) {
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(shareContent.getContent());
                sp.setUrl(shareContent.getUrl());
            }
        }

        // Consent to the privacy policy is submitted as granted before every share. The result is
        // only logged, and the share goes ahead without waiting for it.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("share_tag", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("share_tag", "隐私协议授权结果提交：失败");
            }
        });
        // The platform is looked up by the name passed in, so the name strings used in initView
        // must be ShareSDK platform names.
        Platform weibo = ShareSDK.getPlatform(platformName);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                // The throwable is carried in msg.obj, but handleMessage shows a fixed toast and
                // does not read it.
                Message msg = new Message();
                msg.obj = throwable;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        weibo.share(sp);
    }

    /**
     * onSelectShare fires when sharePlatform starts a share. onShareComplete fires on the
     * handler's thread after a platform reports success.
     */
    public interface OnShareCompleteListener {
        void onShareComplete();
        void onSelectShare();
    }

    public void setOnShareCompleteListener(OnShareCompleteListener onShareCompleteListener) {
        this.onShareCompleteListener = onShareCompleteListener;
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }


    /**
     * Sends the event, the id, the fixed action "share" and the channel asynchronously. Both
     * callbacks are empty, so a failed report is neither retried nor shown.
     */
    private void shareCounter(ShareContent t, String channel) {
        AppApplication.getInstanceApplication().getApi().shareCounter(t.getEvent(), t.getId(), "share", channel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
