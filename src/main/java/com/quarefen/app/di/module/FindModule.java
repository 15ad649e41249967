/*
 * Dagger module for the find screen: it returns the view it was constructed with and wraps the
 * injected ServiceApi in a new FindModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.FindModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FindContract;

import dagger.Provides;

@dagger.Module
public class FindModule {
	/**
	 * Only the constructor writes this, so every provideView call sees the same view.
	 */
	private FindContract.IFindView mView;
	
	public FindModule(FindContract.IFindView view) {
		mView = view;
	}
	
	@Provides
	public FindContract.IFindView provideView() {
		return mView;
	}
	
	@Provides
	public FindContract.IFindModel provideModel(ServiceApi api) {
		return new FindModel(api);
	}
}
