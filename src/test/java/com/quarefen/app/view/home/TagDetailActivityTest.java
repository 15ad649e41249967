/*
 * Opens the tag page with tag_id 12 against a backend that serves one tag and polls until the name
 * field fills. It then checks that the name, title, description and follow label match the reply,
 * and that the request carried the id from the extra.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** The tag page opened from a tag list (its id under "tag_id"): the header shows the served tag. */
@RunWith(RobolectricTestRunner.class)
public class TagDetailActivityTest {

    @Test
    public void headerShowsServedTag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/v6/tag/info",
                "{\"name\":\"DeFi\",\"description\":\"去中心化金融的最新动态\",\"is_follow\":true}"));
        try {
            TagDetailActivity tag = Robolectric.buildActivity(TagDetailActivity.class,
                    new Intent(app, TagDetailActivity.class).putExtra("tag_id", 12)).setup().get();
            TextView name = tag.findViewById(R.id.text_tag_name);
            // Up to 300 rounds of 100 ms looper time plus 10 ms real sleep, ending early once the
            // name has text.
            for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("DeFi", name.getText().toString());
            assertEquals("DeFi", ((TextView) tag.findViewById(R.id.text_tag_title)).getText().toString());
            assertEquals("去中心化金融的最新动态", ((TextView) tag.findViewById(R.id.text_tag_desc)).getText().toString());
            // The reply's is_follow is true, so the follow button is expected to show the
            // already-followed label.
            assertEquals("已关注", ((TextView) tag.findViewById(R.id.tv_recommend_follow)).getText().toString());
            // The query carries the id from the intent extra together with is_name set to 0.
            assertEquals("tag_id=12&is_name=0", backend.requests("/v6/tag/info").get(0).query);
        } finally {
            backend.stop();
        }
    }
}
