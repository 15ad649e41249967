/*
 * A RecyclerView that pauses Glide requests during a fling and resumes them once the list is
 * dragged or comes to rest.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * 快速滑动时暂停图片加载、停下后恢复的 RecyclerView
 */
public class NoLoadImageRecyclerView extends RecyclerView {

    public NoLoadImageRecyclerView(Context context) {
        // Passes null attributes on to the two-argument constructor, where the listener is
        // attached.
        this(context, null);
    }

    public NoLoadImageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the SETTLING state (a fling) pauses requests. Dragging and idle both resume
                // them.
                if (newState == SCROLL_STATE_SETTLING) {
                    Glide.with(getContext()).pauseRequests();
                } else {
                    Glide.with(getContext()).resumeRequests();
                }
            }
        });
    }
}
