/*
 * Robolectric tests that drive home-package screens against a local TestBackend, which serves
 * canned JSON documents keyed by request path. Each test then checks the rendered text and the
 * exact query or body the backend recorded. setUp fills the shared docs map before it starts the
 * backend, so every test sees the same module list, follow reply, seven recommended authors and
 * tag article list. A token saved through UserUtils stands for a logged-in user. Each test opens
 * an Activity from a built Intent, finds text with waitFor and taps it. Bounded loops then idle
 * the main looper or sleep until the replies have landed.
 */
package com.quarefen.app.view.home;

import static com.quarefen.app.view.main.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.ReadAllActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Home jobs reached from the news lists, a first login and a flash's source page: module lists, recommended authors, a tag's articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeScreensTest {

    /**
     * The Robolectric application, used as the context for intents, preferences and the backend.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Maps a request path to the JSON body the backend returns for it; every entry must be in
     * place before TestBackend.start runs.
     */
    private final Map<String, String> docs = new HashMap<>();
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // Current time in seconds, so the article times below sit 600 s (ten minutes) and 7200 s
        // (two hours) in the past whenever the tests run.
        long now = System.currentTimeMillis() / 1000;
        // Two module members: 501 is not followed and 502 is, so the list opens with one "+ 关注"
        // button and one "已关注" label.
        docs.put("/v5/module/getList", "{\"items\":[{\"id\":\"501\",\"nickname\":\"链上老王\",\"position\":\"首席分析师\",\"certification_level\":\"1\","
                + "\"is_follow\":0},{\"id\":\"502\",\"nickname\":\"区块日报\",\"position\":\"编辑\",\"certification_level\":\"3\",\"is_follow\":1}],\"offset\":\"2\"}");
        // A status_code 0 reply with an empty message, which the follow screens treat as success.
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"message\":\"\"}");
        StringBuilder authors = new StringBuilder();
        // Seven authors get user_id 600 to 606 in this order, so 币圈老李 is 600, NFT日报 is 604,
        // Layer2前线 is 605 and 合约老张 is 606.
        String[] names = {"币圈老李", "链闻社", "DeFi研究所", "矿池观察", "NFT日报", "Layer2前线", "合约老张"};
        for (int i = 0; i < names.length; i++) {
            // A comma goes before every entry but the first, giving for example
            // {"user_id":600,"nickname":"币圈老李"},{"user_id":601,...}.
            authors.append(i == 0 ? "" : ",").append("{\"user_id\":").append(600 + i).append(",\"nickname\":\"").append(names[i]).append("\"}");
        }
        // The path is spelled exactly as the app requests it, or the backend would have no
        // document to serve.
        docs.put("/cmi-api/v1/special/author/remmconds", "{\"status_code\":0,\"data\":{\"list\":[" + authors + "]}}");
        docs.put("/v4/user/follows", "{\"status_code\":0,\"result\":true}");
        docs.put("/v3/topic/by_tag_list", "{\"list\":[{\"id\":71,\"short_title\":\"比特币减半倒计时\",\"author\":\"链上老王\",\"published_at\":" + (now - 600)
                + "},{\"id\":70,\"short_title\":\"矿工收入创新高\",\"author\":\"区块日报\",\"published_at\":" + (now - 7200) + "}]}");
        backend = TestBackend.start(app, docs);
        // Records the terms as agreed before any screen opens.
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
    }

    @After
    public void tearDown() throws Exception {
        // Each test gets its own backend, so recorded requests never carry over between tests.
        backend.stop();
    }

    @Test
    public void moduleListShowsItsColumnsAndFollowsOne() throws Exception {
        // Saved before the screen opens, so the follow tap sends a request instead of asking for a
        // login.
        UserUtils.saveToken(app, "tok-1");
        Intent intent = new Intent(app, TemplateModuleActivity.class).putExtra("module_id", 9)
                .putExtra("module_type", "member").putExtra("module_title", "热门专栏");
        Activity list = Robolectric.buildActivity(TemplateModuleActivity.class, intent).setup().get();
        waitFor(list, "热门专栏");
        waitFor(list, "区块日报");
        // The first load asks for module 9 from offset 0 with a page size of 20.
        assertEquals("module_id=9&limit=20&offset=0", backend.requests("/v5/module/getList").get(0).query);

        // Only member 501 is unfollowed, so the single "+ 关注" button belongs to it, and the body
        // checked below is id=501.
        waitFor(list, "+ 关注").performClick();
        // Allows about one second (100 × 10 ms) for the follow request to reach the backend.
        for (int i = 0; i < 100 && backend.requests("/cmi-api/v1/follow/user").isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("id=501", backend.requests("/cmi-api/v1/follow/user").get(0).body);
        ArrayList<View> followed = new ArrayList<>();
        // Each round idles the main looper by 100 ms so the reply can update the row, then
        // recounts the views that read 已关注.
        for (int i = 0; i < 100 && followed.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            followed.clear();
            list.getWindow().getDecorView().findViewsWithText(followed, "已关注", View.FIND_VIEWS_WITH_TEXT);
        }
        // Two means 502, which was already followed, plus 501, which was followed just now.
        assertEquals(2, followed.size());
    }

    @Test
    public void aFailedFollowSaysSoAndCanBeTappedAgain() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        // The backend keeps each document as a file under its data directory; removing this one
        // leaves the follow request with no reply.
        new File(backend.data, "cmi-api/v1/follow/user.json").delete();
        Intent intent = new Intent(app, TemplateModuleActivity.class).putExtra("module_id", 9)
                .putExtra("module_type", "member").putExtra("module_title", "热门专栏");
        Activity list = Robolectric.buildActivity(TemplateModuleActivity.class, intent).setup().get();
        TextView follow = waitFor(list, "+ 关注");
        // Clears earlier toasts so the check below only sees one raised by this tap.
        ShadowToast.reset();
        follow.performClick();
        for (int i = 0; i < 100 && !ShadowToast.showedToast("网络异常"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(ShadowToast.showedToast("网络异常"));
        // The button stays clickable after the failure, so the user can try again.
        assertTrue(follow.isClickable());
    }

    @Test
    public void aTappedColumnOpensItsAuthorAlone() throws Exception {
        // No token is saved here, since opening an author does not need a login.
        Intent intent = new Intent(app, TemplateModuleActivity.class).putExtra("module_id", 9)
                .putExtra("module_type", "member").putExtra("module_title", "热门专栏");
        Activity list = Robolectric.buildActivity(TemplateModuleActivity.class, intent).setup().get();
        waitFor(list, "区块日报");
        ((RecyclerView) list.findViewById(R.id.template_module_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FeaturedPersonalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(502, next.getIntExtra("author_id", 0));
        // A second empty start proves that the tap opened exactly one screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void firstLoginOpensRecommendedAuthorsAndFollowsTheChosenBatch() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // is_first_login true is the flag that makes MainActivity open the recommended authors.
        LoginHomeBean login = FastJsonTool.createJsonBean("{\"status_code\":0,\"data\":{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\","
                + "\"is_first_login\":true}}}", LoginHomeBean.class);
        // MainActivity receives the login through RxBus; idling the looper lets it handle the
        // event before the check.
        RxBus.get().post(login);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendAuthortActivity.class.getName(), next.getComponent().getClassName());
        // Posting the same first login again opens nothing, so the screen appears only once.
        RxBus.get().post(login);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Builds the screen from the captured intent, just as the app would open it.
        Activity authors = Robolectric.buildActivity(RecommendAuthortActivity.class, next).setup().get();
        // NFT日报 is the fifth name, which shows that the first batch holds 600 to 604.
        waitFor(authors, "NFT日报");
        waitFor(authors, "换一批").performClick();
        waitFor(authors, "合约老张");
        // Follows the shown batch with no row tapped, so every author in the batch counts as
        // chosen.
        waitFor(authors, "一键关注").performClick();
        // The screen finishes once the follow succeeds, so the loop polls isFinishing in 50 ms
        // idles.
        for (int i = 0; i < 100 && !authors.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The URL-encoded ids[]=605&ids[]=606 shows that the second batch is the two authors left
        // out of seven.
        assertEquals("ids%5B%5D=605&ids%5B%5D=606", backend.requests("/v4/user/follows").get(0).body);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorBatchesComeRoundAgainAndFollowingNeedsAChoiceAndALogin() throws Exception {
        Activity authors = Robolectric.buildActivity(RecommendAuthortActivity.class).setup().get();
        waitFor(authors, "NFT日报");
        waitFor(authors, "换一批").performClick();
        waitFor(authors, "合约老张");
        // A third 换一批 wraps around to the first batch, so 币圈老李 shows again.
        waitFor(authors, "换一批").performClick();
        waitFor(authors, "币圈老李");
        // With no token yet, following opens the phone login screen instead of sending anything.
        waitFor(authors, "一键关注").performClick();
        assertEquals(PhoneActionActivity.class.getName(), shadowOf(authors).getNextStartedActivity().getComponent().getClassName());

        UserUtils.saveToken(app, "tok-1");
        // Tapping each row (the name's parent) toggles off all five authors in the batch.
        for (String name : new String[]{"币圈老李", "链闻社", "DeFi研究所", "矿池观察", "NFT日报"}) {
            ((View) waitFor(authors, name).getParent()).performClick();
        }
        waitFor(authors, "一键关注").performClick();
        // With nothing chosen, the screen only raises a toast and sends no follow request.
        assertEquals("请选择要关注的主播", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/v4/user/follows").isEmpty());
    }

    @Test
    public void authorTappedInTheSecondBatchIsTheOneLeftOut() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        Activity authors = Robolectric.buildActivity(RecommendAuthortActivity.class).setup().get();
        waitFor(authors, "NFT日报");
        waitFor(authors, "换一批").performClick();
        ((View) waitFor(authors, "合约老张").getParent()).performClick();
        waitFor(authors, "一键关注").performClick();
        for (int i = 0; i < 100 && backend.requests("/v4/user/follows").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("ids%5B%5D=605", backend.requests("/v4/user/follows").get(0).body);
    }

    @Test
    public void sourcePageScriptOpensTheTagsArticles() throws Exception {
        // The link points at a page on the local backend.
        Intent intent = new Intent(app, ReadAllActivity.class).putExtra("link", backend.server.url() + "h5/read/40.html");
        ReadAllActivity page = Robolectric.buildActivity(ReadAllActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.activity_read_all_webview);
        ((ReadAllActivity.JsInteration) shadowOf(web).getJavascriptInterface("android")).jumpTagList("比特币");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), next.getComponent().getClassName());

        Activity tag = Robolectric.buildActivity(TagActivity.class, next).setup().get();
        waitFor(tag, "比特币减半倒计时");
        // The tag is URL-encoded as UTF-8; the first load asks for 20 articles with topic_id 0 and
        // flag down.
        assertEquals("tag=" + URLEncoder.encode("比特币", "UTF-8") + "&limit=20&topic_id=0&flag=down",
                backend.requests("/v3/topic/by_tag_list").get(0).query);
    }
}
