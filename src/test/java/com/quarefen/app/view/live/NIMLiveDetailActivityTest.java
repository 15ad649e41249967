package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quarefen.app.TestBackend;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The live room, started as the live lists start it (the live's "id"): the served room's title and its messages, newest first while it is on air. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NIMLiveDetailActivityTest {

    @Test
    public void roomShowsTheServedLiveAndItsMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v2/live/topic/21", "{\"status_code\":0,\"data\":{\"id\":21,\"title\":\"比特币行情夜话\",\"live_room_id\":5,"
                + "\"state\":1,\"live_type\":0,\"reward_rankings\":[],\"guests\":[],\"media_image\":[],\"goods_list\":[],\"introduction\":\"聊聊本周行情\",\"author\":{\"id\":3,\"nickname\":\"链上分析师\"}}}");
        docs.put("/cmi-api/v2/live/topic/21/contents", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"id\":101,\"msg_type\":0,\"person_type\":1,\"content\":\"今晚重点看四万关口\",\"created_at\":" + now
                + ",\"author\":{\"id\":3,\"nickname\":\"链上分析师\"}}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, NIMLiveDetailActivity.class).putExtra("id", 21);
            Activity room = Robolectric.buildActivity(NIMLiveDetailActivity.class, intent).setup().get();
            List<String> texts = LiveTypeActivityTest.waitForText(room, "今晚重点看四万关口");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币行情夜话", "介绍", "直播", "嘉宾",
                    "链上分析师", "今晚重点看四万关口")));
            assertEquals("limit=20&page=0&last_id=0&direction=2", backend.requests("/cmi-api/v2/live/topic/21/contents").get(0).query);
        } finally {
            backend.stop();
        }
    }
}
