/*
 * Returns the IVideoInterestView held by a VideoInterestModule. Because provideView() only reads a
 * field, every get() returns the same view instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.VideoInterestContract;

import dagger.internal.Factory;

public final class VideoInterestModule_ProvideViewFactory implements Factory<VideoInterestContract.IVideoInterestView> {
    private final VideoInterestModule module;

    public VideoInterestModule_ProvideViewFactory(VideoInterestModule module) {
        this.module = module;
    }

    @Override
    public VideoInterestContract.IVideoInterestView get() {
        // The view is returned as stored, with no copy and no new instance created.
        VideoInterestContract.IVideoInterestView view = module.provideView();
        // This throws only when the module was constructed with a null view, and it then fails on
        // every call.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<VideoInterestContract.IVideoInterestView> create(VideoInterestModule module) {
        return new VideoInterestModule_ProvideViewFactory(module);
    }
}
