package com.quarefen.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.quarefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad page, started with the ad's link: it opens and loads the link in its web view. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void adPageOpensAndLoadsTheAdLink() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AdActivity.class).putExtra("activitiesurl", "https://h5.example/ad/spring.html");
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertEquals("https://h5.example/ad/spring.html", shadowOf((WebView) ad.findViewById(R.id.activity_article_webview)).getLastLoadedUrl());
    }
}
