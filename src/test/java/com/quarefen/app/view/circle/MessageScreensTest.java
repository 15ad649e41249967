/*
 * Opens three message screens under a ScreenRule, which serves the docs map this class fills and
 * records the requests. Each test puts its documents first, saves a token, then starts its screen.
 * The chat test also types into the input dialog and checks the sent message and its form body.
 * The other two check list rows with relative time labels and the query each screen sent. Created
 * times are offsets from one class-wide NOW, so each expected label follows from its offset.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.ChatDetailActivity;
import com.quarefen.app.view.me.MyInteractionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The message screens a logged-in user reaches (a private chat, the likes to me, my interactions),
 * each started as its caller starts it, on served documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MessageScreensTest {

    /**
     * Seconds since the epoch, taken once at class load. The minute labels below assume the
     * screens render within a minute of it; otherwise 2分钟前 would read 3分钟前.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Aliases the rule's map, so the puts in each test are exactly what the rule serves when a
     * screen starts.
     */
    private final Map<String, String> docs = screens.docs;

    @Test
    public void chatShowsTheConversationAndSendsAMessage() throws Exception {
        docs.put("/noah/v1/message_center/list/by_conversation", "{\"status_code\":0,\"data\":{\"opposite\":{\"nickname\":\"链上分析师\"},\"list\":["
                + "{\"content\":\"今晚直播见\",\"created_at\":" + (NOW - 60) + ",\"from_is_me\":0},"
                + "{\"content\":\"老师好，想请教个问题\",\"created_at\":" + (NOW - 3600) + ",\"from_is_me\":1}]}}");
        docs.put("/cmi-api/v1/message_center/private/send", "{\"status_code\":0,\"data\":{\"content\":\"好的，准时到\",\"created_at\":" + NOW + ",\"from_is_me\":1}}");
        UserUtils.saveToken(app, "t0k3n");
        Activity chat = screens.start(ChatDetailActivity.class, new Intent(app, ChatDetailActivity.class).putExtra("toUserId", 3));
        List<String> texts = ScreenRule.waitFor(chat, "链上分析师", "老师好，想请教个问题", "今晚直播见");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("链上分析师", "老师好，想请教个问题", "今晚直播见")));
        // The conversation is fetched with to taken from the toUserId extra (3) and a page size of
        // 20.
        assertEquals("to=3&limit=20", screens.backend.requests("/noah/v1/message_center/list/by_conversation").get(0).query);

        // Clicking the input bar opens a dialog. The dialog's edit text and send button are
        // reached through the latest shown dialog, not through the activity's views.
        chat.findViewById(R.id.rl_input).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ed_input)).setText("好的，准时到");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        assertTrue(ScreenRule.waitFor(chat, "好的，准时到").contains("好的，准时到"));
        // The form body holds the content field, then an empty image field, then to_user_id 3, in
        // that order.
        assertEquals("content=%E5%A5%BD%E7%9A%84%EF%BC%8C%E5%87%86%E6%97%B6%E5%88%B0&image=&to_user_id=3",
                screens.backend.requests("/cmi-api/v1/message_center/private/send").get(0).body);
    }

    @Test
    public void likesToMeListTheLikersAndTheirPosts() throws Exception {
        docs.put("/cmi-api/v1/new-messages", "{\"status_code\":0,\"data\":{\"next_start_primary_key\":0,\"list\":["
                + "{\"id\":88,\"type\":1,\"content\":\"今天减仓一半观望\",\"created_at\":" + (NOW - 120) + ",\"fromUser\":{\"nickname\":\"链上分析师\"}},"
                + "{\"id\":89,\"type\":1,\"content\":\"比特币四万关口\",\"created_at\":" + (NOW - 7200) + ",\"fromUser\":{\"nickname\":\"币圈小王\"}}]}}");
        UserUtils.saveToken(app, "t0k3n");
        // As the mine tab's "message" route opens it: no type, the likes.
        Activity messages = screens.start(NewMessageActivity.class, new Intent(app, NewMessageActivity.class));
        // Worked labels: a row created 120 s before NOW reads 2分钟前, and one created 7200 s before
        // reads 2小时前.
        List<String> texts = ScreenRule.waitFor(messages, "赞过我的", "链上分析师", "2分钟前", "今天减仓一半观望", "币圈小王", "2小时前", "比特币四万关口");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赞过我的", "链上分析师", "2分钟前", "今天减仓一半观望", "币圈小王", "2小时前", "比特币四万关口")));
        // Started without a type extra, the screen asks for type 1, the likes, from primary key 0,
        // 20 rows at a time.
        assertEquals("type=1&limit=20&next_start_primary_key=0", screens.backend.requests("/cmi-api/v1/new-messages").get(0).query);
    }

    @Test
    public void myInteractionsListTheUsersOwnPosts() throws Exception {
        docs.put("/noah/v1/user/8/feeds", "{\"status_code\":0,\"data\":["
                + "{\"created_at\":" + (NOW - 300) + ",\"action_type\":1,\"object_type\":1,\"item\":{\"id\":501,\"title\":\"我的减仓笔记\"},\"user\":{\"user_id\":8,\"nickname\":\"老韭菜\"}},"
                + "{\"created_at\":" + (NOW - 900) + ",\"action_type\":1,\"object_type\":1,\"item\":{\"id\":502,\"title\":\"周末行情复盘\"},\"user\":{\"user_id\":8,\"nickname\":\"老韭菜\"}}]}");
        // The stored user info supplies user id 8, which is the id in the feeds path served above.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":8,\"nickname\":\"老韭菜\"}}");
        UserUtils.saveToken(app, "t0k3n");
        // As the mine tab's "myinteraction" route opens it.
        Activity interactions = screens.start(MyInteractionActivity.class, new Intent(app, MyInteractionActivity.class));
        // Rows created 300 s and 900 s before NOW read as 5分钟前 and 15分钟前.
        List<String> texts = ScreenRule.waitFor(interactions, "我的互动", "老韭菜", "5分钟前", "我的减仓笔记", "15分钟前", "周末行情复盘");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的互动", "老韭菜", "5分钟前", "我的减仓笔记", "15分钟前", "周末行情复盘")));
        // Paging starts at page 1 with 20 rows.
        assertEquals("page=1&limit=20", screens.backend.requests("/noah/v1/user/8/feeds").get(0).query);
    }
}
