/*
 * Exercises the live screens under Robolectric on a phone-sized screen: the main screen's live
 * tab, the live room with its media, its share card, the report form, the cover gallery and the
 * vote form. Each test fills the rule's docs map with the JSON the screen asks for and starts the
 * screen. It then checks the texts, the view sizes or the request the backend recorded. startRoom
 * serves live 21 with two media images and a text post, and puts one caller-given post before
 * that.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quarefen.app.R;
import com.quarefen.app.Screen;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.CreateVoteActivity;
import com.quarefen.app.view.live.activity.LivesShareActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.ReportActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.MyRedBagActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The live tab's top column, the live room with its media and video posts, its share card, the report form and the cover gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveScreensTest {

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = screens.docs;

    @Test
    public void liveTabShowsTheTopColumn() throws Exception {
        // There are two columns, only the first on air and carrying a heat figure, so the
        // assertion expects just that one figure.
        docs.put("/noah/v3/live/topic/top/column?type=hot_top_column", "{\"status_code\":0,\"data\":["
                + "{\"title\":\"两会财经直播\",\"is_doing\":true,\"live_topic_hot\":\"2.3万\"},{\"title\":\"链上数据周报\",\"is_doing\":false}]}");
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        // The server's tab list; a tab named 直播 is always dropped, so this one has another name.
        settings.putString("tab", "[{\"type\":\"index\",\"name\":\"首页\",\"isShow\":1,\"selected_icon\":\"a/b/c/d/i.png\",\"unselect_icon\":\"a/b/c/d/i.png\"},"
                + "{\"type\":\"lives\",\"name\":\"视频直播\",\"isShow\":1,\"selected_icon\":\"a/b/c/d/l.png\",\"unselect_icon\":\"a/b/c/d/l.png\"}]");
        MainActivity main = screens.start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("item", 7));
        List<String> texts = ScreenRule.waitFor(main, "两会财经直播", "2.3万", "链上数据周报");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("两会财经直播", "2.3万", "链上数据周报")));
        // A cell is as wide as its cover, and its title as wide (the cells were 48 px: 两会财).
        View title = Screen.shown(main.getWindow().getDecorView(), "两会财经直播");
        // The cover is looked up in the title's own parent, so both views belong to the same cell.
        View cover = ((View) title.getParent()).findViewById(R.id.iv_top_img);
        // Wrap and match sizes are negative constants, so equality holds only when the params give
        // a fixed width and the cover keeps it; the title must then match the cover.
        assertEquals(cover.getLayoutParams().width, cover.getWidth());
        assertEquals(cover.getWidth(), title.getWidth());
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void roomShowsMediaAndVideoPosts() throws Exception {
        // A guest's post of msg_type 5 comes before the text post, and the guest's nickname shows
        // once that post is drawn.
        Activity room = startRoom("{\"id\":102,\"msg_type\":5,\"person_type\":2,\"guest\":{\"id\":4,\"nickname\":\"视频嘉宾\"}},");
        List<String> texts = ScreenRule.waitFor(room, "视频嘉宾", "今晚重点看四万关口");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("视频嘉宾", "今晚重点看四万关口")));
        // Two children, one for each of the two media_image entries startRoom serves.
        assertEquals(2, ((ViewGroup) room.findViewById(R.id.grid_media)).getChildCount());
    }

    @Test
    public void shareCardShowsTheLive() throws Exception {
        Activity room = startRoom("");
        ScreenRule.waitFor(room, "今晚重点看四万关口");
        // The title bar's right text opens the share card, which is built from the recorded Intent
        // and is expected to show the title, the host and the status text for the served state 1.
        room.findViewById(R.id.view_title_bar_right_textview).performClick();
        Intent share = shadowOf(room).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(LivesShareActivity.class, share).setup().get();
        List<String> texts = ScreenRule.waitFor(card, "比特币行情夜话", "链上分析师", "正在直播");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "链上分析师", "正在直播")));
        CommunityScreensTest.savesAndShares(card, "QQ", "com.tencent.mobileqq");
    }

    @Test
    public void reportShowsTheReasons() throws Exception {
        docs.put("/cmi-api/v1/report/types", "{\"status_code\":0,\"data\":[{\"id\":1,\"name\":\"垃圾广告\"},{\"id\":2,\"name\":\"违法违规\"}]}");
        // Started with user_id 3; the form shows its heading and each served reason.
        List<String> texts = ScreenRule.waitFor(screens.start(ReportActivity.class, new Intent(app, ReportActivity.class).putExtra("user_id", 3)), "举报", "垃圾广告", "违法违规");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("举报", "垃圾广告", "违法违规")));
    }

    @Test
    public void coverGalleryShowsTheSystemImages() throws Exception {
        // Two system images with empty URLs; the gallery later counts one row for each.
        docs.put("/cmi-api/v1/live/topic/system/images", "{\"status_code\":0,\"data\":[{\"id\":1,\"url\":\"\"},{\"id\":2,\"url\":\"\"}]}");
        Activity create = screens.start(CreateLivesActivity.class, new Intent(app, CreateLivesActivity.class).putExtra("livesId", 88));
        // Until the answer is parsed: the request is recorded before the answer reaches the screen.
        for (int i = 0; i < 300 && ReflectionHelpers.getField(create, "livesSystemImagesBeanList") == null; i++) {
            MyRedBagActivityTest.loop();
        }
        ((ViewGroup) create.findViewById(R.id.pic_flowLayout)).getChildAt(1).performClick();  // 系统图库
        create.findViewById(R.id.iv_lives_thumb).performClick();
        // Idling the main looper runs the work the thumbnail click posted, so the popup's list has
        // laid out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView gallery = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recy_view);
        assertEquals(2, gallery.getChildCount());
    }

    @Test
    public void aNewVoteSendsEveryOptionTyped() throws Exception {
        docs.put("/cmi-api/v1/vote", "{\"status_code\":0,\"data\":{\"id\":7,\"title\":\"今晚能否站上四万\"}}");
        Activity create = screens.start(CreateVoteActivity.class, new Intent(app, CreateVoteActivity.class).putExtra("id", 5));
        ((EditText) create.findViewById(R.id.ed_vote_title)).setText("今晚能否站上四万");
        RecyclerView options = create.findViewById(R.id.recycler_vote);
        // The form starts with two option rows, so the add button is clicked only before the
        // third, when i is 2.
        String[] typed = {"能", "不能", "看不清"};
        for (int i = 0; i < typed.length; i++) {
            if (i == 2) {
                create.findViewById(R.id.iv_add_vote).performClick();
            }
            // Scrolling and idling lay out row i, because findViewHolderForAdapterPosition returns
            // null for a row that is not laid out.
            options.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ed_vote_select)).setText(typed[i]);
        }
        create.findViewById(R.id.btn_create_vote).performClick();
        // Up to 100 passes, each advancing the main looper 50 ms and sleeping 10 ms, until the
        // vote request is recorded: at most 5 s of looper time.
        for (int i = 0; i < 100 && screens.backend.requests("/cmi-api/v1/vote").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        String body = screens.backend.requests("/cmi-api/v1/vote").get(0).body;
        // All three options must arrive under "option" in the order they were typed.
        assertTrue(body, body.contains("\"option\":[\"能\",\"不能\",\"看不清\"]"));
    }

    /** The live room as the live lists open it, with {@code post} (a JSON object and a comma, or nothing) before a text post. */
    private Activity startRoom(String post) throws Exception {
        // No guests, two media images with empty URLs, state 1 and author id 3.
        docs.put("/cmi-api/v2/live/topic/21", "{\"status_code\":0,\"data\":{\"id\":21,\"title\":\"比特币行情夜话\",\"live_room_id\":5,\"state\":1,"
                + "\"live_type\":0,\"reward_rankings\":[],\"guests\":[],\"media_image\":[{\"url\":\"\"},{\"url\":\"\"}],\"goods_list\":[],"
                + "\"introduction\":\"聊聊本周行情\",\"author\":{\"id\":3,\"nickname\":\"链上分析师\"}}}");
        // post goes straight before the text post, so it must end in a comma; the empty string
        // leaves a one-entry list.
        docs.put("/cmi-api/v2/live/topic/21/contents", "{\"status_code\":0,\"data\":{\"list\":[" + post
                + "{\"id\":101,\"msg_type\":0,\"person_type\":1,\"content\":\"今晚重点看四万关口\",\"author\":{\"id\":3,\"nickname\":\"链上分析师\"}}]}}");
        return screens.start(NIMLiveDetailActivity.class, new Intent(app, NIMLiveDetailActivity.class).putExtra("id", 21));
    }

}
