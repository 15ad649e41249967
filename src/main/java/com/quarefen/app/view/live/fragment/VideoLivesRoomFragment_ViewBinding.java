/*
 * Looks up img_lives_more and routes its clicks to the fragment's btnShow, keeping the view so
 * unbind can remove the listener. unbind drops both the target and the view, and calling it twice
 * throws IllegalStateException.
 */
package com.quarefen.app.view.live.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class VideoLivesRoomFragment_ViewBinding implements Unbinder {
    private VideoLivesRoomFragment target;

    private View imgLivesMoreView;

    public VideoLivesRoomFragment_ViewBinding(final VideoLivesRoomFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_lives_more, "method 'btnShow'");
        imgLivesMoreView = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous one is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShow();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        imgLivesMoreView.setOnClickListener(null);
        imgLivesMoreView = null;
    }
}
