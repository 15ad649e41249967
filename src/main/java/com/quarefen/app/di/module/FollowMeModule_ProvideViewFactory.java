/*
 * Dagger factory that supplies the FollowMeContract view held by a FollowMeModule. get delegates
 * to the static provideView, which calls the module's provideView and throws NullPointerException
 * if that returns null. create is the static entry Dagger components use to build the factory.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.FollowMeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowMeModule_ProvideViewFactory implements Factory<FollowMeContract.IFollowMeView> {
	private final FollowMeModule module;

	public FollowMeModule_ProvideViewFactory(FollowMeModule module) {
		this.module = module;
	}

	@Override
	public FollowMeContract.IFollowMeView get() {
		return provideView(module);
	}

	public static FollowMeModule_ProvideViewFactory create(FollowMeModule module) {
		return new FollowMeModule_ProvideViewFactory(module);
	}

	public static FollowMeContract.IFollowMeView provideView(FollowMeModule module) {
		return Preconditions.checkNotNullFromProvides(module.provideView());
	}
}
