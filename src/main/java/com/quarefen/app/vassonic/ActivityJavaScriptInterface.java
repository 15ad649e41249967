/*
 * Connects a page shown in a WebView to the Android screen that hosts it. Methods marked
 * @JavascriptInterface are called from page script, parse the JSON text they receive into model
 * beans, and then start another screen, change views the host handed in, or return data such as
 * the login token and app info. The host passes the WebView and an Activity context to the
 * constructor, then hands over the share button, title, logo and loading views, the article info
 * JSON and the current page URL through setters. Bridge calls arrive off the UI thread, so view
 * work is posted with runOnUiThread, while screen launches call startActivity directly. Share data
 * parsed by one call is kept in a field and read later by showShare, and both popups are created
 * once and reused.
 */
package com.quarefen.app.vassonic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.ShareOpenActionBean;
import com.quarefen.app.model.TitleDataBean;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.ArticleImageBean;
import com.quarefen.app.model.home.JumpAppPageBean;
import com.quarefen.app.model.home.JumpPageBean;
import com.quarefen.app.model.home.JumpUserBean;
import com.quarefen.app.model.home.TopicBean;
import com.quarefen.app.model.home.TopicCoinBean;
import com.quarefen.app.model.share.ShareBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.DoingDetailsActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.home.InviteShareActivity;
import com.quarefen.app.view.home.OutSideMiddlePageActivity;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.me.ActionFormActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.ShowTopicCoinPopupwindow;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * web 与android NATIVE activity JS交互接口类
 */
public class ActivityJavaScriptInterface {

    /**
     * Views owned by the host screen, set through setShareIcon and setTitle; they stay null until
     * those setters are called.
     */
    private TextView tv_share, tvTitle, tvLogo;
    /**
     * Passed as the caller tag to BaseUtils.getOnePassLogin by appLogin and open; nothing in this
     * class changes it.
     */
    private String current_from_tag = "type_article_detail_activity";
    /**
     * Raw JSON text of article attributes; getArticleInfoWithKey parses it again on every call
     * instead of keeping a parsed copy.
     */
    private String topicInfoBean;
    private ImageView mLottieAnimationView;
    public static final String PARAM_LOAD_URL_TIME = "loadUrlTime";
    public static final String PARAM_CLICK_TIME = "clickTime";

    /**
     * Resized by changeWebViewHeight and used by setJumpUrl to run script in the page.
     */
    private WebView webView;

    /**
     * 分享对象
     */
    private SharePopupwindow popupwindow;
    /**
     * Last share payload parsed by getShareContent; it is kept so that showShare reads the same
     * data whether it is triggered by shareOpen or by a tap on the share icon.
     */
    private ShareBean shareBean;

    /**
     * Must be set before the page calls getArticleInfoWithKey, or that call gets an empty string.
     */
    public void setTopicInfoBean(String topicInfoBean) {
        this.topicInfoBean = topicInfoBean;
    }

    // Recorded by the screen on the UI thread as each page starts, since bridge methods run off it.
    private volatile String pageUrl;

    /**
     * getToken and getAppInfo test this URL with WebviewUtil.isAppPage, so it has to be updated at
     * each page start, or the token decision uses the previous page.
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Created on first use by showTopicCoin and reused for every later market layer.
     */
    private ShowTopicCoinPopupwindow showPopup;

    /**
     * Activity上下文
     */
    private Context mContext;

    /**
     * Most bridge methods cast the context to Activity to reach runOnUiThread, finish or the
     * window, so an Activity must be passed here.
     */
    public ActivityJavaScriptInterface(WebView webView, Context mContext) {
        this.webView = webView;
        this.mContext = mContext;
    }

    /**
     * Escapes text for a double-quoted JavaScript string literal: quote, backslash and slash get a
     * leading backslash, named control characters get short escapes, and other characters below
     * 0x20 become a unicode escape. Example: a"b/c becomes a\"b\/c. A null input returns the bare
     * text null.
     */
    private static String toJsString(String input) {
        if (input == null) {
            return "null";
        }

        final int len = input.length();
        final StringBuilder buf = new StringBuilder(1024);
        for (int i = 0; i < len; ++i) {
            final char c = input.charAt(i);

            switch (c) {
                case '"':
                case '\\':
                case '/':
                    buf.append('\\').append(c);
                    break;

                case '\b':
                    buf.append("\\b");
                    break;
                case '\f':
                    buf.append("\\f");
                    break;
                case '\n':
                    buf.append("\\n");
                    break;
                case '\r':
                    buf.append("\\r");
                    break;
                case '\t':
                    buf.append("\\t");
                    break;

                default:
                    if (c <= 0x1f) {
                        buf.append(String.format("\\u%04x", Integer.valueOf(c)));
                    } else {
                        buf.append(c);
                    }
            }
        }

        return buf.toString();
    }

