package com.quarefen.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.quarefen.app.R;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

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

    /** Opening another screen over the ad (login, a settings page) leaves the ad be; leaving the ad opens the main screen with its target. */
    @Test
    public void onlyLeavingTheAdOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AdActivity.class).putExtra("activitiesurl", "https://h5.example/ad/spring.html").putExtra("item", 1).putExtra("id", 9);
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class, intent).setup();
        screen.pause().resume();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        screen.get().finish();
        screen.pause();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("id", 0));
    }

    /** An ad link on another site is loaded without the login token; the app's own pages get it. */
    @Test
    public void onlyTheAppsOwnPagesAreLoadedWithTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtils.saveToken(app, "tok-1");
        Intent other = new Intent(app, AdActivity.class).putExtra("activitiesurl", "https://partner.example/spring.html");
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, other).setup().get();
        Map<String, String> headers = shadowOf((WebView) ad.findViewById(R.id.activity_article_webview)).getLastAdditionalHttpHeaders();
        assertNull(headers.toString(), headers.get("token"));
        assertEquals("1.1.0", headers.get("version"));
        Intent own = new Intent(app, AdActivity.class).putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "ad/spring.html");
        AdActivity page = Robolectric.buildActivity(AdActivity.class, own).setup().get();
        assertEquals("tok-1", shadowOf((WebView) page.findViewById(R.id.activity_article_webview)).getLastAdditionalHttpHeaders().get("token"));
    }
}
