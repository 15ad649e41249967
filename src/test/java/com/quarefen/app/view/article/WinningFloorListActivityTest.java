/*
 * Opens the winning floors list for forum post 9 against a TestBackend that serves two comments.
 * The test waits for the title, the nicknames, the contents and the floor labels, then checks the
 * query of the first request.
 */
package com.quarefen.app.view.article;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;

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

/** A post's winning floors, opened as the post's 中奖楼层 link opens them: the served floors are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WinningFloorListActivityTest {

    @Test
    public void listsTheWinningFloorsOfThePost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The created_at values are in epoch seconds, set to now.
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/forum/9/comments", "{\"status_code\":0,\"data\":{\"next_start_id\":\"\",\"list\":["
                + "{\"id\":\"71\",\"forum_id\":9,\"content\":\"至少到年底\",\"floor_num\":8,\"state\":1,\"created_at\":" + now + ",\"from_user\":{\"id\":5,\"nickname\":\"链上老王\"}},"
                + "{\"id\":\"72\",\"forum_id\":9,\"content\":\"明年见分晓\",\"floor_num\":18,\"state\":1,\"created_at\":" + now + ",\"from_user\":{\"id\":6,\"nickname\":\"币圈小李\"}}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            // The "id" extra 9 decides the requested path, /noah/v1/forum/9/comments.
            Intent intent = new Intent(app, WinningFloorListActivity.class).putExtra("id", 9);
            WinningFloorListActivity floors = Robolectric.buildActivity(WinningFloorListActivity.class, intent).setup().get();
            // The floor_num values 8 and 18 show as "8楼" and "18楼".
            List<String> texts = ScreenRule.waitFor(floors, "中奖楼层", "链上老王", "至少到年底", "8楼", "币圈小李", "明年见分晓", "18楼");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("中奖楼层", "链上老王", "至少到年底", "8楼", "币圈小李", "明年见分晓", "18楼")));
            // Only the start of the query is checked; it must begin with the first page of 20
            // comments of type 4, and the parameters after it are left open.
            assertTrue(backend.requests("/noah/v1/forum/9/comments").get(0).query.startsWith("page=1&limit=20&type=4&"));
        } finally {
            backend.stop();
        }
    }
}
