/*
 * Bridges a page loaded in a WebView to the native app: page scripts call the @JavascriptInterface
 * methods to open native screens, show share, font, coin and project popups, report points, and
 * read app data such as the token and version. Bridge calls arrive off the UI thread, so every
 * method that touches a view hops onto it with runOnUiThread or a main-looper Handler first. The
 * host screen wires in views and context through the setters before the page runs. shareBean and
 * the two popups are state that is filled by one call and reused by later ones. The chosen font
 * size is kept in shared preferences and pushed into the page through its articleReadFont
 * function.
 */
package com.quarefen.app.vassonic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.ShareOpenActionBean;
import com.quarefen.app.model.TitleDataBean;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.ArticleImageBean;
import com.quarefen.app.model.home.JumpAppPageBean;
import com.quarefen.app.model.home.JumpPageBean;
import com.quarefen.app.model.home.JumpUserBean;
import com.quarefen.app.model.home.SimpleProjectHomeBean;
import com.quarefen.app.model.home.TopicBean;
import com.quarefen.app.model.home.TopicCoinBean;
import com.quarefen.app.model.share.ShareBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.AppApplication;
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
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.ArticleSharePopupwindow;
import com.quarefen.app.view.widget.ShowTopicCoinPopupwindow;
import com.quarefen.app.view.widget.popwindow.ArticleProjectDialLog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is tied to one WebView and one hosting Context. Nearly every path casts mContext to
 * Activity, so the context must be an Activity.
 */
public class SonicJavaScriptInterface {

    private WebView webView;
    private TextView tv_share;
    private ShareBean shareBean;
    /**
     * Tag passed to the one-pass login helper from both appLogin and open. Nothing in this class
     * reassigns it.
     */
    private String current_from_tag = "type_article_detail_activity";
    /**
     * Intent that launched the screen, read only by getPerformance for its timing extras.
     */
    private final Intent intent;
    private ImageView mLottieAnimationView;
    /**
     * Created on the first showShare and then reused, with its content replaced on each call. It
     * is exposed through getPopupwindow.
     */
    private ArticleSharePopupwindow popupwindow;
    /**
     * Set through setArticleId and forwarded to the project dialog in getProjectData. It stays 0
     * until the setter is called.
     */
    private int topic_id;
    /**
     * Used both as intent-extra keys and as field names in the JSON that getPerformance returns.
     */
    public static final String PARAM_CLICK_TIME = "clickTime";
    public static final String PARAM_LOAD_URL_TIME = "loadUrlTime";
    private ShowTopicCoinPopupwindow showPopup;
    private TextView tvTitle;
    private TextView tvLogo;
    private Context mContext;
    /**
     * Raw JSON text set by setTopicInfoBean. It is parsed again on every getArticleInfoWithKey
     * call.
     */
    private String topicInfoBean;

    public void setTopicInfoBean(String topicInfoBean) {
        this.topicInfoBean = topicInfoBean;
    }

    // Recorded by the screen on the UI thread as each page starts, since bridge methods run off it.
    private volatile String pageUrl;

    /**
     * The stored URL decides, in getToken and getAppInfo, whether the login token is handed to the
     * page. It must be updated for every new page, or the check runs against the previous page's
     * URL.
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Only stores references. The share icon, loading view, article id, page URL and topic info
     * are supplied afterwards through the setters.
     */
    public SonicJavaScriptInterface(WebView webView, Intent intent, Context mContext) {
        this.webView = webView;
        this.intent = intent;
        this.mContext = mContext;

    }

