package com.quarefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the screen job tests share: the documents a test serves, the stand-in started on them, the
 * screen started with the intent its caller builds, and its visible texts; the stand-in stops after
 * each test.
 */
public final class ScreenRule extends ExternalResource {

    /** Request path (with its query where the app sends one) to the JSON the stand-in answers. */
    public final Map<String, String> docs = new HashMap<>();
    public TestBackend backend;

    /** Serves {@link #docs} and starts {@code screen} with {@code intent}. */
    public <T extends Activity> T start(Class<T> screen, Intent intent) throws IOException {
        backend = TestBackend.start(RuntimeEnvironment.getApplication(), docs);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Loops the main looper until all of {@code shown} show in {@code activity}; returns the visible texts. */
    public static List<String> waitFor(Activity activity, String... shown) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.containsAll(Arrays.asList(shown)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Adds the texts of the visible TextViews under {@code view} to {@code texts}. */
    public static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Asserts that {@code text} lies in the scroll view {@code scrollId} of {@code activity} and shows once it is scrolled to its end. */
    public static void assertScrollingReaches(Activity activity, int scrollId, String text) {
        ViewGroup scroll = activity.findViewById(scrollId);
        ArrayList<View> found = new ArrayList<>();
        scroll.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        Assert.assertFalse(text, found.isEmpty());
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertTrue(text, found.get(0).getGlobalVisibleRect(new Rect()));
    }

    /** Asserts that the view showing just {@code text} in {@code activity} draws it on a solid background it reads on (contrast 4.5:1 or more). */
    public static void assertReadable(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
        Assert.assertFalse(text, found.isEmpty());
        TextView view = (TextView) found.get(0);
        int background = ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
        float a = Color.luminance(view.getCurrentTextColor()) + 0.05f, b = Color.luminance(background) + 0.05f;
        Assert.assertTrue(text + " on #" + Integer.toHexString(background), Math.max(a, b) / Math.min(a, b) >= 4.5f);
    }

    @Override
    protected void after() {
        try {
            if (backend != null) {
                backend.stop();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
