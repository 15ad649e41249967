package com.quarefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

/** What the screen tests share: waiting, as a user would, for a text to show. */
public final class Screen {

    private Screen() {
    }

    /** Runs the main looper (the network answers meanwhile) until a visible view under {@code root} shows {@code text}; returns it, or null. */
    public static View shown(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 300 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found.isEmpty() ? null : found.get(0);
    }
}