    /**
     * 跳转个人主页
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpMemberColumn(String id) {
        // The id arrives as plain numeric text; Integer.valueOf throws NumberFormatException for
        // empty or non-numeric input, and that exception reaches the bridge call.
        Logger.e("id:" + id);
        Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
        intent.putExtra("author_id", Integer.valueOf(id));
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void newJumpMemberColumn(String id) {
        Logger.e("id:" + id);
        // Unlike jumpMemberColumn, this variant takes a JSON object. When its is_close flag is
        // set, the current screen is finished after the profile screen starts.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
        intent.putExtra("author_id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    @JavascriptInterface
    public void shareShow(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getShareContent sits inside this check, so while no share icon is set, the
                    // data is neither stored nor shown.
                    if (tv_share != null) {
                        getShareContent(data);
                        tv_share.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Parse or view errors are logged and swallowed so page script is unaffected.
                    Log.e("WebJs", "shareShow failed", e);
                }
            }
        });
    }

    /**
     * 活动会场弹出签到的信息
     *
     * @param data
     */
    @JavascriptInterface
    public void appAddPointSuccess(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    Logger.e(data);
                    // showPointView acts only when the parsed status is 1; any exception from
                    // parsing is ignored.
                    NewPointActionBean pointActionBean = FastJsonTool.createJsonBean(data, NewPointActionBean.class);
                    showPointView(pointActionBean);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 活动会场调用APP登录
     *
     * @param data
     */
    @JavascriptInterface
    public void appLogin(String data) {
        // The data argument is ignored; only the login flow is started.
        BaseUtils.getOnePassLogin(mContext, current_from_tag);
    }

    /**
     * 活动会场跳转原生界面
     *
     * @param data
     */
    @JavascriptInterface
    public void jumpNative(String data) {
        Log.d("WebJs", "data= " + data);
        // Null or empty data does nothing; otherwise the parsed type and url go to
        // BaseUtils.jumpNative with an empty last argument.
        if (!TextUtils.isEmpty(data)) {
            JumpPageBean jumpPageBean = FastJsonTool.createJsonBean(data, JumpPageBean.class);
            BaseUtils.jumpNative(mContext, jumpPageBean.getType(), jumpPageBean.getUrl(), "");
        }

    }

    /**
     * 活动会场跳转手机浏览器
     *
     * @param url
     */
    @JavascriptInterface
    public void jumpBrowser(String url) {
        Log.d("WebJs", "url= " + url);
        Intent intent = new Intent();
        // Same as Intent.ACTION_VIEW; wrapping the intent in a chooser asks the user to pick a
        // browser every time.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    /**
     * 相关文章点击，用webview打开
     *
     * @param json
     */
    @JavascriptInterface
    public void openView(String json) {
        Log.d("WebPage", "url = " + json);
        Intent intent = new Intent(mContext, ArticleDetitalActivity.class);
        // The argument is passed through unchanged as the article_url extra.
        intent.putExtra("article_url", json);
        mContext.startActivity(intent);
    }

    /**
     * 开启栏目
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpOutPage(String id) {
        Intent intent = new Intent(mContext, OutSideMiddlePageActivity.class);
        // The argument is forwarded as the url extra of the middle page.
        intent.putExtra("url", id);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void newOpenTopic(String data) {
        if (!TextUtils.isEmpty(data)) {
            TopicBean topicBean = FastJsonTool.createJsonBean(data, TopicBean.class);
            // Topic id, type and url are copied into an ArticleExtraBean, which travels to
            // BrowserActivity under the title extra; is_close then finishes the current screen.
            ArticleExtraBean articleExtraBean = new ArticleExtraBean();
            articleExtraBean.setTopic_id(topicBean.getTopic_id());
            articleExtraBean.setTopic_type(topicBean.getTopic_type());
            articleExtraBean.setUrl(topicBean.getUrl());
            Intent intent = new Intent(mContext, BrowserActivity.class);
            intent.putExtra("title", articleExtraBean);
            mContext.startActivity(intent);
            if (topicBean.isIs_close()) {
                ((Activity) mContext).finish();
            }
        }
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void open(String url) {
        // The url argument is ignored; this behaves like appLogin.
        BaseUtils.getOnePassLogin(mContext, current_from_tag);
    }

    /**
     * 分享开启
     */
    @JavascriptInterface
    public void shareOpen(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parsing first means the popup shows this call's data; with empty data the
                // previous shareBean is reused, and with none at all showShare returns without
                // showing anything.
                getShareContent(data);
                showShare();
            }
        });
    }

    @JavascriptInterface
    public void promptBox(final String msg) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast is raised on the UI thread because bridge calls run off it.
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    @JavascriptInterface
    public void showTopicImg(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(data)) {
                    ArticleImageBean bean = FastJsonTool.createJsonBean(data, ArticleImageBean.class);
                    // The index sent by the page selects which image in the list the pager opens
                    // on.
                    int position = bean.getIndex();
                    List<String> imgs = bean.getData();
                    showImage(position, imgs);
                }
            }
        });
    }


    @JavascriptInterface
    public void openActionForm(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(data)) {
                    ShareOpenActionBean bean = FastJsonTool.createJsonBean(data, ShareOpenActionBean.class);
                    Intent intent = new Intent(mContext, ActionFormActivity.class);
                    intent.putExtra("FROM_TYPE", bean.getType());
                    // activity_id arrives as text, so Integer.parseInt throws for non-numeric
                    // values. The form starts, with request code 11 for the result, only when the
                    // host is an ArticleDetitalActivity; for any other host nothing is launched.
                    intent.putExtra("ACTIVITY_ID", Integer.parseInt(bean.getActivity_id()));
                    if ((Activity) mContext instanceof ArticleDetitalActivity) {
                        ((Activity) mContext).startActivityForResult(intent, 11);
                    }

                }

            }
        });
    }

    @JavascriptInterface
    public void showActivityInviteImage(final String imageUrl) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty image URL is ignored.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Intent intent = new Intent(mContext, InviteShareActivity.class);
                    intent.putExtra("img_path", imageUrl);
                    mContext.startActivity(intent);
                }
            }
        });


    }


    /**
     * H5文章相关的属性
     */
    @JavascriptInterface
    public String getArticleInfoWithKey(String key) {
        // Returns the key's value as text, or an empty string when parsing yields null or the key
        // is absent. Example: with {"id":5}, key id returns 5.
        JSONObject jsonObject = JSONObject.parseObject(topicInfoBean);
        Object pointInfo = jsonObject == null ? null : jsonObject.get(key);
        return pointInfo == null ? "" : pointInfo.toString();
    }

    /**
     * 关闭雑志详情详情的loading
     */
    @JavascriptInterface
    public void closeAppDetailLoading() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing if the host never called setLoadingView.
                if (mLottieAnimationView != null) {
                    mLottieAnimationView.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * 获取Token
     */
    @JavascriptInterface
    public String getToken() {
        // The token is given only when the recorded page URL passes WebviewUtil.isAppPage; every
        // other page gets an empty string.
        return WebviewUtil.isAppPage(pageUrl) ? UserUtils.getToken(mContext) : "";
    }

    @JavascriptInterface
    public String getAppInfo() {
        // Builds a JSON object holding the token (with the same page check as getToken), the app
        // version, the stored client id (empty by default) and a trend color code; a JSONException
        // leaves the result as an empty string.
        String info = "";
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("token", WebviewUtil.isAppPage(pageUrl) ? UserUtils.getToken(mContext) : "");
            jsonObject.put("version", BaseUtils.getAppVersionName(mContext));
            jsonObject.put("client_id", SharedPreferencesUtil.getInstance(mContext).getString("clientid", ""));
            // A missing or zero market_color_type yields 1, and any other value yields 2; for
            // example, a stored 1 gives 2.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                jsonObject.put("itemTrendColor", "1");
            } else {
                jsonObject.put("itemTrendColor", "2");
            }
            info = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    @JavascriptInterface
    public void jumpTagList(String id) {

    }


    //跳转APP内页面
    @JavascriptInterface
    public void jumpAppPage(String data) {
        Log.d("WebPage", "data = " + data);
        JumpAppPageBean jumpAppPageBean = FastJsonTool.createJsonBean(data, JumpAppPageBean.class);
        // Only the coinDetail page is handled; any other page name is ignored.
        if (jumpAppPageBean.getPage().equals("coinDetail")){
            Intent intent = new Intent(mContext, CoinDetailsActivity.class);
            intent.putExtra("slugs",jumpAppPageBean.getParams().getSlug());
            mContext.startActivity(intent);
        }
    }


    /**
     * 显示行情弹层
     *
     * @param data
     */
    @JavascriptInterface
    public void openMarketLayer(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The data is a JSON array of coins, shown in the shared coin popup.
                ArrayList<TopicCoinBean> listBean = FastJsonTool.createJsonToArrayBean(data, TopicCoinBean.class);
                showTopicCoin(listBean);

            }
        });


    }

    /**
     * 跳转论坛
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpForumDetail(String id) {
        Logger.e("id:" + id);
        // The same JSON shape as newJumpMemberColumn; the id becomes the forum_id extra.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, PostDetailActivity.class);
        intent.putExtra("forum_id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转快讯
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpNewsFlashDetail(String id) {
        Logger.e("id:" + id);
        // The id goes to the news flash screen under the id extra, and is_close finishes this
        // screen.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, QuickDetailActivity.class);
        intent.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转专题列表
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpSpecialDetail(String id) {
        Logger.e("id:" + id);
        // The id goes to the topic list screen under the id extra.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, ZhuanTiDetailActivity.class);
        intent.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转直播
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpLiveDetail(String id) {
        Logger.e("id:" + id);
        // The id goes to the live detail screen under the id extra.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, NIMLiveDetailActivity.class);
        intent.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转行情详情
     *
     * @param slug
     */
    @JavascriptInterface
    public void jumpCoinMarketDetail(String slug) {
        Logger.e("id:" + slug);
        // The slug field is used here instead of the id and is sent as the slugs extra.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(slug, JumpUserBean.class);
        Intent intent = new Intent(mContext, ChartCoinActivity.class);
        intent.putExtra("slugs", jumpUserBean.getSlug());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转交易所详情
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpExchanceDetail(String id) {
        Logger.e("id:" + id);
        // The exchange screen also receives the slug as the slugs extra.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, NewExchangeDetailActivity.class);
        intent.putExtra("slugs", jumpUserBean.getSlug());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转行情趋势
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpCoinTrendDetail(String id) {
        Logger.e("id:" + id);
        // This opens the same screen as jumpAppPage's coinDetail case, keyed by slug.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, CoinDetailsActivity.class);
        intent.putExtra("slugs", jumpUserBean.getSlug());
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 跳转活动列表
     *
     * @param id
     */
    @JavascriptInterface
    public void jumpActivityDetail(String id) {
        Logger.e("id:" + id);
        // The numeric code is turned into text for the url_key extra.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent = new Intent(mContext, DoingDetailsActivity.class);
        intent.putExtra("url_key", String.valueOf(jumpUserBean.getCode()));
        mContext.startActivity(intent);
        if (jumpUserBean.isIs_close()) {
            ((Activity) mContext).finish();
        }

    }

    /**
     * 控制标题
     */
    @JavascriptInterface
    public void setHeaderData(final String str) {
        Logger.e("id:" + str);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(str)) {
                    TitleDataBean titleDataBean = FastJsonTool.createJsonBean(str, TitleDataBean.class);
                    // A non-empty title shows the title and hides the logo, and an empty title
                    // does the reverse; empty input leaves both views unchanged. setTitle must
                    // have been called first.
                    if (!TextUtils.isEmpty(titleDataBean.getTitle())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(titleDataBean.getTitle());
                        tvLogo.setVisibility(View.GONE);
                    } else {
                        tvTitle.setVisibility(View.GONE);
                        tvLogo.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }

    /**
     * 显示大图展示
     *
     * @param position
     * @param strings  从h5传过来的url
     */
    private void showImage(int position, List<String> strings) {
        // Passes the page's image URLs and start index to the pager, with null as the last
        // argument.
        ImagePagerActivity.startImagePagerActivityTwo(mContext, strings, position, null);
    }

    private void getShareContent(String data) {
        // Empty data leaves the previously stored shareBean in place.
        if (!TextUtils.isEmpty(data)) {
            ShareBean shareBean = FastJsonTool.createJsonBean(data, ShareBean.class);
            this.shareBean = shareBean;
        }
    }

    /**
     * 分享弹窗
     */
    private void showShare() {

        if (shareBean == null) {
            return;
        }
        ShareContent content = new ShareContent();
        content.setId(shareBean.getId());
        content.setEvent(shareBean.getEvent());
        // A fixed suffix is appended to every shared title.
        content.setTitle(shareBean.getTitle() + "_金色财经");
        content.setContent(shareBean.getDescription());
        content.setPicUrl(shareBean.getImgUrl());
        content.setUrl(shareBean.getLink());
        // Type link maps to 1 and image to 3; any other type leaves ShareContent's default in
        // place.
        if ("link".equals(shareBean.getType())) {
            content.setType(1);
        } else if ("image".equals(shareBean.getType())) {
            content.setType(3);
        }
        // The popup is built once with the first content, so setShareContent is needed on every
        // call to refresh it.
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(mContext, content, 1000);
        }
        popupwindow.setShareContent(content);
        // Only an ArticleDetitalActivity host is registered to receive the share-complete
        // callback.
        if (mContext instanceof ArticleDetitalActivity) {
            popupwindow.setOnShareCompleteListener((ArticleDetitalActivity) mContext);
        }
        popupwindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showPointView(NewPointActionBean pointActionBean) {
        // Status 1 alone triggers anything: the bean is posted on RxBus for subscribers, then the
        // point view is shown over the window's decor view.
        if (pointActionBean.getStatus() == 1) {
            RxBus.get().post(pointActionBean);
            BaseUtils.newShowPoint(mContext,pointActionBean, ((Activity) mContext).getWindow().getDecorView());
        }
    }


    /**
     * 设置右上角隐藏分享
     *
     * @param shareIcon
     */
    public void setShareIcon(TextView shareIcon) {
        // Tapping the icon shows the share popup with the last stored shareBean, or does nothing
        // if none has been parsed.
        this.tv_share = shareIcon;
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

    }

    /**
     * 切换title
     *
     * @param title
     * @param logo
     */
    public void setTitle(TextView title, TextView logo) {
        // Both views are used together by setHeaderData to switch between the title and the logo.
        this.tvTitle = title;
        this.tvLogo = logo;
    }

    public void setLoadingView(ImageView imageView) {
        this.mLottieAnimationView = imageView;
    }

    /**
     * Exposes the share popup, which is null until showShare first runs.
     */
    public SharePopupwindow getPopupwindow() {
        return popupwindow;
    }

    public ShowTopicCoinPopupwindow getCoinPopupwindow() {
        return showPopup;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    private void showTopicCoin(ArrayList<TopicCoinBean> listBean) {
        // The popup is created once and refreshed with each new list.
        if (showPopup == null) {
            showPopup = new ShowTopicCoinPopupwindow(mContext);
        }
        showPopup.setData(listBean);
        showPopup.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @JavascriptInterface
    public void changeWebViewHeight(final float height) {
        // The page sends the height in dp. The width is set to the full screen width in pixels and
        // the height is converted to pixels, so 300 at density 2.0 becomes 600.
        Logger.i("WebViewHeight：" + height);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // height is in dp; convert to px via display density
                webView.setLayoutParams(new FrameLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels
                        , (int) (height * mContext.getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * Calls the page's setUrl function with the escaped URL, so a"b becomes
     * javascript:setUrl("a\"b"). Nothing happens when there is no WebView.
     */
    public void setJumpUrl(final String url) {
        if (webView == null) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // url is escaped so it stays inside the JS string literal
                String invokeJSString = "javascript:setUrl(\"" + toJsString(url) + "\")";
                webView.loadUrl(invokeJSString);
                Log.i("webview_url=", invokeJSString);
            }
        };
        // The script must run on the main thread: it runs at once when already there and is posted
        // to the main looper otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(runnable);
        }
    }

}
