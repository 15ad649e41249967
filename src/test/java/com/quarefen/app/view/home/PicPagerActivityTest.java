/*
 * Opens the picture-set screen with an id extra of 3 against a backend that serves one set of two
 * pictures, then waits for the served title to appear. It then checks the first caption, the
 * pager's page count, the query the screen sent, and that the back button sits above the pager.
 * The backend starts before the screen is built and is stopped in the finally block even when an
 * assertion fails.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A picture set, opened as a picture row of the home feed opens it: its title, the first picture's caption, a page per picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PicPagerActivityTest {

    @Test
    public void pictureSetShowsItsPagesAndCaption() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // The reply has two entries in atlas_img, so the pager is expected to hold two pages; the
        // first entry's desc is the caption checked below.
        docs.put("/v4/atlas/getAtlasDetail", "{\"title\":\"比特币大会现场\",\"summary\":\"大会现场图集\",\"current_url\":\"https://h5.example/atlas/3.html\","
                + "\"atlas_img\":[{\"img_link\":\"https://oss.example/atlas/1.png\",\"desc\":\"主会场座无虚席\"},{\"img_link\":\"https://oss.example/atlas/2.png\",\"desc\":\"圆桌讨论\"}]}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, PicPagerActivity.class).putExtra("id", 3);
            PicPagerActivity pictures = Robolectric.buildActivity(PicPagerActivity.class, intent).setup().get();
            TextView title = pictures.findViewById(R.id.pic_text_title);
            // Polls for at most 100 rounds and stops as soon as the title has text. Each round
            // idles the main looper by 100 ms of looper time and sleeps 10 ms of real time, so
            // threads other than the main looper get time to deliver the reply.
            for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("比特币大会现场", title.getText().toString());
            String caption = ((TextView) pictures.findViewById(R.id.pic_text_desc)).getText().toString();
            assertTrue(caption, caption.contains("主会场座无虚席"));
            assertEquals(2, ((ViewPager) pictures.findViewById(R.id.pager_img)).getAdapter().getCount());
            // The id extra given in the intent must reach the request as its only query parameter.
            assertEquals("id=3", backend.requests("/v4/atlas/getAtlasDetail").get(0).query);
            // The back button and the title stand above the pictures, not below them.
            Rect back = new Rect(), pager = new Rect();
            // getGlobalVisibleRect returns false for a view with no visible part on screen, so
            // both calls must succeed before their rectangles are compared; the screen size comes
            // from the class's qualifiers.
            assertTrue(pictures.findViewById(R.id.pic_back_imageview).getGlobalVisibleRect(back) && pictures.findViewById(R.id.pager_img).getGlobalVisibleRect(pager));
            assertTrue(back + " " + pager, back.bottom <= pager.top);
            assertTrue(((ImageView) pictures.findViewById(R.id.pic_back_imageview)).getDrawable() != null); // the back button shows
        } finally {
            backend.stop();
        }
    }
}
