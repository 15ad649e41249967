/*
 * Dagger module for the invitation screen: it keeps the view passed to its constructor and builds
 * an InvitationModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.InvitationModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.InvitationContract;

import dagger.Provides;

@dagger.Module
public class InvitationModule {
	/**
	 * Only the constructor sets this, so provideView gives every consumer the same view.
	 */
	private InvitationContract.IInvitationView mView;
	
	public InvitationModule(InvitationContract.IInvitationView view) {
		mView = view;
	}
	
	@Provides
	public InvitationContract.IInvitationView provideView() {
		return mView;
	}
	
	@Provides
	public InvitationContract.IInvitationModel provideModel(ServiceApi api) {
		return new InvitationModel(api);
	}
}
