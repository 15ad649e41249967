/*
 * Static helpers that hold no mutable fields. The only state they touch is shared preferences
 * (market_color_type for colors, history_id for the player), the history DAO and the app cache
 * directories. jumpNative and getIntent resolve a type-3 address the same way: getUrlRoute
 * extracts the route, tabOf checks for a bottom tab, needLogin gates account pages, and
 * routeIntent maps the rest, falling back to id parameters and then to an http(s) web page.
 * jumpNative starts the page itself, while getIntent only builds an Intent and never returns null.
 * Price and change formatters build a BigDecimal from the double's decimal string, so rounding
 * follows the digits shown.
 */
package com.quarefen.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationManagerCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.dao.History;
import com.quarefen.app.listener.DateListener;
import com.quarefen.app.model.CardTypeBean;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.CountryBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.SendCommentBean;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.user.AreaCodeCategoryBean;
import com.quarefen.app.model.user.IdCardTimeBean;
import com.quarefen.app.model.user.MainTabSelectionEvent;
import com.quarefen.app.model.user.TimeRemindBean;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.DoingDetailsActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.NewMessageActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.country.Country;
import com.quarefen.app.view.home.ActivityListActivity;
import com.quarefen.app.view.home.DiscoveryActivity;
import com.quarefen.app.view.home.IndexMoudleListActivity;
import com.quarefen.app.view.home.LiveBroadcastActivity;
import com.quarefen.app.view.home.NFTDetailActivity;
import com.quarefen.app.view.home.NFTMoudleListActivity;
import com.quarefen.app.view.home.OutSideBrowserPageActivity;
import com.quarefen.app.view.home.ProjectApplyActivity;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.home.SpecialTopicListActivity;
import com.quarefen.app.view.home.TagDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;
import com.quarefen.app.view.live.activity.LiveTypeActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.RecommendBroadcasterActivity;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.login.WxLoginActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.ExchangeCenterActivity;
import com.quarefen.app.view.me.HistoryActivity;
import com.quarefen.app.view.me.MissionCenterActivity;
import com.quarefen.app.view.me.MyAccountActivity;
import com.quarefen.app.view.me.MyAssetsActivity;
import com.quarefen.app.view.me.MyCollectActivity;
import com.quarefen.app.view.me.MyFollowActivity;
import com.quarefen.app.view.me.MyInteractionActivity;
import com.quarefen.app.view.me.MyNewInvitationActivity;
import com.quarefen.app.view.me.MyRedBagActivity;
import com.quarefen.app.view.me.OnlyVerifiedActivity;
import com.quarefen.app.view.me.PointsCenterActivity;
import com.quarefen.app.view.me.ShoppingHomeActivity;
import com.quarefen.app.view.play.PlayActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.CommentActionDialog;
import com.quarefen.app.view.widget.CommentDeleteDialog;
import com.quarefen.app.view.widget.ExchangeGoodsDialog;
import com.quarefen.app.view.widget.PointsDialog.PointsDialogs;
import com.quarefen.app.view.widget.QuickOptionDialog;
import com.quarefen.app.view.widget.ReportContentDialog;
import com.quarefen.app.view.widget.popwindow.ChatDetailInputDialLog;
import com.quarefen.app.view.widget.popwindow.CommentInputDialLog;
import com.quarefen.app.view.widget.popwindow.HuDongMessageTypeDialLog;
import com.quarefen.app.view.widget.popwindow.InviteGuestDialLog;
import com.quarefen.app.view.widget.popwindow.LivesActionDialLog;
import com.quarefen.app.view.widget.popwindow.NewCommentInputDialLog;
import com.quarefen.app.view.widget.popwindow.PostCommentInputDialLog;
import com.quarefen.app.view.widget.popwindow.UserPermissionDialLog;
import com.quarefen.app.view.widget.popwindow.VideoLivesActionDialLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.qqtheme.framework.picker.SinglePicker;

/**
 * 全局工具：页面跳转（jumpNative 及登录入口）、行情数字与涨跌颜色、弹窗的创建、文件与系统信息等。
 *
 * <h3>跳转（jumpNative）</h3>
 * jump_type：0 不跳转；1 App 内打开网页（ArticleDetitalActivity）；2 外链页（OutSideBrowserPageActivity，
 * 可选择用浏览器打开）；3 原生页面。第 4 个参数（标题）目前没有页面使用。
 * <p>
 * 类型 3 的地址形如 "scheme://route?k=v&..." 或 "https://host/path/route?k=v&..."：route 是去掉查询串后
 * 最后一段路径（getUrlRoute），参数按名字取（getValueByName）。route 名与 MainActivity.h5JumpApp
 * 及 MobLink 场景的路径一致，页面与 extras 也与之一致；另外 "coindetail" 同 "coin"。
 * 认不出 route 时按参数判断：wzid 文章、kxid 快讯、tzid 帖子、tkid 微文、zbid 直播、ztid 专题。
 * 都不是时，http(s) 地址当网页打开，其余不跳转。
 * 下列“我的”页面的 route 名由本类约定（代码里没有别的来源），需要登录，未登录时先去登录：
 * mycollect、myfollow、history、myinteraction、message、myaccount、mission、points、
 * exchangecenter、invitation、assets、redpacket、shop。
 */
public class BaseUtils {

    /**
     * Preference written by setIntentPlay: the program id when resuming from history, otherwise an
     * empty string.
     */
    private static final String KEY_HISTORY_ID = "history_id";
    /** 相册选图、Android 10 以上裁剪的请求码（调用方的 onActivityResult 按此处理） */
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;

    // ============================== 跳转 ==============================

