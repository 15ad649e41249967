/*
 * Dagger module for the forgotten-password screen: it stores the view passed in and builds a
 * ForgetPwdModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ForgetPwdModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ForgetPwdContract;

import dagger.Provides;

/**
 * 
 * 忘记密码
 */
@dagger.Module
public class ForgetPwdModule {
	/**
	 * Set once by the constructor; provideView hands this exact reference to every consumer.
	 */
	private ForgetPwdContract.ForgetPwdView mView;
	
	public ForgetPwdModule(ForgetPwdContract.ForgetPwdView view) {
		mView = view;
	}

	@Provides
	public ForgetPwdContract.ForgetPwdView provideView() {
		return mView;
	}

	@Provides
	public ForgetPwdContract.IForgetPwdModel privodeModel(ServiceApi api) {
		return new ForgetPwdModel(api);
	}
	
}
