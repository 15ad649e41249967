/*
 * Supplies VideoInterestContract.IVideoInterestModel values by pairing a VideoInterestModule with
 * a ServiceApi provider. Each get() asks the provider for a ServiceApi, passes it to provideModel
 * to build a new VideoInterestModel, and checks the result for null before returning.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VideoInterestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoInterestModule_ProvideModelFactory implements Factory<VideoInterestContract.IVideoInterestModel> {
    private final VideoInterestModule module;

    private final Provider<ServiceApi> serviceApiProvider;

    public VideoInterestModule_ProvideModelFactory(VideoInterestModule module, Provider<ServiceApi> serviceApiProvider) {
        this.module = module;
        this.serviceApiProvider = serviceApiProvider;
    }

    @Override
    public VideoInterestContract.IVideoInterestModel get() {
        // Nothing is cached, so two get() calls produce two separate model objects.
        VideoInterestContract.IVideoInterestModel model = module.provideModel(serviceApiProvider.get());
        // This guard converts a null into an immediate NullPointerException instead of returning
        // it to the caller.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    /**
     * Behaves exactly like the constructor with these arguments.
     */
    public static Factory<VideoInterestContract.IVideoInterestModel> create(VideoInterestModule module, Provider<ServiceApi> serviceApiProvider) {
        return new VideoInterestModule_ProvideModelFactory(module, serviceApiProvider);
    }
}
