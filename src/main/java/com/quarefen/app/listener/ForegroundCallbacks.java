/*
 * Tracks whether the app as a whole is in front by watching every activity's resume and pause. A
 * pause posts a delayed check on the main thread, and a resume cancels it, so switching between
 * activities does not report background. One shared instance holds this state and notifies its
 * listeners each time the app moves between foreground and background.
 */
package com.quarefen.app.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用整体进入前台/后台的通知。最后一个页面 pause 后 500ms 内没有页面 resume，算进入后台。
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static final long CHECK_DELAY = 500;
    /**
     * Created and registered on the first get call; later calls return the same instance without
     * registering again.
     */
    private static ForegroundCallbacks instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets a listener add or remove listeners during notification without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts as true, so the first resume after registration reports nothing.
     */
    private boolean foreground = true;
    private boolean paused;
    private Runnable check;

    /** 第一次调用时在 Application 上注册；调用时应用视为在前台 */
    public static ForegroundCallbacks get(Activity activity) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            activity.getApplication().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        // Cancels the check posted by the previous pause. For example, if A pauses at t=0 and B
        // resumes at t=100ms, the app stays in front and no callback fires.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Only a return from background notifies listeners; resumes while already in front are
        // silent.
        if (wasBackground) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Replaces any earlier check, so only the latest pause starts the 500ms window.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // Both flags are checked again when the check runs, and foreground is cleared
                // before notifying, so background is reported once until the next resume.
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        l.onBecameBackground();
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
