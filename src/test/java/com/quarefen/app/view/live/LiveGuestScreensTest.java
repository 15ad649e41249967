/*
 * Starts live-related screens one at a time through ScreenRule, which supplies the documents map,
 * the test backend and the start call. Each test puts its documents, stores a token where needed
 * and starts its screen with the intent its caller would send. It then waits for texts, clicks,
 * and checks the requests the backend recorded and the activity started next. await polls the main
 * looper until a request for a path arrives, then runs on a little longer for the reply. Screens
 * reached from another screen's recorded intent are built by hand with Robolectric.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.live.activity.EditGuestActivity;
import com.quarefen.app.view.live.activity.FansShareTopListActivity;
import com.quarefen.app.view.live.activity.HotAnchorsListActivity;
import com.quarefen.app.view.live.activity.ManageGuestActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.OpenUpLivesActivity;
import com.quarefen.app.view.live.activity.RecommendBroadcasterActivity;
import com.quarefen.app.view.me.InviteGuestMsgActivity;
import com.quarefen.app.view.me.OnlyVerifiedActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/**
 * The live screens started from outside a room: guest management and the guest editor, opening a
 * room, the fans' share card of the anchor ranking, the recommended anchors and a guest invitation,
 * each started as its caller starts it, on served documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LiveGuestScreensTest {

    /**
     * Current time in whole seconds, used as the invitation's start time.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * Two recommended anchors, the first not followed and the second followed, giving one +关注 and
     * one 已关注 button.
     */
    static final String ANCHORS = "{\"status_code\":0,\"data\":[{\"user_id\":3,\"nickname\":\"链上分析师\",\"certification_name\":\"资深分析师\","
            + "\"is_follow\":false},{\"user_id\":4,\"nickname\":\"老韭菜\",\"certification_name\":\"交易员\",\"is_follow\":true}]}";

    /**
     * Each test's documents, backend and started screens come from this rule.
     */
    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The rule's map; each test adds its documents to it before starting a screen.
     */
    private final Map<String, String> docs = screens.docs;

    @Test
    public void guestManagementListsTheInvitedAndOpensTheEditor() throws Exception {
        // Two guests of live 21, with states 1 and 2.
        docs.put("/cmi-api/v1/live/topic/21/invite/guests", "{\"status_code\":0,\"data\":["
                + "{\"user_id\":9,\"nickname\":\"特邀嘉宾老王\",\"introduction\":\"矿池合伙人\",\"state\":1},"
                + "{\"user_id\":10,\"nickname\":\"嘉宾小李\",\"introduction\":\"量化研究员\",\"state\":2}]}");
        Intent intent = new Intent(app, ManageGuestActivity.class).putExtra("liveId", 21).putExtra("state", 1);
        Activity manage = screens.start(ManageGuestActivity.class, intent);
        List<String> texts = ScreenRule.waitFor(manage, "管理嘉宾", "特邀嘉宾老王", "矿池合伙人", "嘉宾小李", "量化研究员");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("管理嘉宾", "特邀嘉宾老王", "矿池合伙人", "嘉宾小李", "量化研究员")));
        // The guest list was requested with state=0.
        assertEquals("state=0", screens.backend.requests("/cmi-api/v1/live/topic/21/invite/guests").get(0).query);
        // Tapping the first row's status opens a dialog, and the dialog's first action opens the
        // editor.
        manage.findViewById(R.id.tv_live_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action1).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(EditGuestActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the first guest's bean.
        assertEquals("特邀嘉宾老王", ((InviteGuestsBean) next.getSerializableExtra("inviteGuestsBean")).getNickname());
    }

    @Test
    public void guestEditorSendsTheNewIntroduction() throws Exception {
        // Success with no data.
        docs.put("/cmi-api/v1/live/topic/21/guest/introduction/update", "{\"status_code\":0,\"data\":null}");
        InviteGuestsBean guest = new InviteGuestsBean();
        guest.setUser_id(9);
        guest.setNickname("特邀嘉宾老王");
        guest.setIntroduction("矿池合伙人");
        // livesId 21 matches the live in the update path served above.
        Intent intent = new Intent(app, EditGuestActivity.class).putExtra("isLocal", 2).putExtra("livesId", 21).putExtra("inviteGuestsBean", guest);
        Activity editor = screens.start(EditGuestActivity.class, intent);
        assertTrue(ScreenRule.waitFor(editor, "矿池合伙人").contains("特邀嘉宾老王"));
        ((TextView) editor.findViewById(R.id.ed_lives_desc)).setText("矿池合伙人，十年矿工");
        editor.findViewById(R.id.btn_sure_guest).performClick();
        // A form body with user_id first, then the new introduction URL-encoded.
        assertEquals("user_id=9&introduction=%E7%9F%BF%E6%B1%A0%E5%90%88%E4%BC%99%E4%BA%BA%EF%BC%8C%E5%8D%81%E5%B9%B4%E7%9F%BF%E5%B7%A5",
                await("/cmi-api/v1/live/topic/21/guest/introduction/update").get(0).body);
        // A successful update finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void openingARoomCreatesItThenActivatesIt() throws Exception {
        // Creating the room replies with id 57, which the activate path then uses.
        docs.put("/cmi-api/v1/live/room", "{\"status_code\":0,\"data\":57}");
        docs.put("/cmi-api/v1/live/room/57/activate", "{\"status_code\":0,\"data\":null}");
        // A saved token and a stored user whose certification_status is 2.
        UserUtils.saveToken(app, "t0k3n");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":3,\"certification_status\":2}}");
        // author_id 3 matches the stored user.
        Intent intent = new Intent(app, OpenUpLivesActivity.class).putExtra("author_id", "3").putExtra("type", 1);
        Activity open = screens.start(OpenUpLivesActivity.class, intent);
        ((TextView) open.findViewById(R.id.ed_lives_title)).setText("比特币行情夜话");
        ((TextView) open.findViewById(R.id.ed_lives_desc)).setText("每周聊聊行情");
        // Agreeing and then idling lets the agreement take effect before the next step.
        open.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next sends the title and the description as name and introduction.
        open.findViewById(R.id.btn_next_two).performClick();
        assertEquals("name=%E6%AF%94%E7%89%B9%E5%B8%81%E8%A1%8C%E6%83%85%E5%A4%9C%E8%AF%9D&introduction=%E6%AF%8F%E5%91%A8%E8%81%8A%E8%81%8A%E8%A1%8C%E6%83%85",
                await("/cmi-api/v1/live/room").get(0).body);
        // A certified user goes straight to the second step, which activates the created room.
        assertEquals(View.VISIBLE, open.findViewById(R.id.rl_page_second).getVisibility());
        // Opening activates room 57.
        open.findViewById(R.id.btn_open_lives).performClick();
        // Exactly one activation request.
        assertEquals(1, await("/cmi-api/v1/live/room/57/activate").size());
        // The screen finishes once the room is activated.
        assertTrue(open.isFinishing());
    }

    @Test
    public void fansShareCardShowsTheTopAnchors() throws Exception {
        // Six anchors built in a loop, with ids 1 to 6 and hot_num falling by 10 from 90; the
        // sixth gets id 6 and hot_num 40.
        StringBuilder anchors = new StringBuilder("{\"status_code\":0,\"data\":[");
        String[] names = {"链上分析师", "老韭菜", "币圈小王", "矿工阿强", "合约猎手", "趋势派"};
        for (int i = 0; i < names.length; i++) {
            anchors.append(i > 0 ? "," : "").append("{\"id\":").append(i + 1).append(",\"nickname\":\"").append(names[i])
                    .append("\",\"hot_num\":").append(90 - i * 10).append(",\"ext\":{\"template\":0}}");
        }
        docs.put("/noah/v3/hot/anchors", anchors.append("]}").toString());
        // Started without storing a token or user info.
        Activity ranking = screens.start(HotAnchorsListActivity.class, new Intent(app, HotAnchorsListActivity.class));
        // The last row being drawn means the whole ranking has loaded.
        ScreenRule.waitFor(ranking, "趋势派");
        // A fan's share button takes the first ten of the shown ranking to the share card.
        ranking.findViewById(R.id.iv_setting_textsize).performClick();
        // Lets the work posted by the click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(ranking).getNextStartedActivity();
        assertEquals(FansShareTopListActivity.class.getName(), next.getComponent().getClassName());
        // Built by hand from the recorded intent.
        Activity card = Robolectric.buildActivity(FansShareTopListActivity.class, next).setup().get();
        // The fifth and sixth places are labelled 05 and 06 on the card.
        List<String> texts = ScreenRule.waitFor(card, "链上分析师", "老韭菜", "币圈小王", "矿工阿强", "05", "合约猎手", "06", "趋势派");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("链上分析师", "老韭菜", "币圈小王", "矿工阿强", "05", "合约猎手", "06", "趋势派")));
        // The same save-and-share helper as for the broadcaster's card.
        CommunityScreensTest.savesAndShares(card, "QQ", "com.tencent.mobileqq");
    }

    @Test
    public void recommendedAnchorsListAndFollowOnATap() throws Exception {
        docs.put("/cmi-api/v1/author/recommends", ANCHORS);
        // Following succeeds with no data.
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"data\":null}");
        UserUtils.saveToken(app, "t0k3n");
        Activity anchors = screens.start(RecommendBroadcasterActivity.class, new Intent(app, RecommendBroadcasterActivity.class));
        List<String> texts = ScreenRule.waitFor(anchors, "播主推荐", "链上分析师", "资深分析师", "+关注", "老韭菜", "交易员", "已关注");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("播主推荐", "链上分析师", "资深分析师", "+关注", "老韭菜", "交易员", "已关注")));
        // First page of 20, with is_recommend=0.
        assertEquals("page=1&limit=20&is_recommend=0", screens.backend.requests("/cmi-api/v1/author/recommends").get(0).query);
        // findViewById returns the first follow button in the tree, the one for user 3, who is not
        // followed yet.
        anchors.findViewById(R.id.tv_follow_broadcaster).performClick();
        // The follow request names user 3.
        assertEquals("id=3", await("/cmi-api/v1/follow/user").get(0).body);
        // The tapped button now reads as followed.
        assertEquals("已关注", ((TextView) anchors.findViewById(R.id.tv_follow_broadcaster)).getText().toString());
    }

    @Test
    public void guestInvitationShowsTheInviteAndAcceptsIt() throws Exception {
        // An invitation starting now, with state 1 and the live's title.
        docs.put("/cmi-api/v1/guest/invite/record", "{\"status_code\":0,\"data\":{\"invite_nickname\":\"链上分析师\",\"invitee_nickname\":\"老韭菜\","
                + "\"start_time\":" + NOW + ",\"state\":1,\"title\":\"比特币行情夜话\"}}");
        // Accepting live 21's invitation succeeds.
        docs.put("/cmi-api/v1/guest/accept/live/topic/21/invite", "{\"status_code\":0,\"data\":true}");
        UserUtils.saveToken(app, "t0k3n");
        // As the push (or the main screen it opens) starts it: the live's id.
        Activity invite = screens.start(InviteGuestMsgActivity.class, new Intent(app, InviteGuestMsgActivity.class).putExtra("id", 21));
        // The greeting and inviter lines join fixed text with the served nicknames.
        List<String> texts = ScreenRule.waitFor(invite, "亲爱的 老韭菜:", "邀请人: 链上分析师", "比特币行情夜话");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("亲爱的 老韭菜:", "邀请人: 链上分析师", "比特币行情夜话")));
        // The record was requested with the live id from the intent.
        assertEquals("live_topic_id=21", screens.backend.requests("/cmi-api/v1/guest/invite/record").get(0).query);
        // Accepting sends one request, which await waits for.
        invite.findViewById(R.id.tv_guest_accept).performClick();
        assertEquals(1, await("/cmi-api/v1/guest/accept/live/topic/21/invite").size());
        // Once accepted, the screen offers to enter the live.
        invite.findViewById(R.id.tv_enter_lives).performClick();
        // Entering the live starts NIMLiveDetailActivity with the same id, 21.
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals(NIMLiveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("id", 0));
    }

    /** Rules: a user not yet verified is shown the status and sent to verification once the room is created. */
    @Test
    public void uncertifiedUserIsSentToVerificationAfterCreatingTheRoom() throws Exception {
        // Room creation succeeds, but the stored user has certification_status 0.
        docs.put("/cmi-api/v1/live/room", "{\"status_code\":0,\"data\":57}");
        UserUtils.saveToken(app, "t0k3n");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":3,\"certification_status\":0}}");
        // No author_id extra is given here.
        Activity open = screens.start(OpenUpLivesActivity.class, new Intent(app, OpenUpLivesActivity.class).putExtra("type", 1));
        ((TextView) open.findViewById(R.id.ed_lives_title)).setText("比特币行情夜话");
        ((TextView) open.findViewById(R.id.ed_lives_desc)).setText("每周聊聊行情");
        open.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The room is created first; the verification screen is started only after that request.
        open.findViewById(R.id.btn_next_two).performClick();
        await("/cmi-api/v1/live/room");
        // The verification screen is started and receives the user's status, 0.
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(OnlyVerifiedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("certificate_status", -1));
        // The unverified status is shown together with the 去认证 button.
        assertTrue(ScreenRule.waitFor(open, "去认证").contains("未实名认证"));
    }

    /** Error path: a refused introduction shows the server's word and keeps the editor open to retry. */
    @Test
    public void guestEditorStaysOpenWhenTheServerRefuses() throws Exception {
        // status_code 1 with a message marks a refusal.
        docs.put("/cmi-api/v1/live/topic/21/guest/introduction/update", "{\"status_code\":1,\"message\":\"简介含有敏感词\"}");
        InviteGuestsBean guest = new InviteGuestsBean();
        // Only the user id is set, and no introduction is typed.
        guest.setUser_id(9);
        Intent intent = new Intent(app, EditGuestActivity.class).putExtra("isLocal", 2).putExtra("livesId", 21).putExtra("inviteGuestsBean", guest);
        Activity editor = screens.start(EditGuestActivity.class, intent);
        // Sends the update as it stands.
        editor.findViewById(R.id.btn_sure_guest).performClick();
        // Waits for the refused request and its reply.
        await("/cmi-api/v1/live/topic/21/guest/introduction/update");
        // The server's message is shown as a toast.
        assertTrue(ShadowToast.showedToast("简介含有敏感词"));
        assertFalse(editor.isFinishing());
    }

    /** An introduction stored over the limit (30) stays whole when a character is typed before it. */
    @Test
    public void guestEditorKeepsALongIntroductionWhenTypingAtItsStart() throws Exception {
        InviteGuestsBean guest = new InviteGuestsBean();
        // 32 characters, two over the limit of 30.
        String intro = "矿池合伙人，十年矿工，专注比特币与以太坊的链上数据研究和行情分析";
        guest.setIntroduction(intro);
        Intent intent = new Intent(app, EditGuestActivity.class).putExtra("isLocal", 2).putExtra("livesId", 21).putExtra("inviteGuestsBean", guest);
        EditText desc = screens.start(EditGuestActivity.class, intent).findViewById(R.id.ed_lives_desc);
        // Puts the cursor at the start, where the insert happens.
        desc.setSelection(0);
        // The insert would make 33 characters; the assertion expects the stored 32 to stay exactly
        // as they were, with no new character and nothing cut from the end.
        desc.getText().insert(0, "新");
        assertEquals(intro, desc.getText().toString());
    }

    /**
     * Lets the screen run until the stand-in has received a request for {@code path}, and a little
     * longer for its reply; returns the requests received there.
     */
    private List<BackendStandIn.Recorded> await(String path) throws InterruptedException {
        // Each round runs 100 ms of looper time and sleeps 10 ms. left drops by one for every
        // round that ends with a request recorded, so a request first seen after round 5 ends the
        // loop after round 24; with no request the loop stops after 120 rounds.
        for (int i = 0, left = 20; i < 120 && left > 0; i++, left -= screens.backend.requests(path).isEmpty() ? 0 : 1) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Empty when no request came, so a caller's get(0) then fails.
        return screens.backend.requests(path);
    }
}
