/*
 * Dagger module for the market alert screen: it keeps the view supplied at construction and builds
 * a MarketWarningModel around the injected ServiceApi whenever the model is requested.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MarketWarningModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketWarningContract;

import dagger.Provides;

/**
 * 
 * 警报
 */
@dagger.Module
public class MarketWarningModule {
	/**
	 * Assigned once by the constructor, so every provideView call returns this same view.
	 */
	private MarketWarningContract.IMarketWarningView mView;

	public MarketWarningModule(MarketWarningContract.IMarketWarningView view) {
		mView = view;
	}

	@Provides
	public MarketWarningContract.IMarketWarningView provideView() {
		return mView;
	}

	@Provides
	public MarketWarningContract.IMarketWarningModel privodeModel(ServiceApi api) {
		return new MarketWarningModel(api);
	}
}
