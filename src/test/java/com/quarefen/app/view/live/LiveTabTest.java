package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.fragment.AttentionLiveFragment;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The live tab of the main screen (a "lives" tab not named 直播) for a logged-in user: its pages, the
 * check for new lives of the followed anchors, and the followed page when nothing is followed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LiveTabTest {

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = screens.docs;

    @Test
    public void liveTabShowsItsPagesAndAsksForNewLivesSinceTheLastLook() throws Exception {
        docs.put("/noah/v3/live/topic/follow/author/latest", "{\"status_code\":0,\"data\":true}");
        MainActivity main = openLiveTab();
        List<String> texts = ScreenRule.waitFor(main, "关注", "热门", "活动", "看直播");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("关注", "热门", "活动", "看直播")));
        assertEquals("last_time=2026-01-02%2003%3A04%3A05", screens.backend.requests("/noah/v3/live/topic/follow/author/latest").get(0).query);

        // A tap on a page's title turns to that page, once the splash over the screen has gone.
        List<TextView> titles = MainQuickFragmentTest.waitFor(main, "活动");
        MainQuickFragmentTest.tap(MainQuickFragmentTest.find(titles, "活动"));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_live)).getCurrentItem());
    }

    @Test
    public void followedPageWithNoFollowsSuggestsAnchorsAndFollowsThemAll() throws Exception {
        docs.put("/noah/v3/follow/author/live/topics", "{\"status_code\":0,\"data\":{\"list\":[],\"is_follow\":false}}");
        docs.put("/cmi-api/v1/author/recommends", LiveGuestScreensTest.ANCHORS);
        docs.put("/v4/user/follows", "{\"status_code\":0,\"data\":null}");
        MainActivity main = openLiveTab();
        List<String> texts = ScreenRule.waitFor(main, "暂无关注", "大家都关注了这些主播", "链上分析师", "老韭菜");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("暂无关注", "大家都关注了这些主播", "链上分析师", "老韭菜")));
        assertEquals("page=1&limit=20&is_recommend=1", screens.backend.requests("/cmi-api/v1/author/recommends").get(0).query);
        // The suggested batch is preselected: one tap follows them all.
        main.findViewById(R.id.text_rec_follpw).performClick();
        for (int i = 0; i < 100 && screens.backend.requests("/v4/user/follows").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals("ids%5B%5D=3&ids%5B%5D=4", screens.backend.requests("/v4/user/follows").get(0).body);
    }

    @Test
    public void followedPageMadeVisibleBeforeItsViewExistsDoesNotCrash() {
        new AttentionLiveFragment().setUserVisibleHint(true);
    }

    /** Serves the docs, stores a login, the last look at the followed page and the tabs, and opens the main screen. */
    private MainActivity openLiveTab() throws Exception {
        UserUtils.saveToken(app, "t0k3n");
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("check_attention_lives_time", "2026-01-02 03:04:05");
        settings.putString("tab", "[{\"name\":\"看直播\",\"type\":\"lives\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/l_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/l.png\"}]");
        return screens.start(MainActivity.class, new Intent(app, MainActivity.class));
    }
}
