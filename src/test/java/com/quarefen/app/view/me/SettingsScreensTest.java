/*
 * Walks the mine tab's secondary screens under Robolectric, against a TestBackend fed by the
 * ScreenRule's docs map, with a token saved before every test. A test puts the JSON each path
 * should answer, starts a screen (mostly through screens.start), and reaches the next screen by
 * building the intent the previous one started. It then uses shown to pump the main looper until
 * the expected texts or backend requests appear. Results are read back from the requests the
 * backend recorded (form fields, query), from toasts, dialogs and started intents, and from the
 * screens' own views.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.user.FeedListBean;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.MessageTypeListActivity;
import com.quarefen.app.view.home.NewMessageCenterActivity;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.me.adapter.FeedbackAdapter;
import com.quarefen.app.view.quick.MainQuickFragmentTest;
import com.quarefen.app.view.quick.QuickDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** What the mine tab and its settings open: push, author push, feedback, profile, notices, follows, collections, history, messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SettingsScreensTest {

    /**
     * The rule holds the docs map and the backend that the tests start and query.
     */
    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Refers to the rule's own map, so every put here changes what the backend will serve.
     */
    private final Map<String, String> docs = screens.docs;

    @Before
    public void logIn() {
        // Runs before each test, so every screen opens for a logged-in user.
        UserUtils.saveToken(app, "tok-1");
    }

    @Test
    public void pushSettingsShowTheServedOnesSendThemOnLeavingAndPreviewAStyle() throws Exception {
        // Topic and market are served on, live and message off, and silent mode is on from 22:30
        // to 06:45.
        docs.put("/v7/user/get_push_setting", "{\"status_code\":0,\"data\":{\"is_push_main\":1,\"gt_topic\":1,\"gt_live\":0,"
                + "\"gt_market\":1,\"gt_message\":0,\"is_set_silent\":1,\"silent_start\":\"22:30\",\"silent_end\":\"06:45\"}}");
        // The backend is started directly because this test keeps the ActivityController, which it
        // needs later to destroy the screen.
        screens.backend = TestBackend.start(app, docs);
        ActivityController<PushManagerActivity> push = Robolectric.buildActivity(PushManagerActivity.class,
                new Intent(app, PushManagerActivity.class)).setup();
        // Each switch shows its word (they showed none).
        assertTrue(shown(push.get(), t -> t.contains("22:30")).containsAll(Arrays.asList("推送管理", "22:30", "06:45",
                "勿扰模式", "文章推送", "快讯推送", "行情推送", "消息中心推送")));
        // The quick-news switch must show off with these served values.
        assertFalse(((SwitchCompat) push.get().findViewById(R.id.switch_push_quick)).isChecked());

        // Tapping the quick-news image opens the style preview screen instead of changing the
        // switch.
        push.get().findViewById(R.id.img_push_quick).performClick();
        Intent style = shadowOf(push.get()).getNextStartedActivity();
        PushShowStyleActivity preview = Robolectric.buildActivity(PushShowStyleActivity.class, style).setup().get();
        ImageView image = preview.findViewById(R.id.iv_push_show);
        // The preview shows the image for the quick-news style.
        assertEquals(R.drawable.img_push_message3, shadowOf(image.getDrawable()).getCreatedFromResId());

        // The settings are sent only when the screen is destroyed, so nothing is checked before
        // this.
        push.destroy();
        // shown is used only as a wait here: it runs the looper until the backend has recorded the
        // set request.
        shown(push.get(), t -> !screens.backend.requests("/v7/user/set_push_setting").isEmpty());
        Map<String, String> sent = screens.backend.requests("/v7/user/set_push_setting").get(0).fields;
        // Only the tags served as 1 are sent, joined by a comma in this order: gt_topic and
        // gt_market, not gt_live or gt_message.
        assertEquals("gt_topic,gt_market", sent.get("pushTag"));
        // Silent mode served as 1 goes back as "1", with the served start and end times unchanged.
        assertEquals("1", sent.get("isPushSilent"));
        assertEquals("22:30", sent.get("silent_start"));
        assertEquals("06:45", sent.get("silent_end"));
    }

    @Test
    public void authorPushListsFollowedAuthorsAndSwitchesOneOn() throws Exception {
        // The second author is served with is_push 0 and pid 502; type 2 and is_main_push sit at
        // the top level of the answer.
        docs.put("/v6/user/push_follow_list", "{\"type\":2,\"is_main_push\":1,\"list\":["
                + "{\"id\":31,\"pid\":501,\"is_push\":1,\"nickname\":\"区块先生\"},{\"id\":32,\"pid\":502,\"is_push\":0,\"nickname\":\"币圈小王\"}]}");
        // Answer to the switch request, under the "sucess" key as the screen reads it.
        docs.put("/v6/user/update_push_follow", "{\"sucess\":1}");
        PushManagerActivity push = screens.start(PushManagerActivity.class, new Intent(app, PushManagerActivity.class));
        push.findViewById(R.id.fragment_author_push_layout).performClick();
        // Builds the author push screen from the intent the push screen started when its layout
        // was clicked.
        AuthorPushManagerActivity authors = next(push, AuthorPushManagerActivity.class);
        assertTrue(shown(authors, t -> t.contains("币圈小王")).containsAll(Arrays.asList("作者推送", "区块先生", "币圈小王")));

        RecyclerView list = authors.findViewById(R.id.auhtor_push_data);
        // Row 1 is the second author, the one served as off.
        SwitchCompat second = list.getChildAt(1).findViewById(R.id.item_switch_push);
        // Marks the switch pressed before the click, as a finger's touch would.
        second.setPressed(true);
        second.performClick();
        shown(authors, t -> !screens.backend.requests("/v6/user/update_push_follow").isEmpty());
        Map<String, String> sent = screens.backend.requests("/v6/user/update_push_follow").get(0).fields;
        // The request names the row's pid, not its id, with status 1 for on and the list's served
        // type 2.
        assertEquals("502", sent.get("pid"));
        assertEquals("1", sent.get("status"));
        assertEquals("2", sent.get("type"));
    }

    @Test
    public void feedbackIsSentAndTheHistoryListsEarlierOnesWithTheirReplies() throws Exception {
        // Two earlier feedbacks: type 1 with a reply, type 2 with an empty reply.
        docs.put("/v6/user/feedback/list", "{\"renew\":1,\"result\":[{\"date\":1700000000,\"content\":\"行情页打不开\",\"type\":1,"
                + "\"reply\":\"已修复\",\"is_read\":0},{\"date\":1700100000,\"content\":\"希望加夜间模式\",\"type\":2,\"reply\":\"\"}]}");
        docs.put("/v6/system/feedback", "{\"status_code\":0,\"data\":true}");
        FeedBackActivity screen = screens.start(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        // Waits until the feedback screen has asked for the feedback list before going to the
        // history.
        shown(screen, t -> !screens.backend.requests("/v6/user/feedback/list").isEmpty());
        // Taps the last "历史反馈" text, which is the control rather than any title bearing the same
        // word.
        tap(screen, "历史反馈");
        HistoryFeedBackActivity history = next(screen, HistoryFeedBackActivity.class);
        // Type 1 shows as "功能建议" and type 2 as "体验建议", and only a non-empty reply adds a "回复："
        // line.
        assertTrue(shown(history, t -> t.contains("行情页打不开")).containsAll(Arrays.asList("历史反馈",
                "功能建议", "行情页打不开", "回复：已修复", "体验建议", "希望加夜间模式")));

        ((EditText) screen.findViewById(R.id.activity_feedback_content_edittext)).setText("K线加载慢");
        ((EditText) screen.findViewById(R.id.activity_feedback_contacter_edittext)).setText("老王");
        ((EditText) screen.findViewById(R.id.activity_feedback_contact_edittext)).setText("13800000000");
        // Submits once content, contact person and contact are all filled.
        tap(screen, "提交");
        // Success closes the feedback screen, so the wait ends when it is finishing.
        shown(screen, t -> screen.isFinishing());
        Map<String, String> sent = screens.backend.requests("/v6/system/feedback").get(0).fields;
        // The form fields go out as content, linkman and contact, together with type "1".
        assertEquals("1", sent.get("type"));
        assertEquals("K线加载慢", sent.get("content"));
        assertEquals("老王", sent.get("linkman"));
        assertEquals("13800000000", sent.get("contact"));
        // A success toast confirms the send.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedFeedbackRowHandsItsFeedbackToTheRowListener() throws Exception {
        // Rows carry only date, content and type, which is enough for the list to show them.
        docs.put("/v6/user/feedback/list", "{\"result\":[{\"date\":1700000000,\"content\":\"行情页打不开\",\"type\":1},"
                + "{\"date\":1700100000,\"content\":\"希望加夜间模式\",\"type\":2}]}");
        HistoryFeedBackActivity history = screens.start(HistoryFeedBackActivity.class, new Intent(app, HistoryFeedBackActivity.class));
        shown(history, t -> t.contains("希望加夜间模式"));
        RecyclerView rows = history.findViewById(R.id.history_feedback_recycleView);
        List<Object> tapped = new ArrayList<>();
        ((FeedbackAdapter) rows.getAdapter()).setOnItemClickListener((view, data) -> tapped.add(data));
        // Row 1 must hand over the second served feedback, not the first.
        rows.getChildAt(1).performClick();
        assertEquals("希望加夜间模式", ((FeedListBean) tapped.get(0)).getContent());
    }

    @Test
    public void profileShowsTheServedUserAndSendsANewNicknameAndSex() throws Exception {
        // Sex 1 and one nickname change left are served, and the phone and wechat visibility flags
        // sit inside ext.
        docs.put("/cmi-api/v1/user", "{\"status_code\":0,\"data\":{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\",\"sex\":1,"
                + "\"update_nickname_count\":1,\"certification_description\":\"十年老韭菜\",\"ext\":{\"template\":0,"
                + "\"title\":\"分析师\",\"email\":\"lw@example.com\",\"is_phone_show\":1,\"is_wechat_show\":0}}}}");
        docs.put("/cmi-api/v1/user/profile/update", "{\"status_code\":0,\"data\":{}}");
        EditUserInfoActivity edit = screens.start(EditUserInfoActivity.class, new Intent(app, EditUserInfoActivity.class));
        // Sex 1 shows as "男", and the title, description and email from ext all appear.
        assertTrue(shown(edit, t -> t.contains("链上老王")).containsAll(Arrays.asList("链上老王", "男", "分析师", "十年老韭菜", "lw@example.com")));

        tap(edit, "链上老王"); // a finger on the nickname (inside its row) opens the nickname editor
        // The nickname editor is started for a result, so its intent is taken from the for-result
        // queue.
        ShadowActivity.IntentForResult name = shadowOf(edit).getNextStartedActivityForResult();
        UserEditTextActivity nameScreen = Robolectric.buildActivity(UserEditTextActivity.class, name.intent).setup().get();
        // update_nickname_count 1 shows as the one nickname change left; the always-true predicate
        // only waits for the first texts.
        assertTrue(shown(nameScreen, t -> true).contains("还剩 1次 昵称修改机会"));
        ((EditText) nameScreen.findViewById(R.id.edit_feedback)).setText("老王2号");
        // The title bar's right text saves the edit and sets the editor's result.
        nameScreen.findViewById(R.id.view_title_bar_right_textview).performClick();
        // Hands the editor's result code and intent back to the profile screen, which then sends
        // the update.
        shadowOf(edit).receiveResult(name.intent, shadowOf(nameScreen).getResultCode(), shadowOf(nameScreen).getResultIntent());
        shown(edit, t -> !screens.backend.requests("/cmi-api/v1/user/profile/update").isEmpty());
        assertEquals("老王2号", screens.backend.requests("/cmi-api/v1/user/profile/update").get(0).fields.get("nickname"));

        edit.findViewById(R.id.rl_sex).performClick();
        ShadowActivity.IntentForResult sex = shadowOf(edit).getNextStartedActivityForResult();
        SexActivity sexScreen = Robolectric.buildActivity(SexActivity.class, sex.intent).setup().get();
        ((ListView) sexScreen.findViewById(R.id.lv_subject)).performItemClick(null, 1, 1);
        shadowOf(edit).receiveResult(sex.intent, shadowOf(sexScreen).getResultCode(), shadowOf(sexScreen).getResultIntent());
        // Waits for the second update, the one the sex choice sends.
        shown(edit, t -> screens.backend.requests("/cmi-api/v1/user/profile/update").size() == 2);
        Map<String, String> sent = screens.backend.requests("/cmi-api/v1/user/profile/update").get(1).fields;
        assertEquals("2", sent.get("sex"));
        // Unchanged visibility flags go out with their served values, not left out or reset.
        assertEquals("1", sent.get("is_phone_show"));
        assertEquals("0", sent.get("is_wechat_show"));
        assertEquals("女", ((TextView) edit.findViewById(R.id.text_sex)).getText().toString());
    }

    @Test
    public void profileEditsBeforeTheUserDataLoadsNeitherCrashNorSendHiddenVisibility() throws Exception {
        // No user document: the user data never loads.
        EditUserInfoActivity edit = screens.start(EditUserInfoActivity.class, new Intent(app, EditUserInfoActivity.class));
        // Waits until the user request has gone out, which finds no document.
        shown(edit, t -> !screens.backend.requests("/cmi-api/v1/user").isEmpty());
        edit.findViewById(R.id.rl_user_name).performClick();
        // While the user is not loaded, the nickname row only shows a toast and opens no editor.
        assertEquals("用户信息加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Runs the pending main looper tasks before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.rl_sex).performClick();
        ShadowActivity.IntentForResult sex = shadowOf(edit).getNextStartedActivityForResult();
        SexActivity sexScreen = Robolectric.buildActivity(SexActivity.class, sex.intent).setup().get();
        ((ListView) sexScreen.findViewById(R.id.lv_subject)).performItemClick(null, 1, 1);
        shadowOf(edit).receiveResult(sex.intent, shadowOf(sexScreen).getResultCode(), shadowOf(sexScreen).getResultIntent());
        // After the sex result the screen asks for the user again instead of sending an update;
        // the wait ends on that second request.
        shown(edit, t -> screens.backend.requests("/cmi-api/v1/user").size() > 1);
        // No profile update may be sent while the user data is missing.
        assertTrue(screens.backend.requests("/cmi-api/v1/user/profile/update").isEmpty());
    }

    @Test
    public void aStoredNicknameLongerThanTheLimitOpensCutToSixteen() throws Exception {
        // The stored nickname has 20 characters.
        UserEditTextActivity screen = screens.start(UserEditTextActivity.class,
                new Intent(app, UserEditTextActivity.class).putExtra("content", "链上老王链上老王链上老王链上老王链上老王"));
        // Only the first 16 characters reach the field.
        assertEquals("链上老王链上老王链上老王链上老王", ((EditText) screen.findViewById(R.id.edit_feedback)).getText().toString());
        // The counter reads the trimmed length over the limit, 16 of 16.
        assertEquals("16/16", ((TextView) screen.findViewById(R.id.tv_text_tip)).getText().toString());
    }

    @Test
    public void feedbackAsksForContentThenContactPersonThenContactBeforeSending() throws Exception {
        FeedBackActivity screen = screens.start(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        // With the whole form empty, the content is checked first.
        screen.findViewById(R.id.activity_feedback_button).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.activity_feedback_content_edittext)).setText("K线加载慢");
        Thread.sleep(2100); // the button takes one tap each two seconds
        screen.findViewById(R.id.activity_feedback_button).performClick();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.activity_feedback_contacter_edittext)).setText("老王");
        Thread.sleep(2100);
        screen.findViewById(R.id.activity_feedback_button).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent anything.
        assertTrue(screens.backend.requests("/v6/system/feedback").isEmpty());
        // The screen stays open after each refusal.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void profilePhoneAndEmailAreCheckedAndThePhoneGoesWithItsVisibility() throws Exception {
        // The phone is served with is_phone_show 1 and is_wechat_show 1.
        docs.put("/cmi-api/v1/user", "{\"status_code\":0,\"data\":{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\","
                + "\"ext\":{\"template\":0,\"phone\":\"13800000000\",\"is_phone_show\":1,\"is_wechat_show\":1}}}}");
        docs.put("/cmi-api/v1/user/profile/update", "{\"status_code\":0,\"data\":{}}");
        EditUserInfoActivity edit = screens.start(EditUserInfoActivity.class, new Intent(app, EditUserInfoActivity.class));
        // Waits until the served phone number shows.
        shown(edit, t -> t.contains("13800000000"));

        // The email row opens the common editor for a result.
        edit.findViewById(R.id.rl_email).performClick();
        UserEditCommonActivity email = Robolectric.buildActivity(UserEditCommonActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) email.findViewById(R.id.edit_feedback)).setText("laowang@");
        email.findViewById(R.id.view_title_bar_right_textview).performClick();
        // An address ending in "@" is refused with a toast.
        assertEquals("邮箱不合法", ShadowToast.getTextOfLatestToast());
        // A refused value keeps the editor open.
        assertFalse(email.isFinishing());

        // Runs the pending main looper tasks before opening the phone editor.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.rl_mobile).performClick();
        ShadowActivity.IntentForResult forPhone = shadowOf(edit).getNextStartedActivityForResult();
        UserEditCommonActivity phone = Robolectric.buildActivity(UserEditCommonActivity.class, forPhone.intent).setup().get();
        CheckBox show = phone.findViewById(R.id.cb_show_info);
        // The box starts checked because the phone is served as shown.
        assertTrue(show.isChecked());
        show.setPressed(true);
        // Unchecks it, so the phone is now to be hidden.
        show.performClick();
        ((EditText) phone.findViewById(R.id.edit_feedback)).setText("12800001111");
        phone.findViewById(R.id.view_title_bar_right_textview).performClick();
        // 12800001111 is refused; 15800001111 below is accepted.
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.edit_feedback)).setText("15800001111");
        shadowOf(Looper.getMainLooper()).idle();
        phone.findViewById(R.id.view_title_bar_right_textview).performClick();
        // Hands the phone editor's result to the profile screen, which then sends the update.
        shadowOf(edit).receiveResult(forPhone.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        shown(edit, t -> !screens.backend.requests("/cmi-api/v1/user/profile/update").isEmpty());
        Map<String, String> sent = screens.backend.requests("/cmi-api/v1/user/profile/update").get(0).fields;
        assertEquals("15800001111", sent.get("phone"));
        // The unchecked box goes out as "0", while the untouched wechat flag keeps its served "1".
        assertEquals("0", sent.get("is_phone_show"));
        assertEquals("1", sent.get("is_wechat_show"));
    }

    @Test
    public void noticeOpensItsPageAndMoreListsTheServedNotices() throws Exception {
        // Two notices with ids 7 and 8.
        docs.put("/noah/v1/notice/list", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":\"7\",\"title\":\"系统维护公告\",\"date\":1700000000},"
                + "{\"id\":\"8\",\"title\":\"春节活动公告\",\"date\":1700100000}]}}");
        // Started directly because the notice page is built with Robolectric rather than through
        // the rule.
        screens.backend = TestBackend.start(app, docs);
        // Notice pages share this prefix; the id is appended to it.
        String page = AppApplication.getInstanceApplication().getH5Url() + "notice_new.html?id=";
        NoticeDetitalActivity notice = Robolectric.buildActivity(NoticeDetitalActivity.class,
                new Intent(app, NoticeDetitalActivity.class).putExtra("article_url", page + "7")).setup().get();
        // The web view loads exactly the URL passed in article_url.
        assertEquals(page + "7", shadowOf((WebView) notice.findViewById(R.id.activity_article_webview)).getLastLoadedUrl());

        // The title's "more" opens the notice list.
        notice.findViewById(R.id.tv_title_more).performClick();
        QuarefenNoticeActivity list = next(notice, QuarefenNoticeActivity.class);
        assertTrue(shown(list, t -> t.contains("春节活动公告")).containsAll(Arrays.asList("系统维护公告", "春节活动公告")));
        ((RecyclerView) list.findViewById(R.id.recyce_notice)).getChildAt(1).performClick();
        // Row 1 opens the second notice, so its URL ends in id 8.
        assertEquals(page + "8", shadowOf(list).getNextStartedActivity().getStringExtra("article_url"));
    }

    @Test
    public void recommendedAuthorsShowTheirFollowStateAndFollowOne() throws Exception {
        // The first author is served as followed and the second, user 302, as not followed.
        docs.put("/v4/user/follow/recommends", "{\"list\":[{\"is_follow\":1,\"user_id\":301,\"nickname\":\"区块先生\",\"certification_description\":\"行业分析\"},"
                + "{\"is_follow\":0,\"user_id\":302,\"nickname\":\"币圈小王\",\"certification_description\":\"交易员\"}]}");
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"data\":{}}");
        // This extra selects the author recommendations.
        RecommendActivity recommend = screens.start(RecommendActivity.class,
                new Intent(app, RecommendActivity.class).putExtra("type_index_subscribe", "type_index_subscribe_author"));
        List<String> texts = shown(recommend, t -> t.contains("币圈小王"));
        // is_follow 1 shows as "已关注" and 0 as "+关注".
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块先生", "行业分析", "已关注", "币圈小王", "交易员", "+关注")));

        RecyclerView rows = recommend.findViewById(R.id.recyclerview_recommend);
        // Taps the follow button of row 1, the unfollowed author.
        rows.getChildAt(1).findViewById(R.id.tv_item_find_special_column_add_follow).performClick();
        // Waits until no row still offers "+关注".
        texts = shown(recommend, t -> !t.contains("+关注"));
        // The follow request sends the row's user_id as id.
        assertEquals("302", screens.backend.requests("/cmi-api/v1/follow/user").get(0).fields.get("id"));
        assertFalse(texts.toString(), texts.contains("+关注"));
    }

    @Test
    public void collectionsListTheServedArticlesAndALongPressDeletesOne() throws Exception {
        // Two collected articles, ids 41 and 42.
        docs.put("/v3/collect/getList", "{\"count\":2,\"list\":[{\"id\":41,\"type\":1,\"short_title\":\"比特币减半前瞻\",\"published_at\":1700000000},"
                + "{\"id\":42,\"type\":1,\"short_title\":\"以太坊升级解读\",\"published_at\":1700100000}]}");
        docs.put("/v3/collect/delete", "{\"status_code\":0,\"data\":true}");
        // Route 3 with the collections link starts the collections screen from the application,
        // and the next line takes that intent.
        BaseUtils.jumpNative(app, 3, "quarefen://app/mycollect", "");
        MyCollectActivity collect = screens.start(MyCollectActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(shown(collect, t -> t.contains("以太坊升级解读")).containsAll(Arrays.asList("我的收藏", "比特币减半前瞻", "以太坊升级解读")));
        // The page asks again as its refresh starts, 500 ms after it opens; the long press comes once that answer is in.
        RecyclerView rows = collect.findViewById(R.id.recyclerview);
        // Waits for the second list request and for the list to settle back at translation 0.
        shown(collect, t -> screens.backend.requests("/v3/collect/getList").size() == 2 && rows.getTranslationY() == 0);

        // A long press on row 1 asks to delete the second article; tv_ok in the dialog confirms
        // it.
        rows.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        List<String> texts = shown(collect, t -> !t.contains("以太坊升级解读"));
        // The delete request names the article id 42.
        assertEquals("42", screens.backend.requests("/v3/collect/delete").get(0).fields.get("id"));
        assertTrue(texts.toString(), texts.contains("比特币减半前瞻") && !texts.contains("以太坊升级解读"));
        // The screen confirms the deletion with a toast.
        assertEquals("删除收藏成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsArticlesAndFlashesOpensAFlashAndClearsAll() throws Exception {
        // Row 0 is an article (type 1) and row 1 a flash (type 2) whose own id is 9001 in c_id.
        docs.put("/v6/user/history", "{\"list\":[{\"id\":51,\"type\":1,\"thumbnail_type\":0,\"title\":\"DeFi 一周回顾\",\"author\":\"金色财经\","
                + "\"published_at\":1700000000},{\"id\":52,\"type\":2,\"title\":\"BTC 突破 4 万美元\",\"c_id\":9001,\"published_at\":1700100000}]}");
        docs.put("/v6/user/history/delete", "{\"status_code\":0,\"data\":true}");
        BaseUtils.jumpNative(app, 3, "quarefen://app/history", "");
        HistoryActivity history = screens.start(HistoryActivity.class, shadowOf(app).getNextStartedActivity());
        // An article row shows its author followed by the "・" separator.
        assertTrue(shown(history, t -> t.contains("BTC 突破 4 万美元")).containsAll(Arrays.asList("浏览历史", "DeFi 一周回顾", "金色财经・")));

        ((RecyclerView) history.findViewById(R.id.history_recyclerview)).getChildAt(1).performClick();
        Intent flash = shadowOf(history).getNextStartedActivity();
        // A flash row opens the flash detail screen, not an article.
        assertEquals(QuickDetailActivity.class.getName(), flash.getComponent().getClassName());
        // The id extra is the flash's c_id 9001, not the history id 52.
        assertEquals(9001, flash.getIntExtra("id", 0));

        // The title bar's right text asks to clear the whole history; tv_ok confirms it.
        history.findViewById(R.id.view_title_bar_right_textview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        List<String> texts = shown(history, t -> !t.contains("DeFi 一周回顾"));
        // Clearing all sends id "0".
        assertEquals("0", screens.backend.requests("/v6/user/history/delete").get(0).fields.get("id"));
        assertFalse(texts.contains("BTC 突破 4 万美元"));
    }

    @Test
    public void messageCenterRowOpensTheSystemMessagesServedForIt() throws Exception {
        // Two system messages (type 10000), with templates 2 and 1.
        docs.put("/noah/v1/message_center/list", "{\"status_code\":0,\"data\":[{\"message_id\":\"m2\",\"type\":10000,\"template\":2,"
                + "\"title\":\"系统升级通知\",\"desc\":\"今晚 23 点维护\",\"created_at\":1700000000},"
                + "{\"message_id\":\"m1\",\"type\":10000,\"template\":1,\"title\":\"欢迎加入\",\"created_at\":1699000000}]}");
        NewMessageCenterActivity center = screens.start(NewMessageCenterActivity.class, new Intent(app, NewMessageCenterActivity.class));
        // The system message row starts the message list for that type.
        center.findViewById(R.id.rl_system_msg).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(MessageTypeListActivity.class.getName(), next.getComponent().getClassName());
        MessageTypeListActivity messages = Robolectric.buildActivity(MessageTypeListActivity.class, next).setup().get();
        List<String> expected = Arrays.asList("系统消息", "系统升级通知", "今晚 23 点维护", "欢迎加入");
        // Waits until the title and all three message texts appear.
        List<String> texts = shown(messages, t -> t.containsAll(expected));
        assertTrue(texts.toString(), texts.containsAll(expected));
        // At least one list request must carry exactly this query for system messages.
        assertTrue(screens.backend.requests("/noah/v1/message_center/list").stream()
                .anyMatch(r -> "type=10000&sub_type=0&limit=20&end_message_id=".equals(r.query)));
    }

    @Test
    public void interactionMessagesAskAgainForTheChosenKind() throws Exception {
        // Two interaction messages (type 30000): a comment (sub_type 30300) carrying its content,
        // and a follow (sub_type 30100).
        docs.put("/noah/v1/message_center/list", "{\"status_code\":0,\"data\":[{\"message_id\":\"h2\",\"type\":30000,\"sub_type\":30300,"
                + "\"event_user\":{\"name\":\"小李\"},\"event_data\":{\"comment_content\":\"写得好\",\"article_title\":\"DeFi 一周回顾\"},\"created_at\":1700000000},"
                + "{\"message_id\":\"h1\",\"type\":30000,\"sub_type\":30100,\"event_user\":{\"name\":\"小张\"},\"created_at\":1699000000}]}");
        // The type extra picks interaction messages.
        MessageTypeListActivity messages = screens.start(MessageTypeListActivity.class,
                new Intent(app, MessageTypeListActivity.class).putExtra("type", 30000));
        List<String> texts = shown(messages, t -> t.contains("小张"));
        // Sub_type 30300 reads "评论了您的文章" with the comment text, and 30100 reads "开始关注了您".
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("互动消息", "小李", "评论了您的文章", "写得好", "小张", "开始关注了您")));

        // Tapping the title opens the filter dialog; tv_comment picks comments.
        messages.findViewById(R.id.tv_title_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comment).performClick();
        // The choice causes a second list request.
        shown(messages, t -> screens.backend.requests("/noah/v1/message_center/list").size() == 2);
        assertEquals("评论我", ((TextView) messages.findViewById(R.id.tv_title_name)).getText().toString());
        // The second request asks for sub_type 30300 only, and the title now names the chosen
        // kind.
        assertEquals("type=30000&sub_type=30300&limit=20&end_message_id=", screens.backend.requests("/noah/v1/message_center/list").get(1).query);
    }

    /** Starts the screen that {@code from} started last, as {@code type}. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // setup takes the new screen through create, start and resume, so it is shown when
        // returned.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** A finger's tap on the last shown text {@code word} of {@code screen} (a title comes before the control that bears its word). */
    public static void tap(Activity screen, String word) {
        List<TextView> views = new ArrayList<>();
        // Gathers every TextView in the screen's window, in view tree order.
        MainQuickFragmentTest.collect(screen.getWindow().getDecorView(), views);
        TextView last = null;
        for (TextView view : views) {
            // Keeps the last view whose text matches, so a later control wins over an earlier
            // title with the same word; contentEquals compares text content, so styled text
            // matches too.
            last = word.contentEquals(view.getText()) ? view : last;
        }
        // Fails with the missing word as the message when no view bears it.
        assertNotNull(word, last);
        MainQuickFragmentTest.tap(last);
    }

    /** Runs the looper and the network until {@code done} holds for the texts {@code screen} shows (300 rounds at most, as ScreenRule.waitFor). */
    static List<String> shown(Activity screen, Predicate<List<String>> done) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // Runs at least one round, and keeps going while nothing was collected or done fails, for
        // at most 300 rounds.
        for (int i = 0; i < 300 && (texts.isEmpty() || !done.test(texts)); i++) {
            // Advances the looper's clock by 100 ms and runs what falls due, so a post delayed 500
            // ms comes due within five rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A real pause lets the backend and network threads answer between rounds.
            Thread.sleep(10);
            // Clears the texts before recollecting, so done always sees only the current screen.
            texts.clear();
            ScreenRule.collect(screen.getWindow().getDecorView(), texts);
        }
        // Returns the last texts even if done never held; callers then assert on them.
        return texts;
    }
}
