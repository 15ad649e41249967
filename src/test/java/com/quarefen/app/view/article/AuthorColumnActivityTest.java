/*
 * Checks the author column screen under Robolectric on a phone-sized screen. The ScreenRule
 * answers each request path with the JSON put into its docs map, and starts the activity with the
 * author id as a String extra. The tests then wait for the expected texts and check them. The
 * first test covers the header figures and the article list. The second makes the column the
 * logged-in user's own and follows it from 分享 to the share card, then to saving and sending the
 * card's image.
 */
package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** An author's column, opened as a home author entry opens it: the author's figures and article list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AuthorColumnActivityTest {

    /**
     * Each test gets a fresh ScreenRule, and both tests put their docs into it before calling
     * start.
     */
    @Rule
    public final ScreenRule screens = new ScreenRule();

    @Test
    public void columnShowsTheAuthorAndTheirArticles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The time is in epoch seconds, the unit published_at is served in; the second article is
        // dated now - 3600, one hour earlier.
        long now = System.currentTimeMillis() / 1000;
        screens.docs.put("/v4/app/member/info", "{\"id\":8,\"nickname\":\"链上老张\",\"certification_description\":\"区块链研究员\","
                + "\"totalCountNumber\":12,\"totalReadNumber\":34000,\"followers\":560}");
        screens.docs.put("/v2/app/member/topicList", "{\"list\":[{\"id\":301,\"type\":1,\"short_title\":\"比特币减半前瞻\",\"author\":\"链上老张\",\"published_at\":" + now + ","
                + "\"read_number\":1200,\"topic_url\":\"https://h5.example/article/301.html\"},{\"id\":302,\"type\":1,\"short_title\":\"以太坊升级解读\","
                + "\"author\":\"链上老张\",\"published_at\":" + (now - 3600) + ",\"read_number\":800,\"topic_url\":\"https://h5.example/article/302.html\"}]}");
        // author_id goes in as the String "8", which matches the id 8 in the served member info.
        AuthorColumnActivity column = screens.start(AuthorColumnActivity.class, new Intent(app, AuthorColumnActivity.class).putExtra("author_id", "8"));
        List<String> texts = ScreenRule.waitFor(column, "链上老张", "区块链研究员", "560", "文章", "比特币减半前瞻");
        // The failure message also carries the requests the backend recorded, so a missing text
        // can be checked against what the screen actually asked for.
        assertTrue(texts + " " + screens.backend.server.requests(), texts.containsAll(Arrays.asList("链上老张", "区块链研究员", "560", "文章", "比特币减半前瞻")));
        // The two served list entries, ids 301 and 302, must give exactly two adapter items.
        assertEquals(2, ((RecyclerView) column.findViewById(R.id.recycle_circle_data)).getAdapter().getItemCount());
    }

    /** The user's own column: 分享 opens the column's card; 下载 saves it, QQ gets its image. */
    @Test
    public void ownColumnSavesAndSharesItsCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.docs.put("/v4/app/member/info", "{\"id\":8,\"nickname\":\"链上老张\"}");
        // The token together with a stored user whose user_id 8 equals the author_id extra is what
        // makes this column the user's own.
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":8,\"nickname\":\"链上老张\",\"detail_url\":\"https://h5.example/author/8\"}}");
        // Saving the card writes to external storage, so the permission is granted before the
        // column opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AuthorColumnActivity column = screens.start(AuthorColumnActivity.class, new Intent(app, AuthorColumnActivity.class).putExtra("author_id", "8"));
        ScreenRule.waitFor(column, "链上老张");
        column.findViewById(R.id.tv_share_author).performClick();
        // Robolectric only records started activities, so the card is built from the recorded
        // intent and set up by hand.
        ShareAuthorColumnActivity card = Robolectric.buildActivity(ShareAuthorColumnActivity.class, shadowOf(column).getNextStartedActivity()).setup().get();
        ScreenRule.waitFor(card, "链上老张");
        card.findViewById(R.id.iv_save_image).performClick();
        // The exact toast text is how the save is confirmed.
        assertEquals("图片保存成功>手机相册", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.iv_share_qq).performClick();
        // Waiting again lets the work queued by the QQ tap run before the started intent is read.
        ScreenRule.waitFor(card, "链上老张");
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, and the
        // stream it carries must be a file URI.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(send.getExtras()), send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("file:/"));
    }
}