    public static void jumpNative(Context context, int jumpType, String url, String title) {
        // Unknown jump types reach default and leave intent null, so they start nothing, the same
        // as type 0.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = null;
        switch (jumpType) {
            case 1:
                intent = webIntent(context, url);
                break;
            case 2:
                intent = new Intent(context, OutSideBrowserPageActivity.class);
                intent.putExtra("url", url);
                break;
            case 3:
                String route = getUrlRoute(url);
                String tab = tabOf(route);
                if (tab != null) {
                    // The tab key is posted on RxBus and also passed as the item extra.
                    // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead
                    // of creating another.
                    RxBus.get().post(new MainTabSelectionEvent(tab, false));
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("item", tabItem(tab));
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                } else if (needLogin(route) && UserUtils.isNotLogin(context)) {
                    getOnePassLogin(context, "");
                    return;
                } else {
                    // routeIntent can return null, for example for projectDetail without css_style
                    // 1 or 2; then nothing is started.
                    intent = routeIntent(context, route, url);
                }
                break;
            default:
                break;
        }
        if (intent != null) {
            start(context, intent);
        }
    }

    /**
     * 推送通知点开时的页面（类型 3 的地址）；是底部栏目或认不出时打开主页（底部栏目带 "item"）
     */
    public static Intent getIntent(Context context, String url) {
        // Unlike jumpNative, this falls back to MainActivity for tab routes, empty or null
        // addresses, unrecognized routes, and gated routes without a login. item is the tab number
        // or 0, e.g. route "market" gives 3. A null url is fine here because getUrlRoute returns
        // "".
        String route = getUrlRoute(url);
        Intent intent = TextUtils.isEmpty(url) || tabOf(route) != null ? null : routeIntent(context, route, url);
        if (intent == null || (needLogin(route) && UserUtils.isNotLogin(context))) {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("item", tabItem(tabOf(route)));
        }
        // NEW_TASK is added to every returned Intent, including the MainActivity fallback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** 地址的 route：去掉 ? 与 # 之后的部分及末尾的 /，取最后一段；空地址为 "" */
    public static String getUrlRoute(String url) {
        // Null gives "", which matches no case in tabOf, needLogin or routeIntent, so callers
        // always get a non-null route.
        if (url == null) {
            return "";
        }
        String s = url;
        int cut = s.indexOf('?');
        if (cut >= 0) {
            s = s.substring(0, cut);
        }
        cut = s.indexOf('#');
        if (cut >= 0) {
            s = s.substring(0, cut);
        }
        // Trailing slashes are removed repeatedly, so ".../b//" still yields "b". Text with no
        // slash is returned whole, e.g. "coin?id=1" gives "coin".
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.substring(s.lastIndexOf('/') + 1);
    }

    /** 地址查询串里 name 的值（没有 ? 时整串当查询串）；没有该参数时为 "" */
    public static String getValueByName(String url, String name) {
        if (url == null || name == null) {
            return "";
        }
        // Only the first ? splits, and the query runs up to #. Without a ?, "id=5&type=2" is
        // parsed directly; a plain address yields "" unless a piece happens to contain name=.
        String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pieces with no = or an empty name. The first match wins, so "id=1&id=2"
            // returns "1". Values are percent-decoded, e.g. "t=a%20b" gives "a b".
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return "";
    }

    /**
     * Used for jump type 1, for h5page and liveBrod, and for the plain http(s) fallback in
     * routeIntent.
     */
    private static Intent webIntent(Context context, String url) {
        Intent intent = new Intent(context, ArticleDetitalActivity.class);
        intent.putExtra("article_url", url);
        intent.putExtra("type", 1);
        intent.putExtra("isJump", false);
        return intent;
    }

    /** 底部栏目的 route 对应 MainActivity 的栏目 key，不是栏目时为 null */
    private static String tabOf(String route) {
        // A null route would throw in this switch, but every caller passes getUrlRoute output,
        // which is never null.
        switch (route) {
            case "index":
                return MainActivity.RX;
            case "lives":
                return MainActivity.FH;
            case "liveList":
                return MainActivity.LV;
            case "market":
                return MainActivity.MK;
            case "mine":
                return MainActivity.MY;
            case "nft":
                return MainActivity.NFT;
            default:
                return null;
        }
    }

    /** MainActivity 的 "item"：1 首页 2 快讯 3 行情 4 我的 7 直播 8 NFT，0 不切换 */
    private static int tabItem(String tab) {
        // Null (a route that is not a tab) maps to 0. Any key not listed, which from tabOf can
        // only be NFT, maps to 8.
        if (tab == null) {
            return 0;
        }
        switch (tab) {
            case MainActivity.RX:
                return 1;
            case MainActivity.FH:
                return 2;
            case MainActivity.MK:
                return 3;
            case MainActivity.MY:
                return 4;
            case MainActivity.LV:
                return 7;
            default:
                return 8;
        }
    }

    /**
     * Both jumpNative and getIntent check this list. It matches routeIntent's account cases plus
     * authentication.
     */
    private static boolean needLogin(String route) {
        switch (route) {
            case "authentication":
            case "mycollect":
            case "myfollow":
            case "history":
            case "myinteraction":
            case "message":
            case "myaccount":
            case "mission":
            case "points":
            case "exchangecenter":
            case "invitation":
            case "assets":
            case "redpacket":
            case "shop":
                return true;
            default:
                return false;
        }
    }

    /**
     * Missing, empty, non-integer or out-of-int-range values all give 0, e.g. "id=abc" or no id at
     * all.
     */
    private static int intValue(String url, String name) {
        try {
            return Integer.parseInt(getValueByName(url, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the first non-empty value in the order given, e.g. firstValue(url, "url", "path")
     * prefers url; gives "" when none is set.
     */
    private static String firstValue(String url, String... names) {
        for (String name : names) {
            String v = getValueByName(url, name);
            if (!TextUtils.isEmpty(v)) {
                return v;
            }
        }
        return "";
    }

    private static Intent of(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    private static Intent withInt(Context context, Class<?> cls, String key, int value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        return intent;
    }

    /** 类型 3 地址对应的页面，认不出时为 null（底部栏目不在此处理） */
    private static Intent routeIntent(Context context, String route, String url) {
        // Every case reads its parameters with getValueByName, so a missing numeric id reaches the
        // page as 0 and a missing string as "".
        switch (route) {
            case "liveRoom":
            case "newLiveRoom":
                return withInt(context, NIMLiveDetailActivity.class, "id", intValue(url, "id"));
            case "member":
            case "memberTemplate": {
                // uid wins when present; otherwise id is used, e.g. "member?id=7" gives author_id
                // 7.
                int uid = TextUtils.isEmpty(getValueByName(url, "uid")) ? intValue(url, "id") : intValue(url, "uid");
                // memberTemplate always opens the selection page. member does so only with
                // template=2; any other value opens the featured page.
                boolean selection = "memberTemplate".equals(route) || intValue(url, "template") == 2;
                return withInt(context, selection ? SelectionPersonalDetailActivity.class : FeaturedPersonalDetailActivity.class, "author_id", uid);
            }
            case "labelDetail": {
                Intent intent = of(context, TagDetailATemplateActivity.class);
                intent.putExtra("tag_id", getValueByName(url, "tag_id"));
                return intent;
            }
            case "projectDetail": {
                // Any css_style other than 1 or 2, including a missing one (0), returns null at
                // once without trying the parameter fallback below.
                int style = intValue(url, "css_style");
                if (style != 1 && style != 2) {
                    return null;
                }
                Intent intent = of(context, style == 1 ? ProjectDetailATemplateActivity.class : ProjectDetailBTemplateActivity.class);
                // The page receives the index parameter, as a string, under the id key.
                intent.putExtra("id", getValueByName(url, "index"));
                return intent;
            }
            case "topic":
                // The raw type parameter is passed on; articleIntent turns an empty or non-numeric
                // type into 1.
                return articleIntent(context, intValue(url, "id"), getValueByName(url, "type"));
            case "editorRecommend":
                return withInt(context, IndexMoudleListActivity.class, "type", 1);
            case "dissertations":
                return of(context, SpecialTopicListActivity.class);
            case "activitys":
                return of(context, ActivityListActivity.class);
            case "liveBrods":
                return of(context, LiveBroadcastActivity.class);
            case "nftDetail":
                return withInt(context, NFTDetailActivity.class, "id", intValue(url, "id"));
            case "specialPlateA":
                return withInt(context, ZhuantiDetailATemplateActivity.class, "id", intValue(url, "id"));
            case "specialPlateB":
                return withInt(context, ZhuantiDetailBTemplateActivity.class, "id", intValue(url, "id"));
            case "specialPlateC":
                return withInt(context, ZhuantiDetailCTemplateActivity.class, "id", intValue(url, "id"));
            case "dissertation":
                return withInt(context, ZhuanTiDetailActivity.class, "id", intValue(url, "id"));
            case "h5page":
            case "liveBrod": {
                // url is preferred over path. When both are empty the route gives null rather than
                // opening the address itself.
                String page = firstValue(url, "url", "path");
                return TextUtils.isEmpty(page) ? null : webIntent(context, page);
            }
            case "nft_list":
                return withInt(context, NFTMoudleListActivity.class, "type", 1);
            case "nft_calendar":
                return withInt(context, NFTMoudleListActivity.class, "type", 2);
            case "nft_platform":
                return withInt(context, NFTMoudleListActivity.class, "type", 3);
            case "nft_lives":
                return withInt(context, NFTMoudleListActivity.class, "type", 4);
            case "activity": {
                Intent intent = of(context, DoingDetailsActivity.class);
                intent.putExtra("url_key", getValueByName(url, "url_key"));
                return intent;
            }
            case "live":
                return withInt(context, QuickDetailActivity.class, "id", intValue(url, "id"));
            case "coin":
            case "coindetail": {
                Intent intent = of(context, CoinDetailsActivity.class);
                // coin and coindetail share this case; slug is preferred over slugs.
                intent.putExtra("slugs", firstValue(url, "slug", "slugs"));
                return intent;
            }
            case "exchange": {
                Intent intent = of(context, NewExchangeDetailActivity.class);
                // exchange_code is preferred over slug, and show_pairs is always true.
                intent.putExtra("slugs", firstValue(url, "exchange_code", "slug"));
                intent.putExtra("show_pairs", true);
                return intent;
            }
            case "forum":
                return withInt(context, PostDetailActivity.class, "forum_id", intValue(url, "id"));
            case "liveMarket":
                return withInt(context, LiveTypeActivity.class, "type", 3);
            case "liveActivity":
                return withInt(context, LiveTypeActivity.class, "type", 4);
            case "liveQuarefen":
                return withInt(context, LiveTypeActivity.class, "type", 5);
            case "discovery":
                return of(context, DiscoveryActivity.class);
            case "project_apply":
                return of(context, ProjectApplyActivity.class);
            case "authentication":
                return of(context, OnlyVerifiedActivity.class);
            case "liveRecommend":
                return of(context, RecommendBroadcasterActivity.class);
            case "mycollect":
                return of(context, MyCollectActivity.class);
            case "myfollow":
                return of(context, MyFollowActivity.class);
            case "history":
                return of(context, HistoryActivity.class);
            case "myinteraction":
                return of(context, MyInteractionActivity.class);
            case "message":
                return of(context, NewMessageActivity.class);
            case "myaccount":
                return of(context, MyAccountActivity.class);
            case "mission":
                return of(context, MissionCenterActivity.class);
            case "points":
                return of(context, PointsCenterActivity.class);
            case "exchangecenter":
                return of(context, ExchangeCenterActivity.class);
            case "invitation":
                return of(context, MyNewInvitationActivity.class);
            case "assets":
                return of(context, MyAssetsActivity.class);
            case "redpacket":
                return of(context, MyRedBagActivity.class);
            case "shop":
                return of(context, ShoppingHomeActivity.class);
            default:
                // Every recognized route returns above, so only unrecognized routes continue. The
                // parameters are tested in the order wzid, kxid, tzid, tkid, zbid, ztid, and an
                // address carrying several uses the first one present.
                break;
        }
        // 认不出 route：按参数判断
        if (!TextUtils.isEmpty(getValueByName(url, "wzid"))) {
            // Passes an empty type, so topic_type becomes 1.
            return articleIntent(context, intValue(url, "wzid"), "");
        } else if (!TextUtils.isEmpty(getValueByName(url, "kxid"))) {
            return withInt(context, QuickDetailActivity.class, "id", intValue(url, "kxid"));
        } else if (!TextUtils.isEmpty(getValueByName(url, "tzid"))) {
            return withInt(context, PostDetailActivity.class, "forum_id", intValue(url, "tzid"));
        } else if (!TextUtils.isEmpty(getValueByName(url, "tkid"))) {
            return withInt(context, DynamicDetailActivity.class, "weiwen_id", intValue(url, "tkid"));
        } else if (!TextUtils.isEmpty(getValueByName(url, "zbid"))) {
            return withInt(context, NIMLiveDetailActivity.class, "id", intValue(url, "zbid"));
        } else if (!TextUtils.isEmpty(getValueByName(url, "ztid"))) {
            return withInt(context, ZhuanTiDetailActivity.class, "id", intValue(url, "ztid"));
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            return webIntent(context, url);
        }
        return null;
    }

    /** 文章详情：topic_type 取地址里的 type，没有时为 1 */
    private static Intent articleIntent(Context context, int topicId, String type) {
        ArticleExtraBean bean = new ArticleExtraBean();
        // topicType keeps 1 when type is empty or not an integer; e.g. type "2" gives topic_type
        // 2.
        int topicType = 1;
        try {
            topicType = Integer.parseInt(type);
        } catch (NumberFormatException ignored) {
        }
        bean.setTopic_type(topicType);
        bean.setTopic_id(topicId);
        bean.setUrl("url");
        Intent intent = new Intent(context, BrowserActivity.class);
        // The whole bean is passed under the title extra key.
        intent.putExtra("title", bean);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // startActivity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK. Activity contexts keep the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ============================== 登录 ==============================

    /**
     * 登录入口。一键登录（友盟号码认证）在这里不可用，直接打开手机号快速登录页；
     * fromTag 原样带给登录页（"from_tag_skip"），登录成功后据此回到来源。
     */
    public static void getOnePassLogin(Context context, String fromTag) {
        getToLogin(context, fromTag, 1);
    }

    /** 其他登录方式：type 1 验证码快速登录，2 账号密码登录 */
    public static void getToLogin(Context context, String fromTag, int type) {
        Intent intent = new Intent(context, PhoneActionActivity.class);
        intent.putExtra("from_tag_skip", fromTag);
        // Only type 2 selects password login; 1 and every other value select quick login.
        intent.putExtra("phone_action_type", type == 2 ? PhoneActionActivity.PWD_LOGIN : PhoneActionActivity.FAST_LOGIN);
        start(context, intent);
    }

    /** 打开微信登录页 */
    public static void goWxLogin(Context context, String fromTag) {
        Intent intent = new Intent(context, WxLoginActivity.class);
        intent.putExtra("from_tag_skip", fromTag);
        start(context, intent);
    }

    /** 向微信发起授权登录；未安装微信时提示 */
    public static void wxLogin(Context context) {
        // A null API object is treated like WeChat not being installed, so no request is sent
        // before the SDK object exists.
        if (AppApplication.mWxApi == null || !AppApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile authorization. The state string comes back with the
        // authorization result, OAuth-style.
        req.scope = "snsapi_userinfo";
        req.state = "quarefen_wx_login";
        AppApplication.mWxApi.sendReq(req);
    }

    // ============================== 数字格式 ==============================

    /**
     * 价格：绝对值不小于 1 时保留 2 位小数；小于 1 时最多 6 位小数、去掉末尾的 0，但至少 2 位。
     * 例：1234.5 → "1234.50"，0.000123 → "0.000123"，0.5 → "0.50"
     */
    public static String doubleFormat(double value) {
        return doubleTickerFormat(value);
    }

    /** 同 doubleFormat（行情推送的价格） */
    public static String doubleTickerFormat(double value) {
        // Double.toString makes 0.1 exactly 0.1 instead of its binary expansion
        // 0.1000000000000000055... NaN or an infinite value throws NumberFormatException here.
        return priceFormat(new BigDecimal(Double.toString(value)));
    }

    private static String priceFormat(BigDecimal value) {
        // The threshold uses the absolute value: -1.234 gives "-1.23", while -0.5 takes the
        // small-value branch and gives "-0.50".
        if (value.abs().compareTo(BigDecimal.ONE) >= 0) {
            return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        // Worked cases: 0.1 → 0.100000 → stripped to 0.1 (scale 1) → padded to "0.10". 0.9999999
        // rounds to 1.000000 → 1 → "1.00". 0.0000004 rounds to zero → "0.00". toPlainString keeps
        // exponent notation out of the result.
        BigDecimal v = value.setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        if (v.scale() < 2) {
            v = v.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return v.toPlainString();
    }

    /** 成交量：保留 2 位小数，例 25 → "25.00"（单位由调用方附加） */
    public static String bigVolFormat(double value) {
        // Going through Double.toString rounds 12.345 up to 12.35 as written. HALF_UP rounds away
        // from zero, so -2.005 gives "-2.01".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 资金流（人民币）：例 12.345 → "￥12.35"，-3 → "￥-3.00" */
    public static String doubleKlineDecimalFormat(double value) {
        return "￥" + bigVolFormat(value);
    }

    /** 资金流（美元）：例 12.345 → "$12.35" */
    public static String doubleKlineDecimalFormatUsd(double value) {
        return "$" + bigVolFormat(value);
    }

    /** 按 DecimalFormat 模式格式化，例 (0.756, "0.00") → "0.76" */
    public static String floatFormat(Number value, String pattern) {
        // A new DecimalFormat is built per call. It rounds HALF_EVEN by default, so (0.125,
        // "0.00") gives "0.12", and it uses the default locale's symbols.
        return new DecimalFormat(pattern).format(value);
    }

    /** 比例转百分数，四舍五入到整数，例 0.75 → "75%" */
    public static String parsePercent(double value) {
        // Math.round rounds halves toward positive infinity: -0.125 gives "-12%" and 0.123 gives
        // "12%".
        return Math.round(value * 100) + "%";
    }

    /** 半角转全角（空格转全角空格），用于中英文混排对齐 */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Space maps to U+3000. Printable ASCII 33–126 shifts by 65248 (0xFEE0) into the
            // fullwidth block, e.g. 'A' (65) becomes U+FF21. Control characters and non-ASCII stay
            // unchanged.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /** 比较版本号 "1.2.10" 与 "1.3"：逐段按数字比，缺的段当 0；返回 -1、0、1 */
    public static int versionCompare(String v1, String v2) {
        // Segments split on literal dots, and null arguments throw NullPointerException. Example
        // "1.2.10" vs "1.3": 1 = 1, then 2 < 3 returns -1. "1.0" vs "1" returns 0 because the
        // missing segment counts as 0.
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseIntSafe(a[i]) : 0;
            int y = i < b.length ? parseIntSafe(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseIntSafe(String s) {
        try {
            // Non-digits, including a minus sign, are removed first, so "10-beta" reads as 10. An
            // empty result or a number beyond int range throws and gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ============================== 涨跌颜色 ==============================

    /** 设置 "market_color_type" 为 0（默认）时红涨绿跌，其他值绿涨红跌 */
    private static int upColor(Context context) {
        // Both color helpers re-read the preference on every call, so a changed setting applies to
        // the next view colored.
        return context.getResources().getColor(redUp(context) ? R.color.color_pie_red : R.color.color_pie_green);
    }

    private static int downColor(Context context) {
        return context.getResources().getColor(redUp(context) ? R.color.color_pie_green : R.color.color_pie_red);
    }

    private static boolean redUp(Context context) {
        return SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0;
    }

    /**
     * Null and non-numeric strings both land in the catch and count as 0. Callers then show "0.00"
     * and leave the text color as it was.
     */
    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 带符号的两位小数，例 1.5 → "+1.50"，-0.2 → "-0.20"，0 → "0.00" */
    private static String signed(double value) {
        // BigDecimal.valueOf uses the double's decimal string, so 1.005 rounds to 1.01. The sign
        // check uses the unrounded value: 0.001 gives "+0.00", and -0.001 gives "0.00" because a
        // rounded BigDecimal zero prints without a minus.
        String s = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return value > 0 ? "+" + s : s;
    }

    private static void colorBySign(Context context, TextView textView, double value) {
        // Color follows the unrounded value, so 0.001 is drawn in the rise color even though
        // signed shows "+0.00".
        if (value > 0) {
            textView.setTextColor(upColor(context));
        } else if (value < 0) {
            textView.setTextColor(downColor(context));
        }
    }

    /** 只按涨跌幅 change 的正负设置文字颜色，为 0 时不变 */
    public static void textPriceColor(Context context, TextView textView, String change) {
        colorBySign(context, textView, parse(change));
    }

    /** state：1 上涨、2 下跌、其他不变（文字颜色） */
    public static void textPriceSateColor(Context context, TextView textView, int state) {
        if (state == 1) {
            textView.setTextColor(upColor(context));
        } else if (state == 2) {
            textView.setTextColor(downColor(context));
        }
    }

    /** 涨跌幅（已是百分数）：例 "1.5" → "+1.50%"，并按正负着色 */
    public static void textDegree(Context context, TextView textView, String degree) {
        double v = parse(degree);
        textView.setText(signed(v) + "%");
        colorBySign(context, textView, v);
    }

    /** 同 textDegree，但颜色设在背景上（文字颜色由调用方设） */
    public static void textDegreeBack(Context context, TextView textView, String degree) {
        double v = parse(degree);
        textView.setText(signed(v) + "%");
        // At zero the background becomes color_new_sub_content, whereas the text-color variants
        // leave the color unchanged at zero.
        textView.setBackgroundColor(v > 0 ? upColor(context) : v < 0 ? downColor(context)
                : context.getResources().getColor(R.color.color_new_sub_content));
    }

    /** 涨跌幅（已是百分数）显示为两位小数，不带 %：例 "-12" → "-12.00"，"5" → "+5.00"，并着色 */
    public static void textDegreeLib(Context context, TextView textView, String percent) {
        double v = parse(percent);
        textView.setText(signed(v));
        colorBySign(context, textView, v);
    }

    /** 显示价格，upDown 为 "up" 时涨色，"down" 时跌色 */
    public static void showChange(Context context, TextView textView, String price, String upDown) {
        textView.setText(price);
        if ("up".equals(upDown)) {
            textView.setTextColor(upColor(context));
        } else if ("down".equals(upDown)) {
            textView.setTextColor(downColor(context));
        }
    }

    /** 涨跌幅（不带符号的数字），符号由 upDown 给出：例 ("3.45","up") → "+3.45%"，("0.12","down") → "-0.12%" */
    public static void showChangeColor(Context context, TextView textView, String value, String upDown) {
        // Any upDown other than "up", including null, is shown with a minus sign and the fall
        // color.
        boolean up = "up".equals(upDown);
        textView.setText((up ? "+" : "-") + value + "%");
        textView.setTextColor(up ? upColor(context) : downColor(context));
    }

    /** 把 text 中所有（不分大小写）keyword 标成 color */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // A null text becomes an empty span, and because text is still null the overload returns
        // that empty span at once.
        return matcherSearchTitle(color, new SpannableString(text == null ? "" : text), text, keyword);
    }

    /** 在已有的 span 上继续标色，用于多个关键字累积高亮 */
    public static SpannableString matcherSearchTitle(int color, SpannableString span, String text, String keyword) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Pattern.quote makes the keyword literal, so "c++" or "1.5" match as typed.
        // CASE_INSENSITIVE without UNICODE_CASE folds only ASCII letters. Offsets come from text
        // but are applied to span, so setSpan throws IndexOutOfBoundsException if span is shorter
        // than text.
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(text);
        while (m.find()) {
            span.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    // ============================== 积分提示 ==============================

    /** 获得积分的动画提示（status 为 1 时才显示） */
    public static void showPoint(Context context, PointActionBean bean, View parent) {
        if (bean != null && bean.getStatus() == 1) {
            showPoints(context, bean.getTitle(), bean.getGcoin_num(), parent);
        }
    }

    public static void showPoint(Context context, NewPointActionBean bean, View parent) {
        newShowPoint(context, bean, parent);
    }

    public static void newShowPoint(Context context, NewPointActionBean bean, View parent) {
        if (bean != null && bean.getStatus() == 1) {
            showPoints(context, bean.getTitle(), bean.getGcoin_num(), parent);
        }
    }

    /** 发表评论得到的积分 */
    public static void commentShowPoint(Context context, SendCommentBean bean, View parent) {
        if (bean != null) {
            // getPoint yields the NewPointActionBean passed on, so a null point or a status other
            // than 1 is filtered in newShowPoint.
            newShowPoint(context, bean.getPoint(), parent);
        }
    }

    /** 关注得到的积分 */
    public static void showFollow(Context context, View parent, CommonResultBean bean) {
        if (bean != null) {
            newShowPoint(context, bean.getPoint(), parent);
        }
    }

    private static void showPoints(Context context, String title, int points, View parent) {
        // A null window token means the parent is not attached to a window, so the points dialog
        // is simply not shown.
        if (parent == null || parent.getWindowToken() == null) {
            return;
        }
        PointsDialogs dialog = new PointsDialogs(context);
        dialog.setPoints(title, points);
        dialog.showPointsDialog(parent);
    }

    // ============================== 弹窗 ==============================
    // 以下方法只创建弹窗，显示由调用方（setData/show）完成；initQuickDialog 例外。

    public static NewCommentInputDialLog showNewCommentInputDialog(Context context) {
        return new NewCommentInputDialLog(context);
    }

    public static CommentInputDialLog showCommentInputDialog(Context context) {
        return new CommentInputDialLog(context);
    }

    public static PostCommentInputDialLog showPostCommentInputDialog(Context context) {
        return new PostCommentInputDialLog(context);
    }

    public static ChatDetailInputDialLog showChatDetailInputDialog(Context context) {
        return new ChatDetailInputDialLog(context);
    }

    public static CommentActionDialog showQuickCommentDialog(Context context) {
        return new CommentActionDialog(context);
    }

    public static CommentDeleteDialog showQuickDeleteDialog(Context context) {
        return new CommentDeleteDialog(context);
    }

    public static QuickOptionDialog showQuickOptinDialog(Context context) {
        return new QuickOptionDialog(context);
    }

    public static UserPermissionDialLog showUserPermissionDialog(Context context) {
        return new UserPermissionDialLog(context);
    }

    public static HuDongMessageTypeDialLog showChangeTypeDialog(Context context) {
        return new HuDongMessageTypeDialLog(context);
    }

    public static ExchangeGoodsDialog showExchangeGoodsDialog(Context context) {
        return new ExchangeGoodsDialog(context);
    }

    public static InviteGuestDialLog showGuestActionDialog(Context context) {
        return new InviteGuestDialLog(context);
    }

    public static LivesActionDialLog showInteractiveDialog(Context context) {
        return new LivesActionDialLog(context);
    }

    public static VideoLivesActionDialLog showVideoInteractiveDialog(Context context) {
        return new VideoLivesActionDialLog(context);
    }

    /** 举报弹窗：type 为内容类型（1 文章、2 快讯），id 为内容 id；在底部显示 */
    public static ReportContentDialog initQuickDialog(Context context, int type, int id, ArrayList<String> imagePaths) {
        // Unlike the factories above, this one fills in the content and image paths, anchors at
        // the bottom and shows the dialog before returning it.
        ReportContentDialog dialog = new ReportContentDialog(context);
        dialog.setContent_type(type);
        dialog.setContent_id(id);
        dialog.setmImagePaths(imagePaths);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();
        return dialog;
    }

    // ============================== 选择器 ==============================

    private static <T> SinglePicker<T> showPicker(Activity activity, List<T> items) {
        // The picker is shown before it is returned, so callers attach their listeners to a picker
        // that is already visible.
        SinglePicker<T> picker = new SinglePicker<>(activity, items);
        picker.show();
        return picker;
    }

    /** 手机区号（显示后返回，调用方再设监听） */
    public static SinglePicker<AreaCodeCategoryBean> onSinglePicker(Activity activity) {
        List<AreaCodeCategoryBean> list = new ArrayList<>();
        List<Country> countries = Country.getAll();
        for (int i = 0; i < countries.size(); i++) {
            AreaCodeCategoryBean bean = new AreaCodeCategoryBean();
            // country_id is the 1-based position in Country.getAll(), and the label is name + " +"
            // + code, e.g. code 86 ends in " +86".
            bean.setArea_code(String.valueOf(countries.get(i).code));
            bean.setName_cn(countries.get(i).name + " +" + countries.get(i).code);
            bean.setCountry_id(i + 1);
            list.add(bean);
        }
        return showPicker(activity, list);
    }

    /** 证件类型：1 居民身份证（人脸认证），2 港澳通行证，3 台湾通行证，4 护照（需选国家） */
    public static SinglePicker<CardTypeBean> onSinglePickerCardType(Activity activity) {
        // Each row is {card_type, display name}; card_type is kept as a string code from "1" to
        // "4".
        String[][] types = {{"1", "居民身份证"}, {"2", "港澳居民来往内地通行证"}, {"3", "台湾居民来往大陆通行证"}, {"4", "护照"}};
        List<CardTypeBean> list = new ArrayList<>();
        for (String[] t : types) {
            CardTypeBean bean = new CardTypeBean();
            bean.setCard_type(t[0]);
            bean.setCard_type_name(t[1]);
            list.add(bean);
        }
        return showPicker(activity, list);
    }

    /** 证件是否长期有效：状态 "0" 长期（是），"1" 需选择到期日（否） */
    public static SinglePicker<IdCardTimeBean> onSinglePickerCardTTimeEffect(Activity activity) {
        List<IdCardTimeBean> list = new ArrayList<>();
        // Status codes are strings: "0" for the 是 row and "1" for the 否 row.
        String[][] items = {{"0", "是"}, {"1", "否"}};
        for (String[] t : items) {
            IdCardTimeBean bean = new IdCardTimeBean();
            bean.setCard_status(t[0]);
            bean.setCard_time_name(t[1]);
            list.add(bean);
        }
        return showPicker(activity, list);
    }

    public static SinglePicker<CountryBean> onSinglePickerCountry(Activity activity, List<CountryBean> countries) {
        return showPicker(activity, countries);
    }

    /** 日历提醒提前时间：5、15、30、60 分钟 */
    public static SinglePicker<TimeRemindBean> onTimeRemindPicker(Activity activity) {
        List<TimeRemindBean> list = new ArrayList<>();
        // minutes is final per iteration, so each anonymous bean's toString captures its own
        // value, e.g. 15 gives 提前15分钟. The same number is stored with setTime_min.
        for (final int minutes : new int[]{5, 15, 30, 60}) {
            TimeRemindBean bean = new TimeRemindBean() {
                @Override
                public String toString() {
                    return "提前" + minutes + "分钟";
                }
            };
            bean.setTime_min(minutes);
            list.add(bean);
        }
        return showPicker(activity, list);
    }

    /** 日期选择：初始为 date（yyyy-MM-dd，解析不了时为今天）；选定后月、日补足两位回调 */
    public static void setYearDate(Activity activity, final DateListener listener, String date) {
        Calendar c = Calendar.getInstance();
        // The regex allows one- or two-digit month and day; anything else, including null, keeps
        // today. Calendar is lenient, so out-of-range parts roll over, e.g. "2024-02-30" starts at
        // 1 March 2024. The month becomes 0-based here.
        if (date != null && date.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] p = date.split("-");
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        }
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog reports a 0-based month, hence the +1. Month and day are
                // zero-padded: 2024, 0, 5 gives "2024", "01", "05".
                listener.setYearDate(String.valueOf(year), String.format("%02d", month + 1), String.format("%02d", dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ============================== 输入框 ==============================

    /** 提示文字用 14sp 显示（不受输入文字字号影响） */
    public static void setEditHintTextsize(EditText editText, String hint) {
        SpannableString s = new SpannableString(hint);
        // The true argument makes 14 a density-independent size rather than pixels, and the span
        // covers the whole hint.
        s.setSpan(new AbsoluteSizeSpan(14, true), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(s);
    }

    /** 输入框获得焦点并在 300ms 后弹出软键盘 */
    public static void setEditTextShowSoftKeyboard(final Context context, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested synchronously; the keyboard call runs 300 ms later on the main
        // looper. The Runnable holds the EditText and context until then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBroadUtil.openKeybord(editText, context);
            }
        }, 300);
    }

    // ============================== 音频播放条 ==============================

    private static final String[] PLAY_TAGS = {"Main_fragment", "History_fragment"};

    /** 在 containerId 里打开节目 id 的播放页（tag 为 tag）；fromHistory 时从上次位置接着播 */
    public static void setIntentPlay(Context context, FragmentManager fm, int containerId, int id, boolean fromHistory, String tag) {
        // history_id holds the id as a string when resuming from history and is cleared to ""
        // otherwise, before the new player fragment is created.
        SharedPreferencesUtil.getInstance(context).putString(KEY_HISTORY_ID, fromHistory ? String.valueOf(id) : "");
        PlayActivity fragment = new PlayActivity();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        // replace removes any fragment already in containerId. commitAllowingStateLoss commits
        // even after the host's state is saved, at the cost that this change can be lost when that
        // state is restored.
        fm.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** 重新显示已有的播放页 */
    public static void showFragment(FragmentManager fm) {
        // Only fragments tagged Main_fragment or History_fragment are found, so setIntentPlay must
        // use one of these tags for show and hide to reach its player. Each found fragment gets
        // its own transaction.
        for (String tag : PLAY_TAGS) {
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null && f.isHidden()) {
                fm.beginTransaction().show(f).commitAllowingStateLoss();
            }
        }
    }

    /** 隐藏可见的播放页 */
    public static void hideFragment(FragmentManager fm) {
        for (String tag : PLAY_TAGS) {
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null && !f.isHidden()) {
                fm.beginTransaction().hide(f).commitAllowingStateLoss();
            }
        }
    }

    // ============================== 阅读记录 ==============================

    public static void saveHistory(HomeItembean item) {
        saveHistoryId(item.getId());
    }

    public static void saveTagHistory(Homebean item) {
        saveHistoryId(item.getId());
    }

    private static void saveHistoryId(long id) {
        History history = new History();
        history.setId(id);
        // Only the id is set on the record. greenDAO's insertOrReplace replaces an existing row
        // that has the same key instead of failing.
        DBUtils.getHistoryDao().insertOrReplace(history);
    }

    // ============================== 图片与文件 ==============================

    /** 上下拼接两张图，第二张按第一张的宽度等比缩放，白底 */
    public static Bitmap combineBitmapsIntoOnlyOne(Bitmap top, Bitmap bottom, Context context) {
        // If either bitmap is null the other one is returned itself, not a copy; both null gives
        // null.
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        int width = top.getWidth();
        // Integer math scales the bottom to the top's width. Example: top 1080 wide and bottom
        // 540×300 gives 300·1080/540 = 600, so the result is 1080 × (top height + 600). Math.max
        // avoids division by zero for a zero-width bottom.
        int bottomHeight = bottom.getHeight() * width / Math.max(1, bottom.getWidth());
        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + bottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The white fill shows through any transparent pixels of either image.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(Bitmap.createScaledBitmap(bottom, width, bottomHeight, true), 0, top.getHeight(), null);
        return result;
    }

    /** 下载网络图片存入相册，完成后提示 保存成功/保存失败 */
    public static void doSaveImg(Context context, String url) {
        ImageDownloadUtils.saveToAlbum(context, url, true);
    }

    /** 打开相册选图，结果以请求码 2 回到 activity */
    public static void getSystemPhotoAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Android 10 以上的系统裁剪：结果写到公共图片目录的 crop_image.jpg，以请求码 3 回到 activity
     */
    public static void crop2(Uri uri, Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "crop_image.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10 (Q), so it is set only there.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            // Entries already named crop_image.jpg are deleted before the insert. A failure here
            // is only logged, and the insert still runs.
            activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{"crop_image.jpg"});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // insert can return null; EXTRA_OUTPUT then carries null.
        Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The grant flags apply to the uri set by setDataAndType below, letting the crop app read
        // the source image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 1:1 aspect with 400×400 output. return-data false means the result is written to output
        // instead of coming back inside the Intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // When no app handles the crop action, the empty entry just inserted is deleted, and no
        // result with REQUEST_CROP arrives.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } else if (output != null) {
            activity.getContentResolver().delete(output, null, null);
        }
    }

    /** Uri 对应的文件路径（file 直接取路径，content 查 MediaStore），取不到时为 null */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A null scheme is treated like file, e.g. a bare "/x/a.jpg" parsed as a Uri returns its
        // path.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        // Other schemes query the DATA column. try-with-resources skips closing a null cursor, and
        // a missing column, an empty result or a thrown error all give null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return index > -1 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 下载文件（底部栏图标、文章模板）的目录 */
    public static String getSavePath(Context context) {
        // The external app files directory can be null when shared storage is unavailable, so the
        // internal files directory is used instead. The Download subfolder is not created here.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + "/Download";
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /** 缓存大小（字节）：内部与外部缓存目录 */
    public static double getCache(Context context) {
        // Byte total of both cache trees, returned as a double. A null external cache directory
        // counts as 0.
        return sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
    }

    /** 清空内部与外部缓存目录 */
    public static void cleanCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * Recursive sum of file lengths. Directories add nothing themselves, and one whose listFiles
     * returns null counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // The directory passed in is kept, and failed deletes are ignored.
                deleteChildren(child);
                child.delete();
            }
        }
    }

    // ============================== 系统信息 ==============================

    public static String getAppVersionName(Context context) {
        try {
            // Returns "" when this package cannot be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        // Same result as getAppVersionName.
        return getAppVersionName(context);
    }

    public static boolean isAppInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isQQClientInstalled(Context context) {
        // True when either of the two listed packages is installed.
        return isAppInstall(context, "com.tencent.mobileqq") || isAppInstall(context, "com.tencent.tim");
    }

    public static boolean checkNotifySetting(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** className 的服务是否在运行 */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service without a cap. Matching uses the full
        // class name, e.g. "com.quarefen.app.update.DownloadService".
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** 是否为 JSON 对象或数组 */
    public static boolean isJsonString(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            // Scalars parse without error but are rejected, e.g. 123 or a quoted string. Malformed
            // text throws and gives false.
            Object o = JSON.parse(s);
            return o instanceof com.alibaba.fastjson.JSONObject || o instanceof com.alibaba.fastjson.JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    public static float getPXfromDP(int dp, Context context) {
        // Multiplies dp by the display density without rounding, e.g. 10 dp at density 3.0 gives
        // 30.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
