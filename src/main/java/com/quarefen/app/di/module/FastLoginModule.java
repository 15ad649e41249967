/*
 * Dagger module for the fast-login screen: it keeps the view given to its constructor and builds a
 * FastLoginModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.FastLoginModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FastLoginContract;

import dagger.Provides;

/**
 * 
 * 快速登陆
 */
@dagger.Module
public class FastLoginModule {
	/**
	 * Assigned only in the constructor, so provideView returns this same reference on every call.
	 */
	private FastLoginContract.LoginView mView;
	
	public FastLoginModule(FastLoginContract.LoginView view) {
		mView = view;
	}

	@Provides
	public FastLoginContract.LoginView provideView() {
		return mView;
	}

	@Provides
	public FastLoginContract.ILoginModel privodeModel(ServiceApi api) {
		return new FastLoginModel(api);
	}
	
}
