/*
 * Opens a topic screen with the topic id as an "id" extra, with documents served through
 * ScreenRule. The topic's detail names tag 12. That tag's articles are then requested and listed,
 * and the test checks their request query and count. A second test serves nothing and taps 分享
 * before any detail exists.
 */
package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A topic, opened as a web page's bridge (jumpSpecialDetail) opens it: its title, its text and its tag's articles. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanTiDetailActivityTest {

    @Rule
    public final ScreenRule screens = new ScreenRule();

    @Test
    public void showsTheTopicAndTheArticlesOfItsTag() throws Exception {
        // Tag id 12 in this detail is what the later tag_ids request must carry.
        screens.docs.put("/noah/v2/zhuanti/8", "{\"status_code\":0,\"message\":\"\",\"data\":{\"title\":\"比特币减半专题\","
                + "\"introduce\":\"减半前后的行情与观点\",\"catalogue\":[],\"tags\":[{\"id\":12}],\"topics\":[]}}");
        screens.docs.put("/cmi-api/v1/topic/tag_ids", "{\"status_code\":0,\"message\":\"\",\"data\":["
                + "{\"id\":301,\"title\":\"减半倒计时：矿工的选择\",\"author\":\"链上老王\",\"topic_type\":1,\"thumbnail_type\":1,\"thumbnails_pics\":[\"\"]},"
                + "{\"id\":302,\"title\":\"历次减半后的走势回顾\",\"author\":\"区块研究员\",\"topic_type\":1,\"thumbnail_type\":1,\"thumbnails_pics\":[\"\"]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanTiDetailActivity.class).putExtra("id", 8);
        ZhuanTiDetailActivity topic = screens.start(ZhuanTiDetailActivity.class, intent);
        List<String> texts = ScreenRule.waitFor(topic, "比特币减半专题", "减半倒计时：矿工的选择", "链上老王");
        // The introduction is expected twice inside a single text, each copy led by two spaces.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币减半专题", "减半倒计时：矿工的选择", "链上老王",
                "  减半前后的行情与观点  减半前后的行情与观点")));
        // The two served tag articles must give two recommended items.
        assertEquals(2, ((RecyclerView) topic.findViewById(R.id.recommend_recyclerview)).getAdapter().getItemCount());
        // tag_ids=12 comes from the detail. topic_id=0 and published_at=0 are the values this
        // first request must carry.
        assertEquals("tag_ids=12&limit=20&topic_id=0&published_at=0", screens.backend.requests("/cmi-api/v1/topic/tag_ids").get(0).query);
    }

    /** 分享 tapped before the topic's detail has arrived leaves the topic open. */
    @Test
    public void shareWithoutTheDetailKeepsTheTopicOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanTiDetailActivity.class).putExtra("id", 8);
        ZhuanTiDetailActivity topic = screens.start(ZhuanTiDetailActivity.class, intent);
        // No docs are served in this test, so the share tap happens while the detail is still
        // absent.
        topic.findViewById(R.id.view_title_bar_right_textview).performClick();
        // The screen must still be open after the tap.
        assertFalse(topic.isFinishing());
    }
}
