/*
 * Shows a full-screen, dimmed share panel whose five-column grid turns a tap into a share of one
 * ShareContent to a social or messaging platform, or into a copy of its link to the clipboard. The
 * constructor inflates the view, sets up the window and then creates a Handler. Platform callbacks
 * post messages to that handler, which reports success to an optional OnShareCompleteListener or
 * shows an error toast. For content whose event is "topic" or "live_topic", each action also fires
 * an unawaited counter request to the app's API, so counts reflect taps that passed the install
 * check rather than confirmed shares.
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
import com.quarefen.app.view.quick.adapter.NewArticleShareAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ArticleSharePopupwindow extends PopupWindow{

    private Context context;
    private View view;
    private RecyclerView recyclerView;
    private RelativeLayout iv_back_view;
    /**
     * Values compared with shareContent.getType(): TYPE_IMAGE shares or copies the picture URL,
     * TYPE_AUDIO sends a music share and TYPE_ARTICLE a text-and-link share.
     */
    public static final int TYPE_ARTICLE= 1;
    public static final int TYPE_AUDIO= 2;
    public static final int TYPE_IMAGE= 3;

    private NewArticleShareAdapter adapter;
    private ShareContent shareContent;
    /**
     * Obtained once in the constructor and reused for every copy-link tap.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Optional; every use is null-checked, so sharing works without a listener.
     */
    private OnShareCompleteListener onShareCompleteListener;
    // 区分来源
    private int typeFrom;
    public static final int TYPE_FROM_NEWS = 1000;
    public static final int TYPE_FROM_COIN = 1001;
    public static final int TYPE_FROM_EXCHANGE = 1002;
    /**
     * What-codes sent from the platform listeners to the handler; only MSG_AUTH_COMPLETE and
     * MSG_AUTH_ERROR are acted on, and a cancel message passes through the switch with no effect.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private Handler handler;

    public ArticleSharePopupwindow(Context context, ShareContent shareContent, int type) {
        this.context = context;
        this.shareContent = shareContent;
        this.typeFrom = type;
        myClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
        setPopu();
        // Bound to the looper of the thread running the constructor, so listener calls and toasts
        // that start in platform callbacks happen on that thread.
        handler = new Handler(){
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch(msg.what){
                    case MSG_AUTH_COMPLETE:
                        if (onShareCompleteListener != null) {
                            onShareCompleteListener.onShareComplete();
                        }
                        break;
                    case MSG_AUTH_ERROR:
                        ToastUtils.show(context, R.string.qq_client_inavailable);
                        break;
                }
            }
        };
    }

    /**
     * Click handlers read the shareContent field at tap time, so later taps use the new content;
     * initView also builds a new view, recycler and adapter.
     */
    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_article_share, null);
        recyclerView = view.findViewById(R.id.view_share_recyclerview);
        iv_back_view = view.findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new NewArticleShareAdapter(context);
        // Five columns, one for each of the five actions handled below.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 3 check that the target app is installed and return with a toast
                // if not, then may count the share and hand off to sharePlatform with a platform
                // name; position 4 copies the link. Any other position does nothing. Platform
                // shares leave the popup open; only the copy action dismisses it.
                switch (position){
                    case 0://微信好友
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        // Only topic and live_topic events are counted; the null check keeps
                        // content with no event from failing here. The channel tag, "wx" in this
                        // case, is sent to the counter endpoint.
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic") )){
                            shareCounter(shareContent, "wx");
                        }

                        sharePlatform("Wechat");

                        break;
                    case 1://朋友圈
                        if (!AppApplication.mWxApi.isWXAppInstalled()) {
                            ToastUtils.showToast(context, "您还未安装微信客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic") )){
                            shareCounter(shareContent, "friend_circle");
                        }
                        sharePlatform("WechatMoments");
                        break;
                    case 2://QQ
                        if (!BaseUtils.isQQClientInstalled(context)) {
                            ToastUtils.showToast(context, "您还未安装QQ客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))){
                            shareCounter(shareContent, "qq");
                        }
                        sharePlatform("QQ");
                        break;
                    case 3://微博
                        if (!BaseUtils.isAppInstall(context, "com.sina.weibo")) {
                            ToastUtils.showToast(context, "您还未安装微博客户端");
                            return;
                        }
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic"))){
                            shareCounter(shareContent, "sina");
                        }
                        sharePlatform("SinaWeibo");
                        break;
                    case 4://复制链接
                        // For TYPE_IMAGE the picture URL is copied instead of the page URL.
                        if (shareContent.getType() == TYPE_IMAGE){
                            myClip = ClipData.newPlainText("text", shareContent.getPicUrl());
                        }else{
                            myClip = ClipData.newPlainText("text", shareContent.getUrl());
                        }

                        // Replaces whatever the user had on the clipboard before.
                        myClipboard.setPrimaryClip(myClip);
                        if (shareContent.getEvent() != null && (shareContent.getEvent().equals("topic") || shareContent.getEvent().equals("live_topic") )){
                            shareCounter(shareContent, "copy_link");
                        }
                        ToastUtils.showToast(context, "链接复制成功");

                        dismiss();
                        break;
                }
            }
        });

        // Taps on the root that no child consumes close the panel; since the window fills the
        // screen, this acts as tap-outside-to-dismiss.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setPopu() {
        // Must run after initView, because it installs the view that initView created.
        this.setContentView(view);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key focus, which lets the back key close it.
        this.setFocusable(true);
        // ARGB colour with a partial alpha: a see-through black that dims the screen behind the
        // panel.
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Lets the window extend past the normal screen bounds instead of being clipped to them.
        this.setClippingEnabled(false);
    }

    /**
     * Shares only the content URL to Facebook. It submits the same policy grant and uses the same
     * handler-based callbacks as sharePlatform.
     */
    void shareFaceBook(){
        Facebook.ShareParams plp = new Facebook.ShareParams();
        Log.d("dev_c",shareContent.getUrl());
        plp.setUrl(shareContent.getUrl());
        //添加隐私协议授权结果提交信息
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            public void onComplete(Void data) {
                Log.d("dev_a","隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                Log.d("dev_a","隐私协议授权结果提交：失败");
            }
        });

        Platform weibo = ShareSDK.getPlatform(Facebook.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.obj = t;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        weibo.share(plp);
    }

    /**
     * 分享到各平台
     */
    void sharePlatform(String nameApp){
        // Fires before parameters are built or the share starts, so the listener hears of every
        // attempt, including ones that later fail or are cancelled.
        if (onShareCompleteListener != null){
            onShareCompleteListener.onSelectShare();
        }

        Platform.ShareParams plp = new Platform.ShareParams();
        // Parameters depend first on content type, then on platform. Images send only the picture
        // URL. WhatsApp and Telegram get the URL as plain text. Other platforms get the title,
        // picture and title link, plus the type-specific fields below.
        if (shareContent.getType() == TYPE_IMAGE){ //图片类型分享
            plp.setShareType(2);
            plp.setImageUrl(shareContent.getPicUrl());
        }else{
            if (nameApp.equals(WhatsApp.NAME) || nameApp.equals(Telegram.NAME)){
                //whatsapp
                plp.setText(shareContent.getUrl());
            }else{

                plp.setTitle(shareContent.getTitle());
                plp.setImageUrl(shareContent.getPicUrl());
                plp.setTitleUrl(shareContent.getUrl());

                // Weibo gets one text made of the title, a line break, the content, a space and
                // the URL. For example, title "Rates", content "Up today" and URL "u" give
                // "Rates", then a new line, then "Up today u".
                if (nameApp.equals("SinaWeibo") ) {
                    plp.setShareType(4);
                    plp.setText(shareContent.getTitle() + "\n" + shareContent.getContent() + " " + shareContent.getUrl());
                } else {
                    // Audio and article types set a share type, their content fields and the URL.
                    // Any other type keeps only the title, picture and title link, with no share
                    // type.
                    if (shareContent.getType() == TYPE_AUDIO) {
                        plp.setShareType(5);
                        plp.setMusicUrl(shareContent.getMusicUrl());
                        plp.setUrl(shareContent.getUrl());
                    } else if (shareContent.getType() == TYPE_ARTICLE) {
                        plp.setShareType(4);
                        plp.setText(shareContent.getContent());
                        plp.setUrl(shareContent.getUrl());
                    }
                }
            }
        }
        //添加隐私协议授权结果提交信息
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            public void onComplete(Void object) {
                Log.d("dev_a","隐私协议授权结果提交：成功");
            }
            public void onFailure(Throwable t) {
                Log.d("dev_a","隐私协议授权结果提交：失败");
            }
        });

        // The platform is looked up by the name passed in, for example "WechatMoments" from grid
        // position 1.
        Platform weibo = ShareSDK.getPlatform(nameApp);
        // SDK callbacks become handler messages instead of acting directly, so the listener and
        // the toast run on the handler's thread.
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable t) {
                t.printStackTrace();
                Message msg = new Message();
                msg.obj = t;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        weibo.share(plp);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    //分享成功回调的接口
    public interface OnShareCompleteListener{
        void onSelectShare();
        void onShareComplete();
    }

    /**
     * Fire-and-forget: Retrofit runs the call asynchronously, and both response and failure are
     * ignored, so a counter error never affects the share itself.
     */
    private void shareCounter(ShareContent shareContent, String type) {
        Call<ResponseBody> shareCounter = AppApplication.getInstanceApplication().getApi().shareCounter(
                shareContent.getEvent(), shareContent.getId(), "share", type);
        shareCounter.enqueue(new retrofit2.Callback<ResponseBody>() {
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



}
