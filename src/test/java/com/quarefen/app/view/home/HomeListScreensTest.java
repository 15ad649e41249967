/*
 * Opens the home area's screens under one ScreenRule, each test filling docs with the documents
 * its screen fetches. open() starts the rule's backend with the first screen, then builds any
 * further screens on the same backend. A test may therefore open several screens, such as both
 * project templates or a detail and then its share card, but all its docs must be put before the
 * first open. listShows() is the shared check for single-list screens: it finds the first row by
 * text, then the second after scrolling to position 1. The other tests check layout rects,
 * colours, pager taps, started intents and sent forms.
 */
package com.quarefen.app.view.home;

import static com.quarefen.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcw.library.imagepicker.ImagePickerActivity;
import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * The home area's screens (lists, tags, topics, discovery, projects, NFT, the apply forms), each opened
 * as the app's router or its one caller opens it, with two served rows where it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListScreensTest {

    /**
     * A project's app_module array with one type-1 module holding two articles. It is a JSON
     * fragment, not a whole document, and it ends with the array's closing bracket, so a test can
     * cut that bracket off and append more modules.
     */
    private static final String ARTICLES = "\"app_module\":[{\"id\":1,\"type\":1,\"title\":\"项目动态\",\"data_1\":["
            + "{\"object_id\":101,\"title\":\"V4 发布\",\"cover\":\"https://oss.example/a.png\",\"type\":1,\"user\":{\"nickname\":\"甲\"}},"
            + "{\"object_id\":102,\"title\":\"治理投票\",\"cover\":\"https://oss.example/b.png\",\"type\":3,\"user\":{\"nickname\":\"乙\"}}]}]";

    /**
     * One collection-list document, used both by the NFT tab and by the collection list screen.
     */
    private static final String COLLECTIONS = "{\"status_code\":0,\"data\":{\"list\":[{\"id\":51,\"title\":\"青铜面具\",\"artist\":\"丙\",\"price\":\"99\"},"
            + "{\"id\":52,\"title\":\"水墨仙鹤\",\"artist\":\"丁\",\"price\":\"199\"}]}}";

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = screens.docs;

    /** Starts the stand-in on the docs (once) and opens {@code screen} with {@code intent}; returns its window. */
    private View open(Class<? extends Activity> screen, Intent intent) throws Exception {
        intent.setClass(app, screen);
        // setClass above fixes the component, so callers may pass a bare Intent that carries only
        // extras. backend is null until the rule's start has run. After that the docs are already
        // served, and further screens are only built and set up.
        return (screens.backend == null ? screens.start(screen, intent) : Robolectric.buildActivity(screen, intent).setup().get()).getWindow().getDecorView();
    }

    /** Opens {@code screen}: its list {@code list} shows {@code first}, and {@code second} once scrolled to its second row. */
    private void listShows(Class<? extends Activity> screen, Intent intent, int list, String first, String second) throws Exception {
        View window = open(screen, intent);
        // shown returns a view for the text, or null when there is none, so assertNotNull fails
        // when the row is missing.
        assertNotNull(shown(window, first));
        ((RecyclerView) window.findViewById(list)).scrollToPosition(1);
        assertNotNull(shown(window, second));
    }

    @Test
    public void activityListShowsServedActivities() throws Exception {
        // This endpoint answers with a bare JSON array, not the status_code wrapper the other
        // endpoints use.
        docs.put("/v4/activityGather/list", "[{\"title\":\"区块链开发者大会\",\"address\":\"上海\",\"status\":1},"
                + "{\"title\":\"数字资产峰会\",\"address\":\"北京\",\"status\":2}]");
        listShows(ActivityListActivity.class, new Intent(), R.id.search_list, "区块链开发者大会", "数字资产峰会");
    }

    @Test
    public void editorRecommendListShowsServedArticles() throws Exception {
        docs.put("/noah/v2/chief/editor/recommends", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"id\":11,\"title\":\"比特币减半前瞻\",\"author\":\"主编甲\"},{\"id\":12,\"title\":\"以太坊质押观察\",\"author\":\"主编乙\"}]}}");
        listShows(IndexMoudleListActivity.class, new Intent().putExtra("type", 1), R.id.recycle_data, "比特币减半前瞻", "以太坊质押观察");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void specialTopicListShowsSelectedAndListedTopics() throws Exception {
        // The selects document fills the featured cells. The zhuantis document's list fills the
        // main list, whose first row has a currency tag with symbol SOL.
        docs.put("/noah/v1/zhuanti/selects", "{\"status_code\":0,\"data\":[{\"id\":21,\"title\":\"精选：DeFi 入门\",\"hot_dot_degree\":1},{\"id\":22,\"title\":\"精选：NFT 观察\"}]}");
        docs.put("/noah/v1/zhuantis", "{\"status_code\":0,\"data\":{\"coin_list\":[],\"list\":["
                + "{\"id\":31,\"title\":\"公链之争\",\"currency\":{\"symbol\":\"SOL\",\"change_24h\":0.05}},{\"id\":32,\"title\":\"稳定币全景\"}]}}");
        View screen = open(SpecialTopicListActivity.class, new Intent());
        assertNotNull(shown(screen, "精选：DeFi 入门"));
        assertNotNull(shown(screen, "精选：NFT 观察"));
        // A featured cell is as wide as its cover, and its title too (the cells were 48 px: 精选：).
        View title = shown(screen, "精选：DeFi 入门");
        View cover = ((View) title.getParent()).findViewById(R.id.iv_zhuanti_cover);
        // The cover's measured width equals its layout width, and the title is at least as wide,
        // so neither is squeezed by the cell.
        assertEquals(cover.getLayoutParams().width, cover.getWidth());
        assertTrue(title.getWidth() >= cover.getWidth());
        assertNotNull(shown(screen, "公链之争"));
        // The coin tag's word is drawn on a pale tint of its colour (the tag was of the word's own colour).
        TextView coin = (TextView) shown(screen, "SOL");
        // Samples the tag background's bitmap at pixel (4, 4), inside its edge. Its luminance, on
        // a 0-to-1 scale, must exceed the text colour's by more than 0.4, so the word sits on a
        // much lighter ground.
        int tag = ((BitmapDrawable) ((View) coin.getParent()).getBackground()).getBitmap().getPixel(4, 4);
        assertTrue(Color.luminance(tag) > Color.luminance(coin.getCurrentTextColor()) + 0.4f);
        ((RecyclerView) screen.findViewById(R.id.list_recyclerview)).scrollToPosition(1);
        assertNotNull(shown(screen, "稳定币全景"));
    }

    @Test
    public void tagDetailShowsTheTagAndItsArticles() throws Exception {
        docs.put("/noah/v1/tag/bitcoin", "{\"status_code\":0,\"data\":{\"id\":7,\"name\":\"比特币\",\"description\":\"关于比特币的一切\"}}");
        docs.put("/noah/v1/tag/bitcoin/contents", "{\"status_code\":0,\"data\":[{\"type\":1,\"item\":{\"id\":41,\"title\":\"比特币ETF\"}},"
                + "{\"type\":1,\"item\":{\"id\":42,\"title\":\"矿工收入\"}}]}");
        // The tag_id extra is the path segment: bitcoin gives /noah/v1/tag/bitcoin and its
        // contents path.
        View screen = open(TagDetailATemplateActivity.class, new Intent().putExtra("tag_id", "bitcoin"));
        // The name is drawn wrapped in "# " and " #", from the served name 比特币.
        assertNotNull(shown(screen, "# 比特币 #"));
        assertNotNull(shown(screen, "比特币ETF"));
        assertNotNull(shown(screen, "矿工收入"));
    }

    @Test
    public void tagDetailShowsTheTagsNameAndArticlesOnTheFirstScreen() throws Exception {
        docs.put("/noah/v1/tag/bitcoin", "{\"status_code\":0,\"data\":{\"id\":7,\"name\":\"比特币\",\"description\":\"关于比特币的一切\"}}");
        docs.put("/noah/v1/tag/bitcoin/contents", "{\"status_code\":0,\"data\":[{\"type\":1,\"item\":{\"id\":41,\"title\":\"比特币ETF\"}},"
                + "{\"type\":1,\"item\":{\"id\":42,\"title\":\"矿工收入\"}}]}");
        View screen = open(TagDetailATemplateActivity.class, new Intent().putExtra("tag_id", "bitcoin"));
        // The name and the list are the views the screen's fields name, above the cover (they went to others below it).
        assertTrue(shown(screen, "# 比特币 #").getGlobalVisibleRect(new Rect()));
        assertTrue(shown(screen, "比特币ETF").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void discoveryShowsBannerHotProjectsAndOverview() throws Exception {
        docs.put("/noah/v3/carousels?position=discover_banner", "{\"status_code\":0,\"data\":[{\"id\":1},{\"id\":2}]}");
        docs.put("/noah/v2/discover", "{\"status_code\":0,\"data\":{\"overview\":{\"is_show\":true,\"title\":\"项目总览\","
                + "\"type\":[{\"id\":0,\"title\":\"全部\",\"is_show\":true}]},\"ranking\":{\"is_show\":true,\"title\":\"排行榜\",\"type\":[]},"
                + "\"unscramble\":{\"is_show\":true,\"title\":\"项目解读\",\"type\":[]}}}");
        docs.put("/noah/v2/overview/projects", "{\"status_code\":0,\"data\":{\"list\":[{\"name\":\"Aave\",\"intro\":\"借贷\"},{\"name\":\"Curve\",\"intro\":\"兑换\"}]}}");
        View screen = open(DiscoveryActivity.class, new Intent());
        assertNotNull(shown(screen, "项目总览"));
        assertNotNull(shown(screen, "Aave"));
        assertNotNull(shown(screen, "Curve"));
        // The screen requests the projects list twice, and the assertion pins that count.
        assertEquals(2, screens.backend.requests("/noah/v2/overview/projects").size());
        // The search button and the 项目申请 button show (they drew nothing).
        assertTrue(((ImageView) screen.findViewById(R.id.iv_setting_textsize)).getDrawable() != null && ((ImageView) screen.findViewById(R.id.iv_apply)).getDrawable() != null);
        assertNotNull(shown(screen, "项目申请"));
        // The overview's chosen type reads white on its theme-tone background.
        ScreenRule.assertReadable((Activity) screen.findViewById(R.id.main_vp_container).getContext(), "全部");
        // The titles after the first show beside it and take a tap.
        MainQuickFragmentTest.tap(shown(screen, "项目解读"));
        // The discover document lists overview, ranking and unscramble in that order, so 项目解读 is
        // page 2 and 排行榜 is page 1.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.main_vp_container)).getCurrentItem());
        MainQuickFragmentTest.tap(shown(screen, "排行榜"));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.main_vp_container)).getCurrentItem());
    }

    @Test
    public void discoveryHotProjectCardOpensItsOwnProject() throws Exception {
        // The two cards have distinct identifiers, so the started intent shows which card's
        // project opened.
        docs.put("/noah/v2/overview/projects", "{\"status_code\":0,\"data\":{\"list\":[{\"name\":\"Aave\",\"identifier\":\"aave\",\"css_style\":1},"
                + "{\"name\":\"Curve\",\"identifier\":\"curve\",\"css_style\":1}]}}");
        View hot = open(DiscoveryActivity.class, new Intent()).findViewById(R.id.recyclerview_project);
        assertNotNull(shown(hot, "Curve"));
        // A tap on the first card opens its own project (it opened the card bound last).
        ((RecyclerView) hot).getChildAt(0).performClick();
        assertEquals("aave", shadowOf(app).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void editorRecommendListWithNoListShowsItsEmptyView() throws Exception {
        // data has no list: this is the empty case.
        docs.put("/noah/v2/chief/editor/recommends", "{\"status_code\":0,\"data\":{}}");
        View screen = open(IndexMoudleListActivity.class, new Intent().putExtra("type", 1));
        // Polls up to 100 times, advancing the looper 100 ms and sleeping 10 ms on each pass,
        // until the refresh layout stops being visible. The assert then requires GONE, not merely
        // INVISIBLE.
        for (int i = 0; i < 100 && screen.findViewById(R.id.smartrefresh).getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(View.GONE, screen.findViewById(R.id.smartrefresh).getVisibility());
    }

    @Test
    public void projectDetailShowsTheProjectWhenACoinModuleListsNoCoins() throws Exception {
        // Takes ARTICLES minus its last character, the app_module array's closing bracket, then
        // appends a type-4 module whose data_4 holds one entry with an empty currencys list. The
        // trailing ] and }} close app_module, data and the document.
        docs.put("/noah/v2/project/uniswap", "{\"status_code\":0,\"data\":{\"id\":9,\"name\":\"Uniswap\"," + ARTICLES.substring(0, ARTICLES.length() - 1)
                + ",{\"id\":2,\"type\":4,\"title\":\"相关币种\",\"data_4\":[{\"currencys\":[]}]}]}}");
        // The first pass starts the backend; the second builds template B on the same served
        // documents.
        for (Class<? extends Activity> template : Arrays.asList(ProjectDetailATemplateActivity.class, ProjectDetailBTemplateActivity.class)) {
            assertNotNull(shown(open(template, new Intent().putExtra("id", "uniswap")), "V4 发布"));
        }
    }

    @Test
    public void projectDetailShowsTheProjectAndItsArticlesInBothTemplates() throws Exception {
        // Here ARTICLES is kept whole, so it closes app_module itself, and the project also
        // carries a cover.
        docs.put("/noah/v2/project/uniswap", "{\"status_code\":0,\"data\":{\"id\":9,\"name\":\"Uniswap\",\"cover\":\"https://oss.example/p.png\"," + ARTICLES + "}}");
        // The router opens template A or B by the project's css_style.
        for (Class<? extends Activity> template : Arrays.asList(ProjectDetailATemplateActivity.class, ProjectDetailBTemplateActivity.class)) {
            View screen = open(template, new Intent().putExtra("id", "uniswap"));
            assertNotNull(shown(screen, "Uniswap"));
            assertNotNull(shown(screen, "V4 发布"));
            assertNotNull(shown(screen, "治理投票"));
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void projectApplyShowsBothFormsWithTheLogoCell() throws Exception {
        // A token is saved before the screen opens. No documents are put, so the form renders
        // without any served data.
        UserUtils.saveToken(app, "tok-1");
        View screen = open(ProjectApplyActivity.class, new Intent());
        assertNotNull(shown(screen, "认领项目"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_img_view).getVisibility());
        // The logo's add tile shows its add art on the screen, and a tap on it opens the picker (it was blank).
        View add = ((ViewGroup) screen.findViewById(R.id.rl_add)).getChildAt(0);
        assertTrue(add.getGlobalVisibleRect(new Rect()));
        MainQuickFragmentTest.tap(add);
        // Advances the looper 200 ms so the tap's posted work runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ImagePickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void industryApplySendsTheCompanyForm() throws Exception {
        // The reply is a bare true under data.
        docs.put("/cmi-api/v1/business/company/information", "{\"status_code\":0,\"data\":true}");
        View screen = open(IndustryApplyActivity.class, new Intent());
        assertNotNull(shown(screen, "采购商"));
        ((EditText) screen.findViewById(R.id.et_company_name)).setText("链上科技");
        ((EditText) screen.findViewById(R.id.et_contact_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_apply_phone)).setText("13800000000");
        screen.findViewById(R.id.tv_submit_btn).performClick();
        // Waits in real time only, up to 100 × 50 ms = 5 s, for the form post to reach the
        // backend; the looper is not advanced here.
        for (int i = 0; i < 100 && screens.backend.requests("/cmi-api/v1/business/company/information").isEmpty(); i++) {
            Thread.sleep(50);
        }
        Map<String, String> sent = screens.backend.requests("/cmi-api/v1/business/company/information").get(0).fields;
        // The four form fields are joined into one string, so one assert checks them all and a
        // failure prints all four. identity is expected to be 1.
        assertEquals("1 链上科技 王五 13800000000", sent.get("identity") + " " + sent.get("name") + " " + sent.get("contacts") + " " + sent.get("phone"));
    }

    @Test
    public void nftTabShowsRecommendedCollectionsCalendarAndLives() throws Exception {
        docs.put("/noah/v2/nft/digital_collection/recommend", "{\"status_code\":0,\"data\":[{\"title\":\"星河\",\"artist\":\"甲\"},{\"title\":\"山海\",\"artist\":\"乙\"}]}");
        docs.put("/noah/v2/nft/digital_collection", COLLECTIONS);
        // A fixed time in seconds for the single calendar entry; its list holds the two sale
        // titles checked below.
        docs.put("/noah/v2/nft/sale/calendar", "{\"status_code\":0,\"data\":[{\"time\":1700000000,\"list\":[{\"id\":61,\"title\":\"敦煌飞天\"},{\"id\":62,\"title\":\"故宫瑞兽\"}]}]}");
        docs.put("/noah/v2/nft/recommend/live/topics", "{\"status_code\":0,\"data\":[{\"title\":\"藏品鉴赏\",\"state\":1},{\"title\":\"数字艺术\",\"state\":2}]}");
        // The tab list the configuration of an earlier start stored, with the NFT tab under another name.
        SharedPreferencesUtil.getInstance(app).putString("tab", "[{\"name\":\"数字藏品\",\"type\":\"nft\",\"isShow\":1,"
                + "\"selected_icon\":\"https://oss.example/app/tab/nft_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/nft.png\"}]");
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        // As a push for the NFT tab opens the main screen (item 8).
        View screen = open(MainActivity.class, new Intent().putExtra("item", 8));
        // Each title is its own failure message, so a failure names the missing text. The titles
        // come from four documents: recommend, collections, calendar and live topics.
        for (String title : new String[] {"星河", "青铜面具", "水墨仙鹤", "敦煌飞天", "故宫瑞兽", "藏品鉴赏", "数字艺术"}) {
            assertNotNull(title, shown(screen, title));
        }
    }

    @Test
    public void collectionListShowsServedCollections() throws Exception {
        docs.put("/noah/v2/nft/digital_collection", COLLECTIONS);
        // As the router's "nft_list" opens it.
        listShows(NFTMoudleListActivity.class, new Intent().putExtra("type", 1), R.id.recycle_data, "青铜面具", "水墨仙鹤");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void shareFromTheDetailShowsTheCollectionCard() throws Exception {
        docs.put("/noah/v2/nft/digital_collection/51", "{\"status_code\":0,\"data\":{\"id\":51,\"title\":\"青铜面具\",\"artist\":\"丙\","
                + "\"share_url\":\"https://example.org/nft/51\"}}");
        View detail = open(NFTDetailActivity.class, new Intent().putExtra("id", 51));
        assertNotNull(shown(detail, "青铜面具"));
        // Back and share stand in a bar on top, above the details, which lie in the scroll view.
        Rect bar = new Rect();
        Rect details = new Rect();
        assertTrue(detail.findViewById(R.id.iv_share).getGlobalVisibleRect(bar));
        assertTrue(detail.findViewById(R.id.scroll_view).findViewById(R.id.tv_nft_name).getGlobalVisibleRect(details));
        // The share button's bottom must not pass the name's top, both measured in window
        // coordinates.
        assertTrue(bar + " " + details, bar.bottom <= details.top);
        detail.findViewById(R.id.iv_share).performClick();
        // The share tap starts an intent rather than showing a view; the intent is read back from
        // the application's shadow.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareNFTActivity.class.getName(), share.getComponent().getClassName());
        // The same intent is opened as the card screen on the backend already running, so its
        // extras are exactly what the detail passed.
        View card = open(ShareNFTActivity.class, share);
        assertNotNull(shown(card, "青铜面具"));
        assertNotNull(shown(card, "丙"));
    }
}
