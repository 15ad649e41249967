/*
 * Dagger module for the home screen: it returns the view it was given and builds a HomeModel from
 * the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.HomeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeContract;

import dagger.Provides;

@dagger.Module
public class HomeModule {
	/**
	 * Assigned once in the constructor, so each provideView call returns the same view.
	 */
	private HomeContract.IHomeView mView;

	public HomeModule(HomeContract.IHomeView view) {
		mView = view;
	}
	
	@Provides
	public HomeContract.IHomeView provideView() {
		return mView;
	}
	
	@Provides
	public HomeContract.IHomeModel provideModel(ServiceApi api) {
		return new HomeModel(api);
	}
}
