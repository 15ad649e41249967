/*
 * Starts CreateLivesActivity, presses its add-guest button and builds AddGuestActivity from the
 * intent it started for a result. Two guests are then added by typing their ids, and each id is
 * looked up on the test backend before its add button is pressed. After confirming, the test hands
 * AddGuestActivity's result back to CreateLivesActivity and checks the guest count it shows and
 * that the lookup ran once per guest.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.live.activity.AddGuestActivity;
import com.quarefen.app.view.live.activity.CreateLivesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adding guests while creating a live: CreateLivesActivity's 添加 opens AddGuestActivity, a user id
 * typed there is looked up and added, and 确定 hands the number of guests back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AddGuestActivityTest {

    @Test
    public void guestsAddedAreHandedBackToTheNewLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // Keyed with the query, so each user id gets its own reply.
        docs.put("/cmi-api/v1/users/authentication?user_id=10086", "{\"status_code\":0,\"data\":{\"id\":10086,\"nickname\":\"币圈老周\"}}");
        docs.put("/cmi-api/v1/users/authentication?user_id=10010", "{\"status_code\":0,\"data\":{\"id\":10010,\"nickname\":\"链上小刘\"}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            CreateLivesActivity create = Robolectric.buildActivity(CreateLivesActivity.class).setup().get();
            create.findViewById(R.id.btn_add_guest).performClick();
            // The intent CreateLivesActivity started for a result; Robolectric records it without
            // launching it.
            ShadowActivity.IntentForResult opened = shadowOf(create).getNextStartedActivityForResult();
            // Built by hand from the recorded intent.
            AddGuestActivity add = Robolectric.buildActivity(AddGuestActivity.class, opened.intent).setup().get();

            // Each pair holds an id to type and the nickname its lookup returns.
            for (String[] guest : new String[][]{{"10086", "币圈老周"}, {"10010", "链上小刘"}}) {
                ((EditText) add.findViewById(R.id.ed_lives_title)).setText(guest[0]);
                // Waits until the looked-up nickname is drawn, so add is pressed only once the
                // user is known.
                ScreenRule.waitFor(add, guest[1]);
                add.findViewById(R.id.btn_add_guest).performClick();
            }
            // After both adds, the first guest is still listed alongside the second.
            List<String> texts = ScreenRule.waitFor(add, "链上小刘");
            assertTrue(texts.toString(), texts.contains("币圈老周"));
            add.findViewById(R.id.btn_sure_guest).performClick();

            // Confirming finishes the screen with a result.
            assertTrue(add.isFinishing());
            // Delivers the result code and data to the caller as if the system had returned them.
            shadowOf(create).receiveResult(opened.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            // The caller reports two guests added.
            assertEquals("已添加2人", ((TextView) create.findViewById(R.id.tv_add_number)).getText().toString());
            // Counted by path alone: one lookup for each typed id.
            assertEquals(2, backend.requests("/cmi-api/v1/users/authentication").size());
        } finally {
            backend.stop();
        }
    }
}
