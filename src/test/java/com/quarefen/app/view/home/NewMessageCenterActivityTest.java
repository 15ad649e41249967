/*
 * Robolectric tests of NewMessageCenterActivity, each running its own TestBackend and stopping it
 * in a finally block. The first test serves an unread-by-type reply and checks which of the four
 * box marks stay visible once the reply is in. The second test uses an empty backend and taps each
 * row in turn, checking that each opens MessageTypeListActivity with its box's type code.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.me.SettingsScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** The message centre: a box the server reports unread gets its mark, the others none; each box's row opens its list. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageCenterActivityTest {

    @Test
    public void unreadBoxesGetTheirMarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The asserts below map types 10000, 20000, 30000 and 50000 to the system, jingxuan,
        // hudong and feedback marks; only 10000 and 30000 are unread.
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/noah/v1/message_center/unread/exists/by_type",
                "{\"status_code\":0,\"message\":\"\",\"data\":[{\"type\":10000,\"is_unread\":true},{\"type\":20000,\"is_unread\":false},"
                        + "{\"type\":30000,\"is_unread\":true},{\"type\":50000,\"is_unread\":false}]}"));
        // This class has no @After, so the finally block is what stops the backend.
        try {
            NewMessageCenterActivity center = Robolectric.buildActivity(NewMessageCenterActivity.class).setup().get();
            // The layout shows every mark until the server's answer is in.
            for (int i = 0; i < 300 && center.findViewById(R.id.iv_jingxuan_point).getVisibility() == View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, center.findViewById(R.id.iv_system_point).getVisibility());
            assertEquals(View.GONE, center.findViewById(R.id.iv_jingxuan_point).getVisibility());
            assertEquals(View.VISIBLE, center.findViewById(R.id.iv_hudong_point).getVisibility());
            assertEquals(View.GONE, center.findViewById(R.id.iv_feedback_point).getVisibility());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void eachRowOpensItsBox() throws Exception {
        // The rows open their boxes without any server data, so no documents are served.
        TestBackend backend = TestBackend.start(RuntimeEnvironment.getApplication(), Collections.emptyMap());
        try {
            NewMessageCenterActivity center = Robolectric.buildActivity(NewMessageCenterActivity.class).setup().get();
            // Parallel arrays: tapping row i must open the box with type types[i].
            String[] rows = {"系统消息", "金色精选", "互动消息", "意见反馈"};
            int[] types = {10000, 20000, 30000, 50000};
            for (int i = 0; i < rows.length; i++) {
                SettingsScreensTest.tap(center, rows[i]);
                // Each call takes the next started intent, so every loop round checks only the
                // intent its own tap started.
                Intent next = shadowOf(center).getNextStartedActivity();
                assertEquals(MessageTypeListActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(types[i], next.getIntExtra("type", 0));
            }
        } finally {
            backend.stop();
        }
    }
}
