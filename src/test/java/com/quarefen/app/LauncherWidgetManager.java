package com.quarefen.app;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Robolectric's widget manager, with what a launcher's widget host does for an update by provider
 * (Robolectric drops it): the views reach each widget of that provider placed on the home screen;
 * and the removal of a widget from the home screen (Robolectric has none).
 */
@Implements(AppWidgetManager.class)
public class LauncherWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    private final Set<Integer> removed = new HashSet<>();

    /**
     * Takes widget {@code id} off the home screen, as the launcher does before it tells the
     * provider.
     */
    public void removeWidget(int id) {
        removed.add(id);
    }

    @Implementation
    protected int[] getAppWidgetIds(ComponentName provider) {
        return Arrays.stream(super.getAppWidgetIds(provider)).filter(id -> !removed.contains(id))
                .toArray();
    }
}
