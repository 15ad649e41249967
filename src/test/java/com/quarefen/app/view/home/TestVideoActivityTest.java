/*
 * Builds the awake screen with no intent extras and reads the URL its WebView last loaded through
 * the Robolectric shadow. It checks that the URL points at the bundled awake.html asset, then
 * opens that asset to check it contains a body tag.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quarefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The awake page: it opens on the page bundled with the app. */
@RunWith(RobolectricTestRunner.class)
public class TestVideoActivityTest {

    @Test
    public void opensTheBundledPage() throws Exception {
        TestVideoActivity screen = Robolectric.buildActivity(TestVideoActivity.class).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.wv_web_awake_app_page)).getLastLoadedUrl();
        assertEquals("file:///android_asset/awake.html", url);
        // Stripping the asset URL prefix leaves the relative path that AssetManager.open expects.
        try (InputStream page = screen.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes Scanner return the whole stream as a single token.
            assertTrue(new Scanner(page, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<body>"));
        }
    }
}
