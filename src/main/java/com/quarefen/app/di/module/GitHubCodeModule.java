/*
 * Dagger module for the GitHub code screen: it holds the constructor's view and creates a
 * GitHubCodeModel around the injected ServiceApi for each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.GitHubCodeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GitHubCodeContract;

import dagger.Provides;

@dagger.Module
public class GitHubCodeModule {
	/**
	 * Written only in the constructor and returned as-is by provideView.
	 */
	private GitHubCodeContract.IGitHubCodeView mView;
	
	public GitHubCodeModule(GitHubCodeContract.IGitHubCodeView view){
		mView = view;
	}
	
	@Provides
	public GitHubCodeContract.IGitHubCodeView provideView() {
		return mView;
	}
	
	@Provides
	public GitHubCodeContract.IGitHubCodeModel provideModel(ServiceApi api) {
		return new GitHubCodeModel(api);
	}
}
