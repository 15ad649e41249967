/*
 * Drives the live room screen end to end against a local backend that serves fixed JSON per path
 * and records each request. Each test builds its responses with room(), optionally overrides
 * entries, starts the backend, then opens the screen either as a viewer (open) or as the
 * broadcaster (openAsHost). Chat room messages reach the screen through feed(), which appends
 * lines to the room's chat file while the screen runs. Every test stops its activity and backend
 * in a finally block, so a failed assertion doesn't leave the next test with a running backend.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.me.SettingsScreensTest;
import com.quarefen.app.view.quick.MainQuickFragmentTest;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live room, started as the live lists start it (the live's "id"): the served room's title and
 * its history, then what its chat room (IM room 5, the stand-in's nim/chatroom/5.txt) brings, and
 * the post its author publishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NIMLiveDetailActivityTest {

    /**
     * Seconds since the epoch, taken once when the class loads and shared by every test, so the
     * served posts carry a creation time of now.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;

    @Test
    public void roomShowsItsHistoryThenWhatItsChatRoomBrings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // room(0) serves the text room, with the chat file empty, so at first only the served
        // history and questions can show.
        TestBackend backend = TestBackend.start(app, room(0));
        ActivityController<NIMLiveDetailActivity> room = open(app);
        try {
            List<String> texts = ScreenRule.waitFor(room.get(), "以太坊怎么看？", "比特币行情夜话", "介绍", "直播", "嘉宾",
                    "链上分析师", "今晚重点看四万关口", "  \t小散老王：空头还会反扑吗？");
            // The question shows with its author's nickname prefixed by two spaces and a tab, as "
            // \t小散老王：", while the author's post shows its content alone.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "介绍", "直播", "嘉宾",
                    "链上分析师", "今晚重点看四万关口", "  \t小散老王：空头还会反扑吗？")));
            // The first history request asks for the first page: 20 items, page 0, last_id 0,
            // direction 2.
            assertEquals("limit=20&page=0&last_id=0&direction=2", backend.requests("/cmi-api/v2/live/topic/21/contents").get(0).query);

            // Two chat messages for topic 21: a post by author 3 with id 103, and a question by
            // user 10; they are joined into newline-separated lines.
            feed(backend, "{\"msgType\":\"custom\",\"attach\":{\"type\":1,\"event\":12,\"live_topic_id\":21,\"data\":{\"id\":103,"
                    + "\"person_type\":1,\"content\":\"刚刚突破四万一\",\"created_at\":" + NOW + ",\"live_topic_id\":21,"
                    + "\"author\":{\"id\":3,\"nickname\":\"链上分析师\"}}}}",
                    "{\"msgType\":\"custom\",\"attach\":{\"type\":4,\"event\":28,\"live_topic_id\":21,\"data\":{\"id\":303,"
                    + "\"content\":\"现在还能追吗？\",\"author\":{\"id\":10,\"nickname\":\"新手小李\"}}}}");
            // The post shows as plain content and the question with the nickname prefix, like the
            // served ones.
            texts = ScreenRule.waitFor(room.get(), "刚刚突破四万一", "  \t新手小李：现在还能追吗？");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("刚刚突破四万一", "  \t新手小李：现在还能追吗？")));
        } finally {
            room.destroy();
            backend.stop();
        }
    }

    @Test
    public void hostsTapOnAQuestionRowBelowTheHandleOpensItsReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = room(0);
        // Served for the host's room so this request gets a status_code 0 answer.
        docs.put("/cmi-api/v1/live/room/5/user/forbidden/words/status", "{\"status_code\":0,\"data\":{\"status\":0}}");
        TestBackend backend = TestBackend.start(app, docs);
        ActivityController<NIMLiveDetailActivity> room = openAsHost(app);
        try {
            ScreenRule.waitFor(room.get(), "  \t阿梅：以太坊怎么看？", "发布直播");
            // The question's row lies on the screen below the handle bar; the host's tap on it opens its action, 回复.
            ArrayList<View> rows = new ArrayList<>();
            // Collects every view under bottom_content whose text contains "阿梅：", which picks out
            // the question row.
            room.get().findViewById(R.id.bottom_content).findViewsWithText(rows, "阿梅：", View.FIND_VIEWS_WITH_TEXT);
            Rect bar = new Rect(), row = new Rect();
            ((ViewGroup) room.get().findViewById(R.id.handle_slice)).getChildAt(1).getGlobalVisibleRect(bar);
            // The row's visible rectangle must start at or below the bar's bottom, be as tall as
            // the row itself (so it is not clipped), and end inside the window; otherwise a tap
            // could land on another view.
            assertTrue(row + " below " + bar, rows.get(0).getGlobalVisibleRect(row) && row.top >= bar.bottom
                    && row.height() == rows.get(0).getHeight() && row.bottom <= room.get().getWindow().getDecorView().getHeight());
            MainQuickFragmentTest.tap(rows.get(0));
            // Up to 300 rounds of 100 ms of looper time plus 10 ms of real sleep, stopping once a
            // dialog exists, so the server's answer has time to arrive.
            for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null; i++) { // the tap first asks the server
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            List<String> texts = new ArrayList<>();
            ScreenRule.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("回复"));
        } finally {
            room.destroy();
            backend.stop();
        }
    }

    @Test
    public void authorsPostShowsOnceItIsPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = room(0);
        // Accepts the publish request with status_code 0, so the screen treats the post as sent.
        docs.put("/cmi-api/v1/live/topic/21/content", "{\"status_code\":0}");
        TestBackend backend = TestBackend.start(app, docs);
        ActivityController<NIMLiveDetailActivity> room = openAsHost(app);
        try {
            ScreenRule.waitFor(room.get(), "发布直播");
            Rect bar = new Rect(); // the bar lies on the phone's screen, and a finger's tap on it opens the input
            assertTrue(bar.toString(), room.get().findViewById(R.id.tv_push_lives).getGlobalVisibleRect(bar)
                    && bar.bottom <= room.get().getWindow().getDecorView().getHeight());
            SettingsScreensTest.tap(room.get(), "发布直播");
            // The latest dialog is the input that the tap opened; editText finds its text field by
            // walking its views.
            AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
            editText(input.getWindow().getDecorView()).setText("今晚目标四万二");
            input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            List<String> texts = ScreenRule.waitFor(room.get(), "今晚目标四万二");
            // Above the bar, the new post fills the room on the phone: the history is below it.
            ((RecyclerView) room.get().findViewById(R.id.fragment_quick_recyclerview)).scrollToPosition(1);
            texts.addAll(ScreenRule.waitFor(room.get(), "今晚重点看四万关口"));
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("今晚目标四万二", "今晚重点看四万关口")));
            // The post goes out as a JSON body holding only its content.
            assertEquals("{\"content\":\"今晚目标四万二\"}", backend.requests("/cmi-api/v1/live/topic/21/content").get(0).body);
        } finally {
            room.destroy();
            backend.stop();
        }
    }

    @Test
    public void twoPostsSentBeforeTheirConfirmationsBothShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = room(0);
        docs.put("/cmi-api/v1/live/topic/21/content", "{\"status_code\":0}");
        TestBackend backend = TestBackend.start(app, docs);
        ActivityController<NIMLiveDetailActivity> room = openAsHost(app);
        try {
            ScreenRule.waitFor(room.get(), "发布直播");
            // Both posts are typed and confirmed in a row with no looper time between them, so the
            // second request leaves before the first one's answer is handled.
            for (String post : new String[] {"先看四万", "再看四万二"}) { // the second goes out before the first is confirmed
                room.get().findViewById(R.id.tv_push_lives).performClick();
                AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
                editText(input.getWindow().getDecorView()).setText(post);
                input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            List<String> texts = ScreenRule.waitFor(room.get(), "再看四万二");
            ((RecyclerView) room.get().findViewById(R.id.fragment_quick_recyclerview)).scrollToPosition(1); // the first post lies below
            texts.addAll(ScreenRule.waitFor(room.get(), "先看四万"));
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("先看四万", "再看四万二")));
        } finally {
            room.destroy();
            backend.stop();
        }
    }

    @Test
    public void shortStatementShowsInATextAndAVideoRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs once for the text room (0) and once for the video room (1); each round has its own
        // backend and activity, stopped before the next round starts.
        for (int liveType = 0; liveType <= 1; liveType++) {
            Map<String, String> docs = room(liveType);
            // Replaces the questions with one entry of type 100 that has no author, so it shows
            // with the two-space tab prefix and no nickname.
            docs.put("/noah/v1/live/topic/21/interactives", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":304,\"type\":100,\"content\":\"注意\"}]}}");
            TestBackend backend = TestBackend.start(app, docs);
            ActivityController<NIMLiveDetailActivity> room = open(app);
            try {
                assertTrue(ScreenRule.waitFor(room.get(), "  \t注意").contains("  \t注意"));
            } finally {
                room.destroy();
                backend.stop();
            }
        }
    }

    @Test
    public void videoRoomListsItsMessagesThenWhatItsChatRoomBrings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, room(1));
        ActivityController<NIMLiveDetailActivity> room = open(app);
        try {
            // "1200" is the served hot_num and "8" the served gift_total.
            List<String> texts = ScreenRule.waitFor(room.get(), "  \t阿梅：以太坊怎么看？", "比特币行情夜话", "1200", "8");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "1200", "8")));
            assertEquals("limit=20&page=0&last_id=0&direction=2", backend.requests("/cmi-api/v2/live/topic/21/contents").get(0).query);
            // Each button must have an image set and be at least partly visible on the screen.
            for (int id : new int[] {R.id.img_report_lives, R.id.btn_lives_praise}) { // 举报 and 点赞 show on the phone's screen
                ImageView button = room.get().findViewById(id);
                assertTrue(button.getDrawable() != null && button.getGlobalVisibleRect(new Rect()));
            }

            // The second message carries gift_total "9", which must replace the served "8".
            feed(backend, "{\"msgType\":\"custom\",\"attach\":{\"type\":4,\"event\":28,\"live_topic_id\":21,\"data\":{\"id\":303,"
                    + "\"content\":\"现在还能追吗？\",\"author\":{\"id\":10,\"nickname\":\"新手小李\"}}}}",
                    "{\"msgType\":\"custom\",\"attach\":{\"type\":3,\"event\":21,\"live_topic_id\":21,\"data\":{\"gift_total\":\"9\"}}}");
            texts = ScreenRule.waitFor(room.get(), "9", "  \t新手小李：现在还能追吗？");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("9", "  \t新手小李：现在还能追吗？")));
        } finally {
            room.destroy();
            backend.stop();
        }
    }

    @Test
    public void videoRoomWithoutAnAuthorOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = room(1);
        // Strips the author object from the detail; the removed text must match room()'s author
        // JSON exactly, or replace leaves the detail unchanged and the test runs with an author.
        docs.put("/cmi-api/v2/live/topic/21", docs.get("/cmi-api/v2/live/topic/21")
                .replace(",\"author\":{\"id\":3,\"nickname\":\"链上分析师\",\"ext\":{\"template\":0}}", ""));
        TestBackend backend = TestBackend.start(app, docs);
        ActivityController<NIMLiveDetailActivity> room = open(app);
        try {
            assertTrue(ScreenRule.waitFor(room.get(), "比特币行情夜话", "1200").contains("1200"));
        } finally {
            room.destroy();
            backend.stop();
        }
    }

    /** Live 21 on air (state 1) in IM room 5, by user 3: its detail, its history and its questions; liveType 1 is the video room. */
    private static Map<String, String> room(int liveType) {
        // A fresh mutable map on each call, so tests can put and replace entries without affecting
        // each other.
        Map<String, String> docs = new HashMap<>();
        // live_room_id 5 ties the topic to the chat file below, and author id 3 matches the user
        // openAsHost signs in.
        docs.put("/cmi-api/v2/live/topic/21", "{\"status_code\":0,\"data\":{\"id\":21,\"title\":\"比特币行情夜话\",\"live_room_id\":5,"
                + "\"state\":1,\"live_type\":" + liveType + ",\"source_url\":\"about:blank\",\"hot_num\":\"1200\",\"gift_total\":\"8\","
                + "\"reward_rankings\":[],\"guests\":[],\"media_image\":[],\"goods_list\":[],\"introduction\":\"聊聊本周行情\","
                + "\"author\":{\"id\":3,\"nickname\":\"链上分析师\",\"ext\":{\"template\":0}}}}");
        docs.put("/cmi-api/v2/live/topic/21/contents", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"id\":101,\"msg_type\":0,\"person_type\":1,\"content\":\"今晚重点看四万关口\",\"created_at\":" + NOW
                + ",\"live_topic_id\":21,\"author\":{\"id\":3,\"nickname\":\"链上分析师\"}}]}}");
        docs.put("/noah/v1/live/topic/21/interactives", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"id\":301,\"type\":1,\"content\":\"空头还会反扑吗？\",\"author\":{\"id\":8,\"nickname\":\"小散老王\"}},"
                + "{\"id\":302,\"type\":1,\"content\":\"以太坊怎么看？\",\"author\":{\"id\":9,\"nickname\":\"阿梅\"}}]}}");
        // The chat file starts empty, so no chat message exists until feed appends one.
        docs.put("/nim/chatroom/5.txt", "");
        return docs;
    }

    /** Signed in as user 3, the room's broadcaster. */
    private static ActivityController<NIMLiveDetailActivity> openAsHost(Application app) {
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // Stores a token and a user whose user_id, 3, equals the topic author's id; both are
        // written before the activity is built.
        settings.putString("token", "t-1");
        settings.putString("jinseuserInfo", "{\"user\":{\"user_id\":3,\"nickname\":\"链上分析师\"}}");
        return open(app);
    }

    private static ActivityController<NIMLiveDetailActivity> open(Application app) {
        // "id" 21 matches the topic paths served by room(); setup() takes the activity through
        // create, start and resume.
        Intent intent = new Intent(app, NIMLiveDetailActivity.class).putExtra("id", 21);
        return Robolectric.buildActivity(NIMLiveDetailActivity.class, intent).setup();
    }

    /** What the IM server would send into room 5 now. */
    private static void feed(TestBackend backend, String... lines) throws Exception {
        // Every line, the last included, ends with a newline; APPEND keeps earlier lines and,
        // without CREATE, needs the file to exist already.
        Files.write(new File(backend.data, "nim/chatroom/5.txt").toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null when there
     * is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // For a view that isn't a ViewGroup the loop condition fails at once, so leaves end the
        // search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
