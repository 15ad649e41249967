package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article page, opened as a flash's reading link opens it: it loads the article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetitalActivityTest {

    @Test
    public void articlePageLoadsTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ArticleDetitalActivity.class).putExtra("articleid", 5)
                .putExtra("article_url", "https://h5.example/article/5.html");
        ArticleDetitalActivity article = Robolectric.buildActivity(ArticleDetitalActivity.class, intent).setup().get();
        assertFalse(article.isFinishing());
        assertEquals("https://h5.example/article/5.html",
                shadowOf((WebView) article.findViewById(R.id.activity_article_webview)).getLastLoadedUrl());
        // Loaded with the network up: no reload word shows.
        assertFalse(ScreenRule.waitFor(article, "重新加载").contains("重新加载"));
    }
}
