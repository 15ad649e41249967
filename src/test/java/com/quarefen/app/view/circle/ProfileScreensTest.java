/*
 * Runs the same author feed check against FeaturedPersonalDetailActivity and
 * SelectionPersonalDetailActivity, and opens each page on its lives tab. The profile() helper
 * fills the rule's docs with the homepage, a three-item feed, the live room and the live topics.
 * It also turns on lives_visible and starts the page with author 37 and the tab name in the select
 * extra. The feed tests and the lives tests differ only in that extra.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The two author pages: their posts feed (a live, a comment on an article, a like of one) and their lives tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileScreensTest {

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void featuredFeedShowsEachKindOfPost() throws Exception {
        assertFeedShowsEachKindOfPost(FeaturedPersonalDetailActivity.class);
    }

    @Test
    public void selectionFeedShowsEachKindOfPost() throws Exception {
        assertFeedShowsEachKindOfPost(SelectionPersonalDetailActivity.class);
    }

    private void assertFeedShowsEachKindOfPost(Class<? extends Activity> profile) throws Exception {
        // Opened on the index tab, the feed's first item is the live entry, so waitFor first waits
        // for its title.
        Activity page = profile(profile, "index");
        List<String> texts = ScreenRule.waitFor(page, "BTC夜盘直播");
        // The page gives its feed a fixed height that one post fills: the test scrolls to the others.
        RecyclerView feed = page.findViewById(R.id.recyce_dynamics);
        // scrollToPosition brings row 1, then row 2, into view before each waitFor. The texts from
        // all three waits are gathered into one list for the single assert.
        feed.scrollToPosition(1);
        texts.addAll(ScreenRule.waitFor(page, "以太坊升级前瞻"));
        feed.scrollToPosition(2);
        texts.addAll(ScreenRule.waitFor(page, "稳定币监管新规解读"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC夜盘直播", "以太坊升级前瞻", "稳定币监管新规解读")));
    }

    @Test
    public void featuredLivesTabShowsTheAuthorsLives() throws Exception {
        List<String> texts = ScreenRule.waitFor(profile(FeaturedPersonalDetailActivity.class, "lives"), "比特币行情夜话", "以太坊升级解读");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "以太坊升级解读")));
    }

    @Test
    @Config(qualifiers = "w411dp-h6000dp")
    public void selectionLivesTabShowsTheAuthorsLives() throws Exception {
        List<String> texts = ScreenRule.waitFor(profile(SelectionPersonalDetailActivity.class, "lives"), "比特币行情夜话", "以太坊升级解读");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "以太坊升级解读")));
    }

    /** Opens author 37's {@code page} on tab {@code select}, as UserUtils.jumpMemberColumn does. */
    private Activity profile(Class<? extends Activity> page, String select) throws Exception {
        Map<String, String> docs = screens.docs;
        docs.put("/noah/v1/homepage", "{\"status_code\":0,\"data\":{\"user_id\":37,\"nickname\":\"区块老张\",\"followers\":\"120\","
                + "\"live_topic_total\":2,\"user_permission\":{\"is_talk\":0},\"user_ext\":{}}}");
        // Three feed items with action_type 1, 2 and 3; the second carries an ext comment. The
        // titles are distinct, so each row can be waited for by its title.
        docs.put("/noah/v1/user/37/feeds", "{\"status_code\":0,\"data\":["
                + "{\"action_type\":1,\"object_type\":8,\"item\":{\"id\":701,\"title\":\"BTC夜盘直播\",\"state\":1},\"user\":{\"id\":37,\"nickname\":\"区块老张\"}},"
                + "{\"action_type\":2,\"object_type\":1,\"item\":{\"id\":501,\"title\":\"以太坊升级前瞻\"},\"user\":{\"id\":37,\"nickname\":\"区块老张\"},"
                + "\"ext\":[{\"nickname\":\"区块老张\",\"content\":\"写得透彻\"}]},"
                + "{\"action_type\":3,\"object_type\":1,\"item\":{\"id\":502,\"title\":\"稳定币监管新规解读\"},\"user\":{\"id\":37,\"nickname\":\"区块老张\"}}]}");
        docs.put("/cmi-api/v1/user/37/live/room", "{\"status_code\":0,\"data\":{\"id\":5,\"state\":2,\"live_topic_total\":2}}");
        docs.put("/noah/v3/user/37/live/topics", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":7,\"title\":\"比特币行情夜话\",\"state\":1,"
                + "\"hot_num\":\"1.2万\"},{\"id\":8,\"title\":\"以太坊升级解读\",\"state\":3,\"hot_num\":\"865\"}]}}");
        // Stored before the page starts, on every profile() call, the feed tests included.
        SharedPreferencesUtil.getInstance(app).putInt("lives_visible", 1);
        return screens.start(page, new Intent(app, page).putExtra("author_id", 37).putExtra("select", select));
    }
}