    @JavascriptInterface
    public String getPerformance() {
        // Missing extras come back as -1. A page can therefore tell whether a timing was recorded:
        // with no extras, the result is {"clickTime":-1,"loadUrlTime":-1}.
        long click_time = intent.getLongExtra(PARAM_CLICK_TIME, -1);
        long load_url_time = intent.getLongExtra(PARAM_LOAD_URL_TIME, -1);

        try {
            JSONObject performance = new JSONObject();
            performance.put(PARAM_CLICK_TIME, click_time);
            performance.put(PARAM_LOAD_URL_TIME, load_url_time);
            // On failure the page gets an empty string instead of JSON, so the caller has to
            // handle both forms.
            return performance.toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Escape the string to Javascript format.
     *
     * @return Escaped javascript string.
     */
    private static String toJsString(String jsString) {
        if (jsString == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(1024);
        final int length = jsString.length();
        for (int i = 0; i < length; i++) {
            char c = jsString.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    sb.append('\\').append(c);
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }


    @JavascriptInterface
    public void jumpMemberColumn(String data) {
        Logger.e("id:" + data);
        Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
        // Integer.valueOf needs plain decimal text such as "42". Any other text throws
        // NumberFormatException inside the bridge call, and no screen opens.
        intent.putExtra("author_id", Integer.valueOf(data));
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpForumDetail(String data) {
        Logger.e("id:" + data);
        // Expects a JSON object. Only the id and the is_close flag are read.
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, PostDetailActivity.class);
        intent.putExtra("forum_id", articleImageBean.getId());
        mContext.startActivity(intent);
        // The new screen is started first. Finishing the host afterwards replaces the current page
        // instead of stacking on top of it.
        if (articleImageBean.isIs_close()){
            ((Activity)mContext).finish();
        }
    }


    @JavascriptInterface
    public void jumpNewsFlashDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, QuickDetailActivity.class);
        // The id-based jumps (news flash, special and live) pass the same id under the "id" extra.
        // Only the target screen differs.
        intent.putExtra("id", articleImageBean.getId());
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpSpecialDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, ZhuanTiDetailActivity.class);
        intent.putExtra("id", articleImageBean.getId());
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpLiveDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, NIMLiveDetailActivity.class);
        intent.putExtra("id", articleImageBean.getId());
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpCoinMarketDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, ChartCoinActivity.class);
        // The coin market, exchange and coin trend jumps read slug rather than id and send it as
        // "slugs".
        intent.putExtra("slugs", articleImageBean.getSlug());
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpExchanceDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, NewExchangeDetailActivity.class);
        intent.putExtra("slugs", articleImageBean.getSlug());
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpCoinTrendDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, CoinDetailsActivity.class);
        intent.putExtra("slugs", articleImageBean.getSlug());
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpActivityDetail(String data) {
        Logger.e("id:" + data);
        JumpUserBean articleImageBean = FastJsonTool.createJsonBean(data, JumpUserBean.class);
        Intent intent = new Intent(mContext, DoingDetailsActivity.class);
        // The code is converted to text with String.valueOf, so the target screen always receives
        // it as a string.
        intent.putExtra("url_key",String.valueOf(articleImageBean.getCode()));
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpOutPage(String path) {
        Intent intent = new Intent(mContext, OutSideMiddlePageActivity.class);
        intent.putExtra("url", path);
        mContext.startActivity(intent);
    }


    /**
     * Reapplies the saved size, or "middle" when none is stored, so a freshly loaded page matches
     * the reader's earlier choice.
     */
    @JavascriptInterface
    public void showFont() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String article_textsize = SharedPreferencesUtil.getInstance(mContext).getString("article_textsize", "middle");
                setWebContentTextsize(article_textsize);
            }
        });
    }

    /**
     * A dialog must be built on the UI thread, hence the hop before showSettingSizeWindow.
     */
    @JavascriptInterface
    public void openFont() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                showSettingSizeWindow();
                Logger.e("openFont");

            }
        });
    }



    /**
     * A user who is not logged in gets no verification screen. The call simply returns after the
     * login check.
     */
    @JavascriptInterface
    public void jumpVerifiedPage() {
        // The outcome of isNotLogin decides between stopping here and opening the verification
        // screen.
        boolean notLogin = UserUtils.isNotLogin(mContext);
        if (notLogin){
            return;
        }
        Intent intent = new Intent(mContext, OnlyVerifiedActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * Sent by a page that supports sharing, to reveal the share icon and store its share data
     * ahead of a later tap.
     */
    @JavascriptInterface
    public void shareShow(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without an icon from setShareIcon, the share data is not parsed at all. The
                    // font size below is still applied either way.
                    if (tv_share != null) {
                        tv_share.setVisibility(View.VISIBLE);
                        getShareContent(data);
                    }

                    // Any exception here is caught and logged, so a malformed share payload does
                    // not stop the rest of the page from working.
                    String article_textsize = SharedPreferencesUtil.getInstance(mContext).getString("article_textsize", "middle");
                    setWebContentTextsize(article_textsize);
                } catch (Exception e) {
                    Logger.e(e, "shareShow");

                }

            }
        });

    }

    /**
     * Parsing and display run inside the try, so a payload that fails to parse shows no point view
     * and raises no error.
     */
    @JavascriptInterface
    public void appAddPointSuccess(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.e(data);
                    NewPointActionBean Bean = FastJsonTool.createJsonBean(data, NewPointActionBean.class);
                    showPointView(Bean);
                } catch (Exception e) {

                }

            }
        });

    }

    /**
     * The argument is not read. Any call starts the one-pass login flow tagged with
     * current_from_tag.
     */
    @JavascriptInterface
    public void appLogin(String data) {
        BaseUtils.getOnePassLogin(mContext, current_from_tag);
    }

    /**
     * Empty data is ignored. Otherwise the type and url are handed to BaseUtils.jumpNative along
     * with an empty third argument.
     */
    @JavascriptInterface
    public void jumpNative(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JumpPageBean articleImageBean = FastJsonTool.createJsonBean(data, JumpPageBean.class);
        BaseUtils.jumpNative(mContext, articleImageBean.getType(), articleImageBean.getUrl(),"");

    }

    @JavascriptInterface
    public void openView(String data) {
        Intent intent = new Intent(mContext, ArticleDetitalActivity.class);
        intent.putExtra("article_url", data);
        mContext.startActivity(intent);
    }

    /**
     * Empty data is ignored before any parsing.
     */
    @JavascriptInterface
    public void newOpenTopic(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        TopicBean articleImageBean = FastJsonTool.createJsonBean(data, TopicBean.class);
        // Re-packs topic id, topic type and url into an ArticleExtraBean, which BrowserActivity
        // receives under the "title" key.
        ArticleExtraBean bean = new ArticleExtraBean();
        bean.setTopic_id(articleImageBean.getTopic_id());
        bean.setTopic_type(articleImageBean.getTopic_type());
        bean.setUrl(articleImageBean.getUrl());
        Intent intent = new Intent(mContext, BrowserActivity.class);
        intent.putExtra("title", bean);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void open(String data) {
        BaseUtils.getOnePassLogin(mContext, current_from_tag);
    }

    /**
     * Unlike shareShow, this opens the share popup at once instead of waiting for the icon to be
     * tapped.
     */
    @JavascriptInterface
    public void shareOpen(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty data leaves the previous shareBean in place, so the popup may show the
                // last shared content. With no share data ever parsed, showShare does nothing.
                getShareContent(data);
                showShare();
            }
        });
    }

    /**
     * Toasts need the UI thread, so the message is posted there unchanged.
     */
    @JavascriptInterface
    public void promptBox(final String msg) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    /**
     * The payload carries the tapped index and the full list of image URLs, and both are passed on
     * to the image pager.
     */
    @JavascriptInterface
    public void showTopicImg(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                ArticleImageBean articleImageBean = FastJsonTool.createJsonBean(data, ArticleImageBean.class);
                int index = articleImageBean.getIndex();
                List<String> list = articleImageBean.getData();
                showImage(index, list);
            }
        });
    }


    /**
     * Opens the action form only when the host is a BrowserActivity, and for a result, so that
     * screen receives the outcome under request code 11.
     */
    @JavascriptInterface
    public void openActionForm(final String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                ShareOpenActionBean shareOpenActionBean = FastJsonTool.createJsonBean(data, ShareOpenActionBean.class);
                Intent intent = new Intent(mContext, ActionFormActivity.class);
                intent.putExtra("FROM_TYPE", shareOpenActionBean.getType());
                // activity_id arrives as text and must parse as a decimal integer. Otherwise
                // parseInt throws inside the posted Runnable, before any screen opens.
                intent.putExtra("ACTIVITY_ID", Integer.parseInt(shareOpenActionBean.getActivity_id()));
                // With any other host, the parsed data is dropped and nothing opens.
                if ((Activity) mContext instanceof BrowserActivity) {
                    Activity activity = (Activity) mContext;
                    BrowserActivity browserActivity = (BrowserActivity) mContext;
                    activity.startActivityForResult(intent, 11);
                }
            }
        });
    }

    /**
     * An empty URL is ignored. Otherwise the URL is passed as "img_path" to the invite share
     * screen.
     */
    @JavascriptInterface
    public void showActivityInviteImage(final String imageUrl) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                Intent intent = new Intent(mContext, InviteShareActivity.class);
                intent.putExtra("img_path", imageUrl);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Lets the page read one field of the topic info stored through setTopicInfoBean, for example
     * getArticleInfoWithKey("title").
     */
    @JavascriptInterface
    public String getArticleInfoWithKey(String key) {
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(topicInfoBean);
        // A null parse result or a missing key both yield null at this step, which becomes an
        // empty string below.
        Object value = object == null ? null : object.get(key);
        // Any non-null value is returned through toString, so numbers and nested objects reach the
        // page as text.
        String string = value == null ? "" : value.toString();
        return string;
    }

    /**
     * Called by the page once it has rendered, to hide the native loading image. It does nothing
     * when setLoadingView was never called.
     */
    @JavascriptInterface
    public void closeAppDetailLoading() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLottieAnimationView != null) {
                    mLottieAnimationView.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * The token is returned only when WebviewUtil.isAppPage accepts the URL recorded through
     * setPageUrl. Any other page gets an empty string.
     */
    @JavascriptInterface
    public String getToken() {
        return WebviewUtil.isAppPage(pageUrl) ? UserUtils.getToken(mContext) : "";
    }

    /**
     * Collects token, app version, client id and trend-colour mode into a single JSON string. If
     * building the JSON fails, an empty string is returned.
     */
    @JavascriptInterface
    public String getAppInfo() {

        String info = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses the same page-URL check as getToken, so other pages see an empty token field.
            jsonObject.put("token", WebviewUtil.isAppPage(pageUrl) ? UserUtils.getToken(mContext) : "");
            jsonObject.put("version", BaseUtils.getAppVersionName(mContext));
            jsonObject.put("client_id", SharedPreferencesUtil.getInstance(mContext).getString("clientid", ""));
            // An unset preference reads as 0 and maps to "1". Any other stored value, such as 1,
            // maps to "2".
            int color_type = SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0);
            if (color_type == 0) {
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

    /**
     * Only the "coinDetail" page is handled, opening coin details with the slug from params. Any
     * other page name is ignored.
     */
    @JavascriptInterface
    public void jumpAppPage(String data) {
        Log.d("devlog", "data = " + data);
        JumpAppPageBean jumpAppPageBean = FastJsonTool.createJsonBean(data, JumpAppPageBean.class);
        if (jumpAppPageBean.getPage().equals("coinDetail")) {
            Intent intent = new Intent(mContext, CoinDetailsActivity.class);
            intent.putExtra("slugs", jumpAppPageBean.getParams().getSlug());
            mContext.startActivity(intent);

        }
    }


    /**
     * The payload is a JSON array of coins. The popup is built and shown on the UI thread.
     */
    @JavascriptInterface
    public void openMarketLayer(String data) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The data parameter is read inside the Runnable. This compiles without a final
                // keyword because the parameter is effectively final.
                ArrayList<TopicCoinBean> topicCoinBeans = FastJsonTool.createJsonToArrayBean(data, TopicCoinBean.class);
                showTopicCoin(topicCoinBeans);
            }
        });

    }


    /**
     * Switches the native header between a text title and the logo, according to the page's data.
     */
    @JavascriptInterface
    public void setHeaderData(String str) {
        Logger.e("id:" + str);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty data, or a missing title or logo view, leaves the header untouched.
                if (!TextUtils.isEmpty(str)) {
                    if (tvTitle == null || tvLogo == null) {
                        return;
                    }
                    TitleDataBean titleDataBean = FastJsonTool.createJsonBean(str, TitleDataBean.class);
                    // A non-empty title shows the title and hides the logo. An empty or absent
                    // title shows the logo instead.
                    if (!TextUtils.isEmpty(titleDataBean.getTitle())){
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(titleDataBean.getTitle());
                        tvLogo.setVisibility(View.GONE);
                    }else {
                        tvTitle.setVisibility(View.GONE);
                        tvLogo.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }


    //加载项目方信息弹窗
    @JavascriptInterface
    public void showProjectDialog(String slugs) {
        // Empty slugs are ignored, so no request is made.
        if (!TextUtils.isEmpty(slugs)) {
            getProjectData(slugs);
        }
    }

    /**
     * Fetches the project summary asynchronously. The dialog is created in the callback only when
     * the response reports status code 0.
     */
    private void getProjectData(String slugs) {
        // The request runs through the app-wide API client from AppApplication. The callback type
        // receives the response already parsed into a SimpleProjectHomeBean.
        AppApplication.getAppApplication().getApi().getNewSimpleProject(slugs, 1, 2).enqueue(new ParsedObjectResponseCallBack<SimpleProjectHomeBean>() {
            @Override
            protected void onParsed(SimpleProjectHomeBean beanNetData) {
                // The project data is handed to the dialog together with topic_id, which came from
                // setArticleId.
                if (beanNetData.getStatus_code() == 0) {
                    ArticleProjectDialLog dialog = new ArticleProjectDialLog(mContext);
                    dialog.setData(beanNetData.getData(), topic_id);
                }
            }

            @Override
            protected void onError(Throwable t, String msg) {

            }
        });

    }


    /**
     * The dialog opens with the current size highlighted. Each of the three buttons applies its
     * size to the page, saves it and moves the highlight, so the dialog stays open while the
     * reader compares sizes.
     */
    private void showSettingSizeWindow() {
        String article_textsize = SharedPreferencesUtil.getInstance(mContext).getString("article_textsize", "middle");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog);
        View view = View.inflate(mContext, R.layout.item_set_textsize, null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        setTextBg(view, article_textsize);
        dialog.show();
        // The width is set after show() and is 90/140 of the screen width in integer maths. For
        // example, 1080 * 90 / 140 = 694 pixels. The height wraps the content.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(mContext) * 90 / 140, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The small, centre and big buttons map to "min", "middle" and "max". These are the same
        // values setTextBg and the stored preference use.
        view.findViewById(R.id.tv_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("min");
                setTextBg(view, "min");
            }
        });
        view.findViewById(R.id.tv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("middle");
                setTextBg(view, "middle");
            }
        });
        view.findViewById(R.id.tv_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("max");
                setTextBg(view, "max");
            }
        });
    }

    /**
     * The preference is saved even when there is no WebView, so the choice still applies to the
     * next page.
     */
    private void setWebContentTextsize(final String max) {
        if (webView != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The value is placed inside single quotes in a javascript: URL. Only the
                    // fixed values min, middle and max, or the stored preference, reach this point
                    // from this class.
                    String javascript = "javascript:articleReadFont('" + max + "')";
                    webView.loadUrl(javascript);
                }
            };
            // Calls made on the main thread run at once, while bridge threads post to the main
            // looper. loadUrl on a WebView has to run on the UI thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        }
        SharedPreferencesUtil.getInstance(mContext).putString("article_textsize", max);
    }

    /**
     * All three buttons are cleared first, so exactly one is selected for a known value and none
     * for any other value.
     */
    private void setTextBg(View view, String article_textsize) {
        if (view != null) {
            view.findViewById(R.id.tv_big).setSelected(false);
            view.findViewById(R.id.tv_small).setSelected(false);
            view.findViewById(R.id.tv_center).setSelected(false);
            switch (article_textsize) {
                case "min":
                    view.findViewById(R.id.tv_small).setSelected(true);
                    break;
                case "middle":
                    view.findViewById(R.id.tv_center).setSelected(true);
                    break;
                case "max":
                    view.findViewById(R.id.tv_big).setSelected(true);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Passes null as the fourth argument of the pager launcher.
     */
    private void showImage(int idx, List<String> list) {
        ImagePagerActivity.startImagePagerActivityTwo(mContext, list, idx, null);
    }


    /**
     * Empty data leaves the existing shareBean as it is, so a later showShare reuses the previous
     * content.
     */
    private void getShareContent(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Replaces any earlier share data. The getter and the share icon then see this latest
        // value.
        shareBean = FastJsonTool.createJsonBean(data, ShareBean.class);

    }

    /**
     * Returns quietly when no share data has been parsed. This covers a tap on the icon before
     * shareShow or shareOpen has run.
     */
    private void showShare() {
        if (shareBean == null) {
            return;
        }

        ShareContent content = new ShareContent();
        content.setId(shareBean.getId());
        content.setEvent(shareBean.getEvent());
        content.setTitle(shareBean.getTitle());
        content.setContent(shareBean.getDescription());
        content.setPicUrl(shareBean.getImgUrl());
        content.setUrl(shareBean.getLink());


        // "link" maps to type 1 and "image" to type 3. Any other value leaves the content's type
        // at its default.
        if ("link".equals(shareBean.getType())) {
            content.setType(1);
        } else if ("image".equals(shareBean.getType())) {
            content.setType(3);
        }
        // The popup is built once with the first content and the value 1000. Later calls only swap
        // in new content.
        if (popupwindow == null) {
            popupwindow = new ArticleSharePopupwindow(mContext, content, 1000);
        }
        popupwindow.setShareContent(content);
        // The completion listener is the host cast to BrowserActivity, so the share flow relies on
        // the WebView being hosted there.
        popupwindow.setOnShareCompleteListener((BrowserActivity) mContext);

        popupwindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Only status 1 counts as an award. It is then broadcast on RxBus and shown over the host's
     * decor view, while any other status is dropped.
     */
    private void showPointView(NewPointActionBean pointActionBean) {
        if (pointActionBean.getStatus() == 1) {
            RxBus.get().post(pointActionBean);
            BaseUtils.newShowPoint(mContext, pointActionBean, ((Activity) mContext).getWindow().getDecorView());
        }
    }

    /**
     * Besides keeping the icon for shareShow, this sets a click listener that opens the share
     * popup from the stored shareBean.
     */
    public void setShareIcon(TextView tv_share) {
        this.tv_share = tv_share;
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }


    /**
     * The view set here is the one closeAppDetailLoading hides.
     */
    public void setLoadingView(ImageView mLottieAnimationView) {
        this.mLottieAnimationView = mLottieAnimationView;
    }


    /**
     * The id is used only as the second argument when filling the project dialog.
     */
    public void setArticleId(int topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Returns null until showShare has run once.
     */
    public ArticleSharePopupwindow getPopupwindow() {
        return popupwindow;
    }

    public ShowTopicCoinPopupwindow getCoinPopupwindow() {
        return showPopup;
    }

    /**
     * Exposes the most recently parsed share data, which may be null.
     */
    public ShareBean getShareBean() {
        return shareBean;
    }

    /**
     * The coin popup is created lazily and then reused. Each call refreshes its data and shows it
     * centred over the host window.
     */
    private void showTopicCoin(ArrayList<TopicCoinBean> topicCoinBeans) {
        if (showPopup == null) {
            showPopup = new ShowTopicCoinPopupwindow(mContext);
        }
        showPopup.setData(topicCoinBeans);
        showPopup.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The height comes from the page in CSS pixels and is scaled by the display density. For
     * example, 500 at density 2.0 becomes 1000 physical pixels, while the width stays at the full
     * screen width.
     */
    @JavascriptInterface
    public void changeWebViewHeight(final float height) {
        Logger.i("SamWebViewHeight：" + height);

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both the WebView and its parent are resized to the same size. The casts and the
                // layout-params types require the WebView's parent to be a FrameLayout whose own
                // parent is a LinearLayout.
                webView.setLayoutParams(new FrameLayout.LayoutParams(
                        mContext.getResources().getDisplayMetrics().widthPixels,
                        (int) (height * mContext.getResources().getDisplayMetrics().density)));
                ((FrameLayout) webView.getParent()).setLayoutParams(
                        new LinearLayout.LayoutParams(
                                mContext.getResources().getDisplayMetrics().widthPixels,
                                (int) (height * mContext.getResources().getDisplayMetrics().density)));
            }
        });

    }

    @JavascriptInterface
    public void jumpTagList(String data) {

    }
}
