/*
 * Drives the live room under Robolectric on a tall virtual screen. Each test starts from openRoom,
 * which fills the rule's docs map with live 21 and its two entries, then starts the room with the
 * same "id" extra. Tests click a button or a row and take the Intent the room recorded with
 * getNextStartedActivity. They then build that activity from the Intent and check the texts or
 * extras it shows. Where the viewer's role matters, a token and a user id are stored before
 * openRoom: user 3 matches the host, and user 10 matches no served person.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.live.activity.FakeGuestDeatilActivity;
import com.quarefen.app.view.live.activity.ManageGuestActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.ShowLivesUserActivity;
import com.quarefen.app.view.live.activity.SingleLiveShareActivity;
import com.quarefen.app.view.me.SettingsScreensTest;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A live room opened as the live lists open it (the live's "id"): its introduction, and the screens
 * its buttons and entries open (the room's users, a guest's card, an entry's share card, the host's
 * guest management), on served documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LiveRoomScreensTest {

    /**
     * Seconds since the epoch, read once at class load; the docs place the live's start 600 s (ten
     * minutes) before it and the two entries at it and 60 s before it.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * Served both as the live's author and as the first entry's author, so its id 3 is the stored
     * user id that makes a logged-in viewer the host.
     */
    private static final String HOST = "{\"id\":3,\"nickname\":\"链上分析师\",\"description\":\"十年交易老兵\",\"ext\":{\"template\":0}}";
    /**
     * The position holds a full-width comma, and the introduction test expects its two halves as
     * separate texts.
     */
    private static final String GUEST = "{\"id\":9,\"type\":2,\"nickname\":\"特邀嘉宾老王\",\"avatar\":\"\",\"position\":\"矿池合伙人，矿业从业者\",\"ext\":{\"template\":0}}";

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = screens.docs;

    @Test
    public void roomIntroductionShowsTheLiveItsHostAndGuests() throws Exception {
        // openRoom returns once the guest's entry shows; the pager is then turned to page 0, where
        // the introduction and its host and guest cards are.
        Activity room = openRoom();
        ((ViewPager) room.findViewById(R.id.main_vp_container)).setCurrentItem(0);
        List<String> texts = ScreenRule.waitFor(room, "比特币行情夜话", "聊聊本周行情", "区块链研究院", "线上",
                "链上分析师", "+关注", "十年交易老兵", "特邀嘉宾老王", "矿池合伙人", "矿业从业者");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "聊聊本周行情", "区块链研究院", "线上",
                "链上分析师", "+关注", "十年交易老兵", "特邀嘉宾老王", "矿池合伙人", "矿业从业者")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void roomUsersScreenListsTheGuestsAndTheOnlineUsers() throws Exception {
        // Served before openRoom, so both documents are in place; it lists two online users, ids
        // 31 and 32, beside the live's one guest.
        docs.put("/cmi-api/v2/live/topic/21/online/Ranking/list", "{\"status_code\":0,\"data\":[{\"id\":31,\"nickname\":\"围观群众甲\"},{\"id\":32,\"nickname\":\"韭菜乙\"}]}");
        Activity room = openRoom();
        room.findViewById(R.id.img_lives_more).performClick();
        // Robolectric records the started Intent instead of starting it, so the users screen is
        // built here from that Intent with its extras.
        Intent next = shadowOf(room).getNextStartedActivity();
        Activity users = Robolectric.buildActivity(ShowLivesUserActivity.class, next).setup().get();
        List<String> texts = ScreenRule.waitFor(users, "嘉宾", "在线用户", "特邀嘉宾老王", "矿池合伙人", "围观群众甲", "韭菜乙");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("嘉宾", "在线用户", "特邀嘉宾老王", "矿池合伙人", "围观群众甲", "韭菜乙")));
        // The two tabs read whole (they showed one character) and a tap on each shows its page.
        List<TextView> tabs = new ArrayList<>();
        MainQuickFragmentTest.collect(users.findViewById(R.id.magic_indicator), tabs);
        TextView online = MainQuickFragmentTest.find(tabs, "在线用户");
        // The width must cover both paddings plus the paint's measured width of the whole label;
        // the native graphics mode above makes that a real measurement.
        assertTrue(online.getWidth() >= online.getTotalPaddingLeft() + online.getPaint().measureText("在线用户") + online.getTotalPaddingRight());
        MainQuickFragmentTest.tap(MainQuickFragmentTest.find(tabs, "嘉宾"));
        // Page 0 belongs to the guests tab and page 1 to the online tab; tapping one, then the
        // other, shows that each tap turns the pager.
        assertEquals(0, ((ViewPager) users.findViewById(R.id.main_vp_container)).getCurrentItem());
        MainQuickFragmentTest.tap(MainQuickFragmentTest.find(tabs, "在线用户"));
        assertEquals(1, ((ViewPager) users.findViewById(R.id.main_vp_container)).getCurrentItem());
    }

    @Test
    public void roomGuestAvatarOpensTheGuestsCard() throws Exception {
        Activity room = openRoom();
        RecyclerView rows = room.findViewById(R.id.fragment_quick_recyclerview);
        // Row 1 is the guest's entry (102) because the contents doc lists the host's entry first;
        // its avatar is expected to open the guest card.
        rows.getChildAt(1).findViewById(R.id.item_lives_icon).performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(FakeGuestDeatilActivity.class.getName(), next.getComponent().getClassName());
        List<String> texts = ScreenRule.waitFor(Robolectric.buildActivity(FakeGuestDeatilActivity.class, next).setup().get(), "特邀嘉宾老王");
        assertTrue(texts.toString(), texts.contains("特邀嘉宾老王"));
    }

    @Test
    public void roomEntryShareShowsTheEntryAndItsHost() throws Exception {
        Activity room = openRoom();
        RecyclerView rows = room.findViewById(R.id.fragment_quick_recyclerview);
        // Row 0 is the host's entry (101); its share card is expected to show the entry's content
        // and the host's nickname and description from HOST.
        rows.getChildAt(0).findViewById(R.id.btn_lives_share).performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(SingleLiveShareActivity.class.getName(), next.getComponent().getClassName());
        Activity card = Robolectric.buildActivity(SingleLiveShareActivity.class, next).setup().get();
        List<String> texts = ScreenRule.waitFor(card, "今晚重点看四万关口", "链上分析师", "十年交易老兵");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("今晚重点看四万关口", "链上分析师", "十年交易老兵")));
        CommunityScreensTest.savesAndShares(card, "QQ", "com.tencent.mobileqq");
    }

    /** Rules: the host sees a guest-management button in the introduction; it opens the live's guests. */
    @Test
    public void hostsIntroductionOpensGuestManagement() throws Exception {
        UserUtils.saveToken(app, "t0k3n");
        // The stored user id 3 equals the HOST id, so the room treats the viewer as the live's
        // host and offers the management button.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":3}}");
        Activity room = openRoom();
        ((ViewPager) room.findViewById(R.id.main_vp_container)).setCurrentItem(0);
        ScreenRule.waitFor(room, "聊聊本周行情");
        room.findViewById(R.id.tv_manage_guest).performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(ManageGuestActivity.class.getName(), next.getComponent().getClassName());
        // Both extras match the served live, id 21 and "state" 1; since getIntExtra falls back to
        // 0 here, a missing extra also fails.
        assertEquals(21, next.getIntExtra("liveId", 0));
        assertEquals(1, next.getIntExtra("state", 0));
    }

    /** A viewer's 我要提问 bar lies on the phone's screen, and a finger's tap on it opens the question input. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void viewersAskBarOpensTheQuestionInput() throws Exception {
        UserUtils.saveToken(app, "t0k3n");
        // User 10 is neither the host (3) nor the guest (9), so the room shows the viewer's bar.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":10}}");
        Activity room = openRoom();
        Rect bar = new Rect();
        // getGlobalVisibleRect is false when the bar is wholly clipped, and the bottom check keeps
        // it within the 891dp window rather than below it.
        assertTrue(bar.toString(), room.findViewById(R.id.tv_push_lives).getGlobalVisibleRect(bar) && bar.bottom <= room.getWindow().getDecorView().getHeight());
        SettingsScreensTest.tap(room, "我要提问");
        List<String> texts = new ArrayList<>();
        // The question input is read from the newest dialog's window.
        ScreenRule.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("提问", "发送")));
    }

    /**
     * Serves live 21 (on air, hosted by 链上分析师, one guest) and two entries, the host's then the
     * guest's, and opens its room as the live lists do.
     */
    private Activity openRoom() throws Exception {
        // Live 21 with state 1, GUEST as its only guest, HOST as author, and a start 600 s before
        // NOW.
        docs.put("/cmi-api/v2/live/topic/21", "{\"status_code\":0,\"data\":{\"id\":21,\"title\":\"比特币行情夜话\",\"live_room_id\":5,\"state\":1,"
                + "\"live_type\":0,\"reward_rankings\":[],\"guests\":[" + GUEST + "],\"media_image\":[],\"goods_list\":[],\"introduction\":\"聊聊本周行情\","
                + "\"organizer\":\"区块链研究院\",\"address\":\"线上\",\"start_time\":" + (NOW - 600) + ",\"author\":" + HOST + "}}");
        // The host's entry (person_type 1) comes first, created at NOW, then the guest's
        // (person_type 2) 60 s earlier; the row indexes in the tests follow this order.
        docs.put("/cmi-api/v2/live/topic/21/contents", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"id\":101,\"msg_type\":0,\"person_type\":1,\"content\":\"今晚重点看四万关口\",\"created_at\":" + NOW + ",\"author\":" + HOST + "},"
                + "{\"id\":102,\"msg_type\":0,\"person_type\":2,\"content\":\"矿工抛压在减弱\",\"created_at\":" + (NOW - 60) + ",\"guest\":" + GUEST + "}]}}");
        Activity room = screens.start(NIMLiveDetailActivity.class, new Intent(app, NIMLiveDetailActivity.class).putExtra("id", 21));
        // The guest's entry is the last row, so once its text shows, both rows exist for tests
        // that reach for row 0 or row 1.
        ScreenRule.waitFor(room, "矿工抛压在减弱");
        return room;
    }
}
