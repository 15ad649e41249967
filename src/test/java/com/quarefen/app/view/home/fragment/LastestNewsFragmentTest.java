/*
 * Starts the main screen against a backend that serves a single catalogue and its list, after
 * storing terms agreement, and checks the index tab's news list. The first test checks the latest
 * list's shown titles, its first request, the article screen a row tap opens, and the second row.
 * The second test checks the recommend feed's entries, header width and big-picture rows. The
 * third checks rows that leave fields out. find walks the view tree for an exact visible text, and
 * each test stops its backend in a finally block.
 */
package com.quarefen.app.view.home.fragment;

import static com.quarefen.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The index tab's news list: the served catalogue's articles show, and a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class LastestNewsFragmentTest {

    /**
     * The format arguments are, in order, the full title, the short title, the topic id and the
     * number ending topic_url. The list is expected to show the short title, while a tapped row
     * carries the full title and the url.
     */
    private static final String ITEM = "{\"type\":1,\"title\":\"%s\",\"short_title\":\"%s\",\"extra\":{\"topic_id\":%d,"
            + "\"topic_type\":1,\"thumbnail_type\":1,\"author\":\"作者甲\",\"topic_url\":\"https://example.org/%d\",\"published_at\":1700000000}}";

    @Test
    public void latestListShowsServedTitlesAndOpensArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/catalogues", "{\"list\":[{\"id\":1,\"key\":\"latest\",\"name\":\"最新\"}]}");
        // Two rows with topic ids 30 and 29; top_id and bottom_id equal the first and last row's
        // ids.
        docs.put("/v7/information/list", "{\"top_id\":30,\"bottom_id\":29,\"news\":2,\"showHeadCount\":true,\"list\":["
                + String.format(ITEM, "比特币全文", "比特币新高", 30, 30) + ","
                + String.format(ITEM, "以太坊全文", "以太坊升级", 29, 29) + "]}");
        TestBackend backend = TestBackend.start(app, docs);
        // Stored before MainActivity is built so the screen starts with the terms already agreed.
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ScreenRule.waitFor(main, "比特币新高");
            View title = find(main.getWindow().getDecorView(), "比特币新高");
            assertTrue("title not shown", title != null);
            // The first list request names the latest catalogue, starts from information_id 0 and
            // asks upward for 20 items.
            assertEquals("catelogue_key=latest&information_id=0&limit=20&flag=up",
                    backend.requests("/v7/information/list").get(0).query);

            // The tap goes to the article screen with the row's fields.
            View row = title;
            // Climbs from the title view to the RecyclerView's direct child, which is the row view
            // that takes the click.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
            // The article data travels under the extra key title, and its fields come from the
            // first row: id 30, the full title rather than the short one, and that row's
            // topic_url.
            ArticleExtraBean bean = (ArticleExtraBean) next.getSerializableExtra("title");
            assertEquals(30, bean.getTopic_id());
            assertEquals("比特币全文", bean.getTitle());
            assertEquals("https://example.org/30", bean.getUrl());

            // The second row, below the first.
            RecyclerView list = main.findViewById(R.id.fragment_head_recyclerview);
            // Scrolling and then idling lets the list lay out and bind row 1 before it is
            // searched.
            list.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(find(list, "以太坊升级") != null);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void recommendFeedShowsBannerEntriesAndBigRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/catalogues", "{\"list\":[{\"id\":1,\"key\":\"www\",\"name\":\"推荐\"}]}");
        docs.put("/noah/v3/carousels?position=index_top", "{\"status_code\":0,\"data\":[{\"id\":1},{\"id\":2}]}");
        docs.put("/noah/v3/golden/positions?catalogue_id=1", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":1,\"title\":\"快讯入口\"},{\"id\":2,\"title\":\"专题入口\"}]}}");
        // A big-picture article and a big-picture video (topic_type 2).
        String big = "{\"type\":1,\"title\":\"%s\",\"short_title\":\"%s\",\"extra\":{\"topic_id\":%d,\"topic_type\":%d,\"thumbnail_type\":100,"
                + "\"thumbnails_pics\":[\"https://oss.example/c.png\"]}}";
        // Both rows use thumbnail_type 100 with one picture; the second row has topic_type 2, the
        // video case.
        docs.put("/noah/v2/catalogue/timelines", "{\"status_code\":0,\"data\":{\"list\":["
                + String.format(big, "大图文章", "大图文章", 30, 1) + "," + String.format(big, "视频文章", "视频文章", 29, 2) + "]}}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
            assertNotNull(shown(screen, "快讯入口"));
            assertNotNull(shown(screen, "专题入口"));
            RecyclerView list = screen.findViewById(R.id.fragment_head_recyclerview);
            // The header (banner, entries, picks) spans the list.
            assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
            list.scrollToPosition(1);
            assertNotNull(shown(screen, "大图文章"));
            list.scrollToPosition(2);
            assertNotNull(shown(screen, "视频文章"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void latestListShowsShortThreeImageModuleAndPictureSetRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/catalogues", "{\"list\":[{\"id\":1,\"key\":\"latest\",\"name\":\"最新\"}]}");
        // A three-image row with two thumbnails, a module row with no extra, and a picture set
        // with an empty short title.
        docs.put("/v7/information/list", "{\"list\":[{\"type\":1,\"short_title\":\"两图文章\",\"extra\":{\"topic_id\":30,"
                + "\"topic_type\":1,\"thumbnail_type\":3,\"thumbnails_pics\":[\"https://oss.example/a.png\",\"https://oss.example/b.png\"]}},"
                + "{\"type\":6,\"title\":\"栏目模块\"},"
                + "{\"type\":4,\"title\":\"图集全文\",\"short_title\":\"\",\"extra\":{\"topic_id\":28,\"author\":\"作者甲\"}}]}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
            assertNotNull(shown(screen, "两图文章"));
            RecyclerView list = screen.findViewById(R.id.fragment_head_recyclerview);
            list.scrollToPosition(1);
            assertNotNull(shown(screen, "栏目模块"));
            list.scrollToPosition(2);
            assertNotNull(shown(screen, "图集全文"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first search for a view whose text equals the given text exactly. A view that is not
     * VISIBLE is skipped along with its whole subtree. The first match in child order wins, and
     * null is returned when nothing matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
