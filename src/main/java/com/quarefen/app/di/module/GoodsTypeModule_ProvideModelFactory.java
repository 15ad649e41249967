/*
 * Dagger factory for the GoodsTypeContract model binding. get takes a ServiceApi from its provider
 * and passes it, together with the module, to the static provideModel. That method calls
 * GoodsTypeModule.provideModel and throws NullPointerException if the result is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GoodsTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsTypeModule_ProvideModelFactory implements Factory<GoodsTypeContract.IGoodsTypeModel> {
	private final GoodsTypeModule module;

	private final Provider<ServiceApi> serviceApiProvider;

	public GoodsTypeModule_ProvideModelFactory(GoodsTypeModule module,
			Provider<ServiceApi> serviceApiProvider) {
		this.module = module;
		this.serviceApiProvider = serviceApiProvider;
	}

	@Override
	public GoodsTypeContract.IGoodsTypeModel get() {
		// The ServiceApi is fetched on every get, so the scoping of its provider decides whether
		// instances are shared.
		return provideModel(module, serviceApiProvider.get());
	}

	public static GoodsTypeModule_ProvideModelFactory create(GoodsTypeModule module,
			Provider<ServiceApi> serviceApiProvider) {
		return new GoodsTypeModule_ProvideModelFactory(module, serviceApiProvider);
	}

	public static GoodsTypeContract.IGoodsTypeModel provideModel(GoodsTypeModule module,
			ServiceApi serviceApi) {
		return Preconditions.checkNotNullFromProvides(module.provideModel(serviceApi));
	}
}
