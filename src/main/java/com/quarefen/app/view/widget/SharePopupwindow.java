/*
 * Shows a full-screen, dimmed popup holding a four-column grid of share targets. A tap on a grid
 * position either starts a third-party share or copies the content's link to the clipboard. A
 * share tap first checks that the target app is installed, may report a share count to the app's
 * API, then builds share parameters from the current ShareContent and hands them to ShareSDK. The
 * SDK's result callbacks become messages to a Handler built in the constructor, which shows an
 * error toast or notifies the registered OnShareCompleteListener.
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
import com.quarefen.app.view.article.adapter.ShareAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SharePopupwindow extends PopupWindow {
    /**
     * The TYPE_FROM_* codes are origin values stored in typeFrom; the three content codes below
     * are compared with ShareContent.getType() to choose the share format.
     */
    public static final int TYPE_FROM_NEWS = 1000;
    public static final int TYPE_FROM_COIN = 1001;
    public static final int TYPE_FROM_EXCHANGE = 1002;
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_IMAGE = 3;
    private int typeFrom;
    /**
     * Message codes that the ShareSDK result callbacks send to the handler, one per outcome.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private ShareAdapter adapter;
    private RecyclerView recyclerView;
    private View view;
    private Context context;
    private ShareContent shareContent;

    private Handler handler;

    /**
     * Fetched once in the constructor and used only by the copy-link item at grid position 7.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * Replaces the content and runs initView again, which inflates a fresh layout and adapter; the
     * click handlers read the shareContent field when tapped, so later taps use the new value.
     */
    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        initView();
    }

    private OnShareCompleteListener onShareCompleteListener;

    /**
     * initView must run before setPopu because setPopu installs the view that initView inflates.
     * The handler is built last, which still works because it is only used after a tap has started
     * a share.
     */
    public SharePopupwindow(final Context context, ShareContent shareContent, int typeFrom) {
        this.context = context;
        this.shareContent = shareContent;
        this.typeFrom = typeFrom;
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
        setPopu();
        // A Handler built with no arguments binds to the looper of the thread that runs this
        // constructor, so the toast and listener calls run on that thread whatever thread the SDK
        // calls back on.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A cancelled share is received but has no visible effect.
                    case MSG_AUTH_CANCEL:
                        break;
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

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_share, null);
        recyclerView = view.findViewById(R.id.view_share_recyclerview);
        adapter = new ShareAdapter(context);
        // Four columns, so positions 0 to 7 fill two rows; a position outside 0 to 7 matches no
        // case and does nothing.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                switch (position) {
                    case 0:
                        // When the client is missing, the method returns before counting or
                        // sharing, so nothing is recorded and the popup stays open.
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        // The null check comes first, so a missing event skips counting instead of
                        // throwing. Only "topic" and "live_topic" events are counted, and the
                        // count is sent before the share result is known, so cancelled or failed
                        // shares are counted too.
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "wx");
                        }
                        sharePlatform("Wechat");
                        break;
                    case 1:
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "friend_circle");
                        }
                        sharePlatform("WechatMoments");
                        break;
                    case 2:
                        if (!BaseUtils.isQQClientInstalled(context)) {
                            ToastUtils.showToast(context, "您还未安装QQ客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "qq");
                        }
                        sharePlatform("QQ");
                        break;
                    // This position has no install check and goes straight to counting and
                    // sharing.
                    case 3:
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "qq_zone");
                        }
                        sharePlatform("QZone");
                        break;
                    case 4:
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(context, "您还未安装微博客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))) {
                            shareCounter(shareContent, "sina");
                        }
                        sharePlatform("SinaWeibo");
                        break;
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
                    case 7:
                        // Image content copies its picture URL and any other type copies its page
                        // URL. Unlike the platform items, this branch dismisses the popup itself.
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
                        dismiss();
                        break;
                }
            }
        });
        // A tap on the root view outside the grid items closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Full-screen in both directions, focusable so the back key and outside touches reach the
     * window, and unclipped so it may extend past the screen's normal bounds.
     */
    private void setPopu() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB colour with alpha 0x7f out of 0xff, giving a roughly half-transparent black
        // backdrop.
        setBackgroundDrawable(new ColorDrawable(0x7f000000));
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Follows the same SDK sequence as sharePlatform but targets Facebook and sends only the
     * content URL.
     */
    void shareFaceBook() {
        Facebook.ShareParams sp = new Facebook.ShareParams();
        Log.d("yaksa", shareContent.getUrl());
        sp.setUrl(shareContent.getUrl());
        // Reports privacy consent as granted before the platform is fetched; both outcomes are
        // only logged, so a failed submission does not stop the share.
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
        //传给指定的渠道名称
        Platform plat = ShareSDK.getPlatform(Facebook.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Message msg2 = new Message();
                msg2.obj = throwable;
                msg2.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg2);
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
        plat.share(sp);
    }

    /**
     * Notifies onSelectShare before building anything, so listeners hear it even when the share
     * later fails or is cancelled. It then fills ShareParams according to content type and
     * platform, submits privacy consent, and starts the share with a listener that feeds the
     * handler.
     */
    void sharePlatform(String platfromName) {
        if (onShareCompleteListener != null) {
            onShareCompleteListener.onSelectShare();
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Image content always wins: any platform gets only SHARE_IMAGE with the picture URL.
        // WhatsApp and Telegram receive the page URL as plain text, and every other platform gets
        // title, image and title link plus the fields below.
        if (shareContent.getType() == TYPE_IMAGE) {
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImageUrl(shareContent.getPicUrl());
        } else if (platfromName.equals(WhatsApp.NAME) || platfromName.equals(Telegram.NAME)) {
            sp.setText(shareContent.getUrl());
        } else {
            sp.setTitle(shareContent.getTitle());
            sp.setImageUrl(shareContent.getPicUrl());
            sp.setTitleUrl(shareContent.getUrl());
            if (platfromName.equals("SinaWeibo")) {
                sp.setShareType(Platform.SHARE_WEBPAGE);
                // For title "A", content "B" and url "u", the text becomes "A\nB u", putting the
                // link inside the post body.
                sp.setText(shareContent.getTitle() + '\n' + shareContent.getContent() + " " + shareContent.getUrl());
            } else {
                // Content whose type is neither audio nor article gets no share type here and
                // keeps only the title, image and title link set above.
                if (shareContent.getType() == TYPE_AUDIO) {
                    sp.setShareType(Platform.SHARE_MUSIC);
                    sp.setMusicUrl(shareContent.getMusicUrl());
                    sp.setUrl(shareContent.getUrl());
                } else if (shareContent.getType() == TYPE_ARTICLE) {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setText(shareContent.getContent());
                    sp.setUrl(shareContent.getUrl());
                }
            }
        }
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
        //传给指定的渠道名称
        Platform plat = ShareSDK.getPlatform(platfromName);
        // ShareSDK errors, completions and cancels are turned into MSG_AUTH_* messages so they are
        // handled on the handler's thread rather than in the callback.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Message msg2 = new Message();
                msg2.obj = throwable;
                msg2.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg2);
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
        plat.share(sp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Sends the event, the content id, the fixed action "share" and a platform tag such as "wx" or
     * "copy_link" asynchronously. Both callbacks ignore the outcome, so the request never blocks
     * or changes the share flow.
     */
    private void shareCounter(ShareContent shareContent, String sharePlat) {
        AppApplication.getInstanceApplication().getApi()
                .shareCounter(shareContent.getEvent(), shareContent.getId(), "share", sharePlat)
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    public void setOnShareCompleteListener(OnShareCompleteListener onShareCompleteListener) {
        this.onShareCompleteListener = onShareCompleteListener;
    }

    /**
     * onSelectShare fires when a platform share starts; onShareComplete fires when the SDK reports
     * success.
     */
    public interface OnShareCompleteListener {
        void onShareComplete();

        void onSelectShare();
    }

}
