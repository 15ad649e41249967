/*
 * Serves one topic with id 88, holding an article module of 26 entries and a flash module of two,
 * plus one module's full list, and drives the three topic templates against it. Each test gets a
 * fresh backend from setUp, which tearDown stops, and opens topic screens through open, which
 * passes id 88. The tests check that every template shows the intro and both modules. They check
 * that each template's share sheet opens its matching poster, whose share target at position 6
 * copies the topic link. They also check that a module's view-all opens its list with the expected
 * query, that the menu scrolls to a module, and that a refused topic's message shows as a toast.
 */
package com.quarefen.app.view.home;

import static com.quarefen.app.view.main.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.circle.CommunityScreensTest;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The topic (专题) pages in their three templates, their share posters and a module's full list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TopicScreensTest {

    /**
     * Index i of TEMPLATES pairs with index i of POSTERS, because the poster test expects template
     * i's share to open poster i; both arrays must keep the same order and length.
     */
    private static final Class<?>[] TEMPLATES = {ZhuantiDetailATemplateActivity.class, ZhuantiDetailBTemplateActivity.class,
            ZhuantiDetailCTemplateActivity.class};
    private static final Class<?>[] POSTERS = {ShareATemplateZhuantiActivity.class, ShareBTemplateZhuantiActivity.class,
            ShareCTemplateZhuantiActivity.class};
    

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in setUp and handed to the backend when it starts.
     */
    private final Map<String, String> docs = new HashMap<>();
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        StringBuilder articles = new StringBuilder();
        // Builds 26 article entries with a comma before each one but the first, so data_1 forms a
        // valid JSON array. The titles are numbered 1 to 26 so tests can wait for a given entry,
        // such as the 5th or the 15th.
        for (int i = 1; i <= 26; i++) {
            articles.append(i == 1 ? "" : ",").append("{\"title\":\"合并解读第").append(i).append("篇\",\"jump_type\":1,\"jump_url\":\"https://h5.example/a/")
                    .append(i).append("\",\"user\":{\"nickname\":\"链上老王\"}}");
        }
        // Seconds since the epoch; the second flash item is 3600 seconds, one hour, older than the
        // first.
        long now = System.currentTimeMillis() / 1000;
        docs.put("/noah/v3/zhuanti/88", "{\"status_code\":0,\"data\":{\"id\":88,\"title\":\"以太坊合并专题\",\"introduce\":\"一文看懂以太坊合并\","
                + "\"url\":\"https://h5.example/zt/88\",\"layout\":[{\"id\":301,\"title\":\"深度解读\",\"type\":1,\"data_1\":[" + articles + "]},"
                + "{\"id\":302,\"title\":\"快讯追踪\",\"type\":2,\"data_2\":[{\"title\":\"以太坊完成合并\",\"time\":" + now + "},"
                + "{\"title\":\"矿工转向其他链\",\"time\":" + (now - 3600) + "}]}]}}");
        docs.put("/noah/v1/post/module/datas", "{\"status_code\":0,\"data\":{\"count\":2,\"list\":[{\"title\":\"合并之后的以太坊\",\"jump_type\":1,"
                + "\"jump_url\":\"https://h5.example/a/1\",\"user\":{\"nickname\":\"链上老王\"}},{\"title\":\"质押收益怎么算\",\"jump_type\":1,"
                + "\"jump_url\":\"https://h5.example/a/2\",\"user\":{\"nickname\":\"区块日报\"}}]}}");
        backend = TestBackend.start(app, docs);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void eachTemplateShowsTheTopicAndAllItsModules() throws Exception {
        for (Class<?> template : TEMPLATES) {
            Activity topic = open(template);
            waitFor(topic, "一文看懂以太坊合并");
            waitFor(topic, "合并解读第5篇");
            waitFor(topic, "矿工转向其他链");
        }
        // Three templates were opened once each, and exactly three requests for topic 88 are
        // expected, one per opened template.
        assertEquals(3, backend.requests("/noah/v3/zhuanti/88").size());
    }

    @Test
    public void eachTemplatesPosterShowsTheTopicAndCopiesItsLink() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < TEMPLATES.length; i++) {
            // Clears the clipboard each round so the link check below cannot pass on a link copied
            // in an earlier round.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            Activity topic = open(TEMPLATES[i]);
            waitFor(topic, "矿工转向其他链");
            topic.findViewById(R.id.iv_share).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The share button shows a popup window, and the first target in its list is expected
            // to start the poster screen.
            View sheet = shadowOf(app).getLatestPopupWindow().getContentView();
            ((RecyclerView) sheet.findViewById(R.id.view_share_recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(topic).getNextStartedActivity();
            assertEquals(POSTERS[i].getName(), next.getComponent().getClassName());

            // The poster is built from the exact intent the template started, so it receives
            // whatever extras the template put on it.
            Activity poster = Robolectric.buildActivity(POSTERS[i].asSubclass(Activity.class), next).setup().get();
            waitFor(poster, "以太坊合并专题");
            CommunityScreensTest.savesAndShares(poster, "QQ", "com.tencent.mobileqq");
            RecyclerView targets = poster.findViewById(R.id.view_share_recyclerview);
            // Scrolls position 6 into view and idles the looper first, because
            // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
            targets.scrollToPosition(6);
            shadowOf(Looper.getMainLooper()).idle();
            targets.findViewHolderForAdapterPosition(6).itemView.performClick();
            assertEquals("https://h5.example/zt/88", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // Tapping that target both copies the topic's url and finishes the poster.
            assertTrue(poster.isFinishing());
        }
    }

    @Test
    public void aModulesViewAllOpensItsFullList() throws Exception {
        Activity topic = open(ZhuantiDetailATemplateActivity.class);
        // The first 展开更多 click reveals more entries up to at least the 15th; a second click
        // follows, and then 查看全部 is waited for and clicked.
        waitFor(topic, "展开更多").performClick();
        waitFor(topic, "合并解读第15篇");
        waitFor(topic, "展开更多").performClick();
        waitFor(topic, "查看全部").performClick();
        Intent next = shadowOf(topic).getNextStartedActivity();
        assertEquals(ZhuantiContentModuleActivity.class.getName(), next.getComponent().getClassName());

        Activity module = Robolectric.buildActivity(ZhuantiContentModuleActivity.class, next).setup().get();
        waitFor(module, "深度解读");
        waitFor(module, "质押收益怎么算");
        // The module id 301 and type 1 come from the topic's first layout entry; the list asks for
        // page 1 with a limit of 50.
        assertEquals("post_module_id=301&post_module_type=1&page=1&limit=50", backend.requests("/noah/v1/post/module/datas").get(0).query);
    }

    @Test
    public void theMenuScrollsThePageToTheChosenModule() throws Exception {
        Activity topic = open(ZhuantiDetailATemplateActivity.class);
        waitFor(topic, "矿工转向其他链");
        topic.findViewById(R.id.iv_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = topic.findViewById(R.id.rv_menu);
        // The topic has two layout modules, so the menu holds two rows; row 1 is the flash module,
        // which lies below the article module.
        assertEquals(2, menu.getAdapter().getItemCount());
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 300 ms of looper time lets the scroll run before scrollY is read; a value above 0 shows
        // the page moved down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(((View) topic.findViewById(R.id.scroll_view)).getScrollY() > 0);
    }

    @Test
    public void aTopicTheServerRefusesShowsItsMessage() throws Exception {
        // Writes a reply with a non-zero status_code and a message for topic 89 into the backend's
        // data directory, so opening id 89 gets a refusal.
        Files.write(new File(backend.data, "noah/v3/zhuanti/89.json").toPath(),
                "{\"status_code\":1,\"message\":\"专题已下线\"}".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(app, ZhuantiDetailATemplateActivity.class).putExtra("id", 89);
        Robolectric.buildActivity(ZhuantiDetailATemplateActivity.class, intent).setup();
        // Polls for up to 100 rounds until a toast with the server's message has been shown.
        for (int i = 0; i < 100 && !ShadowToast.showedToast("专题已下线"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(ShadowToast.showedToast("专题已下线"));
    }

    /**
     * asSubclass yields the Class<? extends Activity> that buildActivity requires; the id extra 88
     * matches the topic served in setUp.
     */
    private Activity open(Class<?> template) {
        Intent intent = new Intent(app, template).putExtra("id", 88);
        return Robolectric.buildActivity(template.asSubclass(Activity.class), intent).setup().get();
    }
}
