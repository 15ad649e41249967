/*
 * Dagger factory that exposes the view held by a GoodsTypeModule. get and the static provideView
 * both return module.provideView(), and checkNotNullFromProvides throws NullPointerException if
 * the module was built with a null view.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.GoodsTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsTypeModule_ProvideViewFactory implements Factory<GoodsTypeContract.IGoodsTypeView> {
	private final GoodsTypeModule module;

	public GoodsTypeModule_ProvideViewFactory(GoodsTypeModule module) {
		this.module = module;
	}

	@Override
	public GoodsTypeContract.IGoodsTypeView get() {
		return provideView(module);
	}

	public static GoodsTypeModule_ProvideViewFactory create(GoodsTypeModule module) {
		return new GoodsTypeModule_ProvideViewFactory(module);
	}

	public static GoodsTypeContract.IGoodsTypeView provideView(GoodsTypeModule module) {
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}
}
