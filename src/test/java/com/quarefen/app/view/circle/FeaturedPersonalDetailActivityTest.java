package com.quarefen.app.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.lang.reflect.Field;

import backend.BackendStandIn;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** An author's column page, started as UserUtils.jumpMemberColumn starts it: the author's info and posts; 关注 posts the follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeaturedPersonalDetailActivityTest {

    @Test
    public void columnShowsTheAuthorAndPostsAndFollowPostsTheFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/homepage", "{\"status_code\":0,\"data\":{\"user_id\":37,\"nickname\":\"区块老张\",\"followers\":\"120\","
                + "\"following\":\"8\",\"topic_read_total\":\"3456\",\"certification_level\":0,\"certification_description\":\"专注链上数据\","
                + "\"is_follow\":false,\"user_permission\":{\"is_talk\":0}}}");
        docs.put("/noah/v1/user/37/feeds", "{\"status_code\":0,\"data\":[{\"created_at\":" + now + ",\"action_type\":1,\"object_type\":1,"
                + "\"item\":{\"id\":501,\"title\":\"以太坊升级前瞻\"},\"user\":{\"user_id\":37,\"nickname\":\"区块老张\"}}]}");
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"data\":{}}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            Intent intent = new Intent(app, FeaturedPersonalDetailActivity.class).putExtra("author_id", 37);
            // On a device the options menu (its action provider) exists before any reply; here the
            // stand-in answers within the start-up, so its replies wait until the screen is set up.
            CountDownLatch shown = holdReplies(backend);
            FeaturedPersonalDetailActivity column = Robolectric.buildActivity(FeaturedPersonalDetailActivity.class, intent).setup().get();
            shown.countDown();
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 300 && !texts.contains("以太坊升级前瞻"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                texts.clear();
                collect(column.getWindow().getDecorView(), texts);
            }
            assertTrue(texts + " " + backend.server.requests(), texts.containsAll(Arrays.asList("区块老张", "120", "8", "3456", "专注链上数据", "+关注", "以太坊升级前瞻")));

            column.findViewById(R.id.tv_follow_user).performClick();
            for (int i = 0; i < 100 && !"已关注".equals(((TextView) column.findViewById(R.id.tv_follow_user)).getText().toString()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals(1, backend.requests("/cmi-api/v1/follow/user").size());
            assertEquals("id=37", backend.requests("/cmi-api/v1/follow/user").get(0).body);
            assertEquals("已关注", ((TextView) column.findViewById(R.id.tv_follow_user)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    public static CountDownLatch holdReplies(TestBackend backend) throws ReflectiveOperationException {
        Field field = BackendStandIn.class.getDeclaredField("server");
        field.setAccessible(true);
        MockWebServer server = (MockWebServer) field.get(backend.server);
        final Dispatcher answer = server.getDispatcher();
        final CountDownLatch latch = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                latch.await();
                return answer.dispatch(request);
            }
        });
        return latch;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
