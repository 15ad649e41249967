package com.quarefen.app.view.me;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The task (points) center the mine tab opens from "more tasks". */
@RunWith(RobolectricTestRunner.class)
public class MissionCenterActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;
    private ActivityController<MissionCenterActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        backend.stop();
    }

    @Test
    public void showsPointsSignDaysAndServedTasks() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v3/tasks/new", "{\"status_code\":0,\"data\":{\"count\":2,\"completed_num\":1,\"list\":[["
                + "{\"name\":\"阅读资讯\",\"description\":\"每读一篇\",\"once_gcoin\":5,\"img\":\"\",\"complelted_times\":2,\"daily_max\":5,\"complelted\":false,\"type\":1}],["
                + "{\"name\":\"限时分享\",\"description\":\"分享一次\",\"once_gcoin\":9,\"img\":\"\",\"complelted_times\":1,\"daily_max\":1,\"complelted\":true,\"type\":15}]]}}");
        docs.put("/cmi-api/v2/signs", "{\"status_code\":0,\"data\":{\"continue_signed_days\":4,\"sign_days\":4,\"list\":[]}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");

        Intent intent = new Intent(app, MissionCenterActivity.class).putExtra("total", "520");
        controller = Robolectric.buildActivity(MissionCenterActivity.class, intent).setup();
        List<String> texts = ScreenRule.waitFor(controller.get(), "限时分享", "已签到 4 天");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("520", "已签到 4 天",
                "阅读资讯", "每读一篇", "2/5", "去完成 >", "限时分享", "1/1", "已完成")));
        // The to-do task's white 去完成 > reads on its button.
        ScreenRule.assertReadable(controller.get(), "去完成 >");
    }
}
