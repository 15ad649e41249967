/*
 * Dagger factory that produces CoinDetailsPresenter objects from two providers. get() resolves the
 * model provider and then the view provider on each call and forwards both to newInstance.
 * create() stores the providers without resolving them. newInstance() builds a presenter directly
 * from given model and view values.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinDetailsPresenter_Factory implements Factory<CoinDetailsPresenter> {
    private final Provider<CoinDetailsContract.ICoinDetailsModel> iCoinDetailsModelProvider;

    private final Provider<CoinDetailsContract.ICoinDetailsView> iCoinDetailsViewProvider;

    public CoinDetailsPresenter_Factory(Provider<CoinDetailsContract.ICoinDetailsModel> iCoinDetailsModelProvider, Provider<CoinDetailsContract.ICoinDetailsView> iCoinDetailsViewProvider) {
        this.iCoinDetailsModelProvider = iCoinDetailsModelProvider;
        this.iCoinDetailsViewProvider = iCoinDetailsViewProvider;
    }

    @Override
    public CoinDetailsPresenter get() {
        // No caching happens here: every call resolves both providers again and returns a new
        // presenter.
        return newInstance(iCoinDetailsModelProvider.get(), iCoinDetailsViewProvider.get());
    }

    public static CoinDetailsPresenter_Factory create(Provider<CoinDetailsContract.ICoinDetailsModel> iCoinDetailsModelProvider, Provider<CoinDetailsContract.ICoinDetailsView> iCoinDetailsViewProvider) {
        return new CoinDetailsPresenter_Factory(iCoinDetailsModelProvider, iCoinDetailsViewProvider);
    }

    public static CoinDetailsPresenter newInstance(CoinDetailsContract.ICoinDetailsModel coinDetailsContractICoinDetailsModel, CoinDetailsContract.ICoinDetailsView coinDetailsContractICoinDetailsView) {
        return new CoinDetailsPresenter(coinDetailsContractICoinDetailsModel, coinDetailsContractICoinDetailsView);
    }
}
