/*
 * Dagger module for the market quotes screen: it returns the view it was constructed with and
 * creates a MarketModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MarketModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketContract;

import dagger.Provides;

/**
 * 
 * 行情
 */
@dagger.Module
public class MarketModule {
	/**
	 * Set only in the constructor and returned unchanged by provideView.
	 */
	private MarketContract.IMarketView mView;
	
	public MarketModule(MarketContract.IMarketView view) {
		mView = view;
	}

	@Provides
	public MarketContract.IMarketView provideView() {
		return mView;
	}

	@Provides
	public MarketContract.IMarketModel privodeModel(ServiceApi api) {
		return new MarketModel(api);
	}
	
}
