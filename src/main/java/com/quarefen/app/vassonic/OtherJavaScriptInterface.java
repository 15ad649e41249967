/*
 * Lets JavaScript in a WebView call into the app through @JavascriptInterface methods. The page
 * can open native screens, show share and coin popups, read app and article data, and change the
 * header, the loading view and the WebView height. The hosting screen builds it with the WebView,
 * the Intent that launched the screen and a Context that most methods cast to Activity. It then
 * hands over views and state through setShareIcon, setTitle, setLoadingView, setTopicInfoBean and
 * setPageUrl. Bridge calls arrive off the UI thread, so methods that touch views switch to it with
 * runOnUiThread, and share data parsed once is kept for later taps on the share icon. setJumpUrl
 * calls the other way, passing a URL into the page's setUrl function.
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
import com.quarefen.app.model.user.MainTabSelectionEvent;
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
import com.quarefen.app.view.me.OnlyVerifiedActivity;
import com.quarefen.app.view.me.PrizeRecordDetailActivity;
import com.quarefen.app.view.me.RecordListActivity;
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
import org.json.JSONObject;

public class OtherJavaScriptInterface {

    /**
     * Most bridge methods cast this to Activity, so it must be an Activity for them to work; a
     * plain Context makes those casts throw ClassCastException.
     */
    private Context mContext;

    /**
     * Passed as the source tag to BaseUtils.getOnePassLogin by appLogin and open; no shown code
     * reassigns it.
     */
    private String current_from_tag = "type_article_detail_activity";

    /**
     * Used both as the Intent extra key and as the JSON key in getPerformance's result, so the
     * page sees the same names the launcher used.
     */
    public static final String PARAM_CLICK_TIME = "clickTime";
    public static final String PARAM_LOAD_URL_TIME = "loadUrlTime";
    /**
     * The Intent that launched the hosting screen; several bridge methods declare a local named
     * intent that hides this field inside them.
     */
    private final Intent intent;

    /**
     * Stays null until setShareIcon runs; until then shareShow neither parses its data nor shows
     * anything.
     */
    private TextView tv_share;

    /**
     * The last parsed share payload. It is replaced only when non-empty data arrives, so an empty
     * payload keeps the previous value, and showShare returns early while it is null.
     */
    private ShareBean shareBean;
    /**
     * Both popups are created on first use and reused, so their getters return null until the
     * first show.
     */
    private SharePopupwindow popupwindow;
    private ShowTopicCoinPopupwindow showPopup;

    /**
     * Raw JSON text, parsed again on every getArticleInfoWithKey call rather than cached as an
     * object.
     */
    private String topicInfoBean;
    private ImageView mLottieAnimationView;
    private WebView webView;
    /**
     * setHeaderData dereferences this and tvLogo without null checks, so setTitle must be called
     * before the page sends header data.
     */
    private TextView tvTitle;
    private TextView tvLogo;

    public void setTopicInfoBean(String topicInfoBean) {
        this.topicInfoBean = topicInfoBean;
    }

    // Recorded by the screen on the UI thread as each page starts, since bridge methods run off it.
    private volatile String pageUrl;

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public OtherJavaScriptInterface(WebView webView, Intent intent, Context context) {
        this.webView = webView;
        this.intent = intent;
        mContext = context;
    }

    /**
     * Returns the two launch timings as JSON; a missing extra defaults to -1, so a screen opened
     * without them yields {"clickTime":-1,"loadUrlTime":-1}. Any exception while building the JSON
     * gives an empty string.
     */
    @JavascriptInterface
    public String getPerformance() {
        long clickTime = intent.getLongExtra(PARAM_CLICK_TIME, -1);
        long loadDataWithBaseUrlTime = intent.getLongExtra(PARAM_LOAD_URL_TIME, -1);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PARAM_CLICK_TIME, clickTime);
            jsonObject.put(PARAM_LOAD_URL_TIME, loadDataWithBaseUrlTime);
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // 特殊字符转义
    private static String toJsString(String sourceString) {
        // Escapes text for use inside a double-quoted JavaScript string literal. For example, a"b
        // followed by a newline and c becomes a\"b\nc, and </ becomes <\/. A null input returns
        // the bare word null, which setJumpUrl then wraps in quotes, so the page receives the
        // string "null".
        if (sourceString == null)
            return "null";
        // The capacity is only a starting size; the builder grows for longer input.
        StringBuilder stringBuilder = new StringBuilder(1024);
        for (int i = 0, len = sourceString.length(); i < len; i++) {
            char c = sourceString.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    stringBuilder.append('\\');
                    stringBuilder.append(c);
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                default:
                    if (c <= 0x1f) {
                        stringBuilder.append(String.format("\\u%04x", (int) c));
                    } else {
                        stringBuilder.append(c);
                    }
            }
        }
        return stringBuilder.toString();
    }


    //跳转个人主页
    @JavascriptInterface
    public void jumpMemberColumn(final String id) {
        // Runs on the bridge thread. Integer.valueOf throws NumberFormatException for a null or
        // non-numeric id, before any activity starts.
        Logger.e("id:" + id);
        Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
        intent.putExtra("author_id", Integer.valueOf(id));
        mContext.startActivity(intent);

    }

    //打开精英圈个人主页
    @JavascriptInterface
    public void newJumpMemberColumn(final String data){
        Logger.e("id:" + data);
        // The payload is JSON holding the author id and an is_close flag. When the flag is set,
        // the hosting activity finishes after starting the profile, so the profile takes its place
        // in the back stack.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
        intent.putExtra("author_id", jumpUserBean.getId());
        mContext.startActivity(intent);

        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //分享内容展示
    @JavascriptInterface
    public void shareShow( final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no share icon attached, the data is not parsed; once parsed, the icon's
                    // click listener shows the share popup using this cached data.
                    if(tv_share!=null) {
                        getShareContent(data);
                        tv_share.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Failures are logged and swallowed so a bad payload does not crash the UI
                    // thread.
                    Log.e("OtherJavaScriptInterface", "shareShow failed", e);
                }
            }
        });
    }


    /*************************H5页面请求原生页面部分*************************/
    //操作成功->成功增加积分（领取）
    @JavascriptInterface
    public void appAddPointSuccess(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.e(data);
                    // Parsing and showing both happen on the UI thread because showPointView adds
                    // a view to the window.
                    NewPointActionBean newPointActionBean = FastJsonTool.createJsonBean(data, NewPointActionBean.class);
                    showPointView(newPointActionBean);
                } catch (Exception e) {
                    Log.e("OtherJavaScriptInterface", "appAddPointSuccess failed", e);
                }
            }
        });
    }

    //登录
    @JavascriptInterface
    public void appLogin(final String data) {
        // The data argument is ignored; the call only starts the login flow.
        BaseUtils.getOnePassLogin(mContext, current_from_tag);
    }

    //跳转到app页面
    @JavascriptInterface
    public void jumpNative(final String data) {
        // Null or empty data does nothing; otherwise the type and url from the JSON go to
        // BaseUtils.jumpNative with an empty final argument.
        if (!TextUtils.isEmpty(data)) {
            JumpPageBean bean = FastJsonTool.createJsonBean(data, JumpPageBean.class);
            BaseUtils.jumpNative(mContext, bean.getType(), bean.getUrl(), "");
        }
    }

    //web跳转到浏览器
    @JavascriptInterface
    public void jumpBrowser(final String url) {
        // Wraps the view intent in a chooser, so the user picks an app each time rather than a
        // default browser opening.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }


    //打开文章详情
    @JavascriptInterface
    public void openView(final String url) {
        Log.d("yaksa", "url = " + url);
        // Passes the URL straight through as the article_url extra; nothing here checks it.
        Intent intent = new Intent(mContext, ArticleDetitalActivity.class);
        intent.putExtra("article_url", url);
        mContext.startActivity(intent);
    }

    //跳转外部页面
    @JavascriptInterface
    public void jumpOutPage(final String url) {
        Intent intent = new Intent(mContext, OutSideMiddlePageActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    //跳转至专题文章流
    @JavascriptInterface
    public void newOpenTopic(final String data) {
        if (!TextUtils.isEmpty(data)) {
            // Copies topic id, type and url into an ArticleExtraBean, which BrowserActivity
            // receives under the "title" extra key; is_close then decides whether the hosting
            // screen finishes.
            TopicBean bean = FastJsonTool.createJsonBean(data, TopicBean.class);
            ArticleExtraBean extraBean = new ArticleExtraBean();
            extraBean.setTopic_id(bean.getTopic_id());
            extraBean.setTopic_type(bean.getTopic_type());
            extraBean.setUrl(bean.getUrl());
            Intent intent = new Intent(mContext, BrowserActivity.class);
            intent.putExtra("title",extraBean);
            mContext.startActivity(intent);

            if(bean.isIs_close()){
                ((Activity) mContext).finish();
            }
        }
    }


    //跳转至app登录页
    @JavascriptInterface
    public void open(final String url) {
        // Same login entry as appLogin; the url argument is ignored.
        BaseUtils.getOnePassLogin(mContext, current_from_tag);
    }

    //分享弹框
    @JavascriptInterface
    public void shareOpen(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parsing comes before showing, so an empty payload reuses the previously cached
                // share data, or shows nothing if none was ever parsed.
                getShareContent(data);
                showShare();
            }
        });
    }

    //显示字
    @JavascriptInterface
    public void promptBox(final String msg) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because Toast display must happen there.
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    //打开一张图片
    @JavascriptInterface
    public void showTopicImg(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The payload carries a start index and a list of image URLs; the pager opens on
                // that index. Empty data does nothing.
                if (!TextUtils.isEmpty(data)) {
                    ArticleImageBean bean = FastJsonTool.createJsonBean(data, ArticleImageBean.class);
                    int index = bean.getIndex();
                    List<String> images = bean.getData();
                    showImage(index, images);
                }
            }
        });
    }

    //参与活动跳转至报名页
    @JavascriptInterface
    public void openActionForm(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // activity_id arrives as a string and is parsed with Integer.parseInt. The form
                // starts only when the host is an ArticleDetitalActivity, which receives the
                // result under request code 11; any other host does nothing.
                if (!TextUtils.isEmpty(data)) {
                    ShareOpenActionBean bean = FastJsonTool.createJsonBean(data, ShareOpenActionBean.class);
                    Intent intent = new Intent(mContext, ActionFormActivity.class);
                    intent.putExtra("FROM_TYPE", bean.getType());
                    intent.putExtra("ACTIVITY_ID", Integer.parseInt(bean.getActivity_id()));
                    if (mContext instanceof ArticleDetitalActivity) {
                        ((Activity) mContext).startActivityForResult(intent, 11);
                    }
                }
            }
        });
    }

    //邀请海报分享
    @JavascriptInterface
    public void showActivityInviteImage(final String imageUrl) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty or null image URLs are ignored; otherwise the URL goes to
                // InviteShareActivity under img_path.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Intent intent = new Intent(mContext, InviteShareActivity.class);
                    intent.putExtra("img_path", imageUrl);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    //文章详情
    @JavascriptInterface
    public String getArticleInfoWithKey(String key) {
        // Parses topicInfoBean with fastjson on each call. When parsing yields null or the key is
        // absent, the result is an empty string; otherwise it is the value's toString. For
        // example, {"id":42} with key id returns "42", and nested objects come back as JSON text.
        com.alibaba.fastjson.JSONObject info = com.alibaba.fastjson.JSONObject.parseObject(topicInfoBean);
        Object value = info == null ? null : info.get(key);
        return value == null ? "" : value.toString();
    }

    //关闭loading
    @JavascriptInterface
    public void closeAppDetailLoading() {
        // The view is copied into a local so the Runnable hides the view that was set at call
        // time. INVISIBLE keeps its layout space, unlike GONE.
        final ImageView loadingView = mLottieAnimationView;
        if (loadingView != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    //获取用户token
    @JavascriptInterface
    public String getToken() {
        // The token is returned only when WebviewUtil.isAppPage accepts the URL last passed to
        // setPageUrl; otherwise the page gets an empty string.
        return WebviewUtil.isAppPage(pageUrl) ? UserUtils.getToken(mContext) : "";
    }

    //获取app信息
    @JavascriptInterface
    public String getAppInfo() {
        // Builds JSON with the same gated token, the app version, the stored clientid (empty when
        // absent) and itemTrendColor. itemTrendColor is "1" when market_color_type is 0 or unset,
        // and "2" for any other stored value. A JSONException leaves the result empty.
        String appInfo = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", WebviewUtil.isAppPage(pageUrl) ? UserUtils.getToken(mContext) : "");
            jsonObject.put("version", BaseUtils.getAppVersionName(mContext));
            jsonObject.put("client_id", SharedPreferencesUtil.getInstance(mContext).getString("clientid", ""));
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                jsonObject.put("itemTrendColor", "1");
            } else {
                jsonObject.put("itemTrendColor", "2");
            }
            appInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    //跳转app页面
    @JavascriptInterface
    public void jumpAppPage(final String data) {
        Log.d("yaksa", "data = " + data);
        // Only the page value coinDetail is acted on, opening CoinDetailsActivity with
        // params.slug; any other page value does nothing.
        JumpAppPageBean bean = FastJsonTool.createJsonBean(data, JumpAppPageBean.class);
        if (bean.getPage().equals("coinDetail")) {
            Intent intent = new Intent(mContext, CoinDetailsActivity.class);
            intent.putExtra("slugs", bean.getParams().getSlug());
            mContext.startActivity(intent);
        }
    }

    //货币弹层
    @JavascriptInterface
    public void openMarketLayer(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The payload is a JSON array of TopicCoinBean; it is shown in the reused coin
                // popup on the UI thread.
                ArrayList<TopicCoinBean> topicCoinBeans = FastJsonTool.createJsonToArrayBean(data, TopicCoinBean.class);
                showTopicCoin(topicCoinBeans);
            }
        });
    }



    //=================jumpActionBean====================//
    //跳转论坛话题详情
    @JavascriptInterface
    public void jumpForumDetail(final String data){
        Logger.e("id:" + data);
        // Forum, news flash, special, live and prize jumps all share this shape: a JumpUserBean
        // payload supplies the id extra, and is_close decides whether the hosting activity
        // finishes after the new screen starts.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, PostDetailActivity.class);
        intent.putExtra("forum_id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    @JavascriptInterface
    public void jumpTagList(final String data){
        //tag暂时无用
    }

    //跳转快讯详情
    @JavascriptInterface
    public void jumpNewsFlashDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, QuickDetailActivity.class);
        intent.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent);

        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //跳转专题详情
    @JavascriptInterface
    public void jumpSpecialDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, ZhuanTiDetailActivity.class);
        intent.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent);

        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //跳转直播详情
    @JavascriptInterface
    public void jumpLiveDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, NIMLiveDetailActivity.class);
        intent.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent);
        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //跳转币种详情，报价列表
    @JavascriptInterface
    public void jumpCoinMarketDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        // Unlike the id-based jumps, this one and the exchange and trend jumps pass the payload's
        // slug under the slugs extra.
        Intent intent = new Intent(mContext, ChartCoinActivity.class);
        intent.putExtra("slugs", jumpUserBean.getSlug());
        mContext.startActivity(intent);

        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //交易所详情
    @JavascriptInterface
    public void jumpExchanceDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, NewExchangeDetailActivity.class);
        intent.putExtra("slugs", jumpUserBean.getSlug());
        mContext.startActivity(intent);

        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //币种走势详情
    @JavascriptInterface
    public void jumpCoinTrendDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, CoinDetailsActivity.class);
        intent.putExtra("slugs", jumpUserBean.getSlug());
        mContext.startActivity(intent);
        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //跳转活动详情
    @JavascriptInterface
    public void jumpActivityDetail(final String data){
        Logger.e("id:" + data);
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, DoingDetailsActivity.class);
        // The code is turned into a string with String.valueOf, so DoingDetailsActivity gets
        // url_key as text, not a number.
        intent.putExtra("url_key", String.valueOf(jumpUserBean.getCode()));
        mContext.startActivity(intent);
        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //去我的奖品页
    @JavascriptInterface
    public void jumpMyPrize(){
        // Opens the record list with type 2; this method takes no arguments from the page.
        Intent intent3 = new Intent(mContext, RecordListActivity.class);
        intent3.putExtra("type", 2);
        mContext.startActivity(intent3);
    }

    //使用
    @JavascriptInterface
    public void useiImediatelyPrize(final String id){
        // Despite its name, the parameter is parsed as a JumpUserBean JSON payload, not used as a
        // bare id.
        JumpUserBean jumpUserBean = FastJsonTool.createJsonBean(id, JumpUserBean.class);
        Intent intent8 = new Intent(mContext, PrizeRecordDetailActivity.class);
        intent8.putExtra("id", jumpUserBean.getId());
        mContext.startActivity(intent8);

        if(jumpUserBean.isIs_close()){
            ((Activity) mContext).finish();
        }
    }

    //上传图片
    @JavascriptInterface
    public void uploadImg(){
        // Only an ArticleDetitalActivity host opens the album, so the picked image returns to that
        // activity; other hosts ignore the call.
        if(mContext instanceof ArticleDetitalActivity) {
            BaseUtils.getSystemPhotoAlbum((Activity) mContext);
        }
    }

    //保存图片
    @JavascriptInterface
    public void saveImg(final String url){
        BaseUtils.doSaveImg(mContext,url);
    }

    //去我的页面
    @JavascriptInterface
    public void jumpMyPage(){
        // Finishes the article screen first, then posts the tab event on RxBus whatever the host,
        // so subscribers switch the main screen to the mine tab.
        if(mContext instanceof ArticleDetitalActivity) {
            ((Activity) mContext).finish();
        }
        RxBus.get().post(new MainTabSelectionEvent("mine", false));
    }

    //去认证页
    @JavascriptInterface
    public void jumpVerifiedPage(){
        // Does nothing for users who are not logged in.
        if (!UserUtils.isNotLogin(mContext)) {
            Intent intent2 = new Intent(mContext, OnlyVerifiedActivity.class);
            mContext.startActivity(intent2);
        }
    }

    //头部数据，是title还是logo
    @JavascriptInterface
    public void setHeaderData(final String str){
        Logger.e("id:" + str);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty title shows the title text and hides the logo; a missing or empty
                // title shows the logo instead. An empty payload leaves both views as they are.
                if(!TextUtils.isEmpty(str)) {
                    TitleDataBean titleDataBean = FastJsonTool.createJsonBean(str, TitleDataBean.class);
                    if(!TextUtils.isEmpty(titleDataBean.getTitle())){
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(titleDataBean.getTitle());
                        tvLogo.setVisibility(View.GONE);
                    }else{
                        tvTitle.setVisibility(View.GONE);
                        tvLogo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /*******************************************************/

    @JavascriptInterface
    public void versionUpgrade(){
        //安卓不自动更新
    }



    private void showImage(int index, List<String> images) {
        ImagePagerActivity.startImagePagerActivityTwo(mContext, images, index, null);
    }

    /**
     * Keeps the previous shareBean when data is null or empty.
     */
    private void getShareContent(String data) {
        if (!TextUtils.isEmpty(data)) {
            shareBean = FastJsonTool.createJsonBean(data, ShareBean.class);
        }
    }

    private void showShare() {

        // Appends a fixed suffix to the title. Type "link" maps to 1 and "image" to 3; any other
        // type leaves the ShareContent type unset.
        if (shareBean == null) {
            return;
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setId(shareBean.getId());
        shareContent.setEvent(shareBean.getEvent());
        shareContent.setTitle(shareBean.getTitle() + "_金色财经");
        shareContent.setContent(shareBean.getDescription());
        shareContent.setPicUrl(shareBean.getImgUrl());
        shareContent.setUrl(shareBean.getLink());
        if ("link".equals(shareBean.getType())) {
            shareContent.setType(1);
        } else if ("image".equals(shareBean.getType())) {
            shareContent.setType(3);
        }

        // The popup is built once with the first content; later calls swap in new content through
        // setShareContent.
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(mContext, shareContent, 1000);
        }
        popupwindow.setShareContent(shareContent);
        // Share-complete callbacks go only to an ArticleDetitalActivity host.
        if (mContext instanceof ArticleDetitalActivity) {
            popupwindow.setOnShareCompleteListener((ArticleDetitalActivity) mContext);
        }
        // Must run on the UI thread; both callers, shareOpen's Runnable and the icon click
        // listener, already do.
        popupwindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER,
                0, 0);
    }

    private void showPointView(NewPointActionBean actionBean) {
        // Only status 1 counts as success: the bean is posted on RxBus and the point view is
        // shown, while other statuses are ignored.
        if (actionBean.getStatus() == 1) {
            RxBus.get().post(actionBean);
            BaseUtils.newShowPoint(mContext, actionBean, ((Activity) mContext).getWindow().getDecorView());
        }
    }

    public void setShareIcon(TextView tv_share) {
        this.tv_share = tv_share;
        // A tap shows the latest cached share data, and does nothing if the page has not sent any
        // yet.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
    }

    public void setTitle(TextView tvTitle, TextView tvLogo) {
        this.tvTitle = tvTitle;
        this.tvLogo = tvLogo;
    }

    public void setLoadingView(ImageView loadingView) {
        mLottieAnimationView = loadingView;
    }

    public SharePopupwindow getPopupwindow() {
        return popupwindow;
    }


    public ShowTopicCoinPopupwindow getCoinPopupwindow() {
        return showPopup;
    }


    public ShareBean getShareBean() {
        return shareBean;
    }

    /**
     * Creates the popup on first use, then replaces its data and re-centres it over the window on
     * each call.
     */
    private void showTopicCoin(ArrayList<TopicCoinBean> coinBeans) {
        if (showPopup == null) {
            showPopup = new ShowTopicCoinPopupwindow(mContext);
        }
        showPopup.setData(coinBeans);
        showPopup.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER,
                0, 0);

    }

    /**
     * The page sends a height in density-independent units, which is scaled by display density and
     * truncated to pixels; for example, 300 at density 2.0 becomes 600. The width is always the
     * full screen width.
     */
    @JavascriptInterface
    public void changeWebViewHeight(final float height) {

        Logger.i("LiqiangWebViewHeight：" + height);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.setLayoutParams(new FrameLayout.LayoutParams(
                        mContext.getResources().getDisplayMetrics().widthPixels, (int) (height * mContext.getResources().getDisplayMetrics().density)));
            }
        });
    }


    public void setJumpUrl(final String url) {
        if (webView != null) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // url is escaped so it cannot break out of the JS string literal
                    final String jsScriptUrl = "javascript:setUrl(\"" + toJsString(url) + "\")";
                    webView.loadUrl(jsScriptUrl);
                    Log.i("webview_url=", jsScriptUrl);
                }
            };
            // WebView calls must happen on the main thread, so the script runs at once when
            // already there and is posted to the main looper otherwise.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                r.run();
            } else {
                new Handler(Looper.getMainLooper()).post(r);
            }
        }
    }

}
