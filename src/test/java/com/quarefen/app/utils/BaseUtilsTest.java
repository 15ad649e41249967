/*
 * Exercises BaseUtils through Robolectric. jumpNative's routing is read back as the next activity
 * the application was asked to start. Push intents from getIntent are inspected without being
 * started. The text helpers are checked as plain strings or on a TextView. Type 1 and 2 are web
 * links and type 3 is a route taken from the URL's route name and query, with the login state
 * saved through UserUtils deciding some targets. The market colour preference, written through
 * SharedPreferencesUtil, decides which colour means a rise.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.home.OutSideBrowserPageActivity;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.MyCollectActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router behind banners, ads, web bridges and pushes, and the price and change texts of the market lists. */
@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    /**
     * The Robolectric application whose shadow records every activity start made through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Routes with an empty last argument and pops the started intent from Robolectric's queue, so
     * each call sees only its own start; it returns null when the route starts nothing.
     */
    private Intent jump(int type, String url) {
        BaseUtils.jumpNative(app, type, url, "");
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Compares targets by class name, since the component is all that identifies the screen here.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void webTypesOpenInAppOrOutsideBrowser() {
        // Type 1 keeps the link inside the app's article page and passes the URL unchanged as
        // article_url.
        Intent web = jump(1, "https://m.example.com/a.html");
        assertEquals(ArticleDetitalActivity.class.getName(), screen(web));
        assertEquals("https://m.example.com/a.html", web.getStringExtra("article_url"));
        // The default passed is true, so reading false proves isJump was set to false explicitly.
        assertFalse(web.getBooleanExtra("isJump", true));

        Intent outside = jump(2, "https://example.com/x");
        assertEquals(OutSideBrowserPageActivity.class.getName(), screen(outside));
        assertEquals("https://example.com/x", outside.getStringExtra("url"));

        // Type 0 is not a web or route type, so nothing starts.
        assertNull(jump(0, "https://example.com/x"));
        // An empty URL with a web type also starts nothing.
        assertNull(jump(1, ""));
    }

    @Test
    public void nativeRoutesOpenTheirScreens() {
        // The market route opens the main screen on tab 3.
        Intent tab = jump(3, "quarefen://app/market");
        assertEquals(MainActivity.class.getName(), screen(tab));
        assertEquals(3, tab.getIntExtra("item", 0));

        // A web URL whose route is liveRoom still opens the native live screen; the id text 12
        // arrives as an int, and the extra space parameter does not disturb it.
        Intent live = jump(3, "https://m.example.com/app/liveRoom?id=12&space=banner");
        assertEquals(NIMLiveDetailActivity.class.getName(), screen(live));
        assertEquals(12, live.getIntExtra("id", 0));

        // For a member link the uid parameter becomes author_id.
        Intent member = jump(3, "quarefen://member?uid=7&template=2");
        assertEquals(SelectionPersonalDetailActivity.class.getName(), screen(member));
        assertEquals(7, member.getIntExtra("author_id", 0));

        // The topic route wraps its id in an ArticleExtraBean sent under the extra name title,
        // with topic_type 1.
        Intent topic = jump(3, "quarefen://topic?id=88");
        assertEquals(BrowserActivity.class.getName(), screen(topic));
        ArticleExtraBean bean = (ArticleExtraBean) topic.getSerializableExtra("title");
        assertEquals(88, bean.getTopic_id());
        assertEquals(1, bean.getTopic_type());

        // The index parameter is passed on as the string id, not parsed as a number.
        Intent project = jump(3, "quarefen://projectDetail?index=p5&css_style=1");
        assertEquals(ProjectDetailATemplateActivity.class.getName(), screen(project));
        assertEquals("p5", project.getStringExtra("id"));

        // Coin and exchange links both pass their key under the same extra name slugs, from slug
        // and exchange_code respectively.
        Intent coin = jump(3, "quarefen://coindetail?slug=bitcoin");
        assertEquals(CoinDetailsActivity.class.getName(), screen(coin));
        assertEquals("bitcoin", coin.getStringExtra("slugs"));

        Intent exchange = jump(3, "quarefen://exchange?exchange_code=binance");
        assertEquals(NewExchangeDetailActivity.class.getName(), screen(exchange));
        assertEquals("binance", exchange.getStringExtra("slugs"));

        // The url parameter is percent-decoded before use: %3A becomes a colon and %2F a slash.
        Intent page = jump(3, "quarefen://h5page?url=https%3A%2F%2Fm.example.com%2Fp");
        assertEquals(ArticleDetitalActivity.class.getName(), screen(page));
        assertEquals("https://m.example.com/p", page.getStringExtra("article_url"));
    }

    @Test
    public void accountRouteAsksLoggedOutUserToLogIn() {
        // With no token the collect route sends the user to fast login instead.
        UserUtils.cleanToken(app);
        Intent login = jump(3, "quarefen://mycollect");
        assertEquals(PhoneActionActivity.class.getName(), screen(login));
        assertEquals(PhoneActionActivity.FAST_LOGIN, login.getIntExtra("phone_action_type", 0));

        // Once a token is saved, the same route opens the collect screen itself.
        UserUtils.saveToken(app, "t0k");
        assertEquals(MyCollectActivity.class.getName(), screen(jump(3, "quarefen://mycollect")));
    }

    @Test
    public void unknownRouteFallsBackToParameters() {
        // The share route has no screen of its own, so the target comes from whichever parameter
        // is present: kxid, tzid or tkid, each becoming that screen's int id extra.
        Intent quick = jump(3, "quarefen://share?kxid=31");
        assertEquals(QuickDetailActivity.class.getName(), screen(quick));
        assertEquals(31, quick.getIntExtra("id", 0));

        Intent post = jump(3, "quarefen://share?tzid=4");
        assertEquals(PostDetailActivity.class.getName(), screen(post));
        assertEquals(4, post.getIntExtra("forum_id", 0));

        Intent weiwen = jump(3, "quarefen://share?tkid=9");
        assertEquals(DynamicDetailActivity.class.getName(), screen(weiwen));
        assertEquals(9, weiwen.getIntExtra("weiwen_id", 0));

        // An unknown route on an https link still opens as a web page in the app.
        assertEquals(ArticleDetitalActivity.class.getName(), screen(jump(3, "https://example.com/unknown")));
        // An unknown route on the app's own scheme has no web fallback, so nothing starts.
        assertNull(jump(3, "quarefen://unknown"));
    }

    @Test
    public void pushOpensRouteOrMainTab() {
        // getIntent only builds the intent. FLAG_ACTIVITY_NEW_TASK is required because it is
        // started from the application context rather than from an activity.
        Intent live = BaseUtils.getIntent(app, "quarefen://liveRoom?id=5");
        assertEquals(NIMLiveDetailActivity.class.getName(), screen(live));
        assertTrue((live.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The lives route maps to tab 2, whereas market maps to tab 3.
        Intent tab = BaseUtils.getIntent(app, "quarefen://lives");
        assertEquals(MainActivity.class.getName(), screen(tab));
        assertEquals(2, tab.getIntExtra("item", 0));

        // Logged out, an account route from a push opens the main screen, not the login screen.
        UserUtils.cleanToken(app);
        assertEquals(MainActivity.class.getName(), screen(BaseUtils.getIntent(app, "quarefen://mycollect")));
    }

    @Test
    public void urlRouteAndParameters() {
        // The route is coin, taken from the path /app/coin/ with the trailing slash, query and
        // fragment left out. For the custom scheme it is the host, liveRoom.
        assertEquals("coin", BaseUtils.getUrlRoute("https://m.example.com/app/coin/?slug=btc#top"));
        assertEquals("liveRoom", BaseUtils.getUrlRoute("quarefen://liveRoom?id=3"));
        // Values are percent-decoded, so %20 becomes a space.
        assertEquals("a b", BaseUtils.getValueByName("x://r?q=a%20b&id=3", "q"));
        // A bare query string with no scheme or question mark is parsed too.
        assertEquals("topic", BaseUtils.getValueByName("path=topic&id=9", "path"));
        // Names match whole, so idx does not count as id, and a missing name yields an empty
        // string rather than null.
        assertEquals("", BaseUtils.getValueByName("x://r?idx=3", "id"));
    }

    @Test
    public void pricesAndVolumes() {
        // Ordinary values get two decimals, but small ones keep up to six: 0.000123 stays whole
        // and 0.1234567 rounds to 0.123457.
        assertEquals("1234.50", BaseUtils.doubleFormat(1234.5));
        assertEquals("0.50", BaseUtils.doubleFormat(0.5));
        assertEquals("0.000123", BaseUtils.doubleFormat(0.000123));
        assertEquals("0.123457", BaseUtils.doubleFormat(0.1234567));
        // the market lists pass float values
        assertEquals("0.10", BaseUtils.doubleFormat(0.1f));
        // Whole volumes still get two decimals.
        assertEquals("25.00", BaseUtils.bigVolFormat(25));
        // Prefixed with the yuan sign and rounded to two decimals: 12.345 gives 12.35.
        assertEquals("￥12.35", BaseUtils.doubleKlineDecimalFormat(12.345));
        // The ratio is scaled by 100 and rounded to a whole number: 0.756 gives 75.6, shown as
        // 76%.
        assertEquals("76%", BaseUtils.parsePercent(0.756));
    }

    @Test
    public void changeTextAndColourFollowSetting() {
        int red = app.getResources().getColor(R.color.color_pie_red);
        int green = app.getResources().getColor(R.color.color_pie_green);
        TextView tv = new TextView(app);

        // A rise shows a plus sign, two decimals and a percent sign, in red by default; a fall
        // shows its minus sign in green.
        BaseUtils.textDegree(app, tv, "1.5");
        assertEquals("+1.50%", tv.getText().toString());
        assertEquals(red, tv.getCurrentTextColor());
        BaseUtils.textDegree(app, tv, "-0.2");
        assertEquals("-0.20%", tv.getText().toString());
        assertEquals(green, tv.getCurrentTextColor());

        // callers pass the change already as a percent
        BaseUtils.textDegreeLib(app, tv, "5");
        assertEquals("+5.00", tv.getText().toString());

        // market_color_type 1 swaps the colours, so the same rise now shows green.
        SharedPreferencesUtil.getInstance(app).putInt("market_color_type", 1);
        BaseUtils.textDegree(app, tv, "1.5");
        assertEquals(green, tv.getCurrentTextColor());
    }

    @Test
    public void newerVersionComparesNumerically() {
        // Versions compare number by number: at the second part 2 is less than 3, so the third
        // part's 10 never matters.
        assertEquals(-1, BaseUtils.versionCompare("1.2.10", "1.3"));
        // 10 beats 9 as a number, although as text "1.10" would sort before "1.9".
        assertEquals(1, BaseUtils.versionCompare("1.10", "1.9"));
        // A trailing zero part makes no difference, so "2.0" equals "2".
        assertEquals(0, BaseUtils.versionCompare("2.0", "2"));
    }
}
