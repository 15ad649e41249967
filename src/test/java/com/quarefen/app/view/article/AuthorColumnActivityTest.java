package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarefen.app.R;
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

/** An author's column, opened as a home author entry opens it: the author's figures and article list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AuthorColumnActivityTest {

    @Test
    public void columnShowsTheAuthorAndTheirArticles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/v4/app/member/info", "{\"id\":8,\"nickname\":\"链上老张\",\"certification_description\":\"区块链研究员\","
                + "\"totalCountNumber\":12,\"totalReadNumber\":34000,\"followers\":560}");
        docs.put("/v2/app/member/topicList", "{\"list\":[{\"id\":301,\"type\":1,\"short_title\":\"比特币减半前瞻\",\"author\":\"链上老张\",\"published_at\":" + now + ","
                + "\"read_number\":1200,\"topic_url\":\"https://h5.example/article/301.html\"},{\"id\":302,\"type\":1,\"short_title\":\"以太坊升级解读\","
                + "\"author\":\"链上老张\",\"published_at\":" + (now - 3600) + ",\"read_number\":800,\"topic_url\":\"https://h5.example/article/302.html\"}]}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, AuthorColumnActivity.class).putExtra("author_id", "8");
            AuthorColumnActivity column = Robolectric.buildActivity(AuthorColumnActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(column, "链上老张", "区块链研究员", "560", "文章", "比特币减半前瞻");
            assertTrue(texts + " " + backend.server.requests(), texts.containsAll(Arrays.asList("链上老张", "区块链研究员", "560", "文章", "比特币减半前瞻")));
            assertEquals(2, ((RecyclerView) column.findViewById(R.id.recycle_circle_data)).getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }
}
